/*
 * Binds the views of a MyFragment layout to the fragment's fields with ButterKnife and routes
 * clicks on many of them to the fragment's single onClick method. The constructor looks up each
 * required view under the given root view. Views that also take clicks are kept in this object's
 * own view fields, and each gets a debouncing listener that calls target.onClick. unbind reverses
 * this: it clears the fragment's fields, detaches every listener and drops the stored views, and
 * it may run only once per binding.
 */
package com.tellarix.cloudwarehouse.ui.view.my;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tellarix.cloudwarehouse.R;
import com.tellarix.cloudwarehouse.widget.NoScrollGridView;

/**
 * Holds the fragment it bound and the clickable views it wired, so the same object must be the one
 * that later calls unbind.
 */
public class MyFragment_ViewBinding implements Unbinder {
  /**
   * Stays non-null from the end of the constructor until unbind, and unbind treats null as
   * bindings already cleared.
   */
  private MyFragment target;

  /**
   * Each view field like this one keeps a view that received a click listener in the constructor,
   * so unbind can remove exactly those listeners without looking the views up again.
   */
  private View view2131296997;

  private View view2131296910;

  private View view2131298268;

  private View view2131298269;

  private View view2131298270;

  private View view2131298271;

  private View view2131298272;

  private View view2131298273;

  private View view2131298267;

  private View view2131297033;

  private View view2131298220;

  private View view2131298312;

  private View view2131297590;

  private View view2131298248;

  private View view2131296662;

  private View view2131298200;

  private View view2131298246;

  private View view2131298223;

  private View view2131297580;

  private View view2131297581;

  private View view2131298377;

  private View view2131298376;

  private View view2131298247;

  private View view2131298310;

  private View view2131298307;

  private View view2131298088;

  /**
   * Precondition: source must contain every id looked up below with a matching type. Lookups run
   * in order, so the first missing or mistyped view throws and leaves the fields assigned before
   * it set on the fragment.
   */
  public MyFragment_ViewBinding(final MyFragment target, View source) {
    this.target = target;

    // Reused for each view that is both stored on the fragment and given a listener, so the lookup
    // is done once and shared by the cast, the stored field and setOnClickListener.
    View view;
    // ButterKnife's findRequiredView throws IllegalStateException carrying this description string
    // when the id is not found, and castView throws the same way when the view is not the
    // requested class.
    view = Utils.findRequiredView(source, R.id.iv_inf, "field 'ivInf' and method 'onClick'");
    target.ivInf = Utils.castView(view, R.id.iv_inf, "field 'ivInf'", ImageView.class);
    view2131296997 = view;
    // Every listener in this constructor forwards to the same target.onClick, so the fragment must
    // tell views apart by id. ButterKnife's debouncing drops a second click that arrives before
    // the first click's reset has run on the main thread.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // findRequiredViewAsType does the lookup and the cast in one call and is used for views that
    // only need a field and no click handling.
    target.relChaoshi = Utils.findRequiredViewAsType(source, R.id.rel_chaoshi, "field 'relChaoshi'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.ivAvatar, "field 'ivAvatar' and method 'onClick'");
    target.ivAvatar = Utils.castView(view, R.id.ivAvatar, "field 'ivAvatar'", ImageView.class);
    view2131296910 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rels = Utils.findRequiredViewAsType(source, R.id.rels, "field 'rels'", RelativeLayout.class);
    target.tvNum1 = Utils.findRequiredViewAsType(source, R.id.tv_num1, "field 'tvNum1'", TextView.class);
    target.tvNum2 = Utils.findRequiredViewAsType(source, R.id.tv_num2, "field 'tvNum2'", TextView.class);
    target.tvNum3 = Utils.findRequiredViewAsType(source, R.id.tv_num3, "field 'tvNum3'", TextView.class);
    target.lin = Utils.findRequiredViewAsType(source, R.id.lin, "field 'lin'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_my_order, "field 'tvMyOrder' and method 'onClick'");
    target.tvMyOrder = Utils.castView(view, R.id.tv_my_order, "field 'tvMyOrder'", TextView.class);
    view2131298268 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_my_order1, "field 'tvMyOrder1' and method 'onClick'");
    target.tvMyOrder1 = Utils.castView(view, R.id.tv_my_order1, "field 'tvMyOrder1'", TextView.class);
    view2131298269 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.myNotify11 = Utils.findRequiredViewAsType(source, R.id.my_notify11, "field 'myNotify11'", TextView.class);
    target.myNotify1 = Utils.findRequiredViewAsType(source, R.id.my_notify1, "field 'myNotify1'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_my_order2, "field 'tvMyOrder2' and method 'onClick'");
    target.tvMyOrder2 = Utils.castView(view, R.id.tv_my_order2, "field 'tvMyOrder2'", TextView.class);
    view2131298270 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.myNotify22 = Utils.findRequiredViewAsType(source, R.id.my_notify22, "field 'myNotify22'", TextView.class);
    target.myNotify2 = Utils.findRequiredViewAsType(source, R.id.my_notify2, "field 'myNotify2'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_my_order3, "field 'tvMyOrder3' and method 'onClick'");
    target.tvMyOrder3 = Utils.castView(view, R.id.tv_my_order3, "field 'tvMyOrder3'", TextView.class);
    view2131298271 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.myNotify33 = Utils.findRequiredViewAsType(source, R.id.my_notify33, "field 'myNotify33'", TextView.class);
    target.myNotify3 = Utils.findRequiredViewAsType(source, R.id.my_notify3, "field 'myNotify3'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_my_order4, "field 'tvMyOrder4' and method 'onClick'");
    target.tvMyOrder4 = Utils.castView(view, R.id.tv_my_order4, "field 'tvMyOrder4'", TextView.class);
    view2131298272 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.myNotify44 = Utils.findRequiredViewAsType(source, R.id.my_notify44, "field 'myNotify44'", TextView.class);
    target.myNotify4 = Utils.findRequiredViewAsType(source, R.id.my_notify4, "field 'myNotify4'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_my_order5, "field 'tvMyOrder5' and method 'onClick'");
    target.tvMyOrder5 = Utils.castView(view, R.id.tv_my_order5, "field 'tvMyOrder5'", TextView.class);
    view2131298273 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.myNotify55 = Utils.findRequiredViewAsType(source, R.id.my_notify55, "field 'myNotify55'", TextView.class);
    target.myNotify5 = Utils.findRequiredViewAsType(source, R.id.my_notify5, "field 'myNotify5'", TextView.class);
    target.linMyM = Utils.findRequiredViewAsType(source, R.id.lin_my_m, "field 'linMyM'", LinearLayout.class);
    target.nickname = Utils.findRequiredViewAsType(source, R.id.nickname, "field 'nickname'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_my, "field 'tvMy' and method 'onClick'");
    target.tvMy = Utils.castView(view, R.id.tv_my, "field 'tvMy'", TextView.class);
    view2131298267 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_sign, "field 'ivSign' and method 'onClick'");
    target.ivSign = Utils.castView(view, R.id.iv_sign, "field 'ivSign'", ImageView.class);
    view2131297033 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_dianzhu, "field 'tvDianzhu' and method 'onClick'");
    target.tvDianzhu = Utils.castView(view, R.id.tv_dianzhu, "field 'tvDianzhu'", TextView.class);
    view2131298220 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The layout element must be a NoScrollGridView or a subclass of it, otherwise the cast fails
    // and binding stops here.
    target.gvStudent = Utils.findRequiredViewAsType(source, R.id.gv_student, "field 'gvStudent'", NoScrollGridView.class);
    view = Utils.findRequiredView(source, R.id.tv_sc, "field 'tvSc' and method 'onClick'");
    target.tvSc = Utils.castView(view, R.id.tv_sc, "field 'tvSc'", TextView.class);
    view2131298312 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.linYc = Utils.findRequiredViewAsType(source, R.id.lin_yc, "field 'linYc'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.rel_yc, "field 'relYc' and method 'onClick'");
    target.relYc = Utils.castView(view, R.id.rel_yc, "field 'relYc'", RelativeLayout.class);
    view2131297590 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvCouponsCount = Utils.findRequiredViewAsType(source, R.id.tv_coupons_count, "field 'tvCouponsCount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_kf, "field 'tvKf' and method 'onClick'");
    target.tvKf = Utils.castView(view, R.id.tv_kf, "field 'tvKf'", TextView.class);
    view2131298248 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.erweima, "field 'erweima' and method 'onClick'");
    target.erweima = Utils.castView(view, R.id.erweima, "field 'erweima'", ImageView.class);
    view2131296662 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_bangzhu, "field 'tvBangzhu' and method 'onClick'");
    target.tvBangzhu = Utils.castView(view, R.id.tv_bangzhu, "field 'tvBangzhu'", TextView.class);
    view2131298200 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_kaipiao, "field 'tvKaipiao' and method 'onClick'");
    target.tvKaipiao = Utils.castView(view, R.id.tv_kaipiao, "field 'tvKaipiao'", TextView.class);
    view2131298246 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_dz, "field 'tvDz' and method 'onClick'");
    target.tvDz = Utils.castView(view, R.id.tv_dz, "field 'tvDz'", TextView.class);
    view2131298223 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rel_gwljj, "field 'relGwljj' and method 'onClick'");
    target.relGwljj = Utils.castView(view, R.id.rel_gwljj, "field 'relGwljj'", RelativeLayout.class);
    view2131297580 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rel_jf, "field 'relJf' and method 'onClick'");
    target.relJf = Utils.castView(view, R.id.rel_jf, "field 'relJf'", RelativeLayout.class);
    view2131297581 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_yhj, "field 'tvYhj' and method 'onClick'");
    // Bound as a RelativeLayout, so the layout element with this id must be a RelativeLayout for
    // the cast to succeed, whatever its name prefix suggests.
    target.tvYhj = Utils.castView(view, R.id.tv_yhj, "field 'tvYhj'", RelativeLayout.class);
    view2131298377 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_yaoqing, "field 'tvYaoqing' and method 'onClick'");
    target.tvYaoqing = Utils.castView(view, R.id.tv_yaoqing, "field 'tvYaoqing'", TextView.class);
    view2131298376 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Looked up without a cast, so any view type in the layout satisfies this field.
    target.vYc = Utils.findRequiredView(source, R.id.v_yc, "field 'vYc'");
    view = Utils.findRequiredView(source, R.id.tv_kaipiao1, "field 'tvKaipiao1' and method 'onClick'");
    target.tvKaipiao1 = Utils.castView(view, R.id.tv_kaipiao1, "field 'tvKaipiao1'", TextView.class);
    view2131298247 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.relKaip1 = Utils.findRequiredViewAsType(source, R.id.rel_kaip1, "field 'relKaip1'", RelativeLayout.class);
    target.relKaip = Utils.findRequiredViewAsType(source, R.id.rel_kaip, "field 'relKaip'", RelativeLayout.class);
    target.relKaip3 = Utils.findRequiredViewAsType(source, R.id.rel_kaip3, "field 'relKaip3'", RelativeLayout.class);
    // This view and the two after it only take clicks and have no field on the fragment, so the
    // view field set here is the only reference this binding keeps for them.
    view = Utils.findRequiredView(source, R.id.tv_rzdp, "method 'onClick'");
    view2131298310 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_renzheng, "method 'onClick'");
    view2131298307 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvExchange, "method 'onClick'");
    view2131298088 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Copied to a local so the fields can still be cleared after this.target is nulled. A second
    // unbind finds null and throws instead of clearing anything twice.
    MyFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this block every bound field on the fragment is null, so fragment code that runs after
    // unbind and touches these views must check for null first.
    target.ivInf = null;
    target.relChaoshi = null;
    target.ivAvatar = null;
    target.rels = null;
    target.tvNum1 = null;
    target.tvNum2 = null;
    target.tvNum3 = null;
    target.lin = null;
    target.tvMyOrder = null;
    target.tvMyOrder1 = null;
    target.myNotify11 = null;
    target.myNotify1 = null;
    target.tvMyOrder2 = null;
    target.myNotify22 = null;
    target.myNotify2 = null;
    target.tvMyOrder3 = null;
    target.myNotify33 = null;
    target.myNotify3 = null;
    target.tvMyOrder4 = null;
    target.myNotify44 = null;
    target.myNotify4 = null;
    target.tvMyOrder5 = null;
    target.myNotify55 = null;
    target.myNotify5 = null;
    target.linMyM = null;
    target.nickname = null;
    target.tvMy = null;
    target.ivSign = null;
    target.tvDianzhu = null;
    target.gvStudent = null;
    target.tvSc = null;
    target.linYc = null;
    target.relYc = null;
    target.tvCouponsCount = null;
    target.tvKf = null;
    target.erweima = null;
    target.tvBangzhu = null;
    target.tvKaipiao = null;
    target.tvDz = null;
    target.relGwljj = null;
    target.relJf = null;
    target.tvYhj = null;
    target.tvYaoqing = null;
    target.vYc = null;
    target.tvKaipiao1 = null;
    target.relKaip1 = null;
    target.relKaip = null;
    target.relKaip3 = null;

    // The anonymous listeners capture target, so detaching them stops each view from holding the
    // fragment through its listener. The stored view is then dropped as well.
    view2131296997.setOnClickListener(null);
    view2131296997 = null;
    view2131296910.setOnClickListener(null);
    view2131296910 = null;
    view2131298268.setOnClickListener(null);
    view2131298268 = null;
    view2131298269.setOnClickListener(null);
    view2131298269 = null;
    view2131298270.setOnClickListener(null);
    view2131298270 = null;
    view2131298271.setOnClickListener(null);
    view2131298271 = null;
    view2131298272.setOnClickListener(null);
    view2131298272 = null;
    view2131298273.setOnClickListener(null);
    view2131298273 = null;
    view2131298267.setOnClickListener(null);
    view2131298267 = null;
    view2131297033.setOnClickListener(null);
    view2131297033 = null;
    view2131298220.setOnClickListener(null);
    view2131298220 = null;
    view2131298312.setOnClickListener(null);
    view2131298312 = null;
    view2131297590.setOnClickListener(null);
    view2131297590 = null;
    view2131298248.setOnClickListener(null);
    view2131298248 = null;
    view2131296662.setOnClickListener(null);
    view2131296662 = null;
    view2131298200.setOnClickListener(null);
    view2131298200 = null;
    view2131298246.setOnClickListener(null);
    view2131298246 = null;
    view2131298223.setOnClickListener(null);
    view2131298223 = null;
    view2131297580.setOnClickListener(null);
    view2131297580 = null;
    view2131297581.setOnClickListener(null);
    view2131297581 = null;
    view2131298377.setOnClickListener(null);
    view2131298377 = null;
    view2131298376.setOnClickListener(null);
    view2131298376 = null;
    view2131298247.setOnClickListener(null);
    view2131298247 = null;
    view2131298310.setOnClickListener(null);
    view2131298310 = null;
    view2131298307.setOnClickListener(null);
    view2131298307 = null;
    view2131298088.setOnClickListener(null);
    view2131298088 = null;
  }
}
