/*
 * Runs the balance-withdrawal screen. It takes wallet info from the intent, lets the user pick a
 * payout method, checks the typed amount against the available balance, and previews the fee and
 * the amount received. Clicks and text edits ask CashVM for the bank list, the fee rate or a
 * withdrawal. Results come back through onListItemInserted, which fills bankList, cashRate and
 * walletInfoBean. The confirm button is enabled only when cash(false) accepts the amount.
 */
package com.me.module_mine.wallet.cash

import android.text.Editable
import android.text.TextWatcher
import androidx.databinding.ObservableArrayList
import com.alibaba.android.arouter.launcher.ARouter
import com.me.lib_base.dialog.YesOrNoDialog
import com.me.lib_base.mvvm.MVVMBaseActivity
import com.me.lib_base.util.T
import com.me.lib_base.util.ViewClickListener
import com.me.lib_common.bean.BankBean
import com.me.lib_common.bean.CashRateBean
import com.me.lib_common.bean.WalletInfoBean
import com.me.module_mine.R
import com.me.module_mine.databinding.ActivityCashBinding
import com.me.module_mine.dialog.BankSelectDialog
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import java.math.BigDecimal

class CashActivity
    :MVVMBaseActivity<ActivityCashBinding,CashVM,CashEntity>() {

    // Stays empty until a result delivers a non-empty list. The entry marked isChoose is the
    // method used for fees and submission.
    var bankList:List<BankBean> = listOf()
    // Null until the view model returns the rate; fees are not previewed while it is null.
    private var cashRate:CashRateBean?=null
    override fun getContentLayout(): Int {
        return R.layout.activity_cash
    }

    override fun getViewModel(): CashVM {
        return createViewModel(this, CashVM::class.java)
    }
    override fun init() {
        initTitle("余额提现")

    }
    // Set from the intent in initData and replaced by newer wallet info from results; earnestMoney
    // is the upper limit for the amount.
    lateinit var walletInfoBean: WalletInfoBean
    override fun initData() {
        walletInfoBean  = intent.getSerializableExtra("walletInfo") as WalletInfoBean
        binding.tvMaxCash.text = "最多可提现￥${walletInfoBean.earnestMoney}"
    }

    override fun onResume() {
        super.onResume()
        viewModel.showLoadingToData()
    }
    override fun initListener() {
        setBackClick()
        addDisposable(binding.tvCashType,object :ViewClickListener{
            override fun onViewClick(v: Any?) {
                // While the list is empty, a tap only loads it. The picker opens on a later tap.
                if (bankList.isEmpty()){
                    viewModel.addLoading()
                    viewModel.getBankList()
                }else{
                    val bankSelectDialog = BankSelectDialog()
                    // Picking a method recomputes the fee, since the minimum-fee rule depends on
                    // the chosen entry's type.
                    bankSelectDialog.setOnSelectBank(bankList,
                        click = {
                            binding.tvCashType.text = it.bank_name
                            bankSelectDialog.dismiss()
                            setServiceCharge(binding.etCash.text.toString())
                        },
                        addBank = {
                            when(walletInfoBean.authenticationStatus){
                                "1" -> ARouter.getInstance().build("/module_mine/wallet/BankBindActivity").withString("name",walletInfoBean.name).navigation()//银行卡绑定
                                "0" -> showHint()//审核中
                                else -> showAuthenticationDialog()//没有认证
                            }
                        }
                    )
                    bankSelectDialog.show(supportFragmentManager,"bankSelect")
                }
            }

        })
        addDisposable(binding.tvConfirmCash,object :ViewClickListener{
            override fun onViewClick(v: Any?) {
                cash(true)
            }

        })
        binding.etCash.addTextChangedListener(object :TextWatcher{
            override fun beforeTextChanged(
                p0: CharSequence?,
                p1: Int,
                p2: Int,
                p3: Int
            ) {
            }
            override fun onTextChanged(
                p0: CharSequence?,
                p1: Int,
                p2: Int,
                p3: Int
            ) {
            }

            override fun afterTextChanged(p0: Editable?) {
                // Without a rate this edit only requests it; the preview updates on a later edit.
                if (cashRate==null){
                    viewModel.getWithrawRate()
                    return
                }
                p0?.let {
                    var str = it.toString()
                    // Amounts with more than four decimals are cut to four, so "1.234567" becomes
                    // "1.2345". setText fires this watcher again, so returning here avoids
                    // computing twice.
                    if (countDecimalPlaces(str)>4){
                        str = formatToSingleDecimal(str)
                        binding.etCash.setText(str)
                        binding.etCash.setSelection(str.length)
                        return
                    }
                    // Text that is not a number, such as a lone ".", is checked as "0".
                    var strDouble = str.toDoubleOrNull()
                    if (strDouble == null){
                        strDouble = 0.0
                        str = "0"
                    }
                    val s = walletInfoBean.earnestMoney?:"0"
                    val max = s.toDouble() //最大金额
                    // An amount above the balance is replaced by the balance string, and the
                    // re-entrant watcher call prices it.
                    if (max<strDouble){
                        binding.etCash.setText(s)
                        binding.etCash.setSelection(s.length)
                        return
                    }
                    setServiceCharge(str)
                }
            }

        })
    }

    /**
     * 设置手续费
     */
    fun setServiceCharge(textStr:String){
        if (textStr.isEmpty()){
            return
        }
        val s = textStr.toBigDecimalOrNull() ?: BigDecimal.ZERO
        val s1 = cashRate?.earnest_withdrawal_tax_rate?:"0.0"//手续费费率
        // With rate "0.006" and amount "100", BigDecimal gives "0.600".
        val multiply = BigDecimal(s1).multiply(s).toString()
        var toString = formatToSingleDecimal(multiply)
        // If no entry is marked, firstOrNull gives null, which is not "3", so the minimum still
        // applies.
        val filter = bankList.filter { it.isChoose == true }
        //当手续费小于1时,手续费为1
        if (filter.firstOrNull()?.type != "3"){
            // In the example, 0.600 is non-zero and below 1, so the fee becomes "1". A zero fee
            // stays zero.
            if (toString.toDouble()!=0.0 && (toString.toDouble()<1)){
                toString = "1"
            }
        }
        binding.tvServiceCharge.text = "提现手续费为¥$toString"
        //到账金额  提现前
        val subtract = s.subtract(BigDecimal(toString))
        // Amount minus fee, e.g. 100 − 1 = 99.
        binding.tvArrivalAccount.text = "¥"+formatToSingleDecimal(subtract.toString())

        binding.tvConfirmCash.isEnabled = cash(false)
    }
    /**
     * 审核中提示
     */
    fun showHint(){
        val yesOrNoDialog = YesOrNoDialog()
        yesOrNoDialog.setYesOrNoListener("实名认证审核中，请耐心等待",null)
        yesOrNoDialog.show(supportFragmentManager,"yesOrNo")
    }

    /**
     * 认证
     */
    fun showAuthenticationDialog(){
        val yesOrNoDialog = YesOrNoDialog()
        yesOrNoDialog.setYesOrNoListener("尚未完成实名认证，请先完成实名认证"
            ,object : YesOrNoDialog.YesOrNoListener{
                override fun yesCallback() {
                    startAct("/module_mine/wallet/AuthenticationIActivity")
                }

                override fun noCallBack() {

                }

            })

        yesOrNoDialog.show(supportFragmentManager,"authentication")
    }
    /**
     * 截取到小数点后四位，截取失败时原样返回
     */
    fun formatToSingleDecimal(input: String): String {
        // Keeps four characters after the point, so "12.345678" gives "12.3456". With fewer
        // decimals the substring end passes the string length; the exception is caught and "0.600"
        // returns unchanged.
        return try {
            val ei = input.indexOf(".")
            input.substring(0,ei+5)
        } catch (e: Exception) {
            input
        }
    }
    // Counts every character after the first point, so "1.2.3" gives 3.
    fun countDecimalPlaces(input: String): Int {
        return try {
            input.contains(".").let {
                if (it) input.substringAfter(".").length else 0
            }
        } catch (e: NumberFormatException) {
            0
        }
    }
    override fun onListItemInserted(sender: ObservableArrayList<CashEntity>) {
        // Only the first entity is read. It may carry any mix of bank list, rate, success flag and
        // wallet info, and each non-null part is applied separately.
        val entity = sender[0]
        entity.bankBeans?.let {
            // An empty list means no payout account, so the user is prompted to bind one and
            // bankList stays empty.
            if (it.isEmpty()){
                val yesOrNoDialog = YesOrNoDialog()
                yesOrNoDialog.setYesOrNoListener("尚未绑定支付宝，请先绑定",object :
                    YesOrNoDialog.YesOrNoListener{
                    override fun yesCallback() {
                        ARouter.getInstance()
                            .build("/module_mine/wallet/bank/ZhifubaoBindActivity")
                            .withString("name",walletInfoBean.name)
                            .withString("zhifubaoPCSstatus",walletInfoBean.zhifubaoPC_status)
                            .navigation()
                    }

                    override fun noCallBack() {

                    }
                })
                yesOrNoDialog.show(supportFragmentManager,"cashType")
            }else{
                // The first entry is preselected, so a method exists without opening the picker.
                bankList = it
                binding.tvCashType.text = bankList[0].bank_name
                bankList[0].isChoose = true
            }
        }
        entity.cashRateBean?.let {
            cashRate = it
        }
        //如果成功 清空数据
        if (entity.isCash){
            T.ToastShow2(this,entity.msg)
            // Once a rate is known, clearing re-runs the watcher: the empty text becomes "0", a
            // zero fee is shown and the button is disabled.
            binding.etCash.setText("")
        }
        entity.walletInfoBean?.let {
            walletInfoBean = it
        }
    }

    override fun getSmartRefreshLayout(): SmartRefreshLayout? {
        return null
    }

    /**
     * 提现
     */
    private fun cash(cash: Boolean):Boolean {
        val s = binding.etCash.text.toString().trim()
        // Empty, non-numeric or zero amounts return false, so nothing is sent.
        if (s.isEmpty() || (s.toDoubleOrNull() ?: 0.0) == 0.0 ){
            return false
        }else{
            // The chosen method's id and the trimmed text are submitted. If no method is chosen, a
            // toast asks for one.
            if (cash){
                val filter = bankList.filter { it.isChoose == true }
                if (filter.isEmpty()){
                    showToast("请选择提现方式")
                }else{
                    val id = filter[0].id
                    viewModel.withdrawApply(id,s)
                }
            }
            // True for any non-zero numeric amount, even when submission was skipped.
            return true
        }
    }

}
