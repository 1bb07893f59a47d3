/*
 * Runs the shop certification form. It loads any earlier submission into the fields and images,
 * and uploads one or two images from the album to get their URLs. It then checks the form and
 * submits it. DPresenter does all the network work and reports back through the IUpdateImageViewer
 * callbacks. Image slot 1 (imHeads) is required and slot 2 (ivBackSide) is optional. A slot's URL
 * only lands in image1 or image2 once its upload callback returns, so a picked but
 * not-yet-uploaded image does not count toward submission.
 */
package com.tellarix.cloudwarehouse.ui.view.my;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.tellarix.cloudwarehouse.R;
import com.tellarix.cloudwarehouse.base.BaseActivity;
import com.tellarix.cloudwarehouse.ui.view.my.bean.StoreDetailBean;
import com.tellarix.cloudwarehouse.ui.view.my.presenter.DPresenter;
import com.tellarix.cloudwarehouse.ui.view.my.viewer.IUpdateImageViewer;
import com.tellarix.cloudwarehouse.utils.GlideUtils;
import com.tellarix.cloudwarehouse.utils.PhotoUtil;
import com.tellarix.cloudwarehouse.utils.filesel.FileSelHelper;
import com.tellarix.requestlib.PostFileInfo;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.zhihu.matisse.Matisse;

import io.reactivex.functions.Consumer;

import java.io.File;
import java.util.List;

public class ShopCertificationActivity extends BaseActivity implements IUpdateImageViewer {

    @BindView(R.id.tv_left)
    TextView tvLeft;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.rl_page_title)
    RelativeLayout rlPageTitle;
    @BindView(R.id.name)
    EditText name;
    @BindView(R.id.im_heads)
    ImageView imHeads;
    @BindView(R.id.iv_back_side)
    ImageView ivBackSide;
    @BindView(R.id.tv_ok)
    TextView tvOk;
    @BindView(R.id.tv_idcard)
    EditText tvIdcard;
    @BindView(R.id.ed_store_name)
    EditText edStoreName;
    @BindView(R.id.et_mark_group)
    EditText etMarkGroup;
    /**
     * Remote URLs for the two image slots, filled either by an upload callback or by the prefill
     * from the store detail. An empty string means the slot has no uploaded image.
     */
    private String image1 = "";
    private String image2 = "";
    /**
     * One throttle timestamp shared by both image buttons. A tap on either image within 2000 ms of
     * the last accepted tap on either is ignored.
     */
    private long exitTime = 0l;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shop_certification);
        ButterKnife.bind(this);
        tvTitle.setText("店铺认证");
        // Fetches the existing submission; the result arrives in onStoreDeatilSuccess and
        // overwrites the form fields.
        DPresenter.getInstance().getStoreDeatil(this);
    }

    @OnClick({R.id.tv_left, R.id.im_heads, R.id.iv_back_side, R.id.tv_ok})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_left:
                finish();
                break;
            case R.id.im_heads:
                // Example: if the last accepted tap was at 10000 ms, a tap at 11500 ms gives 1500,
                // which is not over 2000, so it is dropped; a tap at 12001 ms opens the picker.
                long timesp = System.currentTimeMillis();
                if ((timesp - exitTime) > 2000) {
                    requestPermission(1001);
                    exitTime = timesp;
                }
                break;
            case R.id.iv_back_side:
                long timesp1 = System.currentTimeMillis();
                if ((timesp1 - exitTime) > 2000) {
                    // Request code 10011 marks slot 2. onActivityResult maps 1001 to upload slot 1
                    // and 10011 to upload slot 2.
                    requestPermission(10011);
                    exitTime = timesp1;
                }
                break;
            case R.id.tv_ok:
                // Checks run in a fixed order and stop at the first empty field, so only one toast
                // shows at a time. The first image is required but the second is not.
                String fileType = "";
                if (TextUtils.isEmpty(name.getText().toString())) {
                    showToast("名称必填");
                    return;
                }
                if (TextUtils.isEmpty(tvIdcard.getText().toString())) {
                    showToast("身份证必填");
                    return;
                }
                if (TextUtils.isEmpty(edStoreName.getText().toString())) {
                    showToast("店铺名称必填");
                    return;
                }
                if (TextUtils.isEmpty(etMarkGroup.getText().toString())) {
                    showToast("营销群名必填");
                    return;
                }
                if (TextUtils.isEmpty(image1)) {
                    showToast("营业执照必填");
                    return;
                }
                // Builds the comma-joined image list the approve call expects: "u1" when only slot
                // 1 is set, "u1,u2" when both are. onStoreDeatilSuccess splits the same format on
                // commas.
                if (TextUtils.isEmpty(image2)) {
                    fileType = image1;
                } else {
                    fileType = image1 + "," + image2;
                }
                showLoading();
                DPresenter.getInstance().getStoreApprove(name.getText().toString(), tvIdcard.getText().toString(), edStoreName.getText().toString(), etMarkGroup.getText().toString(), fileType, this);
                break;
            default:
                break;
        }
    }

    /**
     * Asks for storage and camera permissions together; the Boolean is true only if all of them
     * are granted. requestCode is passed on so the picker result comes back tagged with its slot.
     */
    public void requestPermission(int requestCode) {
        RxPermissions rxPermission = new RxPermissions(this);
        rxPermission.request(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA).subscribe(new Consumer<Boolean>() {
            @Override
            public void accept(Boolean aBoolean) throws Exception {
                if (aBoolean) {
                    // Opens the album for a single image; the result returns to onActivityResult
                    // with the same request code.
                    PhotoUtil.openAlbum(ShopCertificationActivity.this, requestCode, 1);
                } else {
                    showToast("拒绝授权!");
                }
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful pick is handled; a cancelled pick leaves the slot and its stored URL
        // unchanged.
        if (requestCode == 1001 && resultCode == RESULT_OK) {
            List<String> mSelected;
            mSelected = Matisse.obtainPathResult(data);
            if (mSelected != null && mSelected.get(0) != null) {
                if (requestCode == 1001 && resultCode == RESULT_OK) {
                    File file = new File(mSelected.get(0));
                    GlideUtils.setImages(mSelected.get(0), imHeads);
                    // Shows the local image at once, then uploads it as slot 1. The URL is stored
                    // only when onUpdateImageSuccess(url, 1) returns.
                    PostFileInfo first = FileSelHelper.getSelFileByUri(this, Uri.fromFile(file));
                    showLoading();
                    DPresenter.getInstance().getUpdateImge(first, 1, this);
                }

            }

        } else if (requestCode == 10011 && resultCode == RESULT_OK) {
            List<String> mSelected;
            mSelected = Matisse.obtainPathResult(data);
            if (mSelected != null && mSelected.get(0) != null) {
                if (requestCode == 10011 && resultCode == RESULT_OK) {
                    File file = new File(mSelected.get(0));
                    GlideUtils.setImages(mSelected.get(0), ivBackSide);
                    PostFileInfo first = FileSelHelper.getSelFileByUri(this, Uri.fromFile(file));
                    showLoading();
                    DPresenter.getInstance().getUpdateImge(first, 2, this);
                }

            }

        }
    }

    @Override
    public void onUpdateImageSuccess(String url, int relativeid) {
        hideLoading();
        if (relativeid == 1) {
            image1 = url;
        } else if (relativeid == 2) {
            image2 = url;
        }
    }

    @Override
    public void onUpdateImageSuccess(String url) {
        hideLoading();
        showToast("店铺认证已提交");
        finish();
    }

    @Override
    public void onStoreDeatilSuccess(StoreDetailBean storeDetailBean) {
        name.setText(storeDetailBean.getName());
        tvIdcard.setText(storeDetailBean.getIdcard());
        edStoreName.setText(storeDetailBean.getStore_name());
        etMarkGroup.setText(storeDetailBean.getMark_group());
        // Splits the stored comma-joined image list. Two or more parts fill both slots, using the
        // first two. Otherwise only slot 1 is filled and slot 2 keeps its current value.
        String[] split = storeDetailBean.getImage_url().split(",");
        if (split.length > 1) {
            image1 = split[0];
            image2 = split[1];
            GlideUtils.setImages(split[0], imHeads);
            GlideUtils.setImages(split[1], ivBackSide);
        } else {
            image1 = split[0];
            GlideUtils.setImages(split[0], imHeads);
        }
    }
}
