/*
 * Wires up two chat SDKs for the app: ChatClient with its UIProvider for the customer-service
 * chat, and EMClient/EaseUI for peer and group chat. init must run first, once, with the
 * application context; the notification, profile and settings providers created there read that
 * stored context and the local UserTable when messages arrive. setUid drives login and logout. A
 * login failure with code 204 goes to registerKefu, which calls setUid again on success. The
 * global message listener fills UserTable from incoming message attributes, then raises
 * notifications and EventBus events.
 */
package com.tellarix.cloudwarehouse.ui.view.message.im.help;

import android.content.Context;
import android.content.Intent;
import android.text.Spannable;
import android.text.TextUtils;
import android.util.Log;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.tellarix.cloudwarehouse.CmApplication;
import com.tellarix.cloudwarehouse.R;
import com.tellarix.cloudwarehouse.ui.view.message.im.activity.ChatActivity;
import com.tellarix.cloudwarehouse.ui.view.message.im.bean.RefreshGroupEvent;
import com.tellarix.cloudwarehouse.ui.view.message.im.bean.TransferEvent;
import com.tellarix.cloudwarehouse.ui.view.message.im.bean.UnReadBean;
import com.tellarix.cloudwarehouse.ui.view.message.im.db.MuDatabaseHelper;
import com.tellarix.cloudwarehouse.ui.view.message.im.db.UserTable;
import com.tellarix.cloudwarehouse.utils.SpUtils;
import com.hyphenate.EMCallBack;
import com.hyphenate.EMConnectionListener;
import com.hyphenate.EMError;
import com.hyphenate.EMMessageListener;
import com.hyphenate.chat.ChatClient;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMOptions;
import com.hyphenate.chat.EMTextMessageBody;
import com.hyphenate.chat.Message;
import com.hyphenate.easeui.EaseUI;
import com.hyphenate.easeui.domain.EaseUser;
import com.hyphenate.easeui.model.EaseNotifier;
import com.hyphenate.easeui.utils.EaseCommonUtils;
import com.hyphenate.easeui.utils.EaseSmileUtils;
import com.hyphenate.exceptions.HyphenateException;
import com.hyphenate.helpdesk.callback.Callback;
import com.hyphenate.helpdesk.easeui.UIProvider;
import com.hyphenate.helpdesk.easeui.util.Preferences;
import com.hyphenate.helpdesk.easeui.util.UserUtil;
import com.me.lib_base.mvvm.CmActivityManager;
import com.me.lib_common.bean.GoodsDetailBean;
import com.me.lib_common.bean.UserInfo;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Process-wide singleton; the EaseUI setup runs only in the main process, so the providers and
 * listeners exist only there.
 */
public class DcHelper {

    /**
     * sdk log TAG
     */
    protected static final String TAG = "DcHelper";
    /**
     * application context
     */
    private Context context;
    /**
     * EaseUI helper
     */
    private EaseUI easeUI;
    /**
     * One shared password used for every uid, by both login and register, so both must keep the
     * same value.
     */
    private String hxPwd = "YOUR_HX_PASSWORD";//环信登录密码
    /**
     * Lazily created under the class lock in getInstance; init is not guarded, so calling it twice
     * would add a second connection listener and a second message listener.
     */
    private static DcHelper instance;

    public static synchronized DcHelper getInstance() {
        if (instance == null) {
            instance = new DcHelper();
        }
        return instance;
    }

    /**
     * init helper
     *
     * @param context application context
     */
    public void init(Context context) {
        // Kept for the notification provider callbacks, which read resources and build intents
        // from it; they run only after this assignment.
        this.context = context;
        MuDatabaseHelper.getInstance();

        // ChatClient options must be set before ChatClient.init below, since init takes them as an
        // argument.
        ChatClient.Options options = new ChatClient.Options();
        options.setAppkey("YOUR_APP_KEY");
        options.setTenantId("YOUR_TENANT_ID");


        options.showAgentInputState().showVisitorWaitCount()
                .showMessagePredict();//显示会话中客服输入状态、显示排队人数和消息预测

        // 设置开启debug模式
        options.setConsoleLog(true);


        // ChatClient.Options是sdk的配置，需要在init sdk之前配置
        boolean success = ChatClient.getInstance().init(context, options);
        // The UIProvider, Preferences and avatar setup run only when ChatClient.init reports
        // success.
        if (success) {
            // UIProvider初始化
            UIProvider.getInstance().init(context);
            // 本地数据存储初始化
            Preferences.init(context);
            // Every step above runs in each process that calls init; everything after the
            // process-name check runs only in the main process.
            setEaseUIProvider(context);
        }


        //取得进程名
        String processAppName = EaseUI.getCurrentProcessNameByFile();
        /**
         * 默认的app会在以包名为默认的process name下运行，如果查到的process name不是app的process name就立即返回
         */
        if (processAppName == null || !processAppName.equalsIgnoreCase(context.getPackageName())) {
            // A process whose name is unknown or differs from the package name gets the ChatClient
            // setup but no EaseUI, listeners or providers.
            return;
        }
        // These EMOptions are passed to EaseUI.init below, separately from the ChatClient options.
        EMOptions options2 = new EMOptions();
        // 默认添加好友时，是不需要验证的，改成需要验证
        options2.setAcceptInvitationAlways(false);
        //设置是否自动下载附件或缩略图
        options2.setAutoTransferMessageAttachments(true);
        options2.setAutoDownloadThumbnail(true);
        // 初始化
        if (EaseUI.getInstance().init(context, options2)) {
            // Stored only when EaseUI.init succeeds; the connection listener, profile,
            // notification and settings providers and the message listener are registered only in
            // this case too.
            easeUI = EaseUI.getInstance();
            // 连接监听
            EMClient.getInstance().addConnectionListener(new MyConnectionListener());
            // 用户信息提供者
            EaseUI.getInstance().setUserProfileProvider(new EaseUI.EaseUserProfileProvider() {
                @Override
                public EaseUser getUser(String username) {
                    // EaseUI resolves nicknames and avatars through UserTable via getUserinfo, so
                    // users missing from the table come back as null.
                    return getUserinfo(username);
                }
            });
            // 通知栏提供者
            EaseUI.getInstance().getNotifier().setNotificationInfoProvider(getEaseNotificationInfoProvider());
            // 设置行为提供者
            EaseUI.getInstance().setSettingsProvider(getEaseSettingsProvider());
            // 全局消息监听
            registerMessageListener();
        }
    }

    /**
     * 设置行为提供者
     *
     * @return
     */
    protected EaseUI.EaseSettingsProvider getEaseSettingsProvider() {
        // Every message may notify, always silently and without vibration, and the speaker is
        // reported as open.
        return new EaseUI.EaseSettingsProvider() {
            @Override
            public boolean isMsgNotifyAllowed(EMMessage message) {
                return true;
            }

            @Override
            public boolean isMsgSoundAllowed(EMMessage message) {
                return false;
            }

            @Override
            public boolean isMsgVibrateAllowed(EMMessage message) {
                return false;
            }

            @Override
            public boolean isSpeakerOpened() {
                return true;
            }
        };
    }

    /**
     * 设置UI提供者
     *
     * @param context
     */
    private void setEaseUIProvider(final Context context) {
        UIProvider.getInstance().setUserProfileProvider(new UIProvider.UserProfileProvider() {
            @Override
            public void setNickAndAvatar(final Context context, Message message, final ImageView headView, TextView nickView) {
                // Received messages show the agent's nick and avatar. Sent messages load only the
                // user's own avatar and leave nickView unchanged.
                if (message.direct() == Message.Direct.RECEIVE) {
                    UserUtil.setAgentNickAndAvatar(context, message, headView, nickView);
                } else {
                    if (headView != null) {
                        // The avatar URL is the "image" entry in SpUtils. An empty value loads
                        // nothing useful and shows the placeholder, circle-cropped.
                        Glide.with(context).load(SpUtils.getString("image", ""))
                                .apply(RequestOptions.placeholderOf(R.drawable.hd_default_avatar).diskCacheStrategy(DiskCacheStrategy.ALL).circleCrop())
                                .into(headView);
                    }
                }
            }
        });
    }

    // ======================其他======================
    public void setUid(final String uid) {
        // A null or empty uid logs out. Any other value logs in with the shared password.
        if (TextUtils.isEmpty(uid)) {
            // 退出登录
            EMClient.getInstance().logout(false);
        } else {
            EMClient.getInstance().login(uid, hxPwd, new EMCallBack() {//回调
                @Override
                public void onSuccess() {
                    // Groups and conversations are loaded into memory only after a successful
                    // login, so code that reads them earlier sees nothing.
                    EMClient.getInstance().groupManager().loadAllGroups();
                    EMClient.getInstance().chatManager().loadAllConversations();
                    Log.d(TAG, "em login onSuccess: ");
                }

                @Override
                public void onProgress(int progress, String status) {

                }

                @Override
                public void onError(int code, String message) {
                    Log.d(TAG, "em login : code=" + code + "   ,message=" + message);

                    // Only code 204 leads to registration; every other error is logged and
                    // dropped.
                    if (code == 204) {//未找到账户
                        registerKefu(uid);
                    }
                }
            });
        }
    }

    /**
     * 注册客服
     */
    public void registerKefu(String uid) {
        // Registers the uid with ChatClient. On success it calls setUid, so a first login for a
        // new uid runs login, register, then login again. Registration errors are ignored.
        ChatClient.getInstance().register(uid, hxPwd, new Callback() {
            @Override
            public void onSuccess() {
                setUid(uid);
            }

            @Override
            public void onError(int code, String error) {

            }

            @Override
            public void onProgress(int progress, String status) {

            }
        });
    }


    /**
     * 设置通知栏提供者
     *
     * @return
     */
    protected EaseNotifier.EaseNotificationInfoProvider getEaseNotificationInfoProvider() {
        return new EaseNotifier.EaseNotificationInfoProvider() {

            @Override
            public String getTitle(EMMessage message) {
                // Every notification title is the app name, whatever the sender.
                return context.getResources().getString(R.string.app_name);
            }

            @Override
            public String getDisplayedText(EMMessage message) {
                // be used on notification bar, different text according to the message type.
                String ticker = EaseCommonUtils.getMessageDigest(message, context);
                if (message.getType() == EMMessage.Type.TXT) {
                    // For text messages, any bracketed run of two or three characters becomes one
                    // fixed label. For example, "hi[ab]x" becomes "hi", the label, then "x";
                    // "[abcd]" stays as it is because it has four characters.
                    ticker = ticker.replaceAll("\\[.{2,3}\\]", "[表情]");
                }
                // The sender is looked up in UserTable. Known senders are prefixed with their
                // stored nickname, unknown ones with their raw id.
                EaseUser easeUser = getUserinfo(message.getFrom());
                String nickName = "";
                if (easeUser != null) {
                    nickName = easeUser.getNickname();
                    return nickName + ": " + ticker;
                } else {
                    return message.getFrom() + ": " + ticker;
                }

            }

            @Override
            public String getLatestText(EMMessage message, int fromUsersNum, int messageNum) {
                if (message.getChatType() == EMMessage.ChatType.GroupChat) {
                    // Group messages name the group, found by the message's target id, and ignore
                    // the sender and message counts.
                    String groupName = EMClient.getInstance().groupManager().getGroup(message.getTo()).getGroupName();
                    return groupName + " 有新的消息";
                }
                UserInfo userInfo = new UserTable().getUserById(message.getFrom());
                // Single-chat messages name the sender only when UserTable has a row with a
                // non-null name, for example "Ann" plus the count 3. Otherwise a fixed generic
                // text is returned.
                if (userInfo != null && userInfo.getName() != null) {
                    return userInfo.getName() + "发送了" + messageNum + "条新消息";
                }
                return "您有一条新消息";
            }

            @Override
            public Intent getLaunchIntent(EMMessage message) {
                /**
                 * goto 聊天界面
                 */

                UserInfo otherInfo = new UserInfo();
                try { //对方信息
                    // For groups the chat partner is the UserTable row keyed by the group id. This
                    // replaces the empty UserInfo created above.
                    if (message.getChatType() == EMMessage.ChatType.GroupChat) {
                        otherInfo = new UserTable().getUserById(message.getTo());
                    } else {
                        // The sender id is always set. Nick and avatar are copied from the message
                        // attributes only when the avatar attribute is non-empty.
                        otherInfo.setId(message.getFrom());
                        String userAvatar = message.getStringAttribute("userAvatar");//对方头像
                        if (!TextUtils.isEmpty(userAvatar)) {
                            String userNick = message.getStringAttribute("userNick");//对方昵称
                            otherInfo.setImage(userAvatar);
                            otherInfo.setName(userNick);
                        }
                    }


                } catch (HyphenateException e) {
                    // If reading an attribute throws, otherInfo keeps what was set before, for
                    // example just the sender id, and the intent is still built.
                    e.printStackTrace();
                }


                return ChatActivity.goToIntent(context, otherInfo);
            }

            @Override
            public int getSmallIcon(EMMessage message) {
                return R.mipmap.ic_launcher;
            }
        };
    }


    /**
     * Stores the peer in UserTable only when no row exists for its id, so later notifications and
     * profile lookups can find it. Existing rows are left as they are.
     */
    public void toChatActivity(Context context, UserInfo otherUser) {
        UserInfo userInfo = new UserTable().getUserById(otherUser.getId());
        if (userInfo == null) {
            new UserTable().insert(otherUser);
        }
        context.startActivity(ChatActivity.goToIntent(context, otherUser));

    }

    /**
     * Turns a UserTable row into an EaseUser with the given id, nickname and avatar. Returns null
     * when no row exists, so the callers fall back to the raw id.
     */
    protected EaseUser getUserinfo(String s) {
        UserInfo userInfo = new UserTable().getUserById(s);
        if (userInfo == null) {
            return null;
        }
        EaseUser easeUser = new EaseUser(s);
        easeUser.setNickname(userInfo.getName());
        easeUser.setAvatar(userInfo.getImage());
        return easeUser;
    }

    protected void registerMessageListener() {
        //环信消息监听
        EMMessageListener messageListener = new EMMessageListener() {

            @Override
            public void onMessageReceived(List<EMMessage> messages) {
                // Each message is handled on its own: an exception in one message runs the
                // fallback in the catch block and the loop moves on to the next message.
                for (EMMessage message : messages) {
                    try {
                        //存User表
                        if (message.getChatType() == EMMessage.ChatType.GroupChat) {
                            //聊天类型是群聊
                            String toGroup = message.getTo();
                            // Group messages do not write to UserTable; only single-chat senders
                            // are stored.
                            UserInfo groupInfo = new UserTable().getUserById(toGroup);
                        } else {
                            String uid = message.getFrom();
                            // Senders whose id contains "kefu" are never stored. Everyone else
                            // gets a new row built from the message's avatar and nick attributes.
                            if (!uid.contains("kefu")) {//不保存客服
                                UserInfo userInfo = new UserInfo();
                                userInfo.setId(uid);
                                String to = message.getStringAttribute("userAvatar");//对方头像
                                String name = message.getStringAttribute("userNick");//对方昵称
                                userInfo.setImage(to);
                                userInfo.setName(name);
                                new UserTable().insert(userInfo);
                            }

                        }

                        // Notification and the unread and group-refresh events fire only when the
                        // top activity is not ChatActivity.
                        if (!(CmActivityManager.getInstance().getTopActivity() instanceof ChatActivity)) {
//                  不在会话界面
                            EaseUI.getInstance().getNotifier().notify(message);//通知
                            EventBus.getDefault().post(new UnReadBean());
                            EventBus.getDefault().post(new RefreshGroupEvent());
                        }

                        //判断是否含有转账，提示用户状态栏是否隐藏
                        if (message.getBody() instanceof EMTextMessageBody) {
                            // The text is passed through EaseSmileUtils before the keyword test,
                            // and a match posts TransferEvent.
                            EMTextMessageBody body = (EMTextMessageBody) message.getBody();
                            Spannable span = EaseSmileUtils.getSmiledText(CmApplication.getInstance(), body.getMessage());
                            if (span.toString().contains("转账")) {
                                EventBus.getDefault().post(new TransferEvent());
                            }
                        }
                    } catch (Exception e) {
                        //存User表
                        String uid = message.getFrom();
                        // Fallback after a failure, typically a missing attribute: stores the
                        // sender with its id as the name and an empty image, again skipping ids
                        // containing "kefu".
                        if (!uid.contains("kefu")) {//不保存客服
                            UserInfo userInfo = new UserInfo();
                            userInfo.setId(uid);
                            String name = uid + "";
                            userInfo.setImage("");
                            userInfo.setName(name);
                            new UserTable().insert(userInfo);
                        }

                        // The notify-and-post step is repeated here, so a message that failed
                        // before reaching it still produces the notification and events.
                        if (!(CmActivityManager.getInstance().getTopActivity() instanceof ChatActivity)) {
//                  不在会话界面
                            EaseUI.getInstance().getNotifier().notify(message);//通知
                            EventBus.getDefault().post(new UnReadBean());
                            EventBus.getDefault().post(new RefreshGroupEvent());
                        }

                        // The exception is only printed, never rethrown, so it cannot stop the
                        // SDK's listener dispatch.
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onCmdMessageReceived(List<EMMessage> messages) {
            }

            @Override
            public void onMessageRead(List<EMMessage> messages) {
            }

            @Override
            public void onMessageDelivered(List<EMMessage> message) {
            }

            @Override
            public void onMessageChanged(EMMessage message, Object change) {
            }

            @Override
            public void onMessageRecalled(List<EMMessage> list) {

            }


        };

        // The listener is added without being kept, so nothing can remove it later.
        EMClient.getInstance().chatManager().addMessageListener(messageListener);
    }

    private class MyConnectionListener implements EMConnectionListener {

        @Override
        public void onDisconnected(int error) {
            // Being logged in on another device or removed ends the session with no relogin
            // attempt.
            if (error == EMError.USER_LOGIN_ANOTHER_DEVICE || error == EMError.USER_REMOVED) {
                return;
            }
            /**
             * 重连登录
             */
            if (!EMClient.getInstance().isLoggedInBefore()) {
                // Logs in again with the app's current uid only when the client reports no earlier
                // login. An empty uid goes through setUid's logout branch instead.
                setUid(CmApplication.getInstance().getUid());
            }
        }

        @Override
        public void onConnected() {
        }
    }


    /**
     * Starts ChatActivity directly with the peer id and goods under the keys "userId" and
     * "goods_info", without writing to UserTable or going through ChatActivity.goToIntent.
     */
    public static void gotoChatActivity(Context context, String recUid, GoodsDetailBean.GoodsBean goodsInfo) {
        Intent intent = new Intent(context, ChatActivity.class);
        intent.putExtra("userId", recUid);
        intent.putExtra("goods_info", goodsInfo);
        context.startActivity(intent);
    }
}
