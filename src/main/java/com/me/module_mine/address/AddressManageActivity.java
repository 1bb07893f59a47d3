/*
 * Lists saved addresses: the list loads on start and on pull-to-refresh, and the title-bar button
 * toggles the adapter between normal and manage mode. The add button opens AddOrEditActivity with
 * request code 1, and any RESULT_OK reloads the list. A response-only result is treated as a
 * finished delete, so it shows a toast and reloads.
 */
package com.me.module_mine.address;

import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableArrayList;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.tellarix.requestlib.BaseResponse;
import com.me.lib_base.mvvm.MVVMBaseActivity;
import com.me.lib_base.util.T;
import com.me.lib_common.bean.AddressBean;
import com.me.module_mine.R;
import com.me.module_mine.databinding.ActivityAddressManageMineBinding;
import com.me.module_mine.entity.AddressEntity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.List;

public class AddressManageActivity extends MVVMBaseActivity<ActivityAddressManageMineBinding, AddressManageVM, AddressEntity> implements OnRefreshListener {
    /**
     * 0 is normal mode and 1 is manage mode; the title-bar text and the adapter are updated
     * together each time it flips.
     */
    private int manage;
    private AddressAdapter addressAdapter;
    boolean chooseAddress;

    @Override
    protected int getContentLayout() {
        return R.layout.activity_address_manage_mine;
    }

    @Override
    protected void onListItemInserted(ObservableArrayList<AddressEntity> items) {
        // Only the first entity is read: an address list replaces the rows, and a bare response
        // means a delete went through.
        AddressEntity entity = items.get(0);
        List<AddressBean> addressBeans = entity.getAddressBeans();
        if (addressBeans != null) {
            // setDataList appends, and every load here is the whole list
            addressAdapter.clearDataList();
            addressAdapter.setDataList(addressBeans);
        }
        BaseResponse response = entity.getBaseResponse();
        if (response != null) {
            T.ToastShow(this, "删除成功");
            // Reloading is what removes the deleted row, since the list isn't edited locally.
            viewModel.onRefreshData();
        }
    }

    @Override
    protected AddressManageVM getViewModel() {
        return createViewModel(this, AddressManageVM.class);
    }

    @Override
    protected void init() {
        // chooseAddress is read here and handed to the adapter once, so later changes to it don't
        // reach the rows.
        binding.title.tvTitle.setText(chooseAddress ? "选择收货地址" : "收货地址");
        binding.title.tvRight.setText(R.string.manage);
        binding.title.tvRight.setTextColor(getResources().getColor(R.color.color_29d647));

        binding.rvAddress.setLayoutManager(new LinearLayoutManager(this));
        addressAdapter = new AddressAdapter(this, chooseAddress);
        binding.rvAddress.setAdapter(addressAdapter);
    }

    @Override
    protected void initData() {
        viewModel.addressList();
    }

    @Override
    protected void initListener() {
        addDisposable(binding.title.ivBack, v -> finish());
        addDisposable(binding.title.tvRight, v -> {
            if (manage == 0) {
                binding.title.tvRight.setText(R.string.cancel);
                manage = 1;
                addressAdapter.setManage(manage);
            } else {
                binding.title.tvRight.setText(R.string.manage);
                manage = 0;
                addressAdapter.setManage(manage);
            }
        });
        // type 0 opens the form in add mode, and request code 1 brings its result back to
        // onActivityResult.
        addDisposable(binding.ivAdd, v -> ARouter.getInstance().build("/module_mine/address/AddOrEditActivity").withInt("type", 0).navigation(this, 1));
        binding.srlAddress.setOnRefreshListener(this);
    }

    @Override
    protected SmartRefreshLayout getSmartRefreshLayout() {
        return binding.srlAddress;
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        viewModel.onRefreshData();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any RESULT_OK reloads the list, whatever the request code.
        if (resultCode == RESULT_OK) {
            viewModel.addressList();
        }
    }
}
