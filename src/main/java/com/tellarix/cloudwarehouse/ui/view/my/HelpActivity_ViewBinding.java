/*
 * Supplies the two views that HelpActivity uses. It looks up the web view and the retry layout in
 * the given root view, which is the window's decor view when only the activity is passed, and
 * stores them in the activity's fields. unbind clears both fields and drops the activity, and a
 * second call throws IllegalStateException.
 */
package com.tellarix.cloudwarehouse.ui.view.my;

import android.view.View;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tellarix.cloudwarehouse.R;

public class HelpActivity_ViewBinding implements Unbinder {
    private HelpActivity target;

    public HelpActivity_ViewBinding(HelpActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public HelpActivity_ViewBinding(HelpActivity target, View source) {
        this.target = target;

        target.webView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'webView'", WebView.class);
        target.rel = Utils.findRequiredViewAsType(source, R.id.online_error_btn_retry, "field 'rel'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        HelpActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.webView = null;
        target.rel = null;
    }
}
