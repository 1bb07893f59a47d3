/*
 * Connects ChatActivity's annotated fields to views found by id and routes clicks on the left and
 * right title buttons to its onClick method. The constructor does every lookup at once, and unbind
 * undoes them and may be called only once.
 */
package com.tellarix.cloudwarehouse.ui.view.message.im.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tellarix.cloudwarehouse.R;

public class ChatActivity_ViewBinding implements Unbinder {
    private ChatActivity target;
    private View tvLeftView;
    private View tvRightView;

    public ChatActivity_ViewBinding(ChatActivity target) {
        // An activity binds against its window's decor view, so every id is searched for in the
        // whole view tree.
        this(target, target.getWindow().getDecorView());
    }

    public ChatActivity_ViewBinding(final ChatActivity target, View source) {
        this.target = target;

        View view;
        // A required lookup fails with an exception naming the described field when the id is
        // missing or the view has another type.
        target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", FrameLayout.class);
        view = Utils.findRequiredView(source, R.id.tv_left, "field 'tvLeft' and method 'onClick'");
        target.tvLeft = Utils.castView(view, R.id.tv_left, "field 'tvLeft'", TextView.class);
        tvLeftView = view;
        // The debouncing listener drops further clicks that arrive before the current one is
        // handled, so a double tap cannot finish the screen or open details twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_right, "field 'tvRight' and method 'onClick'");
        target.tvRight = Utils.castView(view, R.id.tv_right, "field 'tvRight'", TextView.class);
        // The clicked views are kept so unbind can detach their listeners.
        tvRightView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });

        target.chatLinerLayout = Utils.findRequiredViewAsType(source, R.id.chat_liner_layout, "field 'chatLinerLayout'", LinearLayout.class);
        target.rlPageTitle = Utils.findRequiredViewAsType(source, R.id.rl_page_title, "field 'rlPageTitle'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        ChatActivity target = this.target;
        // A second unbind throws, because the first call clears target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.container = null;
        target.tvLeft = null;
        target.tvTitle = null;
        target.tvRight = null;
        target.chatLinerLayout = null;
        target.rlPageTitle = null;

        // Removing the listeners drops the references they hold to the activity.
        tvLeftView.setOnClickListener(null);
        tvLeftView = null;
        tvRightView.setOnClickListener(null);
        tvRightView = null;
    }
}
