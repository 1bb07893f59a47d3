/*
 * Provides a base Fragment that inflates a data-binding layout, attaches a view model and turns
 * the view model's state codes into UI reactions such as a loading dialog, finishing a
 * SmartRefreshLayout, toasts and login navigation. The order is fixed: onCreateView inflates the
 * binding, then onViewCreated obtains the view model, registers the list and state observers, and
 * calls init, initListener and initData. A visibility tracker driven by setUserVisibleHint,
 * onStart, onResume and onPause calls onFragmentFirst, onFragmentVisible and onFragmentInVisible,
 * and passes changes down to child fragments of the same base type. Helpers cover click
 * throttling, Rx subscriptions cleared with the view, weak-reference message handling and
 * MagicIndicator tab setups for a ViewPager.
 */
package com.me.lib_base.mvvm;

import android.app.Dialog;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.jakewharton.rxbinding2.InitialValueObservable;
import com.jakewharton.rxbinding2.view.RxView;
import com.jakewharton.rxbinding2.widget.RxTextView;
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

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

/**
 * V is the binding type, VM the view model and D the element type of the view model's dataList.
 * The raw Observer is registered on appStateCodeLiveData, so onChanged receives Object and must
 * check the type itself.
 */
public abstract class MVVMBaseFragment<V extends ViewDataBinding, VM extends MVVMBaseViewModel, D> extends Fragment implements Observer {
    private static final String BUNDLE_FRAGMENTS_KEY = "androidx:fragments";
    /**
     * Created lazily by either addDisposable overload and cleared in onDestroyView; clear() leaves
     * it usable, so a recreated view can add to it again.
     */
    private CompositeDisposable mCompositeDisposable;
    /**
     * Filled only by the ForWhite, ForWhiteII and ForTheme indicator setups, one slot per title,
     * as the navigator builds each title view.
     */
    private View[] magicChild;
    public VM viewModel;
    public V binding;

    //  标记是否首次可见
    private boolean mIsFirstVisible = true;
    //  标记View是否已创建
    private boolean isViewCreated = false;
    //  标记当前界面可不可见
    private boolean currentVisibleState = false;
    /**
     * Only this class clears it, in onDestroyView, where pending messages are removed first.
     * Subclasses assign it.
     */
    protected MyHandler mHandler;
    /**
     * At most one loading dialog is tracked here. showLoadDialog replaces it, onLoadFinish and
     * JUST_END_LOAD dismiss it, and onDestroyView dismisses and drops it.
     */
    private Dialog loadingDialog;
    /**
     * Remembers that a forced-logout code was already handled, so repeated account errors act once
     * until onStop resets this to null.
     */
    private AppStateCode currentAppCode;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        Log.e(getClass().getSimpleName(), "-----> onCreateView");
        // Set before inflating so that setUserVisibleHint calls arriving from now on are
        // dispatched; calls made before any view exists are ignored.
        isViewCreated = true;
        // attachToParent is false because the fragment manager adds the returned root view to the
        // container itself.
        binding = DataBindingUtil.inflate(inflater, getContentLayout(), container, false);

        return binding.getRoot();
    }

    /**
     * Only insertions are forwarded. An insert event on a list that is empty afterwards is
     * dropped, so onListItemInserted always gets a non-empty list.
     */
    private BaseOnListChangeCallback<D> baseOnListChangeCallback = new BaseOnListChangeCallback<D>() {
        @Override
        protected void onItemInserted(ObservableArrayList<D> sender, int positionStart, int itemCount) {
            if (sender.size() == 0) {
                return;
            }
            onListItemInserted(sender);
        }
    };

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The view model is fetched only once the view exists, so subclasses can reach both
        // binding and viewModel inside init, initListener and initData.
        viewModel = getViewModel();
        if (viewModel != null) {
            // Adding the view model as a lifecycle observer lets it receive this fragment's
            // lifecycle events.
            getLifecycle().addObserver(viewModel);
            viewModel.dataList.addOnListChangedCallback(baseOnListChangeCallback);
            // Observes with the fragment itself as owner, not the view lifecycle owner, so
            // onDestroyView removes this observer explicitly to keep a recreated view from being
            // registered twice.
            viewModel.appStateCodeLiveData.observe(this, this);
        }
        // Subclass setup runs in this order: init with the saved state, then listeners, then data
        // loading, so listeners exist before any data arrives.
        init(savedInstanceState);
        initListener();
        initData();
    }

    protected abstract void init(Bundle savedInstanceState);

    protected abstract void initListener();

    protected abstract void initData();

    @Override
    public void onChanged(Object o) {
        // Values that are not AppStateCode, and codes with no case below, are ignored.
        if (o instanceof AppStateCode) {
            AppStateCode code = (AppStateCode) o;
            switch (code) {
                case LOADING:
                    // Opens a new loading dialog and leaves the refresh layout untouched; a later
                    // code that calls onLoadFinish closes both.
                    showLoadDialog();
                    Log.e("Fragment", "LOADING");
                    break;
                case SHOW_CONTENT:
                    Log.e("Fragment", "SHOW_CONTENT");
                    onLoadFinish(code);
                    //重置没有更多数据状态
                    onNoMoreData(false);
                    break;
                case EMPTY:
                    Log.e("Fragment", "EMPTY");
                    // The empty hook runs before the refresh layout and dialog are finished.
                    onLoadEmpty();
                    onLoadFinish(code);
                    break;
                case REFRESH_ERROR:
                    Log.e("Fragment", "REFRESH_ERROR");
                    onRefreshError(code);
                    onLoadFinish(code);
                    break;
                case LOAD_MORE_FAILED:
                    Log.e("Fragment", "LOAD_MORE_FAILED");
                    onLoadMoreFailed();
                    onLoadFinish(code);
                    break;
                case NO_MORE_DATA:
                    Log.e("Fragment", "NO_MORE_DATA");
                    // Finishing first and then marking no more data keeps the footer from
                    // accepting further load-more until SHOW_CONTENT resets the flag.
                    onLoadFinish(code);
                    onNoMoreData(true);
                    break;
                case APP_NORMAL_ERROR_CODE:
                case APP_STATE_DEFAULT_CODE: //app的正常错误，或者当不知道什么原因的错误
                    onLoadFinish(code);
                    T.ToastShow(getContext(), code.getStateMsg());
                    break;
                case APP_STATE_UNKNOWN_CODE:
                    onLoadFinish(code);
                    onFailOther(code);
                    break;
                case APP_DIALOG_ORDER_ERROR_CODE:
                    onLoadFinish(code);
                    new TipsDialog.Builder()
                            .setContent(code.getStateMsg())
                            .build()
                            .show(getChildFragmentManager(), "hint");
                    break;
                case JUST_END_LOAD:
                    // Only the dialog is dismissed; unlike onLoadFinish, any refresh or load-more
                    // spinner keeps running.
                    if (loadingDialog != null) {
                        loadingDialog.dismiss();
                    }
                    break;
                case APP_ACCOUNT_ERROR_CODE://强制下线
                    // If two account errors arrive while the fragment is started, the first
                    // toasts, opens the login screen and wipes the stored user data; the second
                    // finds currentAppCode already set and does nothing.
                    if (AppStateCode.APP_ACCOUNT_ERROR_CODE != currentAppCode) {
                        currentAppCode = code;
                        onLoadFinish(code);
                        T.ToastShow(getContext(), code.getStateMsg());
                        startAct("/ui/login/NewLoginActivity");
                        // Clears every key in the "user_mmkv" store, including the "uid" that
                        // isLogin and isLoginJump read, and then blanks the shared token and user
                        // fields.
                        MMKV.mmkvWithID("user_mmkv").clearAll();
                        DWConstants.TOKEN = "";
                        DWConstants.USER_PHONE = "";
                        DWConstants.UID = "";
                        DWConstants.INVITE_CODE = "";
                    }

                    break;
                case APP_USER_NEED_BIND_PHONE_CODE:
                    onLoadFinish(code);
                    break;
                case NOT_LOGIN:
                    onLoadFinish(code);
                    startAct("/login/LoginActivity");
                    break;
            }
        }
    }

    private void showLoadDialog() {
        // The previous dialog is dismissed before it is replaced, so back-to-back LOADING codes
        // never leave an orphaned dialog on screen.
        if (loadingDialog != null) {
            loadingDialog.dismiss();
            loadingDialog = null;
        }
        // The view model's loadingLiveData picks the dialog style; getLoadingDialog uses it only
        // when it is above zero.
        int loadingStatus = (int) viewModel.loadingLiveData.getValue();
        // Always built as not cancelable on outside touch.
        loadingDialog = getLoadingDialog(loadingStatus, false);
        loadingDialog.show();
    }

    protected abstract void onListItemInserted(ObservableArrayList<D> sender);

    /**
     * Default handling for the end of any request: both refresh and load-more are finished,
     * because one layout may run either. The dialog is dismissed but still referenced until
     * showLoadDialog or onDestroyView drops it.
     */
    protected void onLoadFinish(AppStateCode code) {
        if (getSmartRefreshLayout() != null) {
            getSmartRefreshLayout().finishRefresh();
            getSmartRefreshLayout().finishLoadMore();
        }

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
        if (getSmartRefreshLayout() != null) {
            // SHOW_CONTENT passes false and NO_MORE_DATA passes true, so the footer state follows
            // the most recent page result.
            getSmartRefreshLayout().setNoMoreData(isNoMoreData);
        }
    }

    /**
     * Hook for EMPTY, called before onLoadFinish; it does nothing by default.
     */
    protected void onLoadEmpty() {

    }

    protected void onRefreshError(AppStateCode code) {
        // No toast is shown when the code is null or its message is empty, so a subclass may pass
        // null.
        if (code == null || TextUtils.isEmpty(code.getStateMsg())) {
            return;
        }
        T.ToastShow(getContext(), code.getStateMsg());
    }

    /**
     * Hook for LOAD_MORE_FAILED, called before onLoadFinish; it does nothing by default.
     */
    protected void onLoadMoreFailed() {

    }

    /**
     * Hook for APP_STATE_UNKNOWN_CODE, called after onLoadFinish; it does nothing by default.
     */
    protected void onFailOther(AppStateCode code) {

    }


    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {

        super.setUserVisibleHint(isVisibleToUser);
        if (!isViewCreated) {
            return;
        }
        // Only real changes are dispatched. A hint of true while already visible, or false while
        // already invisible, is a no-op here and is checked again inside disPatchFragment.
        if (isVisibleToUser && !currentVisibleState) {
            disPatchFragment(true);        // 父或外部不可见，当前界面可见时，调用
        } else if (!isVisibleToUser && currentVisibleState) {
            disPatchFragment(false);        //父容器不可见 || 外部不可见，当前界面可见时，调用
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Hidden fragments, such as those hidden by a FragmentTransaction, are never reported
        // visible from the lifecycle; only the hint and onResume paths would do so.
        if (isHidden()) {
            return;
        }
        // On first start this is where a fragment with the user-visible hint first becomes
        // visible, which also triggers onFragmentFirst.
        if (getUserVisibleHint()) {
            disPatchFragment(true);
        }
    }


    @Override
    public void onResume() {
        super.onResume();
        // On the first resume onStart has already dispatched, so nothing is done here. After that,
        // visibility is re-dispatched for a fragment with the user-visible hint whose state is
        // marked invisible, such as after onPause.
        if (!mIsFirstVisible) {
            if (isHidden()) {
                return;
            }
            if (getUserVisibleHint()) {
                if (!currentVisibleState) {
                    disPatchFragment(true);
                }
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // A hidden fragment was never dispatched visible by onStart, so there is nothing to hide
        // here.
        if (isHidden()) {
            return;
        }
        if (getUserVisibleHint()) {
            // Marks the fragment invisible so that the next onResume, which checks
            // currentVisibleState, dispatches visible again.
            disPatchFragment(false);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Resets the forced-logout guard, so an account error handled after the fragment is
        // restarted shows its toast and navigation again.
        currentAppCode = null;
    }

    @Override
    public void onDestroyView() {
        // Detaching from the list and the live data before the view goes away stops callbacks from
        // reaching a destroyed binding.
        if (viewModel != null) {
            viewModel.dataList.removeOnListChangedCallback(baseOnListChangeCallback);
            viewModel.appStateCodeLiveData.removeObserver(this);
        }

        if (loadingDialog != null) loadingDialog.dismiss();
        loadingDialog = null;
        // Pending messages are removed before the handler reference is dropped, so no queued
        // message reaches handlerMessage after the view is gone.
        if (mHandler != null) mHandler.removeCallbacksAndMessages(null);
        mHandler = null;
        super.onDestroyView();
        isViewCreated = false;           //View Destory后
        // The fragment instance can outlive its view, for example in a ViewPager, so the flags are
        // reset for the next view to get onFragmentFirst again.
        mIsFirstVisible = true;          //Destory后view后，迎接新View的到来
        // Disposes every subscription added through addDisposable, including throttled click
        // streams bound to this view's widgets.
        clearDisposable();
    }

    /**
     * 分发 Fragment是否可见
     *
     * @param visible true ,fragment可见.
     */
    public void disPatchFragment(boolean visible) {
        /*
          父容器不可见时，不向当前Fragment分发可见
         */

        if (visible && isParentFragmentVisible()) {
            // Despite its name, isParentFragmentVisible returns true when the parent base fragment
            // is currently not visible, so a child is never made visible inside an invisible
            // parent. Making it invisible is still allowed.
            return;
        }
        /*
         可见状态未变化，已处理过
         */
        if (currentVisibleState == visible) {
            return;
        }
        // The state is stored before the callbacks run, so a child that asks this fragment for its
        // state during dispatch already sees the new value.
        currentVisibleState = visible;

        if (currentVisibleState) {                                         //fragment可见
            // mIsFirstVisible is set false before onFragmentFirst runs, so re-entrant dispatch
            // from inside that callback cannot call it a second time.
            if (mIsFirstVisible) {                                        //首次加载，有且只有一次
                mIsFirstVisible = false;
                onFragmentFirst();
            }
            onFragmentVisible();                                        //每次变为可见都会调用该方法
            dispatchChildFragmentVisibleState(true);                    //得到父容器可见不代表子Fragment可见，需要再次分发
        } else {                                                       //fragment不可见
            onFragmentInVisible();
            dispatchChildFragmentVisibleState(false);
        }
    }


    /**
     * Only children of the same base type that are not hidden and carry the user-visible hint are
     * updated. Each applies its own parent check and no-change check, so the change spreads
     * recursively down the tree.
     */
    private void dispatchChildFragmentVisibleState(boolean visible) {
        List<Fragment> childFragment = getChildFragmentManager().getFragments();
        if (!childFragment.isEmpty()) {
            for (Fragment child : childFragment) {
                if (child instanceof MVVMBaseFragment) {
                    if (!child.isHidden() && child.getUserVisibleHint()) {
                        ((MVVMBaseFragment) child).disPatchFragment(visible);
                    }
                }
            }
        }
    }


    /**
     * Runs once for each created view, before the first onFragmentVisible; a typical place for
     * lazy first loads.
     */
    public void onFragmentFirst() {
        Log.e(getClass().getSimpleName(), "首次可见");
    }

    /**
     * Runs on every change to visible, after onFragmentFirst when both apply.
     */
    public void onFragmentVisible() {
        Log.e(getClass().getSimpleName(), "可见");
    }

    /**
     * Runs on every change to invisible, before the same state is pushed to visible children.
     */
    public void onFragmentInVisible() {
        Log.e(getClass().getSimpleName(), "不可见");
    }


    /**
     * Returns false when there is no parent or the parent is not of this base type, so such
     * fragments are never blocked by a parent.
     */
    private boolean isParentFragmentVisible() {
        if (getParentFragment() instanceof MVVMBaseFragment) {
            MVVMBaseFragment fragment = (MVVMBaseFragment) getParentFragment();
            return !fragment.getCurrentVisibleState();
        }
        return false;
    }


    private boolean getCurrentVisibleState() {
        return currentVisibleState;
    }


    //获取ViewModel
    protected abstract VM getViewModel();

    //获取布局ID
    protected abstract int getContentLayout();

    /**
     * Returns the cached view model when one exists, ignoring fragment and cls. Otherwise it uses
     * ViewModelProviders, which gives the same instance for the same owner and class across
     * configuration changes.
     */
    public VM createViewModel(Fragment fragment, Class<VM> cls) {
        if (viewModel == null) {
            viewModel = ViewModelProviders.of(fragment).get(cls);
        }
        return viewModel;
    }

    /**
     * Same caching as the other overload, but the key lets one owner hold several view models of
     * one class.
     */
    public VM createViewModel(Fragment fragment, String key, Class<VM> cls) {
        if (viewModel == null) {
            viewModel = ViewModelProviders.of(fragment).get(key, cls);
        }
        return viewModel;
    }


    protected abstract SmartRefreshLayout getSmartRefreshLayout();

    public Dialog getLoadingDialog() {
        return loadingDialog;
    }

    /**
     * 返回一个加载Dialog，一般可以用于网络请求时加载或者持续时间比较长的操作
     *
     * @param cancelable 是否可点击外部取消，true代表可取消
     * @return Dialog
     */
    public Dialog getLoadingDialog(boolean cancelable) {
        // A status of 0 selects the default text dialog in the overload below.
        return getLoadingDialog(0, cancelable);
    }

    protected Dialog getLoadingDialog(int loadingStatus, boolean cancelable) {
        Dialog dialog;
        // For example, status 3 builds the dialog from that status, while 0 or a negative value
        // falls back to the fixed loading text.
        if (loadingStatus > 0) {
            dialog = LoadingUtil.loadingDialog(getContext(), loadingStatus);
        } else {
            dialog = LoadingUtil.loadingDialog(getContext(), "加载中...");
        }
        dialog.setCanceledOnTouchOutside(cancelable);
        return dialog;
    }

    protected RecyclerView.ItemDecoration getItemDecoration(int left, int top, int right, int bottom) {
        // Each side is converted from dp to pixels and stored under the key the decoration reads,
        // so arguments are in dp, not pixels.
        HashMap<String, Integer> groupInfo = new HashMap<>();
        groupInfo.put("top_decoration", DisplayUtil.dp2px(getContext(), top));
        groupInfo.put("bottom_decoration", DisplayUtil.dp2px(getContext(), bottom));
        groupInfo.put("left_decoration", DisplayUtil.dp2px(getContext(), left));
        groupInfo.put("right_decoration", DisplayUtil.dp2px(getContext(), right));
        return new RecyclerViewSpacesItemDecoration(groupInfo);
    }

    //需要处理协议部分
    protected void setAgreementClick(TextView tvAgreement) {

    }


    /**
     * 判断用户是否登录，true为正常跳转， 反之就是需要跳转至登录
     *
     * @return boolean 判断用户是否登录
     */
    protected boolean isLoginJump() {
        // Reads the same "uid" entry that the forced-logout branch of onChanged clears.
        String uid = MMKV.mmkvWithID("user_mmkv").decodeString("uid");
        if (TextUtils.isEmpty(uid)) {
            // Navigation happens only for an empty or missing uid, so a false result has already
            // opened the login screen.
            startAct("/ui/login/NewLoginActivity");
        }
        return !TextUtils.isEmpty(uid);
    }


    protected boolean isLogin() {
        String uid = MMKV.mmkvWithID("user_mmkv").decodeString("uid");
        return !TextUtils.isEmpty(uid);
    }

    /**
     * Shared by both canClick overloads, so a pass through one also throttles the other.
     */
    private long sLastClickTime = 0;

    protected boolean canClick() {
        long currentTime = Math.abs(System.currentTimeMillis());
        // For example, with the last accepted click at 1000 ms, a click at 1200 ms gives 200 < 300
        // and is rejected without moving the timestamp; a click at 1350 ms is accepted and becomes
        // the new reference. The first call always passes because the field starts at 0.
        if ((currentTime - sLastClickTime) < 300) {
            return false;
        }
        sLastClickTime = currentTime;
        return true;
    }

    protected boolean canClick(int interval) {
        long currentTime = Math.abs(System.currentTimeMillis());
        // Same rule with a caller-given window in milliseconds; a window of 0 or less accepts
        // every call.
        if ((currentTime - sLastClickTime) < interval) {
            return false;
        }
        sLastClickTime = currentTime;
        return true;
    }

    protected void startAct(String path) {
        // Routes by ARouter path; the two login paths used in onChanged and isLoginJump both go
        // through here.
        ARouter.getInstance().build(path).navigation();
    }

    protected void startAct(String path, Bundle bundle) {
        ARouter.getInstance().build(path).with(bundle).navigation();
    }

    /**
     * Static, so it keeps no implicit reference to the fragment; the fragment is held only through
     * the weak reference.
     */
    public static class MyHandler extends Handler {
        private WeakReference<MVVMBaseFragment> weakReference;

        public MyHandler(MVVMBaseFragment fragment) {
            weakReference = new WeakReference<>(fragment);
        }

        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            // Forwards every message to the fragment's handlerMessage hook.
            weakReference.get().handlerMessage(msg);
        }
    }

    /**
     * Hook for messages sent to mHandler; it does nothing by default.
     */
    protected void handlerMessage(Message msg) {

    }


    /**
     * @param disposable 观察者
     */
    public void addDisposable(Disposable disposable) {

        // The composite is created on first use, so subclasses may add subscriptions at any point
        // after construction.
        if (mCompositeDisposable == null) {
            mCompositeDisposable = new CompositeDisposable();
        }
        mCompositeDisposable.add(disposable);
    }

    protected Observable<Object> getObservable(View view) {
        // throttleFirst lets the first click in each one-second window through and drops the rest,
        // so a double tap yields one event. The caller owns the subscription.
        return RxView.clicks(view).throttleFirst(1, TimeUnit.SECONDS);
    }

    public void addDisposable(View view, ViewClickListener listener) {
        // Clicks are throttled the same way as getObservable, and the subscription is added to the
        // composite so onDestroyView disposes it.
        Disposable d = RxView.clicks(view)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(listener::onViewClick);
        if (mCompositeDisposable == null) {
            mCompositeDisposable = new CompositeDisposable();
        }
        mCompositeDisposable.add(d);
    }

    protected InitialValueObservable<CharSequence> getValueObservable(TextView view) {
        // An InitialValueObservable emits the current text as soon as it is subscribed, before any
        // edit.
        return RxTextView.textChanges(view);
    }


    /**
     * Called from onDestroyView; subclasses may also call it to drop subscriptions early, and it
     * does nothing before any addDisposable.
     */
    public void clearDisposable() {
        if (mCompositeDisposable != null) {
            mCompositeDisposable.clear();
        }
    }


    /**
     * 气泡样式显示
     *
     * @param pager          viewpage
     * @param titles         标题数组。数量决定title数量。
     * @param textSize       字体大小
     * @param selectedColor  选中的颜色。
     * @param unSelectedId   未选中的颜色
     * @param SelectedDrawable 选中的背景
     * @param unSelectedDrawable 未选中的背景
     * @param isAverage      是否均分
     */
    protected void initCommonMagicIndicator(MagicIndicator magicIndicator,
                                            final ViewPager pager, final String[] titles,
                                            final float textSize, final int selectedColor, final int unSelectedId, final int SelectedDrawable,final int unSelectedDrawable, boolean isAverage) {
        // Tabs are plain text views from the common_text layout with no indicator line; the
        // selected state is shown by swapping the tab's background drawable and text color.
        CommonNavigator commonNavigator = new CommonNavigator(getContext());
        commonNavigator.setAdjustMode(isAverage);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // A null titles array yields no tabs rather than failing.
                return titles == null ? 0 : titles.length;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                CommonPagerTitleView titleView = new CommonPagerTitleView(context);
                titleView.setContentView(R.layout.common_text);
                final TextView titleText = titleView.findViewById(R.id.tvTab);
                titleText.setText(titles[index]);
                titleText.setTextSize(textSize);
                // Tapping a tab moves the pager; ViewPagerHelper.bind below feeds pager scrolling
                // back into the indicator, which calls onSelected and onDeselected.
                titleText.setOnClickListener(v -> pager.setCurrentItem(index));
                titleView.setOnPagerTitleChangeListener(new CommonPagerTitleView.OnPagerTitleChangeListener() {
                    @Override
                    public void onSelected(int index, int totalCount) {
                        titleText.setBackgroundResource(SelectedDrawable);
                        // The color arguments are resource ids and are resolved here on each
                        // selection change.
                        titleText.setTextColor(getResources().getColor(selectedColor));
                    }

                    @Override
                    public void onDeselected(int index, int totalCount) {
                        titleText.setBackgroundResource(unSelectedDrawable);
                        titleText.setTextColor(getResources().getColor(unSelectedId));
                    }

                    @Override
                    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {

                    }

                    @Override
                    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {

                    }
                });
                return titleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                return null;
            }
        });
        magicIndicator.setNavigator(commonNavigator);
        ViewPagerHelper.bind(magicIndicator, pager);
    }


    protected void initSimpleMagicIndicator(MagicIndicator magicIndicator,
                                            final ViewPager pager, final String[] titles,
                                            final float textSize, final int selectedColor, final int unSelectedId, boolean isAverage, int indicatorId) {
        CommonNavigator commonNavigator = new CommonNavigator(getContext());
        // The scroll pivot keeps the selected tab at 0.65 of the navigator's width when the tab
        // strip is wider than the screen.
        commonNavigator.setScrollPivotX(0.65f);
        commonNavigator.setAdjustMode(isAverage);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // Unlike the common setup, titles must not be null here.
                return titles.length;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                SimplePagerTitleView titleView = new SimplePagerTitleView(context);
                titleView.setNormalColor(getResources().getColor(unSelectedId));
                titleView.setSelectedColor(getResources().getColor(selectedColor));
                titleView.setText(titles[index]);
                titleView.setTextSize(textSize);
                titleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        pager.setCurrentItem(index);
                    }
                });
                return titleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // Line height and corner radius are given in dp and converted to pixels for the
                // current display.
                indicator.setMode(1);
                indicator.setLineHeight(DisplayUtil.dp2px(context, 3));
                indicator.setRoundRadius(DisplayUtil.dp2px(context, 1.5f));
                indicator.setColors(getResources().getColor(indicatorId));
                return indicator;
            }
        });
        magicIndicator.setNavigator(commonNavigator);
        ViewPagerHelper.bind(magicIndicator, pager);
    }

    protected void initSimpleMagicIndicator(MagicIndicator magicIndicator,
                                            final ViewPager pager, final String[] titles,
                                            final float textSize, final int selectedColor, final int unSelectedId, boolean isAverage) {
        // Uses a fixed library color resource for the indicator line when the caller gives none.
        initSimpleMagicIndicator(magicIndicator, pager, titles, textSize, selectedColor, unSelectedId, isAverage, R.color.color_29d647);
    }

    public View[] getMagicChild() {
        return magicChild;
    }

    /**
     * @param isAdjust 是否平分
     */
    protected void initCommonMagicIndicatorForWhite(MagicIndicator magicIndicator,
                                                    final ViewPager pager, final String[] titles,
                                                    boolean isAdjust) {
        // The array is replaced on each call, so getMagicChild only reflects the most recent white
        // or theme indicator setup.
        magicChild = new View[titles.length];
        CommonNavigator commonNavigator = new CommonNavigator(getContext());
        commonNavigator.setAdjustMode(isAdjust);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return titles.length;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                SimplePagerTitleView titleView = new SimplePagerTitleView(context);
                titleView.setText(titles[index]);
                titleView.setSelectedColor(getResources().getColor(R.color.white_color));
                titleView.setNormalColor(getResources().getColor(R.color.color_80ffffff));
                // The text size is fixed here and the colors are fixed white and semi-transparent
                // white resources.
                titleView.setTextSize(17);
                titleView.setOnClickListener(v -> {
                    pager.setCurrentItem(index);
                });
                // Slots stay null until the navigator has built the title view for that index.
                magicChild[index] = titleView;
                return titleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // The line width is set explicitly in dp to go with this mode.
                indicator.setMode(2);
                indicator.setLineWidth(DisplayUtil.dp2px(context, 18));
                indicator.setLineHeight(DisplayUtil.dp2px(context, 3));
                indicator.setRoundRadius(DisplayUtil.dp2px(context, 1.5f));
                indicator.setColors(getResources().getColor(R.color.white_color));
                return indicator;
            }
        });
        magicIndicator.setNavigator(commonNavigator);
        ViewPagerHelper.bind(magicIndicator, pager);
    }

    /**
     * @param isAdjust 是否平分
     */
    protected void initCommonMagicIndicatorForWhiteII(MagicIndicator magicIndicator,
                                                      final ViewPager pager, final String[] titles,
                                                      boolean isAdjust) {
        // Same as the white setup but with smaller text and no indicator line.
        magicChild = new View[titles.length];
        CommonNavigator commonNavigator = new CommonNavigator(getContext());
        commonNavigator.setAdjustMode(isAdjust);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return titles.length;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                SimplePagerTitleView titleView = new SimplePagerTitleView(context);
                titleView.setText(titles[index]);
                titleView.setSelectedColor(getResources().getColor(R.color.white_color));
                titleView.setNormalColor(getResources().getColor(R.color.color_80ffffff));
                titleView.setTextSize(15);
                // Clicking a tab moves the pager to that tab's index.
                titleView.setOnClickListener(v -> pager.setCurrentItem(index));
                magicChild[index] = titleView;
                return titleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                // Returning null leaves the tab strip without an underline.
                return null;
            }
        });
        magicIndicator.setNavigator(commonNavigator);
        ViewPagerHelper.bind(magicIndicator, pager);
    }


    /**
     * @param isAdjust 是否平分
     */
    protected void initCommonMagicIndicatorForTheme(MagicIndicator magicIndicator,
                                                    final ViewPager pager, final String[] titles,
                                                    boolean isAdjust) {
        // Uses the theme color for selected text and for the indicator, with a dark gray for
        // unselected text.
        magicChild = new View[titles.length];
        CommonNavigator commonNavigator = new CommonNavigator(getContext());
        commonNavigator.setAdjustMode(isAdjust);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // getCount tolerates a null titles array, but the array allocation above already
                // reads its length.
                return titles == null ? 0 : titles.length;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                SimplePagerTitleView titleView = new SimplePagerTitleView(context);
                titleView.setText(titles[index]);
                titleView.setSelectedColor(getResources().getColor(R.color.theme));
                titleView.setNormalColor(getResources().getColor(R.color.color_333333));
                titleView.setTextSize(15);
                titleView.setOnClickListener(v -> {
                    pager.setCurrentItem(index);
                });
                // Stored so callers can reach a tab view through getMagicChild, for example to
                // place badges.
                magicChild[index] = titleView;
                return titleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setMode(2);
                indicator.setLineWidth(DisplayUtil.dp2px(context, 18));
                indicator.setLineHeight(DisplayUtil.dp2px(context, 3));
                indicator.setRoundRadius(DisplayUtil.dp2px(context, 1.5f));
                indicator.setColors(getResources().getColor(R.color.theme));
                return indicator;
            }
        });
        magicIndicator.setNavigator(commonNavigator);
        ViewPagerHelper.bind(magicIndicator, pager);
    }


    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {

        Resources res = getResources();
        // Any non-default system font scale is overridden: the resources are reset to a default
        // configuration, with a font scale of 1, and super receives that configuration instead of
        // newConfig.
        if (res.getConfiguration().fontScale != 1) {//非默认值
            Configuration newConfig2 = new Configuration();
            newConfig2.setToDefaults();//设置默认
            res.updateConfiguration(newConfig2, res.getDisplayMetrics());
            super.onConfigurationChanged(newConfig2);
        } else {
            // With a font scale of 1 the incoming configuration passes through unchanged.
            super.onConfigurationChanged(newConfig);
        }
    }


}
