/*
 * Placeholder that SearchCityAdapter shows when a search finds no city. It sets a fixed message on
 * tvEmpty whatever EmptyBean it receives.
 */
package com.dw.me.module_home.city.adapter;

import android.content.Context;
import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;

import com.dw.me.module_home.R;
import com.dw.me.module_home.databinding.ItemSearchCityEmptyBinding;
import com.me.lib_base.mvvm.BaseItemView;
import com.me.lib_common.bean.EmptyBean;

public class SearchCityEmptyView extends BaseItemView<ItemSearchCityEmptyBinding, EmptyBean> {

    public SearchCityEmptyView(Context context) {
        super(context);
    }

    @Override
    protected void init() {
        // A layout id of 0 skips inflation and leaves binding unset.
        if (0 == setViewLayoutId()) {
            return;
        }
        // -1 is the value of MATCH_PARENT, and both width and height are given that value.
        setParams(-1, -1);
        // Inflating with attachToRoot set to false and then calling addView attaches the root
        // exactly once.
        binding = DataBindingUtil.inflate((LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE),
                setViewLayoutId(), this, false);
        addView(binding.getRoot());
    }

    @Override
    protected int setViewLayoutId() {
        return R.layout.item_search_city_empty;
    }

    @Override
    protected void setDataToView(EmptyBean data) {
        binding.tvEmpty.setText("暂无这个城市哦～");
    }

    @Override
    protected void onRootClick() {

    }

}
