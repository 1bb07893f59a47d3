/*
 * Base DialogFragment that inflates a data-binding layout, connects an optional view model and
 * turns that model's state codes into UI reactions. Once the view exists, it registers the view
 * model as a lifecycle observer, listens to its dataList for insertions and its
 * appStateCodeLiveData for state codes, and then calls the subclass hooks init, initListener and
 * initData in that order. State codes open or close a loading dialog, stop the refresh layout,
 * show toasts or send the user to login; onDestroyView removes these listeners again. Window
 * position and size are applied on each start. Click throttling and RxJava subscription tracking
 * are offered to subclasses.
 */
package com.me.lib_base.mvvm;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.tellarix.requestlib.newNet.util.L;
import com.jakewharton.rxbinding2.view.RxView;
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

import java.util.HashMap;
import java.util.concurrent.TimeUnit;

/**
 * 这个类的作用是减少你自己重复编写一模一样的代码的麻烦
 * 将Dialog的基础部分、lifecycle绑定以及页面默认功能放到此Dialog中
 * @param <V>
 * @param <VM>
 * @param <D>
 */
public abstract class MVVMBaseDialog<V extends ViewDataBinding, VM extends MVVMBaseViewModel, D>
        extends DialogFragment implements Observer {

    /**
     * Set in onCreateView, so it can be used from onViewCreated onward.
     */
    protected V binding;
    /**
     * Taken from getViewModel in onViewCreated, or earlier through createViewModel; when it is
     * null, the dialog has no view-model wiring.
     */
    protected VM viewModel;
    //observableArrayList监听变化
    private BaseOnListChangeCallback<D> baseOnListChangeCallback = new BaseOnListChangeCallback<D>() {

        /**
         * 读取第一个条目的数据对象是否有某个指定的监听变量
         * @param sender
         * @param positionStart
         * @param itemCount
         */
        @Override
        protected void onItemInserted(ObservableArrayList<D> sender, int positionStart, int itemCount) {
            // getBindingVariable defaults to 0, which turns this off; a subclass that returns a BR
            // id gets the list's first item bound to that variable on each insertion, whatever
            // range was inserted.
            if (getBindingVariable() > 0) {
                binding.setVariable(getBindingVariable(), sender.get(0));
                binding.executePendingBindings();
            }
            // 调用者往list里插入数据的时候，viewModel就调用这个方法了
            onListItemInserted(sender);
        }
    };


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Applies the subclass theme from getStyle with the normal style before the dialog is
        // created.
        setStyle(DialogFragment.STYLE_NORMAL, getStyle());// 直接设置风格
    }

    /**
     * dialog弹出时 所有动作结束后 都会执行这个方法
     */
    @Override
    public void onStart() {
        super.onStart();
        // Window size and gravity are applied on each start, after the dialog's window exists.
        setDialogLocation();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated without attaching; the fragment adds the returned root itself.
        binding = DataBindingUtil.inflate(inflater, getContentLayout(), container, false);
        return binding.getRoot();
    }

    /***
     * 对于fragment view已经创建完毕，并已经成功返回，现在就是对布局内容数据的填充和绑定
     * @param view
     * @param savedInstanceState
     */
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // getViewModel runs only after the binding exists, so a subclass may use the binding while
        // building it.
        viewModel = getViewModel();
        // Without a view model, no lifecycle, list or state-code wiring is done, and state codes
        // never reach onChanged.
        if (viewModel != null) {
            // 订阅变化    每个viewModel的配合默认实现都可以监听以下两个数据的变化
            getLifecycle().addObserver(viewModel);
            viewModel.dataList.addOnListChangedCallback(baseOnListChangeCallback);
            // With this dialog as owner, codes are delivered only while it is at least started,
            // and the observer is dropped when it is destroyed.
            viewModel.appStateCodeLiveData.observe(this, this);
        }

        // The subclass hooks run after the view-model wiring, so items they add to dataList
        // already reach onItemInserted and codes they post already reach onChanged.
        init(savedInstanceState);// view绑定完成
        initListener(savedInstanceState);
        initData(savedInstanceState);

    }

    /**
     * 处理页面状态码变化
     * @param o
     */
    @Override
    public void onChanged(Object o) {
        // Values that are not an AppStateCode are ignored.
        if (o instanceof AppStateCode) {
            AppStateCode code = (AppStateCode) o;
            // Most cases call onLoadFinish to stop the refresh layout and close the loading
            // dialog; LOADING opens the dialog instead, and default does nothing.
            switch (code) {
                case LOADING:
                    showLoadDialog();
                    L.d("Fragment", "LOADING");
                    break;
                case LOAD_MORE_FAILED:
                    L.d("Fragment", "LOAD_MORE_FAILED");
                    onLoadMoreFailed();
                    onLoadFinish(code);// code
                    break;
                case REFRESH_ERROR:
                    L.d("Fragment", "REFRESH_ERROR");
                    onRefreshError(code);
                    onLoadFinish(code);// code
                    break;
                // NO_MORE_DATA sets the no-more flag after finishing the refresh, and SHOW_CONTENT
                // clears it in the same order.
                case NO_MORE_DATA:
                    L.d("Fragment", "NO_MORE_DATA");
                    onLoadFinish(code);// code
                    onNoMoreData(true);
                    break;
                case SHOW_CONTENT:
                    L.d("Fragment", "SHOW_CONTENT");
                    onLoadFinish(code);// code
                    onNoMoreData(false);
                    break;
                case EMPTY:
                    L.d("Fragment", "EMPTY");
                    onLoadEmpty();
                    onLoadFinish(code);// code
                    break;
                // Shows the code's message in a TipsDialog under the child fragment manager with
                // the tag "hint".
                case APP_DIALOG_ORDER_ERROR_CODE:// 订单错误 下单屏蔽
                    onLoadFinish(code);
                    TipsDialog dailog = new TipsDialog.Builder().setContent(code.getStateMsg()).build();
                    dailog.show(getChildFragmentManager(),"hint");
                    break;
                case APP_STATE_UNKNOWN_CODE:// 其他
                    onLoadFinish(code);// 停止各种刷新框
                    onFailOther(code);// 拓展
                    break;
                // Toasts the message, routes to the login activity, then wipes the "user_mmkv"
                // store and blanks the token, phone, uid and invite code held in DWConstants.
                case APP_ACCOUNT_ERROR_CODE: // 账号失效，重新登录
                    onLoadFinish(code);
                    T.ToastShow(getContext(), code.getStateMsg());
                    startAct("/ui/login/NewLoginActivity");
                    MMKV.mmkvWithID("user_mmkv").clearAll();
                    DWConstants.TOKEN = "";
                    DWConstants.USER_PHONE = "";
                    DWConstants.UID = "";
                    DWConstants.INVITE_CODE = "";
                    break;
                case APP_USER_NEED_BIND_PHONE_CODE:
                    onLoadFinish(code);// 需要补充手机号的....
                    break;
                // Both codes only stop loading and toast the code's message.
                case APP_NORMAL_ERROR_CODE:
                case APP_STATE_DEFAULT_CODE:
                    onLoadFinish(code);// code
                    T.ToastShow(getContext(), code.getStateMsg());
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    public void onDestroyView() {
        // Removes the same callback instance and observer that onViewCreated registered, so a
        // later view of this dialog does not register them twice.
        if (viewModel != null) {
            viewModel.dataList.removeOnListChangedCallback(baseOnListChangeCallback);
            viewModel.appStateCodeLiveData.removeObserver(this);
        }
        // Dismissed and dropped here so the loading dialog does not outlive the view.
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
        loadingDialog = null;
        super.onDestroyView();
    }

    protected abstract @LayoutRes
    int getContentLayout();// 返回布局文件

    protected abstract int getStyle();

    /**
     * 获取ViewModel
     */
    protected abstract @Nullable
    VM getViewModel();

    /**
     * 用于获取滑动刷新实例
     */
    protected abstract SmartRefreshLayout getSmartRefreshLayout();


    /**
     * Fragment中通过此方法创建ViewModel
     *
     * @param fragment
     * @param clazz
     */
    public VM createViewModel(DialogFragment fragment, Class<VM> clazz) {
        // Only the first call creates a view model; later calls return the cached one even if a
        // different class or key is passed.
        if (viewModel == null) {
            viewModel = ViewModelProviders.of(fragment).get(clazz);
        }
        return viewModel;
    }

    public VM createViewModel(DialogFragment fragment, String key, Class<VM> clazz) {
        // The key variant lets one fragment hold several view models of the same class.
        if (viewModel == null) {
            viewModel = ViewModelProviders.of(fragment).get(key, clazz);
        }
        return viewModel;
    }

    /**
     * 不需要关心内部实现，当前的状态，需要的是停止各种刷新框
     *
     * @param code
     */
    protected void onLoadFinish(AppStateCode code) {
        // 停止各种刷新框
        if (getSmartRefreshLayout() != null) {
            // Both finish calls are made because either a refresh or a load-more may be running.
            getSmartRefreshLayout().finishRefresh();
            getSmartRefreshLayout().finishLoadMore();
        }
        // Dismissing keeps the field set, so showLoadDialog still dismisses and replaces this
        // dialog next time.
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    /**
     * 数据为空时的回调
     */
    protected void onLoadEmpty() {

    }

    /**
     * 没有更多的状态
     *
     * @param isNoMoreData isNoMoreData
     */
    protected void onNoMoreData(boolean isNoMoreData) {
        // When getSmartRefreshLayout returns null, this method and onLoadFinish skip every call on
        // the refresh layout.
        if (getSmartRefreshLayout() != null) {
            getSmartRefreshLayout().setNoMoreData(isNoMoreData);
        }
    }

    /**
     * 刷新失败加载错误
     */
    protected void onRefreshError(AppStateCode code) {
        // Toasts only when the code carries a non-empty message.
        if (code != null && !TextUtils.isEmpty(code.getStateMsg())) {
            T.ToastShow(getContext(), code.getStateMsg());
        }
    }

    /**
     * 加载更多失败 处理
     */
    protected void onLoadMoreFailed() {
    }

    /**
     * Defaults used by setDialogLocation: WRAP_CONTENT height here and MATCH_PARENT width below;
     * override them to change the window size.
     */
    protected int getHeightLayout() {
        return ViewGroup.LayoutParams.WRAP_CONTENT;
    }

    protected int getWidthLayout() {
        return ViewGroup.LayoutParams.MATCH_PARENT;
    }

    // 对话框监听事件  点击屏幕 不能取消
    // 设置不受外界点击影响
    protected void setNotCancel() {
        // getDialog must be non-null, so call this only once the dialog exists, for example from
        // init.
        getDialog().setCancelable(false);//false点击外部不能取消
        getDialog().setCanceledOnTouchOutside(false);
    }

    /**
     * 对话框监听事件
     */
    protected void setNotHomeCancel() {
        //监听键盘事件 dialog 弹框  true 表示消耗点击事件
        getDialog().setOnKeyListener(new Dialog.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                // Consuming back-key events keeps the back button from closing the dialog, while
                // every other key passes through.
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    return true;
                }
                return false;
            }
        });
    }

    /**
     * 设置对话框的位置和大小
     */
    protected void setDialogLocation() {
        // Runs from onStart, when getDialog and its window are available; the fully transparent
        // background lets the layout's own shape show.
        Window win = getDialog().getWindow();
        WindowManager.LayoutParams param = win.getAttributes();
        // 透明背景
        win.setBackgroundDrawable(new ColorDrawable(0x00000000));//
        DisplayMetrics dm = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm); // 获取手机屏幕信息
        // Gravity, width and height all come from getters that subclasses can override.
        param.gravity = getGravity();
        // 宽度
        param.width = getWidthLayout();
        // 高度
        param.height = getHeightLayout();
        win.setAttributes(param);
    }

    /**
     * Gravity constant for the window, such as Gravity.BOTTOM.
     */
    protected abstract int getGravity();

    /**
     * initDate  当设置多个ObservableArrayList<T>的数据...这里只能监听到第一个
     * 因为底层将所有ObservableArrayList监听到的信息 全部回调到baseOnListChangeCallback监听中
     */
    protected abstract void onListItemInserted(ObservableArrayList<D> sender);

    /**
     * Data-binding variable id that receives the first list item; 0 or less turns this off.
     */
    protected int getBindingVariable() {
        return 0;
    }

    protected void onInvitationCode(String invitationCode) {
    }

    /**
     * Hook for APP_STATE_UNKNOWN_CODE, called after loading has been stopped.
     */
    protected void onFailOther(AppStateCode code) {
    }

    /**
     * Called from onViewCreated in the order init, initListener, initData.
     */
    protected abstract void init(Bundle savedInstanceState);

    protected abstract void initListener(Bundle savedInstanceState);

    protected abstract void initData(Bundle savedInstanceState);




    /**
     * Dialog currently shown for LOADING, or null.
     */
    private Dialog loadingDialog;

    private void showLoadDialog() {
        // Any existing loading dialog is closed first, so two never stack.
        if (loadingDialog != null) {
            loadingDialog.dismiss();
            loadingDialog = null;
        }
        // loadingLiveData must hold a value; a positive value is used as a string resource id, and
        // otherwise the default text is shown.
        loadingDialog = getLoadingDialog((int) viewModel.loadingLiveData.getValue(), false);
        loadingDialog.show();
    }

    /**
     * Returns the dialog that showLoadDialog created, not a new one.
     */
    public Dialog getLoadingDialog() {
        return loadingDialog;
    }


    public Dialog getLoadingDialog(boolean click) {
        return getLoadingDialog(0, click);
    }

    /**
     * click decides whether a touch outside cancels the dialog, which is returned neither shown
     * nor stored; for example, getLoadingDialog(true) gives a default-text dialog that an outside
     * touch can cancel.
     */
    protected Dialog getLoadingDialog(int msgRes, boolean click) {
        Dialog loadingDialog;
        if (msgRes > 0) {
            loadingDialog = LoadingUtil.loadingDialog(getContext(), msgRes);
        } else {
            loadingDialog = LoadingUtil.loadingDialog(getContext(), "加载中...");
        }
        loadingDialog.setCanceledOnTouchOutside(click);
        return loadingDialog;
    }


    /**
     * RecyclerView 每个条目分隔线
     *
     * @param marginPaddingLeft
     * @param marginPaddingTop
     * @param marginPaddingRight
     * @param marginPaddingBottom
     */
    protected RecyclerView.ItemDecoration getItemDecoration(int marginPaddingLeft, int marginPaddingTop, int marginPaddingRight, int marginPaddingBottom) {
        // Converts each dp margin with DisplayUtil.dp2px and stores it under the side key that
        // RecyclerViewSpacesItemDecoration reads.
        HashMap<String, Integer> map = new HashMap<>();
        map.put("top_decoration", DisplayUtil.dp2px(getContext(), marginPaddingTop));
        map.put("bottom_decoration", DisplayUtil.dp2px(getContext(), marginPaddingBottom));
        map.put("left_decoration", DisplayUtil.dp2px(getContext(), marginPaddingLeft));
        map.put("right_decoration", DisplayUtil.dp2px(getContext(), marginPaddingRight));
        return new RecyclerViewSpacesItemDecoration(map);
    }


    /**
     * 清除本地保存的数据
     */
    public void invalidLogin() {
        // Clears the default MMKV store, unlike the account-error case, which clears "user_mmkv".
        MMKV.defaultMMKV().clearAll();
    }

    protected void startAct(String path) {
        // path is an ARouter route, such as the login route used in the account-error case.
        ARouter.getInstance().build(path).navigation();
    }

    // 避免点击过快
    private long sLastClickTime = 0L;

    /**
     * Refuses a click within 300 ms of the last accepted one; for example, clicks 250 ms and then
     * 320 ms after an accepted click give false and then true.
     */
    protected boolean canClick() {
        long curTime = Math.abs(System.currentTimeMillis());
        if (curTime - sLastClickTime < 300) {
            return false;
        }
        sLastClickTime = curTime;
        return true;
    }

    /**
     * Same rule with a window chosen by the caller; both overloads share one timestamp.
     */
    protected boolean canClick(int time) {
        long curTime = Math.abs(System.currentTimeMillis());
        if (curTime - sLastClickTime < time) {
            return false;
        }
        sLastClickTime = curTime;
        return true;
    }


    /**
     * Created lazily on the first addDisposable and cleared whenever the dialog is dismissed.
     */
    private CompositeDisposable mCompositeDisposable;

    /**
     * 将所有的disposable添加到集合中，防止内存泄漏
     *
     * @param disposable
     */
    public void addDisposable(Disposable disposable) {
        if (mCompositeDisposable == null) {
            mCompositeDisposable = new CompositeDisposable();
        }
        mCompositeDisposable.add(disposable);
    }

    /**
     * 获取点击防抖动被监听对象，由调用者设置点击对象
     *
     * @param view 被监听对象
     */
    protected Observable<Object> getObservable(View view) {
        // 点击防抖动实现
        return RxView.clicks(view).throttleFirst(1, TimeUnit.SECONDS);
    }


    /**
     * 函数列的 匿名内部类 可以当作形参传递
     * 添加订阅事件，用于防抖动
     *
     * @param view        被监听对象
     * @param onViewClick 被监听对象实现点击事件
     */
    public void addDisposable(View view, ViewClickListener onViewClick) {
        // throttleFirst lets the first click through and drops further clicks for one second.
        Disposable disposable = RxView.clicks(view).throttleFirst(1, TimeUnit.SECONDS).subscribe(obj -> {
            onViewClick.onViewClick(obj);
        });
        if (mCompositeDisposable == null) {
            mCompositeDisposable = new CompositeDisposable();
        }
        mCompositeDisposable.add(disposable);
    }

    /**
     * 清除所有的disposable
     */
    public void clearDisposable() {
        // clear, unlike dispose, leaves the composite usable, so subscriptions can be added again
        // if the dialog is shown again.
        if (mCompositeDisposable != null) {
            mCompositeDisposable.clear();
        }
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        // Subscriptions are cleared on every dismissal, before the fragment itself handles it.
        clearDisposable();
        super.onDismiss(dialog);
    }

    /**
     * 不使用系统字体缩放，字体缩放不为1时恢复默认配置
     *
     * @param newConfig
     */
    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        // The decision reads the current resources' configuration rather than newConfig.
        Resources res = getResources();
        Configuration config = res.getConfiguration();
        // Any font scale other than 1, such as 1.3, resets the resources to the default
        // configuration, and that default is what the fragment receives.
        if (config.fontScale != 1.00f) {
            Configuration configuration = new Configuration();
            configuration.setToDefaults();
            res.updateConfiguration(configuration, res.getDisplayMetrics());
            super.onConfigurationChanged(configuration);
        } else {
            super.onConfigurationChanged(newConfig);
        }
    }

}
