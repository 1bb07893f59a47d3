/*
 * List item view for one AddressBean on the address management screen. It binds the bean to the
 * layout and wires an edit button and a delete button. Edit opens the add-or-edit route with the
 * bean and type 1, started for a result with request code 1 on the hosting AddressManageActivity.
 * Delete asks for confirmation and then calls the host's AddressManageVM.deleteAddress with the
 * bean's id.
 */
package com.me.module_mine.address;

import android.content.Context;

import com.alibaba.android.arouter.launcher.ARouter;
import com.jakewharton.rxbinding2.view.RxView;
import com.me.lib_base.dialog.TipsDialog;
import com.me.lib_base.mvvm.BaseItemView;
import com.me.lib_common.bean.AddressBean;
import com.me.module_mine.R;
import com.me.module_mine.databinding.ItemAddressMineBinding;

import java.io.Serializable;
import java.util.concurrent.TimeUnit;

public class AddressView extends BaseItemView<ItemAddressMineBinding, AddressBean> {


    public AddressView(Context context) {
        super(context);
    }


    @Override
    protected int setViewLayoutId() {
        return R.layout.item_address_mine;
    }

    @Override
    protected void onRootClick() {

    }

    @Override
    protected void setDataToView(AddressBean bean) {
        binding.setAddressBean(bean);

        // Clicks are throttled to one per second, so a double tap does not open two screens or
        // dialogs. The host context must be an AddressManageActivity, or the cast throws
        // ClassCastException.
        RxView.clicks(binding.ivEdit)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(o -> {
                    ARouter.getInstance().build("/module_mine/address/AddOrEditActivity")
                            .withSerializable("address", (Serializable) dataBean)
                            .withInt("type", 1)
                            .navigation(((AddressManageActivity) getContext()), 1);
                });
        RxView.clicks(binding.tvDelete)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(o -> {
                    AddressManageActivity context = (AddressManageActivity) getContext();
                    new TipsDialog.Builder()
                            .setHint("删除")
                            .setCancelRes(R.string.cancel)
                            .setConfirmRes(R.string.confirm)
                            .setContent("确定删除该地址吗？")
                            .setTipsListener(new TipsDialog.TipsListener() {
                                @Override
                                public void onConfirm() {
                                    ((AddressManageVM) context.viewModel).deleteAddress(bean.getId());
                                }

                                @Override
                                public void onCancel() {

                                }
                            })
                            .build()
                            .show(context.getSupportFragmentManager(), "delete");
                });
    }
}
