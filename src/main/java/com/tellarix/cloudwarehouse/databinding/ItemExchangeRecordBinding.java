/*
 * Declares the eight views and the ExchangeRecordBean variable of the item_exchange_record layout.
 * Static factories either inflate that layout or bind a view already inflated from it. The
 * overloads without a component pass DataBindingUtil's default component to the deprecated ones,
 * so all inflation goes through inflateInternal and all binding through bind. Filling the views
 * from the bean is left to the subclass.
 */
package com.tellarix.cloudwarehouse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tellarix.cloudwarehouse.R;
import com.makeramen.roundedimageview.RoundedImageView;
import com.me.lib_common.bean.ExchangeRecordBean;

public abstract class ItemExchangeRecordBinding extends ViewDataBinding {

    @NonNull
    public final RoundedImageView iv;
    @NonNull
    public final TextView specNameTv;
    @NonNull
    public final TextView tvAllPrice;
    @NonNull
    public final TextView tvContent;
    @NonNull
    public final TextView tvNum;
    @NonNull
    public final TextView tvOrderStatus;
    @NonNull
    public final TextView tvStatus1;
    @NonNull
    public final TextView tvStatus2;

    /**
     * Holds the bean last passed to setBean, null until then; getBean returns it as stored.
     */
    @Bindable
    protected ExchangeRecordBean mBean;

    /**
     * Only stores the views it is handed; finding them in the layout and passing them in the right
     * order is the subclass constructor's job.
     */
    protected ItemExchangeRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RoundedImageView iv, TextView specNameTv, TextView tvAllPrice, TextView tvContent,
            TextView tvNum, TextView tvOrderStatus, TextView tvStatus1, TextView tvStatus2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iv = iv;
        this.specNameTv = specNameTv;
        this.tvAllPrice = tvAllPrice;
        this.tvContent = tvContent;
        this.tvNum = tvNum;
        this.tvOrderStatus = tvOrderStatus;
        this.tvStatus1 = tvStatus1;
        this.tvStatus2 = tvStatus2;
    }

    /**
     * ItemExchangeRecordBindingImpl stores the bean, marks it dirty and requests a rebind.
     */
    public abstract void setBean(@Nullable ExchangeRecordBean bean);

    @Nullable public ExchangeRecordBean getBean() {
        return mBean;
    }

    @NonNull
    public static ItemExchangeRecordBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout parameters and the caller adds the
        // view itself.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemExchangeRecordBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemExchangeRecordBinding>inflateInternal(inflater, R.layout.item_exchange_record, root, attachToRoot, component);
    }
    @NonNull
    public static ItemExchangeRecordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemExchangeRecordBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent and without attaching.
        return ViewDataBinding.<ItemExchangeRecordBinding>inflateInternal(inflater, R.layout.item_exchange_record, null, false, component);
    }
    public static ItemExchangeRecordBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemExchangeRecordBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from item_exchange_record.
        return (ItemExchangeRecordBinding)bind(component, view, R.layout.item_exchange_record);
    }
}
