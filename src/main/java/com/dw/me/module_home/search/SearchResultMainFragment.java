/*
 * Hosts three search result list pages in a ViewPager under a tab strip and passes the search
 * keyword on to them. init builds the pages in a fixed order, gives each its type through the
 * "type" argument, then binds a MagicIndicator navigator to the pager. setName stores the keyword
 * in the SearchResultVM of every page that has one, and reloads only the page on screen. Hiding
 * this fragment clears every page.
 */
package com.dw.me.module_home.search;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.widget.TextView;

import androidx.databinding.ObservableArrayList;
import androidx.fragment.app.Fragment;

import com.dw.me.module_home.R;
import com.dw.me.module_home.databinding.FragmentSearchResultMainBinding;
import com.me.lib_base.adapter.BaseViewPagerAdapter;
import com.me.lib_base.mvvm.MVVMBaseFragment;
import com.me.lib_base.mvvm.MVVMBaseViewModel;
import com.me.lib_common.util.DisplayUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView;

public class SearchResultMainFragment extends MVVMBaseFragment<FragmentSearchResultMainBinding, MVVMBaseViewModel, String> {
    /**
     * Holds only SearchResultListFragment instances, added by initFragment. This is what lets
     * setName, the tab click handler and onHiddenChanged cast entries without a check. List order
     * is the pager order.
     */
    private final List<Fragment> fragments = new ArrayList<>();
    private String name;

    public String getName() {
        return name;
    }

    /**
     * If this is called before init, the list is empty and only the field is stored.
     */
    public void setName(String name) {
        this.name = name;
        if (fragments.size() > 0) {
            for (int i = 0; i < fragments.size(); i++) {
                SearchResultListFragment fragment = (SearchResultListFragment) fragments.get(i);
                // Pages whose view model has not been created yet are skipped. Of the others, only
                // the page currently shown in the pager reloads now; the rest just keep the new
                // name.
                if (fragment.viewModel != null) {
                    ((SearchResultVM) fragment.viewModel).name = name;
                    if (binding.vpSearch.getCurrentItem() == i) {
                        fragment.viewModel.showLoadingToData();
                    }
                }
            }
        }
    }

    @Override
    protected int getContentLayout() {
        return R.layout.fragment_search_result_main;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        // The order sets positions: the "" type page is 0, "2" is 1 and "3" is 2. The tab code for
        // index 1 relies on this.
        initFragment("");
        initFragment("2");
        initFragment("3");
        // Uses the child fragment manager because the pages are nested inside this fragment.
        binding.vpSearch.setAdapter(new BaseViewPagerAdapter(getChildFragmentManager(), fragments));
        initCommonMagicIndicator();
    }

    private void initFragment(String type) {
        SearchResultListFragment fragment = new SearchResultListFragment();
        Bundle bundle = new Bundle();
        bundle.putString("type", type);
        fragment.setArguments(bundle);
        fragments.add(fragment);
    }

    private void initCommonMagicIndicator() {
        // The tab count comes from this string array, not from the fragments list.
        String[] titles = getResources().getStringArray(R.array.search);
        CommonNavigator commonNavigator = new CommonNavigator(getContext());
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return titles.length;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, int i) {
                CommonPagerTitleView commonPagerTitleView = new CommonPagerTitleView(context);
                commonPagerTitleView.setContentView(R.layout.search_nav);
                TextView tvTab = commonPagerTitleView.findViewById(R.id.tvTab);
                tvTab.setText(titles[i]);
                // Only the second tab gets the sort drawable, placed to the right of its text.
                // setBounds is needed because setCompoundDrawables, unlike the WithIntrinsicBounds
                // variant, draws with the bounds already set.
                if (i == 1) {
                    Drawable drawable = getResources().getDrawable(R.drawable.sort);
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    tvTab.setCompoundDrawables(null, null, drawable, null);
                }
                tvTab.setOnClickListener(view -> {
                    // A click on the second tab while it is already selected first calls
                    // setPriceType on its page. A click on any tab then selects that page.
                    if (i == 1 && i == binding.vpSearch.getCurrentItem()) {
                        SearchResultListFragment fragment = (SearchResultListFragment) fragments.get(i);
                        fragment.setPriceType();
                    }
                    binding.vpSearch.setCurrentItem(i);
                });
                commonPagerTitleView.setOnPagerTitleChangeListener(new CommonPagerTitleView.OnPagerTitleChangeListener() {
                    @Override
                    public void onSelected(int index, int totalCount) {
                        // Selection only recolors the title text. onLeave and onEnter do nothing,
                        // so there is no color fade during swipes.
                        tvTab.setTextColor(getResources().getColor(R.color.color_29d647));
                    }

                    @Override
                    public void onDeselected(int index, int totalCount) {
                        tvTab.setTextColor(getResources().getColor(R.color.color_888888));
                    }

                    @Override
                    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {

                    }

                    @Override
                    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {

                    }
                });
                return commonPagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator linePagerIndicator = new LinePagerIndicator(context);
                // MODE_EXACTLY uses the fixed 26dp line width set below rather than the title
                // width.
                linePagerIndicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                linePagerIndicator.setLineWidth(DisplayUtil.dp2px(context, 26));
                linePagerIndicator.setLineHeight(DisplayUtil.dp2px(context, 1.5f));
                linePagerIndicator.setRoundRadius(DisplayUtil.dp2px(context, 1.5f));
                linePagerIndicator.setColors(getResources().getColor(R.color.color_29d647));
                return linePagerIndicator;
            }
        });
        binding.magicSearch.setNavigator(commonNavigator);
        // Forwards pager scroll and selection events to the indicator. Taps reach the pager
        // through the click listeners above.
        ViewPagerHelper.bind(binding.magicSearch, binding.vpSearch);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {

    }

    /**
     * This fragment has no pull-to-refresh layout or view model of its own; refreshing and loading
     * happen in the child pages.
     */
    @Override
    protected SmartRefreshLayout getSmartRefreshLayout() {
        return null;
    }

    @Override
    protected MVVMBaseViewModel getViewModel() {
        return null;
    }

    @Override
    protected void onListItemInserted(ObservableArrayList<String> list) {

    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // On hide, every page is cleared through clearAll. Showing the fragment again triggers
        // nothing in this method.
        if (hidden) {
            for (Fragment fragment : fragments) {
                SearchResultListFragment f = ((SearchResultListFragment) fragment);
                f.clearAll();
            }
        }
    }
}
