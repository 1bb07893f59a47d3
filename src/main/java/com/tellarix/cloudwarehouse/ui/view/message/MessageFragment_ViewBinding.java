/*
 * Binds MessageFragment's view fields to the views under a root view, and routes taps on five of
 * them (ivBack, rel_youhui, rel_order, news_layout and service_layout) to the fragment's single
 * onClick. The constructor must find each id with the declared type, or it throws
 * IllegalStateException and leaves the fields bound up to that point in place. unbind undoes both
 * steps and refuses a second call.
 */
package com.tellarix.cloudwarehouse.ui.view.message;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tellarix.cloudwarehouse.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * One instance per bound view tree; its two phases are the constructor and a single unbind.
 */
public class MessageFragment_ViewBinding implements Unbinder {
  /**
   * Null once unbind has run; unbind uses that to refuse a second call.
   */
  private MessageFragment target;

  /**
   * Views with click listeners, kept only so unbind can detach them; all five also have a fragment
   * field.
   */
  private View ivBackView;

  private View relYouhuiView;

  private View relOrderView;

  private View newsLayoutView;

  private View serviceLayoutView;

  /**
   * source is the root to search; target's fields are written directly, so each must be accessible
   * from this package.
   */
  public MessageFragment_ViewBinding(final MessageFragment target, View source) {
    this.target = target;

    View view;
    // ivBack is the first id looked up; if it is missing, nothing at all gets bound.
    view = Utils.findRequiredView(source, R.id.ivBack, "field 'ivBack' and method 'onClick'");
    target.ivBack = Utils.castView(view, R.id.ivBack, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // Debounced: a second tap that comes before the main thread has handled the first is dropped,
    // for all debounced views together.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // Forwards to the fragment's shared onClick; the captured target is the constructor
        // parameter, so only unbind's listener removal stops these calls.
        target.onClick(clicked);
      }
    });
    // Field-only bindings: found and cast in one call, with no listener.
    target.lv_grouplist = Utils.findRequiredViewAsType(source, R.id.lv_grouplist, "field 'lv_grouplist'", ListView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.iv1 = Utils.findRequiredViewAsType(source, R.id.iv1, "field 'iv1'", ImageView.class);
    target.tvName3 = Utils.findRequiredViewAsType(source, R.id.tv_name3, "field 'tvName3'", TextView.class);
    target.tvTime3 = Utils.findRequiredViewAsType(source, R.id.tv_time3, "field 'tvTime3'", TextView.class);
    target.iv2 = Utils.findRequiredViewAsType(source, R.id.iv2, "field 'iv2'", ImageView.class);
    target.name2 = Utils.findRequiredViewAsType(source, R.id.name2, "field 'name2'", TextView.class);
    target.createtime2 = Utils.findRequiredViewAsType(source, R.id.createtime2, "field 'createtime2'", TextView.class);
    target.iv3 = Utils.findRequiredViewAsType(source, R.id.iv3, "field 'iv3'", ImageView.class);
    // rel_youhui, rel_order, news_layout and service_layout must be RelativeLayouts; each also
    // feeds onClick.
    view = Utils.findRequiredView(source, R.id.rel_youhui, "field 'relYouhui' and method 'onClick'");
    target.relYouhui = Utils.castView(view, R.id.rel_youhui, "field 'relYouhui'", RelativeLayout.class);
    relYouhuiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.orderTvYouhui = Utils.findRequiredViewAsType(source, R.id.order_tv_youhui, "field 'orderTvYouhui'", TextView.class);
    // chat_list_frame must be a FrameLayout for this cast to succeed.
    target.chatListFrame = Utils.findRequiredViewAsType(source, R.id.chat_list_frame, "field 'chatListFrame'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.rel_order, "field 'relOrder' and method 'onClick'");
    target.relOrder = Utils.castView(view, R.id.rel_order, "field 'relOrder'", RelativeLayout.class);
    relOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.orderTv = Utils.findRequiredViewAsType(source, R.id.order_tv, "field 'orderTv'", TextView.class);
    target.newsTv = Utils.findRequiredViewAsType(source, R.id.news_tv, "field 'newsTv'", TextView.class);
    target.newsDateTv = Utils.findRequiredViewAsType(source, R.id.news_date_tv, "field 'newsDateTv'", TextView.class);
    target.newsContentTv = Utils.findRequiredViewAsType(source, R.id.news_content_tv, "field 'newsContentTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.news_layout, "field 'newsLayout' and method 'onClick'");
    target.newsLayout = Utils.castView(view, R.id.news_layout, "field 'newsLayout'", RelativeLayout.class);
    newsLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.serviceTv = Utils.findRequiredViewAsType(source, R.id.service_tv, "field 'serviceTv'", TextView.class);
    target.serviceMsgNum = Utils.findRequiredViewAsType(source, R.id.service_msg_num, "field 'serviceMsgNum'", TextView.class);
    target.serviceDateTv = Utils.findRequiredViewAsType(source, R.id.service_date_tv, "field 'serviceDateTv'", TextView.class);
    target.serviceContentTv = Utils.findRequiredViewAsType(source, R.id.service_content_tv, "field 'serviceContentTv'", TextView.class);
    // service_layout is the last id bound, so a failure at any earlier id leaves it with neither
    // field nor listener.
    view = Utils.findRequiredView(source, R.id.service_layout, "field 'serviceLayout' and method 'onClick'");
    target.serviceLayout = Utils.castView(view, R.id.service_layout, "field 'serviceLayout'", RelativeLayout.class);
    serviceLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  /**
   * Clears in the same two groups the constructor created: fragment fields, then listeners.
   */
  @Override
  public void unbind() {
    MessageFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor is nulled here, 24 in all; a field added to the
    // constructor needs a matching line here.
    target.ivBack = null;
    target.lv_grouplist = null;
    target.refreshLayout = null;
    target.iv1 = null;
    target.tvName3 = null;
    target.tvTime3 = null;
    target.iv2 = null;
    target.name2 = null;
    target.createtime2 = null;
    target.iv3 = null;
    target.relYouhui = null;
    target.orderTvYouhui = null;
    target.chatListFrame = null;
    target.relOrder = null;
    target.orderTv = null;
    target.newsTv = null;
    target.newsDateTv = null;
    target.newsContentTv = null;
    target.newsLayout = null;
    target.serviceTv = null;
    target.serviceMsgNum = null;
    target.serviceDateTv = null;
    target.serviceContentTv = null;
    target.serviceLayout = null;

    // Listeners are removed before the stored views are dropped, since after that this object
    // could no longer reach them.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    relYouhuiView.setOnClickListener(null);
    relYouhuiView = null;
    relOrderView.setOnClickListener(null);
    relOrderView = null;
    newsLayoutView.setOnClickListener(null);
    newsLayoutView = null;
    serviceLayoutView.setOnClickListener(null);
    serviceLayoutView = null;
  }
}
