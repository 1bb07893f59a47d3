/*
 * Shows the red packet dialog fragment with the amount "8.8" in a bare FragmentActivity. It checks
 * that the close view starts hidden, that tapping the packet shows the amount with 元 appended and
 * hides the packet, and that close removes the fragment. The second test recreates the host
 * activity and opens the fragment the manager restored by its tag.
 */
package com.me.lib_base.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.me.lib_base.R;
import com.tellarix.cloudwarehouse.AppHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/**
 * The red packet dialog as the sign-in screen shows it (with the amount the sign-in
 * request answered): tapping the packet opens it on the amount, only then may it be closed.
 */
@RunWith(RobolectricTestRunner.class)
public class HongbaoDialogTest {

    @Test
    public void theOpenedPacketShowsTheAmountAndCloses() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // The app theme is set on the host before the dialog is shown.
        host.setTheme(R.style.AppTheme);
        HongbaoDialog hongbao = new HongbaoDialog("8.8");
        hongbao.show(host.getSupportFragmentManager(), "hongbao");
        // show commits a fragment transaction that runs later, so the dialog exists only after
        // settling.
        AppHost.settle(300);
        Dialog dialog = hongbao.getDialog();
        View close = dialog.findViewById(R.id.tvClose);
        // Before the packet is tapped, the close view is GONE.
        assertEquals(View.GONE, close.getVisibility());
        assertTrue(AppHost.texts(dialog.getWindow().getDecorView()).contains("点击红包领取奖励"));

        dialog.findViewById(R.id.ivHongbao).performClick();
        assertEquals("恭喜获得", ((TextView) dialog.findViewById(R.id.tv)).getText().toString());
        // The amount given to the constructor is shown with 元 appended.
        assertEquals("8.8元", ((TextView) dialog.findViewById(R.id.tvPrice)).getText().toString());
        assertEquals(View.GONE, dialog.findViewById(R.id.ivHongbao).getVisibility());
        close.performClick();
        AppHost.settle(300);
        // After close, the fragment is no longer added to the host.
        assertFalse(hongbao.isAdded());
    }

    @Test
    public void aRecreatedPacketStillOpensOnItsAmount() {
        ActivityController<FragmentActivity> host = Robolectric.buildActivity(FragmentActivity.class).setup();
        host.get().setTheme(R.style.AppTheme);
        new HongbaoDialog("8.8").show(host.get().getSupportFragmentManager(), "hongbao");
        AppHost.settle(300);
        // recreate destroys the activity and builds a new one, and the fragment manager restores
        // the dialog as a new instance. The amount therefore has to survive the recreation for the
        // check below to pass.
        host.recreate(); // e.g. a rotation
        AppHost.settle(300);
        // The restored dialog is found by the tag it was first shown with.
        Dialog dialog = ((HongbaoDialog) host.get().getSupportFragmentManager().findFragmentByTag("hongbao")).getDialog();
        dialog.findViewById(R.id.ivHongbao).performClick();
        assertEquals("8.8元", ((TextView) dialog.findViewById(R.id.tvPrice)).getText().toString());
    }
}
