/*
 * Checks the customer service chat: opening it from the message centre and from a goods detail,
 * sending a text and a goods card, listing the conversation in the centre, and the permission
 * prompt. The chat opens only with record-audio and camera granted through the application shadow;
 * without them the centre shows a dialog first. Views inside the chat are found by type with a
 * depth-first search, and sent messages are read back from the chat client's conversation by id.
 */
package com.tellarix.cloudwarehouse.ui.view.message;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMMessage;
import com.me.lib_common.bean.GoodsDetailBean;
import com.me.lib_common.bean.UserInfo;
import com.tellarix.cloudwarehouse.AppHost;
import com.tellarix.cloudwarehouse.R;
import com.tellarix.cloudwarehouse.TestCmApplication;
import com.tellarix.cloudwarehouse.ui.view.message.im.activity.ChatActivity;
import com.tellarix.shopserver.ShopState;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

/**
 * The customer service chat (a local conversation: the chat servers are stand-ins):
 * opened from the message centre and from a goods detail, a text and a goods card are sent and
 * shown; without the microphone and camera the app asks first. The centre then lists the
 * conversation, and a tap opens it again.
 */
@RunWith(RobolectricTestRunner.class)
public class ChatTest {
    /**
     * The sender every sent message must carry.
     */
    private ShopState.User user;

    @Before
    public void logIn() {
        user = AppHost.logIn(ShopState.SEED_UID);
    }

    private static void grantAudioAndCamera() {
        // Granting both lets the service entry open the chat directly; the last test skips this to
        // see the prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA);
    }

    private static Activity openCentre() {
        ARouter.getInstance().build("/view/message/MessageActivity").navigation();
        Activity centre = AppHost.follow(null);
        AppHost.settle(300);
        return centre;
    }

    /**
     * Pre-order, depth-first search that returns the first view of the type, the root included, or
     * null; tests take the first EditText as the input and the first Button as send.
     */
    private static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static List<EMMessage> conversation(String id) {
        // Messages of the conversation with this id; tests check their count and the last one.
        return EMClient.getInstance().chatManager().getConversation(id).getAllMessages();
    }

    @Test
    public void theServiceEntryOfTheCentreOpensAChatThatSendsText() {
        grantAudioAndCamera();
        Activity centre = openCentre();
        centre.findViewById(R.id.service_layout).performClick();
        // follow(centre) takes the activity started from the centre.
        ChatActivity chat = (ChatActivity) AppHost.follow(centre);
        assertTrue(AppHost.texts(chat).contains("客服中心"));

        View root = chat.findViewById(R.id.container);
        find(root, EditText.class).setText("请问什么时候发货？");
        find(root, Button.class).performClick();
        AppHost.settle(300);

        assertTrue(AppHost.texts(chat).toString(), AppHost.texts(chat).contains("请问什么时候发货？"));
        // Exactly one message shows the conversation held no earlier history.
        List<EMMessage> sent = conversation("kefuchannelimid_689088");
        assertEquals(1, sent.size());
        assertEquals(EMMessage.Direct.SEND, sent.get(0).direct());
        assertEquals(user.uid, sent.get(0).getFrom());
    }

    @Test
    public void theCentreListsTheConversationAndATapOpensIt() {
        grantAudioAndCamera();
        Activity centre = openCentre();
        centre.findViewById(R.id.service_layout).performClick();
        ChatActivity chat = (ChatActivity) AppHost.follow(centre);
        find(chat.findViewById(R.id.container), EditText.class).setText("我的订单到哪了？");
        find(chat.findViewById(R.id.container), Button.class).performClick();
        // Finishing the chat and opening the centre anew makes it show the conversation list.
        chat.finish();

        centre = openCentre();
        ListView list = find(centre.findViewById(R.id.chat_list_frame), ListView.class);
        // One row, showing the conversation id and its last text.
        assertEquals(1, list.getCount());
        assertTrue(AppHost.texts(list).toString(), AppHost.texts(list).containsAll(List.of("kefuchannelimid_689088", "我的订单到哪了？")));
        list.getChildAt(0).performClick();
        chat = (ChatActivity) AppHost.follow(centre);
        assertTrue(AppHost.texts(chat).toString(), AppHost.texts(chat).containsAll(List.of("客服中心", "我的订单到哪了？")));
    }

    @Test
    public void aGoodsCardIsSentAndShownAsACard() throws Exception {
        grantAudioAndCamera();
        // The first goods the map iteration yields.
        ShopState.Goods goods = TestCmApplication.server().state().goods.values().iterator().next();
        ARouter.getInstance().build("/home/detail/GoodsDetailActivity").withString("goods_id", goods.id).navigation();
        Activity detail = AppHost.follow(null);
        AppHost.settle(1000);
        // A tap on tvCollect starts the chat, as the follow below requires.
        detail.findViewById(R.id.tvCollect).performClick();
        ChatActivity chat = (ChatActivity) AppHost.follow(detail);
        assertTrue(AppHost.texts(chat).contains("客服中心"));

        // a card of the goods, sent to the service number of ChatActivity.goToIntent
        UserInfo service = new UserInfo();
        service.setId("kefuchannelimid_155816");
        GoodsDetailBean.GoodsBean card = new GoodsDetailBean.GoodsBean();
        card.setId(goods.id);
        card.setName(goods.name);
        card.setPrice(goods.price);
        card.setImage(goods.image);
        // The card goes in extra "goods_info" and sendGoodsMsg is called directly on the new chat.
        chat = (ChatActivity) AppHost.start(ChatActivity.goToIntent(chat, service).putExtra("goods_info", card));
        assertTrue(AppHost.texts(chat).contains("客服"));
        chat.sendGoodsMsg();
        AppHost.settle(300);

        assertTrue(AppHost.texts(chat).toString(), AppHost.texts(chat).containsAll(List.of(goods.name, goods.price)));
        List<EMMessage> sent = conversation("kefuchannelimid_155816");
        // The last message carries the goods id in its "goods_id" attribute.
        assertEquals(goods.id, sent.get(sent.size() - 1).getStringAttribute("goods_id"));
    }

    @Test
    public void withoutMicrophoneAndCameraTheAppAsksFirst() {
        Activity centre = openCentre();
        centre.findViewById(R.id.service_layout).performClick();
        AppHost.settle(300);
        // The prompt sits in the child fragment manager of the centre's first fragment under tag
        // "camera_audio".
        DialogFragment ask = (DialogFragment) ((FragmentActivity) centre).getSupportFragmentManager()
                .getFragments().get(0).getChildFragmentManager().findFragmentByTag("camera_audio");
        assertTrue(ask.getDialog().isShowing());
        // declined in the system prompt: the chat stays closed
        ask.getDialog().findViewById(com.me.lib_base.R.id.tvConfirm).performClick();
        AppHost.settle(300);
        // No ChatActivity was started from the centre.
        assertFalse(AppHost.follow(centre) instanceof ChatActivity);
    }
}
