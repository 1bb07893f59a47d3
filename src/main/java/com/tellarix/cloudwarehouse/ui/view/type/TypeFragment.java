/*
 * Shows a two-level goods type browser: a list of first-level types, a banner image and a grid of
 * second-level types for the chosen entry. On start and on pull-to-refresh it asks TypePresenter
 * for the first-level list. onGoodsOneTypeSuccess selects entry 0, stores its id in goods_id and
 * requests that entry's second-level list. onGoodsTwoTypeSuccess then puts that list into a fresh
 * grid adapter. Tapping a list row repeats the same select-and-fetch path for that row, and
 * tapping a grid cell opens the specialty screen when a uid is set, or the login flow when it is
 * not.
 */
package com.tellarix.cloudwarehouse.ui.view.type;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.tellarix.cloudwarehouse.CmApplication;
import com.tellarix.cloudwarehouse.R;
import com.tellarix.cloudwarehouse.base.BaseFragment;
import com.tellarix.cloudwarehouse.ui.login.Login;
import com.tellarix.cloudwarehouse.ui.view.type.adapter.BShoppingListAdapter;
import com.tellarix.cloudwarehouse.ui.view.type.adapter.ListViewTypeAdapter;
import com.tellarix.cloudwarehouse.ui.view.type.bean.GoodsOneTypeBean;
import com.tellarix.cloudwarehouse.ui.view.type.presenter.TypePresenter;
import com.tellarix.cloudwarehouse.ui.view.type.viewer.IGetGoodsTypeViewer;
import com.me.lib_common.bean.GoodsDetailBean;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

public class TypeFragment extends BaseFragment implements OnRefreshLoadMoreListener, IGetGoodsTypeViewer {

    /**
     * Id of the selected first-level type, read by getData; it stays empty until the first list
     * arrives or a row is tapped.
     */
    private String goods_id = "";
    @BindView(R.id.search_tv)
    TextView searchTv;
    @BindView(R.id.relative_layout)
    RelativeLayout relativeLayout;
    @BindView(R.id.listview_type)
    ListView listviewType;
    @BindView(R.id.mark_gridview)
    GridView markGridview;
    @BindView(R.id.a_refresh)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.ivBanner)
    ImageView ivBanner;

    private int page = 1;

    /**
     * Current first-level list; row clicks index into it by position, so it must match what the
     * list adapter shows. onGoodsOneTypeSuccess replaces the reference with the presenter's list.
     */
    private List<GoodsOneTypeBean> goodsOneTypeBean = new ArrayList<>();
    /**
     * Backing list of the grid; grid clicks read it by position, so it is swapped together with
     * the grid adapter.
     */
    private List<GoodsOneTypeBean> goodsTwoTypeBean = new ArrayList<>();

    private BShoppingListAdapter bShoppingListAdapter;
    private ListViewTypeAdapter listViewTypeAdapter;


    /**
     * Puts str into the fragment arguments under the key "str".
     */
    public static TypeFragment newInstance(String str) {
        TypeFragment fragment = new TypeFragment();
        Bundle bundle = new Bundle();
        bundle.putString("str", str);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void initView() {
        refreshLayout.setOnRefreshLoadMoreListener(this);
        refreshLayout.finishLoadMoreWithNoMoreData();

        listViewTypeAdapter = new ListViewTypeAdapter(getActivity());
        listviewType.setAdapter(listViewTypeAdapter);

        // Highlights the tapped row, shows its banner and reloads the grid; goods_id must be set
        // before getData, which reads it.
        listviewType.setOnItemClickListener((parent, view, position, id) -> {
            listViewTypeAdapter.setClickIndex(position);
            GoodsOneTypeBean bean = goodsOneTypeBean.get(position);
            goods_id = bean.getId();
            Glide.with(ivBanner)
                    .load(bean.getImage())
                    .into(ivBanner);

            getData();
        });

        // First request; the answer arrives in onGoodsOneTypeSuccess.
        TypePresenter.getInstance().getGoodsOneType(this);


        markGridview.setOnItemClickListener((parent, view, position, id) -> {
            // A non-empty uid counts as logged in; otherwise the login flow opens instead of the
            // specialty screen.
            if (!TextUtils.isEmpty(CmApplication.getInstance().getUid())) {
                String goods_two_type_name = goodsTwoTypeBean.get(position).getName();
                String goods_two_type_id = goodsTwoTypeBean.get(position).getId();
                // Passes the tapped cell's name and id as the extras specialty_name and
                // goods_two_type_id.
                ARouter.getInstance()
                        .build("/module_specialty/SpecialtyActivity")
                        .withString("specialty_name", goods_two_type_name)
                        .withString("goods_two_type_id", goods_two_type_id)
                        .navigation();
            } else {
                Login.getLogin(getActivity());
            }
        });
    }

    @OnClick({R.id.search_tv})
    public void onClick(View view) {
        if (view.getId() == R.id.search_tv) {
            ARouter.getInstance()
                    .build("/module_home/search/SearchActivity")
                    .navigation();
        }
    }

    /**
     * Requests the second-level list for goods_id; the result comes back through
     * onGoodsTwoTypeSuccess.
     */
    private void getData() {
        TypePresenter.getInstance().getGoodsTwoType(goods_id, this);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_type;
    }

    /**
     * Stops both indicators at once and fetches the current second-level list again rather than a
     * next page.
     */
    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        refreshLayout.finishLoadMoreWithNoMoreData();
        getData();
    }

    /**
     * Reloads the first-level list, which resets the selection to entry 0 and fetches the grid
     * again; the refresh indicator is stopped in onGoodsTwoTypeSuccess.
     */
    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        TypePresenter.getInstance().getGoodsOneType(this);
    }

    @Override
    public void onGoodsOneTypeSuccess(List<GoodsOneTypeBean> goodsOneTypeBean) {
        // A null or empty answer leaves the current list, selection, banner and grid as they were.
        if (goodsOneTypeBean != null && goodsOneTypeBean.size() > 0) {
            this.goodsOneTypeBean = goodsOneTypeBean;

            listViewTypeAdapter.setListData(goodsOneTypeBean);
            // Always selects the first entry, so after a refresh the highlight goes back to row 0
            // even if another row was chosen.
            listViewTypeAdapter.setClickIndex(0);

            GoodsOneTypeBean bean = goodsOneTypeBean.get(0);
            goods_id = bean.getId();

            Glide.with(ivBanner)
                    .load(bean.getImage())
                    .into(ivBanner);

            getData();
        }
    }

    @Override
    public void onGoodsDetailsSuccess(GoodsDetailBean goodsDetailBean) {

    }

    @Override
    public void onGoodsTwoTypeSuccess(List<GoodsOneTypeBean> goodsTwoTypeBean) {
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        // Clears the old list first, so a null or empty answer leaves the grid empty instead of
        // showing the previous type's items.
        this.goodsTwoTypeBean.clear();
        if (goodsTwoTypeBean != null && goodsTwoTypeBean.size() > 0) {
            this.goodsTwoTypeBean = goodsTwoTypeBean;
        }

        // A new adapter is built for each answer instead of updating the old one.
        bShoppingListAdapter = new BShoppingListAdapter(this.goodsTwoTypeBean, getActivity());
        markGridview.setAdapter(bShoppingListAdapter);
        bShoppingListAdapter.notifyDataSetChanged();
    }

    /**
     * Keeps the visibility flag in step with show and hide; hiding also sets the application-wide
     * fid to "2".
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            mUserVisibleHint = true;
            if (CmApplication.getInstance().fid.equals("2")) {

            }
        } else {
            mUserVisibleHint = false;
            CmApplication.getInstance().fid = "2";
        }
    }

    /**
     * Visibility flag updated by onHiddenChanged.
     */
    private boolean mUserVisibleHint = true;
}
