/*
 * Base for list item views that inflate a data-binding layout into a FrameLayout and receive a
 * data bean through setData. The constructor runs init, which inflates the layout named by
 * setViewLayoutId and routes root clicks first to the action listener and then to onRootClick.
 * setData stores the bean, lets the subclass fill the views in setDataToView, then flushes the
 * bindings. When the context is an AppCompatActivity, the view observes that activity's lifecycle
 * and clears its RxJava subscriptions on ON_DESTROY. Observation is removed on detach and added
 * again on attach.
 */
package com.me.lib_base.mvvm;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.recyclerview.widget.RecyclerView;

import com.jakewharton.rxbinding2.InitialValueObservable;
import com.jakewharton.rxbinding2.view.RxView;
import com.jakewharton.rxbinding2.widget.RxTextView;
import com.me.lib_base.adapter.RecyclerViewSpacesItemDecoration;
import com.me.lib_base.util.ViewClickListener;
import com.me.lib_common.util.DisplayUtil;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.concurrent.TimeUnit;

public abstract class BaseItemView<V extends ViewDataBinding, S> extends FrameLayout implements IItemView<S>, LifecycleObserver {
    private CompositeDisposable mCompositeDisposable;
    protected V binding;
    /**
     * Last bean passed to setData; it is null until the first call.
     */
    protected S dataBean;
    /**
     * Set by both setListener and setActionListener; when it is null, root clicks only reach
     * onRootClick.
     */
    protected IItemViewActionListener listener;
    protected long clickTime;
    /**
     * Time of the last accepted click, shared by both canClick overloads.
     */
    private long sLastClickTime = 0L;
    public Context context;

    public void setListener(IItemViewActionListener listener) {
        this.listener = listener;

    }

    public S getDataBean() {
        return dataBean;
    }

    public V getBinding(){
        return binding;
    }

    public BaseItemView(@NonNull Context context) {
        this(context, null);
    }

    public BaseItemView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BaseItemView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        if (context instanceof AppCompatActivity){
            ((AppCompatActivity)context).getLifecycle().addObserver(this);
        }
        // init runs inside the constructor, so a subclass's own instance fields are not yet
        // assigned when setViewLayoutId and the other hooks run here.
        init();
    }

    protected void init() {
        // A layout id of 0 skips inflation and leaves binding null; setData checks for that case.
        if (setViewLayoutId() == 0) return;
        // -1 and -2 are MATCH_PARENT for the width and WRAP_CONTENT for the height.
        setParams(-1, -2);
        // Inflated without attaching, so the root can be added explicitly by addView below.
        binding = DataBindingUtil.inflate(
                (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE), setViewLayoutId(), this, false);
        // The listener is notified first, and then the subclass handler runs.
        binding.getRoot().setOnClickListener(v -> {
            if (listener != null) {
                listener.onClickView();
            }
            onRootClick();
        });
        addView(binding.getRoot());
    }

    protected void setParams(int width, int height) {
        // RecyclerView.LayoutParams lets this view be used directly as a RecyclerView item.
        ViewGroup.LayoutParams params = new RecyclerView.LayoutParams(width, height);
        setLayoutParams(params);
    }

    protected abstract void onRootClick();

    @Override
    public void setData(S dataBean) {
        this.dataBean = dataBean;
        setDataToView(dataBean);
        // executePendingBindings applies the new values now rather than on the next frame, so a
        // reused row does not briefly show its previous data.
        if (binding != null) {
            binding.executePendingBindings();
        }
    }

    protected abstract void setDataToView(S dataBean);

    protected abstract int setViewLayoutId();

    @Override
    public void setActionListener(IItemViewActionListener listener) {
        this.listener = listener;
    }

    /**
     * Converts each dp margin with DisplayUtil.dp2px and stores it under the side key that
     * RecyclerViewSpacesItemDecoration reads.
     */
    protected RecyclerView.ItemDecoration getItemDecoration(int marginPaddingLeft, int marginPaddingTop, int marginPaddingRight, int marginPaddingBottom) {
        HashMap<String, Integer> map = new HashMap<>();
        map.put("top_decoration", DisplayUtil.dp2px(getContext(), marginPaddingTop));
        map.put("bottom_decoration", DisplayUtil.dp2px(getContext(), marginPaddingBottom));
        map.put("left_decoration", DisplayUtil.dp2px(getContext(), marginPaddingLeft));
        map.put("right_decoration", DisplayUtil.dp2px(getContext(), marginPaddingRight));
        return new RecyclerViewSpacesItemDecoration(map);
    }

    protected boolean canClick() {
        long curTime = Math.abs(System.currentTimeMillis());
        // A click within 300 ms of the last accepted one is refused and does not move the
        // timestamp; for example, clicks at 1000, 1200 and 1350 ms give true, false, true.
        if (curTime - sLastClickTime < 300) {
            return false;
        }
        sLastClickTime = curTime;
        return true;
    }
    /**
     * Same rule as canClick but with a window in milliseconds chosen by the caller; a time of 0
     * never refuses.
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
     * 将所有的disposable添加到集合中，防止内存泄漏
     * @param disposable
     */
    public void addDisposable(Disposable disposable) {
        // The composite is created lazily on first use, so clearDisposable does nothing until
        // something has been added.
        if (mCompositeDisposable == null) {
            mCompositeDisposable = new CompositeDisposable();
        }
        mCompositeDisposable.add(disposable);
    }

    /**
     * 获取点击防抖动被监听对象，由调用者设置点击对象
     * @param view 被监听对象
     */
    protected Observable<Object> getObservable(View view) {
        // 点击防抖动实现
        return RxView.clicks(view).throttleFirst(1, TimeUnit.SECONDS);
    }


    /**
     * 函数列的 匿名内部类 可以当作形参传递
     * 添加订阅事件，用于防抖动
     * @param view 被监听对象
     * @param onViewClick 被监听对象实现点击事件
     */
    public void addDisposable(View view, ViewClickListener onViewClick) {
        // throttleFirst passes the first click and drops the rest for one second; the subscription
        // goes into the same composite, so onDestroy disposes it.
        Disposable disposable = RxView.clicks(view).throttleFirst(1, TimeUnit.SECONDS).subscribe(obj -> {
            onViewClick.onViewClick(obj);
        });
        if (mCompositeDisposable == null) {
            mCompositeDisposable = new CompositeDisposable();
        }
        mCompositeDisposable.add(disposable);
    }

    /**
     * Emits the current text on subscription and then every change; the caller owns the
     * subscription.
     */
    protected InitialValueObservable<CharSequence> getValueObservable(TextView textView) {
        return RxTextView.textChanges(textView);

    }

    /**
     * 清除所有的disposable
     */
    public void clearDisposable() {
        // clear disposes every held subscription but keeps the composite usable for later
        // additions.
        if(mCompositeDisposable != null){
            mCompositeDisposable.clear();
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Registers again when a detached view is reattached, matching the removal in
        // onDetachedFromWindow.
        if (context instanceof AppCompatActivity){
            ((AppCompatActivity)context).getLifecycle().addObserver(this);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Stops lifecycle callbacks while the view is detached; a detached view's subscriptions
        // are then cleared only by an explicit clearDisposable.
        if (context instanceof AppCompatActivity){
            ((AppCompatActivity)context).getLifecycle().removeObserver(this);
        }
        super.onDetachedFromWindow();
    }

    /**
     * 跟随activity销毁而同步清理
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestroy(){
        // Called on the activity's ON_DESTROY through the lifecycle observer registration.
        clearDisposable();
    }

}
