/*
 * Customizes the EaseUI conversation list. After base setup it hides the title bar, registers a
 * context menu, and takes item clicks and refresh completion itself. A click looks up the stored
 * user for the conversation id, marks it as group or not, and opens ChatActivity; clicking one's
 * own conversation shows a toast instead.
 */
package com.tellarix.cloudwarehouse.ui.view.message.im.fragment;

import android.widget.Toast;

import com.tellarix.cloudwarehouse.R;
import com.tellarix.cloudwarehouse.ui.view.message.MessageFragment;
import com.tellarix.cloudwarehouse.ui.view.message.im.activity.ChatActivity;
import com.tellarix.cloudwarehouse.ui.view.message.im.db.UserTable;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.easeui.adapter.EaseConversationAdapter;
import com.hyphenate.easeui.ui.EaseConversationListFragment;
import com.me.lib_common.bean.UserInfo;

public class ChatListFragment extends EaseConversationListFragment implements EaseConversationAdapter.OnItemClickListener, EaseConversationListFragment.OnRefreshSuccessListener {

    @Override
    protected void setUpView() {
        super.setUpView();
        hideTitleBar();
        registerForContextMenu(conversationListView);//注册上下文菜单
        ((EaseConversationAdapter)conversationListView.getAdapter()).setOnItemClickListener(this);

        setOnRefreshSuccessListener(this);
    }

    @Override
    public void onItemClickListener(int position) {
        EMConversation conversation = conversationListView.getItem(position);
        String username = conversation.conversationId();
        if (username.equals(EMClient.getInstance().getCurrentUser()))
            Toast.makeText(getActivity(), R.string.Cant_chat_with_yourself, Toast.LENGTH_SHORT).show();
        else {
            // Nothing opens when the local user table has no row for this id.
            UserInfo userInfo = new UserTable().getUserById(username);
            if (userInfo != null) {
                if (conversation.isGroup()) {
                    // The flag comes from the conversation rather than the stored value, and is
                    // set before the user is passed to ChatActivity.
                    userInfo.setIsGroup("1");
                } else {
                    userInfo.setIsGroup("0");
                }
                getActivity().startActivity(ChatActivity.goToIntent(getActivity(), userInfo));
            }
        }
    }

    @Override
    public void onRefreshSuccessListener() {
        // Finishes the parent MessageFragment's refresh layout; with any other parent nothing
        // happens.
        if (getParentFragment() instanceof MessageFragment){
            ((MessageFragment)getParentFragment()).refreshLayout.finishRefresh();
        }
    }
}
