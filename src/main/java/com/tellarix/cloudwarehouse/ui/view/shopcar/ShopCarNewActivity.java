package com.tellarix.cloudwarehouse.ui.view.shopcar;

import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.tellarix.cloudwarehouse.R;
import com.tellarix.cloudwarehouse.base.BaseActivity;

/**
 * 购物车页面: the same cart as the cart tab of MainActivity (NewShopCarFragment), opened as a screen
 * of its own with a title bar and a back button. The fragment loads the cart and the
 * recommendations itself each time it becomes visible.
 */
@Route(path = "/shopcar/shopcar/ShopCarNewActivity")
public class ShopCarNewActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shop_car_new);
        findViewById(R.id.ivBack).setOnClickListener(v -> finish());
        // After a recreation the fragment manager has put the cart back already.
        if (savedInstanceState == null) {
            // Adding again after a recreation would stack a second cart fragment over the restored
            // one.
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.fl_shop_car, NewShopCarFragment.newInstance(""))
                    .commit();
        }
    }
}
