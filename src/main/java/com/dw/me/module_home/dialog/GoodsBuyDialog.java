/*
 * A bottom-sheet dialog where the user picks up to two spec options for a product, sets a
 * quantity, and then adds it to the cart or goes on to checkout. The caller passes in a
 * GoodsDetailBean through setGoodsDetailBean before the dialog is shown. init builds the
 * first-spec tags and, outside integral mode, asks GoodsBuyVM for that spec's stock rows. The
 * results come back through onListItemInserted, which fills in the second-spec tags and the price
 * view. The fields spec1 and spec2 hold the selected names that both action buttons check, and the
 * bean's buyNum holds the quantity.
 */
package com.dw.me.module_home.dialog;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.ObservableArrayList;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.dw.me.module_home.R;
import com.dw.me.module_home.databinding.DialogGoodsBuyBinding;
import com.me.lib_base.mvvm.MVVMBaseDialog;
import com.me.lib_base.util.T;
import com.me.lib_common.bean.GoodsDetailBean;
import com.me.lib_common.entity.GoodsBuyEntity;
import com.me.lib_common.util.DisplayUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class GoodsBuyDialog extends MVVMBaseDialog<DialogGoodsBuyBinding, GoodsBuyVM, GoodsBuyEntity> {
    private GoodsDetailBean goodsDetailBean;
    /**
     * When true, the dialog shows points prices, hides the add-to-cart button and the spec hint,
     * fetches no spec info, and buying routes to ConfirmOrderActivity.
     */
    private boolean integral;
    private boolean addCar;
    /**
     * spec1 and spec2 hold the currently selected spec names; they become an empty string on
     * deselect, which is what the button checks treat as "nothing chosen".
     */
    private String spec1;
    private String spec2;
    private AddCarListener addCarListener;
    /**
     * Chooses which view-model request fetches spec info (0, 2, or any other value) and is
     * forwarded as "type" to CreateOrderActivity.
     */
    private int type;

    /**
     * Must be called before the dialog is shown; if the bean is still null, init dismisses the
     * dialog at once.
     */
    public void setGoodsDetailBean(GoodsDetailBean goodsDetailBean, boolean integral, boolean addCar, int type) {
        this.goodsDetailBean = goodsDetailBean;
        this.integral = integral;
        this.addCar = addCar;
        this.type = type;
    }

    @Override
    protected int getContentLayout() {
        return R.layout.dialog_goods_buy;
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
    protected int getHeightLayout() {
        // The sheet is fixed at 450dp, converted to pixels for the current screen density.
        return DisplayUtil.dp2px(getContext(), 450);
    }

    @Override
    protected SmartRefreshLayout getSmartRefreshLayout() {
        // Returning null means the base dialog gets no refresh layout to drive.
        return null;
    }

    @Override
    protected void onListItemInserted(ObservableArrayList<GoodsBuyEntity> list) {
        // Only the first entity is read. Its goods list replaces goods_stock, and a non-empty msg
        // marks the reply to addCar.
        GoodsBuyEntity entity = list.get(0);
        List<GoodsDetailBean.GoodsBean> goodsBean = entity.getGoodsBean();
        if (goodsBean != null && goodsBean.size() > 0) {
            goodsDetailBean.setGoods_stock(goodsBean);
            // Rows that carry a second-spec name rebuild the second tag row, which selects a row
            // and refreshes the view. Otherwise the first row is marked checked and shown
            // directly.
            if (!TextUtils.isEmpty(goodsBean.get(0).getGoods_spec_two_name())) {
                initSpec2(goodsDetailBean.getGoods_stock());
            } else {
                goodsDetailBean.getGoods_stock().get(0).setCheckSpec(true);
                setView(goodsDetailBean.getGoods_stock().get(0));
            }
        }

        String msg = entity.getMsg();
        // A non-empty msg shows a check-mark toast, notifies the listener, and closes the dialog.
        if (!TextUtils.isEmpty(msg)) {
            T.ToastShow1(getContext(), msg, com.me.lib_base.R.drawable.ic_white_gou, Gravity.CENTER);
            if (addCarListener != null) addCarListener.addCarSuccess();
            dismiss();
        }
    }

    /**
     * Refreshes the image, price and quantity limit from one stock row. In integral mode the price
     * text is the formatted points value instead of the cash price.
     */
    private void setView(GoodsDetailBean.GoodsBean bean) {
        if (!TextUtils.isEmpty(bean.getImage())) {
            Glide.with(getContext())
                    .load(bean.getImage())
                    .into(binding.ivGoods);
        }
        binding.tvPrice.setText(integral ?
                getString(R.string.integral_num, bean.getUse_integral()) :
                bean.getPrice());
        binding.tvVIPPrice.setText(bean.getVip_price());
        // The quantity cap is the purchase limit unless that limit is empty or "0", in which case
        // the row's stock count is used. For example, num "20" with limit "5" gives 5, and with
        // limit "0" gives 20. The cap is left unchanged when num is empty.
        if (!TextUtils.isEmpty(bean.getNum())) {
            String restricted_num = goodsDetailBean.getGoods().getRestricted_num();
            binding.goodsNum.setMaxValue(TextUtils.isEmpty(restricted_num) || TextUtils.equals("0", restricted_num) ? Integer.parseInt(bean.getNum()) : Integer.parseInt(restricted_num));
        }
    }

    @Override
    protected GoodsBuyVM getViewModel() {
        return createViewModel(this, GoodsBuyVM.class);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {

    }

    @Override
    protected void init(Bundle savedInstanceState) {
        if (goodsDetailBean == null) {
            dismiss();
            return;
        }

        // The add-to-cart button shows only when not in integral mode and addCar is true.
        binding.tvAddCar.setVisibility(integral || !addCar ? View.GONE : View.VISIBLE);
        binding.tv.setVisibility(integral ? View.GONE : View.VISIBLE);

        // The quantity is reset to "1" on every open; the number picker's listener keeps it
        // updated after that.
        goodsDetailBean.getGoods().setBuyNum("1");

        binding.setBean(goodsDetailBean);
        // initSpec1 runs before any second-spec work, because outside integral mode it is what
        // triggers the request whose reply builds the second spec.
        initSpec1();
        if (integral) {
            // Stock element 0 is shown only when goods_stock holds at least one row.
            if (goodsDetailBean.getGoods_stock() != null && goodsDetailBean.getGoods_stock().size() > 0) {
                setView(goodsDetailBean.getGoods_stock().get(0));
            }
            // initSpec2 handles a null or empty list itself, so it is called without the size
            // check used around it.
            initSpec2(goodsDetailBean.getGoods_stock());
            if (goodsDetailBean.getGoods_stock() != null && goodsDetailBean.getGoods_stock().size() > 0) {
                goodsDetailBean.getGoods_stock().get(0).setCheckSpec(true);
            }
        }
    }

    /**
     * Builds the first-spec tag row. It keeps the first item already marked checked, or marks item
     * 0 if none is, so exactly one item starts selected. It also records that item's name in
     * spec1.
     */
    private void initSpec1() {
        List<GoodsDetailBean.GoodsBean> goodsSpecOne = goodsDetailBean.getGoods_spec_one();
        if (goodsSpecOne != null && goodsSpecOne.size() > 0) {
            binding.textView1.setVisibility(View.VISIBLE);
            boolean spec1_isChecked = false;
            for (GoodsDetailBean.GoodsBean bean : goodsSpecOne) {
                if (bean.isCheckSpec()) {
                    spec1 = bean.getName();
                    spec1_isChecked = true;
                    break;
                }
            }
            if (!spec1_isChecked) {
                GoodsDetailBean.GoodsBean bean = goodsSpecOne.get(0);
                bean.setCheckSpec(true);
                spec1 = bean.getName();
            }

            // A tap requests spec info only when the tapped item's checkSpec flag is set at the
            // time this runs; integral mode never requests. Returning true marks the tap as
            // handled.
            binding.spec1TagFl.setOnTagClickListener((view, position, parent) -> {
                GoodsDetailBean.GoodsBean bean = goodsSpecOne.get(position);
                if (!integral && bean.isCheckSpec()) {
                    if (type == 0) viewModel.getKillSpecInfo(goodsDetailBean.getGoods().getId(), bean.getId());
                    else if (type == 2) viewModel.getBoomSpecInfo(goodsDetailBean.getGoods().getId(), bean.getId());
                    else viewModel.getSpecInfo(goodsDetailBean.getGoods().getId(), bean.getId());
                }
                return true;
            });

            TagAdapter<GoodsDetailBean.GoodsBean> adapter = new TagAdapter<GoodsDetailBean.GoodsBean>(goodsSpecOne) {
                @Override
                public View getView(FlowLayout parent, int position, GoodsDetailBean.GoodsBean bean) {
                    TextView tv = (TextView) LayoutInflater.from(getContext()).inflate(com.me.lib_base.R.layout.layout_type_tv, parent, false);
                    tv.setText(bean.getName());
                    return tv;
                }

                @Override
                public void onSelected(int position, View view) {
                    super.onSelected(position, view);
                    // The selected style goes on the tag view. The item's id and name are copied
                    // into the goods bean so later screens see the choice.
                    view.setBackgroundResource(com.me.lib_base.R.drawable.radius3_solid_fafffb_stroke1_29d647_shape);
                    ((TextView) view).setTextColor(getResources().getColor(com.me.lib_base.R.color.color_29d647));
                    spec1 = goodsSpecOne.get(position).getName();
                    goodsDetailBean.getGoods().setGoods_spec_one_id(goodsSpecOne.get(position).getId());
                    goodsDetailBean.getGoods().setGoods_spec_one_name(spec1);
                    // Joins whichever spec names are set. For example, "Red" and "L" give "Red/L";
                    // "Red" and "" give "Red"; "" and "L" give "L".
                    binding.tvSpec.setText(TextUtils.isEmpty(spec1) || TextUtils.isEmpty(spec2) ? TextUtils.isEmpty(spec1) ? spec2 : (TextUtils.isEmpty(spec2) ? spec1 : "") : spec1 + "/" + spec2);
                    goodsSpecOne.get(position).setCheckSpec(true);
                }

                @Override
                public void unSelected(int position, View view) {
                    super.unSelected(position, view);
                    view.setBackgroundResource(com.me.lib_base.R.drawable.radius3_solid_f5f5f5_shape);
                    ((TextView) view).setTextColor(getResources().getColor(R.color.color_333333));
                    // Deselecting clears spec1 and the bean's first-spec fields, so the buttons
                    // will ask for a first spec again.
                    spec1 = "";
                    goodsDetailBean.getGoods().setGoods_spec_one_id("");
                    goodsDetailBean.getGoods().setGoods_spec_one_name("");
                    binding.tvSpec.setText(TextUtils.isEmpty(spec1) || TextUtils.isEmpty(spec2) ? TextUtils.isEmpty(spec1) ? spec2 : (TextUtils.isEmpty(spec2) ? spec1 : "") : spec1 + "/" + spec2);
                    goodsSpecOne.get(position).setCheckSpec(false);
                }
            };
            binding.spec1TagFl.setAdapter(adapter);
            // Selects only the first checked item in the adapter. Outside integral mode it fires
            // the same type-based request a tap would, which loads that spec's stock rows.
            for (int i = 0; i < goodsSpecOne.size(); i++) {
                GoodsDetailBean.GoodsBean bean = goodsSpecOne.get(i);
                if (bean.isCheckSpec()) {
                    adapter.setSelectedList(i);
                    if (!integral) {
                        if (type == 0) viewModel.getKillSpecInfo(goodsDetailBean.getGoods().getId(), bean.getId());
                        else if (type == 2) viewModel.getBoomSpecInfo(goodsDetailBean.getGoods().getId(), bean.getId());
                        else viewModel.getSpecInfo(goodsDetailBean.getGoods().getId(), bean.getId());
                    }
                    break;
                }
            }
        } else binding.textView1.setVisibility(View.GONE);
    }

    /**
     * The list serves as both the second-spec options and the stock rows. It is skipped when it is
     * empty or row 0 has no second-spec name, which is the same test the buttons use to decide
     * whether a second spec is required.
     */
    private void initSpec2(List<GoodsDetailBean.GoodsBean> goodsSpecTwo) {
        if (goodsSpecTwo == null || goodsSpecTwo.size() <= 0 || TextUtils.isEmpty(goodsSpecTwo.get(0).getGoods_spec_two_name())) {
            binding.textView2.setVisibility(View.GONE);
            return;
        }
        binding.textView2.setVisibility(View.VISIBLE);
        boolean spec2_isChecked = false;
        for (GoodsDetailBean.GoodsBean bean : goodsSpecTwo) {
            if (bean.isCheckSpec()) {
                spec2 = bean.getGoods_spec_two_name();
                spec2_isChecked = true;
                break;
            }
        }
        if (!spec2_isChecked) {
            GoodsDetailBean.GoodsBean bean = goodsSpecTwo.get(0);
            bean.setCheckSpec(true);
            spec2 = bean.getGoods_spec_two_name();
        }

        TagAdapter<GoodsDetailBean.GoodsBean> adapter = new TagAdapter<GoodsDetailBean.GoodsBean>(goodsSpecTwo) {
            @Override
            public View getView(FlowLayout parent, int position, GoodsDetailBean.GoodsBean bean) {
                TextView tv = (TextView) LayoutInflater.from(getContext()).inflate(com.me.lib_base.R.layout.layout_type_tv, parent, false);
                tv.setText(bean.getGoods_spec_two_name());
                return tv;
            }

            @Override
            public void onSelected(int position, View view) {
                super.onSelected(position, view);
                view.setBackgroundResource(com.me.lib_base.R.drawable.radius3_solid_fafffb_stroke1_29d647_shape);
                ((TextView) view).setTextColor(getResources().getColor(com.me.lib_base.R.color.color_29d647));
                GoodsDetailBean.GoodsBean bean = goodsSpecTwo.get(position);
                spec2 = bean.getGoods_spec_two_name();
                goodsDetailBean.getGoods().setGoods_spec_two_id(bean.getId());
                goodsDetailBean.getGoods().setGoods_spec_two_name(spec2);
                // Besides the id and name, the row's points value is copied into the goods bean.
                // setView then shows that row's image, price and stock-based quantity cap.
                goodsDetailBean.getGoods().setIntegral(bean.getIntegral());
                binding.tvSpec.setText(TextUtils.isEmpty(spec1) || TextUtils.isEmpty(spec2) ? TextUtils.isEmpty(spec1) ? spec2 : (TextUtils.isEmpty(spec2) ? spec1 : "") : spec1 + "/" + spec2);
                bean.setCheckSpec(true);
                setView(bean);
            }

            @Override
            public void unSelected(int position, View view) {
                super.unSelected(position, view);
                view.setBackgroundResource(com.me.lib_base.R.drawable.radius3_solid_f5f5f5_shape);
                ((TextView) view).setTextColor(getResources().getColor(com.me.lib_base.R.color.color_333333));
                // Deselecting clears spec2 and the bean's second-spec id, name and points value;
                // the shown price stays at the last selected row.
                spec2 = "";
                goodsDetailBean.getGoods().setGoods_spec_two_id("");
                goodsDetailBean.getGoods().setGoods_spec_two_name("");
                goodsDetailBean.getGoods().setIntegral("");
                binding.tvSpec.setText(TextUtils.isEmpty(spec1) || TextUtils.isEmpty(spec2) ? TextUtils.isEmpty(spec1) ? spec2 : (TextUtils.isEmpty(spec2) ? spec1 : "") : spec1 + "/" + spec2);
                goodsSpecTwo.get(position).setCheckSpec(false);
            }

            @Override
            public boolean setSelected(int position, GoodsDetailBean.GoodsBean bean) {
                return bean.isCheckSpec();
            }
        };
        binding.spec2TagFl.setAdapter(adapter);
        for (int i = 0; i < goodsSpecTwo.size(); i++) {
            if (goodsSpecTwo.get(i).isCheckSpec()) {
                adapter.setSelectedList(i);
                break;
            }
        }
    }

    @Override
    protected void initListener(Bundle savedInstanceState) {
        addDisposable(binding.tvClose, o -> dismiss());
        addDisposable(binding.tvAddCar, o -> {
            // The cart entry comes from the checked stock row, or from the base goods bean when no
            // row is checked or no stock rows exist.
            List<GoodsDetailBean.GoodsBean> goods_stock = goodsDetailBean.getGoods_stock();
            GoodsDetailBean.GoodsBean goodsBean = null;
            if (goods_stock != null && goods_stock.size() > 0) {
                for (GoodsDetailBean.GoodsBean bean : goods_stock) {
                    if (bean.isCheckSpec()) {
                        goodsBean = bean;
                        break;
                    }
                }
            }
            if (null == goodsBean) goodsBean = goodsDetailBean.getGoods();
            // The spec checks read row 0's spec names to see which specs this product has. A toast
            // is shown and nothing is sent if a needed spec is unselected.
            if (goods_stock != null && goods_stock.size() > 0) {
                if (!TextUtils.isEmpty(goods_stock.get(0).getGoods_spec_one_name()) && TextUtils.isEmpty(spec1)) {
                    T.ToastShow(getContext(), "请选择商品规格1", Gravity.CENTER);
                    return;
                }
                if (!TextUtils.isEmpty(goods_stock.get(0).getGoods_spec_two_name()) && TextUtils.isEmpty(spec2)) {
                    T.ToastShow(getContext(), "请选择商品规格2", Gravity.CENTER);
                    return;
                }
            }

            // Missing spec ids and names are sent as empty strings. supplier_id comes from the
            // goods' expressfee_id, and num is the picker's current buyNum.
            Map<String, Object> temp = new HashMap<>();
            temp.put("supplier_id", goodsDetailBean.getGoods().getExpressfee_id());
            temp.put("goods_id", goodsBean.getGoods_id());
            temp.put("goods_spec_one_id", TextUtils.isEmpty(goodsBean.getGoods_spec_one_id()) ? "" : goodsBean.getGoods_spec_one_id());
            temp.put("goods_spec_two_id", TextUtils.isEmpty(goodsBean.getGoods_spec_two_id()) ? "" : goodsBean.getGoods_spec_two_id());
            temp.put("name", goodsDetailBean.getGoods().getName());
            temp.put("goods_spec_one_name", TextUtils.isEmpty(goodsBean.getGoods_spec_one_name()) ? "" : goodsBean.getGoods_spec_one_name());
            temp.put("goods_spec_two_name", TextUtils.isEmpty(goodsBean.getGoods_spec_two_name()) ? "" : goodsBean.getGoods_spec_two_name());
            temp.put("price", goodsBean.getPrice());
            temp.put("image", goodsBean.getImage());
            temp.put("num", goodsDetailBean.getGoods().getBuyNum());
            // The reply arrives through onListItemInserted, whose msg branch closes the dialog.
            viewModel.addCar(temp);
        });
        addDisposable(binding.tvBuy, o -> {
            // These are the same spec checks as for add-to-cart, done before any navigation.
            if (goodsDetailBean.getGoods_stock() != null && goodsDetailBean.getGoods_stock().size() > 0) {
                if (!TextUtils.isEmpty(goodsDetailBean.getGoods_stock().get(0).getGoods_spec_one_name()) && TextUtils.isEmpty(spec1)) {
                    T.ToastShow(getContext(), "请选择商品规格1", Gravity.CENTER);
                    return;
                }
                if (!TextUtils.isEmpty(goodsDetailBean.getGoods_stock().get(0).getGoods_spec_two_name()) && TextUtils.isEmpty(spec2)) {
                    T.ToastShow(getContext(), "请选择商品规格2", Gravity.CENTER);
                    return;
                }
            }

            // Integral purchases pass the bean itself. Other purchases wrap it in a one-item
            // ArrayList, which makes it Serializable, and forward type with it.
            if (integral)
                ARouter.getInstance().build("/module_mine/ConfirmOrderActivity")
                        .withSerializable("goods_detail", goodsDetailBean)
                        .navigation();
            else {
                List<GoodsDetailBean> list = new ArrayList<>();
                list.add(goodsDetailBean);
                ARouter.getInstance().build("/module_home/createOrder/CreateOrderActivity")
                        .withSerializable("goods_detail", (ArrayList<GoodsDetailBean>) list)
                        .withInt("type", type)
                        .navigation();
            }
            // The dialog closes right after navigation starts.
            dismiss();
        });
        // Keeps buyNum as a string in step with the picker, since addCar reads it from the bean.
        binding.goodsNum.setOnNumberChangerListener(number -> goodsDetailBean.getGoods().setBuyNum(String.valueOf(number)));
    }

    /**
     * This listener is optional; add-to-cart success calls it only when it is non-null.
     */
    public void setAddCarListener(AddCarListener addCarListener) {
        this.addCarListener = addCarListener;
    }

    /**
     * Called once an add-to-cart reply with a non-empty message arrives, just before the dialog
     * dismisses itself.
     */
    public interface AddCarListener {
        void addCarSuccess();
    }
}
