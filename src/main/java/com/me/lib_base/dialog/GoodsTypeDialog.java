/*
 * Shows a bottom-sheet dialog for choosing a product's specifications and quantity, then adding
 * the product to the cart. The caller first hands over a GoodsDetailBean, which the dialog edits
 * in place as tags and quantity change. Selecting a first-level spec asks GoodsTypeVM for that
 * spec's stock list. Results come back in onListItemInserted: a returned stock list builds the
 * second-level tags, and a message means the cart add finished. The fields spec1 and spec2 hold
 * the current labels, and the tvSpec summary is rebuilt from them on every tag change.
 */
package com.me.lib_base.dialog;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.ObservableArrayList;

import com.me.lib_base.R;
import com.me.lib_base.databinding.DialogGoodsTypeBinding;
import com.me.lib_base.mvvm.MVVMBaseDialog;
import com.me.lib_base.util.T;
import com.me.lib_common.bean.GoodsDetailBean;
import com.me.lib_common.entity.GoodsBuyEntity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class GoodsTypeDialog extends MVVMBaseDialog<DialogGoodsTypeBinding, GoodsTypeVM, GoodsBuyEntity> {

    /**
     * Names of the currently selected first- and second-level specs; set to "" when a tag is
     * deselected and joined into the tvSpec summary.
     */
    private String spec1;
    private String spec2;
    private GoodsDetailBean goodsDetailBean;
    private SetNumListener setNumListener;

    /**
     * Must be called before the dialog's views are set up, because init binds goodsDetailBean and
     * initSpec1 dereferences it without a null check.
     */
    public void setGoodsDetailBean(GoodsDetailBean goodsDetailBean, SetNumListener setNumListener) {
        this.goodsDetailBean = goodsDetailBean;
        this.setNumListener = setNumListener;
    }

    @Override
    protected int getContentLayout() {
        return R.layout.dialog_goods_type;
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
    protected void initData(Bundle savedInstanceState) {

    }

    @Override
    protected SmartRefreshLayout getSmartRefreshLayout() {
        return null;
    }

    /**
     * Only the first entity is read. A non-empty goods list is a spec-info reply, and a non-empty
     * message is a cart-add reply.
     */
    @Override
    protected void onListItemInserted(ObservableArrayList<GoodsBuyEntity> datas) {
        GoodsBuyEntity buyEntity = datas.get(0);
        List<GoodsDetailBean.GoodsBean> goodsBeans = buyEntity.getGoodsBean();
        if (goodsBeans != null && goodsBeans.size() > 0) {
            // The returned list replaces goods_stock and becomes the source for the second-level
            // tags, but only when its first item carries a second-spec name.
            goodsDetailBean.setGoods_stock(goodsBeans);
            if (!TextUtils.isEmpty(goodsBeans.get(0).getGoods_spec_two_name())) {
                initSpec2(goodsDetailBean.getGoods_stock());
            }
        }

        String msg = buyEntity.getMsg();
        // A cart add closes the dialog and passes the chosen quantity (a string kept by the number
        // picker listener) back to the caller.
        if (!TextUtils.isEmpty(msg)) {
            T.ToastShow1(getContext(), msg, R.drawable.ic_white_gou, Gravity.CENTER);
            dismiss();
            if (setNumListener != null) {
                setNumListener.setNumListener(goodsDetailBean.getGoods().getBuyNum());
            }
        }
    }

    @Override
    protected GoodsTypeVM getViewModel() {
        return createViewModel(this, GoodsTypeVM.class);
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        binding.setBean(goodsDetailBean);
        initSpec1();
    }

    /**
     * Builds the first-level tags from goods_spec_one, or hides their title when that list is null
     * or empty. If no bean is already checked, the first one is marked checked, so a spec is
     * always preselected.
     */
    private void initSpec1() {
        List<GoodsDetailBean.GoodsBean> spec1List = goodsDetailBean.getGoods_spec_one();
        if (spec1List == null || spec1List.size() <= 0) {
            binding.textView1.setVisibility(View.GONE);
            return;
        }
        binding.textView1.setVisibility(View.VISIBLE);
        boolean isSelect = false;
        for (GoodsDetailBean.GoodsBean bean : spec1List) {
            if (bean.isCheckSpec()) {
                isSelect = true;
                spec1 = bean.getName();
                break;
            }
        }
        if (!isSelect) {
            GoodsDetailBean.GoodsBean bean = spec1List.get(0);
            bean.setCheckSpec(true);
            spec1 = bean.getName();
        }
        // The stock lookup runs only when the tapped bean is marked checked by the time this
        // listener runs; tapping a tag that ends up unchecked fetches nothing.
        binding.spec1TagFl.setOnTagClickListener((view, position, parent) -> {
            GoodsDetailBean.GoodsBean bean1 = spec1List.get(position);
            if (bean1.isCheckSpec()) {
                viewModel.getSpecInfo(goodsDetailBean.getGoods().getId(), bean1.getId());
            }
            return true;
        });
        TagAdapter<GoodsDetailBean.GoodsBean> adapter = new TagAdapter<GoodsDetailBean.GoodsBean>(spec1List) {

            @Override
            public View getView(FlowLayout parent, int position, GoodsDetailBean.GoodsBean goodsBean) {
                TextView textView = (TextView) LayoutInflater.from(getContext()).inflate(R.layout.layout_type_tv, parent, false);
                textView.setText(goodsBean.getName());
                return textView;
            }

            // Highlights the tag, writes the spec id and name into the goods bean, and, when the
            // item's num is non-empty, parses it as the picker's maximum quantity.
            @Override
            public void onSelected(int position, View view) {
                super.onSelected(position, view);
                view.setBackgroundResource(R.drawable.radius3_solid_fafffb_stroke1_29d647_shape);
                ((TextView) view).setTextColor(getResources().getColor(R.color.color_29d647));
                spec1 = spec1List.get(position).getName();
                goodsDetailBean.getGoods().setGoods_spec_one_id(spec1List.get(position).getId());
                goodsDetailBean.getGoods().setGoods_spec_one_name(spec1);
                // For example, spec1 "Red" and spec2 "L" give "Red/L". An empty spec1 gives spec2
                // alone, an empty spec2 gives spec1 alone, and both empty give an empty summary.
                binding.tvSpec.setText(!TextUtils.isEmpty(spec1) && !TextUtils.isEmpty(spec2) ? spec1 + "/" + spec2 : TextUtils.isEmpty(spec1) ? spec2 : TextUtils.isEmpty(spec2) ? spec1 : "");

                //设置最大数量
                if (!TextUtils.isEmpty(spec1List.get(position).getNum()))
                    binding.goodsNum.setMaxValue(Integer.parseInt(spec1List.get(position).getNum()));
                spec1List.get(position).setCheckSpec(true);
            }

            @Override
            public void unSelected(int position, View view) {
                super.unSelected(position, view);
                view.setBackgroundResource(R.drawable.radius3_solid_f5f5f5_shape);
                ((TextView) view).setTextColor(getResources().getColor(R.color.color_333333));
                // Clearing both the field and the goods bean's spec-one id and name makes the
                // add-to-cart check report that a first spec is missing.
                spec1 = "";
                goodsDetailBean.getGoods().setGoods_spec_one_id("");
                goodsDetailBean.getGoods().setGoods_spec_one_name("");
                binding.tvSpec.setText(!TextUtils.isEmpty(spec1) && !TextUtils.isEmpty(spec2) ? spec1 + "/" + spec2 : TextUtils.isEmpty(spec1) ? spec2 : TextUtils.isEmpty(spec2) ? spec1 : "");
                spec1List.get(position).setCheckSpec(false);
            }
        };
        binding.spec1TagFl.setAdapter(adapter);
        // Marks the first checked bean as selected and fetches its stock list, so the second-level
        // tags appear without a tap. The checked flag set above guarantees one match.
        for (int i = 0; i < spec1List.size(); i++) {
            if (spec1List.get(i).isCheckSpec()) {
                adapter.setSelectedList(i);
                viewModel.getSpecInfo(goodsDetailBean.getGoods().getId(), spec1List.get(i).getId());
                return;
            }
        }
    }

    /**
     * Same preselection as the first level, but it reads the stock list from the spec-info reply
     * and never triggers a network call itself.
     */
    private void initSpec2(List<GoodsDetailBean.GoodsBean> spec2List) {
        if (spec2List == null || spec2List.size() <= 0) {
            binding.textView2.setVisibility(View.GONE);
            return;
        }
        binding.textView2.setVisibility(View.VISIBLE);
        boolean isSelect = false;
        for (GoodsDetailBean.GoodsBean bean : spec2List) {
            if (bean.isCheckSpec()) {
                isSelect = true;
                spec2 = bean.getName();
                break;
            }
        }
        if (!isSelect) {
            GoodsDetailBean.GoodsBean bean = spec2List.get(0);
            bean.setCheckSpec(true);
            spec2 = bean.getName();
        }
        TagAdapter<GoodsDetailBean.GoodsBean> adapter = new TagAdapter<GoodsDetailBean.GoodsBean>(spec2List) {

            @Override
            public View getView(FlowLayout parent, int position, GoodsDetailBean.GoodsBean goodsBean) {
                TextView textView = (TextView) LayoutInflater.from(getContext()).inflate(R.layout.layout_type_tv, parent, false);
                textView.setText(goodsBean.getName());
                return textView;
            }

            @Override
            public void onSelected(int position, View view) {
                super.onSelected(position, view);
                view.setBackgroundResource(R.drawable.radius3_solid_fafffb_stroke1_29d647_shape);
                ((TextView) view).setTextColor(getResources().getColor(R.color.color_29d647));
                spec2 = spec2List.get(position).getName();
                goodsDetailBean.getGoods().setGoods_spec_two_id(spec2List.get(position).getId());
                goodsDetailBean.getGoods().setGoods_spec_two_name(spec2);
                // The second-level choice also carries the integral value, which is copied onto
                // the goods bean and cleared to "" on deselect.
                goodsDetailBean.getGoods().setIntegral(spec2List.get(position).getIntegral());
                binding.tvSpec.setText(!TextUtils.isEmpty(spec1) && !TextUtils.isEmpty(spec2) ? spec1 + "/" + spec2 : TextUtils.isEmpty(spec1) ? spec2 : TextUtils.isEmpty(spec2) ? spec1 : "");
                spec2List.get(position).setCheckSpec(true);
            }

            @Override
            public void unSelected(int position, View view) {
                super.unSelected(position, view);
                view.setBackgroundResource(R.drawable.radius3_solid_f5f5f5_shape);
                ((TextView) view).setTextColor(getResources().getColor(R.color.color_333333));
                spec2 = "";
                goodsDetailBean.getGoods().setGoods_spec_two_id("");
                goodsDetailBean.getGoods().setGoods_spec_two_name("");
                goodsDetailBean.getGoods().setIntegral("");
                binding.tvSpec.setText(!TextUtils.isEmpty(spec1) && !TextUtils.isEmpty(spec2) ? spec1 + "/" + spec2 : TextUtils.isEmpty(spec1) ? spec2 : TextUtils.isEmpty(spec2) ? spec1 : "");
                spec2List.get(position).setCheckSpec(false);
            }

            // Tags whose bean is already checked start out selected when the adapter binds. The
            // loop below also selects the first such index explicitly.
            @Override
            public boolean setSelected(int position, GoodsDetailBean.GoodsBean goodsBean) {
                return goodsBean.isCheckSpec();
            }
        };
        binding.spec2TagFl.setAdapter(adapter);
        // Returning true consumes the tap with no extra action; selection changes arrive only
        // through onSelected and unSelected.
        binding.spec2TagFl.setOnTagClickListener((view, position, parent) -> true);
        for (int i = 0; i < spec2List.size(); i++) {
            if (spec2List.get(i).isCheckSpec()) {
                adapter.setSelectedList(i);
                return;
            }
        }
    }

    @Override
    protected void initListener(Bundle savedInstanceState) {
        addDisposable(binding.tvClose, o -> dismiss());
        // Each spec level is required only when its list on goodsDetailBean is non-empty; a
        // missing name shows a toast and stops before any request.
        addDisposable(binding.tvExchange, o -> {
            GoodsDetailBean.GoodsBean goodsBean = goodsDetailBean.getGoods();
            if (goodsDetailBean.getGoods_spec_one() != null && goodsDetailBean.getGoods_spec_one().size() > 0 && TextUtils.isEmpty(goodsBean.getGoods_spec_one_name())) {
                T.ToastShow(getContext(), "请选择商品规格1", 17);
                return;
            }
            if (goodsDetailBean.getGoods_spec_two() != null && goodsDetailBean.getGoods_spec_two().size() > 0 && TextUtils.isEmpty(goodsBean.getGoods_spec_two_name())) {
                T.ToastShow(getContext(), "请选择商品规格2", 17);
                return;
            }
            // The request uses the goods bean's current state. Empty spec ids and names are sent
            // as "", and supplier_id is filled from the expressfee id.
            Map<String, Object> map = new HashMap<>();
            map.put("supplier_id", goodsBean.getExpressfee_id());
            map.put("goods_id", goodsBean.getId());
            map.put("goods_spec_one_id", TextUtils.isEmpty(goodsBean.getGoods_spec_one_id()) ? "" : goodsBean.getGoods_spec_one_id());
            map.put("goods_spec_two_id", TextUtils.isEmpty(goodsBean.getGoods_spec_two_id()) ? "" : goodsBean.getGoods_spec_two_id());
            map.put("name", goodsBean.getName());
            map.put("goods_spec_one_name", TextUtils.isEmpty(goodsBean.getGoods_spec_one_name()) ? "" : goodsBean.getGoods_spec_one_name());
            map.put("goods_spec_two_name", !TextUtils.isEmpty(goodsBean.getGoods_spec_two_name()) ? goodsBean.getGoods_spec_two_name() : "");
            map.put("price", goodsBean.getPrice());
            map.put("image", goodsBean.getImage());
            map.put("num", goodsBean.getBuyNum());
            viewModel.add_buy_car(map);
        });
        // The picker's value is kept as a string on the goods bean; it is sent as "num" and
        // reported to SetNumListener after a successful add.
        binding.goodsNum.setOnNumberChangerListener(num -> {
            goodsDetailBean.getGoods().setBuyNum(String.valueOf(num));
        });
    }

    /**
     * Receives the quantity string after a successful cart add.
     */
    public interface SetNumListener {
        void setNumListener(String num);
    }
}
