/*
 * Bottom dialog that shows one goods item with up to two spec grids, and lets the user pick specs
 * and a quantity and then go on to order confirmation. Its state is the GoodsDetailBean set before
 * showing, plus the selected spec names spec1 and spec2. init picks default selections, then
 * setIntegralOrNumber finds the matching stock row to fill the points and stock text. Spec taps
 * update the names and rerun that lookup, the quantity picker writes the count into the checked
 * first-level spec, and exchange passes the edited bean on.
 */
package com.dw.me.module_home.dialog;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;

import androidx.databinding.ObservableArrayList;
import androidx.recyclerview.widget.GridLayoutManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dw.me.module_home.R;
import com.dw.me.module_home.databinding.DialogGoodsDetailBinding;
import com.dw.me.module_home.dialog.adapter.SpecAdapter;
import com.me.lib_base.mvvm.MVVMBaseDialog;
import com.me.lib_base.mvvm.MVVMBaseViewModel;
import com.me.lib_common.bean.GoodsDetailBean;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.List;

public class GoodsDetailDialog extends MVVMBaseDialog<DialogGoodsDetailBinding, MVVMBaseViewModel, String> {
    private GoodsDetailBean goodsDetailBean;
    /**
     * Names of the selected first- and second-level specs. Each stays null until its list supplies
     * a default or the user taps an item.
     */
    private String spec1,spec2;

    /**
     * Must be called before the dialog initialises, because init and the listeners read the bean
     * without a null check.
     */
    public void setGoodsDetailBean(GoodsDetailBean goodsDetailBean) {
        this.goodsDetailBean = goodsDetailBean;
    }

    @Override
    protected int getContentLayout() {
        return R.layout.dialog_goods_detail;
    }

    @Override
    protected int getStyle() {
        return R.style.dialog_bottom;
    }

    @Override
    protected int getGravity() {
        return Gravity.BOTTOM;
    }

    @Override
    protected MVVMBaseViewModel getViewModel() {
        return null;
    }

    @Override
    protected void init(Bundle state) {
        binding.setIntegralGoods(goodsDetailBean);

        initSpec1();
        initSpec2();
        // The label joins whichever names exist: spec1 null with spec2 "XL" gives "XL", and "Red"
        // with "XL" gives "Red XL". It runs after both init methods, so the defaults are already
        // chosen.
        binding.tvSpec.setText(TextUtils.isEmpty(spec1)?spec2:TextUtils.isEmpty(spec2)?spec1:(spec1 + " " +spec2));
        setIntegralOrNumber();
    }

    private void setIntegralOrNumber(){
        // Takes the first stock row whose two spec names both match. TextUtils.equals treats two
        // nulls as equal, so with no second spec list it matches rows whose spec-two name is null.
        // If no row matches, both text views keep their previous values.
        for(GoodsDetailBean.GoodsBean temp : goodsDetailBean.getGoods_stock()){
            if(TextUtils.equals(spec1,temp.getGoods_spec_one_name()) && TextUtils.equals(spec2,temp.getGoods_spec_two_name())){
                binding.tvIntegral.setText(getString(R.string.integral_num,temp.getUse_integral()));
                binding.tvNumber.setText(getString(R.string.numbers,temp.getNum()));
                break;
            }
        }
    }

    private void initSpec1(){
        binding.rvSpec1.setLayoutManager(new GridLayoutManager(getContext(),3));
        List<GoodsDetailBean.GoodsBean> spec1List = goodsDetailBean.getGoods_spec_one();
        if(spec1List != null && spec1List.size() > 0){
            // Default choice: keep the first item already flagged as checked; otherwise flag item
            // 0. Either way the selection is written back into the bean that is later passed to
            // confirmation.
            boolean deFault = false;
            for(GoodsDetailBean.GoodsBean temp : spec1List){
                if(temp.isCheckSpec()){
                    deFault = true;
                    spec1 = temp.getName();
                    break;
                }
            }
            if(!deFault){
                GoodsDetailBean.GoodsBean temp = spec1List.get(0);
                temp.setCheckSpec(true);
                spec1 = temp.getName();
            }
        }
        SpecAdapter rvSpecAdapter = new SpecAdapter(getContext(),spec1List);
        rvSpecAdapter.setSpecListener(item -> {
            spec1 = item.getName();
            binding.tvSpec.setText(TextUtils.isEmpty(spec2)?spec1:(spec1 + " " +spec2));
            // The stock text is set from the tapped item first, then overwritten by
            // setIntegralOrNumber when a full spec match exists. The quantity ceiling follows only
            // the first-level spec.
            binding.tvNumber.setText(getString(R.string.numbers,item.getNum()));
            setIntegralOrNumber();
            if(!TextUtils.isEmpty(item.getNum())) {
                binding.goodsNum.setMaxValue(Integer.parseInt(item.getNum()));
            }

        });
        binding.rvSpec1.setAdapter(rvSpecAdapter);
    }

    private void initSpec2(){
        binding.rvSpec2.setLayoutManager(new GridLayoutManager(getContext(),3));
        List<GoodsDetailBean.GoodsBean> spec2List = goodsDetailBean.getGoods_spec_two();
        if(spec2List != null && spec2List.size() > 0){
            boolean deFault = false;
            for(GoodsDetailBean.GoodsBean temp : spec2List){
                if(temp.isCheckSpec()){
                    deFault = true;
                    spec2 = temp.getName();
                    break;
                }
            }
            if(!deFault){
                GoodsDetailBean.GoodsBean temp = spec2List.get(0);
                temp.setCheckSpec(true);
                spec2 = temp.getName();
            }
        }
        SpecAdapter rvSpecAdapter = new SpecAdapter(getContext(),spec2List);
        rvSpecAdapter.setShowEmpty(false);
        // A second-level tap updates only the label and the matched points and stock; it leaves
        // the quantity limit unchanged.
        rvSpecAdapter.setSpecListener(item -> {
            spec2 = item.getName();
            binding.tvSpec.setText(TextUtils.isEmpty(spec1)?spec2:(spec1 + " " +spec2));
            setIntegralOrNumber();
        });
        binding.rvSpec2.setAdapter(rvSpecAdapter);
    }

    @Override
    protected void initData(Bundle state) {

    }

    @Override
    protected void initListener(Bundle savedInstanceState) {
        addDisposable(binding.tvClose, o -> {
            dismiss();
        });
        addDisposable(binding.tvExchange, o -> {
            // Passes this same bean, so the checked flags and buyNum set in this dialog go along
            // with it.
            ARouter.getInstance().build("/module_mine/ConfirmOrderActivity")
                    .withSerializable("goods_detail",goodsDetailBean)
                    .navigation();
        });
        binding.goodsNum.setOnNumberChangerListener(number -> {
            List<GoodsDetailBean.GoodsBean> spec1List = goodsDetailBean.getGoods_spec_one();
            if(spec1List == null) return;
            // Records the quantity as a string on the first checked first-level spec only. With no
            // spec-one list, the count is not stored anywhere.
            for(GoodsDetailBean.GoodsBean temp:spec1List){
                if(temp.isCheckSpec()) {
                    temp.setBuyNum(String.valueOf(number));
                    break;
                }
            }
        });
    }

    @Override
    protected SmartRefreshLayout getSmartRefreshLayout() {
        return null;
    }

    @Override
    protected void onListItemInserted(ObservableArrayList observableArrayList) {

    }
}
