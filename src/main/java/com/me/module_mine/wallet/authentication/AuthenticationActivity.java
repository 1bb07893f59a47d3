/*
 * Runs the identity form: the user enters a name and an ID number and picks front and back card
 * photos. The confirm button is enabled only while authentication(false) accepts all of them.
 * Tapping a card frame sets state to 1 or 2, asks for permissions and opens the picture selector,
 * and onActivityResult stores the picked path for that side. Confirming uploads the front photo
 * with state 1. The result comes back through onListItemInserted, which uploads the back photo
 * with state 2; when that returns, it submits both uploaded paths with the name and number, and a
 * successful submission closes the screen.
 */
package com.me.module_mine.wallet.authentication;

import android.Manifest;
import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;

import androidx.databinding.ObservableArrayList;

import com.bumptech.glide.Glide;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.me.lib_base.mvvm.MVVMBaseActivity;
import com.me.lib_base.util.T;
import com.me.lib_base.util.textviewSpanable.TextViewSpannableUtils;
import com.me.lib_common.entity.AuthenticationEntity;
import com.me.module_mine.R;
import com.me.module_mine.databinding.ActivityAuthenticationBinding;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

public class AuthenticationActivity extends MVVMBaseActivity<ActivityAuthenticationBinding, AuthenticationVM, AuthenticationEntity> implements TextWatcher {
    /**
     * Which card side the next picked photo belongs to: 1 for front, 2 for back, and 0 before any
     * frame is tapped. onActivityResult treats every value other than 1 as the back side.
     */
    private int state = 0;
    /**
     * Empty until a photo is picked, and the form check requires both to be non-empty. After each
     * upload the local path is kept and the path the upload returned is stored separately.
     */
    private String cardFrontPath = "", cardBackPath = "";
    /**
     * Filled from upload results in onListItemInserted. The front value must already be set when
     * the back upload returns, because the submission reads both.
     */
    private String uploadedFrontPath = "", uploadedBackPath = "";

    @Override
    protected int getContentLayout() {
        return R.layout.activity_authentication;
    }

    @Override
    protected void onListItemInserted(ObservableArrayList<AuthenticationEntity> loadData) {
        // Only the first entity is read. State 1 means the front upload finished, so the back
        // upload starts. State 2 means both are done, so the form is submitted with type 0. The
        // checks are separate ifs, so every delivered entity also reaches the isSuccess check.
        AuthenticationEntity authenticationEntity = loadData.get(0);
        if(authenticationEntity.getState() == 1){
            uploadedFrontPath = authenticationEntity.getPath();
            // cardBackPath is read at this point, so a back photo re-picked while the front upload
            // runs is the one that gets uploaded.
            viewModel.upload(cardBackPath, 2);
        }
        if(authenticationEntity.getState() == 2){
            uploadedBackPath = authenticationEntity.getPath();
            Map<String, Object> params = new HashMap<>();
            params.put("type", 0);
            params.put("front_photo", uploadedFrontPath);
            params.put("back_photo", uploadedBackPath);
            params.put("name", Objects.requireNonNull(binding.etName.getText()).toString().trim());
            params.put("number", Objects.requireNonNull(binding.etCertificateTypeNum.getText()).toString().trim());
            viewModel.authentication(params);
        }
        if (authenticationEntity.isSuccess()) finish();
    }

    @Override
    protected SmartRefreshLayout getSmartRefreshLayout() {
        return null;
    }

    @Override
    protected AuthenticationVM getViewModel() {
        return createViewModel(this, AuthenticationVM.class);
    }

    @Override
    protected void init() {
        initTitle(getString(R.string.name_authentication));
        // Colors only the character range 0 to 1, the leading asterisk, which marks the upload as
        // required.
        binding.tv.setText(TextViewSpannableUtils.setColorSpan("*身份证上传", 0, 1, getResources().getColor(R.color.color_ff6a20)));
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {
        setBackClick();
        binding.etName.addTextChangedListener(this);
        binding.etCertificateTypeNum.addTextChangedListener(this);
        // Both frames share one picker flow. state is set before the permission request so that
        // onActivityResult knows which side the returned photo fills.
        binding.flCardFront.setOnClickListener(view -> {
            state = 1;
            requestPermission();
        });
        binding.flCardBack.setOnClickListener(view -> {
            state = 2;
            requestPermission();
        });
        binding.tvConfirm.setOnClickListener(view -> {
            // Passing true makes a passing check also start the front upload. The returned boolean
            // is not used here, so a failing check simply does nothing.
            authentication(true);
        });
    }

    /**
     * Checks the form in order and stops at the first failure: the trimmed name needs at least 2
     * characters, the trimmed number must match isValidIDCard, and both photo paths must be
     * non-empty. With is true, a passing form also starts the upload chain by sending the front
     * photo with state 1. With false it only reports validity, which the text watcher and the
     * photo picker use to enable the confirm button.
     */
    private boolean authentication(boolean is) {
        if (Objects.requireNonNull(binding.etName.getText()).toString().trim().length() <= 1) return false;
        if(!isValidIDCard(Objects.requireNonNull(binding.etCertificateTypeNum.getText()).toString().trim())) return false;
        if (cardFrontPath.isEmpty() || cardBackPath.isEmpty()) return false;
        if(is)
        viewModel.upload(cardFrontPath, 1);
        return true;
    }
    /**
     * matches() requires the whole string to fit: 6 digits, an optional 18, 19 or 20, 2 year
     * digits, a month from 01 to 12, a day from 01 to 31, 3 digits and a final digit or X/x. That
     * accepts 18 characters with the century and 16 without; surrounding spaces or extra
     * characters fail.
     */
    public boolean isValidIDCard(String idCard) {
        // 验证身份证号码格式的正则表达式
        String regex = "(\\d{6})(18|19|20)?(\\d{2})(0[1-9]|1[0-2])(0[1-9]|[1-2]\\d|3[0-1])(\\d{3})([0-9Xx])";

        // 使用正则表达式匹配身份证号码
        return idCard.matches(regex);
    }

    private void requestPermission() {
        // Requests storage read/write and camera together. RxPermissions' request emits one
        // combined boolean, which is true only if all three are granted, and only then is the
        // selector opened.
        new RxPermissions(this)
                .request(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE,Manifest.permission.CAMERA)
                .subscribe(new Observer<Boolean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Boolean permission) {
                        if (permission) {
                            pictureSelectorCrop(PictureMimeType.ofImage(), 1, 1, 1, false, 1);
                        } else
                            T.ToastShow(AuthenticationActivity.this, "开启存储权限才可以选择照片~~", new int[]{Gravity.CENTER});
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        String path;
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 1:
                    // Only the first selected item is used.
                    LocalMedia media = PictureSelector.obtainMultipleResult(data).get(0);
                    // Prefers the processed file over the source. Cut and not compressed gives the
                    // cut path, and any compressed result gives the compress path. Otherwise the
                    // original path is used if flagged, else the real path.
                    if (media.isCut() && !media.isCompressed()) {
                        //剪切
                        path = media.getCutPath();
                    } else if (media.isCompressed() || media.isCut() && media.isCompressed()) {
                        //压缩or剪切且压缩
                        path = media.getCompressPath();
                    } else if (media.isOriginal()) {
                        path = media.getOriginalPath();
                    } else {
                        path = media.getRealPath();
                    }
                    if(state == 1) {
                        cardFrontPath = path;
                        Glide.with(this).load(path).into(binding.ivCardFront);
                        binding.ivCardFront.setVisibility(View.VISIBLE);
                    }else{
                        cardBackPath = path;
                        Glide.with(this).load(path).into(binding.ivCardBack);
                        binding.ivCardBack.setVisibility(View.VISIBLE);
                    }
                    // Rechecks the whole form so the button reflects the new photo, without
                    // uploading anything.
                    binding.tvConfirm.setEnabled(authentication(false));
                    break;
            }
        }
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void afterTextChanged(Editable editable) {
        // Every edit to either text field rechecks the form; the other two watcher methods are
        // left empty.
        binding.tvConfirm.setEnabled(authentication(false));
    }
}
