/*
 * Connects the bind screen to BankBindM. It builds the bind request parameters, routes photo
 * uploads and fetches the bank list on refresh. addLoading is called before the bind request and
 * before a local file upload.
 */
package com.me.module_mine.wallet.bank;

import android.app.Application;
import android.text.TextUtils;

import com.me.lib_base.mvvm.MVVMBaseViewModel;
import com.me.lib_common.bean.BankBean;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

public class BankBindVM extends MVVMBaseViewModel<BankBindM,BankBindEntity> {

    public BankBindVM(Application application) {
        super(application);
    }

    @Override
    protected BankBindM createModel() {
        return new BankBindM();
    }

    @Override
    public void onLoadMoreData() {

    }

    @Override
    public void onRefreshData() {
        getBankList();
    }

    /**
     * Builds the request map, adding bank_id only when a card was passed in for editing. A picked
     * bank with an id sends only bank_type_id; an empty id sends the typed bank_name with
     * bank_type_id "0". For example, a bank picked with id "5" gives bank_type_id "5" and no
     * bank_name.
     */
    public void bindBank(BankBean myBankBean,BankBean selectBankBean,String bankNumber, String bankName, String phone, String bankBranchName, String bankFrontPath, String bankBackPath) {
        addLoading();
        Map<String,Object> map = new HashMap<>();
        if (myBankBean != null) map.put("bank_id",myBankBean.getId());
        map.put("bank_number",bankNumber);
        map.put("phone",phone);
        if (TextUtils.isEmpty(selectBankBean.getId())){
            map.put("bank_name",bankName);
            map.put("bank_type_id","0");
        }else map.put("bank_type_id",selectBankBean.getId());
        map.put("bank_branch_name",bankBranchName);
        map.put("front_img",bankFrontPath);
        map.put("back_img",bankBackPath);
        model.bindBank(map);
    }

    public void upload(String path, int state) {
        // A photo kept from the card being edited is already on the server (an address, not a
        // local file), so it goes on to the next step as it is.
        if (path.startsWith("http")) {
            model.backUploadPath(path, state);
            return;
        }
        // Loading is shown only for a local file, which is sent as a File together with its stage.
        addLoading();
        model.uploadBase(new File(path),state);
    }

    public void getBankList() {
        model.getBankList();
    }
}
