/*
 * Search screen with an input box, an animated clear button and a container, flSearch, that shows
 * either the history/suggestion fragment or the results fragment. Every search entry point (the
 * search button, the keyboard search action and tag taps in SearchFragment) goes through
 * setFragment(1, text), which writes the text into the box and shows the results. Back and the
 * clear button go through setFragment(0, "") to empty the box and return to suggestions. The clear
 * button's width is measured once after layout and then animated between zero and that width as
 * the input becomes non-empty or empty. Fragments are swapped by hide/show, and currentFragment
 * tracks which one is visible.
 */
package com.dw.me.module_home.search;

import android.content.Context;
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
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.dw.me.module_home.R;
import com.dw.me.module_home.databinding.ActivitySearchHomeBinding;
import com.me.lib_base.mvvm.MVVMBaseActivity;
import com.me.lib_base.util.T;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class SearchActivity extends MVVMBaseActivity<ActivitySearchHomeBinding, SearchVM, String> implements TextView.OnEditorActionListener {
    /**
     * Null until the first switch; back handling and hide calls read it to decide what is on
     * screen.
     */
    private Fragment currentFragment;
    /**
     * Public so other code can reach the results fragment; one instance is reused for every
     * search.
     */
    public final SearchResultMainFragment searchMainListFragment = new SearchResultMainFragment();
    private final SearchFragment searchFragment = new SearchFragment();
    /**
     * Measured clear-button width in pixels, 0 until layout has run; the expand animation scales
     * this value.
     */
    private int width;

    @Override
    protected int getContentLayout() {
        return R.layout.activity_search_home;
    }

    @Override
    protected SearchVM getViewModel() {
        return createViewModel(this, SearchVM.class);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected SmartRefreshLayout getSmartRefreshLayout() {
        return null;
    }

    @Override
    protected void init() {
        // The suggestion fragment is shown first, with an empty box.
        setFragment(0, "");
        // The listener keeps firing on every layout pass until a positive width is read, then
        // removes itself.
        binding.ivClear.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {

            @Override
            public void onGlobalLayout() {
                width = binding.ivClear.getWidth();
                if (width > 0) {
                    binding.ivClear.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                }
            }
        });
    }

    @Override
    protected void onListItemInserted(ObservableArrayList<String> list) {

    }

    @Override
    protected void initListener() {
        binding.etSearch.setOnEditorActionListener(this);
        // The on-screen back arrow follows the same rule as the hardware back key.
        addDisposable(binding.ivBack, o -> {
            if (currentFragment instanceof SearchResultMainFragment) {
                setFragment(0, "");
            } else {
                finish();
            }
        });
        // Each text change expands or collapses the clear button; setFragment's setText also
        // triggers this, so returning to suggestions collapses it.
        addDisposable(getValueObservable(binding.etSearch).subscribe(s -> {
            if (s.length() > 0) {
                setExpand(true);
            } else {
                setExpand(false);
            }
        }));
        // A blank or whitespace-only query only shows a toast and stays on the current fragment.
        addDisposable(binding.tvSearch, o -> {
            String content = binding.etSearch.getText().toString().trim();
            if (!TextUtils.isEmpty(content)) {
                setFragment(1, content);
            } else {
                T.ToastShow(this, "请输入搜索内容");
            }
        });
        // Clearing empties the box and returns to the suggestion fragment, not only the text.
        addDisposable(binding.ivClear, o -> setFragment(0, ""));

    }

    public void setSearchContent(String content) {
        binding.etSearch.setText(content);
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // The keyboard is hidden for the search action even when the query is blank; true consumes
        // the action in both cases.
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            inputMethodManager.hideSoftInputFromWindow(
                    getCurrentFocus().getWindowToken(),
                    InputMethodManager.HIDE_NOT_ALWAYS);
            String content = v.getText().toString().trim();
            if (!TextUtils.isEmpty(content)) {
                setFragment(1, content);
            }
            return true;
        }
        return false;
    }

    /**
     * The text is written first; a value of i other than 0 or 1 changes only the box and commits
     * no transaction.
     */
    public void setFragment(int i, String content) {
        setSearchContent(content);
        switch (i) {
            case 0:
                // commitAllowingStateLoss lets the switch run after the activity state was saved,
                // at the cost of that change possibly not being restored.
                switchFragment(searchFragment).commitAllowingStateLoss();
                break;
            case 1:
                // The name is set before the switch so the results fragment already holds the new
                // query when it is shown.
                searchMainListFragment.setName(content);
                switchFragment(searchMainListFragment).commitAllowingStateLoss();
                break;
        }
    }

    /**
     * The target is added, under its class-name tag, when it is not attached; otherwise the
     * current fragment is hidden and the target shown. Fragments restored into flSearch after
     * recreation are removed on the first switch. currentFragment is updated
     * even if building the transaction throws.
     */
    private synchronized FragmentTransaction switchFragment(Fragment targetFragment) {

        FragmentManager manager = getSupportFragmentManager();
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        String tag = targetFragment.getClass().getName();
        try {
            if (currentFragment == null) {
                for (Fragment restored : manager.getFragments()) {
                    if (restored != targetFragment && restored.getId() == R.id.flSearch) {
                        transaction.remove(restored);
                    }
                }
            }
            if (!targetFragment.isAdded()) {
                transaction.add(R.id.flSearch, targetFragment,
                        tag);
                if (currentFragment != null) {
                    transaction.hide(currentFragment);
                }
            } else {
                transaction.hide(currentFragment)
                        .show(targetFragment);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        currentFragment = targetFragment;
        return transaction;
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the first event of a held key is handled, and true consumes it so the default back
        // behaviour never runs here.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && event.getRepeatCount() == 0) {
            if (currentFragment instanceof SearchResultMainFragment) {
                setFragment(0, "");
            } else {
                finish();
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Starts true, so a first setExpand(false) collapses the button and a first setExpand(true) is
     * ignored.
     */
    private boolean expand = true;

    public void setExpand(boolean expand) {
        // An unchanged state returns early, so typing more characters does not restart the
        // animation.
        if (this.expand == expand){
            return;
        }
        this.expand = expand;
        Animation animation = new Animation() {
            @Override
            protected void applyTransformation(float interpolatedTime,
                                               Transformation t) {
                ViewGroup.LayoutParams layoutParams = binding.ivClear.getLayoutParams();
                // The width scales with progress; for example, with a width of 60 at time 0.5 both
                // directions give 30, and at time 1 expanding gives 60 while collapsing gives 0.
                layoutParams.width = (int) (expand ?
                        (width * interpolatedTime) :
                        (width - width * interpolatedTime));
                binding.ivClear.setLayoutParams(layoutParams);
            }
        };
        // The resize runs over 250 ms.
        animation.setDuration(250);
        binding.ivClear.startAnimation(animation);
    }
}
