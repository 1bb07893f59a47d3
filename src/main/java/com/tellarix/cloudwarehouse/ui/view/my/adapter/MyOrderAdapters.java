/*
 * Feeds a RecyclerView with order rows. setData stores the list, cancels any running countdowns
 * and refreshes the list. onBindViewHolder fills each row with the order number, item count, price
 * or points, a nested OrderChildAdapter for the line items, and a status-specific set of labels
 * and buttons. Each bind also starts a per-second CountDownTimer, and its label wording depends on
 * the status. The timers are tracked in countDownCounters and stored in their TextView's tag, so a
 * rebound row or a new data set cancels the old ones. Button and popup clicks are mapped from the
 * order's status string to calls on the host's OnClickListener; only the logistics button starts
 * WuLiuActivity directly.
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

import androidx.recyclerview.widget.RecyclerView;

import com.tellarix.cloudwarehouse.R;
import com.tellarix.cloudwarehouse.common.DropdownPopup;
import com.tellarix.cloudwarehouse.ui.view.my.WuLiuActivity;
import com.tellarix.cloudwarehouse.ui.view.my.bean.OrderBean;
import com.tellarix.cloudwarehouse.widget.NoScrollListView;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

public class MyOrderAdapters extends RecyclerView.Adapter {
    /**
     * The list passed to setData is kept by reference, not copied. A null list counts as empty.
     */
    private List<OrderBean> mLists;
    private List<String> mTimes = new ArrayList<>();
    private OnClickListener mOnClickListener;
    private Context mContext;
    /**
     * Scratch total reused by every bind; it is reset to 0 before each order's quantities are
     * summed.
     */
    private int num;
    /**
     * Every timer started by setViewTime, so that clearTimer can cancel all of them at once.
     */
    private List<CountDownTimer> countDownCounters;
    /**
     * Labels for the per-row dropdown, loaded once from operation_inspection_status. Index 0 and
     * every other index lead to different callbacks.
     */
    private String[] status;

    /**
     * The context is used to inflate rows, read resources and start WuLiuActivity. At this point
     * countDownCounters is empty, so clearTimer does nothing.
     */
    public MyOrderAdapters(Context context, OnClickListener onClickListener) {
        this.mContext = context;
        countDownCounters = new ArrayList<>();
        this.mOnClickListener = onClickListener;
        status = mContext.getResources().getStringArray(R.array.operation_inspection_status);
        clearTimer();
    }

    /**
     * Timers are cancelled before notifyDataSetChanged so that countdowns from the previous list
     * stop writing into rows that are about to show other orders.
     */
    public void setData(List<OrderBean> messages) {
        this.mLists = messages;
        clearTimer();
        notifyDataSetChanged();
    }

    /**
     * Cancels each tracked timer and empties the list. The TextView tags still point at the
     * cancelled timers, and setViewTime cancels them again on the next bind of that view.
     */
    public void clearTimer() {
        if (countDownCounters != null && countDownCounters.size() > 0) {
            for (int i = 0; i < countDownCounters.size(); i++) {
                countDownCounters.get(i).cancel();
            }
            countDownCounters.clear();

        }

    }

    /**
     * Null and empty lists both report zero rows, so the adapter can be attached before setData is
     * called.
     */
    @Override
    public int getItemCount() {
        if (mLists != null && mLists.size() > 0) {
            return mLists.size();
        } else {
            return 0;
        }
    }

    /**
     * Returns the position itself, so an id belongs to the slot, not to the order shown in it.
     */
    @Override
    public long getItemId(int i) {
        return i;
    }

    /**
     * The view type is ignored: every row inflates item_g_order, and the view lookups happen once,
     * in AdapterHolder.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_g_order, viewGroup, false);
        return new AdapterHolder(view);
    }

    /**
     * Each of the six known statuses sets the visibility of all six status views (rel1, tv1, both
     * status labels and both buttons), so a recycled row is fully reset. Listeners are replaced,
     * not added. They read mLists.get(position) when clicked, so they act on whatever order
     * occupies that index at click time.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolders, final int position) {
        final AdapterHolder holder = (AdapterHolder) viewHolders;

        // Every bind starts a new timer, even for statuses that hide this view. The timer this
        // row held before is cancelled first, so only one timer runs per row.
        setViewTime(holder.item_myorder_cds, mLists.get(position).getDjs() + "", holder.tv1, mLists.get(position).getStatus());
        final OrderBean orderBean = mLists.get(position);
        holder.shop_name.setText("订单号：" + orderBean.getOrdernum());
        // Sums the quantity strings of all line items; for example, quantities "2" and "3" give a
        // count of 5. A non-numeric quantity throws NumberFormatException out of the bind.
        num = 0;
        for (int i = 0; i < orderBean.getDetail().size(); i++) {
            num += Integer.parseInt(orderBean.getDetail().get(i).getNum());
        }
        holder.tv_num.setText("共" + num + "件商品    实付款：");
        holder.money.setText("¥" + orderBean.getAllprice());


        // Points orders, marked by is_integral "1", replace the price with the used points
        // formatted through integral_num. Any other value shows the total price with a ¥ prefix.
        if (TextUtils.equals("1", orderBean.getIs_integral())) {
            holder.money.setText(mContext.getString(R.string.integral_num, orderBean.getUse_integral()));
        } else {
            holder.money.setText("¥" + orderBean.getAllprice());
        }
        // A new child adapter is built on every bind. It receives the line items together with the
        // order id, status and points flag.
        final OrderChildAdapter orderChildAdapter = new OrderChildAdapter(orderBean.getDetail(), mContext, mLists.get(position).getId(), mLists.get(position).getStatus(), orderBean.getIs_integral());
        holder.list_view.setAdapter(orderChildAdapter);
        orderChildAdapter.notifyDataSetChanged();
        //0已取消 1待支付 2待发货 3待收货 4待评价 5已完成
        switch (orderBean.getStatus()) {
            // A status outside "0" to "5" matches no case, and the row's buttons keep whatever
            // state the recycled view had.
            case "0":

                holder.rel1.setVisibility(View.GONE);
                holder.item_myorder_cd.setVisibility(View.VISIBLE);
                holder.item_myorder_cds.setVisibility(View.GONE);
                holder.item_myorder_cd.setText("已取消");
                holder.item_myorder_cd.setTextColor(mContext.getResources().getColor(R.color.colorFF99));
                holder.tv1.setVisibility(View.INVISIBLE);
                holder.item_myorder_payment.setVisibility(View.VISIBLE);

                holder.item_myorder_cancel.setVisibility(View.INVISIBLE);
                holder.item_myorder_payment.setText("重新下单");
                holder.item_myorder_payment.setTextColor(mContext.getResources().getColor(R.color.color_FFED));
                holder.item_myorder_payment.setBackgroundResource(R.drawable.bg_orger_radius25dp);

                break;

            // Awaiting payment: the countdown label item_myorder_cds replaces the static status
            // label, and both the cancel and the pay buttons are shown.
            case "1":

                holder.tv1.setVisibility(View.GONE);
                holder.item_myorder_cds.setVisibility(View.VISIBLE);
                holder.item_myorder_cd.setVisibility(View.GONE);
                holder.item_myorder_cancel.setVisibility(View.VISIBLE);
                holder.item_myorder_cancel.setText("取消订单");
                holder.item_myorder_cancel.setTextColor(mContext.getResources().getColor(R.color.colorFF99));
                holder.item_myorder_cancel.setBackgroundResource(R.drawable.int_d8_circle_bg);
                holder.item_myorder_payment.setVisibility(View.VISIBLE);
                holder.rel1.setVisibility(View.GONE);
                holder.item_myorder_payment.setText("立即支付");
                holder.item_myorder_payment.setTextColor(mContext.getResources().getColor(R.color.colorff37));
                holder.item_myorder_payment.setBackgroundResource(R.drawable.int_f3_circle_bg);

                break;

            case "2":
                holder.rel1.setVisibility(View.GONE);
                holder.item_myorder_cds.setVisibility(View.GONE);
                holder.item_myorder_cd.setVisibility(View.VISIBLE);
                holder.item_myorder_cd.setText("待商家发货");
                holder.item_myorder_cd.setTextColor(mContext.getResources().getColor(R.color.color_FFED));
                holder.tv1.setVisibility(View.GONE);
                holder.item_myorder_cancel.setVisibility(View.GONE);
                holder.item_myorder_payment.setVisibility(View.VISIBLE);
                holder.item_myorder_payment.setText("提醒商家");
                holder.item_myorder_payment.setTextColor(mContext.getResources().getColor(R.color.colorBlack));
                holder.item_myorder_payment.setBackgroundResource(R.drawable.int_back_circle_bg);

                break;
            case "3":

                // Awaiting receipt also shows the countdown, here recoloured. The cancel slot
                // opens logistics, and the payment slot confirms receipt.
                holder.tv1.setVisibility(View.GONE);
                holder.rel1.setVisibility(View.GONE);
                holder.item_myorder_cds.setVisibility(View.VISIBLE);
                holder.item_myorder_cds.setTextColor(mContext.getResources().getColor(R.color.color_FFED));
                holder.item_myorder_cd.setVisibility(View.GONE);
                holder.item_myorder_cancel.setVisibility(View.VISIBLE);
                holder.item_myorder_cancel.setText("查看物流");
                holder.item_myorder_cancel.setTextColor(mContext.getResources().getColor(R.color.colorFF99));
                holder.item_myorder_cancel.setBackgroundResource(R.drawable.int_d8_circle_bg);
                holder.item_myorder_payment.setVisibility(View.VISIBLE);
                holder.item_myorder_payment.setText("确认收货");
                holder.item_myorder_payment.setTextColor(mContext.getResources().getColor(R.color.color_FFED));
                holder.item_myorder_payment.setBackgroundResource(R.drawable.bg_orger_radius25dp);

                break;
            case "4":
                holder.item_myorder_cd.setVisibility(View.VISIBLE);
                holder.item_myorder_cds.setVisibility(View.GONE);
                holder.item_myorder_cd.setTextColor(mContext.getResources().getColor(R.color.color_FFED));
                holder.item_myorder_cd.setText("待评价");
                holder.tv1.setVisibility(View.GONE);
                holder.item_myorder_cancel.setVisibility(View.VISIBLE);
                holder.item_myorder_cancel.setText("申请售后");
                holder.item_myorder_cancel.setTextColor(mContext.getResources().getColor(R.color.colorFF99));
                holder.item_myorder_cancel.setBackgroundResource(R.drawable.int_d8_circle_bg);
                holder.item_myorder_payment.setVisibility(View.VISIBLE);
                holder.item_myorder_payment.setText("待评价");
                holder.item_myorder_payment.setTextColor(mContext.getResources().getColor(R.color.color_FFED));
                holder.item_myorder_payment.setBackgroundResource(R.drawable.bg_orger_radius25dp);
                // An is_7day value of "1" hides the after-sales button made visible just above;
                // any other value keeps it shown.
                if (mLists.get(position).getIs_7day().equals("1")) {
                    holder.item_myorder_cancel.setVisibility(View.GONE);
                } else {
                    holder.item_myorder_cancel.setVisibility(View.VISIBLE);
                }
                holder.rel1.setVisibility(View.VISIBLE);


                break;
            case "5":
                holder.rel1.setVisibility(View.VISIBLE);
                holder.item_myorder_cd.setVisibility(View.VISIBLE);
                holder.item_myorder_cds.setVisibility(View.GONE);
                holder.item_myorder_cd.setText("已完成");
                holder.item_myorder_cd.setTextColor(mContext.getResources().getColor(R.color.colorFF99));
                holder.tv1.setVisibility(View.VISIBLE);
                holder.item_myorder_payment.setVisibility(View.VISIBLE);
                holder.item_myorder_cancel.setVisibility(View.VISIBLE);
                holder.tv1.setText("隐藏商品");
                holder.tv1.setTextColor(mContext.getResources().getColor(R.color.colorFF99));
                holder.tv1.setBackgroundResource(R.drawable.int_d8_circle_bg);
                holder.item_myorder_cancel.setText("申请售后");
                holder.item_myorder_cancel.setTextColor(mContext.getResources().getColor(R.color.colorFF99));
                holder.item_myorder_cancel.setBackgroundResource(R.drawable.int_d8_circle_bg);
                holder.item_myorder_payment.setText("再来一单");
                holder.item_myorder_payment.setTextColor(mContext.getResources().getColor(R.color.color_FFED));
                holder.item_myorder_payment.setBackgroundResource(R.drawable.bg_orger_radius25dp);
                // is_yincang "1" hides the tv1 button that this branch made visible a few lines
                // earlier.
                if (orderBean.getIs_yincang().equals("1")) {
                    holder.tv1.setVisibility(View.GONE);
                } else {
                    holder.tv1.setVisibility(View.VISIBLE);
                }
                if (mLists.get(position).getIs_7day().equals("1")) {
                    holder.item_myorder_cancel.setVisibility(View.GONE);
                } else {
                    holder.item_myorder_cancel.setVisibility(View.VISIBLE);
                }
                break;


        }

        // The dropdown is anchored at rel1, which only statuses "4" and "5" make visible.
        holder.tvFillter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                new DropdownPopup(mContext, holder.rel1, status, new DropdownPopup.OnItemSeletedListener() {
                    @Override
                    public void onItemSeleted(int index) {
                        // For the first entry, is_kaipiao decides the call. "0" passes the order
                        // id to onClicksFa, "1" and "2" pass the flag itself to onClickZlSS, and
                        // any other value does nothing. Every other entry calls onClicksdel with
                        // the order id.
                        if (index == 0) {
                            if (mLists.get(position).getIs_kaipiao().equals("0")) {
                                mOnClickListener.onClicksFa(mLists.get(position).getId());
                            } else if (mLists.get(position).getIs_kaipiao().equals("1")) {
                                mOnClickListener.onClickZlSS("1");
                            } else if (mLists.get(position).getIs_kaipiao().equals("2")) {
                                mOnClickListener.onClickZlSS("2");
                            }
                        } else {
                            mOnClickListener.onClicksdel(mLists.get(position).getId());
                        }
                    }
                }).show();

            }
        });
        holder.item_myorder_payment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Maps the status to an action slot. Status "3", for example, gives slot 2, which
                // calls onClicksd. "0" gives slot 5 and "5" gives slot 4, and both of those call
                // onClickZl. An unknown status keeps -1 and does nothing.
                int index = -1;
                switch (mLists.get(position).getStatus()) {
                    case "0":
                        index = 5;
                        break;
                    case "1":
                        index = 0;
                        break;
                    case "2":
                        index = 1;
                        break;
                    case "3":
                        index = 2;
                        break;
                    case "4":
                        index = 3;
                        break;
                    case "5":
                        index = 4;
                        break;
                }
                switch (index) {
                    case 0:
                        mOnClickListener.onClick(mLists.get(position).getId(), mLists.get(position).getOrdernum(),mLists.get(position).getAllprice());
                        break;
                    case 1:
                        mOnClickListener.onClicks(mLists.get(position).getId(), "", "");
                        break;
                    case 2:
                        mOnClickListener.onClicksd(mLists.get(position).getId());
                        break;
                    case 3:
                        //skuinfo,商品信息
                        String skuinfo = new Gson().toJson(orderBean);
                        // Gson serializes the entire OrderBean, not only its line items, and the
                        // JSON string is passed along with the id.
                        mOnClickListener.onClickspj(mLists.get(position).getId(), skuinfo);

                        break;
                    case 4:
                        mOnClickListener.onClickZl(mLists.get(position).getId());

                        break;
                    case 5:
                        mOnClickListener.onClickZl(mLists.get(position).getId());


                        break;
                }
            }
        });
        holder.item_myorder_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Status "0" has no mapping, and status "2" maps to slot 1, which has no case
                // below. A click does nothing for those statuses, and both of them hide this
                // button.
                int indexs = -1;
                switch (mLists.get(position).getStatus()) {
                    case "1":
                        indexs = 0;
                        break;
                    case "2":
                        indexs = 1;
                        break;
                    case "3":
                        indexs = 2;
                        break;
                    case "4":
                        indexs = 3;
                        break;
                    case "5":
                        indexs = 4;
                        break;
                }
                switch (indexs) {
                    case 0:
                        mOnClickListener.onClickZlQxdd(mLists.get(position).getId());
                        break;
                    // Logistics is opened here directly, with the order id as the "id" extra,
                    // rather than through the listener.
                    case 2:
                        //跳转物流
                        mContext.startActivity(new Intent(mContext, WuLiuActivity.class).putExtra("id", mLists.get(position).getId()));
                        break;
                    // Statuses "4" and "5" share the after-sales call, again sending the order
                    // serialized by Gson.
                    case 3:
                    case 4:
                       //skuinfo,商品信息
                        String skuinfo = new Gson().toJson(orderBean);
                        mOnClickListener.onClicksSh(mLists.get(position).getId(), skuinfo);


                        break;
                }
            }
        });
        holder.tv1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int indexs = -1;
                switch (mLists.get(position).getStatus()) {
                    case "1":
                        indexs = 0;
                        break;
                    case "2":
                        indexs = 1;
                        break;
                    case "3":
                        indexs = 2;
                        break;
                    case "4":
                        indexs = 3;
                        break;
                    case "5":
                        indexs = 4;
                        break;
                }

                // tv1 acts only for status "5", where it is the hide-goods button. The call
                // carries the order id and goods_id.
                if (indexs == 4) {
                    mOnClickListener.onClickYc(mLists.get(position).getId(), mLists.get(position).getGoods_id());
                }

            }
        });


    }


    //传入的时间单位为秒
    private void setViewTime(final TextView textView, String content, final TextView xp, final String type) {
        // A recycled TextView still holds the timer from its last bind in its tag. Cancelling that
        // timer and dropping it from countDownCounters keeps two timers from writing into the same
        // label.
        Object oldTimer = textView.getTag();
        if (oldTimer instanceof CountDownTimer) {
            ((CountDownTimer) oldTimer).cancel();
            countDownCounters.remove(oldTimer);
        }
        // content is seconds, taken from the row's djs value as text, and is converted to
        // milliseconds here. A non-numeric string throws NumberFormatException, and zero or a
        // negative value gives a timer that finishes at once.
        final long time = Long.parseLong(content) * 1000;
        // Ticks every second. type is the order status: "1" labels the time as awaiting payment,
        // and any other status labels it as awaiting receipt.
        CountDownTimer countDownCounter = new CountDownTimer(time, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                String strTime = null;
                // Worked example: 3725 s left gives second=3725, cc=62 whole minutes, min=2, sec=5
                // and hour=1, shown as 1:02:05. Under an hour only mm:ss appears. Hours are never
                // zero-padded.
                long second = millisUntilFinished / 1000;
                long cc = second / 60;
                long min = cc % 60;
                long sec = second % 60;
                long hour = cc / 60;
                String minS = min + "";
                String secS = sec + "";
                if (minS.length() == 1) {
                    minS = "0" + minS;
                }
                if (secS.length() == 1) {
                    secS = "0" + secS;
                }

                if (type.equals("1")) {
                    if (hour > 0) {
                        strTime = "待支付  " + hour + ":" + minS + ":" + secS;

                    } else {
                        strTime = "待支付  " + minS + ":" + secS;


                    }
                } else {
                    if (hour > 0) {
                        strTime = "待收货  " + hour + ":" + minS + ":" + secS;

                    } else {
                        strTime = "待收货  " + minS + ":" + secS;


                    }
                }
                textView.setText("" + strTime);
            }

            @Override
            public void onFinish() {

                textView.setText("剩余00:00");
                xp.setVisibility(View.INVISIBLE);
                textView.setVisibility(View.INVISIBLE);
            }
        };
        // The timer is tagged before it starts, so the next bind of this view can find it and
        // cancel it.
        textView.setTag(countDownCounter);
        countDownCounter.start();
        countDownCounters.add(countDownCounter);
    }


    /**
     * Host callbacks. The adapter passes string ids read from the row's OrderBean, and
     * onBindViewHolder decides which callback fires from the status and the pressed button.
     */
    public interface OnClickListener {
        void onClick(String id, String ordernum,String allpricer);

        void onClicks(String id, String tv_shuoming, String tv_money);

        void onClickspj(String id, String info);

        void onClickZl(String id);

        void onClicksd(String id);

        void onClicksFa(String id);

        void onClicksdel(String id);

        void onClickZlQxdd(String id);

        void onClickZlSS(String id);

        void onClicksSh(String id, String info);

        void onClickYc(String id, String goods_id);
    }


    /**
     * Looks up every row view once per holder, so binds don't repeat the findViewById calls.
     */
    private class AdapterHolder extends RecyclerView.ViewHolder {
        NoScrollListView list_view;
        RelativeLayout rel1;
        TextView tvFillter;
        TextView shop_name, tv_num, money, item_myorder_cd, tv1, item_myorder_payment, item_myorder_cancel, item_myorder_cds;

        private AdapterHolder(View itemView) {
            super(itemView);
            list_view = (NoScrollListView) itemView.findViewById(R.id.list_view);
            rel1 = (RelativeLayout) itemView.findViewById(R.id.rel1);
            tvFillter = (TextView) itemView.findViewById(R.id.tv_fillter);
            shop_name = (TextView) itemView.findViewById(R.id.shop_name);
            tv_num = (TextView) itemView.findViewById(R.id.tv_num);
            money = (TextView) itemView.findViewById(R.id.money);
            item_myorder_cd = (TextView) itemView.findViewById(R.id.item_myorder_cd);
            tv1 = (TextView) itemView.findViewById(R.id.tv1);
            item_myorder_payment = (TextView) itemView.findViewById(R.id.item_myorder_payment);
            item_myorder_cancel = (TextView) itemView.findViewById(R.id.item_myorder_cancel);
            item_myorder_cds = (TextView) itemView.findViewById(R.id.item_myorder_cds);

        }

    }

    /**
     * An inner, non-static class, so creating one needs an enclosing MyOrderAdapters instance. It
     * carries an id, code, money, index and an int as public fields, plus a payload object reached
     * through getContent and setContent.
     */
    public class OrderInfoEvent {
        private Object content;
        public String invoiceorder_id, code, money, index;

        public int anInt;

        public OrderInfoEvent(Object content, String id, String code, String money, String index, int a) {
            this.content = content;
            this.invoiceorder_id = id;
            this.anInt = a;
            this.code = code;
            this.money = money;
            this.index = index;
        }

        /**
         * Leaves every string and the payload null, and anInt at 0.
         */
        public OrderInfoEvent() {
            super();
        }

        public Object getContent() {
            return content;
        }

        public void setContent(Object content) {
            this.content = content;
        }
    }
}
