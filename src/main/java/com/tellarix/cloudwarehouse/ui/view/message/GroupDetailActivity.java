package com.tellarix.cloudwarehouse.ui.view.message;

import android.os.Bundle;
import android.widget.TextView;

import com.me.lib_common.bean.UserInfo;
import com.tellarix.cloudwarehouse.R;
import com.tellarix.cloudwarehouse.base.BaseActivity;
import com.tellarix.cloudwarehouse.ui.view.message.im.db.UserTable;

/**
 * 群组详情: opened from a group chat's title bar with the String extra "group_id". Shows the
 * group's name as kept in the local contact table (UserTable), else its id.
 */
public class GroupDetailActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_group_detail);
        String groupId = getIntent().getStringExtra("group_id");
        // No table lookup without an id. The name then falls back to groupId, and a null id shows
        // as empty text.
        UserInfo group = groupId == null ? null : new UserTable().getUserById(groupId);
        ((TextView) findViewById(R.id.tvTitle)).setText("群组详情");
        ((TextView) findViewById(R.id.tv_group_name)).setText(group != null && group.getName() != null ? group.getName() : groupId);
        // Back only closes this page.
        findViewById(R.id.ivBack).setOnClickListener(v -> finish());
    }
}
