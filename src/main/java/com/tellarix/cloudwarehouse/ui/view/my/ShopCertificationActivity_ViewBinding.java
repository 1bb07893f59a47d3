/*
 * Connects ShopCertificationActivity's annotated fields and its onClick method to the views in its
 * layout, and undoes that on unbind. The constructor looks up each required view by id and casts
 * it to the field's type. For the four clickable views it also attaches a debouncing listener that
 * forwards the click to target.onClick. unbind nulls every field and detaches those listeners, and
 * it may run only once per binding.
 */
package com.tellarix.cloudwarehouse.ui.view.my;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tellarix.cloudwarehouse.R;

public class ShopCertificationActivity_ViewBinding implements Unbinder {
    private ShopCertificationActivity target;

    /**
     * References to the four clickable views, kept so unbind can remove their listeners after the
     * target's fields are cleared.
     */
    private View tvLeftView;
    private View imHeadsView;
    private View ivBackSideView;
    private View tvOkView;

    public ShopCertificationActivity_ViewBinding(ShopCertificationActivity target) {
        // Without an explicit root, the search covers the activity's whole window through its
        // decor view.
        this(target, target.getWindow().getDecorView());
    }

    public ShopCertificationActivity_ViewBinding(final ShopCertificationActivity target, View source) {
        this.target = target;

        View view;
        // Fails with an exception naming the field and method if the id is absent from the layout.
        // The text only describes the error.
        view = Utils.findRequiredView(source, R.id.tv_left, "field 'tvLeft' and method 'onClick'");
        target.tvLeft = Utils.castView(view, R.id.tv_left, "field 'tvLeft'", TextView.class);
        tvLeftView = view;
        // DebouncingOnClickListener drops clicks that follow too closely on another. All four
        // clickable views route to the same onClick, which switches on the view id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // Views with no click handler only need a lookup and cast into the field.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
        target.rlPageTitle = Utils.findRequiredViewAsType(source, R.id.rl_page_title, "field 'rlPageTitle'", RelativeLayout.class);
        target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", EditText.class);
        view = Utils.findRequiredView(source, R.id.im_heads, "field 'imHeads' and method 'onClick'");
        target.imHeads = Utils.castView(view, R.id.im_heads, "field 'imHeads'", ImageView.class);
        imHeadsView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_back_side, "field 'ivBackSide' and method 'onClick'");
        target.ivBackSide = Utils.castView(view, R.id.iv_back_side, "field 'ivBackSide'", ImageView.class);
        ivBackSideView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_ok, "field 'tvOk' and method 'onClick'");
        target.tvOk = Utils.castView(view, R.id.tv_ok, "field 'tvOk'", TextView.class);
        tvOkView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.tvIdcard = Utils.findRequiredViewAsType(source, R.id.tv_idcard, "field 'tvIdcard'", EditText.class);
        target.edStoreName = Utils.findRequiredViewAsType(source, R.id.ed_store_name, "field 'edStoreName'", EditText.class);
        target.etMarkGroup = Utils.findRequiredViewAsType(source, R.id.et_mark_group, "field 'etMarkGroup'", EditText.class);
    }

    @Override
    public void unbind() {
        ShopCertificationActivity target = this.target;
        // A second unbind throws instead of silently doing nothing, because target is nulled on
        // the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvLeft = null;
        target.tvTitle = null;
        target.tvRight = null;
        target.rlPageTitle = null;
        target.name = null;
        target.imHeads = null;
        target.ivBackSide = null;
        target.tvOk = null;
        target.tvIdcard = null;
        target.edStoreName = null;
        target.etMarkGroup = null;

        // Detaching listeners stops the anonymous listeners, which hold the activity, from keeping
        // it reachable through the views.
        tvLeftView.setOnClickListener(null);
        tvLeftView = null;
        imHeadsView.setOnClickListener(null);
        imHeadsView = null;
        ivBackSideView.setOnClickListener(null);
        ivBackSideView = null;
        tvOkView.setOnClickListener(null);
        tvOkView = null;
    }
}
