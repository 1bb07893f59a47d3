/*
 * Shows the shopping cart and a two-column recommendation grid, driven by a view model whose
 * results arrive as typed ShopCarEntity objects in onListItemInserted. That method branches on
 * each entity's type string: cart lists replace the cart rows and reset the selection and total,
 * and recommendation pages fill the grid. Goods-detail, spec and add-to-cart results each start
 * the next request in a chain that ends in a cart reload. Click handlers in initListener read and
 * change shared state on the view model (all_check, totalSum and the check flag of each row), and
 * they use button captions as the current mode. setAllCheck is the cart adapter's callback that
 * keeps the select-all icon and the total in step with row checks.
 */
package com.tellarix.cloudwarehouse.ui.view.shopcar;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableArrayList;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.tellarix.cloudwarehouse.R;
import com.tellarix.cloudwarehouse.databinding.FragmentNewShopCarBinding;
import com.tellarix.cloudwarehouse.ui.MainActivity;
import com.tellarix.cloudwarehouse.ui.view.shopcar.adapter.ShopCarAdapter;
import com.tellarix.cloudwarehouse.ui.view.shopcar.adapter.ShopCarSpecialtyAdapter;
import com.me.lib_base.dialog.TipsDialog1;
import com.me.lib_base.mvvm.MVVMBaseFragment;
import com.me.lib_base.util.T;
import com.me.lib_common.bean.GoodsDetailBean;
import com.me.lib_common.bean.ShopCarBean;
import com.me.lib_common.bean.UserLikeBean;
import com.me.lib_common.config.DWConstants;
import com.me.lib_common.entity.ShopCarEntity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Serves as the refresh layout's listener, passing pulls on to the view model, and as the cart
 * adapter's select-all listener.
 */
public class NewShopCarFragment extends MVVMBaseFragment<FragmentNewShopCarBinding, NewShopCarVM, ShopCarEntity> implements OnRefreshLoadMoreListener, ShopCarAdapter.SetAllCheckListener {

    /**
     * Built in init over viewModel.shopCarBeans; the handlers below walk its getData() to set
     * checks and add up prices.
     */
    private ShopCarAdapter shopCarAdapter;
    /**
     * Grid adapter over viewModel.userLikeBeanList, updated one page at a time in the user_like
     * branch.
     */
    private ShopCarSpecialtyAdapter specialtyAdapter;


    /**
     * Stores the given string in the arguments under the key str.
     */
    public static NewShopCarFragment newInstance(String str) {
        NewShopCarFragment fragment = new NewShopCarFragment();
        Bundle args = new Bundle();
        args.putString("str", str);
        fragment.setArguments(args);

        return fragment;
    }

    /**
     * Reads only the first entity of the changed list and stores its type on the view model. Each
     * branch is a separate if. spec and addCar are matched exactly with TextUtils.equals, and the
     * other types are compared ignoring case.
     */
    @Override
    protected void onListItemInserted(ObservableArrayList<ShopCarEntity> changedList) {
        ShopCarEntity shopCarEntity = changedList.get(0);
        List<ShopCarBean> shopCarBeans = shopCarEntity.getShopCarBean();
        List<UserLikeBean> userLikeBeanList = shopCarEntity.getUserLikeBean();
        GoodsDetailBean goodsDetailBean = shopCarEntity.getGoodsDetailBean();

        List<GoodsDetailBean.GoodsBean> goodsBeans = shopCarEntity.getGoodsBeans();
        viewModel.type = shopCarEntity.getType();
        if (viewModel.type.equalsIgnoreCase("goods_details")) {
            // The spec lookup starts only when the goods has at least one first-level spec; the
            // model then asks for the first of them, and its reply comes back here as spec.
            if (goodsDetailBean != null && goodsDetailBean.getGoods_spec_one() != null && goodsDetailBean.getGoods_spec_one().size() > 0) {
                viewModel.getSpecInfo(goodsDetailBean);
            }

        }
        // Adds the first returned spec row to the cart with quantity 1, so goodsBeans must hold at
        // least one entry; the goods-level fields come from the detail bean the model attached to
        // the spec result.
        if (TextUtils.equals(viewModel.type, "spec")) {//属性
            GoodsDetailBean.GoodsBean goodsBean = goodsBeans.get(0);

            if (goodsDetailBean != null) {
                Map<String, Object> mStringObjectMap = new HashMap<>();
                mStringObjectMap.put("supplier_id", goodsDetailBean.getGoods().getExpressfee_id());
                mStringObjectMap.put("goods_id", goodsDetailBean.getGoods().getId());
                // Missing spec ids and names are sent as empty strings, so every key is present in
                // the request body.
                mStringObjectMap.put("goods_spec_one_id", TextUtils.isEmpty(goodsBean.getGoods_spec_one_id()) ? "" : goodsBean.getGoods_spec_one_id());
                mStringObjectMap.put("goods_spec_two_id", TextUtils.isEmpty(goodsBean.getGoods_spec_two_id()) ? "" : goodsBean.getGoods_spec_two_id());
                mStringObjectMap.put("name", goodsDetailBean.getGoods().getName());
                mStringObjectMap.put("goods_spec_one_name", TextUtils.isEmpty(goodsBean.getGoods_spec_one_name()) ? "" : goodsBean.getGoods_spec_one_name());
                mStringObjectMap.put("goods_spec_two_name", TextUtils.isEmpty(goodsBean.getGoods_spec_two_name()) ? "" : goodsBean.getGoods_spec_two_name());
                mStringObjectMap.put("price", goodsBean.getPrice());
                mStringObjectMap.put("image", goodsBean.getImage());
                mStringObjectMap.put("num", "1");
                viewModel.add_buy_car(mStringObjectMap);
            }
        }
        if (TextUtils.equals(viewModel.type, "addCar")){
            //加入购物车
            T.ToastShow(getContext(),shopCarEntity.getMsg());
            // The model substitutes this exact text when the server returns no content. The cart
            // reloads in that case, or when the server sends the same text; any other message is
            // only shown as a toast.
            if (TextUtils.equals("加购成功",shopCarEntity.getMsg())){
                //刷新购物车
                viewModel.buy_car_list();
            }
        }

        if (viewModel.type.equalsIgnoreCase("shop_car_list")){
            // A fresh list clears the select-all flag, its icon and the total, which stays 0.00
            // until a check change runs setAllCheck or the select-all handler.
            viewModel.all_check=false;
            binding.checkBoxIv.setImageResource(R.drawable.login_checkbox_hui);
            viewModel.totalSum = 0;
            binding.sumTv.setText(new DecimalFormat("0.00").format(viewModel.totalSum));

            // Cleared and refilled in place because the adapter was given this same list object in
            // init; a null or empty result leaves the cart with no rows.
            viewModel.shopCarBeans.clear();
            if (shopCarBeans != null && shopCarBeans.size()>0){
                viewModel.shopCarBeans.addAll(shopCarBeans);
            }
            shopCarAdapter.notifyDataSetChanged();
            // The main activity's cart badge gets the number of rows, not the sum of quantities.
            if(getActivity() instanceof MainActivity){
                ((MainActivity)getActivity()).setCarNum(viewModel.shopCarBeans.size());
            }

        }
        if (viewModel.type.equalsIgnoreCase("user_like")){
            // A null page leaves the grid unchanged.
            if (userLikeBeanList != null){
                // Page 1 replaces the recommendations; later pages append. The inserted range
                // starts at the list size before the new page is added.
                if (viewModel.model.pageNum==1){
                    viewModel.userLikeBeanList.clear();
                    viewModel.userLikeBeanList.addAll(userLikeBeanList);
                    specialtyAdapter.notifyDataSetChanged();
                }else{
                    // Example: 10 items are shown and 10 arrive, so the insertion is reported at
                    // positions 10 to 19.
                    int start = viewModel.userLikeBeanList.size();
                    viewModel.userLikeBeanList.addAll(userLikeBeanList);
                    specialtyAdapter.notifyItemRangeInserted(start, userLikeBeanList.size());
                }
            }

        }
        // After the server confirms a move or a delete, the cart is fetched again so the rows and
        // the badge match the server.
        if (viewModel.type.equalsIgnoreCase("move_favorites")){
            viewModel.buy_car_list();

            T.ToastShow1(getContext(), "移入成功", R.drawable.ic_white_gou, Gravity.CENTER);

        }
        if (viewModel.type.equalsIgnoreCase("delete_car")) {
            viewModel.buy_car_list();
            T.ToastShow1(getContext(), "删除成功", R.drawable.ic_white_gou, Gravity.CENTER);
        }
    }

    /**
     * Calls showLoadingToData every time the fragment is reported visible, not only when it is
     * created.
     */
    @Override
    public void onFragmentVisible() {
        super.onFragmentVisible();
        viewModel.showLoadingToData();
    }

    /**
     * Every handler returns early when the cart has no rows, so manage mode, select-all,
     * favourites and checkout do nothing on an empty cart.
     */
    @Override
    protected void initListener() {
        binding.carSmart.setOnRefreshLoadMoreListener(this);
        addDisposable(binding.carManage, o -> {
            if (viewModel.shopCarBeans.isEmpty()) {
                return;
            }
            // The caption is the mode flag. The manage caption switches to edit mode (favourites
            // group shown, delete caption on the settle button), and any other caption switches
            // back. The settle handler reads its own caption to choose delete or checkout, so
            // these texts must stay in step.
            if (binding.carManage.getText().toString().trim().equalsIgnoreCase("管理")){
                binding.carManage.setText("取消");
                binding.totalGroup.setVisibility(View.GONE);
                binding.moveFavoriteGroup.setVisibility(View.VISIBLE);
                binding.tvSettlement.setText("删除");
            }else{
                binding.carManage.setText("管理");
                binding.moveFavoriteGroup.setVisibility(View.GONE);
                binding.totalGroup.setVisibility(View.VISIBLE);
                binding.tvSettlement.setText("结算");
            }
        });
        //全选
        addDisposable(binding.allCheckLl, (o) -> {
            if (viewModel.shopCarBeans.isEmpty()) {
                return;
            }
            // Flips the shared flag, sets every row to match it, then recomputes the total from
            // scratch.
            viewModel.all_check = !viewModel.all_check;
            binding.checkBoxIv.setImageResource(viewModel.all_check ? R.drawable.ic_check_car : R.drawable.login_checkbox_hui);
            for (ShopCarBean dataBean : shopCarAdapter.getData()) {
                dataBean.setCheck(viewModel.all_check);
            }
            shopCarAdapter.notifyDataSetChanged();

            viewModel.totalSum = 0;
            for (ShopCarBean checkBeanListBean : shopCarAdapter.getData()) {
                if (checkBeanListBean.isCheck()) {
                    // Each checked row adds unit price times quantity, using vip_price when
                    // DWConstants.IS_VIP is 1; price 12.5 with num 2 adds 25.0. A price or num
                    // that is not a number throws NumberFormatException.
                    viewModel.totalSum+=(Double.parseDouble((TextUtils.equals("1", DWConstants.IS_VIP) ? checkBeanListBean.getVip_price() : checkBeanListBean.getPrice()))) * Integer.parseInt(checkBeanListBean.getNum());
                }
            }
            // Always two decimals: 25.0 is shown as 25.00.
            binding.sumTv.setText(new DecimalFormat("0.00").format(viewModel.totalSum));
        });
        //加入收藏
        addDisposable(binding.moveFavoriteTv, (o) -> {
            if (viewModel.shopCarBeans.isEmpty()) {
                return;
            }
            // getId runs before the request so the checked rows from the adapter are collected on
            // the view model first.
            viewModel.getId(shopCarAdapter);

            viewModel.move_favorites();
        });
        //结算
        addDisposable(binding.tvSettlement, (o) -> {
            if (viewModel.shopCarBeans.isEmpty()) {
                return;
            }

            // The caption set by the manage toggle picks the action: in delete mode a confirmation
            // is shown, otherwise checkout starts.
            if (binding.tvSettlement.getText().toString().trim().equalsIgnoreCase("删除")){
                viewModel.getId(shopCarAdapter);
                // An empty id after getId means no row is checked, and only a toast is shown.
                if (TextUtils.isEmpty(viewModel.id)){
                    T.ToastShow(getContext(), "请勾选要删除的商品");
                }else{
                    new TipsDialog1.Builder().setHint("删除").setContent("确认要删除所选商品吗？").setTipsListener(new TipsDialog1.TipsListener() {
                        @Override
                        public void onConfirm() {
                            // The delete request is sent only on confirm; cancel just closes the
                            // dialog.
                            viewModel.delete_car();
                        }

                        @Override
                        public void onCancel() {

                        }
                    }).build().show(getChildFragmentManager(), "delete_car_goods");

                }
            }else{

                // Checkout copies each checked row into its own GoodsDetailBean holding one
                // GoodsBean in goods_stock, with the cart row id as id and the cart quantity as
                // buyNum.
                ArrayList<GoodsDetailBean> goodsDetailBeans = new ArrayList<>();
                for (ShopCarBean checkBeanListBean : viewModel.shopCarBeans) {
                    if (checkBeanListBean.isCheck()) {
                        GoodsDetailBean goodsDetailBean = new GoodsDetailBean();
                        GoodsDetailBean.GoodsBean goodsBean = new GoodsDetailBean.GoodsBean();
                        goodsBean.setId(checkBeanListBean.getId());
                        goodsBean.setGoods_id(checkBeanListBean.getGoods_id());
                        goodsBean.setSupplier_id(checkBeanListBean.getSupplier_id());
                        goodsBean.setGoods_spec_one_id(checkBeanListBean.getGoods_spec_one_id());
                        goodsBean.setGoods_spec_two_id(checkBeanListBean.getGoods_spec_two_id());
                        goodsBean.setName(checkBeanListBean.getName());
                        goodsBean.setGoods_spec_one_name(checkBeanListBean.getGoods_spec_one_name());
                        goodsBean.setGoods_spec_two_name(checkBeanListBean.getGoods_spec_two_name());
                        goodsBean.setPrice(checkBeanListBean.getPrice());
                        goodsBean.setVip_price(checkBeanListBean.getVip_price());
                        goodsBean.setBuyNum(checkBeanListBean.getNum());
                        goodsBean.setImage(checkBeanListBean.getImage());
                        goodsBean.setExpressfee_id(checkBeanListBean.getExpressfee_id());
                        goodsBean.setZhongliang(checkBeanListBean.getZhongliang());
                        goodsBean.setIntegral(checkBeanListBean.getIntegral());
                        goodsBean.setUse_integral(checkBeanListBean.getUse_integral());
                        goodsBean.setOneself_integral(checkBeanListBean.getOneself_integral());
                        goodsDetailBean.setGoods(goodsBean);
                        List<GoodsDetailBean.GoodsBean> goodsBeans = new ArrayList<>();
                        // Marks that single stock entry as the selected spec.
                        goodsBean.setCheckSpec(true);
                        goodsBeans.add(goodsBean);
                        goodsDetailBean.setGoods_stock(goodsBeans);
                        goodsDetailBeans.add(goodsDetailBean);
                    }
                }
                // When no row is checked, nothing happens and no message is shown.
                if (goodsDetailBeans.size() > 0) {
                    ARouter.getInstance().build("/module_home/createOrder/CreateOrderActivity")
                            .withSerializable("goods_detail", goodsDetailBeans)
                            .withBoolean("is_boolean", true)
                            .navigation();

                }
            }
        });
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        // Both adapters wrap the view model's lists, which is why the branches above change those
        // lists in place and then notify.
        shopCarAdapter = new ShopCarAdapter(getContext(),viewModel.shopCarBeans,viewModel);
        binding.carRv.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.carRv.setAdapter(shopCarAdapter);
        // Registers this fragment as the adapter's SetAllCheckListener; setAllCheck below is that
        // callback.
        shopCarAdapter.setSetAllCheckListener(this);

        specialtyAdapter = new ShopCarSpecialtyAdapter(getContext(), viewModel.userLikeBeanList, viewModel);
        specialtyAdapter.setShowEmpty(false);
        // Recommendations are laid out in two staggered vertical columns.
        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        binding.specialtyRv.setLayoutManager(layoutManager);
        binding.specialtyRv.addItemDecoration(getItemDecoration(5, 5, 5, 5));
        binding.specialtyRv.setAdapter(specialtyAdapter);
    }

    @Override
    protected void initData() {
    }

    @Nullable
    @Override
    protected NewShopCarVM getViewModel() {
        return createViewModel(this, NewShopCarVM.class);
    }

    @Override
    protected int getContentLayout() {
        return R.layout.fragment_new_shop_car;
    }

    @Override
    protected SmartRefreshLayout getSmartRefreshLayout() {
        return binding.carSmart;
    }

    /**
     * The page counter for recommendations is the pageNum field on viewModel.model.
     */
    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        viewModel.onLoadMoreData();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        viewModel.onRefreshData();
    }

    /**
     * Recomputes select-all and the total after a row's check changes. all_check ends true only if
     * every row is checked: with rows checked then unchecked, the first row sets it true, and the
     * second sets it false and stops the loop. With no rows the flag keeps its old value and the
     * total becomes 0.00.
     */
    @Override
    public void setAllCheck() {
        viewModel.totalSum = 0;
        for (ShopCarBean checkBeanListBean : shopCarAdapter.getData()) {
            if (!checkBeanListBean.isCheck()) {
                viewModel.all_check = checkBeanListBean.isCheck();
                break;
            }
            viewModel.all_check = checkBeanListBean.isCheck();
        }

        for (ShopCarBean checkBeanListBean : shopCarAdapter.getData()) {
            if (checkBeanListBean.isCheck()) {
                // Same sum as in the select-all handler, using vip_price when IS_VIP is 1.
                viewModel.totalSum+=(Double.parseDouble((TextUtils.equals("1", DWConstants.IS_VIP) ? checkBeanListBean.getVip_price() : checkBeanListBean.getPrice()))) * Integer.parseInt(checkBeanListBean.getNum());
            }
        }
        binding.sumTv.setText(new DecimalFormat("0.00").format(viewModel.totalSum));
        binding.checkBoxIv.setImageResource(viewModel.all_check ? R.drawable.ic_check_car : R.drawable.login_checkbox_hui);
    }
}
