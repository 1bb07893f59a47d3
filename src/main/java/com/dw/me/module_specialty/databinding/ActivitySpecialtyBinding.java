/*
 * Typed holder for the activity_specialty layout. It exposes a search field, back and clear icons,
 * a MagicIndicator and a ViewPager as final view fields, plus static inflate and bind factories.
 * The non-deprecated overloads add the default binding component and forward to the deprecated
 * ones, which call inflateInternal or bind with this layout's id. A concrete subclass supplies the
 * view references through the protected constructor.
 */
package com.dw.me.module_specialty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.dw.me.module_specialty.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class ActivitySpecialtyBinding extends ViewDataBinding {
  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final MagicIndicator magicSpecialty;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final ViewPager vpSpecialty;

  /**
   * _localFieldCount is the number of observable fields the binding tracks; the subclass passes 0.
   * The view arguments arrive already cast from the subclass's lookup array.
   */
  protected ActivitySpecialtyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etSearch, ImageView ivBack, ImageView ivClear, MagicIndicator magicSpecialty,
      TextView tvSearch, ViewPager vpSpecialty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etSearch = etSearch;
    this.ivBack = ivBack;
    this.ivClear = ivClear;
    this.magicSpecialty = magicSpecialty;
    this.tvSearch = tvSearch;
    this.vpSpecialty = vpSpecialty;
  }

  @NonNull
  public static ActivitySpecialtyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the inflated layout is added to root. The returned binding still
    // refers to the layout's own root view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySpecialtyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySpecialtyBinding>inflateInternal(inflater, R.layout.activity_specialty, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySpecialtyBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the layout's root layout params are not resolved against any
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySpecialtyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySpecialtyBinding>inflateInternal(inflater, R.layout.activity_specialty, null, false, component);
  }

  public static ActivitySpecialtyBinding bind(@NonNull View view) {
    // Wraps a view already inflated from activity_specialty instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySpecialtyBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes bind returns a binding for activity_specialty, which this layout id
    // selects.
    return (ActivitySpecialtyBinding)bind(component, view, R.layout.activity_specialty);
  }
}
