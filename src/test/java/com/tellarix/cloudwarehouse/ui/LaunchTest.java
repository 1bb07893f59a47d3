/*
 * Checks the launcher path on a fresh install. The first launch lands on NewYinDaoActivity, and
 * clicking the view on its last pager page starts MainActivity and finishes the guide. A second
 * launch then goes directly to MainActivity.
 */
package com.tellarix.cloudwarehouse.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.tellarix.cloudwarehouse.AppHost;
import com.tellarix.cloudwarehouse.R;
import com.tellarix.cloudwarehouse.ui.view.NewYinDaoActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Starting the app from the launcher: the first run shows the guide, which ends in the main screen;
 * every later start goes straight to the main screen.
 */
@RunWith(RobolectricTestRunner.class)
public class LaunchTest {
    @Test
    public void firstRunGoesThroughTheGuideLaterRunsStraightToMain() {
        Activity guide = AppHost.launch();
        assertEquals(NewYinDaoActivity.class, guide.getClass());

        ViewPager pager = guide.findViewById(R.id.viewPager);
        // The enter view sits on the last page, so the pager jumps there without animation (false)
        // and the app is settled before the children are read.
        int last = pager.getAdapter().getCount() - 1;
        pager.setCurrentItem(last, false);
        AppHost.settle(100);
        View lastPage = null;
        // Pager children are not looked up by index; the enter page is the child whose content
        // description equals R.string.guide_enter. If none matches, lastPage stays null and the
        // click below throws.
        for (int i = 0; i < pager.getChildCount(); i++) {
            if (guide.getString(R.string.guide_enter).equals(pager.getChildAt(i).getContentDescription())) {
                lastPage = pager.getChildAt(i);
            }
        }
        assertTrue(lastPage.performClick());
        Activity main = AppHost.follow(guide);
        assertEquals(MainActivity.class, main.getClass());
        assertTrue(guide.isFinishing());

        assertEquals(MainActivity.class, AppHost.launch().getClass());
    }
}
