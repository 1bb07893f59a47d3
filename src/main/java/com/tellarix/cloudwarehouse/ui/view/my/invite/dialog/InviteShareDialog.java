/*
 * A bottom dialog with three actions for an invite image: share to WeChat, share to QQ, or save
 * the supplied bitmap to the device's pictures. The share buttons post messages 0 and 1 to a
 * Handler, which calls the optional InviteListener and closes the dialog. Saving first checks the
 * storage permission and asks through a YesOrNoDialog if it is not yet granted. It then starts a
 * loading state and writes the bitmap on a background thread. That thread posts 2 for success or 3
 * for failure back to the same Handler, which ends the loading state and shows a toast.
 */
package com.tellarix.cloudwarehouse.ui.view.my.invite.dialog;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.util.Log;
import android.view.Gravity;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;

import com.tellarix.cloudwarehouse.R;
import com.tellarix.cloudwarehouse.databinding.DialogInviteShareBinding;
import com.me.lib_base.dialog.YesOrNoDialog;
import com.me.lib_base.mvvm.MVVMBaseDialog;
import com.me.lib_base.util.T;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

public class InviteShareDialog extends MVVMBaseDialog<DialogInviteShareBinding, InviteShareVM, String> {

    /**
     * The image that saveBitmap writes to storage; it is set only by the constructor.
     */
    private Bitmap bitmap;
    private final Context context;
    /**
     * Used for the MIME type on releases newer than Q, where "PNG" in any letter case selects PNG
     * compression and any other value selects JPEG.
     */
    private final String imageType;
    private final String inviteImage;
    /**
     * Optional; both share paths check it for null, so the dialog still closes when no listener is
     * set.
     */
    private InviteListener inviteListener;

    public InviteShareDialog(Context context, String image, String imageType, Bitmap bitmap) {
        this.context = context;
        this.imageType = imageType;
        this.bitmap = bitmap;
        this.inviteImage = image;
    }

    @Override
    protected InviteShareVM getViewModel() {
        return createViewModel(this, InviteShareVM.class);
    }

    @Override
    protected int getContentLayout() {
        return R.layout.dialog_invite_share;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
    }

    @Override
    protected int getStyle() {
        return R.style.dialog_bottom;
    }

    @Override
    protected int getGravity() {
        return Gravity.BOTTOM;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {

    }

    @Override
    protected void initListener(Bundle savedInstanceState) {
        // The share buttons post message codes instead of calling the listener directly, so a
        // single switch in the handler handles the shares and the save results.
        addDisposable(binding.shareWechat, v -> handler.sendEmptyMessage(0));
        addDisposable(binding.shareQq, v -> handler.sendEmptyMessage(1));
        addDisposable(binding.shareSaveCode, v -> {
            // If the permission is already granted, the request runs at once. Otherwise the user
            // first sees an explanation, and only a "yes" answer leads to the system permission
            // request.
            if (new RxPermissions(this).isGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE))
                requestPermission();
            else {
                YesOrNoDialog dialog = new YesOrNoDialog();
                dialog.setYesOrNoListener("申请存储权限，谨用于保存图片到手机，是否允许？", new YesOrNoDialog.YesOrNoListener() {
                    @Override
                    public void yesCallback() {
                        requestPermission();
                    }

                    @Override
                    public void noCallBack() {

                    }
                });
                // A "no" answer does nothing, so the share dialog stays open.
                dialog.show(getActivity().getSupportFragmentManager(), "camera");
            }
        });

    }

    @Override
    protected SmartRefreshLayout getSmartRefreshLayout() {
        return null;
    }

    @Override
    protected void onListItemInserted(ObservableArrayList<String> list) {

    }

    /**
     * Message codes: 0 is WeChat, 1 is QQ, 2 is a successful save and 3 is a failed save. A
     * Handler built with no arguments uses the looper of the thread that creates the dialog, so
     * results posted from the save thread reach the views and toasts on that thread.
     */
    private final Handler handler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 0: //微信
                    if (inviteListener != null) inviteListener.onWeChat();
                    dismiss();
                    break;
                case 1: //qq
                    if (inviteListener != null) inviteListener.onQQ();
                    dismiss();
                    break;
                case 2: //保存成功
                    // Clears the loading indicator started in requestPermission. The failure
                    // branch clears it too but leaves the dialog open.
                    onLoadFinish(null);
                    // After a successful save, a confirmation toast appears and the dialog closes.
                    T.ToastShow1(context, "保存成功", R.drawable.ic_white_gou, Gravity.CENTER);
                    dismiss();
                    break;
                case 3: //保存失败
                    onLoadFinish(null);
                    T.ToastShow(context, "保存失败", new int[]{Gravity.CENTER});
                    break;
            }
        }
    };

    @SuppressLint("CheckResult")
    public void requestPermission() {
        new RxPermissions(this).request(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(granted -> {
                    if (granted) {
                        // Puts the saving message on the view model's loading LiveData and starts
                        // the loading state; the result branches of the handler end it through
                        // onLoadFinish.
                        viewModel.loadingLiveData.setValue(R.string.saving);
                        viewModel.addLoading();
                        // Compressing and writing the bitmap happen off the calling thread; only
                        // the boolean result crosses back, through the handler.
                        new Thread(() -> {
                            boolean isSave = saveBitmap(bitmap);
                            handler.sendEmptyMessage(isSave ? 2 : 3);
                        }).start();
                    } else T.ToastShow(context, "开启存储权限才能保存图片哟~~", new int[]{Gravity.CENTER});
                });
    }

    private boolean saveBitmap(Bitmap bmp) {
        // Releases newer than Q insert a MediaStore entry on the primary external volume and write
        // through the returned content Uri; Q and older fall through to the direct file path
        // below.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {
            ContentValues values = new ContentValues();
            values.put(MediaStore.Images.Media.TITLE, "二维码");
            values.put(MediaStore.Images.Media.DESCRIPTION, "邀请码");
            // Example: imageType "png" gives MIME "image/png" with PNG compression, while "jpg"
            // gives "image/jpg" with JPEG compression.
            values.put(MediaStore.Images.Media.MIME_TYPE, "image/" + imageType);
            final ContentResolver resolver = context.getContentResolver();
            Uri uri = resolver.insert(MediaStore.Images.Media.getContentUri(MediaStore.VOLUME_EXTERNAL_PRIMARY), values);
            try {
                OutputStream outputStream = resolver.openOutputStream(uri);
                // This branch does not check the compress result; it returns true once the stream
                // closes without an exception.
                bmp.compress(imageType.equalsIgnoreCase("PNG") ? Bitmap.CompressFormat.PNG : Bitmap.CompressFormat.JPEG, 100, outputStream);
                if (outputStream != null) outputStream.close();
                return true;
            } catch (Exception e) {
                e.printStackTrace();
                return false;
            }
        }
        // Android Q 及以下：写入外部存储的 image 目录，并通知媒体扫描
        try {
            File appDir = new File(Environment.getExternalStorageDirectory(), "image");
            if (!appDir.exists()) appDir.mkdir();
            // The timestamp keeps repeated saves from overwriting each other. This branch always
            // writes JPEG, whatever imageType holds.
            String fileName = "image" + System.currentTimeMillis() + ".jpeg";
            File file = new File(appDir, fileName);
            FileOutputStream fos = new FileOutputStream(file);
            boolean isSuccess = bmp.compress(Bitmap.CompressFormat.JPEG, 100, fos);
            fos.flush();
            fos.close();
            Uri uri = Uri.fromFile(file);
            Log.e("filePath", appDir.getPath() + "/" + fileName);
            // Asks the media scanner to index the new file so that gallery apps can list it.
            context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uri));
            // Returns the result of compress; any exception while creating or writing the file
            // returns false instead.
            return isSuccess;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    public void setInviteListener(InviteListener inviteListener) {
        this.inviteListener = inviteListener;
    }

    /**
     * Share callbacks; each one runs on the handler's thread just before the dialog dismisses
     * itself.
     */
    public interface InviteListener {
        void onWeChat();

        void onQQ();
    }
}
