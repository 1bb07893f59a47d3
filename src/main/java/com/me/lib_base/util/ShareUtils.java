/*
 * Builds and sends social shares through the Umeng ShareAction API. showShare opens a popup
 * through PopupWindowUtils. When the user picks an option, it builds a target URL from the goods
 * ID and the static DWConstants invite code and UID. It then hands that URL to shareMin for a
 * mini-program card on WEIXIN, or to shareWeb for a web link on WEIXIN_CIRCLE or QQ. shareImage
 * sends a local file as an image, and copyAssetAndWrite copies an asset into the cache directory
 * so it can be shared as a file.
 */
package com.me.lib_base.util;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;

import com.tellarix.requestlib.newNet.util.L;
import com.me.lib_base.dialog.PopupWindowUtils;
import com.me.lib_common.config.DWConstants;
import com.me.lib_common.config.UrlConfig;
import com.tencent.tauth.Tencent;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMMin;
import com.umeng.socialize.media.UMWeb;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class ShareUtils {

    /**
     * 初始化分享视图
     */
    public static void showShare(final Context mContext, View contentView, final String title, final String msg,final String goodsID, final Bitmap bitmap, String popType,final String goodType) {
        // The popup reports the chosen option as a string code, and the popup is hidden before any
        // share starts. Only "1", "2" and "3" lead to a share. mContext is cast to Activity, so
        // callers must pass an Activity.
        PopupWindowUtils.showShare(popType,mContext, contentView, new PopupWindowUtils.OnPopCallback() {
            @Override
            public void onSuccess(String type) {
                PopupWindowUtils.hindPopupWindow();
                switch (type) {
                    case "1":
                        // goodType is appended raw after goodsId, so any separator must come from
                        // goodType itself; for example goodsID "42" and goodType "&type=2" give
                        // "...&goodsId=42&type=2".
                        String shareUrl="pages/home/goodsDetail/goodsDetail?inviteCode="+DWConstants.INVITE_CODE+"&goodsId="+goodsID;
                        shareUrl+=goodType;
                        shareMin((Activity) mContext,bitmap, title, msg,shareUrl);
                        break;
                    case "2":
                        // Options "2" and "3" build the same H5 URL from BASE_URL_HTML with
                        // integral fixed at 0; they differ only in the target platform.
                        String shareUrl2= UrlConfig.BASE_URL_HTML+String.format("productDetails?uid=%s&goods_id=%s&inviteCode=%s&integral=0", DWConstants.UID,goodsID,DWConstants. INVITE_CODE);
                        shareWeb((Activity) mContext,bitmap,title,msg,shareUrl2, SHARE_MEDIA.WEIXIN_CIRCLE);
                        break;
                    case "3":
                        String shareUrl3= UrlConfig.BASE_URL_HTML+String.format("productDetails?uid=%s&goods_id=%s&inviteCode=%s&integral=0", DWConstants.UID,goodsID,DWConstants. INVITE_CODE);
                        shareWeb((Activity) mContext,bitmap,title,msg,shareUrl3,SHARE_MEDIA.QQ);
                        break;
                    case "4":
                        break;
                    case "5":
                        break;
                }
            }

            @Override
            public void onCancel(String type) {
            }
        });
    }

    /**
     * file is handed to UMImage as the image source; for QQ and QZONE the same file is also set as
     * the thumbnail. The result and error callbacks only log.
     */
    public static void shareImage(Activity activity, String file, SHARE_MEDIA share_media) {
        if (share_media == SHARE_MEDIA.QQ || share_media == SHARE_MEDIA.QZONE) {
            // QQ and QZONE both require the QQ client; when it is missing, a toast is shown and
            // nothing is shared.
            if (!UMShareAPI.get(activity).isInstall(activity, SHARE_MEDIA.QQ)) {
                T.ToastShow(activity, "QQ未安装");
                return;
            }
            // The Tencent permission flag is set only after the install check passes, before the
            // share action is built.
            Tencent.setIsPermissionGranted(true);
        }

        UMImage image = new UMImage(activity, file);

        if (share_media == SHARE_MEDIA.QQ || share_media == SHARE_MEDIA.QZONE) {
            UMImage thumb = new UMImage(activity, file);
            image.setThumb(thumb);
        }
        ShareAction shareAction = new ShareAction(activity);
        shareAction.setCallback(new UMShareListener() {
            @Override
            public void onStart(SHARE_MEDIA share_media) {

            }

            @Override
            public void onResult(SHARE_MEDIA share_media) {
                L.d(share_media.getName());
            }

            @Override
            public void onError(SHARE_MEDIA share_media, Throwable throwable) {
                L.d(throwable.getMessage());
            }

            @Override
            public void onCancel(SHARE_MEDIA share_media) {

            }
        });
        shareAction.withMedia(image);
        shareAction.setPlatform(share_media);
        // bySystem is applied only for the two WEIXIN targets; every other platform goes through
        // the default share path.
        if (share_media == SHARE_MEDIA.WEIXIN || share_media == SHARE_MEDIA.WEIXIN_CIRCLE) {
            shareAction.bySystem();
        }
        shareAction.share();
    }

    /**
     * The same hrefUrl serves as both the UMMin URL and the mini-program path. The target is
     * always WEIXIN with no install check, and the empty callbacks mean the outcome is ignored.
     */
    private static void shareMin(Activity activity, Bitmap bitmap, String title, String description, String hrefUrl) {
        UMMin uMin = new UMMin(hrefUrl);
        UMImage thumb = new UMImage(activity, bitmap);
        uMin.setThumb(thumb);
        uMin.setTitle(title);
        uMin.setDescription(description);
        uMin.setPath(hrefUrl);
        uMin.setUserName("YOUR_MINI_PROGRAM_ID");

        new ShareAction(activity).withMedia(uMin).setPlatform(SHARE_MEDIA.WEIXIN).setCallback(new UMShareListener() {
            @Override
            public void onStart(SHARE_MEDIA share_media) {

            }

            @Override
            public void onResult(SHARE_MEDIA share_media) {

            }

            @Override
            public void onError(SHARE_MEDIA share_media, Throwable throwable) {

            }

            @Override
            public void onCancel(SHARE_MEDIA share_media) {

            }
        }).share();

    }

    /**
     * Uses the same QQ gate as shareImage, then sends a UMWeb link with the bitmap as its
     * thumbnail; the result and error callbacks are only logged.
     */
    private static void shareWeb(Activity activity, Bitmap bitmap, String title, String description,String hrefUrl, SHARE_MEDIA share_media) {
        if (share_media == SHARE_MEDIA.QQ || share_media == SHARE_MEDIA.QZONE) {
            if (!UMShareAPI.get(activity).isInstall(activity, SHARE_MEDIA.QQ)) {
                T.ToastShow(activity, "QQ未安装");
                return;
            }
            Tencent.setIsPermissionGranted(true);
        }
        UMWeb umWeb = new UMWeb(hrefUrl);
        UMImage thumb = new UMImage(activity, bitmap);
        umWeb.setThumb(thumb);
        umWeb.setTitle(title);
        umWeb.setDescription(description);

        new ShareAction(activity).withMedia(umWeb).setPlatform(share_media).setCallback(new UMShareListener() {
            @Override
            public void onStart(SHARE_MEDIA share_media) {

            }

            @Override
            public void onResult(SHARE_MEDIA share_media) {
                L.d(share_media.getName());
            }

            @Override
            public void onError(SHARE_MEDIA share_media, Throwable throwable) {
                L.d(throwable.getMessage());
            }

            @Override
            public void onCancel(SHARE_MEDIA share_media) {

            }
        }).share();
    }

    //	将 assets 中的文件复制到缓存目录
    public static boolean copyAssetAndWrite(Context context, String fileName) {
        // fileName is used both as the asset name and as the cache file name. The method returns
        // true when the cached copy is ready, and false when file creation fails or any
        // IOException is thrown.
        try {
            File cacheDir = context.getCacheDir();
            if (!cacheDir.exists()) {
                cacheDir.mkdirs();
            }
            File outFile = new File(cacheDir, fileName);
            if (!outFile.exists()) {
                boolean res = outFile.createNewFile();
                if (!res) {
                    return false;
                }
            } else {
                // An existing file counts as already copied only if it holds more than 10 bytes.
                // An empty file, such as one created by an earlier call that then failed, is
                // copied over again.
                if (outFile.length() > 10) {//表示已经写入一次
                    return true;
                }
            }
            InputStream is = context.getAssets().open(fileName);
            FileOutputStream fos = new FileOutputStream(outFile);
            // Copies in 1024-byte chunks, writing only byteCount bytes each time, until read
            // returns -1 at end of stream.
            byte[] buffer = new byte[1024];
            int byteCount = 0;
            while ((byteCount = is.read(buffer)) != -1) {
                fos.write(buffer, 0, byteCount);
            }
            fos.flush();
            is.close();
            fos.close();
            return true;
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
    }
}
