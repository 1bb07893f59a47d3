/*
 * Shows the user's invite page: one invite bean is loaded through InviteVM, bound to the layout,
 * and its invite image is drawn into the code view with Glide. Buttons open the rules dialog, copy
 * the invite code, open the invite record list, or share the loaded image to QQ or WeChat through
 * a share dialog. The share button only works after Glide has delivered the bitmap, so the order
 * is bean arrives, image loads, then sharing is possible. Activity results are passed on to the
 * Umeng share API so share callbacks can finish.
 */
package com.tellarix.cloudwarehouse.ui.view.my.invite;

import android.content.Intent;
import android.graphics.Bitmap;
import android.view.Gravity;

import androidx.databinding.ObservableArrayList;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.tellarix.cloudwarehouse.R;
import com.tellarix.cloudwarehouse.databinding.ActivityInviteBinding;
import com.tellarix.cloudwarehouse.ui.view.my.invite.dialog.InviteShareDialog;
import com.tellarix.requestlib.newNet.util.L;
import com.me.lib_base.mvvm.MVVMBaseActivity;
import com.me.lib_base.util.ShareUtils;
import com.me.lib_base.util.T;
import com.me.lib_common.bean.InviteInfoBean;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;

import net.lucode.hackware.magicindicator.buildins.UIUtil;

@Route(path = "/ui/view/my/invite/InviteActivity")
public class InviteActivity extends MVVMBaseActivity<ActivityInviteBinding, InviteVM, InviteInfoBean> {

    /**
     * Filled from the "phone" extra; passed on to the data load and to MyInviteActivity.
     */
    @Autowired
    String phone;
    @Autowired
    String inviteUserNum;
    @Autowired
    String indirectInviteUserNum;
    @Autowired
    String totalNum;
    /**
     * Set when the first result arrives and read again when sharing.
     */
    private InviteInfoBean inviteInfoBean;
    /**
     * Stays null until Glide finishes loading the invite image; the share button checks it.
     */
    private Bitmap bitmap;

    @Override
    protected void onListItemInserted(ObservableArrayList<InviteInfoBean> observableArrayList) {
        // Only the first item is read, so the list must hold at least one bean when this runs.
        inviteInfoBean = observableArrayList.get(0);
        binding.setBean(inviteInfoBean);
        Glide.with(this)
                .asBitmap()
                .load(inviteInfoBean.getInvite_image())
                .into(new BitmapImageViewTarget(binding.ivCode) {
                    // Overriding setResource keeps the decoded bitmap for sharing while still
                    // showing it in the view through the super call.
                    @Override
                    protected void setResource(Bitmap resource) {
                        super.setResource(resource);
                        bitmap = resource;
                    }
                });
    }

    @Override
    protected InviteVM getViewModel() {
        return createViewModel(this, InviteVM.class);
    }

    @Override
    protected void init() {
        // Turns the title bar's right text into a small rounded "rules" button; the padding is
        // converted from dp, with 12 on the left and 16 on the right.
        binding.title.tvRight.setText("规则说明");
        binding.title.tvRight.setBackgroundResource(R.drawable.radius50_solid_fd9500_left_shape);
        binding.title.tvRight.setPadding(UIUtil.dip2px(this, 12), UIUtil.dip2px(this, 5), UIUtil.dip2px(this, 16), UIUtil.dip2px(this, 5));
        binding.title.tvRight.setTextSize(12);
    }

    @Override
    protected void initData() {
        viewModel.my_invitation_code(phone);
    }

    @Override
    protected void initListener() {
        // Each click handler is registered through addDisposable, the base class's way of tying
        // view clicks to this activity.
        addDisposable(binding.title.ivBack, o -> finish());
        addDisposable(binding.title.tvRight, o -> viewModel.showInviteRulesDialog(this));
        addDisposable(binding.copyTv, o -> {
            // The code is copied from the shown text with whitespace trimmed, not from the bean.
            com.tellarix.cloudwarehouse.utils.Utils.copy(InviteActivity.this, binding.inviteCodeTv.getText().toString().trim());
            T.ToastShow1(this, "复制成功", R.drawable.ic_white_gou, Gravity.CENTER);
        });
        addDisposable(binding.invitedDetailTv, o -> {
            //邀请记录
            ARouter.getInstance().build("/ui/view/my/invite/MyInviteActivity")
                    .withString("phone", phone)
                    .navigation();
        });
        // Taps are ignored until the bitmap exists; the bitmap is only set after inviteInfoBean,
        // so the bean is non-null inside this block.
        addDisposable(binding.invitedTv, o -> {
            //邀请好友
            if (bitmap != null) {
                final String invite_image = inviteInfoBean.getInvite_image();
                // The file extension is the text after the last dot, e.g. "img/code.png" gives
                // "png"; with no dot, lastIndexOf is -1 and the whole string is used.
                String suffix = invite_image.substring(invite_image.lastIndexOf(".") + 1);
                InviteShareDialog dialog = new InviteShareDialog(this, invite_image, suffix, bitmap);
                dialog.setInviteListener(new InviteShareDialog.InviteListener() {
                    @Override
                    public void onQQ() {
                        ShareUtils.shareImage(InviteActivity.this, invite_image, SHARE_MEDIA.QQ);
                    }

                    @Override
                    public void onWeChat() {
                        // WeChat sharing is built by hand here, using the same image URL as both
                        // the image and its thumbnail; QQ goes through ShareUtils instead.
                        UMImage image = new UMImage(InviteActivity.this, invite_image);
                        image.setThumb(new UMImage(InviteActivity.this, invite_image));
                        new ShareAction(InviteActivity.this).withMedia(image).setPlatform(SHARE_MEDIA.WEIXIN).setCallback(new UMShareListener() {
                            @Override
                            public void onStart(SHARE_MEDIA platform) {
                            }

                            @Override
                            public void onResult(SHARE_MEDIA platform) {
                                L.d(platform.getName());
                            }

                            @Override
                            public void onError(SHARE_MEDIA platform, Throwable t) {
                                L.d(t.getMessage());
                            }

                            @Override
                            public void onCancel(SHARE_MEDIA platform) {

                            }
                        }).share();
                    }
                });
                // Shown through the fragment manager under the tag "invite_share".
                dialog.show(getSupportFragmentManager(), "invite_share");
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The Umeng share API needs these results to complete QQ and WeChat share callbacks.
        UMShareAPI.get(InviteActivity.this).onActivityResult(requestCode,resultCode,data);
    }

    @Override
    protected int getContentLayout() {
        return R.layout.activity_invite;
    }

    @Override
    protected SmartRefreshLayout getSmartRefreshLayout() {
        // The invite page has no pull-to-refresh layout.
        return null;
    }
}
