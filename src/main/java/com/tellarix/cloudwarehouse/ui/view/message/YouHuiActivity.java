package com.tellarix.cloudwarehouse.ui.view.message;

import android.os.Bundle;
import android.widget.TextView;

import com.tellarix.cloudwarehouse.R;
import com.tellarix.cloudwarehouse.base.BaseActivity;

/**
 * 优惠资讯: opened from the message centre. The screen shows its title; the discount list
 * (api/other/discounts) comes with the message screens' own issue.
 */
public class YouHuiActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sys_tong_zhi);
        TextView tvTitle = findViewById(R.id.tvTitle);
        tvTitle.setText("优惠资讯");
        findViewById(R.id.ivBack).setOnClickListener(v -> finish());
    }
}
