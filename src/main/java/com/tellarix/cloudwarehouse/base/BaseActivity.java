/*
 * Shared base for the app's screens. onCreate injects ARouter fields, makes the status bar
 * transparent with dark text, pads MainActivity content below the bar and registers with
 * CmActivityManager; onDestroy unregisters it and clears the handlers. It also keeps a single
 * replaceable toast and two loading dialogs, hides the keyboard on taps outside a focused field,
 * configures the status bar through ImmersionBar, and builds three MagicIndicator tab styles whose
 * title views are kept in magicChild. getResources is overridden so any non-default font scale is
 * reset, which keeps sp text sizes fixed.
 */
package com.tellarix.cloudwarehouse.base;

import android.app.Dialog;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.Toast;

import androidx.annotation.ColorRes;
import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.tellarix.cloudwarehouse.R;
import com.tellarix.cloudwarehouse.common.LoadingDialog1;
import com.tellarix.cloudwarehouse.ui.MainActivity;
import com.tellarix.cloudwarehouse.utils.StatusBarUtil;
import com.tellarix.cloudwarehouse.utils.ToastUtil;
import com.tellarix.requestlib.BaseResponse;
import com.gyf.immersionbar.ImmersionBar;
import com.me.lib_base.mvvm.CmActivityManager;
import com.me.lib_base.util.DisplayUtils;
import com.me.lib_base.util.LoadingUtil;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

import q.rorbin.badgeview.DisplayUtil;

public class BaseActivity extends AppCompatActivity implements BaseViewer {
    /**
     * Holds the last toast; showToast cancels it before showing a new one, so messages replace
     * each other instead of queuing.
     */
    public Toast toast;
    /**
     * Dialog created by showLoading. Only one is kept, and each new call dismisses the previous
     * one first.
     */
    private Dialog loadingDialog;
    /**
     * Title views from the latest initCommonMagicIndicator* call, indexed by tab position. An
     * entry is filled only when the navigator asks for that title view, so it may be null before
     * then.
     */
    private View[] magicChild;
    /**
     * 沉浸式
     */
    public ImmersionBar mImmersionBar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        DisplayUtils.INSTANCE.setDefaultDisplay(this);


        Log.d("enter Activity", this.getClass().getSimpleName());
        // ARouter fills the @Autowired fields from the launching intent here, so subclasses can
        // read them once super.onCreate returns.
        ARouter.getInstance().inject(this);
        /**
         * 透明状态栏
         */
        transparentStatusBar();
        StatusBarUtil.setStatusTextColor(true, this);

        // Runs during the base onCreate. If the subclass has not set its content view yet, the
        // content frame has no child, the instanceof check fails and no padding is applied.
        setViewPaddingTop();
        CmActivityManager.getInstance().addActivitie(this);
    }

    /**
     * 透明状态栏
     */
    public void transparentStatusBar() {
        // On Lollipop and later the window draws the system bar background itself, and the status
        // bar colour is set to transparent so content shows through it.
        Window window = getWindow();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS); //添加Flag把状态栏设为可绘制模式
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.setStatusBarColor(Color.TRANSPARENT);//设置透明
        }
        // From Nougat onward the platform DecorView keeps a semi-transparent status bar colour in
        // a hidden field, which is set to transparent by reflection. If the class or field is
        // missing on a device, the exception is swallowed and the bar keeps its default tint.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            try {
                Class decorViewClazz = Class.forName("com.android.internal.policy.DecorView");
                Field field = decorViewClazz.getDeclaredField("mSemiTransparentStatusBarColor");
                field.setAccessible(true);
                field.setInt(getWindow().getDecorView(), Color.TRANSPARENT);
            } catch (Exception e) {

            }
        }
    }

    /**
     * Starts from the framework boolean config_showNavigationBar; if that resource is missing (id
     * 0), the default is false. The qemu.hw.mainkeys system property, read by reflection, then
     * overrides it: "1" means hardware keys and no bar, and "0" forces a bar. Any other value, or
     * a reflection failure, keeps the resource value.
     */
    public boolean checkDeviceHasNavigationBar() {
        boolean hasNavigationBar = false;
        Resources rs = getResources();
        int id = rs.getIdentifier("config_showNavigationBar", "bool", "android");
        if (id > 0) {
            hasNavigationBar = rs.getBoolean(id);
        }
        try {
            Class systemPropertiesClass = Class.forName("android.os.SystemProperties");
            Method m = systemPropertiesClass.getMethod("get", String.class);
            String navBarOverride = (String) m.invoke(systemPropertiesClass, "qemu.hw.mainkeys");
            if ("1".equals(navBarOverride)) {
                hasNavigationBar = false;
            } else if ("0".equals(navBarOverride)) {
                hasNavigationBar = true;
            }
        } catch (Exception e) {

        }
        return hasNavigationBar;

    }

    /**
     * MainActivity 内容下移状态栏高度
     */
    public void setViewPaddingTop() {
        if (this instanceof MainActivity) {
            // Takes the first child of the content frame, which is the root of the layout passed
            // to setContentView. Padding goes on that root's first child, or on the root itself
            // when it has no children.
            View parent = ((ViewGroup) findViewById(android.R.id.content)).getChildAt(0);
            if (parent instanceof ViewGroup) {
                ViewGroup groupParent = (ViewGroup) parent;
                View firstChild = groupParent.getChildAt(0);

                if (firstChild != null) {
                    // setPadding replaces all four paddings, so any left, right or bottom padding
                    // set in XML on this view is reset to 0.
                    firstChild.setPadding(0, StatusBarUtil.statusBarHeight, 0, 0);
                } else {
                    parent.setPadding(0, StatusBarUtil.statusBarHeight, 0, 0);
                }
            }
        }

    }

    public void showToast(String msg) {
        if (toast != null) {
            toast.cancel();
        }

        toast = ToastUtil.show(BaseActivity.this, msg);
    }


    /**
     * loading
     */
    protected void showLoading() {
        // Dismisses any dialog still open so that repeated calls never stack dialogs. The new
        // dialog can be cancelled by tapping outside it.
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }

        loadingDialog = LoadingUtil.loadingDialog(this, "加载中...");
        loadingDialog.setCanceledOnTouchOutside(true);
        loadingDialog.show();
    }

    /**
     * Created with the no-argument constructor while the activity is constructed, so it runs on
     * the main thread's Looper. Any message dismisses the main loading dialog and then clears this
     * handler's queue.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (loadingDialog != null) {
                loadingDialog.dismiss();
            }
            handler.removeCallbacksAndMessages(null);
        }
    };

    public void hideLoading() {
        if (loadingDialog != null) {
            // Removes pending messages before dismissing, so a late message cannot close a dialog
            // shown afterwards. Nothing happens if no dialog was ever shown.
            handler.removeCallbacksAndMessages(null);
            loadingDialog.dismiss();

        }
    }

    /**
     * Serves as the timeout for loadingDialog1. The message that showLoading1 posts dismisses the
     * dialog after 10 seconds unless hideLoading1 has removed it first.
     */
    Handler handler1 = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            loadingDialog1.dismiss();
            handler1.removeCallbacksAndMessages(null);
        }
    };

    private LoadingDialog1 loadingDialog1;


    /**
     * Order: dismiss the old dialog, queue the 10 000 ms timeout, then create and show the new
     * dialog. Each call queues its own timeout; the first one to fire dismisses the current dialog
     * and clears the rest of the queue.
     */
    public void showLoading1() {
        if (loadingDialog1 != null) {
            loadingDialog1.dismiss();
        }
        handler1.sendEmptyMessageDelayed(0, 10000);
        loadingDialog1 = new LoadingDialog1(this);
        loadingDialog1.show();
    }

    public void hideLoading1() {
        if (loadingDialog1 != null) {
            handler1.removeCallbacksAndMessages(null);
            loadingDialog1.dismiss();
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        CmActivityManager.getInstance().removeActivitie(this);
        // Dropping pending messages keeps the handlers from dismissing dialogs after the activity
        // is destroyed.
        handler.removeCallbacksAndMessages(null);
        handler1.removeCallbacksAndMessages(null);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // The check runs only on ACTION_DOWN and before normal dispatch, so the same tap still
        // reaches its target after the keyboard is hidden.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (isShouldHideKeyboard(v, ev)) {

                hideKeyboard(v.getWindowToken());
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    /**
     * Returns true only when the focused view is an EditText and the touch lies outside its
     * on-window rectangle. Example: a field at (40, 200) sized 600x100 spans y 200 to 300, so a
     * touch at (50, 350) is outside and the keyboard is hidden. The comparisons are strict, so a
     * touch exactly on the border counts as outside.
     */
    private boolean isShouldHideKeyboard(View v, MotionEvent event) {
        if (v != null && v instanceof EditText) {
            int[] l = {0, 0};
            v.getLocationInWindow(l);
            int left = l[0],
                    top = l[1],
                    bottom = top + v.getHeight(),
                    right = left + v.getWidth();
            return !(event.getX() > left && event.getX() < right
                    && event.getY() > top && event.getY() < bottom);
        }
        return false;
    }

    private void hideKeyboard(IBinder token) {
        if (token != null) {
            InputMethodManager im = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            // HIDE_NOT_ALWAYS leaves the keyboard open if the user explicitly forced it to show.
            im.hideSoftInputFromWindow(token, InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    /**
     * Failure callback from BaseViewer: closes the main loading dialog and toasts the server's
     * message.
     */
    @Override
    public void onError(BaseResponse baseResponse) {
        hideLoading();
        showToast(baseResponse.getMsg());
    }

    /**
     * Colour resource id that setStatusBarLightFont uses for the bar background.
     */
    int themColor = R.color.colorPage;

    public void setStatusBarTransparent() {
        setStatusBarTransparent(false);
    }

    public void setStatusBarTransparent(boolean b) {
        // fitsSystemWindows is false, so content draws under the transparent bar. The flag is
        // passed through as the dark-font setting.
        setStatusBar(android.R.color.transparent, false, b);
    }

    public void setStatusBarLightFont() {
        // Passes lightFont false, which reaches statusBarDarkFont(false), giving light text over
        // themColor with content fitted below the bar.
        setStatusBar(themColor, false);
    }

    public void setStatusBar(@ColorRes int colorId, boolean lightFont) {
        // The two-argument form always fits content below the bar.
        setStatusBar(colorId, true, lightFont);
    }

    /**
     * 透明状态栏，状态栏顶开,透明状态栏，状态栏顶
     */
    public void setStatusBar(@ColorRes int colorId, boolean fitsSystemWindows, boolean lightFont) {
        // The ImmersionBar instance is created once and reused; each call reconfigures it and
        // calls init again. The lightFont argument is fed to statusBarDarkFont, so true gives dark
        // text. keyboardEnable lets the library adjust the layout when the soft keyboard opens.
        if (mImmersionBar == null) {
            mImmersionBar = ImmersionBar.with(this);
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            mImmersionBar.statusBarColor(colorId);
        } else {
            mImmersionBar.statusBarColor(colorId);
        }
        mImmersionBar.fitsSystemWindows(fitsSystemWindows)
                .statusBarDarkFont(lightFont)
                .keyboardEnable(true)
                .init();
    }

    public View[] getMagicChild() {
        return magicChild;
    }

    /**
     * White tab style: selected titles use white_color and others color_80ffffff at size 17, under
     * an 18x3 dp rounded white line. Tapping a title switches the pager page, and
     * ViewPagerHelper.bind forwards pager scrolls so the indicator follows swipes. Needs one title
     * per pager page.
     */
    protected void initCommonMagicIndicatorForWhite(final MagicIndicator magicIndicator, final ViewPager viewPager, final String[] titles, boolean adjustMode) {
        magicChild = new View[titles.length];
        CommonNavigator commonNavigator = new CommonNavigator(this);
        //是否自动调整children间距
        commonNavigator.setAdjustMode(adjustMode);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return titles.length;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                SimplePagerTitleView simplePagerTitleView = new SimplePagerTitleView(context);
                simplePagerTitleView.setText(titles[index]);
                simplePagerTitleView.setSelectedColor(getResources().getColor(R.color.white_color));
                simplePagerTitleView.setNormalColor(getResources().getColor(R.color.color_80ffffff));
                simplePagerTitleView.setTextSize(17);
                simplePagerTitleView.setOnClickListener(v -> viewPager.setCurrentItem(index));
                // Each created view is stored so that getMagicChild can hand it out later.
                magicChild[index] = simplePagerTitleView;
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setLineWidth(DisplayUtil.dp2px(context, 18));
                indicator.setLineHeight(DisplayUtil.dp2px(context, 3));
                indicator.setRoundRadius(DisplayUtil.dp2px(context, 1.5f));
                indicator.setColors(getResources().getColor(R.color.white_color));
                return indicator;
            }
        });
        magicIndicator.setNavigator(commonNavigator);
        ViewPagerHelper.bind(magicIndicator, viewPager);

    }

    /**
     * Same as the white style but at text size 15, and getIndicator returns null, so no line is
     * drawn; only the title colours mark the selected tab.
     */
    protected void initCommonMagicIndicatorForWhiteII(final MagicIndicator magicIndicator, final ViewPager viewPager, final String[] titles, boolean adjustMode) {
        magicChild = new View[titles.length];
        CommonNavigator commonNavigator = new CommonNavigator(this);
        //是否自动调整children间距
        commonNavigator.setAdjustMode(adjustMode);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return titles.length;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                SimplePagerTitleView simplePagerTitleView = new SimplePagerTitleView(context);
                simplePagerTitleView.setText(titles[index]);
                simplePagerTitleView.setSelectedColor(getResources().getColor(R.color.white_color));
                simplePagerTitleView.setNormalColor(getResources().getColor(R.color.color_80ffffff));
                simplePagerTitleView.setTextSize(15);
                simplePagerTitleView.setOnClickListener(v -> viewPager.setCurrentItem(index));
                magicChild[index] = simplePagerTitleView;
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                return null;
            }
        });
        magicIndicator.setNavigator(commonNavigator);
        ViewPagerHelper.bind(magicIndicator, viewPager);

    }

    /**
     * Theme style: selected titles use the theme colour and others color_333333 at size 15, with a
     * theme-coloured 18x3 dp line indicator.
     */
    protected void initCommonMagicIndicatorForTheme(final MagicIndicator magicIndicator, final ViewPager viewPager, final String[] titles, boolean adjustMode) {
        magicChild = new View[titles.length];
        CommonNavigator commonNavigator = new CommonNavigator(this);
        //是否自动调整children间距
        commonNavigator.setAdjustMode(adjustMode);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return titles == null ? 0 : titles.length;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                SimplePagerTitleView simplePagerTitleView = new SimplePagerTitleView(context);
                simplePagerTitleView.setText(titles[index]);
                simplePagerTitleView.setSelectedColor(getResources().getColor(R.color.theme));
                simplePagerTitleView.setNormalColor(getResources().getColor(R.color.color_333333));
                simplePagerTitleView.setTextSize(15);
                simplePagerTitleView.setOnClickListener(v -> viewPager.setCurrentItem(index));
                magicChild[index] = simplePagerTitleView;
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setLineWidth(DisplayUtil.dp2px(context, 18));
                indicator.setLineHeight(DisplayUtil.dp2px(context, 3));
                indicator.setRoundRadius(DisplayUtil.dp2px(context, 1.5f));
                indicator.setColors(getResources().getColor(R.color.theme));
                return indicator;
            }
        });
        magicIndicator.setNavigator(commonNavigator);
        ViewPagerHelper.bind(magicIndicator, viewPager);

    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        // Calling getResources runs the override below, which resets the scale before the
        // superclass handles the change.
        if (newConfig.fontScale != 1) {//非默认值
            getResources();
        }
        super.onConfigurationChanged(newConfig);
    }

    /**
     * Checks the font scale on every resources access. If it is not 1 (for example 1.3 from system
     * settings), a configuration reset to all defaults is applied, so the font scale returns to 1
     * and sp text renders at its base size. Because setToDefaults resets every field of the new
     * configuration, it replaces more than the font scale.
     */
    @Override
    public Resources getResources() {
        Resources res = super.getResources();
        if (res != null) {
            if (res.getConfiguration().fontScale != 1) {//非默认值
                Configuration newConfig = new Configuration();
                newConfig.setToDefaults();//设置默认
                res.updateConfiguration(newConfig, res.getDisplayMetrics());
            }
        }
        return res;
    }
}
