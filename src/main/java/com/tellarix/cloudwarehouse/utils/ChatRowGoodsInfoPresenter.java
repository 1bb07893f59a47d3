/*
 * Registers the goods-card chat row with EaseUI: it creates a ChatRowGoodsInfoCall for each
 * message it is asked to render. When a bubble is clicked, it opens the goods detail screen with
 * the message's "goodsId" attribute.
 */
package com.tellarix.cloudwarehouse.utils;

import android.content.Context;
import android.widget.BaseAdapter;

import com.alibaba.android.arouter.launcher.ARouter;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.widget.chatrow.EaseChatRow;
import com.hyphenate.easeui.widget.presenter.EaseChatRowPresenter;
import com.hyphenate.exceptions.HyphenateException;

public class ChatRowGoodsInfoPresenter extends EaseChatRowPresenter {
    private Context context;

    @Override
    protected EaseChatRow onCreateChatRow(Context cxt, EMMessage message, int position, BaseAdapter adapter) {
        // The context of the most recent row creation is kept, replacing any earlier one.
        this.context = cxt;
        return new ChatRowGoodsInfoCall(cxt, message, position, adapter);
    }

    @Override
    public void onBubbleClick(EMMessage message) {
        // The base click handling runs first, then navigation. A missing "goodsId" only prints the
        // exception and skips navigation.
        super.onBubbleClick(message);
        try {
            String id = message.getStringAttribute("goodsId");
            ARouter.getInstance().build("/home/detail/GoodsDetailActivity")
                    .withString("goods_id", id)
                    .navigation();
        } catch (HyphenateException e) {
            e.printStackTrace();
        }
    }
}
