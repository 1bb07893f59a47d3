/*
 * Shows, in a centred dialog, a list of NegotiationBean records fetched for one order id. init
 * puts the id into the NegotiationVM and binds the RecyclerView adapter to the view model's
 * dataList. initData then starts the load, and each onListItemInserted call redraws the whole list
 * from that same shared list.
 */
package com.me.module_mine.dialog;

import android.os.Bundle;
import android.view.Gravity;

import androidx.databinding.ObservableArrayList;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.me.lib_base.mvvm.MVVMBaseDialog;
import com.me.lib_common.bean.NegotiationBean;
import com.me.module_mine.R;
import com.me.module_mine.databinding.DialogNegotiationBinding;
import com.me.module_mine.dialog.adapter.NegotiationAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class NegotiationDialog extends MVVMBaseDialog<DialogNegotiationBinding, NegotiationVM, NegotiationBean> {

    private NegotiationAdapter negotiationAdapter;

    @Override
    protected int getContentLayout() {
        return R.layout.dialog_negotiation;
    }

    @Override
    protected void onListItemInserted(ObservableArrayList<NegotiationBean> addList) {
        // Refreshes every row, not just the inserted range; the adapter reads viewModel.dataList
        // directly, so a full refresh always matches the list.
        negotiationAdapter.notifyDataSetChanged();
    }

    @Override
    protected NegotiationVM getViewModel() {
        return createViewModel(this, NegotiationVM.class);
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        // The dialog needs an arguments Bundle. If it lacks the "order_id" key, getString returns
        // null and that null becomes the id the request sends.
        viewModel.orderId = getArguments().getString("order_id");
        binding.rvNegotiation.setLayoutManager(new LinearLayoutManager(getContext()));
        negotiationAdapter = new NegotiationAdapter(getContext(), viewModel.dataList);
        binding.rvNegotiation.setAdapter(negotiationAdapter);
    }

    @Override
    protected void initListener(Bundle savedInstanceState) {
        addDisposable(binding.ivClose,o->{
            dismiss();
        });
    }

    @Override
    protected SmartRefreshLayout getSmartRefreshLayout() {
        return null;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // orderId is set in init and read here through the view model, so init has to run before
        // initData.
        viewModel.showLoadingToData();
    }

    @Override
    protected int getStyle() {
        return R.style.dialog_center;
    }

    @Override
    protected int getGravity() {
        return Gravity.CENTER;
    }
}
