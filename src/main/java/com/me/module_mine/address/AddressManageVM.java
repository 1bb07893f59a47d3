/*
 * Exposes loading and deleting of addresses to the address screens by forwarding each request to
 * an AddressManageM model, calling addLoading first on the explicit calls.
 */
package com.me.module_mine.address;

import android.app.Application;

import com.me.lib_base.mvvm.MVVMBaseViewModel;
import com.me.module_mine.entity.AddressEntity;

public class AddressManageVM extends MVVMBaseViewModel<AddressManageM, AddressEntity> {

    public AddressManageVM(Application application) {
        super(application);
    }

    @Override
    protected AddressManageM createModel() {
        return new AddressManageM();
    }

    @Override
    public void onLoadMoreData() {

    }

    @Override
    public void onRefreshData() {
        // Unlike addressList below, a refresh goes straight to the model without calling
        // addLoading first.
        model.addressList();
    }

    public void addressList() {
        addLoading();
        model.addressList();
    }

    public void deleteAddress(String id) {
        addLoading();
        model.deleteAddress(id);
    }
}
