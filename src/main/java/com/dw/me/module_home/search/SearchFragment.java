/*
 * Shows search history and recommended terms as two tag flows, loaded through SearchVM on the
 * first data load and again each time the host activity shows this fragment after hiding it.
 * Tapping a tag asks SearchActivity to search that text. The clear icon requests a history clear,
 * and its response arrives as an entity carrying a base response, which empties the history list
 * in place.
 */
package com.dw.me.module_home.search;

import android.os.Bundle;

import androidx.databinding.ObservableArrayList;

import com.dw.me.module_home.R;
import com.dw.me.module_home.bean.SearchEntity;
import com.dw.me.module_home.databinding.FragmentSearchBinding;
import com.dw.me.module_home.search.adapter.SearchTagAdapter;
import com.me.lib_base.mvvm.MVVMBaseFragment;
import com.me.lib_common.bean.SearchBean;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.List;
import java.util.Objects;

public class SearchFragment extends MVVMBaseFragment<FragmentSearchBinding, SearchVM, SearchEntity> {
    /**
     * The lists taken from the last loaded SearchBean and shared with the tag adapters; both are
     * null until the first load.
     */
    private List<String> my,all;

    @Override
    protected int getContentLayout() {
        return R.layout.fragment_search;
    }

    @Override
    protected void onListItemInserted(ObservableArrayList<SearchEntity> list) {
        // Only the first entity of the list is read.
        SearchEntity searchEntity = list.get(0);
        SearchBean searchBean = searchEntity.getSearchBean();
        if (searchBean != null) {
            my = searchBean.getMy();
            all = searchBean.getAll();
            // New adapters are built on every load, wrapping the bean's lists directly rather than
            // copies.
            binding.flHistory.setAdapter(new SearchTagAdapter(my));
            binding.flRecommended.setAdapter(new SearchTagAdapter(all));
        }

        // A clear response empties my in place; because the adapter holds that same list, the
        // notify call redraws history as empty. Nothing happens if no history was loaded yet.
        if (searchEntity.getBaseResponse()!=null&&my!=null){
            my.clear();
            binding.flHistory.getAdapter().notifyDataChanged();
        }
    }

    @Override
    protected SearchVM getViewModel() {
        return createViewModel(this, SearchVM.class);
    }

    @Override
    protected void init(Bundle savedInstanceState) {

    }

    @Override
    protected void initData() {
        viewModel.onRefreshData();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // The lists are reloaded whenever the fragment is shown again, so history reflects
        // searches made since.
        if (!hidden) {
            viewModel.onRefreshData();
        }
    }


    @Override
    protected SmartRefreshLayout getSmartRefreshLayout() {
        return null;
    }

    @Override
    protected void initListener() {
        // The host must be a SearchActivity; position indexes the current my list.
        binding.flHistory.setOnTagClickListener((view, position, parent) -> {
            ((SearchActivity) Objects.requireNonNull(getActivity())).setFragment(1, my.get(position));
            return true;
        });
        binding.flRecommended.setOnTagClickListener((view, position, parent) -> {
            ((SearchActivity) Objects.requireNonNull(getActivity())).setFragment(1, all.get(position));
            return true;
        });

        // Clearing goes through the view model, and the result returns via onListItemInserted.
        addDisposable(binding.ivClear, o -> viewModel.clearHistorySearch());
    }
}
