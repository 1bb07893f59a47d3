/*
 * Offers a share popup for a product and, once the user picks a target, builds ShareParams and
 * hands them to JShare for WeChat, WeChat Moments or QQ. For the poster target it posts an event
 * instead of sharing. All platform shares report to one static listener that only logs the
 * outcome. A separate helper copies an asset file into the app cache directory once and reuses it
 * afterwards.
 */
package com.tellarix.cloudwarehouse.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.View;

import cn.jiguang.share.android.api.JShareInterface;
import cn.jiguang.share.android.api.PlatActionListener;
import cn.jiguang.share.android.api.Platform;
import cn.jiguang.share.android.api.ShareParams;
import cn.jiguang.share.qqmodel.QQ;
import cn.jiguang.share.wechat.Wechat;
import cn.jiguang.share.wechat.WechatMoments;

import com.tellarix.cloudwarehouse.ui.view.type.GoodsDetailActivity;
import com.me.lib_base.util.MD5Util;
import com.me.lib_common.config.DWConstants;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;

public class ShareUtils {
    public static String defateUrl = "http://www.shop.example";
    public static String shareMsg = "介绍";

    /**
     * url is used as the goods id inside every link built below, not as a full address.
     * order_status is forwarded to the popup, and top_line is its anchor view.
     */
    public static void showShare(final Context mContext, View top_line, String title, final String msg, final String url, final Bitmap imageData, String order_status) {
        PopupWindowUtils.showShare(order_status, mContext, top_line, new PopupWindowUtils.OnPopCallback() {
            @Override
            public void onSuccess(String status) {
                final ShareParams sp = new ShareParams();
                sp.setText(msg);
                // A null or empty title falls back to the fixed shop name.
                sp.setTitle(TextUtils.isEmpty(title) ? "示例商城" : title);
                sp.setImageData(imageData);
                // The popup is hidden before dispatching, for every status, including ones that
                // share nothing.
                PopupWindowUtils.hindPopupWindow();
                switch (status) {
                    case "1":
                        //微信好友
                        sp.setShareType(10);
                        sp.setMiniProgramUserName("YOUR_MINI_PROGRAM_ID");
                        // With url "123", the path becomes
                        // "pages/home/goodsDetail/goodsDetail?goodsId=123&inviteCode=" plus the
                        // user's phone. The same string is also set as the URL.
                        String path = String.format("pages/home/goodsDetail/goodsDetail?goodsId=%s&inviteCode=%s", url, DWConstants.USER_PHONE);
                        sp.setMiniProgramPath(path);//分享小程序路径
                        sp.setUrl(path);
                        sp.setMiniProgramImageData(imageData);
                        JShareInterface.share(Wechat.Name, sp, mPlatActionListener);
                        break;
                    case "2":
                        //微信朋友圈
                        sp.setShareType(3);
                        // The web link carries the user id, the goods id, a token from
                        // MD5Util.getJMStr(), the phone as invite code and integral fixed at "0".
                        // Case "3" builds the identical link and differs only in platform.
                        sp.setUrl("https://api.cloudstore.example/yuncanghtml/#/" +
                                String.format("productDetails?uid=%s&goods_id=%s&jm_str=%s&inviteCode=%s&integral=%s", DWConstants.UID, url, MD5Util.getJMStr( ), DWConstants.USER_PHONE, "0"));
                        JShareInterface.share(WechatMoments.Name, sp, mPlatActionListener);
                        break;
                    case "3":
                        //qq
                        sp.setShareType(3);
                        sp.setUrl("https://api.cloudstore.example/yuncanghtml/#/" +
                                String.format("productDetails?uid=%s&goods_id=%s&jm_str=%s&inviteCode=%s&integral=%s", DWConstants.UID, url, MD5Util.getJMStr( ), DWConstants.USER_PHONE, "0"));
                        JShareInterface.share(QQ.Name, sp, mPlatActionListener);
                        break;
                    // Nothing is shared for this status; only the popup is closed.
                    case "4":
                        //qq空间
                        break;
                    case "5":
                        //海报
                        EventBus.getDefault().post(new GoodsDetailActivity.OrderInfoEvent("", "5"));
                        break;
                }

            }

            @Override
            public void onCancel(String status) {

            }
        });
    }

    /**
     * 分享的回调
     */
    private static PlatActionListener mPlatActionListener = new PlatActionListener() {

        // Shared by all three share calls, so a log line cannot tell which platform or product it
        // came from.
        @Override
        public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
            LogUtil.iYx("分享成功");
        }

        @Override
        public void onError(Platform platform, int i, int i1, Throwable throwable) {
            // The platform error code i1 is appended; a null throwable contributes an empty
            // message.
            LogUtil.iYx("分享失败" + (throwable != null ? throwable.getMessage() : "") + "---" + i1);
        }

        @Override
        public void onCancel(Platform platform, int i) {
            LogUtil.iYx("分享取消");
        }
    };


    /**
     * 文件处理(assets-->手机缓存文件夹)
     * 如果缓存文件已经存在且有内容,就不拷贝
     */
    public static boolean copyAssetAndWrite(Context context, String fileName) {
        try {
            File cacheDir = context.getCacheDir();//获取缓存文件夹
            if (!cacheDir.exists()) {
                // The result of mkdirs is not checked; a failure surfaces later as an IOException
                // and the method returns false.
                cacheDir.mkdirs();
            }
            File outFile = new File(cacheDir, fileName);
            if (!outFile.exists()) {
                boolean b = outFile.createNewFile();
                if (!b) {
                    // If the empty target file cannot be created, the method gives up before
                    // opening the asset.
                    return false;
                }
            } else {
                // An existing file over 10 bytes counts as already copied and returns true without
                // reading the asset. A file of 10 bytes or fewer is overwritten.
                if (outFile.length() > 10) {
                    return true;
                }
            }
            // A missing asset throws here and the method returns false. The empty file just
            // created stays behind, and because its length is 0 the next call tries the copy
            // again.
            InputStream is = context.getAssets().open(fileName);
            FileOutputStream fos = new FileOutputStream(outFile);
            byte[] buffer = new byte[1024];
            int len = -1;
            // The copy runs in 1024-byte chunks until read returns -1, so files of any size are
            // written whole.
            while ((len = is.read(buffer)) != -1) {
                fos.write(buffer, 0, len);
            }
            fos.flush();
            is.close();
            fos.close();
            return true;
        } catch (IOException e) {
            e.printStackTrace();
        }
        return false;
    }


}
