/*
 * One results page inside SearchResultMainFragment. It pages goods for the parent's search name
 * and a sort type from its arguments through SearchResultVM, and also carries the add-to-cart
 * flow. Pages that arrive while model.hasNextPage is true fill the main grid; once it is false,
 * pages fill a second recommend grid and its header image appears. A pageNum of 1 marks a fresh
 * load that replaces the list, and later pages are appended. The same callback also receives goods
 * detail data: a chosen spec posts add_buy_car, and detail alone requests spec info.
 */
package com.dw.me.module_home.search;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.ObservableArrayList;
import androidx.recyclerview.widget.GridLayoutManager;

import com.dw.me.module_home.R;
import com.dw.me.module_home.bean.SearchResultEntity;
import com.dw.me.module_home.databinding.FragmentSearchResultListBinding;
import com.dw.me.module_home.search.adapter.SearchResultAdapter;
import com.me.lib_base.mvvm.MVVMBaseFragment;
import com.me.lib_base.util.T;
import com.me.lib_common.bean.GoodsBean;
import com.me.lib_common.bean.GoodsDetailBean;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SearchResultListFragment extends MVVMBaseFragment<FragmentSearchResultListBinding, SearchResultVM, SearchResultEntity> implements OnRefreshLoadMoreListener {
    private SearchResultAdapter searchResultAdapter;
    /**
     * Backing lists owned by this fragment and passed to the adapters, so they are mutated in
     * place and never reassigned.
     */
    private final List<GoodsBean> searchGoods = new ArrayList<>();
    private final List<GoodsBean> recommendGoods = new ArrayList<>();
    private SearchResultAdapter recommendAdapter;

    @Override
    protected int getContentLayout() {
        return R.layout.fragment_search_result_list;
    }

    /**
     * The adapters are null before init, so calls made earlier are ignored.
     */
    public void clearAll() {
        if (searchResultAdapter == null) {
            return;
        }
        binding.ivRecommend.setVisibility(View.GONE);
        searchGoods.clear();
        recommendGoods.clear();
        searchResultAdapter.notifyDataSetChanged();
        recommendAdapter.notifyDataSetChanged();
        // Paging is reset to page 1 with hasNextPage true, so the next result again fills the main
        // grid; finishing refresh and load-more stops both indicators.
        viewModel.model.pageNum = 1;
        viewModel.model.hasNextPage = true;
        binding.srlSearch.finishRefresh();
        binding.srlSearch.finishLoadMore();
    }

    @Override
    protected void onListItemInserted(ObservableArrayList<SearchResultEntity> list) {
        SearchResultEntity searchResultEntity = list.get(0);


        List<GoodsBean> goods = searchResultEntity.getGoods();
        if (goods != null) {
            // Page 1 means a fresh result, so earlier rows are dropped rather than appended to.
            boolean clear = viewModel.model.pageNum == 1;
            if (viewModel.model.hasNextPage) {
                if (clear) {
                    searchGoods.clear();
                    recommendGoods.clear();
                    // A fresh main-list load also empties the recommend grid so old suggestions do
                    // not remain under new results.
                    recommendAdapter.notifyDataSetChanged();
                }
                // Appended rows are notified as a range; for example, 20 held plus 10 new gives
                // 30, so the insert starts at 20 with count 10.
                searchGoods.addAll(goods);
                if (clear) {
                    searchResultAdapter.notifyDataSetChanged();
                } else {
                    // Only the newly appended rows are notified, as an inserted range.
                    searchResultAdapter.notifyItemRangeInserted(searchGoods.size() - goods.size(), goods.size());
                }
            } else {
                // Once the main results run out, further pages are treated as recommendations and
                // their header image is shown.
                binding.ivRecommend.setVisibility(View.VISIBLE);
                if (clear) {
                    recommendGoods.clear();
                }
                recommendGoods.addAll(goods);
                if (clear) {
                    recommendAdapter.notifyDataSetChanged();
                } else {
                    // The same arithmetic as the main grid places the inserted range at the end of
                    // the recommend list.
                    recommendAdapter.notifyItemRangeInserted(recommendGoods.size() - goods.size(), goods.size());
                }

            }
        }

        GoodsDetailBean goodsDetailBean = searchResultEntity.getGoodsDetailBean();
        List<GoodsDetailBean.GoodsBean> goodsBeans = searchResultEntity.getGoodsBeans();
        // Only the first chosen spec is used, and goodsDetailBean must be non-null here since its
        // goods fields are read.
        if (goodsBeans != null) {
            //选了规格的添加商品
            GoodsDetailBean.GoodsBean goodsBean = goodsBeans.get(0);
            Map<String, Object> params = new HashMap<>();
            params.put("supplier_id", goodsDetailBean.getGoods().getExpressfee_id());
            params.put("goods_id", goodsDetailBean.getGoods().getId());
            // Missing spec ids and names are sent as empty strings instead of null.
            params.put("goods_spec_one_id", TextUtils.isEmpty(goodsBean.getGoods_spec_one_id()) ? "" : goodsBean.getGoods_spec_one_id());
            params.put("goods_spec_two_id", TextUtils.isEmpty(goodsBean.getGoods_spec_two_id()) ? "" : goodsBean.getGoods_spec_two_id());
            params.put("name", goodsDetailBean.getGoods().getName());
            params.put("goods_spec_one_name", TextUtils.isEmpty(goodsBean.getGoods_spec_one_name()) ? "" : goodsBean.getGoods_spec_one_name());
            params.put("goods_spec_two_name", TextUtils.isEmpty(goodsBean.getGoods_spec_two_name()) ? "" : goodsBean.getGoods_spec_two_name());
            params.put("price", goodsBean.getPrice());
            params.put("image", goodsBean.getImage());
            // Each add sends a quantity of 1.
            params.put("num", "1");
            viewModel.add_buy_car(params);
        } else if (goodsDetailBean != null) {
            // Detail without a chosen spec starts the spec selection step; its result comes back
            // through this callback with goodsBeans set.
            viewModel.getSpecInfo(goodsDetailBean);
        }

        // Any message carried by the entity is shown as a toast after the other fields are
        // handled.
        String msg = searchResultEntity.getMsg();
        if (!TextUtils.isEmpty(msg)) {
            T.ToastShow(getContext(), msg);
        }
    }

    @Override
    protected SearchResultVM getViewModel() {
        return createViewModel(this, SearchResultVM.class);
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        // The parent must be a SearchResultMainFragment, and the arguments must carry "type"; both
        // are read once here.
        viewModel.name = ((SearchResultMainFragment) (getParentFragment())).getName();
        viewModel.type = getArguments().getString("type");
        binding.rvSearch.setNestedScrollingEnabled(false);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 2);
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // While the main list is empty every cell spans both columns, so a single row
                // (such as an empty view) fills the width; otherwise two items share a row.
                return searchGoods.size() == 0 ? 2 : 1;
            }
        });
        binding.rvSearch.setLayoutManager(gridLayoutManager);
        binding.rvSearch.addItemDecoration(getItemDecoration(5, 5, 5, 5));
        searchResultAdapter = new SearchResultAdapter(getContext(), searchGoods, viewModel);
        binding.rvSearch.setAdapter(searchResultAdapter);

        binding.rvRecommend.setNestedScrollingEnabled(false);
        GridLayoutManager gridLayoutManager2 = new GridLayoutManager(getContext(), 2);
        binding.rvRecommend.setLayoutManager(gridLayoutManager2);
        binding.rvRecommend.addItemDecoration(getItemDecoration(5, 5, 5, 5));
        recommendAdapter = new SearchResultAdapter(getContext(), recommendGoods, viewModel);
        // The recommend grid shows no empty view, so it stays blank until recommendations arrive.
        recommendAdapter.setShowEmpty(false);
        binding.rvRecommend.setAdapter(recommendAdapter);
    }

    @Override
    protected void initData() {
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onFragmentVisible() {
        // Loading starts when the page becomes visible, not in initData.
        viewModel.showLoadingToData();
    }

    @Override
    protected void initListener() {
        binding.srlSearch.setOnRefreshLoadMoreListener(this);
    }

    @Override
    protected SmartRefreshLayout getSmartRefreshLayout() {
        return binding.srlSearch;
    }

    @Override
    public void onLoadMore(RefreshLayout refreshlayout) {
        viewModel.onLoadMoreData();
    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        viewModel.onRefreshData();
    }

    public void setPriceType() {
        // The sort type toggles between "1" and "2", and any other value becomes "1"; the lists
        // are then cleared and reloaded from page 1.
        viewModel.type = TextUtils.equals("1", viewModel.type) ? "2" : "1";
        clearAll();
        viewModel.showLoadingToData();
    }
}
