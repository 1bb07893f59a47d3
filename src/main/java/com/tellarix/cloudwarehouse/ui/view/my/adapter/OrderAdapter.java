/*
 * Binds a list of OrderBean into order rows, one per order. Each row shows the order number, an
 * item total summed from the detail lines, the paid amount in points or money, and a nested item
 * list from OrderChildAdapter. Its buttons change text, color and visibility by the order's status
 * string. Most clicks go back through the OnClickListener callback; two do not: cancel on status
 * "1" posts an OrderInfoEvent on the default EventBus, and the logistics button opens
 * WuLiuActivity directly. Each bind also starts a one-second CountDownTimer from the order's
 * remaining seconds. Timers are kept in countDownCounters and tagged on the countdown view, so a
 * recycled view cancels its old timer and clearTimer can cancel them all at once.
 */
package com.tellarix.cloudwarehouse.ui.view.my.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.tellarix.cloudwarehouse.R;
import com.tellarix.cloudwarehouse.adapter.BasicAdapter;
import com.tellarix.cloudwarehouse.common.DropdownPopup;
import com.tellarix.cloudwarehouse.ui.view.my.WuLiuActivity;
import com.tellarix.cloudwarehouse.ui.view.my.bean.OrderBean;
import com.tellarix.cloudwarehouse.widget.NoScrollListView;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class OrderAdapter extends BasicAdapter<OrderBean> {
    private Context context;
    private OnClickListener mOnClickListener;
    /**
     * Every timer started by setViewTime and not yet replaced on its view; clearTimer empties it.
     */
    private List<CountDownTimer> countDownCounters;
    /**
     * Scratch total for the row being bound; getView resets it before summing, so no value carries
     * over between rows.
     */
    private int num;
    /**
     * Labels for the dropdown opened from tvFillter. The chosen index is what matters: 0 goes to
     * the invoice branch and any other index to delete. This array is unrelated to the status
     * parameter of setViewTime.
     */
    private String[] status;

    public OrderAdapter(List<OrderBean> list, Context context, OnClickListener mOnClickListener) {
        super(list, context);
        this.context = context;
        this.mOnClickListener = mOnClickListener;
        countDownCounters = new ArrayList<>();
        status = context.getResources().getStringArray(R.array.operation_inspection_status);
        clearTimer();
    }

    /**
     * Cancels each tracked timer and empties the list. Views keep their tags pointing at cancelled
     * timers, and cancelling one of those again on a later bind does nothing.
     */
    public void clearTimer() {
        if (countDownCounters != null && countDownCounters.size() > 0) {
            for (int i = 0; i < countDownCounters.size(); i++) {
                countDownCounters.get(i).cancel();
            }
            countDownCounters.clear();
        }
    }

    @Override
    public int getCount() {
        // The row count follows the backing list directly, so the list must not be null.
        return list.size();
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final ViewHolder holder;
        if (convertView == null) {
            // A null parent means the root layout attributes of item_g_order are not applied as
            // layout params.
            convertView = LayoutInflater.from(context).inflate(R.layout.item_g_order, null);
            holder = new ViewHolder();
            holder.list_view = (NoScrollListView) convertView.findViewById(R.id.list_view);
            holder.rel1 = (RelativeLayout) convertView.findViewById(R.id.rel1);
            holder.tvFillter = (TextView) convertView.findViewById(R.id.tv_fillter);
            holder.shop_name = (TextView) convertView.findViewById(R.id.shop_name);
            holder.tv_num = (TextView) convertView.findViewById(R.id.tv_num);
            holder.money = (TextView) convertView.findViewById(R.id.money);
            holder.item_myorder_cd = (TextView) convertView.findViewById(R.id.item_myorder_cd);
            holder.tv1 = (TextView) convertView.findViewById(R.id.tv1);
            holder.item_myorder_payment = (TextView) convertView.findViewById(R.id.item_myorder_payment);
            holder.item_myorder_cancel = (TextView) convertView.findViewById(R.id.item_myorder_cancel);
            holder.item_myorder_cds = (TextView) convertView.findViewById(R.id.item_myorder_cds);
            // This tag holds the ViewHolder, while item_myorder_cds carries its own tag holding
            // the running timer.
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // The countdown is started on every bind for the order at this position; setViewTime
        // cancels the timer the view was running for the order it showed before.
        setViewTime(holder.item_myorder_cds, list.get(position).getDjs() + "", holder.tv1, list.get(position).getStatus());
        final OrderBean orderBean = list.get(position);
        holder.shop_name.setText("订单号：" + orderBean.getOrdernum());
        // Every detail quantity is parsed as an int. For example, lines with "2" and "3" give 5,
        // shown as "共5件商品"; a non-numeric quantity makes parseInt throw and the bind fails.
        num = 0;
        for (int i = 0; i < orderBean.getDetail().size(); i++) {
            num += Integer.parseInt(orderBean.getDetail().get(i).getNum());
        }
        holder.tv_num.setText("共" + num + "件商品    实付款：");
        // When is_integral is "1", the integral_num resource is shown with use_integral; otherwise
        // "¥" is put before allprice. TextUtils.equals treats a null flag as not "1".
        holder.money.setText(TextUtils.equals("1", orderBean.getIs_integral()) ? context.getString(R.string.integral_num, orderBean.getUse_integral()) : "¥" + orderBean.getAllprice());
        // A new child adapter is made on every bind, carrying the order id, status and integral
        // flag so that its rows can open the order detail screen.
        OrderChildAdapter orderChildAdapter = new OrderChildAdapter(orderBean.getDetail(), context, list.get(position).getId(), orderBean.getStatus(), orderBean.getIs_integral());
        holder.list_view.setAdapter(orderChildAdapter);
        orderChildAdapter.notifyDataSetChanged();
        // Each branch resets the visibility of the shared views because rows are recycled. A
        // status outside "0" to "5" changes nothing and keeps the previous row's layout, and a
        // null status makes the switch throw.
        switch (orderBean.getStatus()) {
            // Cancelled layout: the countdown is hidden, only a "重新下单" button is shown, and the
            // cancel slot stays INVISIBLE so it still takes up space.
            case "0":
                holder.tvFillter.setVisibility(View.GONE);
                holder.rel1.setVisibility(View.GONE);
                holder.item_myorder_cd.setVisibility(View.VISIBLE);
                holder.item_myorder_cds.setVisibility(View.GONE);
                holder.item_myorder_cd.setText("已取消");
                holder.item_myorder_cd.setTextColor(context.getResources().getColor(R.color.colorFF99));
                holder.tv1.setVisibility(View.INVISIBLE);
                holder.item_myorder_payment.setVisibility(View.VISIBLE);
                holder.item_myorder_cancel.setVisibility(View.INVISIBLE);
                holder.item_myorder_payment.setText("重新下单");
                holder.item_myorder_payment.setTextColor(context.getResources().getColor(R.color.color_FFED));
                holder.item_myorder_payment.setBackgroundResource(R.drawable.bg_orger_radius25dp);
                break;
            case "2":
                holder.tvFillter.setVisibility(View.GONE);
                holder.rel1.setVisibility(View.GONE);
                holder.item_myorder_cds.setVisibility(View.GONE);
                holder.item_myorder_cd.setVisibility(View.VISIBLE);
                holder.item_myorder_cd.setText("待商家发货");
                holder.item_myorder_cd.setTextColor(context.getResources().getColor(R.color.color_FFED));
                holder.tv1.setVisibility(View.GONE);
                holder.item_myorder_cancel.setVisibility(View.GONE);
                holder.item_myorder_payment.setVisibility(View.VISIBLE);
                holder.item_myorder_payment.setText("提醒商家");
                holder.item_myorder_payment.setTextColor(context.getResources().getColor(R.color.colorBlack));
                holder.item_myorder_payment.setBackgroundResource(R.drawable.int_back_circle_bg);
                break;
            // Status "3" shows the countdown plus a logistics button and a confirm-receipt button.
            case "3":
                holder.tvFillter.setVisibility(View.GONE);
                holder.rel1.setVisibility(View.GONE);
                holder.item_myorder_cds.setVisibility(View.VISIBLE);
                holder.item_myorder_cds.setTextColor(context.getResources().getColor(R.color.color_FFED));
                holder.item_myorder_cd.setVisibility(View.GONE);
                holder.item_myorder_cancel.setVisibility(View.VISIBLE);
                holder.item_myorder_cancel.setText("查看物流");
                holder.item_myorder_cancel.setTextColor(context.getResources().getColor(R.color.colorFF99));
                holder.item_myorder_cancel.setBackgroundResource(R.drawable.int_d8_circle_bg);
                holder.item_myorder_payment.setVisibility(View.VISIBLE);
                holder.item_myorder_payment.setText("确认收货");
                holder.item_myorder_payment.setTextColor(context.getResources().getColor(R.color.color_FFED));
                holder.item_myorder_payment.setBackgroundResource(R.drawable.bg_orger_radius25dp);
                break;
            // This branch also hides tvFillter and tv1, which a recycled view may still show.
            case "1":
                holder.tvFillter.setVisibility(View.GONE);
                holder.tv1.setVisibility(View.GONE);
                holder.item_myorder_cds.setVisibility(View.VISIBLE);
                holder.item_myorder_cd.setVisibility(View.GONE);
                holder.item_myorder_cancel.setVisibility(View.VISIBLE);
                holder.item_myorder_cancel.setText("取消订单");
                holder.item_myorder_cancel.setTextColor(context.getResources().getColor(R.color.colorFF99));
                holder.item_myorder_cancel.setBackgroundResource(R.drawable.int_d8_circle_bg);
                holder.item_myorder_payment.setVisibility(View.VISIBLE);
                holder.rel1.setVisibility(View.GONE);
                holder.item_myorder_payment.setText("立即支付");
                holder.item_myorder_payment.setTextColor(context.getResources().getColor(R.color.colorff37));
                holder.item_myorder_payment.setBackgroundResource(R.drawable.int_f3_circle_bg);
                break;
            // Status "4" is the only branch that makes rel1 visible, the view the dropdown is
            // anchored to.
            case "4":
                holder.tvFillter.setVisibility(View.GONE);
                holder.rel1.setVisibility(View.VISIBLE);
                holder.item_myorder_cd.setVisibility(View.VISIBLE);
                holder.item_myorder_cds.setVisibility(View.GONE);
                holder.item_myorder_cd.setTextColor(context.getResources().getColor(R.color.color_FFED));
                holder.item_myorder_cd.setText("待评价");
                holder.tv1.setVisibility(View.GONE);
                holder.item_myorder_cancel.setVisibility(View.VISIBLE);
                holder.item_myorder_cancel.setText("申请售后");
                holder.item_myorder_cancel.setTextColor(context.getResources().getColor(R.color.colorFF99));
                holder.item_myorder_cancel.setBackgroundResource(R.drawable.int_d8_circle_bg);
                holder.item_myorder_payment.setVisibility(View.VISIBLE);
                holder.item_myorder_payment.setText("待评价");
                holder.item_myorder_payment.setTextColor(context.getResources().getColor(R.color.color_FFED));
                holder.item_myorder_payment.setBackgroundResource(R.drawable.bg_orger_radius25dp);
                break;
            // Status "5" is the only branch that shows tvFillter, so only finished orders can open
            // the dropdown. It is also the only branch that gives tv1 its text.
            case "5":
                holder.rel1.setVisibility(View.GONE);
                holder.tvFillter.setVisibility(View.VISIBLE);
                holder.item_myorder_cd.setVisibility(View.VISIBLE);
                holder.item_myorder_cds.setVisibility(View.GONE);
                holder.item_myorder_cd.setText("已完成");
                holder.item_myorder_cd.setTextColor(context.getResources().getColor(R.color.colorFF99));
                holder.tv1.setVisibility(View.VISIBLE);
                holder.item_myorder_payment.setVisibility(View.VISIBLE);
                holder.item_myorder_cancel.setVisibility(View.VISIBLE);
                holder.tv1.setText("隐藏商品");
                holder.tv1.setTextColor(context.getResources().getColor(R.color.colorFF99));
                holder.tv1.setBackgroundResource(R.drawable.int_d8_circle_bg);
                holder.item_myorder_cancel.setText("申请售后");
                holder.item_myorder_cancel.setTextColor(context.getResources().getColor(R.color.colorFF99));
                holder.item_myorder_cancel.setBackgroundResource(R.drawable.int_d8_circle_bg);
                holder.item_myorder_payment.setText("再来一单");
                holder.item_myorder_payment.setTextColor(context.getResources().getColor(R.color.color_FFED));
                holder.item_myorder_payment.setBackgroundResource(R.drawable.bg_orger_radius25dp);
                break;
        }
        // The dropdown, anchored on rel1, reads is_kaipiao for index 0: "0" calls onClicksFa with
        // the order id, while "1" and "2" pass that same value to onClickZlSS. Any other value
        // does nothing, and a null one throws from equals.
        holder.tvFillter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // These listeners read list.get(position) when clicked, not when bound, so they
                // act on whatever order sits at that index by then. orderBean, by contrast, is the
                // order captured at bind time.
                DropdownPopup dropdownPopup = new DropdownPopup(context, holder.rel1, status, new DropdownPopup.OnItemSeletedListener() {
                    @Override
                    public void onItemSeleted(int index) {
                        if (index == 0) {
                            if (list.get(position).getIs_kaipiao().equals("0")) {
                                mOnClickListener.onClicksFa(list.get(position).getId());
                            } else if (list.get(position).getIs_kaipiao().equals("1")) {
                                mOnClickListener.onClickZlSS("1");
                            } else if (list.get(position).getIs_kaipiao().equals("2")) {
                                mOnClickListener.onClickZlSS("2");
                            }

                        } else {
                            mOnClickListener.onClicksdel(list.get(position).getId());
                        }
                    }
                });
                dropdownPopup.show();
            }
        });
        // The payment button dispatches on status: "1" pays with id, order number and total price,
        // "2" calls onClicks with empty extras, "3" confirms receipt, "4" sends the order as JSON
        // for review, and "0" and "5" both call onClickZl.
        holder.item_myorder_payment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (list.get(position).getStatus()) {
                    case "1":
                        mOnClickListener.onClick(list.get(position).getId(), list.get(position).getOrdernum(), list.get(position).getAllprice());
                        break;
                    case "2":
                        mOnClickListener.onClicks(list.get(position).getId(), "", "");
                        break;
                    case "3":
                        mOnClickListener.onClicksd(list.get(position).getId());
                        break;
                    case "4":
                        // The whole bound OrderBean is serialized with Gson so the callback
                        // receives every field of the order in one string.
                        String jsonChaiFen = new Gson().toJson(orderBean);
                        mOnClickListener.onClickspj(list.get(position).getId(), jsonChaiFen);
                        break;
                    case "5":
                        mOnClickListener.onClickZl(list.get(position).getId());
                        break;
                    case "0":
                        mOnClickListener.onClickZl(list.get(position).getId());
                        break;
                }
            }
        });
        // Status "1" posts an OrderInfoEvent with the order id as invoiceorder_id and anInt 1, "3"
        // opens WuLiuActivity with the id as extra "id", and "4" calls onClicksSh with the order
        // as JSON. Any other status does nothing.
        holder.item_myorder_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (list.get(position).getStatus()) {
                    case "1":
                        EventBus.getDefault().post(new OrderInfoEvent("", list.get(position).getId(), "", "", "", 1));
                        break;
                    case "2":
                        break;
                    case "3":
                        context.startActivity(new Intent(context, WuLiuActivity.class).putExtra("id", list.get(position).getId()));
                        break;
                    case "4":
                        String jsonChaiFen = new Gson().toJson(orderBean);
                        mOnClickListener.onClicksSh(list.get(position).getId(), jsonChaiFen);
                        break;
                }
            }
        });
        // tv1 reacts only for status "5", passing the order id and goods_id to onClickYc.
        holder.tv1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (list.get(position).getStatus()) {
                    case "1":
                        break;
                    case "2":
                        break;
                    case "3":
                        break;
                    case "4":
                        break;
                    case "5":
                        mOnClickListener.onClickYc(list.get(position).getId(), list.get(position).getGoods_id());
                        break;
                }
            }
        });
        return convertView;
    }

    /**
     * Converts the order's seconds to milliseconds, cancels the timer the view was tagged with,
     * and starts a timer that ticks once a second. The new timer is both tracked and tagged so
     * that clearTimer and the next bind can find it. A non-numeric time makes parseLong throw.
     */
    private void setViewTime(final TextView timeText, final String time, final TextView textView, final String status) {
        // countdown from the remaining seconds given by the order
        long times = Long.parseLong(time) * 1000;
        Object oldTimer = timeText.getTag();
        if (oldTimer instanceof CountDownTimer) {
            ((CountDownTimer) oldTimer).cancel();
            countDownCounters.remove(oldTimer);
        }
        // A remaining time of zero or less makes start call onFinish at once, so both views are
        // hidden straight away.
        CountDownTimer countDownCounter = new CountDownTimer(times, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // For example, 3725000 ms gives t=3725, tt=62, seconds 5 → "05", minutes 2 → "02"
                // and hours "1", shown as 1:02:05. With 125 seconds the hour count is 0, so only
                // 02:05 is shown.
                long t = millisUntilFinished / 1000;
                long tt = t / 60;
                String ss = (t % 60) + "";
                String mm = (tt % 60) + "";
                String hh = tt / 60 + "";
                if (mm.length() == 1) {
                    mm = "0" + mm;
                }
                if (ss.length() == 1) {
                    ss = "0" + ss;
                }
                // Here status is the order status passed in, not the label array field. "1" gets
                // the "待支付" prefix and every other status gets "待收货".
                if (status.equals("1")) {
                    if (tt / 60 > 0) {
                        timeText.setText("待支付  " + hh + ":" + mm + ":" + ss);
                    } else {
                        timeText.setText("待支付  " + mm + ":" + ss);
                    }
                } else {
                    if (tt / 60 > 0) {
                        timeText.setText("待收货  " + hh + ":" + mm + ":" + ss);
                    } else {
                        timeText.setText("待收货  " + mm + ":" + ss);
                    }
                }
            }

            @Override
            public void onFinish() {
                timeText.setText("剩余00:00");
                // Both the countdown view and tv1 stay hidden until a later bind sets their
                // visibility again.
                textView.setVisibility(View.INVISIBLE);
                timeText.setVisibility(View.INVISIBLE);
            }
        };
        countDownCounter.start();
        // Tracked so clearTimer can cancel it, and tagged so the next bind of this view replaces
        // it.
        countDownCounters.add(countDownCounter);
        timeText.setTag(countDownCounter);
    }

    /**
     * Callbacks for the row buttons and dropdown; which method fires depends on the order status
     * or dropdown index, as traced in getView.
     */
    public interface OnClickListener {
        void onClick(String id, String ordnum, String money);

        void onClicks(String id, String index, String code);

        void onClickZl(String id);

        void onClicksFa(String id);

        /**
         * Called from the cancel button on status "4", with the order serialized as JSON.
         */
        void onClicksSh(String id, String sh);

        /**
         * Called from the payment button on status "4", also with the order as JSON.
         */
        void onClickspj(String id, String sh);

        void onClicksd(String id);

        void onClicksdel(String id);

        /**
         * Receives the order id and its goods_id from tv1 on status "5".
         */
        void onClickYc(String id, String index);

        /**
         * Receives the is_kaipiao value, "1" or "2", chosen at dropdown index 0.
         */
        void onClickZlSS(String ishide);
    }

    /**
     * Non-static inner class, so each instance is tied to an OrderAdapter. The cancel click fills
     * only invoiceorder_id and anInt and posts it on the default EventBus, where subscribers
     * receive it by type.
     */
    public class OrderInfoEvent {
        private Object content;
        public String invoiceorder_id;
        public int anInt;
        public String code;
        public String money;
        public String index;

        public OrderInfoEvent(Object content, String invoiceorder_id, String code, String money, String index, int anInt) {
            this.content = content;
            this.invoiceorder_id = invoiceorder_id;
            this.anInt = anInt;
            this.code = code;
            this.money = money;
            this.index = index;
        }

        public OrderInfoEvent() {
        }

        public Object getContent() {
            return content;
        }

        public void setContent(Object content) {
            this.content = content;
        }
    }

    /**
     * Caches the row's view lookups so recycled rows skip findViewById.
     */
    class ViewHolder {
        TextView shop_name;
        TextView tv_num;
        TextView money;
        NoScrollListView list_view;
        TextView item_myorder_cancel, item_myorder_payment, item_myorder_cds;
        TextView item_myorder_cd;
        TextView tv1, tvFillter;
        RelativeLayout rel1;

    }
}
