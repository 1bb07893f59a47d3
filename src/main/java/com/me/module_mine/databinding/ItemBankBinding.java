/*
 * Exposes the nine views of the item_bank card, including a CircleImageView, together with one
 * bindable BankBean. The static factories pass item_bank to ViewDataBinding, which creates the
 * layout's concrete binding. That binding implements setBank: it fills the bank name, number,
 * state and branch views from the bean and toggles the visibility of tvBankState and tvEdit.
 * Callers keep the returned object, set a bank, and let the scheduled rebind update the card.
 */
package com.me.module_mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.me.lib_common.bean.BankBean;
import com.me.module_mine.R;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ItemBankBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView iv;

  @NonNull
  public final RelativeLayout rl;

  @NonNull
  public final AppCompatTextView tvBackground;

  @NonNull
  public final AppCompatTextView tvBankName;

  @NonNull
  public final TextView tvBankNumber;

  @NonNull
  public final AppCompatTextView tvBankState;

  @NonNull
  public final AppCompatTextView tvBankType;

  @NonNull
  public final AppCompatTextView tvDelete;

  @NonNull
  public final AppCompatTextView tvEdit;

  /**
   * Holds the bank last given to setBank and is read by the subclass on each rebind; it is null
   * before any call.
   */
  @Bindable
  protected BankBean mBank;

  /**
   * The views come in the order the subclass takes them from its mapped array; rl, tvBackground
   * and tvDelete carry only ids and receive no values from the bean.
   */
  protected ItemBankBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView iv, RelativeLayout rl, AppCompatTextView tvBackground,
      AppCompatTextView tvBankName, TextView tvBankNumber, AppCompatTextView tvBankState,
      AppCompatTextView tvBankType, AppCompatTextView tvDelete, AppCompatTextView tvEdit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iv = iv;
    this.rl = rl;
    this.tvBackground = tvBackground;
    this.tvBankName = tvBankName;
    this.tvBankNumber = tvBankNumber;
    this.tvBankState = tvBankState;
    this.tvBankType = tvBankType;
    this.tvDelete = tvDelete;
    this.tvEdit = tvEdit;
  }

  /**
   * Implemented to record the bank, set dirty bit 0x1 and request a rebind.
   */
  public abstract void setBank(@Nullable BankBean bank);

  @Nullable
  public BankBean getBank() {
    return mBank;
  }

  @NonNull
  public static ItemBankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default DataBindingComponent held by DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemBankBinding>inflateInternal(inflater, R.layout.item_bank, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the view is detached.
    return ViewDataBinding.<ItemBankBinding>inflateInternal(inflater, R.layout.item_bank, null, false, component);
  }

  public static ItemBankBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBankBinding bind(@NonNull View view, @Nullable Object component) {
    // Valid only on a view inflated from item_bank.
    return (ItemBankBinding)bind(component, view, R.layout.item_bank);
  }
}
