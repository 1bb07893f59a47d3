/*
 * Customizes the EaseUI chat screen. It registers itself as the fragment helper, runs the base
 * setup and hides the title bar. Through onSetMessageAttributes it stamps the user's own nickname
 * and avatar, and the peer's when given, onto messages. Its row provider sends text messages that
 * carry a "msgtype" JSON attribute to a goods-info presenter. The other helper callbacks do
 * nothing or return false.
 */
package com.tellarix.cloudwarehouse.ui.view.message.im.fragment;

import android.view.View;
import android.widget.BaseAdapter;

import com.tellarix.cloudwarehouse.utils.ChatRowGoodsInfoPresenter;
import com.tellarix.cloudwarehouse.utils.SpUtils;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.ui.EaseChatFragment;
import com.hyphenate.easeui.widget.chatrow.EaseCustomChatRowProvider;
import com.hyphenate.easeui.widget.presenter.EaseChatRowPresenter;
import com.hyphenate.exceptions.HyphenateException;

import org.json.JSONObject;

public class ChatFragment extends EaseChatFragment implements EaseChatFragment.EaseChatFragmentHelper {

    /**
     * Row type the provider reports for goods-info messages; 0 means no custom row.
     */
    private static final int MESSAGE_TYPE_GOODS_INFO = 10;

    public ChatFragment(){
    }

    @Override
    protected void setUpView() {
    	// Registered before the base setup runs, so that setup already has this helper.
    	setChatFragmentHelper(this);
    	super.setUpView();
        hideTitleBar();
    }

    @Override
    public void onSetMessageAttributes(EMMessage message) {
        // Own nickname and avatar come from the name and image preferences, empty strings when
        // unset.
        message.setAttribute("userNick", SpUtils.getString("name",""));
        message.setAttribute("userAvatar", SpUtils.getString("image",""));
        // Needs non-null arguments; the peer's nickname is copied only when an avatar argument is
        // present.
        if (getArguments().getString("otherUserAvatar") != null) {
            message.setAttribute("otherUserAvatar", getArguments().getString("otherUserAvatar"));
            message.setAttribute("otherUserNick", getArguments().getString("otherUserNick"));
        }
    }

    public void receiveTransferMsg() {
        setHintShow();
    }

    @Override
	public void onEnterToChatDetails() {
	}

	@Override
	public void onAvatarClick(String username) {
	}

	@Override
	public void onAvatarLongClick(String username) {
	}

	@Override
	public boolean onMessageBubbleClick(EMMessage message) {
		return false;
	}

    @Override
    public EaseCustomChatRowProvider onSetCustomChatRowProvider() {
        return new CustomChatRowProvider();
    }

    private final class CustomChatRowProvider implements EaseCustomChatRowProvider {

        @Override
        public int getCustomChatRowType(EMMessage message) {
            // Only a text message whose msgtype attribute yields a JSON object gets type 10; a
            // HyphenateException is printed and the message falls back to 0.
            if(message.getType() == EMMessage.Type.TXT){
                try {
                    JSONObject object = message.getJSONObjectAttribute("msgtype");
                    if(object!=null){
                        return MESSAGE_TYPE_GOODS_INFO;
                    }
                } catch (HyphenateException e) {
                    e.printStackTrace();
                }
            }
            return 0;
        }

        @Override
        public EaseChatRowPresenter getCustomChatRow(EMMessage message, int position, BaseAdapter adapter) {
            // Uses the same test as getCustomChatRowType, so a message typed 10 gets a
            // ChatRowGoodsInfoPresenter; any other message gets null.
            if(message.getType() == EMMessage.Type.TXT) {
                try {
                    JSONObject object = message.getJSONObjectAttribute("msgtype");
                    if(object!=null) return new ChatRowGoodsInfoPresenter();
                } catch (HyphenateException e) {
                    e.printStackTrace();
                }
            }
            return null;
        }

        @Override
        public int getCustomChatRowTypeCount() {
            // Reported custom row type count; this provider itself only yields type 10.
            return 15;
        }
    }

	@Override
	public void onMessageBubbleLongClick(EMMessage message) {

	}

	@Override
	public boolean onExtendMenuItemClick(int itemId, View view) {
		return false;
	}


}
