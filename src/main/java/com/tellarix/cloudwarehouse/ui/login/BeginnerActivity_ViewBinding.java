/*
 * Connects BeginnerActivity's title, back and WebView fields to their views by id. It routes back
 * clicks through a debouncing listener to the activity's onClick. unbind clears those fields and
 * the listener, and can succeed only once.
 */
package com.tellarix.cloudwarehouse.ui.login;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tellarix.cloudwarehouse.R;

public class BeginnerActivity_ViewBinding implements Unbinder {
  private BeginnerActivity target;

  private View tvLeftView;

  public BeginnerActivity_ViewBinding(BeginnerActivity target) {
    // Searches under the window's decor view, so it must run after setContentView has placed the
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  public BeginnerActivity_ViewBinding(final BeginnerActivity target, View source) {
    this.target = target;

    // findRequiredView fails if the id is absent; the description string names the field and
    // method in that error.
    View view = Utils.findRequiredView(source, R.id.tv_left, "field 'tvLeft' and method 'onClick'");
    target.tvLeft = Utils.castView(view, R.id.tv_left, "field 'tvLeft'", TextView.class);
    tvLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.wvAll = Utils.findRequiredViewAsType(source, R.id.wv_all, "field 'wvAll'", WebView.class);
  }

  @Override
  public void unbind() {
    BeginnerActivity target = this.target;
    // target is nulled below, so a second unbind reaches this throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvLeft = null;
    target.tvTitle = null;
    target.wvAll = null;

    tvLeftView.setOnClickListener(null);
    tvLeftView = null;
  }
}
