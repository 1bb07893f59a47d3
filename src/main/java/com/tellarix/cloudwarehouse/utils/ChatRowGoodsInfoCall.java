/*
 * Renders a goods card inside an EaseUI chat list from the "order" object stored in a message's
 * "msgtype" attribute. onInflateView loads the row layout. onFindViewById then binds two parallel
 * view sets: plain names are filled for sent messages and the "1"-suffixed names for received
 * ones. onSetUpView reads the order fields and fills only the set matching the message direction,
 * hiding the other container. Tapping the received card opens the goods detail screen through
 * ARouter, using the message's separate "goodsId" attribute.
 */
package com.tellarix.cloudwarehouse.utils;

import android.content.Context;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.tellarix.cloudwarehouse.R;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.widget.EaseImageView;
import com.hyphenate.easeui.widget.chatrow.EaseChatRow;
import com.hyphenate.exceptions.HyphenateException;

import org.json.JSONException;
import org.json.JSONObject;

public class ChatRowGoodsInfoCall extends EaseChatRow {

    public LinearLayout lin1, lin2;
    public ImageView ivCover, ivCover1;
    public EaseImageView ivUserhead, ivUserhead1;
    public TextView tvTitle, tvTitle1;
    public TextView tvMoney, tvMoney1;
    public TextView tvSale, tvSale1;
    public TextView name, name1;
    public LinearLayout bubble, bubble1;

    public ChatRowGoodsInfoCall(Context context, EMMessage message, int position, BaseAdapter adapter) {
        super(context, message, position, adapter);
    }

    @Override
    protected void onInflateView() {
        inflater.inflate(R.layout.row_send_goods_info, this);
    }

    @Override
    protected void onFindViewById() {
        // Lookups search the layout inflated into this row by onInflateView, so that inflation
        // must already have happened or every field stays null.
        lin1 = (LinearLayout) findViewById(R.id.lin1);
        lin2 = (LinearLayout) findViewById(R.id.lin2);
        ivCover = (ImageView) findViewById(R.id.iv_cover);
        tvTitle = (TextView) findViewById(R.id.tv_title);
        tvMoney = (TextView) findViewById(R.id.tv_money);
        tvSale = (TextView) findViewById(R.id.tv_sale);
        name = (TextView) findViewById(R.id.name);
        bubble = (LinearLayout) findViewById(R.id.bubble);
        ivUserhead = (EaseImageView) findViewById(R.id.iv_userhead);

        ivCover1 = (ImageView) findViewById(R.id.iv_cover1);
        tvTitle1 = (TextView) findViewById(R.id.tv_title1);
        tvMoney1 = (TextView) findViewById(R.id.tv_money1);
        tvSale1 = (TextView) findViewById(R.id.tv_sale1);
        name1 = (TextView) findViewById(R.id.name1);
        bubble1 = (LinearLayout) findViewById(R.id.bubble1);
        ivUserhead1 = (EaseImageView) findViewById(R.id.iv_userhead1);
    }

    @Override
    protected void onSetUpView() {
        System.out.println("wwwwwwwwwwwwwwwwwww" + message.direct());

        try {
            // Expects an attribute "msgtype" that holds an "order" object; if it or one of its
            // price, desc and img_url is missing, the catch blocks leave the views as inflated and
            // no click handler is set. The app's own cards (ChatActivity.sendGoodsMsg) carry no
            // name, cover or sale_count: those show empty.
            JSONObject jsonObject = message.getJSONObjectAttribute("msgtype")
                    .getJSONObject("order");

            // name and cover use optString, so they may be absent without aborting. price, desc
            // and img_url use getString, so a missing one throws JSONException before any view is
            // touched.
            String title = jsonObject.optString("name");
            String cover = jsonObject.optString("cover");
            String money = jsonObject.getString("price");
            String tvGoodsTitle = jsonObject.getString("desc");
            String img_url = jsonObject.getString("img_url");
            // sale_count is read but not shown.
            String sale_count = jsonObject.optString("sale_count");
            // Only Direct.RECEIVE selects the second set; any other direction, such as SEND, falls
            // to the first. Both containers get an explicit visibility on every set-up, so exactly
            // one card shows whichever direction arrives.
            if (message.direct() == EMMessage.Direct.RECEIVE) {
                lin1.setVisibility(View.GONE);
                lin2.setVisibility(View.VISIBLE);
                name1.setText(title);
                tvTitle1.setText(tvGoodsTitle);
                tvMoney1.setText(money);
                // The order's cover field is drawn as a circular avatar, while img_url fills the
                // product image.
                GlideUtils.setImageCircle(cover, ivUserhead1);
                GlideUtils.setImages(img_url, ivCover1);
            } else {
                lin2.setVisibility(View.GONE);
                lin1.setVisibility(View.VISIBLE);
                name.setText(title);
                tvTitle.setText(tvGoodsTitle);
                tvMoney.setText(money);
                GlideUtils.setImageCircle(cover, ivUserhead);
                GlideUtils.setImages(img_url, ivCover);
            }

            // The listener goes only on bubble1, the received-side bubble, so a sent card gets no
            // click handler here. The goods id is read when tapped, not when set up. If "goodsId"
            // is absent, the HyphenateException is printed and nothing opens.
            bubble1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    try {
                        String id = message.getStringAttribute("goodsId");
                        ARouter.getInstance().build("/home/detail/GoodsDetailActivity")
                                .withString("goods_id", id)
                                .navigation();
                    } catch (HyphenateException e) {
                        e.printStackTrace();
                    }

                }
            });
        } catch (HyphenateException e) {
            e.printStackTrace();
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    /**
     * Left empty, so a message update triggers no refresh of the card.
     */
    @Override
    protected void onViewUpdate(EMMessage msg) {

    }
}
