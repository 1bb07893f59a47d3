/*
 * Shows a list of BankBean entries through the sticky-header adapter base, drawing each row with a
 * BankSelectView. When a row's action fires, the adapter moves the chosen flag onto that bank,
 * redraws the list and then hands the bank to the optional click callback.
 */
package com.me.module_mine.dialog.adapter

import android.content.Context
import android.view.ViewGroup

import com.me.lib_base.adapter.stickyheader.StickyHeaderRvAdapter
import com.me.lib_base.mvvm.BaseItemView
import com.me.lib_base.mvvm.BaseViewHolder
import com.me.lib_common.bean.BankBean

/**
 * click may be null; the selection still moves, but nothing outside the adapter hears of it.
 */
class BankSelectAdapter(context: Context?, dataList: List<BankBean>?, private val click: ((BankBean) -> Unit)?) :
    StickyHeaderRvAdapter<BankBean, BankSelectVM?>(context, dataList) {
    override fun getItemView(
        parent: ViewGroup,
        viewType: Int
    ): BaseItemView<*, *> {
        return BankSelectView(context)
    }

    override fun convert(
        holder: BaseViewHolder<*>,
        item: BankBean,
        position: Int
    ) {
        super.convert(holder, item, position)
        //添加item事件
        holder.iItemView.setActionListener {
            // Tapping the row that is already chosen does nothing: there is no redraw and no
            // callback.
            if (item.isChoose) return@setActionListener

            // Selection is matched by id, so every bean whose id equals the tapped one is marked
            // and all others are cleared.
            dataList.forEach {  bankBean ->
                bankBean.isChoose = bankBean.id == item.id
            }
            // The whole list is redrawn because the row that lost its mark may be anywhere. The
            // callback runs only after the flags are updated.
            notifyDataSetChanged()
            click?.invoke(item)
        }
    }
}
