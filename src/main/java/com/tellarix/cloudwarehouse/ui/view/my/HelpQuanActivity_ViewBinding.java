/*
 * Binds HelpQuanActivity's web view and retry layout by looking them up in a root view and
 * assigning them to the activity's fields. The one-argument constructor uses the window's decor
 * view as that root. unbind nulls both fields and releases the activity, and a repeated call
 * throws IllegalStateException.
 */
package com.tellarix.cloudwarehouse.ui.view.my;

import android.view.View;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tellarix.cloudwarehouse.R;

public class HelpQuanActivity_ViewBinding implements Unbinder {
    private HelpQuanActivity target;

    public HelpQuanActivity_ViewBinding(HelpQuanActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public HelpQuanActivity_ViewBinding(HelpQuanActivity target, View source) {
        this.target = target;

        target.webView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'webView'", WebView.class);
        target.rel = Utils.findRequiredViewAsType(source, R.id.online_error_btn_retry, "field 'rel'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        HelpQuanActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.webView = null;
        target.rel = null;
    }
}
