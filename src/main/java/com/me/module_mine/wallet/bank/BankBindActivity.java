/*
 * Lets the user enter or edit a bank card for withdrawals: card number, bank, branch, phone, and
 * front and back photos of the card. Every edit, bank pick or photo pick reruns bankBind(false),
 * which enables the confirm button only when every field passes. Confirming starts a chain through
 * onListItemInserted. The front photo is uploaded with state 1, and its returned path triggers the
 * back upload with state 2. That returned path triggers the bind request with both paths. A
 * success entity closes the screen, and entities carrying a bank list fill bankBeans for the bank
 * picker.
 */
package com.me.module_mine.wallet.bank;

import android.Manifest;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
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
import com.me.lib_common.bean.BankBean;
import com.me.module_mine.R;
import com.me.module_mine.databinding.ActivityBankBindBinding;
import com.me.module_mine.dialog.BankSelectDialog;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.List;
import java.util.Objects;

/**
 * Registers itself as the TextWatcher of the three text inputs so that each change revalidates the
 * form.
 */
public class BankBindActivity extends MVVMBaseActivity<ActivityBankBindBinding, BankBindVM, BankBindEntity> implements TextWatcher {

    // 1 正面图片, 2 反面图片
    private int state = 0;

    /**
     * Card passed in by the caller under "bankBean". It is null when adding a new card; when set,
     * its id is sent to the server as bank_id.
     */
    private BankBean myBankBean;

    /**
     * Bank type the card is bound to. It is set by a pick in the dialog or, for an existing card,
     * built from that card's bank_type_id, name and icon.
     */
    private BankBean selectBankBean;

    /**
     * Hold local paths of picked photos, or the saved paths of an existing card. Each is replaced
     * by the returned path once its upload step comes back. An empty value means no photo yet,
     * which keeps the confirm button disabled.
     */
    private String bankFrontPath = "",bankBackPath = "";

    /**
     * Bank list from the last list response. While it is null, tapping the bank name fetches the
     * list instead of opening the picker.
     */
    private List<BankBean> bankBeans;

    @Override
    protected int getContentLayout() {
        return R.layout.activity_bank_bind;
    }

    @Override
    protected SmartRefreshLayout getSmartRefreshLayout() {
        return null;
    }

    @Override
    protected void onListItemInserted(ObservableArrayList<BankBindEntity> contents) {
        // Only the first entity of the delivered contents is read.
        BankBindEntity bankBindEntity = contents.get(0);
        if (bankBindEntity.isSuccess()){
            //  添加成功
            finish();
        }
        // States 1 and 2 carry the returned path of the front and back upload steps; state 0 needs
        // no action here.
        switch (bankBindEntity.getState()){
            case 0:
                break;
            case 1:
                // 正面上传完成, 继续上传反面
                bankFrontPath = bankBindEntity.getPath();
                // The back photo goes up only after the front result arrives, so the two uploads
                // never overlap and the bind request gets both final paths.
                viewModel.upload(bankBackPath,2);
                break;
            case 2:
                bankBackPath = bankBindEntity.getPath();
                // The inputs are read again at this point, so the bind sends what they hold when
                // the last upload returns.
                String bankNum = Objects.requireNonNull(binding.etBankNum.getText()).toString().trim();
                String bankName = Objects.requireNonNull(binding.tvBankName.getText()).toString().trim();
                String bankBranchName = Objects.requireNonNull(binding.etBankBranch.getText()).toString().trim();
                String phone = Objects.requireNonNull(binding.etPhone.getText()).toString().trim();
                viewModel.bindBank(myBankBean,selectBankBean,bankNum,bankName,phone,bankBranchName,bankFrontPath,bankBackPath);
                break;
        }
        //选择银行
        List<BankBean> list = bankBindEntity.getBankBeans();
        // Entities without a list leave the stored list untouched.
        if (list != null) this.bankBeans = list;
    }

    @Override
    protected BankBindVM getViewModel() {
        return createViewModel(this,BankBindVM.class);
    }

    @Override
    protected void init() {
        initTitle("添加提现方式");
    }

    @Override
    protected void initData() {
        String name = getIntent().getStringExtra("name");
        myBankBean = (BankBean) getIntent().getSerializableExtra("bankBean");
        // With a card passed in, the screen starts filled from that card. Its saved photo paths
        // are reused, and upload() passes them on without sending a file if they start with http.
        if (myBankBean!= null){
            // 对应信息填充
            selectBankBean = new BankBean();
            selectBankBean.setId(myBankBean.getBank_type_id());
            selectBankBean.setBank_name(myBankBean.getBank_name());
            selectBankBean.setIcon_url(myBankBean.getIcon_url());
            binding.etBankNum.setText(myBankBean.getBank_number());
            binding.etBankBranch.setText(myBankBean.getBank_branch_name());
            binding.etPhone.setText(myBankBean.getPhone());
            binding.tvBankName.setText(myBankBean.getBank_name());

            // 图片
            bankFrontPath = myBankBean.getFront_img();
            Glide.with(this).load(bankFrontPath).into(binding.ivBankFront);
            binding.ivBankFront.setVisibility(View.VISIBLE);
            bankBackPath = myBankBean.getBack_img();
            Glide.with(this).load(bankBackPath).into(binding.ivBankBack);
            binding.ivBankBack.setVisibility(View.VISIBLE);

            // 验证信息
            boolean bindMessage = bankBind(false);
            binding.tvConfirmBank.setEnabled(bindMessage);

            // 是否编辑
            boolean isEdit = getIntent().getBooleanExtra("edit",false);
            // Unless "edit" is true, the screen is read-only: the confirm button is hidden and
            // every input and photo frame is disabled.
            binding.tvConfirmBank.setVisibility(isEdit ? View.VISIBLE : View.GONE);
            binding.etBankNum.setEnabled(isEdit);
            binding.etBankBranch.setEnabled(isEdit);
            binding.etPhone.setEnabled(isEdit);
            binding.tvBankName.setEnabled(isEdit);
            binding.flBankFront.setEnabled(isEdit);
            binding.flBankBack.setEnabled(isEdit);
        }
        binding.tvName.setText(name);

        // 初始化获取一下银行卡
        viewModel.onRefreshData();
    }

    @Override
    protected void initListener() {
        setBackClick();
        binding.etBankNum.addTextChangedListener(this);
        binding.etBankBranch.addTextChangedListener(this);
        binding.etPhone.addTextChangedListener(this);
        // Each photo frame records the side being picked in state before asking for permissions.
        // onActivityResult reads it to decide where the chosen path goes.
        addDisposable(binding.flBankFront,o->{
            state = 1;
            requestPermission();
        });
        addDisposable(binding.flBankBack,o->{
            state = 2;
            requestPermission();
        });
        // Confirm reruns validation with upload on, so a tap while any field is invalid starts
        // nothing.
        addDisposable(binding.tvConfirmBank,o->bankBind(true));
        addDisposable(binding.tvBankName,o->{
            // With no list yet, this tap only requests the list. The picker opens on a later tap,
            // after the list has arrived.
            if (bankBeans == null){
                viewModel.getBankList();
            }else {
                BankSelectDialog bankSelectDialog = new BankSelectDialog();
                // Picking a bank stores it, shows its name and revalidates by hand, since
                // tvBankName has no text watcher.
                bankSelectDialog.setOnSelectBank(bankBeans, true,"选择银行卡", "确认", bankBean -> {
                    selectBankBean = bankBean;
                    binding.tvBankName.setText(bankBean.getBank_name());
                    // 关闭弹框
                    bankSelectDialog.dismiss();
                    // 验证信息
                    boolean bindMessage = bankBind(false);
                    binding.tvConfirmBank.setEnabled(bindMessage);
                    return null;
                }, () -> null);
                bankSelectDialog.show(getSupportFragmentManager(), "bankSelect");
            }
        });
    }

    /**
     * Checks the form and, when isUpload is true, starts the upload chain with the front photo.
     * Returns whether every check passed.
     */
    private boolean bankBind(boolean isUpload) {
        String bankNum = Objects.requireNonNull(binding.etBankNum.getText()).toString().trim();
        String bankName = Objects.requireNonNull(binding.tvBankName.getText()).toString().trim();
        String bankBranchName = Objects.requireNonNull(binding.etBankBranch.getText()).toString().trim();
        String phone = Objects.requireNonNull(binding.etPhone.getText()).toString().trim();
        // The number and the phone must each have at least 11 characters after trimming, so a
        // 10-character phone entry fails and the button stays disabled. The bank name, the branch
        // and both photo paths must be non-empty.
        if (TextUtils.isEmpty(bankNum) || bankNum.length() < 11 ||TextUtils.isEmpty(bankName) || TextUtils.isEmpty(bankBranchName) || TextUtils.isEmpty(phone) || phone.length() < 11 || TextUtils.isEmpty(bankFrontPath) || TextUtils.isEmpty(bankBackPath))
            return false;
        if (isUpload) viewModel.upload(bankFrontPath,1);
        return true;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    /**
     * 改变时调用
     *
     * @param s
     */
    @Override
    public void afterTextChanged(Editable s) {
        // 验证信息
        boolean bindMessage = bankBind(false);
        binding.tvConfirmBank.setEnabled(bindMessage);
    }

    private void requestPermission() {
        new RxPermissions(this).request(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA).subscribe(new Observer<Boolean>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(Boolean aBoolean) {
                // RxPermissions.request emits a single result that is true only when all three
                // permissions are granted; otherwise a toast is shown and no picker opens.
                if (aBoolean) {
                    pictureSelectorCrop(PictureMimeType.ofImage(),1,1,1,false,1);
                } else {
                    T.ToastShow(BankBindActivity.this, "开启存储权限才可以选择照片~~", new int[]{Gravity.CENTER});
                }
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
        // Only OK results with request code 1 are handled, so a cancelled pick leaves both photos
        // as they were.
        if (resultCode == RESULT_OK && requestCode == 1) {
            List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
            LocalMedia media = selectList.get(0);
            String path;
            // Takes the most processed file. A cut that was not compressed uses the cut path, and
            // any compressed image uses the compressed path. Otherwise the original path is used
            // if flagged, and the real path if not.
            if (media.isCut() && !media.isCompressed()) {
                // 裁剪过
                path = media.getCutPath();
            } else if (media.isCompressed() || (media.isCut() && media.isCompressed())) {
                // 压缩过,或者裁剪同时压缩过,以最终压缩过图片为准
                path = media.getCompressPath();
            } else if (media.isOriginal()) {
                //原图
                path = media.getOriginalPath();
            } else
                path = media.getRealPath();
            // Any state other than 1 is treated as the back side.
            if (state == 1){
                bankFrontPath = path;
                Glide.with(this).load(path).into(binding.ivBankFront);
                binding.ivBankFront.setVisibility(View.VISIBLE);
            }else {
                bankBackPath = path;
                Glide.with(this).load(path).into(binding.ivBankBack);
                binding.ivBankBack.setVisibility(View.VISIBLE);
            }
            // The new photo may complete the form, so the button state is checked again.
            boolean bindMessage = bankBind(false);
            binding.tvConfirmBank.setEnabled(bindMessage);
        }
    }

}
