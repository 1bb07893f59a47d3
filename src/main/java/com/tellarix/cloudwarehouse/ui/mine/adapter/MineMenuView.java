/*
 * Renders one menu cell by binding its MenuInfoBean and setting the icon from the bean's drawable
 * id. Root clicks are ignored; taps reach MineMenuAdapter through the action listener it installs.
 */
package com.tellarix.cloudwarehouse.ui.mine.adapter;

import android.content.Context;

import com.tellarix.cloudwarehouse.R;
import com.tellarix.cloudwarehouse.databinding.LayoutMineMenuViewBinding;
import com.tellarix.cloudwarehouse.ui.mine.bean.MenuInfoBean;
import com.me.lib_base.mvvm.BaseItemView;

public class MineMenuView extends BaseItemView<LayoutMineMenuViewBinding, MenuInfoBean> {


    @Override
    protected void onRootClick() {

    }

    public MineMenuView(Context context) {
        super(context);
    }

    @Override
    protected void setDataToView(MenuInfoBean bean) {
        binding.setBean(bean);
        // The icon is set in code from a resource id, not through the data binding.
        binding.mineMenuViewIv.setImageResource(bean.getMenuIcon());
    }

    @Override
    protected int setViewLayoutId() {
        return R.layout.layout_mine_menu_view;
    }
}
