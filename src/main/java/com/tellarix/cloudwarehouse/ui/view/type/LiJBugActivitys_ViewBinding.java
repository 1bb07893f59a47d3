/*
 * Wires LiJBugActivitys' two @BindView fields to views from its layout and clears them again on
 * unbind. ButterKnife.bind(this) in onCreate creates it.
 */
package com.tellarix.cloudwarehouse.ui.view.type;

import android.view.View;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tellarix.cloudwarehouse.R;

public class LiJBugActivitys_ViewBinding implements Unbinder {
  private LiJBugActivitys target;

  public LiJBugActivitys_ViewBinding(LiJBugActivitys target) {
    // Looks views up from the window's decor view, so setContentView must have run first.
    this(target, target.getWindow().getDecorView());
  }

  public LiJBugActivitys_ViewBinding(LiJBugActivitys target, View source) {
    this.target = target;

    // Throws if the id is missing or has another view type, naming the field in the message.
    target.rel = Utils.findRequiredViewAsType(source, R.id.online_error_btn_retry, "field 'rel'", RelativeLayout.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'webView'", WebView.class);
  }

  @Override
  public void unbind() {
    LiJBugActivitys target = this.target;
    // A second unbind throws, since target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rel = null;
    target.webView = null;
  }
}
