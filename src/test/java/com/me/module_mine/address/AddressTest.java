/*
 * Covers the address list and the add or edit screen against the seed user's addresses in
 * ShopState. Tests change that state directly to set up a case and read it back to check the
 * server side. Rather than logging in through a screen, the @Before method copies the seed user's
 * uid, token, phone and nickname into a UserBean set on the application. Helpers route or follow
 * to a screen and wait a second, click only enabled views, find rows by address id and confirm
 * dialogs found by fragment tag. The size assertions assume two seeded addresses, the first being
 * the default.
 */
package com.me.module_mine.address;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.me.lib_common.bean.AddressBean;
import com.me.lib_common.bean.UserBean;
import com.me.module_mine.R;
import com.tellarix.cloudwarehouse.AppHost;
import com.tellarix.cloudwarehouse.CmApplication;
import com.tellarix.cloudwarehouse.TestCmApplication;
import com.tellarix.shopserver.ShopState;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/**
 * Delivery addresses: the address list (default badge, delete, choose mode) and the add
 * or edit screen (region picker from api/order/get_city, default flag, delete), against the shop
 * server stand-in's state of the seed user.
 */
@RunWith(RobolectricTestRunner.class)
public class AddressTest {
    private static final String LIST = "/module_mine/address/AddressManageActivity";
    private static final String EDIT = "/module_mine/address/AddOrEditActivity";
    private ShopState.User user;

    @Before
    public void logIn() {
        // The user comes straight from the server state, so the app's logged-in user is set by
        // hand below rather than through AppHost.logIn.
        user = TestCmApplication.server().state().users.get(ShopState.SEED_UID);
        UserBean bean = new UserBean();
        bean.setUid(user.uid);
        bean.setToken(user.token);
        bean.setPhone(user.phone);
        bean.setNickname(user.nickname);
        CmApplication.getInstance().setUserInfo(bean);
    }

    /** Opens the list as the Mine tab's menu does (no activity, no result). */
    private static AddressManageActivity openList() {
        ARouter.getInstance().build(LIST).navigation();
        return (AddressManageActivity) settled(AppHost.follow(null));
    }

    /**
     * The one-second settle lets the screen's requests get their answers before the test reads the
     * screen.
     */
    private static Activity settled(Activity activity) {
        AppHost.settle(1000);
        return activity;
    }

    private static List<String> texts(Activity activity) {
        return AppHost.texts(activity.getWindow().getDecorView());
    }

    private static void click(View view) {
        // Asserting enabled first makes a disabled button fail the test instead of being clicked
        // silently with no effect.
        assertTrue(view.isEnabled());
        view.performClick();
        AppHost.settle(1000);
    }

    /**
     * Matches rows by the bean's id rather than by position, so list order and children that are
     * not AddressView do not matter. It fails if the row is not laid out.
     */
    private static AddressView row(AddressManageActivity list, String id) {
        RecyclerView rv = list.findViewById(R.id.rvAddress);
        for (int i = 0; i < rv.getChildCount(); i++) {
            View child = rv.getChildAt(i);
            if (child instanceof AddressView && id.equals(((AddressView) child).getDataBean().getId())) {
                return (AddressView) child;
            }
        }
        throw new AssertionError("no row " + id);
    }

    /** Clicks a view of the dialog fragment shown under a tag. */
    private static void clickInDialog(FragmentActivity activity, String tag, int id) {
        // findFragmentByTag returns null when no fragment holds the tag, and assertNotNull then
        // reports the tag as its message.
        DialogFragment dialog = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag(tag);
        assertNotNull(tag, dialog);
        click(dialog.getDialog().findViewById(id));
    }

    /** Fills the form and picks the region the picker offers (preselected or first). */
    private static void fill(AddOrEditActivity editor, String name, String phone, String detail) {
        ((EditText) editor.findViewById(R.id.etName)).setText(name);
        ((EditText) editor.findViewById(R.id.etPhone)).setText(phone);
        ((EditText) editor.findViewById(R.id.etDetail)).setText(detail);
        click(editor.findViewById(R.id.tvArea));
        clickInDialog(editor, "address", R.id.tvConfirm);
    }

    private static AddOrEditActivity openEditor(AddressManageActivity list, String id) {
        // The edit icon is clicked without the enabled check, and the wait comes from settled()
        // after following.
        row(list, id).findViewById(R.id.ivEdit).performClick();
        return (AddOrEditActivity) settled(AppHost.follow(list));
    }

    @Test
    public void listShowsTheDefaultBadgeAndDeletesAnAddress() {
        ShopState.Address home = user.addresses.get(0);
        ShopState.Address other = user.addresses.get(1);
        AddressManageActivity list = openList();
        assertTrue(texts(list).toString(), texts(list).containsAll(List.of("收货地址", home.name, other.name, home.full())));
        assertEquals(View.VISIBLE, row(list, home.id).findViewById(R.id.tvDefault).getVisibility());
        assertEquals(View.GONE, row(list, other.id).findViewById(R.id.tvDefault).getVisibility());

        click(list.findViewById(R.id.tvRight)); // 管理: the rows show their delete buttons
        click(row(list, other.id).findViewById(R.id.tvDelete));
        // Only confirming the question dialog tagged "delete" removes the address on the server.
        clickInDialog(list, "delete", R.id.tvConfirm);

        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
        assertEquals(1, user.addresses.size());
        // The remaining address is the default one, so deleting the other leaves the default in
        // place.
        assertEquals(home.id, user.addresses.get(0).id);
        assertFalse(texts(list).toString(), texts(list).contains(other.name));
    }

    @Test
    public void chooseModeReturnsTheTappedAddressToTheCaller() {
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        // Navigating with request code 3 starts the list for a result, and choose_address switches
        // its title and what a row tap does.
        ARouter.getInstance().build(LIST).withBoolean("choose_address", true).navigation(caller, 3);
        assertEquals(3, shadowOf(caller).peekNextStartedActivityForResult().requestCode);
        AddressManageActivity list = (AddressManageActivity) settled(AppHost.follow(caller));
        assertTrue(texts(list).contains("选择收货地址"));

        ShopState.Address other = user.addresses.get(1);
        // The row's binding root is clicked, meaning the whole row rather than an inner button.
        click(row(list, other.id).getBinding().getRoot());

        ShadowActivity shadow = shadowOf(list);
        assertTrue(list.isFinishing());
        assertEquals(Activity.RESULT_OK, shadow.getResultCode());
        AddressBean chosen = (AddressBean) shadow.getResultIntent().getSerializableExtra("address");
        assertEquals(other.id, chosen.getId());
        // The bean's getAreyouok must carry the same text as the address's full().
        assertEquals(other.full(), chosen.getAreyouok());
    }

    @Test
    public void addPicksTheRegionFromTheServerAndBecomesTheOnlyDefault() {
        AddressManageActivity list = openList();
        click(list.findViewById(R.id.ivAdd));
        AddOrEditActivity editor = (AddOrEditActivity) settled(AppHost.follow(list));
        assertTrue(texts(editor).contains("添加收货地址"));
        assertEquals(View.GONE, editor.findViewById(R.id.tvDelete).getVisibility());

        fill(editor, "王五", "13912345678", "学院路 1 号");
        // the seeded regions have no districts: the city stands for the district
        assertEquals("浙江省杭州市", ((TextView) editor.findViewById(R.id.tvArea)).getText().toString());
        click(editor.findViewById(R.id.ivDefault));
        click(editor.findViewById(R.id.tvSave));

        assertEquals("添加成功", ShadowToast.getTextOfLatestToast());
        assertTrue(editor.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(editor).getResultCode());
        // The added address joins the seeded two and is appended last.
        assertEquals(3, user.addresses.size());
        ShopState.Address added = user.addresses.get(2);
        assertEquals("浙江省杭州市杭州市学院路 1 号", added.full());
        assertEquals("330100", added.areaId);
        assertEquals("1", added.isDefault);
        // Saving with the default flag set clears the old default's flag, so exactly one address
        // stays default.
        assertEquals("0", user.addresses.get(0).isDefault);

        // the list reloads on the editor's result
        shadowOf(list).receiveResult(editor.getIntent(), Activity.RESULT_OK, null);
        AppHost.settle(1000);
        assertTrue(texts(list).toString(), texts(list).contains("王五"));
    }

    @Test
    public void editPreselectsTheRegionAndKeepsTheDefault() {
        ShopState.Address home = user.addresses.get(0);
        // Changing the stored region before opening makes the picker preselect the address's own
        // region instead of its first entry.
        home.proId = "530000";
        home.proName = "云南省";
        home.cityId = "530100";
        home.cityName = "昆明市";
        AddOrEditActivity editor = openEditor(openList(), home.id);
        assertTrue(texts(editor).contains("编辑收货地址"));
        assertEquals(home.name, ((EditText) editor.findViewById(R.id.etName)).getText().toString());

        fill(editor, "张三丰", home.phone, "翠湖路 2 号");
        // 云南省昆明市 shows because the picker opened on the address's region and fill confirmed it
        // unchanged.
        assertEquals("云南省昆明市", ((TextView) editor.findViewById(R.id.tvArea)).getText().toString());
        click(editor.findViewById(R.id.tvSave));

        assertEquals("编辑成功", ShadowToast.getTextOfLatestToast());
        assertEquals(2, user.addresses.size());
        assertEquals("张三丰", home.name);
        assertEquals("云南省昆明市昆明市翠湖路 2 号", home.full());
        // Editing the default address keeps its default flag.
        assertEquals("1", home.isDefault);
    }

    @Test
    public void aProvinceWithFewerCitiesTakesItsFirstCity() {
        // A second city under parent 330000 lets the city wheel offer an item at index 1 before
        // the province is switched.
        TestCmApplication.server().state().districts.add(new ShopState.District("330200", "宁波市", "330000"));
        AddressManageActivity list = openList();
        click(list.findViewById(R.id.ivAdd));
        AddOrEditActivity editor = (AddOrEditActivity) settled(AppHost.follow(list));
        click(editor.findViewById(R.id.tvArea));
        View picker = ((DialogFragment) editor.getSupportFragmentManager().findFragmentByTag("address")).getDialog().getWindow().getDecorView();
        // Each wheel's first child holds the item views, and child 1 is the second item.
        click(((ViewGroup) ((ViewGroup) picker.findViewById(R.id.wheelCity)).getChildAt(0)).getChildAt(1)); // 宁波市
        click(((ViewGroup) ((ViewGroup) picker.findViewById(R.id.wheelProvince)).getChildAt(0)).getChildAt(1)); // 云南省
        click(picker.findViewById(R.id.tvConfirm));
        // After the province switch, the chosen city index is dropped and the new province's first
        // city is taken.
        assertEquals("云南省昆明市", ((TextView) editor.findViewById(R.id.tvArea)).getText().toString());
    }

    @Test
    public void theDeleteQuestionComesBackAfterARotation() {
        AddOrEditActivity editor = openEditor(openList(), user.addresses.get(1).id);
        // A second editor is built from the first one's intent so that its controller can recreate
        // it, and the first editor is left untouched.
        ActivityController<AddOrEditActivity> controller = Robolectric.buildActivity(AddOrEditActivity.class, editor.getIntent()).setup();
        AppHost.settle(1000);
        click(controller.get().findViewById(R.id.tvDelete));
        // recreate runs the configuration change cycle, after which the dialog fragment must be
        // restored under the same tag.
        controller.recreate();
        AppHost.settle(1000);
        // Looked up on the new instance from controller.get(), since the instance before recreate
        // is destroyed.
        DialogFragment question = (DialogFragment) controller.get().getSupportFragmentManager().findFragmentByTag("delete");
        assertTrue(AppHost.texts(question.getDialog().getWindow().getDecorView()).contains("确定删除该地址吗？"));
    }

    @Test
    public void deleteOnTheEditScreenAsksThenRemovesTheAddress() {
        ShopState.Address other = user.addresses.get(1);
        AddOrEditActivity editor = openEditor(openList(), other.id);
        click(editor.findViewById(R.id.tvDelete));
        clickInDialog(editor, "delete", R.id.tvConfirm);

        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
        // The editor reports RESULT_OK, which is what the list reloads on.
        assertEquals(Activity.RESULT_OK, shadowOf(editor).getResultCode());
        assertEquals(1, user.addresses.size());
    }

    @Test
    public void saveNeedsEveryFieldAndAMobileNumber() {
        // Routed directly with type 0 and no list behind it, so only the editor's own checks are
        // exercised.
        ARouter.getInstance().build(EDIT).withInt("type", 0).navigation();
        AddOrEditActivity editor = (AddOrEditActivity) settled(AppHost.follow(null));
        View save = editor.findViewById(R.id.tvSave);
        ((EditText) editor.findViewById(R.id.etName)).setText("王五");
        ((EditText) editor.findViewById(R.id.etPhone)).setText("13912345678");
        ((EditText) editor.findViewById(R.id.etDetail)).setText("学院路 1 号");
        // Save stays disabled until a region is chosen, even with every text field filled.
        assertFalse("no region yet", save.isEnabled());

        // Ten digits fail the length rule, whose toast is expected first.
        fill(editor, "王五", "1391234567", "学院路 1 号");
        click(save);
        assertEquals("手机号不能少于11位", ShadowToast.getTextOfLatestToast());
        ((EditText) editor.findViewById(R.id.etPhone)).setText("12912345678");
        click(save);
        assertEquals("请输入正确的手机号", ShadowToast.getTextOfLatestToast());
        assertFalse(editor.isFinishing());
        // Neither refusal reached the server, so the count stays at the seeded two.
        assertEquals(2, user.addresses.size());
    }

    @Test
    public void aRefusalOfTheServerIsShownAndTheEditorStays() {
        ShopState.Address other = user.addresses.get(1);
        AddressManageActivity list = openList();
        AddOrEditActivity editor = openEditor(list, other.id);
        // Removed after the editor loaded it, so the save request names an address the server no
        // longer holds.
        user.addresses.remove(other); // deleted meanwhile, e.g. on another device
        click(editor.findViewById(R.id.tvSave));

        assertEquals("地址不存在", ShadowToast.getTextOfLatestToast());
        // On the server's refusal the editor only shows the message and stays open.
        assertFalse(editor.isFinishing());
        assertEquals(1, user.addresses.size());
    }
}
