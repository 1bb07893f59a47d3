package com.tellarix.cloudwarehouse.ui.view.message;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import com.tellarix.cloudwarehouse.R;
import com.tellarix.cloudwarehouse.base.BaseActivity;

/**
 * 消息列表: opened from the message centre with the String extra "type", "1" for the system
 * notices (系统通知) and "2" for the order messages (订单消息). The screen shows the title of its
 * kind; the notice lists themselves (api/other/message and the logistics list) come with the
 * message screens' own issue.
 */
public class SysTongZhiActivity extends BaseActivity {

    /**
     * "1" system notices, "2" order messages; system notices when absent.
     */
    private String type;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sys_tong_zhi);
        type = getIntent().getStringExtra("type");
        TextView tvTitle = findViewById(R.id.tvTitle);
        tvTitle.setText(TextUtils.equals("2", type) ? "订单消息" : "系统通知");
        findViewById(R.id.ivBack).setOnClickListener(v -> finish());
    }
}
