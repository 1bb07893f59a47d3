/*
 * Drives the city picker under Robolectric from the home tab, with the seed user logged in and
 * fine location granted, and checks separately how the list adapter counts positions around a head
 * row. The first test follows one result request. The home tab's location view records a
 * started-for-result intent, the picker is started from that intent, and its letter bar, search
 * and rows are exercised. The picker's result intent is then handed back to the home activity with
 * receiveResult. Each action is followed by AppHost.settle before its outcome is read.
 */
package com.dw.me.module_home.city;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dw.me.module_home.R;
import com.dw.me.module_home.city.adapter.CityAdapter;
import com.dw.me.module_home.city.adapter.CityView;
import com.me.lib_base.adapter.stickyheader.StickyHeaderAdapter;
import com.me.lib_common.bean.DistrictBean;
import com.tellarix.cloudwarehouse.AppHost;
import com.tellarix.cloudwarehouse.TestCmApplication;
import com.tellarix.cloudwarehouse.ui.MainActivity;
import com.tellarix.shopserver.ShopState;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/**
 * Choosing a city: the home tab opens the picker for a result; it shows the hot cities
 * and the provinces by letter, its letter bar jumps to a letter, its search finds a city, and the
 * chosen city goes back to the home tab (and into the picker's history).
 */
@RunWith(RobolectricTestRunner.class)
public class CityTest {
    private ShopState state;

    @Before
    public void logIn() {
        state = TestCmApplication.server().state();
        AppHost.logIn(ShopState.SEED_UID);
        // The permission is granted on the application's shadow before any activity starts, so
        // every activity the test starts sees it as already held.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
    }

    /** Clicks the first shown view with that text, or the nearest ancestor that listens. */
    private static boolean clickText(View view, String text) {
        // A view that is not VISIBLE is skipped together with its whole subtree, so a matching
        // text inside a hidden list is never clicked.
        if (view.getVisibility() != View.VISIBLE) {
            return false;
        }
        // The text is matched exactly against the TextView's whole text, not as a substring.
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            View target = view;
            // Climbing to the first ancestor with a click listener lets a text inside a row fire
            // the row's listener. At the root the parent stops being a View, and the topmost view
            // is clicked.
            while (!target.hasOnClickListeners() && target.getParent() instanceof View) {
                target = (View) target.getParent();
            }
            target.performClick();
            AppHost.settle(1000);
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                // The search is depth-first in child order, and the first hit ends it, so at most
                // one view is clicked per call.
                if (clickText(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Sends a down and an up to the bar itself, both with the same timestamp.
     */
    private static void touchLetter(View bar, int index) {
        // The bar is split into 27 equal slots, and the touch lands mid-slot. With a height of 270
        // and index 25, y = 270 × 25.5 / 27 = 255.
        float y = bar.getHeight() * (index + 0.5f) / 27;
        long now = SystemClock.uptimeMillis();
        bar.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, bar.getWidth() / 2f, y, 0));
        bar.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, bar.getWidth() / 2f, y, 0));
    }

    @Test
    public void theChosenCityGoesBackToTheHomeTab() {
        // The "index" extra of 1 starts MainActivity on the tab whose location_tv this test reads
        // and clicks.
        MainActivity home = (MainActivity) AppHost.start(new android.content.Intent(RuntimeEnvironment.getApplication(), MainActivity.class).putExtra("index", 1));
        AppHost.settle(1000);
        home.findViewById(com.tellarix.cloudwarehouse.R.id.location_tv).performClick();
        ShadowActivity.IntentForResult request = shadowOf(home).getNextStartedActivityForResult();
        // Only the low 16 bits are compared because a fragment's startActivityForResult puts the
        // fragment's index in the upper bits of the code the activity sees.
        assertEquals(4, request.requestCode & 0xffff); // the fragment's code
        // Starting the picker from the recorded intent gives it exactly the extras the home tab
        // sent.
        CityActivity picker = (CityActivity) AppHost.start(request.intent);
        AppHost.settle(1000);
        List<String> texts = AppHost.texts(picker);
        // Hot cities and provinces must both be among the first screen's texts.
        assertTrue(texts.toString(), texts.containsAll(List.of("杭州市", "昆明市", "四川省", "云南省", "浙江省")));

        // the letter bar: Y jumps to 云南省 and shows the letter
        touchLetter(picker.findViewById(R.id.cityLetterListView), 25);
        // Slot 25 is expected to show "Y" in the overlay and to make the overlay visible.
        assertEquals("Y", ((TextView) picker.findViewById(R.id.overlay)).getText().toString());
        assertEquals(View.VISIBLE, picker.findViewById(R.id.overlay).getVisibility());

        // nothing typed: the search asks for a word; a word finds the city
        picker.findViewById(R.id.tvSearch).performClick();
        // A search with an empty field only raises the prompt toast.
        assertEquals("请输入搜索内容", ShadowToast.getTextOfLatestToast());
        ((EditText) picker.findViewById(R.id.etSearch)).setText("成都");
        AppHost.settle(1000);
        picker.findViewById(R.id.tvSearch).performClick();
        AppHost.settle(1000);
        // A search with a word shows the separate result list searchRv.
        assertEquals(View.VISIBLE, picker.findViewById(R.id.searchRv).getVisibility());
        assertTrue(clickText(picker.findViewById(R.id.searchRv), "成都市"));

        // Clicking a result row finishes the picker at once, with its result already set.
        assertTrue(picker.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());
        assertEquals("510100", shadowOf(picker).getResultIntent().getStringExtra("city_code"));
        // This hands the home activity the picker's result together with the original request, as
        // the framework would when the picker returns.
        shadowOf(home).receiveResult(request.intent, Activity.RESULT_OK, shadowOf(picker).getResultIntent());
        AppHost.settle(1000);
        // The returned city name replaces the text of location_tv.
        assertEquals("成都市", ((TextView) home.findViewById(com.tellarix.cloudwarehouse.R.id.location_tv)).getText().toString());

        // opened again, the picker offers the city among the history
        home.findViewById(com.tellarix.cloudwarehouse.R.id.location_tv).performClick();
        // The second picker comes from the next result request recorded after the second click.
        CityActivity again = (CityActivity) AppHost.start(shadowOf(home).getNextStartedActivityForResult().intent);
        AppHost.settle(1000);
        // Here the city is found in the main list cityRv rather than in the search results, so the
        // earlier choice must have been kept as history.
        assertTrue(clickText(again.findViewById(R.id.cityRv), "成都市"));
        assertEquals("成都市", shadowOf(again).getResultIntent().getStringExtra("city_name"));
    }

    /**
     * The lists' adapter with a head row: a row's sticky header and the rows a later page
     * appends are counted after the head row, and the footer has no sticky header.
     */
    @Test
    public void theRowsOfAListWithAHeadRowComeAfterIt() {
        android.content.Context context = RuntimeEnvironment.getApplication();
        // The adapter is built with no second argument, an empty list and a callback that does
        // nothing, so only its own position arithmetic is under test.
        CityAdapter adapter = new CityAdapter(context, null, new ArrayList<>(), (city, code) -> { });
        adapter.addHeadView(new CityView(context));
        adapter.addFootView(new CityView(context));
        List<int[]> inserted = new ArrayList<>();
        // The observer records each inserted range as {start, count}.
        adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                inserted.add(new int[]{positionStart, itemCount});
            }
        });
        DistrictBean first = new DistrictBean("1", "安庆市", false, false);
        first.setStickId(65);
        DistrictBean second = new DistrictBean("2", "北京市", false, false);
        second.setStickId(66);
        adapter.setDataList(new ArrayList<>(List.of(first)));
        // Only the second setDataList call is expected to report an insert, so the second list is
        // appended to the first. Positions are then head 0, 安庆市 1, 北京市 2, footer 3, which makes
        // the recorded insert {2, 1}.
        adapter.setDataList(new ArrayList<>(List.of(second)));
        assertEquals(1, inserted.size());
        assertArrayEquals(new int[]{2, 1}, inserted.get(0));
        assertEquals(65, adapter.getHeaderId(1));
        assertEquals(66, adapter.getHeaderId(2));
        // The footer at position 3 reports NO_HEADER, while rows 1 and 2 report their own stick
        // ids.
        assertEquals(StickyHeaderAdapter.NO_HEADER, adapter.getHeaderId(3));
    }
}
