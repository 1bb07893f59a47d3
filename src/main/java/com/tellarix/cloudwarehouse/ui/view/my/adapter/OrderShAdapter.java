/*
 * Binds each after-sales order into a list row showing the order number, the item count taken from
 * the first detail entry, the paid total and a status label chosen by the after-sales code. The
 * row's goods are shown by a nested OrderChildAdapters, which is rebuilt on every bind from the
 * order's detail list and id. Taps on the row's two buttons go to the OnClickListener passed to
 * the constructor. The cancel button passes the order id; the other button passes no id.
 */
package com.tellarix.cloudwarehouse.ui.view.my.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.tellarix.cloudwarehouse.R;
import com.tellarix.cloudwarehouse.adapter.BasicAdapter;
import com.tellarix.cloudwarehouse.ui.view.my.bean.OrderBean;
import com.tellarix.cloudwarehouse.widget.NoScrollListView;

import java.util.List;

public class OrderShAdapter extends BasicAdapter<OrderBean> {
    private int num;
    private Context context;
    private OnClickListener mOnClickListener;

    /**
     * Callbacks supplied by the hosting screen. onClickQux receives the id of the order whose
     * cancel button was tapped, and onClicksd is called with a constant argument that carries no
     * order.
     */
    public interface OnClickListener {
        void onClickQux(String s);

        void onClicksd(String s);
    }

    /**
     * The list is handed to BasicAdapter, which exposes it to this class as the list field. The
     * context is kept here for inflating rows.
     */
    public OrderShAdapter(List<OrderBean> list, Context context, OnClickListener mOnClickListener) {
        super(list, context);
        this.context = context;
        this.mOnClickListener = mOnClickListener;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ViewHolder viewHolder;
        // A fresh row is inflated and its views are looked up once, then cached in the view's tag.
        // Recycled rows reuse the cached holder, so every value set below must be set again on
        // each bind, or stale text from an earlier order would show.
        if (view == null) {
            view = LayoutInflater.from(context).inflate(R.layout.item_gsh_order, null);
            viewHolder = new ViewHolder();
            viewHolder.list_view = view.findViewById(R.id.list_view);
            viewHolder.rel1 = view.findViewById(R.id.rel1);
            viewHolder.tvFillter = view.findViewById(R.id.tv_fillter);
            viewHolder.shop_name = view.findViewById(R.id.shop_name);
            viewHolder.tv_num = view.findViewById(R.id.tv_num);
            viewHolder.money = view.findViewById(R.id.money);
            viewHolder.item_myorder_cd = view.findViewById(R.id.item_myorder_cd);
            viewHolder.tv1 = view.findViewById(R.id.tv1);
            viewHolder.item_myorder_payment = view.findViewById(R.id.item_myorder_payment);
            viewHolder.item_myorder_cancel = view.findViewById(R.id.item_myorder_cancel);
            viewHolder.item_myorder_cds = view.findViewById(R.id.item_myorder_cds);
            view.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) view.getTag();
        }

        OrderBean orderBean = list.get(i);
        viewHolder.shop_name.setText("订单号：" + orderBean.getOrdernum() + "");

        // The count is read from the first detail entry only. The detail list must therefore hold
        // at least one entry, or get(0) throws.
        viewHolder.tv_num.setText("共" + orderBean.getDetail().get(0).getThnum() + "件商品    实付款：");
        viewHolder.money.setText("¥" + orderBean.getAllprice());

        // Code 1 shows the in-progress label and makes the cancel button visible. Codes 2 and 3
        // show the completed or rejected label and hide the button.
        switch (orderBean.getIs_shouhou()) {
        case 1:
            viewHolder.item_myorder_cds.setText("售后中");
            viewHolder.item_myorder_cancel.setVisibility(View.VISIBLE);

            break;
        case 2:
            viewHolder.item_myorder_cds.setText("售后已完成");
            viewHolder.item_myorder_cancel.setVisibility(View.GONE);
            break;
        case 3:
            viewHolder.item_myorder_cds.setText("售后已拒绝");
            viewHolder.item_myorder_cancel.setVisibility(View.GONE);
            break;
        }
        // A new child adapter is built on every bind, so a recycled row never keeps the previous
        // order's goods.
        final OrderChildAdapters fillterAdapter = new OrderChildAdapters(orderBean.getDetail(), context, list.get(i).getId());
        viewHolder.list_view.setAdapter(fillterAdapter);
        fillterAdapter.notifyDataSetChanged();

        // Both button listeners are replaced on each bind, so a recycled row reports the order it
        // shows now. The position i is the one captured at bind time.
        viewHolder.item_myorder_payment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mOnClickListener.onClicksd("");
            }
        });
        viewHolder.item_myorder_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mOnClickListener.onClickQux(list.get(i).getId());
            }
        });
        return view;

    }

    /**
     * Caches the row's child views so getView skips findViewById for recycled rows.
     */
    class ViewHolder {
        TextView shop_name, tv1, tv_num, money, item_myorder_cd, item_myorder_payment, item_myorder_cds, item_myorder_cancel;
        NoScrollListView list_view;
        RelativeLayout rel1;
        TextView tvFillter;
    }
}
