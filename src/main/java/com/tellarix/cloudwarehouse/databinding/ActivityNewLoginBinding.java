/*
 * Holds the login screen's views as public final fields and supplies static factories that inflate
 * or bind the activity_new_login layout. It has no bound variables and no included layouts, so it
 * registers no child binding. A subclass resolves every view and passes it to the protected
 * constructor. The factories are thin wrappers: those without a component fall back to
 * DataBindingUtil's default component and then call inflateInternal or bind with the fixed layout
 * id. Every field is final, so the views are fixed for the life of the binding; code reading text
 * or toggling visibility goes through these references.
 */
package com.tellarix.cloudwarehouse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tellarix.cloudwarehouse.R;

public abstract class ActivityNewLoginBinding extends ViewDataBinding {

    @NonNull
    public final CardView accountCardView;
    @NonNull
    public final EditText accountEt;
    @NonNull
    public final ImageView appIv;
    @NonNull
    public final TextView appNameTv;
    @NonNull
    public final ImageView backIv;
    @NonNull
    public final CheckBox checkBox;
    @NonNull
    public final CardView codeCardView;
    @NonNull
    public final EditText codeEt;
    @NonNull
    public final TextView codeLoginTv;
    @NonNull
    public final TextView forgetPasswordTv;
    @NonNull
    public final TextView getCodeTv;
    @NonNull
    public final LinearLayout ll1;
    @NonNull
    public final CardView loginCardView;
    @NonNull
    public final ImageView loginIconPhoneAli;
    @NonNull
    public final ImageView loginIconQQ;
    @NonNull
    public final ImageView loginIconVisiable;
    @NonNull
    public final ImageView loginIconWechat;
    @NonNull
    public final CardView passwordCardView;
    @NonNull
    public final EditText passwordEt;
    @NonNull
    public final TextView registerAccountTv;
    @NonNull
    public final TextView textViewLine;
    @NonNull
    public final TextView textview1;
    @NonNull
    public final TextView textviewHint;
    /**
     * Arguments arrive in a fixed order that subclasses must match. A swap between two views of
     * the same type, such as accountEt and passwordEt or two CardViews, would compile yet wire the
     * wrong view.
     */
    protected ActivityNewLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
        CardView accountCardView, EditText accountEt, ImageView appIv, TextView appNameTv,
        ImageView backIv, CheckBox checkBox, CardView codeCardView, EditText codeEt,
        TextView codeLoginTv, TextView forgetPasswordTv, TextView getCodeTv, LinearLayout ll1,
        CardView loginCardView, ImageView loginIconPhoneAli, ImageView loginIconQQ,
        ImageView loginIconVisiable, ImageView loginIconWechat, CardView passwordCardView,
        EditText passwordEt, TextView registerAccountTv, TextView textViewLine, TextView textview1,
        TextView textviewHint) {
        // _localFieldCount sizes the base class's table of observed fields; a login layout with
        // nothing observed can pass zero.
        super(_bindingComponent, _root, _localFieldCount);
        this.accountCardView = accountCardView;
        this.accountEt = accountEt;
        this.appIv = appIv;
        this.appNameTv = appNameTv;
        this.backIv = backIv;
        this.checkBox = checkBox;
        this.codeCardView = codeCardView;
        this.codeEt = codeEt;
        this.codeLoginTv = codeLoginTv;
        this.forgetPasswordTv = forgetPasswordTv;
        this.getCodeTv = getCodeTv;
        this.ll1 = ll1;
        this.loginCardView = loginCardView;
        this.loginIconPhoneAli = loginIconPhoneAli;
        this.loginIconQQ = loginIconQQ;
        this.loginIconVisiable = loginIconVisiable;
        this.loginIconWechat = loginIconWechat;
        this.passwordCardView = passwordCardView;
        this.passwordEt = passwordEt;
        this.registerAccountTv = registerAccountTv;
        this.textViewLine = textViewLine;
        this.textview1 = textview1;
        // All twenty-three view fields are set here, and nothing else is initialized, so no
        // listeners or text are attached by the binding itself.
        this.textviewHint = textviewHint;
    }
    @NonNull
    public static ActivityNewLoginBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // If attachToRoot is true, the login tree is added to root; if it is false, root only
        // supplies layout params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityNewLoginBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflation and the cast to this type happen inside inflateInternal for the fixed layout
        // id.
        return ViewDataBinding.<ActivityNewLoginBinding>inflateInternal(inflater, R.layout.activity_new_login, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityNewLoginBinding inflate(@NonNull LayoutInflater inflater) {
        // This form has no parent, so an activity can hand the returned root straight to
        // setContentView.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityNewLoginBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // The view tree is not attached anywhere, so the caller owns placing it.
        return ViewDataBinding.<ActivityNewLoginBinding>inflateInternal(inflater, R.layout.activity_new_login, null, false, component);
    }
    public static ActivityNewLoginBinding bind(@NonNull View view) {
        // Use this for a view already inflated from activity_new_login, for example one found by
        // id in a larger tree.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityNewLoginBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id selects the implementation bound to the given view.
        return (ActivityNewLoginBinding)bind(component, view, R.layout.activity_new_login);
    }
}
