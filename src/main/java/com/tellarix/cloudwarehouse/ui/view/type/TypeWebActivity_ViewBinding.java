/*
 * Connects TypeWebActivity's six view fields to the views of its layout, and unbind clears them
 * again.
 */
package com.tellarix.cloudwarehouse.ui.view.type;

import android.view.View;
import android.webkit.WebView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tellarix.cloudwarehouse.R;

public class TypeWebActivity_ViewBinding implements Unbinder {
  private TypeWebActivity target;

  /**
   * Binds against the window's decor view, so setContentView must already have run, as it does in
   * onCreate before ButterKnife.bind.
   */
  public TypeWebActivity_ViewBinding(TypeWebActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public TypeWebActivity_ViewBinding(TypeWebActivity target, View source) {
    this.target = target;

    // Each lookup fails with the field named in its message if the id is absent or the view has
    // another type.
    target.rel = Utils.findRequiredViewAsType(source, R.id.online_error_btn_retry, "field 'rel'", RelativeLayout.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'webView'", WebView.class);
    target.tvLeft = Utils.findRequiredViewAsType(source, R.id.tv_left, "field 'tvLeft'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.rlPageTitle = Utils.findRequiredViewAsType(source, R.id.rl_page_title, "field 'rlPageTitle'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    TypeWebActivity target = this.target;
    // A second unbind throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rel = null;
    target.webView = null;
    target.tvLeft = null;
    target.tvTitle = null;
    target.tvRight = null;
    target.rlPageTitle = null;
  }
}
