package com.tellarix.cloudwarehouse.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.tellarix.cloudwarehouse.CmApplication;
import com.tellarix.cloudwarehouse.R;
import com.tellarix.cloudwarehouse.base.BaseActivity;
import com.tellarix.cloudwarehouse.config.presenter.ConfigPresenter;
import com.tellarix.cloudwarehouse.config.viewer.VersionViewer;
import com.tellarix.cloudwarehouse.ui.mine.MineFragment;
import com.tellarix.cloudwarehouse.ui.view.home.HomeFragment;
import com.tellarix.cloudwarehouse.ui.view.shopcar.NewShopCarFragment;
import com.tellarix.cloudwarehouse.ui.view.type.TypeFragment;
import com.tellarix.cloudwarehouse.ui.view.vip.VIPCenterFragment;
import com.me.lib_common.bean.AuditVersionBean;
import com.me.lib_common.bean.VersionInfo;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Main screen (route /ui/MainActivity): hosts the tabs home, type, VIP, cart and mine and the cart
 * badge. The int extra "index" and setTab(int) name a tab by number, as the callers do: 1 home,
 * 2 type, 3 VIP, 4 mine, 5 cart (the bar shows home, type, VIP, cart, mine). Any other number keeps
 * the current tab (home on a fresh start).
 */
public class MainActivity extends BaseActivity implements VersionViewer {
    private static final int TAB_HOME = 1;
    private static final int TAB_TYPE = 2;
    private static final int TAB_VIP = 3;
    private static final int TAB_MINE = 4;
    private static final int TAB_CAR = 5;
    // Tab numbers in the order of the bar; fragments, tabs and the fragment tags follow it.
    private static final int[] BAR = {TAB_HOME, TAB_TYPE, TAB_VIP, TAB_CAR, TAB_MINE};
    /**
     * Sizes both fragments and tabs, so each array index is a bar position, not a tab number.
     */
    private static final int TAB_COUNT = BAR.length;
    private static final String TAG_PREFIX = "main_tab_";
    private static final String STATE_TAB = "main_tab";

    private final Fragment[] fragments = new Fragment[TAB_COUNT];
    private final View[] tabs = new View[TAB_COUNT];
    private TextView tvCarNum;
    /**
     * -1 until the first setTab. After that it holds a tab number, which onSaveInstanceState
     * stores.
     */
    private int currentTab = -1;
    private int carNum = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        tvCarNum = findViewById(R.id.tv_car_num);
        // Filled in BAR order: position 3 is the cart (tab 5) and position 4 is mine (tab 4).
        tabs[0] = findViewById(R.id.tab_home);
        tabs[1] = findViewById(R.id.tab_type);
        tabs[2] = findViewById(R.id.tab_vip);
        tabs[3] = findViewById(R.id.tab_car);
        tabs[4] = findViewById(R.id.tab_mine);
        for (int i = 0; i < TAB_COUNT; i++) {
            // Clicks pass the tab number, not the loop position; setTab maps it back.
            final int index = BAR[i];
            tabs[i].setOnClickListener(v -> setTab(index));
        }

        // After a re-creation the fragment manager has put the tab fragments back already; they
        // are picked up by tag instead of being added a second time.
        FragmentManager fm = getSupportFragmentManager();
        for (int i = 0; i < TAB_COUNT; i++) {
            // The tag is built from the tab number, e.g. "main_tab_5" for the cart. It must match
            // the tag setTab adds with.
            fragments[i] = fm.findFragmentByTag(TAG_PREFIX + BAR[i]);
        }
        int index = TAB_HOME;
        if (savedInstanceState != null) {
            // A restored tab takes precedence over the "index" extra, which is then ignored.
            index = savedInstanceState.getInt(STATE_TAB, TAB_HOME);
        } else if (isTab(getIntent().getIntExtra("index", -1))) {
            index = getIntent().getIntExtra("index", -1);
        }
        setTab(index);

        // Registering delivers a pending sticky "loadCarNum" at once, so tvCarNum must already be
        // found by this point.
        EventBus.getDefault().register(this);
        loadCarNum();
    }

    /**
     * A start of this (singleTask) activity while it runs lands here: its "index" extra switches
     * the tab.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Later getIntent calls then see this intent's extras, not the first one.
        setIntent(intent);
        int index = intent.getIntExtra("index", -1);
        if (isTab(index)) {
            setTab(index);
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Stores the tab number, e.g. 5 for the cart, not its bar position 3.
        outState.putInt(STATE_TAB, currentTab);
    }

    /**
     * Shows the tab numbered index (1 home, 2 type, 3 VIP, 4 mine, 5 cart) and hides the others,
     * so a tab keeps its state and gets onHiddenChanged when left or shown again; the user-visible
     * hint tells each tab too, which MVVMBaseFragment's tabs load on. Each fragment is created the
     * first time its tab is shown.
     */
    public void setTab(int index) {
        int position = positionOf(index);
        if (position < 0) {
            return;
        }
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        for (int i = 0; i < TAB_COUNT; i++) {
            // Only fragments still visible are hidden; ones already hidden get no second hide and
            // no hint change.
            if (i != position && fragments[i] != null && !fragments[i].isHidden()) {
                fragments[i].setUserVisibleHint(false);
                transaction.hide(fragments[i]);
            }
        }
        if (fragments[position] == null) {
            // A new fragment is shown by the add itself and gets the tag that onCreate looks up
            // after re-creation.
            fragments[position] = createTab(index);
            transaction.add(R.id.fl_main, fragments[position], TAG_PREFIX + index);
        } else {
            fragments[position].setUserVisibleHint(true);
            transaction.show(fragments[position]);
        }
        // Does not throw when called after onSaveInstanceState; such a switch may be missing after
        // a restore.
        transaction.commitAllowingStateLoss();
        for (int i = 0; i < TAB_COUNT; i++) {
            // Selection follows the bar position.
            tabs[i].setSelected(i == position);
        }
        currentTab = index;
    }

    /**
     * One more item went into the cart (home and mine add to it directly).
     */
    public void addCarNum() {
        setCarNum(carNum + 1);
    }

    /**
     * Number of rows in the cart, shown on the cart tab; 0 hides the badge.
     */
    public void setCarNum(int num) {
        // Negative counts clamp to 0, which hides the badge.
        carNum = Math.max(num, 0);
        if (carNum > 0) {
            // Two digits at most, e.g. 120 shows "99+".
            tvCarNum.setText(carNum > 99 ? "99+" : String.valueOf(carNum));
            tvCarNum.setVisibility(View.VISIBLE);
        } else {
            tvCarNum.setVisibility(View.GONE);
        }
    }

    /**
     * "loadCarNum" is posted sticky after a purchase; the cart count is read again from the
     * server.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onLoadCarNum(String event) {
        if (TextUtils.equals("loadCarNum", event)) {
            // Removed before reloading so the event is handled once and is not delivered again on
            // a later registration.
            EventBus.getDefault().removeStickyEvent(event);
            loadCarNum();
        }
    }

    /**
     * Asks the server for the cart list of the logged-in user; its size arrives in onCarNum.
     * Without a user there is no cart and the badge is cleared.
     */
    private void loadCarNum() {
        // A null uid counts as empty too.
        if (TextUtils.isEmpty(CmApplication.getInstance().getUid())) {
            setCarNum(0);
            return;
        }
        // Passes this screen as the viewer; the count comes back through onCarNum.
        ConfigPresenter.getInstance().buy_car_list(this);
    }

    @Override
    public void onCarNum(int num) {
        setCarNum(num);
    }

    /**
     * Version checks are not requested by this screen.
     */
    @Override
    public void onGetVersion(VersionInfo content) {
    }

    /**
     * Version checks are not requested by this screen.
     */
    @Override
    public void onAuditVersion(AuditVersionBean bean) {
    }

    @Override
    protected void onDestroy() {
        // Unregistered before super so no event reaches a destroyed screen.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    private static boolean isTab(int index) {
        return positionOf(index) >= 0;
    }

    // Place of the tab numbered index in the bar, -1 for a number that names no tab.
    private static int positionOf(int index) {
        for (int i = 0; i < TAB_COUNT; i++) {
            if (BAR[i] == index) {
                return i;
            }
        }
        return -1;
    }

    private static Fragment createTab(int index) {
        switch (index) {
            case TAB_TYPE:
                return TypeFragment.newInstance("");
            case TAB_VIP:
                return VIPCenterFragment.newInstance("");
            case TAB_CAR:
                return NewShopCarFragment.newInstance("");
            case TAB_MINE:
                return MineFragment.newInstance("");
            default:
                // Covers TAB_HOME; setTab only passes numbers that positionOf accepts.
                return HomeFragment.newInstance("");
        }
    }
}
