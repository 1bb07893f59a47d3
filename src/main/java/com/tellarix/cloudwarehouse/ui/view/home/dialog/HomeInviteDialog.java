package com.tellarix.cloudwarehouse.ui.view.home.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Window;

import com.alibaba.android.arouter.launcher.ARouter;
import com.tellarix.cloudwarehouse.R;

/**
 * The invite-friends prompt shown once on the home page after login. "Invite now" opens the
 * invite page for the user's phone; the close button only dismisses it.
 */
public class HomeInviteDialog extends Dialog {
    private final String phone;

    public HomeInviteDialog(Context context, String phone) {
        super(context);
        this.phone = phone;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before setContentView, because a window feature requested after content is set
        // throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_home_invite);
        Window window = getWindow();
        if (window != null) {
            // A clear window background lets the layout's own shape show without the default
            // dialog frame. Skipped if there is no window.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        // A tap outside does not close the prompt. Back still can, since cancelable keeps its
        // default.
        setCanceledOnTouchOutside(false);
        findViewById(R.id.tv_home_invite).setOnClickListener(v -> {
            // Dismissed first, so the prompt is gone when the user returns from the invite page.
            dismiss();
            ARouter.getInstance().build("/ui/view/my/invite/InviteActivity")
                    .withString("phone", phone).navigation();
        });
        findViewById(R.id.iv_home_invite_close).setOnClickListener(v -> dismiss());
    }
}
