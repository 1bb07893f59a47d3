/*
 * Row view for one tab entry: it inflates item_jin_gang_tab and sets the bean as the layout's
 * jingang binding variable.
 */
package com.dw.me.module_home.jingang.adapter;

import android.content.Context;

import com.dw.me.module_home.R;
import com.dw.me.module_home.databinding.ItemJinGangTabBinding;
import com.me.lib_base.mvvm.BaseItemView;
import com.me.lib_common.bean.JinGangBean;

public class JinGangTabView extends BaseItemView<ItemJinGangTabBinding, JinGangBean.JingangClassBean> {

    public JinGangTabView(Context context) {
        super(context);
    }

    @Override
    protected int setViewLayoutId() {
        return R.layout.item_jin_gang_tab;
    }

    /**
     * Left empty, so tapping a tab row does nothing from this view.
     */
    @Override
    protected void onRootClick() {

    }


    @Override
    protected void setDataToView(JinGangBean.JingangClassBean bean) {
        binding.setJingang(bean);

    }
}
