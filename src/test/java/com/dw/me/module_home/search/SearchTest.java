/*
 * Opens the search screen through ARouter for the seed user, searches one word, and checks the
 * goods order on each of three result tabs. It also checks the paged recommendations under the
 * first tab and the history kept in user.searches. The tabs sit in a ViewPager inside
 * searchMainListFragment. Each tab's fragment is found by its "type" argument, "" for 0, "2" for 1
 * and "3" for 2.
 */
package com.dw.me.module_home.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dw.me.module_home.R;
import com.tellarix.cloudwarehouse.AppHost;
import com.tellarix.cloudwarehouse.TestCmApplication;
import com.tellarix.shopserver.ShopState;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/**
 * Search: hot words and the history from the server stand-in, a search lists the goods
 * in three sorts with "you may like" under the last page, the word joins the history, which the
 * bin empties.
 */
@RunWith(RobolectricTestRunner.class)
public class SearchTest {
    private ShopState.User user;

    @Before
    public void logIn() {
        user = AppHost.logIn(ShopState.SEED_UID);
    }

    private static void settle() {
        AppHost.settle(1000); // T shows one toast a second
    }

    private static SearchActivity open() {
        ARouter.getInstance().build("/module_home/search/SearchActivity").navigation();
        SearchActivity activity = (SearchActivity) AppHost.follow(null);
        settle();
        return activity;
    }

    /**
     * Collects tvName texts from the laid-out children of a list in order, skipping rows without
     * tvName. Rows not attached to the RecyclerView are not counted.
     */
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

    /** A result tab of the shown results, after choosing it. */
    private static View tab(SearchActivity activity, int index) {
        ViewPager pager = activity.searchMainListFragment.getView().findViewById(R.id.vpSearch);
        // Selecting the page first makes the pager create its fragment, and the loop then matches
        // fragments by argument rather than by list position.
        pager.setCurrentItem(index);
        settle();
        String type = new String[]{"", "2", "3"}[index];
        for (Fragment page : activity.searchMainListFragment.getChildFragmentManager().getFragments()) {
            if (type.equals(page.getArguments().getString("type"))) {
                return page.getView();
            }
        }
        // Reached when no child fragment carries the tab's type.
        throw new AssertionError("no tab " + index);
    }

    /**
     * Unlike a first-match search, this clicks every TextView showing the text, hidden or not, and
     * looks inside a group only when the group itself does not match.
     */
    private static void clickText(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            view.performClick();
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                clickText(((ViewGroup) view).getChildAt(i), text);
            }
        }
    }

    @Test
    public void aSearchListsTheGoodsInThreeSortsAndJoinsTheHistory() {
        SearchActivity activity = open();
        // A hot word is expected on the first screen before anything is typed.
        assertTrue(AppHost.texts(activity).toString(), AppHost.texts(activity).contains("赣南脐橙")); // best seller

        ((EditText) activity.findViewById(R.id.etSearch)).setText("山");
        activity.findViewById(R.id.tvSearch).performClick();
        settle();
        View all = tab(activity, 0);
        // The default tab keeps the server's order for the word.
        assertEquals(List.of("高山娃娃菜", "临安山核桃", "山茶油"), names(all, R.id.rvSearch));
        assertEquals(View.VISIBLE, all.findViewById(R.id.ivRecommend).getVisibility());
        assertEquals("赣南脐橙", names(all, R.id.rvRecommend).get(0));
        // the end of the list brings the next page of "you may like", each goods once
        for (Fragment page : activity.searchMainListFragment.getChildFragmentManager().getFragments()) {
            if ("".equals(page.getArguments().getString("type"))) {
                ((SearchResultListFragment) page).onLoadMore(all.findViewById(R.id.srlSearch));
            }
        }
        settle();
        // After the next page, the recommendations hold each on-sale goods exactly once, so a page
        // that repeated a goods would make the count too large.
        assertEquals(TestCmApplication.server().state().goods.values().stream().filter(goods -> goods.onSale).count(),
                ((RecyclerView) all.findViewById(R.id.rvRecommend)).getAdapter().getItemCount());
        // The searched word is stored as the user's only history entry.
        assertEquals(List.of("山"), user.searches);

        View byPrice = tab(activity, 1);
        assertEquals(List.of("山茶油", "临安山核桃", "高山娃娃菜"), names(byPrice, R.id.rvSearch));
        clickText(activity.searchMainListFragment.getView(), "价格");
        settle();
        // A tap on 价格 gives exactly the reverse of the first price order.
        assertEquals(List.of("高山娃娃菜", "临安山核桃", "山茶油"), names(byPrice, R.id.rvSearch));
        assertEquals(List.of("临安山核桃", "高山娃娃菜", "山茶油"), names(tab(activity, 2), R.id.rvSearch));

        // back on the search page the word is in the history, and the bin empties it
        activity.findViewById(R.id.ivBack).performClick();
        settle();
        // The search page fragment is looked up by its class name as the tag.
        Fragment search = activity.getSupportFragmentManager().findFragmentByTag(SearchFragment.class.getName());
        assertTrue(AppHost.texts(search.getView()).contains("山"));
        search.getView().findViewById(R.id.ivClear).performClick();
        settle();
        // The bin empties the stored history as well as the screen.
        assertTrue(user.searches.isEmpty());
        assertTrue(AppHost.texts(search.getView()).toString(), !AppHost.texts(search.getView()).contains("山"));

        // nothing typed: the screen asks for a word
        activity.findViewById(R.id.tvSearch).performClick();
        // With no word in the field, the click raises the prompt toast instead of searching.
        assertEquals("请输入搜索内容", ShadowToast.getTextOfLatestToast());
    }
}
