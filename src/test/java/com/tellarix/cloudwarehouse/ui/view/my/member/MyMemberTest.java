/*
 * Logs the seed user in with 6000 added points, opens the member screen through its ARouter route,
 * and checks that the card shows the name and content of the third seeded level, the points, and
 * the next level's threshold as "/N积分".
 */
package com.tellarix.cloudwarehouse.ui.view.my.member;

import static org.junit.Assert.assertTrue;

import com.alibaba.android.arouter.launcher.ARouter;
import com.tellarix.cloudwarehouse.AppHost;
import com.tellarix.cloudwarehouse.TestCmApplication;
import com.tellarix.shopserver.ShopState;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/**
 * Member levels: MyMemberActivity under its route (/ui/view/my/member/MyMemberActivity)
 * shows the level the user's accumulated points reached and the points to the next one.
 */
@RunWith(RobolectricTestRunner.class)
public class MyMemberTest {

    @Test
    public void theCardShowsTheLevelReachedAndTheNextThreshold() {
        ShopState state = TestCmApplication.server().state();
        ShopState.User user = AppHost.logIn(ShopState.SEED_UID);
        user.addIntegral = 6000;
        ARouter.getInstance().build("/ui/view/my/member/MyMemberActivity").navigation();
        MyMemberActivity activity = (MyMemberActivity) AppHost.follow(null);
        AppHost.settle(1000);
        // Index 2 must be the level that 6000 points reaches and index 3 the one above it, so the
        // card names gold and shows index 3's threshold.
        ShopState.MemberLevel gold = state.memberLevels.get(2);
        List<String> texts = AppHost.texts(activity);
        assertTrue(texts.toString(), texts.containsAll(List.of(gold.name, gold.content, "6000",
                "/" + state.memberLevels.get(3).integral + "积分")));
    }
}
