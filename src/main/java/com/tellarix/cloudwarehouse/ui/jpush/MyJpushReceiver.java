/*
 * Handles broadcasts from the JPush SDK. It logs every extra, then branches on the intent action.
 * A custom message becomes a local notification, and tapping it opens MainActivity. When a
 * notification is opened, its extra JSON is parsed into MyJpushUserInfo and posted on EventBus if
 * CmApplication holds a user id; if not, the login screen is started instead. Registration and
 * notification-received actions are only logged, and other actions are logged as unhandled.
 */
package com.tellarix.cloudwarehouse.ui.jpush;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;

import com.tellarix.cloudwarehouse.CmApplication;
import com.tellarix.cloudwarehouse.R;
import com.tellarix.cloudwarehouse.ui.MainActivity;
import com.tellarix.cloudwarehouse.ui.login.NewLoginActivity;
import com.tellarix.cloudwarehouse.utils.LogUtil;
import com.google.gson.Gson;

import org.greenrobot.eventbus.EventBus;

public class MyJpushReceiver extends BroadcastReceiver {

    /**
     * Channel id used both to register the channel and to build the notification on API 26 and
     * above, so the two calls must keep the same value.
     */
    private static final String CHANNEL_ID_SERVICE_RUNNING= "CHANNEL_ID_SERVICE_RUNNING";

    @Override
    public void onReceive(Context context, Intent intent) {
        Bundle bundle = intent.getExtras();
        // Every extra key and value is logged before dispatch, whatever the action turns out to
        // be.
        for (String key : bundle.keySet()) {
            LogUtil.iYx("MyJpushReceiver     Key="+key+", content="+bundle.get((key)));
        }
        // Bundle.getString returns null for a missing key, so any of these four may be null. The
        // branches below read only MESSAGE (custom messages) and EXTRA (opened notifications).
        String strTitle = bundle .getString("cn.jpush.android.NOTIFICATION_CONTENT_TITLE");
        String strAlert = bundle.getString("cn.jpush.android.ALERT");//推送消息内容
        String strExtra = bundle.getString("cn.jpush.android.EXTRA");//扩展字段：例如：业务
        String strMessage = bundle.getString("cn.jpush.android.MESSAGE");
        LogUtil.iYx("MyJpushReceiver    --strTitle:"+strTitle+"----strExtra:"+strExtra
                +"----strAlert:"+strAlert+"----strMessage:"+strMessage);
        if ("cn.jpush.android.intent.REGISTRATION".equals(intent.getAction())) {
            LogUtil.iYx("MyJpushReceiver    JPush 用户注册成功");
        } else if("cn.jpush.android.intent.MESSAGE_RECEIVED".equals(intent.getAction())) {
            LogUtil.iYx("MyJpushReceiver    接受到推送下来的自定义消息");
            NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            Notification notification = createNotification(context, strMessage);
            // Every custom message is posted with notification id 1, so a newer message replaces
            // one still showing instead of adding a second entry.
            notificationManager.notify(1, notification);
        } else if("cn.jpush.android.intent.NOTIFICATION_RECEIVED".equals(intent.getAction())) {
            LogUtil.iYx("MyJpushReceiver    接受到推送下来的通知");

        } else if ("cn.jpush.android.intent.ACTION_RICHPUSH_CALLBACK".equals(intent.getAction())) {
        } else if("cn.jpush.android.intent.NOTIFICATION_OPENED".equals(intent.getAction())) {
            LogUtil.iYx("MyJpushReceiver    用户点击打开了通知");
            //解析
            getInfo(context,strExtra);
            // The extra JSON is parsed a second time here; an absent or malformed extra leaves
            // the payload null.
            MyJpushUserInfo myJpushUserInfo = null;
            try {
                myJpushUserInfo = new Gson().fromJson(strExtra,MyJpushUserInfo.class);
            } catch (Exception e) {
                LogUtil.iYx("信息解析失败");
            }
            // A non-empty uid counts as logged in, and the parsed payload then goes to EventBus
            // subscribers; a null payload is dropped. With no uid, only the login screen is opened
            // and the payload is not delivered.
            if (!TextUtils.isEmpty(CmApplication.getInstance().getUid())) {
                if (myJpushUserInfo != null) {
                    EventBus.getDefault().post(myJpushUserInfo);
                }
            }else{
                Intent intent2 = new Intent(context, NewLoginActivity.class);
                // NEW_TASK is required because a receiver's context is not an activity. CLEAR_TOP
                // removes activities stacked above an existing login screen.
                intent2.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                context.startActivity(intent2);
            }

        } else {
            LogUtil.iYx("MyJpushReceiver    Unhandled intent - " + intent.getAction());
        }

    }

    /**
     * Parses the JSON into MyJpushUserInfo and maps a status of "1" or "2" to "2". Any other
     * status gives the empty string. A null or unparsable payload also gives the empty string,
     * because the failing fromJson or getStatus call is caught. Example: status "1" returns "2";
     * status "3" returns "".
     */
    private String getInfo(Context context, String strMessage) {
        Gson gson = new Gson();
        String result = "";
        try{
            MyJpushUserInfo myJpushUserInfo = gson.fromJson(strMessage,MyJpushUserInfo.class);
            LogUtil.iYx("MyJpushReceiver    --状态:--"+myJpushUserInfo.getStatus());
            switch (myJpushUserInfo.getStatus()) {
                case "1":
                case "2":
                    result = "2";
                    break;
            }
        }catch (Exception e) {
            LogUtil.iYx("信息解析失败");
        }
        return result;
    }

    /**
     * Builds the notification shown for a custom message. On API 26 and above, the channel is
     * registered with low importance before the builder is bound to it; older versions use the
     * channel-less builder. Registering an existing channel id again is accepted by
     * NotificationManager, so calling this once per message is allowed.
     */
    private Notification createNotification(Context mContext, String strMessage) {
        Notification notification = null;
        Notification.Builder builder;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationManager notificationManager = (NotificationManager) mContext.getSystemService(Context.NOTIFICATION_SERVICE);
            NotificationChannel notificationChannel = new NotificationChannel(CHANNEL_ID_SERVICE_RUNNING,"app service",NotificationManager.IMPORTANCE_LOW);
            notificationManager.createNotificationChannel(notificationChannel);
            builder = new Notification.Builder(mContext.getApplicationContext(), CHANNEL_ID_SERVICE_RUNNING);//与channelId对应
        } else {
            builder =  new Notification.Builder(mContext.getApplicationContext()); //获取一个Notification构造器

        }
        Intent nfIntent = new Intent(mContext, MainActivity.class); //点击后跳转的界面，可以设置跳转数据

        // The tap intent starts from a non-activity context, so NEW_TASK is needed. CLEAR_TOP
        // brings back an existing MainActivity rather than stacking a new one above it.
        nfIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);

        // Request code 0 means every notification shares and reuses the same PendingIntent.
        builder.setContentIntent(PendingIntent.getActivity(mContext, 0, nfIntent, PendingIntent.FLAG_IMMUTABLE)) // 设置PendingIntent
                .setAutoCancel(true)
                .setSmallIcon(R.mipmap.ic_launcher) // 设置状态栏内的小图标
                .setContentTitle(mContext.getResources().getString(R.string.app_name)) // 设置上下文内容
                .setContentText(strMessage);

        // setAutoCancel above removes the notification once the user taps it.
        notification = builder.build(); // 获取构建好的Notification
        return notification;
    }

}
