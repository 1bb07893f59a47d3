/*
 * Offers typed access to the negotiation layout: an ImageView close mark and a RecyclerView for
 * the entries. New trees come from dialog_negotiation through the inflate overloads, and existing
 * ones are wrapped by bind. The concrete subclass supplies both views through the protected
 * constructor.
 */
package com.me.module_mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.me.module_mine.R;

/**
 * Binding for the negotiation history dialog: the close mark and the list of messages.
 */
public abstract class DialogNegotiationBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RecyclerView rvNegotiation;

  /**
   * The close mark comes before the list, matching slots 1 and 2 in the subclass.
   */
  protected DialogNegotiationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivClose, RecyclerView rvNegotiation) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.rvNegotiation = rvNegotiation;
  }

  @NonNull
  public static DialogNegotiationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default component, which is null if none has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogNegotiationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The root and attachToRoot arguments are forwarded unchanged, so attaching happens inside
    // inflation when requested.
    return ViewDataBinding.<DialogNegotiationBinding>inflateInternal(inflater, R.layout.dialog_negotiation, root, attachToRoot, component);
  }

  @NonNull
  public static DialogNegotiationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogNegotiationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and no attach, so the root gets no layout parameters from XML.
    return ViewDataBinding.<DialogNegotiationBinding>inflateInternal(inflater, R.layout.dialog_negotiation, null, false, component);
  }

  @NonNull
  public static DialogNegotiationBinding bind(@NonNull View view) {
    // Needs the root view of a dialog_negotiation tree.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogNegotiationBinding bind(@NonNull View view, @Nullable Object component) {
    // Only a root inflated from dialog_negotiation has the matching layout tag.
    return (DialogNegotiationBinding)bind(component, view, R.layout.dialog_negotiation);
  }
}
