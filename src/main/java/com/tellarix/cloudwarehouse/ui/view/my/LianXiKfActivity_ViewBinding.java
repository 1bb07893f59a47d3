/*
 * Looks up each required view in the source view and stores it in the activity's field. It also
 * keeps its own reference to the four clickable views so that unbind() can remove their listeners.
 * The one-argument constructor uses the window's decor view as the source, so the layout must
 * already be set. unbind() nulls every field it set, and a second call throws because target is
 * cleared first.
 */
package com.tellarix.cloudwarehouse.ui.view.my;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tellarix.cloudwarehouse.R;

/**
 * Binds the views and click handlers of LianXiKfActivity and clears them again in unbind(); each
 * instance binds one target exactly once.
 */
public class LianXiKfActivity_ViewBinding implements Unbinder {
  private LianXiKfActivity target;

  private View tvLeftView;

  private View rel1View;

  private View rel2View;

  private View rel3View;

  public LianXiKfActivity_ViewBinding(LianXiKfActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public LianXiKfActivity_ViewBinding(final LianXiKfActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws, naming the field and method in its message, when the id is absent,
    // so a layout without tv_left fails at bind time instead of later.
    view = Utils.findRequiredView(source, R.id.tv_left, "field 'tvLeft' and method 'onClick'");
    target.tvLeft = Utils.castView(view, R.id.tv_left, "field 'tvLeft'", TextView.class);
    tvLeftView = view;
    // The back button and the three rows all go to the same target.onClick, which tells them
    // apart by the view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // These three get no listener, so no view is kept for them and unbind() only nulls their
    // fields.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.rlPageTitle = Utils.findRequiredViewAsType(source, R.id.rl_page_title, "field 'rlPageTitle'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.rel1, "field 'rel1' and method 'onClick'");
    target.rel1 = Utils.castView(view, R.id.rel1, "field 'rel1'", RelativeLayout.class);
    rel1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rel2, "field 'rel2' and method 'onClick'");
    target.rel2 = Utils.castView(view, R.id.rel2, "field 'rel2'", RelativeLayout.class);
    rel2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rel3, "field 'rel3' and method 'onClick'");
    target.rel3 = Utils.castView(view, R.id.rel3, "field 'rel3'", RelativeLayout.class);
    rel3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    LianXiKfActivity target = this.target;
    // A null target means unbind() has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvLeft = null;
    target.tvTitle = null;
    target.tvRight = null;
    target.rlPageTitle = null;
    target.rel1 = null;
    target.rel2 = null;
    target.rel3 = null;

    // Listeners are removed through the saved views, because the target's fields were nulled
    // above.
    tvLeftView.setOnClickListener(null);
    tvLeftView = null;
    rel1View.setOnClickListener(null);
    rel1View = null;
    rel2View.setOnClickListener(null);
    rel2View = null;
    rel3View.setOnClickListener(null);
    rel3View = null;
  }
}
