/*
 * Shows a search bar above three pager pages of SpecialtyFragment. Each page gets the same
 * goods_two_type_id and specialty_name but a different type, and a tab strip is bound to the
 * pager. Text entered through the search button or the keyboard search action goes to the fragment
 * on the current page. The clear icon's width is captured after layout and then animated between
 * zero and that width as the field becomes empty or non-empty.
 */
package com.dw.me.module_specialty;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.animation.Animation;
import android.view.animation.Transformation;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.databinding.ObservableArrayList;
import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.dw.me.module_specialty.databinding.ActivitySpecialtyBinding;
import com.me.lib_base.adapter.BaseViewPagerAdapter;
import com.me.lib_base.mvvm.MVVMBaseActivity;
import com.me.lib_base.util.T;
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

public class SpecialtyActivity extends MVVMBaseActivity<ActivitySpecialtyBinding, SpecialtyVM, String> implements TextView.OnEditorActionListener {

    /**
     * Pages are kept in creation order; the index matches both the tab position and the pager's
     * current item. The casts below require every entry to be a SpecialtyFragment.
     */
    private final List<Fragment> fragments = new ArrayList<>();
    /**
     * Starts true, so the first call with true is ignored and the first call with false collapses
     * the clear icon.
     */
    private boolean expand = true;
    /**
     * Full width of the clear icon in pixels. It stays 0 until a layout pass gives a positive
     * width; setExpand animates against it.
     */
    private int width;

    /**
     * Filled from the intent's specialty_name extra by the ARouter injector, then copied into each
     * fragment's arguments.
     */
    @Autowired
    String specialtyName;

    @Autowired
    String goodsTwoTypeId;

    @Override
    protected int getContentLayout() {
        return R.layout.activity_specialty;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected SpecialtyVM getViewModel() {
        return createViewModel(this,SpecialtyVM.class);
    }

    @Override
    protected SmartRefreshLayout getSmartRefreshLayout() {
        return null;
    }

    @Override
    protected void init() {
        // Re-reads the width on each layout pass until it is positive, then stops listening, so
        // width keeps the icon's laid-out size.
        binding.ivClear.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                width = binding.ivClear.getWidth();
                if (width > 0) {
                    binding.ivClear.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                }
            }
        });
        // Call order fixes page positions: type "" is page 0, "2" is page 1 and "3" is page 2. The
        // price handling in the tab click addresses page 1.
        initFragment("");
        initFragment("2");
        initFragment("3");

        binding.vpSpecialty.setAdapter(new BaseViewPagerAdapter(getSupportFragmentManager(),fragments));
        initCommonMagicIndicator();
    }

    private void initFragment(String type) {
        SpecialtyFragment specialtyFragment = new SpecialtyFragment();
        Bundle bundle = new Bundle();
        bundle.putString("type",type);
        bundle.putString("goods_two_type_id",goodsTwoTypeId);
        bundle.putString("specialty_name",specialtyName);
        specialtyFragment.setArguments(bundle);
        fragments.add(specialtyFragment);
    }

    private void initCommonMagicIndicator() {
        // Tab count comes from the string array, one title per entry.
        final String[] strings = getResources().getStringArray(R.array.search);
        CommonNavigator commonNavigator = new CommonNavigator(this);
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return strings.length;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int position) {
                CommonPagerTitleView commonPagerTitleView = new CommonPagerTitleView(context);
                commonPagerTitleView.setContentView(R.layout.specialty_nav);
                final TextView tvTab = commonPagerTitleView.findViewById(R.id.tvTab);
                tvTab.setText(strings[position]);
                // Only the second tab gets a sort icon after its text. setBounds is needed because
                // setCompoundDrawables draws with the bounds exactly as given.
                if (position == 1){
                    Drawable drawable = getResources().getDrawable(R.drawable.sort);
                    drawable.setBounds(0,0,drawable.getMinimumWidth(),drawable.getMinimumHeight());
                    tvTab.setCompoundDrawables(null,null,drawable,null);
                }
                tvTab.setOnClickListener(v -> {
                    if (position == 1){
                        // The check reads the current page before setCurrentItem runs. So the
                        // first tap only switches to page 1, and each later tap while on page 1
                        // calls setPriceType on that fragment.
                        if (position == binding.vpSpecialty.getCurrentItem()){
                            ((SpecialtyFragment)fragments.get(1)).setPriceType();
                        }
                    }
                    binding.vpSpecialty.setCurrentItem(position);
                });

                commonPagerTitleView.setOnPagerTitleChangeListener(new CommonPagerTitleView.OnPagerTitleChangeListener() {
                    @Override
                    public void onSelected(int index, int totalCount) {
                        // The selected title uses the color_29d647 resource and a deselected one
                        // color_888888; the enter and leave hooks do nothing.
                        tvTab.setTextColor(getResources().getColor(R.color.color_29d647));
                    }

                    @Override
                    public void onDeselected(int index, int totalCount) {
                        tvTab.setTextColor(getResources().getColor(R.color.color_888888));
                    }

                    @Override
                    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {

                    }

                    @Override
                    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {

                    }
                });
                return commonPagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // MODE_EXACTLY draws the underline at a fixed 26 dp width. It is 1.5 dp thick with
                // 1.5 dp rounded ends, all converted to pixels for the device.
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setLineWidth(DisplayUtil.dp2px(context,26f));
                indicator.setLineHeight(DisplayUtil.dp2px(context, 1.5f));
                indicator.setRoundRadius(DisplayUtil.dp2px(context, 1.5f));
                indicator.setColors(getResources().getColor(R.color.color_29d647));
                return indicator;
            }
        });
        binding.magicSpecialty.setNavigator(commonNavigator);
        ViewPagerHelper.bind(binding.magicSpecialty, binding.vpSpecialty);
    }

    @Override
    protected void initListener() {
        binding.etSearch.setOnEditorActionListener(this);
        addDisposable(binding.ivBack,o -> finish());
        addDisposable(getValueObservable(binding.etSearch).subscribe(text -> {
            // Non-empty text expands the clear icon and empty text collapses it. setExpand ignores
            // repeated values, so typing more characters does not restart the animation.
            if (text.length() > 0){
                setExpand(true);
            }else{
                setExpand(false);
            }
        }));
        addDisposable(binding.tvSearch,o -> {
            // An empty trimmed query shows a toast and leaves the page unchanged. Otherwise, the
            // text goes only to the fragment on the current page.
            String s = binding.etSearch.getText().toString().trim();
            if (!TextUtils.isEmpty(s)){
                ((SpecialtyFragment)fragments.get(binding.vpSpecialty.getCurrentItem())).setSpecialtyName(s);
            }else{
                T.ToastShow(SpecialtyActivity.this,"请输入搜索内容");
            }
        });
        addDisposable(binding.ivClear,o -> binding.etSearch.setText(""));
    }

    @Override
    protected void onListItemInserted(ObservableArrayList<String> dataList) {

    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Only the keyboard search action is consumed, returning true; every other action returns
        // false. The keyboard is hidden before the text is read, and an empty query is ignored
        // without the toast the search button shows.
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            InputMethodManager systemService = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            systemService.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(),InputMethodManager.HIDE_NOT_ALWAYS);
            String s = v.getText().toString().trim();
            if (!TextUtils.isEmpty(s)){
                ((SpecialtyFragment)fragments.get(binding.vpSpecialty.getCurrentItem())).setSpecialtyName(s);
            }
            return true;
        }
        return false;
    }

    /**
     * Example with width 60: expanding sets 30 at interpolated time 0.5 and 60 at 1.0, while
     * collapsing sets 30 and then 0. The flag changes before the animation starts, so an opposite
     * call mid-animation starts over from that direction's start width.
     */
    public void setExpand(final boolean expand) {
        if (this.expand == expand) {
            return;
        }
        this.expand = expand;
        Animation animation = new Animation() {
            @Override
            protected void applyTransformation(float interpolatedTime, Transformation t) {
                ViewGroup.LayoutParams params = binding.ivClear.getLayoutParams();
                params.width = (int) (expand ? interpolatedTime * width : width - interpolatedTime * width);
                binding.ivClear.setLayoutParams(params);
            }
        };
        // The Animation only drives applyTransformation for 250 ms; the width itself changes
        // through layout params, not through a view transform.
        animation.setDuration(250);
        binding.ivClear.startAnimation(animation);
    }
}
