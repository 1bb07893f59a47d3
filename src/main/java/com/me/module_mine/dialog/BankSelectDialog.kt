/*
 * Bottom dialog that lists banks for a withdrawal choice. The caller fills the list, texts and
 * callbacks through setOnSelectBank before the dialog builds its view; init and initData then read
 * these fields. Picking a row goes through the adapter's callback. tvAdd runs the add callback and
 * closes the dialog. tvNotFind opens a text-entry dialog whose entered name becomes a new BankBean
 * reported through the same selection callback. The fields are plain properties rather than
 * arguments, so a recreated dialog shows an empty list and blank texts.
 */
package com.me.module_mine.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.View

import androidx.databinding.ObservableArrayList
import androidx.recyclerview.widget.LinearLayoutManager

import com.me.lib_base.dialog.CommEditDialog
import com.me.lib_base.mvvm.MVVMBaseDialog
import com.me.lib_base.util.ViewClickListener
import com.me.lib_common.bean.BankBean
import com.me.module_mine.R
import com.me.module_mine.databinding.DialogBankSelectBinding
import com.me.module_mine.dialog.adapter.BankSelectAdapter
import com.me.module_mine.dialog.adapter.BankSelectVM
import com.scwang.smartrefresh.layout.SmartRefreshLayout

class BankSelectDialog:MVVMBaseDialog<DialogBankSelectBinding,BankSelectVM,Any>() {
    private var onSelectBank : ((BankBean)->Unit)? = null
    private var bankList:List<BankBean> = listOf()
    private var title = ""
    private var add = ""
    private var showNotFind = false
    private var onAddBank:(()->Unit)? = null

     /**
      * Must be called before the view is created, because init and initData read these values.
      * click may be null, and then selections are not reported.
      */
     fun setOnSelectBank(bankList:List<BankBean>,
                         showNotFind:Boolean = false,
                         title:String="选择提现到",
                         add:String="添加提现方式",click:((BankBean)->Unit)?,addBank:()->Unit) {
         this.bankList = bankList
         onSelectBank = click
         this.title = title
         this.showNotFind = showNotFind
         this.add = add
         onAddBank = addBank
    }

    override fun getContentLayout(): Int {
        return R.layout.dialog_bank_select
    }

    override fun getViewModel(): BankSelectVM {
        return createViewModel(this,BankSelectVM::class.java)
    }

    override fun init(savedInstanceState: Bundle?) {
        // Hidden unless showNotFind was passed as true.
        binding.tvNotFind.visibility = if(showNotFind) View.VISIBLE else View.GONE
        binding.rvBank.layoutManager = LinearLayoutManager(context)
        // The adapter gets the same list instance and the selection callback; how a row click
        // reaches it is up to BankSelectAdapter.
        binding.rvBank.adapter = BankSelectAdapter(context,bankList,onSelectBank)
    }

    override fun initListener(savedInstanceState: Bundle?) {
        addDisposable(binding.tvAdd,object :ViewClickListener{
            override fun onViewClick(o: Any?) {
             // The add callback runs before this dialog is dismissed.
             onAddBank?.invoke()
                dismiss()
            }

        })

        addDisposable(binding.tvClose,object :ViewClickListener{
            override fun onViewClick(o: Any?) {
                dismiss()
            }

        })

        addDisposable(binding.tvNotFind,object :ViewClickListener{
            override fun onViewClick(o: Any?) {
                val dialog =  CommEditDialog.Builder()
                    .setHint("填写银行卡")
                    .setContentHint("请输入")
                    .setTipsListener(object :CommEditDialog.TipsListener{
                        override fun onConfirm(content: String?) {
                            // Only a non-null empty string stops here and leaves both dialogs
                            // open. A null value continues and yields a BankBean with a null name.
                            if(content != null && content.isEmpty()) {
                                return
                            }
                            // Clears choose on every listed bank, so no list entry stays marked
                            // once a typed-in bank is chosen.
                            bankList.forEach {
                                it.setChoose(false)
                            }
                            val bankBean = BankBean()
                            bankBean.setBank_name(content)
                            onSelectBank?.invoke(bankBean)
                            // Closes this bank dialog; closing the entry dialog is up to
                            // CommEditDialog.
                            dismiss()
                        }

                        override fun onCancel() {
                        }

                    }).build()
                // Shown in the activity's fragment manager under tag "bank", not as a child of
                // this dialog.
                dialog.show(requireActivity().supportFragmentManager,"bank")
            }
        })
    }

    override fun initData(savedInstanceState: Bundle?) {
        // Texts come from setOnSelectBank, or its defaults when those arguments were omitted.
        binding.tvTitle.text = title
        binding.tvAdd.text = add
    }

    override fun getStyle(): Int {
        return R.style.dialog_bottom
    }

    override fun getGravity(): Int {
        return Gravity.BOTTOM
    }

    /**
     * No pull-to-refresh is used in this dialog.
     */
    override fun getSmartRefreshLayout(): SmartRefreshLayout? {
        return null
    }

    override fun onListItemInserted(sender: ObservableArrayList<Any>?) {
    }

}
