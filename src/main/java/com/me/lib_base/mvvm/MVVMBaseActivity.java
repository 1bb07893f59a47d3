/*
 * Gives every data-bound screen one shared lifecycle: creation wires the view model's list and
 * state stream to this activity, and onChanged turns each posted AppStateCode into dialog,
 * refresh-footer, toast or navigation work through overridable hooks. onDestroy undoes every
 * registration made during creation. The loading dialog, the refresh layout from
 * getSmartRefreshLayout and the RxJava subscriptions are the shared state. Nearly every terminal
 * code passes through onLoadFinish, so an override of it must still end both the indicators and
 * the dialog. The remaining members are helpers a screen calls from init or initListener: title
 * bar setup, throttled clicks, item spacing, tab indicators bound to a ViewPager, and a cropping
 * picture picker.
 */
package com.me.lib_base.mvvm;

import android.app.Dialog;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.jakewharton.rxbinding2.InitialValueObservable;
import com.jakewharton.rxbinding2.view.RxView;
import com.jakewharton.rxbinding2.widget.RxTextView;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.listener.OnImageCompleteCallback;
import com.luck.picture.lib.widget.longimage.SubsamplingScaleImageView;
import com.me.lib_base.R;
import com.me.lib_base.adapter.RecyclerViewSpacesItemDecoration;
import com.me.lib_base.dialog.TipsDialog;
import com.me.lib_base.util.LoadingUtil;
import com.me.lib_base.util.T;
import com.me.lib_base.util.ViewClickListener;
import com.me.lib_common.config.AppStateCode;
import com.me.lib_common.config.DWConstants;
import com.me.lib_common.util.DisplayUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.tencent.mmkv.MMKV;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.concurrent.TimeUnit;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

/**
 * Base activity of the MVVM screens, the activity form of MVVMBaseFragment: it injects the routed
 * extras, registers with CmActivityManager, binds the layout through data binding, wires an
 * optional view model's list and state stream, then runs init, initListener and initData in that
 * order. The activity observes the state stream itself, so onChanged receives every AppStateCode
 * the view model posts.
 *
 * @param <V>  binding of the screen layout
 * @param <VM> view model, or null from getViewModel for a screen without one
 * @param <D>  element type of the view model's dataList
 */
public abstract class MVVMBaseActivity<V extends ViewDataBinding, VM extends MVVMBaseViewModel, D>
        extends AppCompatActivity implements Observer {

    /**
     * Read from other classes through a cast of the context (adapters and item views call the
     * view model of their host screen), hence public.
     */
    public VM viewModel;
    /**
     * Created in onCreate by DataBindingUtil before init runs, so subclass hooks can always use
     * it.
     */
    public V binding;
    /**
     * Never created here; if a subclass assigns it, its pending messages are removed in onDestroy.
     */
    protected MyHandler mHandler;

    /**
     * Created lazily by the first addDisposable call and cleared in onDestroy, so every
     * subscription added through addDisposable ends with the activity.
     */
    private CompositeDisposable mCompositeDisposable;
    /**
     * The one loading dialog shown now or shown last; it is replaced on each LOADING code and
     * dismissed by onLoadFinish, JUST_END_LOAD and onDestroy.
     */
    private Dialog loadingDialog;
    /**
     * Only records whether a forced-logout code has already been handled; it is set in the
     * APP_ACCOUNT_ERROR_CODE branch and reset to null in onStop.
     */
    private AppStateCode currentAppCode;

    /**
     * Only onItemInserted is overridden, so onListItemInserted is the subclass's one entry point
     * for list growth. The same instance must be removed in onDestroy, which is why it is kept in
     * a field and not created inline.
     */
    private BaseOnListChangeCallback<D> baseOnListChangeCallback = new BaseOnListChangeCallback<D>() {
        @Override
        protected void onItemInserted(ObservableArrayList<D> sender, int positionStart, int itemCount) {
            // As in the fragment, an insert event on a list that ends up empty is skipped, so
            // subclasses only see non-empty lists.
            if (sender.size() == 0) {
                return;
            }
            // The whole list is passed, not positionStart and itemCount, so the subclass sees the
            // full current contents after each insert.
            onListItemInserted(sender);
        }
    };

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Log.d("enter Activity", getClass().getSimpleName());
        // Routed extras (@Autowired fields) are filled before any subclass hook reads them.
        ARouter.getInstance().inject(this);
        // Registered right after injection and removed in onDestroy, so the two calls pair over
        // the activity's life.
        CmActivityManager.getInstance().addActivitie(this);

        // getContentLayout must name a layout with a data-binding root, because setContentView
        // here returns the generated binding as V.
        binding = DataBindingUtil.setContentView(this, getContentLayout());

        // Runs after the binding exists, so a subclass may build the view model through
        // createViewModel inside getViewModel and hand it to the binding there.
        viewModel = getViewModel();
        if (viewModel != null) {
            // Added as a lifecycle observer so the view model receives this activity's lifecycle
            // events.
            getLifecycle().addObserver(viewModel);
            viewModel.dataList.addOnListChangedCallback(baseOnListChangeCallback);
            // With this activity as owner, codes are delivered only while it is at least started,
            // and LiveData hands the latest code to a new observer, for example a recreated
            // activity.
            viewModel.appStateCodeLiveData.observe(this, this);
        }
        // Order matters: views are set up first, then listeners, then data loading.
        init();
        initListener();
        initData();
    }

    /**
     * 获取布局ID
     */
    @LayoutRes
    protected abstract int getContentLayout();

    /**
     * 获取ViewModel; may return null, and then no list or state observers are registered.
     */
    @Nullable
    protected abstract VM getViewModel();

    protected abstract void init();

    protected abstract void initListener();

    protected abstract void initData();

    /**
     * Called on each insertion into viewModel.dataList that leaves the list non-empty; it is never
     * called when getViewModel returns null.
     */
    protected abstract void onListItemInserted(ObservableArrayList<D> sender);

    /**
     * 用于获取滑动刷新实例; null for a screen without pull-to-refresh.
     */
    @Nullable
    protected abstract SmartRefreshLayout getSmartRefreshLayout();

    /**
     * The first created view model is cached, so later calls return it even with a different
     * class.
     */
    public VM createViewModel(FragmentActivity activity, Class<VM> cls) {
        // ViewModelProviders scopes the instance to the activity passed in, so it survives that
        // activity's configuration changes.
        if (viewModel == null) {
            viewModel = ViewModelProviders.of(activity).get(cls);
        }
        return viewModel;
    }

    @Override
    public void onChanged(Object o) {
        // The raw Observer accepts any Object, so values that are not AppStateCode are ignored.
        if (o instanceof AppStateCode) {
            AppStateCode code = (AppStateCode) o;
            // Codes without a case below change nothing.
            switch (code) {
                case LOADING:
                    // LOADING is the only code that opens a dialog. Every branch below closes it
                    // again, except JUST_END_LOAD, which closes it directly, and a repeated
                    // account error.
                    showLoadDialog();
                    Log.e("Activity", "LOADING");
                    break;
                // A successful load resets the footer, so a list that earlier reported no more
                // data can load more again.
                case SHOW_CONTENT:
                    Log.e("Activity", "SHOW_CONTENT");
                    onLoadFinish(code);
                    onNoMoreData(false);
                    break;
                case EMPTY:
                    Log.e("Activity", "EMPTY");
                    onLoadEmpty();
                    onLoadFinish(code);
                    break;
                case REFRESH_ERROR:
                    Log.e("Activity", "REFRESH_ERROR");
                    // The default onRefreshError toasts the message; a screen overrides it to show
                    // the error another way.
                    onRefreshError(code);
                    onLoadFinish(code);
                    break;
                case LOAD_MORE_FAILED:
                    Log.e("Activity", "LOAD_MORE_FAILED");
                    onLoadMoreFailed();
                    onLoadFinish(code);
                    break;
                // onLoadFinish runs first so refresh and load-more are finished before the
                // no-more-data footer is set.
                case NO_MORE_DATA:
                    Log.e("Activity", "NO_MORE_DATA");
                    onLoadFinish(code);
                    onNoMoreData(true);
                    break;
                case APP_NORMAL_ERROR_CODE:
                case APP_STATE_DEFAULT_CODE: //app的正常错误，或者当不知道什么原因的错误
                    onLoadFinish(code);
                    // Goes through showToast so a screen can react to the message text (the login
                    // screen shows a hint under its form).
                    showToast(code.getStateMsg());
                    break;
                case APP_STATE_UNKNOWN_CODE:
                    onLoadFinish(code);
                    onFailOther(code);
                    break;
                case APP_DIALOG_ORDER_ERROR_CODE:
                    onLoadFinish(code);
                    // Shown through the support fragment manager under the tag "hint", with the
                    // code's own message as content.
                    new TipsDialog.Builder()
                            .setContent(code.getStateMsg())
                            .build()
                            .show(getSupportFragmentManager(), "hint");
                    break;
                // Only the loading dialog is closed; the refresh layout is left as it is.
                case JUST_END_LOAD:
                    if (loadingDialog != null) {
                        loadingDialog.dismiss();
                    }
                    break;
                case APP_ACCOUNT_ERROR_CODE://强制下线
                    // Only the first account error since the last onStop is handled, so several
                    // concurrent failing requests do not open login repeatedly. It navigates to
                    // login, wipes the "user_mmkv" store and blanks the shared session fields.
                    if (AppStateCode.APP_ACCOUNT_ERROR_CODE != currentAppCode) {
                        currentAppCode = code;
                        onLoadFinish(code);
                        T.ToastShow(this, code.getStateMsg());
                        // startAct only requests the login screen. That screen is created after
                        // this method returns, and by then the store and the session fields below
                        // are already cleared.
                        startAct("/ui/login/NewLoginActivity");
                        MMKV.mmkvWithID("user_mmkv").clearAll();
                        DWConstants.TOKEN = "";
                        DWConstants.USER_PHONE = "";
                        DWConstants.UID = "";
                        DWConstants.INVITE_CODE = "";
                    }
                    break;
                // The account has no phone number yet (a third-party login of an unknown
                // account); the screen decides what to do in bindPhone.
                case APP_USER_NEED_BIND_PHONE_CODE:
                    onLoadFinish(code);
                    bindPhone();
                    break;
                case NOT_LOGIN:
                    onLoadFinish(code);
                    // Unlike the forced logout, this branch leaves the stored session untouched
                    // and has no guard, so each NOT_LOGIN code starts the login screen again.
                    startAct("/login/LoginActivity");
                    break;
            }
        }
    }

    private void showLoadDialog() {
        if (isFinishing()) {
            return;
        }
        // Any dialog still open is dismissed first, so two LOADING codes in a row never stack
        // dialogs.
        if (loadingDialog != null) {
            loadingDialog.dismiss();
            loadingDialog = null;
        }
        // A value of 0 or less selects the default text dialog; a positive value is a string
        // resource id.
        int loadingStatus = (int) viewModel.loadingLiveData.getValue();
        // Passing false means a touch outside the dialog does not close it.
        loadingDialog = getLoadingDialog(loadingStatus, false);
        loadingDialog.show();
    }

    private Dialog getLoadingDialog(int loadingStatus, boolean cancelable) {
        Dialog dialog;
        if (loadingStatus > 0) {
            dialog = LoadingUtil.loadingDialog(this, loadingStatus);
        } else {
            dialog = LoadingUtil.loadingDialog(this, "加载中...");
        }
        dialog.setCanceledOnTouchOutside(cancelable);
        return dialog;
    }

    /**
     * Called on every terminal state: both refresh indicators end and the loading dialog closes.
     */
    protected void onLoadFinish(AppStateCode code) {
        SmartRefreshLayout refreshLayout = getSmartRefreshLayout();
        if (refreshLayout != null) {
            // Both indicators are ended because the code does not say whether a refresh or a
            // load-more was in flight.
            refreshLayout.finishRefresh();
            refreshLayout.finishLoadMore();
        }
        // The dialog is dismissed but kept in the field; showLoadDialog replaces it on the next
        // LOADING code.
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    /**
     * 设置是否有更多数据
     *
     * @param isNoMoreData
     */
    protected void onNoMoreData(boolean isNoMoreData) {
        // Called with true on NO_MORE_DATA and with false on SHOW_CONTENT, so the footer follows
        // whichever of the two codes came last.
        SmartRefreshLayout refreshLayout = getSmartRefreshLayout();
        if (refreshLayout != null) {
            refreshLayout.setNoMoreData(isNoMoreData);
        }
    }

    /**
     * Hook for EMPTY. It runs before onLoadFinish ends the indicators.
     */
    protected void onLoadEmpty() {

    }

    /**
     * Default handling of REFRESH_ERROR: it toasts the code's message and stays silent when the
     * code or its message is missing.
     */
    protected void onRefreshError(AppStateCode code) {
        if (code == null || TextUtils.isEmpty(code.getStateMsg())) {
            return;
        }
        showToast(code.getStateMsg());
    }

    /**
     * Hook for LOAD_MORE_FAILED; the base class only ends the indicators, through onLoadFinish.
     */
    protected void onLoadMoreFailed() {

    }

    /**
     * Hook for APP_STATE_UNKNOWN_CODE, called after onLoadFinish; the base class shows nothing for
     * it.
     */
    protected void onFailOther(AppStateCode code) {

    }

    /**
     * Hook for APP_USER_NEED_BIND_PHONE_CODE; the base does nothing beyond ending the loading
     * state, which onChanged has already done. The login screen overrides it to lead the user to
     * the bind-phone screen.
     */
    protected void bindPhone() {

    }

    /**
     * Every toast from onChanged except the forced-logout one passes through here, so overriding
     * this method redirects all of them.
     */
    protected void showToast(String msg) {
        T.ToastShow(this, msg);
    }

    /**
     * Sets the text of the title bar included in the layout (the tvTitle view of the
     * title_back_* layouts); a layout without one is left as it is.
     */
    protected void initTitle(String title) {
        // findViewById searches the whole content view, so a title bar included at any depth is
        // found.
        TextView tvTitle = findViewById(R.id.tvTitle);
        if (tvTitle != null) {
            tvTitle.setText(title);
        }
    }

    protected void initTitle(@StringRes int titleRes) {
        initTitle(getString(titleRes));
    }

    /**
     * Makes the back arrow of the included title bar (ivBack) close the screen.
     */
    protected void setBackClick() {
        ImageView ivBack = findViewById(R.id.ivBack);
        if (ivBack != null) {
            // Throttled like any addDisposable click, so a double tap calls finish once.
            addDisposable(ivBack, o -> finish());
        }
    }

    protected void startAct(String path) {
        // Navigates by ARouter path with no extras and no result; the forced-logout and
        // not-logged-in branches use it.
        ARouter.getInstance().build(path).navigation();
    }

    /**
     * Opens the gallery to pick and crop a picture; the result arrives in onActivityResult with
     * requestCode and is read with PictureSelector.obtainMultipleResult.
     *
     * @param chooseMode    media type, e.g. PictureMimeType.ofImage()
     * @param selectionMode PictureConfig.SINGLE or PictureConfig.MULTIPLE
     * @param aspectRatioX  crop frame width ratio
     * @param aspectRatioY  crop frame height ratio
     * @param circleCrop    whether the crop frame is a circle
     * @param requestCode   request code handed back to onActivityResult
     */
    public void pictureSelectorCrop(int chooseMode, int selectionMode, int aspectRatioX, int aspectRatioY,
                                    boolean circleCrop, int requestCode) {
        // The picker is created with this activity, so its result returns to this activity's
        // onActivityResult and not to a fragment.
        PictureSelector.create(this)
                .openGallery(chooseMode)
                .imageEngine(GlideImageEngine.INSTANCE)
                .selectionMode(selectionMode)
                .isEnableCrop(true)
                .withAspectRatio(aspectRatioX, aspectRatioY)
                .circleDimmedLayer(circleCrop)
                // The overload with the picker's own enter animations is used because
                // forResult(int) sits next to forResult(ActivityResultLauncher), and androidx
                // activity 1.2+ (home of that type) is not on the class path, so javac cannot
                // resolve the single-argument call. The result path is the same:
                // startActivityForResult with requestCode.
                .forResult(requestCode, com.luck.picture.lib.R.anim.picture_anim_enter,
                        com.luck.picture.lib.R.anim.picture_anim_fade_in);
    }

    /**
     * Glide-backed image loading for the picture selector's grid, folders and preview.
     */
    private static final class GlideImageEngine implements ImageEngine {
        /**
         * Holds no state, so one shared instance serves every picker.
         */
        static final GlideImageEngine INSTANCE = new GlideImageEngine();

        @Override
        public void loadImage(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView) {
            // Glide.with(context) ties the request to the lifecycle of the picker's context.
            Glide.with(context).load(url).into(imageView);
        }

        @Override
        public void loadImage(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView,
                              SubsamplingScaleImageView longImageView, OnImageCompleteCallback callback) {
            // Long images are shown in the plain image view as well.
            if (callback != null) {
                callback.onShowLoading();
            }
            Glide.with(context).load(url).into(imageView);
            if (callback != null) {
                callback.onHideLoading();
            }
        }

        @Override
        public void loadFolderImage(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView) {
            // Folder covers and grid cells are center-cropped to fill their view; the preview
            // loads above keep Glide's default scaling.
            Glide.with(context).load(url).centerCrop().into(imageView);
        }

        @Override
        public void loadGridImage(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView) {
            Glide.with(context).load(url).centerCrop().into(imageView);
        }
    }

    /**
     * Messages are delivered on the main thread, so worker threads (payment SDK calls) can post
     * their results here. The activity is held only weakly, and a message that arrives for a
     * collected activity is dropped.
     */
    public static class MyHandler extends Handler {
        /**
         * Uses the raw class so one handler type serves every subclass.
         */
        private final WeakReference<MVVMBaseActivity> weakReference;

        public MyHandler(MVVMBaseActivity activity) {
            // Bound to the main looper explicitly, so a handler created on any thread still
            // delivers its messages there.
            super(Looper.getMainLooper());
            weakReference = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            MVVMBaseActivity activity = weakReference.get();
            if (activity == null) {
                return;
            }
            // Passes the message to handlerMessage, the hook to override; the base version ignores
            // every message.
            activity.handlerMessage(msg);
        }
    }

    protected void handlerMessage(Message msg) {

    }

    /**
     * @param disposable 观察者
     */
    public void addDisposable(Disposable disposable) {
        // Created on first use, so a screen that never subscribes allocates no container.
        if (mCompositeDisposable == null) {
            mCompositeDisposable = new CompositeDisposable();
        }
        mCompositeDisposable.add(disposable);
    }

    /**
     * throttleFirst passes the first click and drops the others within the next second. The
     * subscription is tracked so it ends with the activity.
     */
    public void addDisposable(View view, ViewClickListener listener) {
        // Example: taps at 0 ms, 400 ms and 1200 ms reach the listener at 0 ms and 1200 ms,
        // because the tap at 400 ms falls inside the first one-second window.
        Disposable d = RxView.clicks(view)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(listener::onViewClick);
        addDisposable(d);
    }

    /**
     * The observable emits the current text when subscribed and then on each change. The caller
     * must pass the subscription to addDisposable for it to end with the activity.
     */
    protected InitialValueObservable<CharSequence> getValueObservable(TextView view) {
        return RxTextView.textChanges(view);
    }

    private void clearDisposable() {
        if (mCompositeDisposable != null) {
            // clear disposes the subscriptions but, unlike dispose, leaves the container open, so
            // a later addDisposable still works.
            mCompositeDisposable.clear();
        }
    }

    /**
     * Arguments are in dp and are turned into pixels here.
     */
    protected RecyclerView.ItemDecoration getItemDecoration(int left, int top, int right, int bottom) {
        // All four keys are always put, sides passed as zero included, and each side is converted
        // on its own.
        HashMap<String, Integer> groupInfo = new HashMap<>();
        groupInfo.put("top_decoration", DisplayUtil.dp2px(this, top));
        groupInfo.put("bottom_decoration", DisplayUtil.dp2px(this, bottom));
        groupInfo.put("left_decoration", DisplayUtil.dp2px(this, left));
        groupInfo.put("right_decoration", DisplayUtil.dp2px(this, right));
        return new RecyclerViewSpacesItemDecoration(groupInfo);
    }

    /**
     * Text tabs with a line indicator in the library's default indicator colour.
     *
     * @param textSize      字体大小
     * @param selectedColor 选中的颜色 (color resource)
     * @param unSelectedId  未选中的颜色 (color resource)
     * @param isAverage     是否均分
     */
    protected void initSimpleMagicIndicator(MagicIndicator magicIndicator,
                                            final ViewPager pager, final String[] titles,
                                            final float textSize, final int selectedColor, final int unSelectedId, boolean isAverage) {
        CommonNavigator commonNavigator = new CommonNavigator(this);
        // The pivot sets where the selected tab settles while scrolling, as a fraction of the
        // visible width; 0.65 puts it right of centre.
        commonNavigator.setScrollPivotX(0.65f);
        // With isAverage true the tabs share the width equally; with false they keep their own
        // widths and scroll.
        commonNavigator.setAdjustMode(isAverage);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return titles.length;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                SimplePagerTitleView titleView = new SimplePagerTitleView(context);
                // unSelectedId and selectedColor are color resource ids, resolved each time a
                // title view is built.
                titleView.setNormalColor(getResources().getColor(unSelectedId));
                titleView.setSelectedColor(getResources().getColor(selectedColor));
                titleView.setText(titles[index]);
                titleView.setTextSize(textSize);
                // Tapping a tab moves the pager; the bind call below carries page changes back to
                // the indicator.
                titleView.setOnClickListener(v -> pager.setCurrentItem(index));
                return titleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // Mode 1: the line is as wide as the tab text.
                indicator.setMode(1);
                indicator.setLineHeight(DisplayUtil.dp2px(context, 3));
                indicator.setRoundRadius(DisplayUtil.dp2px(context, 1.5f));
                indicator.setColors(getResources().getColor(R.color.color_29d647));
                return indicator;
            }
        });
        magicIndicator.setNavigator(commonNavigator);
        // Routes the pager's scroll and selection callbacks into the indicator, so the line and
        // the title colors follow a swipe.
        ViewPagerHelper.bind(magicIndicator, pager);
    }

    /**
     * Theme-coloured 15 sp tabs with an 18 dp line indicator.
     *
     * @param isAdjust 是否平分
     */
    protected void initCommonMagicIndicatorForTheme(MagicIndicator magicIndicator,
                                                    final ViewPager pager, final String[] titles,
                                                    boolean isAdjust) {
        CommonNavigator commonNavigator = new CommonNavigator(this);
        commonNavigator.setAdjustMode(isAdjust);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // A null titles array gives an empty tab row here instead of failing.
                return titles == null ? 0 : titles.length;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                SimplePagerTitleView titleView = new SimplePagerTitleView(context);
                titleView.setText(titles[index]);
                titleView.setSelectedColor(getResources().getColor(R.color.theme));
                titleView.setNormalColor(getResources().getColor(R.color.color_333333));
                titleView.setTextSize(15);
                titleView.setOnClickListener(v -> pager.setCurrentItem(index));
                return titleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // Mode 2: the line has the fixed width set below.
                indicator.setMode(2);
                indicator.setLineWidth(DisplayUtil.dp2px(context, 18));
                indicator.setLineHeight(DisplayUtil.dp2px(context, 3));
                indicator.setRoundRadius(DisplayUtil.dp2px(context, 1.5f));
                indicator.setColors(getResources().getColor(R.color.theme));
                return indicator;
            }
        });
        // The navigator is attached before binding, as in initSimpleMagicIndicator, so the pager's
        // callbacks reach a navigator that already has its adapter.
        magicIndicator.setNavigator(commonNavigator);
        ViewPagerHelper.bind(magicIndicator, pager);
    }

    @Override
    protected void onStop() {
        // super.onStop runs first. The reset then happens every time the screen leaves view, not
        // only when it finishes.
        super.onStop();
        // Clearing this lets a later forced-logout code act again after the screen returns.
        currentAppCode = null;
    }

    @Override
    protected void onDestroy() {
        // The view model can outlive this instance (configuration change), so the list callback
        // and the state observer are removed to keep it from calling into a dead binding.
        if (viewModel != null) {
            // The same callback object added in onCreate is removed, so the list no longer holds
            // this activity through it.
            viewModel.dataList.removeOnListChangedCallback(baseOnListChangeCallback);
            viewModel.appStateCodeLiveData.removeObserver(this);
        }
        if (loadingDialog != null) {
            loadingDialog.dismiss();
            // Set to null after dismissal so the dialog, which was built with this activity as its
            // context, is released.
            loadingDialog = null;
        }
        // Pending messages are dropped; the handler itself stays, so a worker thread that posts
        // late does not hit a null field.
        if (mHandler != null) {
            mHandler.removeCallbacksAndMessages(null);
        }
        // Disposes every subscription added with addDisposable, ending throttled clicks and any
        // text streams passed to it.
        clearDisposable();
        // Removed before super.onDestroy, mirroring its registration right after super.onCreate.
        CmActivityManager.getInstance().removeActivitie(this);
        super.onDestroy();
    }

    /**
     * 不使用系统字体缩放，字体缩放不为1时恢复默认配置
     */
    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        Resources res = getResources();
        // Example: with the system font scale at 1.3, the resources are reset to a default
        // configuration, whose font scale is 1, so sp text renders at its plain size.
        if (res.getConfiguration().fontScale != 1) {//非默认值
            Configuration newConfig2 = new Configuration();
            newConfig2.setToDefaults();//设置默认
            // The replacement configuration holds defaults in every field, not only the font
            // scale, and that same object is what super receives.
            res.updateConfiguration(newConfig2, res.getDisplayMetrics());
            super.onConfigurationChanged(newConfig2);
        } else {
            super.onConfigurationChanged(newConfig);
        }
    }
}
