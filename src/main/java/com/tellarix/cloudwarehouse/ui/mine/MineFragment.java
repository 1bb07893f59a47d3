/*
 * Shows the user's profile screen: a header with account, membership and wallet data sits above a
 * two-column staggered grid of liked goods that loads ten items per page. Each model result
 * arrives in onListItemInserted as a MyDataEntity with only that request's fields filled. The
 * method checks each field or type tag and updates just that part of the screen. The adapter
 * shares the view model's userLikeBeanList, which is edited in place before the adapter is
 * notified. A "goods" result starts a spec lookup, a "spec" result adds the first spec to the
 * cart, and "addCar" ends that chain.
 */
package com.tellarix.cloudwarehouse.ui.mine;

import android.content.Context;
import android.os.Bundle;
import android.text.TextPaint;
import android.text.TextUtils;

import androidx.databinding.ObservableArrayList;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.tellarix.cloudwarehouse.R;
import com.tellarix.cloudwarehouse.databinding.FragmentMineBinding;
import com.tellarix.cloudwarehouse.ui.MainActivity;
import com.tellarix.cloudwarehouse.ui.mine.adapter.MineHeadView;
import com.tellarix.cloudwarehouse.ui.mine.adapter.SpecialtyAdapter;
import com.me.lib_base.mvvm.MVVMBaseFragment;
import com.me.lib_base.util.T;
import com.me.lib_common.bean.GoodsDetailBean;
import com.me.lib_common.bean.MemberBean;
import com.me.lib_common.bean.MyDataBean;
import com.me.lib_common.bean.UserLikeBean;
import com.me.lib_common.bean.WalletInfoBean;
import com.me.lib_common.config.DWConstants;
import com.me.lib_common.entity.MyDataEntity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.tencent.mmkv.MMKV;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MineFragment extends MVVMBaseFragment<FragmentMineBinding, MineVM, MyDataEntity>
        implements OnRefreshLoadMoreListener {

    /**
     * Builds the fragment with the given string stored in its arguments under the key "str".
     */
    public static MineFragment newInstance(String str) {
        MineFragment fragment = new MineFragment();
        Bundle bundle = new Bundle();
        bundle.putString("str", str);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Created in init and used by onListItemInserted to redraw the header at position 0 and the
     * liked-goods rows that follow it.
     */
    private SpecialtyAdapter specialtyAdapter;

    @Override
    protected int getContentLayout() {
        return R.layout.fragment_mine;
    }

    @Override
    protected MineVM getViewModel() {
        return createViewModel(this, MineVM.class);
    }


    @Override
    protected void onListItemInserted(ObservableArrayList<MyDataEntity> myDataEntities) {
        // Reads only the first entity; each model callback builds one new entity, and the branches
        // below act on whichever of its fields that request filled.
        MyDataEntity myDataEntity = myDataEntities.get(0);
        MyDataBean myDataBean = myDataEntity.getMyDataBean();
        GoodsDetailBean goodsDeatailBean = myDataEntity.getGoodsDetailBean();
        List<UserLikeBean> userLikeBeans = myDataEntity.getUserLikeBeans();
        List<MemberBean> memberBeans = myDataEntity.getMemberBeans();
        List<GoodsDetailBean.GoodsBean> goodsBeans = myDataEntity.getGoodsBeans();
        WalletInfoBean walletInfoBean = myDataEntity.getWalletInfoBean();
        String type = myDataEntity.getType();

        if (myDataBean != null) {
            // The VIP flag goes into a global constant and is also persisted in the "user_mmkv"
            // MMKV store under "is_vip"; the payload 0 asks the adapter for a partial rebind of
            // the header item.
            DWConstants.IS_VIP = myDataBean.getIsVip();
            MMKV.mmkvWithID("user_mmkv").putString("is_vip", myDataBean.getIsVip());
            specialtyAdapter.setMyDataBean(myDataBean);
            specialtyAdapter.notifyItemChanged(0, 0);
        }

        if (userLikeBeans != null) {
            // A page with fewer than 10 items, the page size MineM requests, is treated as the
            // last one and stops further load-more.
            if (userLikeBeans.size() < 10) {
                binding.mineSmart.finishLoadMoreWithNoMoreData();
            }
            // Page 1 means a refresh, because onRefreshData resets pageNum to 1, so the old rows
            // are dropped before the new ones are appended.
            if (viewModel.model.pageNum == 1) {
                viewModel.userLikeBeanList.clear();
            }
            viewModel.userLikeBeanList.addAll(userLikeBeans);
            // A full reload redraws everything; a later page is announced as an insertion that
            // starts one past the old rows, with the +1 skipping the header at position 0.
            // Example: 10 old rows plus 10 new ones give size 20 and a start of 20 - 10 + 1 = 11,
            // which covers adapter positions 11 to 20.
            if (viewModel.model.pageNum == 1)
                specialtyAdapter.notifyDataSetChanged();
            else
                specialtyAdapter.notifyItemRangeInserted(viewModel.userLikeBeanList.size() - userLikeBeans.size() + 1, userLikeBeans.size());
        }

        // This is the second step of the add-to-cart chain: getSpecInfo supplies both the spec
        // list and the detail, and the first spec entry is the one placed in the cart.
        if (TextUtils.equals("spec", type)) {
            GoodsDetailBean.GoodsBean goodsBean = goodsBeans.get(0);
            if (goodsDeatailBean != null) {
                // Empty spec ids and names are sent as empty strings, supplier_id comes from the
                // goods' expressfee id, and the quantity is always "1".
                Map<String, Object> params = new HashMap<>();
                params.put("supplier_id", goodsDeatailBean.getGoods().getExpressfee_id());
                params.put("goods_id", goodsDeatailBean.getGoods().getId());
                params.put("goods_spec_one_id", TextUtils.isEmpty(goodsBean.getGoods_spec_one_id()) ? ""
                        : goodsBean.getGoods_spec_one_id());
                params.put("goods_spec_two_id", TextUtils.isEmpty(goodsBean.getGoods_spec_two_id()) ? ""
                        : goodsBean.getGoods_spec_two_id());
                params.put("name", goodsDeatailBean.getGoods().getName());
                params.put("goods_spec_one_name", TextUtils.isEmpty(goodsBean.getGoods_spec_one_name()) ? ""
                        : goodsBean.getGoods_spec_one_name());
                params.put("goods_spec_two_name", TextUtils.isEmpty(goodsBean.getGoods_spec_two_name()) ? ""
                        : goodsBean.getGoods_spec_two_name());
                params.put("price", goodsBean.getPrice());
                params.put("image", goodsBean.getImage());
                params.put("num", "1");
                viewModel.add_buy_car(params);
            }
        }

        // This is the first step of the chain: a loaded goods detail is passed on to fetch its
        // specs, and the reply comes back here tagged "spec".
        if (TextUtils.equals("goods", type)) {
            viewModel.getSpecInfo(goodsDeatailBean);
        }

        // This is the last step: a toast is shown, and when the host is MainActivity its cart
        // count is raised.
        if (TextUtils.equals("addCar", type)) {
            T.ToastShow(getContext(), "加购成功");
            if (getActivity() instanceof MainActivity) {
                MainActivity mainActivity = (MainActivity) getActivity();
                mainActivity.addCarNum();
            }
        }

        // Membership and wallet results also feed the header, and each one redraws only position
        // 0.
        if (memberBeans != null) {
            specialtyAdapter.setMemberBeans(memberBeans);
            specialtyAdapter.notifyItemChanged(0, 0);
        }

        if (walletInfoBean != null) {
            specialtyAdapter.setWalletInfoBean(walletInfoBean);
            specialtyAdapter.notifyItemChanged(0, 0);
        }
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        // Sets two columns with vertical scrolling; the decoration adds a spacing of 5 on each
        // side of every item.
        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(2,
                StaggeredGridLayoutManager.VERTICAL);
        binding.specialtyRv.setLayoutManager(layoutManager);
        binding.specialtyRv.addItemDecoration(getItemDecoration(5, 5, 5, 5));
        // The adapter receives the view model's list itself, so the in-place changes made in
        // onListItemInserted appear after the notify calls; its empty view is turned off.
        specialtyAdapter = new SpecialtyAdapter(getContext(), viewModel.userLikeBeanList, viewModel);
        specialtyAdapter.setShowEmpty(false);

        MineHeadView mineHeadView = new MineHeadView(getContext());

        // The header is registered before the adapter is attached, and the header updates in
        // onListItemInserted address it as position 0.
        specialtyAdapter.addHeadView(mineHeadView);
        binding.specialtyRv.setAdapter(specialtyAdapter);
    }

    @Override
    protected void initData() {
        // Loads the first page of liked goods once, with the loading indicator added by the view
        // model.
        viewModel.userLike();
    }

    @Override
    public void onFragmentVisible() {
        super.onFragmentVisible();
        // Profile, membership list and wallet are reloaded every time the fragment becomes
        // visible.
        viewModel.my_detail();
    }

    @Override
    protected void initListener() {
        // This fragment handles both pull-to-refresh and load-more, and forwards each one to the
        // view model.
        binding.mineSmart.setOnRefreshLoadMoreListener(this);
    }

    @Override
    protected SmartRefreshLayout getSmartRefreshLayout() {
        return binding.mineSmart;
    }

    //获取文字宽度
    private float getTextWidth(Context context, String str, int textSize) {
        TextPaint textPaint = new TextPaint();
        textPaint.setTextSize(textSize * context.getResources().getDisplayMetrics().scaledDensity);
        float width = textPaint.measureText(str);
        return width;
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // The view model increments the page before requesting, so the next ten items are
        // appended.
        viewModel.onLoadMoreData();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // A refresh resets to page 1 and reloads the profile, liked goods and wallet, but not the
        // membership list.
        viewModel.onRefreshData();
    }
}
