/*
 * Shows the user's orders as tabbed pages: a TabLayout tied to a ViewPager whose pages come from
 * an OrderPageAdapter built over the fragment manager. onCreate binds the views, sets up the pager
 * and opens the page chosen by the launching intent, and the left title view closes the screen.
 */
package com.tellarix.cloudwarehouse.ui.view.my;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.tellarix.cloudwarehouse.R;
import com.tellarix.cloudwarehouse.base.BaseActivity;
import com.tellarix.cloudwarehouse.ui.view.my.adapter.OrderPageAdapter;
import com.tellarix.cloudwarehouse.utils.Utils;
import com.google.android.material.tabs.TabLayout;

public class MyOrderActivity extends BaseActivity {
    @BindView(R.id.tv_left)
    TextView tvLeft;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.rl_page_title)
    RelativeLayout rlPageTitle;
    @BindView(R.id.my_order_tab)
    TabLayout tabLayout;
    @BindView(R.id.my_order_viewpager)
    ViewPager viewPager;
    /**
     * The five tab titles, handed to the adapter in this order. A page's index here is the index
     * the "id" extra selects.
     */
    private final String[] tabNmaes = {"全部", "待支付", "待发货", "待收货", "待评价"};

    private OrderPageAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_order);
        ButterKnife.bind(this);
        tvTitle.setText("我的订单");
        // Defaults to 0 when the intent has no "id" extra, which opens the first tab.
        int id = getIntent().getIntExtra("id",0);
        // Called before the adapter is set. TabLayout listens for adapter changes on the pager and
        // builds its tabs when the adapter arrives.
        tabLayout.setupWithViewPager(viewPager);
        adapter = new OrderPageAdapter(getSupportFragmentManager());
        viewPager.setPageMargin(Utils.dpToPx(5));
        viewPager.setAdapter(adapter);
        adapter.setData(tabNmaes);
        // ViewPager clamps an index past the last page to the last page, so an "id" of 9 with five
        // pages opens the fifth.
        viewPager.setCurrentItem(id);

    }

    /**
     * Only tv_left is routed here, and it ends the activity.
     */
    @OnClick(R.id.tv_left)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_left:
                finish();
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
