/*
 * Screen where the user enters an account name and either binds it or replaces an existing
 * binding. initData sets the button label from the status extra and, for an existing binding, asks
 * the view model to load it. Results come back through onListItemInserted, which either shows the
 * server message and closes the screen or prefills the input. Each edit runs bind(false) to enable
 * the button, and a click runs bind(true) to submit.
 */
package com.me.module_mine.wallet.bank

import android.text.Editable
import android.text.TextWatcher
import androidx.databinding.ObservableArrayList
import com.me.lib_base.mvvm.MVVMBaseActivity
import com.me.lib_base.util.ViewClickListener
import com.me.module_mine.R
import com.me.module_mine.databinding.ActivityZhifubaoBindBinding
import com.scwang.smartrefresh.layout.SmartRefreshLayout

class ZhifubaoBindActivity : MVVMBaseActivity<ActivityZhifubaoBindBinding, ZhifubaoBindVM, ZhifubaoBindEntity>() {

    /**
     * Holds the bound value from the first loaded bean, and stays null until getBank returns a
     * non-empty list. bind compares against it to block resubmitting the same value.
     */
    var curZhiFuBao:String? = null

    override fun getContentLayout(): Int {
        return R.layout.activity_zhifubao_bind
    }

    override fun onListItemInserted(sender: ObservableArrayList<ZhifubaoBindEntity>) {

        // Only the first element is read, because each entity the model emits carries either msg
        // or bankBeans.
        val zhifubaoBindEntity = sender[0]
        // Only bind responses set msg, so a successful bind closes the screen. A null server
        // message arrives as "" and leaves the screen open.
        if (!zhifubaoBindEntity.msg.isNullOrEmpty()) {
            showToast(zhifubaoBindEntity.msg)
            finish()
        }

        zhifubaoBindEntity.bankBeans?.let {
            if (it.isNotEmpty()){
                val bankBean = it[0]
                binding.etZhifubao.setText(bankBean.bank_number)
                curZhiFuBao = bankBean.bank_number
            }
        }


    }

    override fun getViewModel(): ZhifubaoBindVM {
        return createViewModel(this, ZhifubaoBindVM::class.java)
    }

    override fun init() {

        initTitle("绑定支付宝")

    }

    override fun initData() {

        val name = intent.getStringExtra("name")
        val zhifubaoPCSstatus = intent.getStringExtra("zhifubaoPCSstatus") ?: ""

        binding.tvName.text = name
        // Empty, "-1" and "2" are handled as unbound: the label reads confirm and nothing is
        // loaded. Any other value loads the current binding.
        if (zhifubaoPCSstatus.isEmpty() || zhifubaoPCSstatus == "-1" || zhifubaoPCSstatus == "2") {
            binding.tvBind.text = "确认绑定"
        } else {
            binding.tvBind.text = "更换绑定"
            viewModel.getBank()
        }


    }

    override fun initListener() {


        setBackClick()

        binding.etZhifubao.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {

                // This also fires for the setText in onListItemInserted, so prefilling enables the
                // button.
                binding.tvBind.isEnabled = bind(false)

            }

        })

        addDisposable(binding.tvBind, object : ViewClickListener {
            override fun onViewClick(o: Any?) {

                bind(true)

            }

        })

    }

    // Returns whether the input is non-empty; when bind is true, also submits it unless it is already bound
    private fun bind(bind: Boolean): Boolean {

        val zhifuBaoStr = binding.etZhifubao.text.toString()

        if (zhifuBaoStr.isEmpty()) return false

        if (bind){

            // For example, if "a@b" was loaded and the user clicks without editing, the toast
            // shows and no request is sent.
            if (curZhiFuBao != null && curZhiFuBao!! == zhifuBaoStr){
                showToast("支付宝已绑定，请勿重复绑定")
                return false
            }

            viewModel.bindAliPay(zhifuBaoStr)
        }

        return true
    }

    override fun getSmartRefreshLayout(): SmartRefreshLayout? {
        return null
    }

}
