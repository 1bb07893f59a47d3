package com.tellarix.cloudwarehouse.ui;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.alibaba.android.arouter.launcher.ARouter;
import com.tellarix.cloudwarehouse.R;
import com.tencent.mmkv.MMKV;

/**
 * Start screen (the launcher). The first run goes on to the guide, every later run straight to
 * the main screen; this screen then closes so back never returns to it.
 */
public class WelcomeActivity extends AppCompatActivity {
    /**
     * Set in the default MMKV store once the guide has been gone through.
     */
    public static final String KEY_GUIDE_SHOWN = "guide_shown";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DataBindingUtil.setContentView(this, R.layout.activity_welcome);
        // A missing key reads as false, so a fresh install sees the guide.
        if (MMKV.defaultMMKV().getBoolean(KEY_GUIDE_SHOWN, false)) {
            ARouter.getInstance().build("/ui/MainActivity").navigation(this);
        } else {
            ARouter.getInstance().build("/ui/view/NewYinDaoActivity").navigation(this);
        }
        // Finished right after navigating, so back never lands on this screen.
        finish();
    }
}
