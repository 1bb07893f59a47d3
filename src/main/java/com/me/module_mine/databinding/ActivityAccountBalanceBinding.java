/*
 * Typed binding for the account balance layout: it holds four text views and a bindable
 * WalletInfoBean, and offers static factories. The inflate overloads build the views from
 * R.layout.activity_account_balance, and bind attaches to a view that already exists. Overloads
 * without a component use DataBindingUtil's default component. The concrete subclass implements
 * setWallet and pushes the wallet's values into the views.
 */
package com.me.module_mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.me.lib_common.bean.WalletInfoBean;
import com.me.module_mine.R;

@SuppressWarnings("unchecked")
public abstract class ActivityAccountBalanceBinding extends ViewDataBinding {
    /**
     * The wallet last passed to setWallet, null until set. The subclass reads it when bindings
     * execute, and getWallet returns it.
     */
    @Bindable
    protected WalletInfoBean mWallet;
    @NonNull
    public final AppCompatTextView tvBalanceDetail;
    @NonNull
    public final AppCompatTextView tvConsumptionToBeReturned;
    @NonNull
    public final AppCompatTextView tvPartner;
    @NonNull
    public final AppCompatTextView tvWithdraw;

    /**
     * localFieldCount is the number of observable fields the subclass tracks. The four views come
     * from the subclass's mapped bindings array.
     */
    protected ActivityAccountBalanceBinding(Object component, View root, int localFieldCount, AppCompatTextView tvBalanceDetail, AppCompatTextView tvConsumptionToBeReturned, AppCompatTextView tvPartner, AppCompatTextView tvWithdraw) {
        super(component, root, localFieldCount);
        this.tvBalanceDetail = tvBalanceDetail;
        this.tvConsumptionToBeReturned = tvConsumptionToBeReturned;
        this.tvPartner = tvPartner;
        this.tvWithdraw = tvWithdraw;
    }

    public abstract void setWallet(@Nullable WalletInfoBean wallet);

    @Nullable
    public WalletInfoBean getWallet() {
        return mWallet;
    }

    /**
     * With attachToRoot true, the inflated layout is added to root; with false, root only supplies
     * layout parameters.
     */
    @NonNull
    public static ActivityAccountBalanceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityAccountBalanceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActivityAccountBalanceBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_account_balance, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityAccountBalanceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityAccountBalanceBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ActivityAccountBalanceBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_account_balance, null, false, component);
    }

    /**
     * The layout id passed along tells the library which binding class to create for this view.
     */
    public static ActivityAccountBalanceBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityAccountBalanceBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityAccountBalanceBinding) bind(component, view, R.layout.activity_account_balance);
    }
}
