/*
 * Hosts a one-to-one, group or customer-service chat inside a ChatFragment, choosing the mode from
 * the UserInfo carried by the launching intent. onCreate binds the views, registers for EventBus,
 * reads the extras and calls goChat. goChat fills the fragment's argument bundle, sets the title
 * bar and adds the fragment, so the views must already be bound when it runs. The right title
 * button opens group details when the partner is a joined group. An intent for a different partner
 * restarts the screen, and transfer events are forwarded to the fragment.
 */
package com.tellarix.cloudwarehouse.ui.view.message.im.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.tellarix.cloudwarehouse.R;
import com.tellarix.cloudwarehouse.base.BaseActivity;
import com.tellarix.cloudwarehouse.ui.view.message.GroupDetailActivity;
import com.tellarix.cloudwarehouse.ui.view.message.im.bean.TransferEvent;
import com.tellarix.cloudwarehouse.ui.view.message.im.fragment.ChatFragment;
import com.tellarix.cloudwarehouse.utils.SpUtils;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMGroup;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.EaseUI;
import com.hyphenate.easeui.widget.chatrow.EaseChatRow;
import com.hyphenate.exceptions.HyphenateException;
import com.hyphenate.helpdesk.easeui.util.IntentBuilder;
import com.hyphenate.helpdesk.model.ContentFactory;
import com.me.lib_common.bean.GoodsDetailBean;
import com.me.lib_common.bean.UserInfo;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

public class ChatActivity extends BaseActivity {

    /**
     * Set to the most recently created instance in onCreate, so other code can reach the activity
     * statically.
     */
    public static ChatActivity instance;
    @BindView(R.id.container)
    FrameLayout container;
    @BindView(R.id.tv_left)
    TextView tvLeft;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.chat_liner_layout)
    LinearLayout chatLinerLayout;
    @BindView(R.id.rl_page_title)
    RelativeLayout rlPageTitle;
    private FragmentManager supportFragmentManager;
    private ChatFragment chatFragment;
    /**
     * Recipient id read from the "userId" extra; sendGoodsMsg addresses messages to it, while
     * goChat uses the UserInfo id instead.
     */
    private String toChatUserId;
    private UserInfo userInfo;
    private GoodsDetailBean.GoodsBean goodsInfo;

    /**
     * 会话跳转的方法。
     *
     * @param context Context 上下文
     * @param userInfo 会话对象信息
     * @return Intent 会话的 intent
     */

    public static Intent goToIntent(Context context, UserInfo userInfo) {
        // The helpdesk builder fills the intent with the service number, the target activity and
        // visitor details. The visitor name and nickname are the stored phone and name with a
        // prefix, so a missing value yields just the prefix, e.g. "visitor_".
        Intent intent = new IntentBuilder(context)
                /**
                 * 客服IM服务号，必填
                 */
                .setServiceIMNumber("kefuchannelimid_155816")
                /**
                 * 会话对象class，必填，用户自定义Activity
                 */
                .setTargetClass(ChatActivity.class)
                /**
                 * 是否显示昵称，默认'否'
                 */
                .setShowUserNick(true)
                /**
                 * 初始化IM聊天需要绑定用户个人信息，必填
                 */
                .setVisitorInfo(ContentFactory.createVisitorInfo(null)
                        .companyName("")
                        .email("")
                        .qq("")
                        .name("visitor_" + SpUtils.getString("phone", ""))
                        .nickName("nick_" + SpUtils.getString("name", "")))
                .build();
        // NEW_TASK allows launching from a non-activity context, and CLEAR_TOP removes activities
        // stacked above an existing ChatActivity in that task.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("user_info", userInfo);
        return intent;

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chat);
        ButterKnife.bind(this);
        // Paired with the unregister in onDestroy; without this registration transferEventBus
        // would never receive events.
        EventBus.getDefault().register(this);
        instance = this;
        //设置用户头像昵称
        EaseChatRow.setUserInfo(SpUtils.getString("image", ""), SpUtils.getString("name", ""));
        tvRight.setVisibility(View.GONE);

        //清空所有未读消息
        EaseUI.getInstance().getNotifier().reset();

        chatFragment = new ChatFragment();
        supportFragmentManager = getSupportFragmentManager();
        // getExtras() must return non-null, so an intent with no extras at all fails here;
        // goods_info may be absent, which leaves goodsInfo null.
        toChatUserId = getIntent().getExtras().getString("userId");
        userInfo = (UserInfo) getIntent().getSerializableExtra("user_info");
        goodsInfo = (GoodsDetailBean.GoodsBean) getIntent().getSerializableExtra("goods_info");

        goChat();
    }
    /**
     * 发送商品聊天消息
     */
    public void sendGoodsMsg() {
        // Builds a text message with body "txt" to toChatUserId and carries a goods card in
        // attributes. "msgtype" holds an object whose "order" entry has empty title fields plus
        // the price, the name as desc and the image as img_url. "goods_id" holds the goods id.
        // goodsInfo must be set, which means the goods_info extra was present.
        EMMessage message = EMMessage.createTxtSendMessage("txt", toChatUserId);
        try {
            JSONObject jsonArray = new JSONObject();
            JSONObject json = new JSONObject();
            json.put("title", "");
            json.put("order_title", "");
            json.put("price", goodsInfo.getPrice());
            json.put("desc", goodsInfo.getName());
            json.put("img_url", goodsInfo.getImage());
            jsonArray.put("order", json);
            message.setAttribute("msgtype", jsonArray);
            message.setAttribute("goods_id", goodsInfo.getId());
            message.setChatType(EMMessage.ChatType.Chat);
            // Reading the attribute back can throw HyphenateException, which is why that exception
            // is caught alongside JSONException; on either failure nothing is sent.
            Log.d("wyblog", "sendTestMsg: " + message.getStringAttribute("msgtype"));
            chatFragment.sendMessage(message);
        } catch (JSONException e) {
            e.printStackTrace();
        } catch (HyphenateException e) {
            e.printStackTrace();
        }
    }

    /**
     * Does nothing when no UserInfo came with the intent, so no fragment is added. Otherwise the
     * isGroup flag chooses the mode: "0" gives chatType 1 with the partner's avatar and nickname,
     * "1" gives chatType 2, and any other value gives chatType 1 with only the id. The right
     * button is shown only in the first two cases.
     */
    public void goChat() {
        Bundle bundle = new Bundle();
        if (userInfo != null) {
            //客服
            if (userInfo.getId().equals("kefuchannelimid_155816")) {
                userInfo.setName("客服");
                userInfo.setImage("");
                userInfo.setIsGroup("");
            }

            //私聊
            if (userInfo.getIsGroup().equals("0")) {
                bundle.putInt("chatType", 1);
                //设置消息接收者
                bundle.putString("userId", userInfo.getId());
                //设置对方头像
                bundle.putString("otherUserAvatar", userInfo.getImage());
                //设置用户昵称
                bundle.putString("otherUserNick", userInfo.getName());
                tvTitle.setText(userInfo.getName());
                tvRight.setVisibility(View.VISIBLE);
                tvRight.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.jb, 0);
            } else if (userInfo.getIsGroup().equals("1")) {
                bundle.putInt("chatType", 2);
                //设置消息接收者
                bundle.putString("userId", userInfo.getId());
                tvTitle.setText(userInfo.getName());
                tvRight.setVisibility(View.VISIBLE);
                tvRight.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.shezhi, 0);

            } else {
                //默认
                bundle.putInt("chatType", 1);
                //设置消息接收者
                bundle.putString("userId", userInfo.getId());
                tvTitle.setText(userInfo.getName());
            }

            chatFragment.setArguments(bundle);
            // The fragment is added rather than replaced; goChat is called from onCreate, once per
            // activity instance.
            supportFragmentManager.beginTransaction().add(R.id.container, chatFragment)
                    .commit();
        }
    }

    @OnClick({R.id.tv_left, R.id.tv_right})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_left:
                finish();
                break;
            // Only a partner whose id matches a group the user has joined opens the group detail
            // screen; otherwise the click does nothing.
            case R.id.tv_right:
                //判断传过来的userInfo是否亦包含在群组列表中，包含则打开群组详情
                List<EMGroup> emGroups = EMClient.getInstance().groupManager().getAllGroups();
                if (userInfo != null) {
                    for (int i = 0; i < emGroups.size(); i++) {
                        if (emGroups.size() > 0 && emGroups.get(i).getGroupId().equals(userInfo.getId())) {
                            Intent groupDetatilIntent = new Intent(this, GroupDetailActivity.class);
                            groupDetatilIntent.putExtra("group_id", userInfo.getId());
                            startActivity(groupDetatilIntent);
                            return;
                        }
                    }
                }
                break;
        }

    }

    @Override
    protected void onNewIntent(Intent intent) {
        // The local variable shadows the field. A missing user_info or the same partner id keeps
        // this screen. A different id finishes it and starts a new one with the incoming intent,
        // e.g. while chatting with A, an intent for B closes A's screen and opens B's.
        UserInfo userInfo = (UserInfo) intent.getSerializableExtra("user_info");
        //如果前后两次跳转聊天对象ID一样,则不刷新页面,否则关闭当前页面,重新启动
        if (userInfo == null || (this.userInfo != null && this.userInfo.getId().equals(userInfo.getId()))) {
            super.onNewIntent(intent);
        } else {
            finish();
            startActivity(intent);
        }
    }


    /**
     * Delivered on the main thread so the fragment can touch its views; the event's contents are
     * not read.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void transferEventBus(TransferEvent event) {
        //在此接收事件
        chatFragment.receiveTransferMsg();
    }



    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
