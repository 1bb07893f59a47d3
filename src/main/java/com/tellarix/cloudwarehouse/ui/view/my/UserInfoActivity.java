/*
 * Shows a profile-editing screen filled from the MyDataBean passed under the intent extra "info",
 * covering nickname, phone, birthday and avatar. Tapping the avatar asks for storage and camera
 * permissions, opens an album picker with request code 1001, then previews the chosen image and
 * uploads it through DPresenter. The uploaded URL replaces image1 in the callback. Saving sends
 * image1, the typed name and the birthday text to DPresenter, and the success callback closes the
 * screen. Because image1 starts as the current avatar URL, saving without picking a new image
 * keeps the old avatar, and image1 changes only when the upload callback arrives.
 */
package com.tellarix.cloudwarehouse.ui.view.my;

import android.Manifest;
import android.app.Activity;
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

import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.tellarix.cloudwarehouse.R;
import com.tellarix.cloudwarehouse.base.BaseActivity;
import com.tellarix.cloudwarehouse.ui.view.my.bean.StoreDetailBean;
import com.tellarix.cloudwarehouse.ui.view.my.invite.InviteActivity;
import com.tellarix.cloudwarehouse.ui.view.my.presenter.DPresenter;
import com.tellarix.cloudwarehouse.ui.view.my.viewer.EditMyDataViewer;
import com.tellarix.cloudwarehouse.ui.view.my.viewer.IUpdateImageViewer;
import com.tellarix.cloudwarehouse.utils.DateUtils;
import com.tellarix.cloudwarehouse.utils.GlideUtils;
import com.tellarix.cloudwarehouse.utils.PhotoUtil;
import com.tellarix.cloudwarehouse.utils.PickerUtils;
import com.tellarix.cloudwarehouse.utils.filesel.FileSelHelper;
import com.tellarix.requestlib.PostFileInfo;
import com.me.lib_common.bean.MyDataBean;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.zhihu.matisse.Matisse;

import io.reactivex.functions.Consumer;

import java.io.File;
import java.util.Date;
import java.util.List;

//编辑资料
public class UserInfoActivity extends BaseActivity implements EditMyDataViewer, IUpdateImageViewer {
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
    @BindView(R.id.user_infor_iv)
    ImageView userInforIv;
    @BindView(R.id.tv_change_phone)
    TextView tvChangePhone;
    @BindView(R.id.tv_shengri)
    TextView tvShengri;
    @BindView(R.id.tv_ok)
    TextView tvOk;
    @BindView(R.id.rel_erweima)
    RelativeLayout relErweima;
    /**
     * Profile handed in by the caller; read only in onCreate to fill the form.
     */
    private MyDataBean info;
    /**
     * Avatar URL sent on save: the existing avatar at first, then whatever URL the upload callback
     * with flag 1 returns.
     */
    private String image1 = "";
    /**
     * Time of the last accepted avatar tap, used as a two-second throttle on opening the picker.
     */
    private long exitTime = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_info);
        ButterKnife.bind(this);
        tvTitle.setText("个人资料");
        rlPageTitle.setBackgroundColor(getResources().getColor(R.color.color_f5f5f5));
        // The caller must put a MyDataBean under "info"; every field of the form is read from it
        // right below.
        info = (MyDataBean) getIntent().getSerializableExtra("info");
        name.setText(info.getNickname());
        tvChangePhone.setText(info.getPhone());
        image1=info.getAvatar();
        tvShengri.setText(info.getBirthday());
        GlideUtils.setImageCircle(info.getAvatar(),userInforIv);
    }

    @OnClick({R.id.tv_left, R.id.tv_shengri, R.id.tv_ok, R.id.rel_erweima, R.id.user_infor_iv})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_left:
                finish();
                break;
            case R.id.rel_erweima:
                Intent intent = new Intent(UserInfoActivity.this, InviteActivity.class);
                startActivity(intent);
                break;
            case R.id.tv_shengri:
                // The picked date is formatted as yyyy-MM-dd and written into tvShengri, and that
                // text is what save sends, so 5 March 1990 is sent as "1990-03-05".
                PickerUtils.showBirthdayPicker(this, new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        String str = DateUtils.getDateStr(date, "yyyy-MM-dd");
                        tvShengri.setText(str);
                    }
                });
                break;
            case R.id.user_infor_iv:
                // Taps within 2000 ms of the last accepted one are ignored: a tap at 10000 ms is
                // accepted, one at 11500 ms is dropped, and one at 12100 ms is accepted.
                if (System.currentTimeMillis() - exitTime > 2000) {
                    requestPermission(1);
                    exitTime = System.currentTimeMillis();
                }
                break;
            case R.id.tv_ok:
                // Only an empty string is rejected; a name of spaces has length above zero and
                // passes.
                if (TextUtils.isEmpty(name.getText().toString())) {
                    showToast("名字不能为空");
                    return;
                }
                // The loading view shown here is hidden in onEditMyDataSuccess.
                showLoading();
                DPresenter.getInstance().getEditMyData(image1, name.getText().toString(), tvShengri.getText().toString(), this);
                break;
        }
    }

    /**
     * RxPermissions emits one Boolean that is true only when all three permissions are granted;
     * the album is opened with request code 1001, which onActivityResult matches.
     */
    public void requestPermission(final int position) {
        //request permission
        RxPermissions rxPermissions = new RxPermissions(this);
        rxPermissions.request(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA)
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean granted) throws Exception {
                        if (granted) {
                            PhotoUtil.openAlbum(UserInfoActivity.this, 1001, 1);
                        } else {
                            showToast("拒绝授权!");
                        }
                    }
                });

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any other request code or a cancelled pick leaves both the shown avatar and image1
        // unchanged.
        if (requestCode == 1001 && resultCode == Activity.RESULT_OK) {
            // Matisse returns the file paths of the selected items; only the first path is used.
            List<String> imagePath = Matisse.obtainPathResult(data);
            if (imagePath != null && imagePath.get(0) != null) {
                File file = new File(imagePath.get(0));
                // The local file is previewed at once, so until the upload callback arrives the
                // shown avatar and image1 can differ.
                GlideUtils.setImageCircle(imagePath.get(0),userInforIv);
                // 准备参数
                PostFileInfo fileInfo = FileSelHelper.getSelFileByUri(UserInfoActivity.this, Uri.fromFile(file));
                //上传图片
                showLoading();
                // Flag 1 comes back in onUpdateImageSuccess(String, int), which is where image1 is
                // replaced.
                DPresenter.getInstance().getUpdateImge(fileInfo, 1, this);
            }
        }
    }

    /**
     * This screen takes no action on this callback or on onStoreDeatilSuccess; the two-argument
     * overload handles the upload result.
     */
    @Override
    public void onUpdateImageSuccess(String imgUrl) {

    }

    @Override
    public void onStoreDeatilSuccess(StoreDetailBean storeDetailBean) {

    }

    @Override
    public void onUpdateImageSuccess(String imgUrl, final int flag) {
        hideLoading();
        // Only flag 1, which is the value passed from onActivityResult, updates the avatar URL
        // used by save.
        if (flag == 1) {
            image1 = imgUrl;

        }
    }

    @Override
    public void onEditMyDataSuccess(String meg) {
        // Closes the loading view shown before the request, then leaves the screen once the edit
        // succeeds.
        hideLoading();
        showToast("修改成功");
        this.finish();
    }
}
