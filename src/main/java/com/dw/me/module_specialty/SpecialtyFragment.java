/*
 * Shows goods matching a specialty name, type and second-level type id in a two-column grid, then
 * a second grid of recommended goods once those results run out. Every server result arrives
 * through onListItemInserted, which routes it by its contents. A goods list goes to the search or
 * the recommend list, chosen by the model's hasNextPage flag. A goods detail starts a spec lookup,
 * a spec list starts an add-to-cart request, and a message is toasted. The refresh layout drives
 * paging through the view model, and setPriceType and clearAll reset the shared page state before
 * reloading.
 */
package com.dw.me.module_specialty;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.ObservableArrayList;
import androidx.recyclerview.widget.GridLayoutManager;

import com.dw.me.module_specialty.adapter.SpecialtyAdapter;
import com.dw.me.module_specialty.databinding.FragmentSpecialtyBinding;
import com.dw.me.module_specialty.entity.SpecialtyEntity;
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

public class SpecialtyFragment extends MVVMBaseFragment<FragmentSpecialtyBinding, SpecialtyVM, SpecialtyEntity> implements OnRefreshLoadMoreListener {
    /**
     * Backing lists passed to the two adapters in init; they are only changed in place, and each
     * change is followed by a notify on the matching adapter.
     */
    private final List<GoodsBean> searchGoods = new ArrayList<>();
    private final List<GoodsBean> recommendGoods = new ArrayList<>();
    private SpecialtyAdapter specialtyAdapter, recommendAdapter;

    /**
     * A null or empty name is ignored, so the earlier name stays in effect. Otherwise the name is
     * stored and the list reloads from page one, and that page's response clears both lists
     * because pageNum is 1.
     */
    public void setSpecialtyName(String name) {
        if (!TextUtils.isEmpty(name)) {
            viewModel.name = name;
            viewModel.showLoadingToData();
        }
    }

    @Override
    protected int getContentLayout() {
        return R.layout.fragment_specialty;
    }

    @Override
    protected void onListItemInserted(ObservableArrayList<SpecialtyEntity> list) {
        // Reads only the first entity in the list, so each response is expected to arrive as a
        // single entity.
        SpecialtyEntity specialtyEntity = list.get(0);

        List<GoodsBean> goods = specialtyEntity.getGoods();
        if (goods != null) {
            // Page 1 marks a fresh load: the target list is replaced rather than appended to.
            boolean isRefresh = viewModel.model.pageNum == 1;
            // While hasNextPage is true these goods are search results; once the model has
            // switched to recommendations it is false and they belong to the recommend grid.
            // SpecialtyM updates this flag only after calling loadSuccess.
            if (viewModel.model.hasNextPage) {
                if (isRefresh) {
                    searchGoods.clear();
                    recommendGoods.clear();
                    // A fresh search also drops old recommendations, since they are fetched again
                    // only after the search results run out.
                    recommendAdapter.notifyDataSetChanged();
                }
                searchGoods.addAll(goods);
                if (isRefresh) specialtyAdapter.notifyDataSetChanged();
                else
                    specialtyAdapter.notifyItemRangeInserted(searchGoods.size() - goods.size(), goods.size());
            } else {
                // Reveals the recommend header image, which clearAll hides again.
                binding.ivRecommend.setVisibility(View.VISIBLE);
                if (isRefresh) {
                    recommendGoods.clear();
                }
                recommendGoods.addAll(goods);
                if (isRefresh) recommendAdapter.notifyDataSetChanged();
                else
                    recommendAdapter.notifyItemRangeInserted(recommendGoods.size() - goods.size(), goods.size());
            }
        }

        // Entities from the detail and spec requests carry no goods list, so they skip the branch
        // above and are handled here.
        GoodsDetailBean goodsDetailBean = specialtyEntity.getGoodsDetailBean();
        List<GoodsDetailBean.GoodsBean> goodsBeans = specialtyEntity.getGoodsBeans();

        if (goodsBeans != null) {
            // The cart request uses the first returned spec entry and a fixed quantity of one;
            // null or empty spec ids and names are sent as empty strings.
            GoodsDetailBean.GoodsBean goodsBean = goodsBeans.get(0);

            Map<String, Object> params = new HashMap<>();
            params.put("supplier_id", goodsDetailBean.getGoods().getExpressfee_id());
            params.put("goods_id", goodsDetailBean.getGoods().getId());
            params.put("goods_spec_one_id", TextUtils.isEmpty(goodsBean.getGoods_spec_one_id()) ? "" : goodsBean.getGoods_spec_one_id());
            params.put("goods_spec_two_id", TextUtils.isEmpty(goodsBean.getGoods_spec_two_id()) ? "" : goodsBean.getGoods_spec_two_id());
            params.put("name", goodsDetailBean.getGoods().getName());
            params.put("goods_spec_one_name", TextUtils.isEmpty(goodsBean.getGoods_spec_one_name()) ? "" : goodsBean.getGoods_spec_one_name());
            params.put("goods_spec_two_name", TextUtils.isEmpty(goodsBean.getGoods_spec_two_name()) ? "" : goodsBean.getGoods_spec_two_name());
            params.put("price", goodsBean.getPrice());
            params.put("image", goodsBean.getImage());
            params.put("num", "1");
            viewModel.add_buy_car(params);
        } else {
            // A bare goods detail asks for its specs next; the spec response comes back here with
            // both fields set and takes the branch above.
            if (goodsDetailBean != null) viewModel.getSpecInfo(goodsDetailBean);
        }

        String msg = specialtyEntity.getMsg();
        // Only the add-to-cart response sets a message, so this toast reports that result.
        if (!TextUtils.isEmpty(msg)) {
            T.ToastShow(getContext(), msg);
        }
    }

    @Override
    protected SpecialtyVM getViewModel() {
        return createViewModel(this, SpecialtyVM.class);
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        Bundle arguments = getArguments();
        // getArguments must not be null here; the type and type id stored now are sent with every
        // goods-list request.
        viewModel.type = arguments.getString("type");
        viewModel.goodsTwoTypeId = arguments.getString("goods_two_type_id");

        binding.rvSpecialty.setNestedScrollingEnabled(false);
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 2);
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // While the search list is empty every position spans both columns, so whatever
                // the adapter shows in that state fills the row; otherwise each item takes one
                // column.
                return searchGoods.size() == 0 ? 2 : 1;
            }
        });
        binding.rvSpecialty.setLayoutManager(layoutManager);
        binding.rvSpecialty.addItemDecoration(getItemDecoration(5, 5, 5, 5));
        specialtyAdapter = new SpecialtyAdapter(getContext(), searchGoods, viewModel);
        binding.rvSpecialty.setAdapter(specialtyAdapter);

        binding.rvRecommend.setNestedScrollingEnabled(false);
        binding.rvRecommend.setLayoutManager(new GridLayoutManager(getContext(), 2));
        binding.rvRecommend.addItemDecoration(getItemDecoration(5, 5, 5, 5));
        recommendAdapter = new SpecialtyAdapter(getContext(), recommendGoods, viewModel);
        recommendAdapter.setShowEmpty(false);
        binding.rvRecommend.setAdapter(recommendAdapter);
    }

    @Override
    protected void initData() {
        viewModel.showLoadingToData();
    }

    @Override
    protected void initListener() {
        binding.srlSpecialty.setOnRefreshLoadMoreListener(this);
    }

    @Override
    protected SmartRefreshLayout getSmartRefreshLayout() {
        return binding.srlSpecialty;
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Load more and refresh are handed to the view model, which chooses between search and
        // recommendation paging.
        viewModel.onLoadMoreData();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        viewModel.onRefreshData();
    }

    public void setPriceType() {
        // Flips between "1" and "2"; any other value, including null, becomes "1".
        viewModel.type = TextUtils.equals("1", viewModel.type) ? "2" : "1";
        clearAll();
        viewModel.showLoadingToData();
    }

    public void clearAll() {
        // Does nothing before init has created the adapters.
        if (specialtyAdapter == null) return;
        binding.ivRecommend.setVisibility(View.GONE);
        searchGoods.clear();
        recommendGoods.clear();
        specialtyAdapter.notifyDataSetChanged();
        recommendAdapter.notifyDataSetChanged();
        // Resets paging to the first page of search results, the same state the view model sets
        // before each reload.
        viewModel.model.pageNum = 1;
        viewModel.model.hasNextPage = true;
        // Stops any running refresh or load-more animation on the layout.
        binding.srlSpecialty.finishRefresh();
        binding.srlSpecialty.finishLoadMore();
    }
}
