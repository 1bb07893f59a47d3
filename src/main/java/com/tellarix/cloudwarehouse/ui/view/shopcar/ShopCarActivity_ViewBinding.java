/*
 * Connects ShopCarActivity's rel and webView fields to the views with ids online_error_btn_retry
 * and web_view, and sets them back to null on unbind.
 */
package com.tellarix.cloudwarehouse.ui.view.shopcar;

import android.view.View;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tellarix.cloudwarehouse.R;

public class ShopCarActivity_ViewBinding implements Unbinder {
  private ShopCarActivity target;

  public ShopCarActivity_ViewBinding(ShopCarActivity target) {
    // The one-argument form looks up views in the activity's whole window decor view.
    this(target, target.getWindow().getDecorView());
  }

  public ShopCarActivity_ViewBinding(ShopCarActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the view is missing or of another type, naming the field in
    // the message.
    target.rel = Utils.findRequiredViewAsType(source, R.id.online_error_btn_retry, "field 'rel'", RelativeLayout.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'webView'", WebView.class);
  }

  @Override
  public void unbind() {
    ShopCarActivity target = this.target;
    // target is nulled on the first call, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rel = null;
    target.webView = null;
  }
}
