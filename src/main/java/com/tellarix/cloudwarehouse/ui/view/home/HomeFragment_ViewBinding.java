/*
 * Connects HomeFragment's view fields and its single onClick method to the views under source, and
 * undoes both in unbind. The constructor looks up each id under source, casts it and stores it on
 * the fragment. For the fourteen clickable ids it also keeps the view in a private field and
 * attaches a debounced listener that forwards the tapped view to onClick. unbind then nulls the
 * fragment's fields and detaches those fourteen listeners, leaving the views themselves untouched.
 */
package com.tellarix.cloudwarehouse.ui.view.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tellarix.cloudwarehouse.R;
import com.me.lib_base.widget.CountdownView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.tellarix.cloudwarehouse.widget.Banner;
import com.tellarix.cloudwarehouse.widget.NoScrollGridView;

/**
 * Binds the views and click handlers of HomeFragment to fragment_home; every id must be in the
 * layout with the type given here, or binding throws in onCreateView. unbind must be called once.
 */
public class HomeFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound; unbind clears it and uses the cleared value as the sign that
   * unbinding already happened.
   */
  private HomeFragment target;

  /**
   * Clickable views, kept only so unbind can detach their listeners; five of them (rlIntegral,
   * rlVip, rlSign, tvMoreTime, tvMoreDayHot) have no matching fragment field, so these are the
   * only references to them here.
   */
  private View ivInfView;
  private View ivSignView;
  private View linTimeView;
  private View searchTvView;
  private View locationTvView;
  private View linZkView;
  private View relXinView;
  private View relDaView;
  private View lineNewView;
  private View rlIntegralView;
  private View rlVipView;
  private View rlSignView;
  private View tvMoreTimeView;
  private View tvMoreDayHotView;

  /**
   * Binds in a fixed order; if any lookup or cast throws, the fields and listeners set before it
   * stay in place and the rest are never set, so the fragment is left partly bound.
   */
  public HomeFragment_ViewBinding(final HomeFragment target, View source) {
    this.target = target;

    // Reused for each clickable id: it holds the found view until the view is stored and given its
    // listener.
    View view;
    // Field-only binding: lookup and cast in one call. The quoted text only names the field in the
    // error message, e.g. a missing home_banner reports field 'homeBanner'.
    target.homeBanner = Utils.findRequiredViewAsType(source, R.id.home_banner, "field 'homeBanner'", Banner.class);
    target.jingang_rv = Utils.findRequiredViewAsType(source, R.id.jingang_rv, "field 'jingang_rv'", RecyclerView.class);
    target.bRecycler = Utils.findRequiredViewAsType(source, R.id.b_recycler, "field 'bRecycler'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.beijing = Utils.findRequiredViewAsType(source, R.id.beijing, "field 'beijing'", ImageView.class);
    target.tvMiaosha = Utils.findRequiredViewAsType(source, R.id.tv_miaosha, "field 'tvMiaosha'", TextView.class);
    // CountdownView and the app's other widget types must be the exact class or a subclass, since
    // the cast is checked at runtime against the class passed.
    target.countdownView = Utils.findRequiredViewAsType(source, R.id.countdownView, "field 'countdownView'", CountdownView.class);
    target.tvXinrenlibao1 = Utils.findRequiredViewAsType(source, R.id.tv_xinrenlibao1, "field 'tvXinrenlibao1'", TextView.class);
    target.tvXinrenlibao = Utils.findRequiredViewAsType(source, R.id.tv_xinrenlibao, "field 'tvXinrenlibao'", TextView.class);
    target.tvZhupan1 = Utils.findRequiredViewAsType(source, R.id.tv_zhupan1, "field 'tvZhupan1'", TextView.class);
    target.tvZhupan = Utils.findRequiredViewAsType(source, R.id.tv_zhupan, "field 'tvZhupan'", TextView.class);
    target.tvNewPrive1 = Utils.findRequiredViewAsType(source, R.id.tv_new_prive1, "field 'tvNewPrive1'", TextView.class);
    target.tvNewYuan1 = Utils.findRequiredViewAsType(source, R.id.tv_new_yuan1, "field 'tvNewYuan1'", TextView.class);
    target.ivNewImage1 = Utils.findRequiredViewAsType(source, R.id.iv_new_image1, "field 'ivNewImage1'", ImageView.class);
    // Field plus click: the lookup's description names both the field and onClick, and castView
    // then checks the type. If line_new were absent from fragment_home, the message would name
    // field 'lineNew' and method 'onClick'.
    view = Utils.findRequiredView(source, R.id.line_new, "field 'lineNew' and method 'onClick'");
    target.lineNew = Utils.castView(view, R.id.line_new, "field 'lineNew'", LinearLayout.class);
    // The same view object is stored twice: on the fragment as a LinearLayout, and here as a plain
    // View for unbind.
    lineNewView = view;
    // DebouncingOnClickListener drops a click that arrives while an earlier debounced click is
    // still being handled on the main thread, across every debounced view, so a fast double tap
    // reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Uses the constructor's final target parameter, not this.target, so nulling the field in
        // unbind does not stop these listeners; unbind has to detach them instead.
        target.onClick(p0);
      }
    });
    // rel_xin and rel_da are cast to RelativeLayout, unlike line_new; the layout type must match
    // each cast.
    view = Utils.findRequiredView(source, R.id.rel_xin, "field 'relXin' and method 'onClick'");
    target.relXin = Utils.castView(view, R.id.rel_xin, "field 'relXin'", RelativeLayout.class);
    relXinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rel_da, "field 'relDa' and method 'onClick'");
    target.relDa = Utils.castView(view, R.id.rel_da, "field 'relDa'", RelativeLayout.class);
    relDaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Non-clickable views continue here; their ids carry no listener, so the fragment only reads
    // or writes them.
    target.relativeLayout = Utils.findRequiredViewAsType(source, R.id.relative_layout, "field 'relativeLayout'", RelativeLayout.class);
    target.tvNewTitle = Utils.findRequiredViewAsType(source, R.id.tv_new_title, "field 'tvNewTitle'", TextView.class);
    target.tvNewInfo = Utils.findRequiredViewAsType(source, R.id.tv_new_info, "field 'tvNewInfo'", TextView.class);
    // The three grids must be NoScrollGridView instances; an ordinary GridView at these ids would
    // fail the cast.
    target.gvStudent1 = Utils.findRequiredViewAsType(source, R.id.gv_student1, "field 'gvStudent1'", NoScrollGridView.class);
    target.gvStudent2 = Utils.findRequiredViewAsType(source, R.id.gv_student2, "field 'gvStudent2'", NoScrollGridView.class);
    target.gvStudent3 = Utils.findRequiredViewAsType(source, R.id.gv_student3, "field 'gvStudent3'", NoScrollGridView.class);
    target.ivTimeImage1 = Utils.findRequiredViewAsType(source, R.id.iv_time_image1, "field 'ivTimeImage1'", ImageView.class);
    target.tvTimePrice1 = Utils.findRequiredViewAsType(source, R.id.tv_time_price1, "field 'tvTimePrice1'", TextView.class);
    target.tvTimeOldprice1 = Utils.findRequiredViewAsType(source, R.id.tv_time_oldprice1, "field 'tvTimeOldprice1'", TextView.class);
    target.ivTimeImage2 = Utils.findRequiredViewAsType(source, R.id.iv_time_image2, "field 'ivTimeImage2'", ImageView.class);
    target.tvTimePrice2 = Utils.findRequiredViewAsType(source, R.id.tv_time_price2, "field 'tvTimePrice2'", TextView.class);
    target.tvTimeOldprice2 = Utils.findRequiredViewAsType(source, R.id.tv_time_oldprice2, "field 'tvTimeOldprice2'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.ivZk1 = Utils.findRequiredViewAsType(source, R.id.iv_zk1, "field 'ivZk1'", ImageView.class);
    target.tvZkPrice1 = Utils.findRequiredViewAsType(source, R.id.tv_zk_price1, "field 'tvZkPrice1'", TextView.class);
    target.tvZkOldprice1 = Utils.findRequiredViewAsType(source, R.id.tv_zk_oldprice1, "field 'tvZkOldprice1'", TextView.class);
    target.tvZkPrice2 = Utils.findRequiredViewAsType(source, R.id.tv_zk_price2, "field 'tvZkPrice2'", TextView.class);
    target.tvZkOldprice2 = Utils.findRequiredViewAsType(source, R.id.tv_zk_oldprice2, "field 'tvZkOldprice2'", TextView.class);
    // lin_time and lin_zk both go to the shared onClick, which has to tell them apart by the view
    // it receives.
    view = Utils.findRequiredView(source, R.id.lin_time, "field 'linTime' and method 'onClick'");
    target.linTime = Utils.castView(view, R.id.lin_time, "field 'linTime'", LinearLayout.class);
    linTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lin_zk, "field 'linZk' and method 'onClick'");
    target.linZk = Utils.castView(view, R.id.lin_zk, "field 'linZk'", LinearLayout.class);
    linZkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // iv_inf is a clickable ImageView; its listener is the first one removed in unbind.
    view = Utils.findRequiredView(source, R.id.iv_inf, "field 'ivInf' and method 'onClick'");
    target.ivInf = Utils.castView(view, R.id.iv_inf, "field 'ivInf'", ImageView.class);
    ivInfView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvZhekou = Utils.findRequiredViewAsType(source, R.id.tv_zhekou, "field 'tvZhekou'", TextView.class);
    target.tvZk = Utils.findRequiredViewAsType(source, R.id.tv_zk, "field 'tvZk'", TextView.class);
    // search_tv and location_tv are TextViews with click listeners; the field for location_tv
    // keeps its underscore name, while the stored view is locationTvView.
    view = Utils.findRequiredView(source, R.id.search_tv, "field 'searchTv' and method 'onClick'");
    target.searchTv = Utils.castView(view, R.id.search_tv, "field 'searchTv'", TextView.class);
    searchTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.location_tv, "field 'location_tv' and method 'onClick'");
    target.location_tv = Utils.castView(view, R.id.location_tv, "field 'location_tv'", TextView.class);
    locationTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.vp = Utils.findRequiredViewAsType(source, R.id.vp, "field 'vp'", ViewPager.class);
    target.linearLayout = Utils.findRequiredViewAsType(source, R.id.linearLayout, "field 'linearLayout'", LinearLayout.class);
    target.linLin = Utils.findRequiredViewAsType(source, R.id.lin_lin, "field 'linLin'", LinearLayout.class);
    target.ivZk2 = Utils.findRequiredViewAsType(source, R.id.iv_zk2, "field 'ivZk2'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_sign, "field 'ivSign' and method 'onClick'");
    // iv_sign is cast to TextView, not ImageView, so the layout must hold a TextView or a subclass
    // at that id.
    target.ivSign = Utils.castView(view, R.id.iv_sign, "field 'ivSign'", TextView.class);
    ivSignView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.iv = Utils.findRequiredViewAsType(source, R.id.iv, "field 'iv'", ImageView.class);
    target.rvDayHot = Utils.findRequiredViewAsType(source, R.id.rvDayHot, "field 'rvDayHot'", RecyclerView.class);
    target.llDayHot = Utils.findRequiredViewAsType(source, R.id.llDayHot, "field 'llDayHot'", LinearLayout.class);
    target.rvMiaoSha = Utils.findRequiredViewAsType(source, R.id.rvMiaoSha, "field 'rvMiaoSha'", RecyclerView.class);
    target.llMiaoSha = Utils.findRequiredViewAsType(source, R.id.llMiaoSha, "field 'llMiaoSha'", LinearLayout.class);
    target.tvFromEnd = Utils.findRequiredViewAsType(source, R.id.tvFromEnd, "field 'tvFromEnd'", TextView.class);
    // Method-only binding: there is no fragment field, so the view is found without a cast and
    // kept only in rlIntegralView; the description names just onClick.
    view = Utils.findRequiredView(source, R.id.rlIntegral, "method 'onClick'");
    rlIntegralView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rlVip, "method 'onClick'");
    rlVipView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // rlSign is a separate click source from iv_sign above; both reach the same onClick.
    view = Utils.findRequiredView(source, R.id.rlSign, "method 'onClick'");
    rlSignView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The two "more" links are also method-only and are the last views bound, so a failure
    // anywhere earlier leaves them without listeners.
    view = Utils.findRequiredView(source, R.id.tvMoreTime, "method 'onClick'");
    tvMoreTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvMoreDayHot, "method 'onClick'");
    tvMoreDayHotView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Reverses the constructor: fragment fields first, then the fourteen listeners; the views stay
   * in the hierarchy.
   */
  @Override
  public void unbind() {
    // Read into a local so the field can be cleared first while the fragment stays reachable for
    // the nulling below.
    HomeFragment target = this.target;
    // A second call finds target null and throws IllegalStateException before touching anything.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops every view reference the constructor put on the fragment, so the fragment no longer
    // holds them.
    target.homeBanner = null;
    target.jingang_rv = null;
    target.bRecycler = null;
    target.refreshLayout = null;
    target.beijing = null;
    target.tvMiaosha = null;
    target.countdownView = null;
    target.tvXinrenlibao1 = null;
    target.tvXinrenlibao = null;
    target.tvZhupan1 = null;
    target.tvZhupan = null;
    target.tvNewPrive1 = null;
    target.tvNewYuan1 = null;
    target.ivNewImage1 = null;
    target.lineNew = null;
    target.relXin = null;
    target.relDa = null;
    target.relativeLayout = null;
    target.tvNewTitle = null;
    target.tvNewInfo = null;
    target.gvStudent1 = null;
    target.gvStudent2 = null;
    target.gvStudent3 = null;
    target.ivTimeImage1 = null;
    target.tvTimePrice1 = null;
    target.tvTimeOldprice1 = null;
    target.ivTimeImage2 = null;
    target.tvTimePrice2 = null;
    target.tvTimeOldprice2 = null;
    target.tvTime = null;
    target.ivZk1 = null;
    target.tvZkPrice1 = null;
    target.tvZkOldprice1 = null;
    target.tvZkPrice2 = null;
    target.tvZkOldprice2 = null;
    target.linTime = null;
    target.linZk = null;
    target.ivInf = null;
    target.tvZhekou = null;
    target.tvZk = null;
    target.searchTv = null;
    target.location_tv = null;
    target.vp = null;
    target.linearLayout = null;
    target.linLin = null;
    target.ivZk2 = null;
    target.ivSign = null;
    target.iv = null;
    target.rvDayHot = null;
    target.llDayHot = null;
    target.rvMiaoSha = null;
    target.llMiaoSha = null;
    target.tvFromEnd = null;

    // Each listener is removed before its field is nulled; without this the listener, which holds
    // the fragment, would stay on the view.
    ivInfView.setOnClickListener(null);
    ivInfView = null;
    ivSignView.setOnClickListener(null);
    ivSignView = null;
    linTimeView.setOnClickListener(null);
    linTimeView = null;
    searchTvView.setOnClickListener(null);
    searchTvView = null;
    locationTvView.setOnClickListener(null);
    locationTvView = null;
    linZkView.setOnClickListener(null);
    linZkView = null;
    relXinView.setOnClickListener(null);
    relXinView = null;
    relDaView.setOnClickListener(null);
    relDaView = null;
    lineNewView.setOnClickListener(null);
    lineNewView = null;
    rlIntegralView.setOnClickListener(null);
    rlIntegralView = null;
    rlVipView.setOnClickListener(null);
    rlVipView = null;
    rlSignView.setOnClickListener(null);
    rlSignView = null;
    tvMoreTimeView.setOnClickListener(null);
    tvMoreTimeView = null;
    tvMoreDayHotView.setOnClickListener(null);
    // After this the binding holds no views and no fragment, and it cannot be reused.
    tvMoreDayHotView = null;
  }
}
