/*
 * Starts MainActivity on the tab with index 2, picks the second first-level category and then the
 * first second-level entry, and follows the specialty activity that starts. On that screen it
 * checks the goods order of the all and price tabs, the paging of the recommendations and a
 * one-tap cart add. Tab pages are found among the activity's own fragments by their "type"
 * argument, "", "2" or "3". State and user are refreshed before each test.
 */
package com.dw.me.module_specialty;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.tellarix.cloudwarehouse.AppHost;
import com.tellarix.cloudwarehouse.TestCmApplication;
import com.tellarix.cloudwarehouse.ui.MainActivity;
import com.tellarix.shopserver.ShopState;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/**
 * Categories to specialties: the category tab's second level opens the specialty page of
 * that category, whose tabs sort the server's goods, whose recommendations follow the last page,
 * and whose cart icon adds the goods' first spec to the cart.
 */
@RunWith(RobolectricTestRunner.class)
public class SpecialtyTest {
    private ShopState state;
    private ShopState.User user;

    @Before
    public void logIn() {
        state = TestCmApplication.server().state();
        user = AppHost.logIn(ShopState.SEED_UID);
    }

    private static void settle() {
        AppHost.settle(1000); // T shows one toast a second
    }

    /** The goods names in a page's list, in order. */
    private static List<String> names(View page, int list) {
        RecyclerView rv = page.findViewById(list);
        List<String> names = new ArrayList<>();
        for (int i = 0; i < rv.getChildCount(); i++) {
            TextView name = rv.getChildAt(i).findViewById(R.id.tvName);
            if (name != null) {
                names.add(name.getText().toString());
            }
        }
        return names;
    }

    /**
     * Selects the pager page first so its fragment exists, then returns that fragment's view by
     * its type argument. It throws when no fragment matches.
     */
    private static View page(SpecialtyActivity activity, int index) {
        ViewPager pager = activity.findViewById(R.id.vpSpecialty);
        pager.setCurrentItem(index);
        settle();
        String type = new String[]{"", "2", "3"}[index];
        for (androidx.fragment.app.Fragment page : activity.getSupportFragmentManager().getFragments()) {
            if (type.equals(page.getArguments().getString("type"))) {
                return page.getView();
            }
        }
        throw new AssertionError("no tab " + index);
    }

    /** Clicks the text views showing a text. */
    private static void clickText(View view, String text) {
        // Every matching TextView in the tree is clicked, not just the first.
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            view.performClick();
        } else if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                clickText(group.getChildAt(i), text);
            }
        }
    }

    @Test
    public void aCategoryOpensItsSortedSpecialtiesAndOneTapAddsToTheCart() {
        Intent tab = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).putExtra("index", 2);
        MainActivity main = (MainActivity) AppHost.start(tab);
        settle();
        ListView first = main.findViewById(com.tellarix.cloudwarehouse.R.id.listview_type);
        // Clicks the child view at position 1 with id 1, the second entry in the first-level list.
        first.performItemClick(first.getChildAt(1), 1, 1); // 地方特产
        settle();
        GridView second = main.findViewById(com.tellarix.cloudwarehouse.R.id.mark_gridview);
        // The grid must show one cell per child of category 1.
        assertEquals(state.categories.get(1).children.size(), second.getCount());
        second.performItemClick(second.getChildAt(0), 0, 0); // 茶叶
        // peek, unlike getNextStartedActivity, leaves the intent in the queue.
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity();
        assertEquals("21", intent.getStringExtra("goods_two_type_id"));
        assertEquals("茶叶", intent.getStringExtra("specialty_name"));

        // The specialty screen opened from the grid is the one checked below.
        SpecialtyActivity specialty = (SpecialtyActivity) AppHost.follow(main);
        settle();
        View all = page(specialty, 0);
        // Only the two goods of this second-level category are listed, in server order.
        assertEquals(List.of("西湖龙井", "普洱熟茶饼"), names(all, R.id.rvSpecialty));
        // fewer than a page: the recommendations follow, best sellers first
        assertEquals(View.VISIBLE, all.findViewById(R.id.ivRecommend).getVisibility());
        assertEquals("赣南脐橙", names(all, R.id.rvRecommend).get(0));
        // the end of the list brings the next page of recommendations, each goods once
        for (androidx.fragment.app.Fragment tabPage : specialty.getSupportFragmentManager().getFragments()) {
            if (tabPage instanceof SpecialtyFragment && "".equals(tabPage.getArguments().getString("type"))) {
                ((SpecialtyFragment) tabPage).onLoadMore(all.findViewById(R.id.srlSpecialty));
            }
        }
        settle();
        // After the next page, each on-sale goods appears once among the recommendations.
        assertEquals(state.goods.values().stream().filter(goods -> goods.onSale).count(),
                ((RecyclerView) all.findViewById(R.id.rvRecommend)).getAdapter().getItemCount());

        View byPrice = page(specialty, 1);
        // The price tab starts in the same order as the all tab.
        assertEquals(List.of("西湖龙井", "普洱熟茶饼"), names(byPrice, R.id.rvSpecialty));
        List<String> texts = AppHost.texts(specialty);
        assertTrue(texts.toString(), texts.contains("价格"));
        // a tap on the chosen price tab turns the order round
        clickText(specialty.getWindow().getDecorView(), "价格");
        settle();
        // The tap reverses the two rows.
        assertEquals(List.of("普洱熟茶饼", "西湖龙井"), names(byPrice, R.id.rvSpecialty));

        user.cart.clear();
        RecyclerView rv = byPrice.findViewById(R.id.rvSpecialty);
        // The cart icon is on the first row after the reversal.
        rv.getChildAt(0).findViewById(R.id.ivShopCar).performClick();
        settle();
        assertEquals("加购成功", ShadowToast.getTextOfLatestToast());
        assertEquals(1, user.cart.size());
        assertEquals("5", user.cart.get(0).goodsId);
        // The cart line is for goods "5" and takes that goods' first specOne id, with no spec
        // chosen by the user.
        assertEquals(state.goods.get("5").specOne.get(0).id, user.cart.get(0).specOneId);
    }
}
