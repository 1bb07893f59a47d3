/*
 * Shows the user's saved bank cards and routes to the bind screen for adding, editing or viewing
 * one. Each onResume asks MyBankVM for the list. Results come back through onListItemInserted as a
 * MyBankEntity, which either refills bankList and redraws the adapter or, after a delete, triggers
 * another fetch. Row taps open BankBindActivity with the name taken from the intent, and setBankBg
 * colours and labels each bound row.
 */
package com.me.module_mine.wallet.bank

import androidx.databinding.ObservableArrayList
import com.alibaba.android.arouter.launcher.ARouter
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.me.lib_base.util.ViewClickListener
import com.me.lib_common.bean.BankBean
import com.me.module_mine.R
import com.me.module_mine.databinding.ItemBankBinding
import com.me.lib_base.mvvm.MVVMBaseActivity
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.me.module_mine.databinding.ActivityMyBankBinding

/**
 * 我的银行卡
 */
class MyBankActivity :
    MVVMBaseActivity<ActivityMyBankBinding, MyBankVM, MyBankEntity>() {
    /**
     * Set in init from the "name" intent extra, or to "" when that extra is absent. It is
     * forwarded to every BankBindActivity route.
     */
    private lateinit var name: String
    override fun getSmartRefreshLayout(): SmartRefreshLayout? = null

    override fun getContentLayout(): Int = R.layout.activity_my_bank

    /**
     * Reads only the first element, so it relies on at least one entity being present.
     */
    override fun onListItemInserted(sender: ObservableArrayList<MyBankEntity>) {
        val myBankEntity = sender[0]
        // A delete result carries a null bankList and skips this block entirely. A list result
        // with zero cards shows the empty state.
        if (myBankEntity.bankList != null) {
            if (myBankEntity.bankList.isEmpty()) {
                binding.stateLayout.showEmpty()
            } else {
                // Refills the same list that init handed to the adapter as its models, then
                // notifies the adapter so every row rebinds.
                bankList.clear()
                bankList.addAll(myBankEntity.bankList)
                binding.rvBank.bindingAdapter.notifyDataSetChanged()
                binding.stateLayout.showContent()
            }
        }
        // A delete reply has no card list, so the list is fetched again to drop the removed card.
        if (myBankEntity.delete) {
            viewModel.onRefreshData()
        }
    }

    override fun getViewModel(): MyBankVM =
        createViewModel(this, MyBankVM::class.java)

    override fun initData() {}
    /**
     * Declared after initData, but property initializers run at construction, so the list exists
     * before init uses it.
     */
    private val bankList = mutableListOf<BankBean>()
    override fun init() {
        initTitle("银行卡")
        name = intent.getStringExtra("name") ?: ""

        binding.rvBank.linear()
            .setup {
                addType<BankBean>(R.layout.item_bank)
                // The edit button always opens the bind screen with edit = true, whatever the
                // card's own isEdit is.
                onClick(R.id.tvEdit) {
                    ARouter.getInstance().build("/module_mine/wallet/BankBindActivity")
                        .withString("name", name)
                        .withSerializable("bankBean", getModel<BankBean>())
                        .withBoolean("edit", true)
                        .navigation()
                }
                // Deletes by the row's id straight away, with no confirmation step.
                onClick(R.id.tvDelete) {
                    viewModel.deleteBank(getModel<BankBean>().id)
                }
                // Tapping the row body opens the card only when its status is not "1". The screen
                // receives the card's own isEdit flag.
                onClick(R.id.rl) {
                    val model = getModel<BankBean>()
                    if (model.status != "1") {
                        ARouter.getInstance().build("/module_mine/wallet/BankBindActivity")
                            .withString("name", name)
                            .withSerializable("bankBean", model)
                            .withBoolean("edit", model.isEdit)
                            .navigation()
                    }
                }
                onBind {
                    val binding = getBinding<ItemBankBinding>()
                    binding.bank = getModel<BankBean>()
                    // Runs on every bind. Each branch of setBankBg sets both the colour and the
                    // text, so a recycled row never keeps the previous card's look.
                    setBankBg(binding)

                }
            }.models = bankList

    }

    /**
     * Loading happens here rather than in the empty initData. Coming back from the bind screen
     * therefore shows any card added or edited there.
     */
    override fun onResume() {
        super.onResume()
        viewModel.onRefreshData()
    }

    override fun initListener() {
        setBackClick()
        // Opens the bind screen with only the name, no card and no edit flag, so it is used for
        // adding a new card.
        addDisposable(binding.tvAddBank, ViewClickListener {
            ARouter.getInstance().build("/module_mine/wallet/BankBindActivity")
                .withString("name", name)
                .navigation()

        })
    }


    /**
     * 设置背景颜色
     */
    fun setBankBg(binding: ItemBankBinding) {
        // A missing bean or name becomes "", which matches no keyword and falls through to the
        // final else.
        val bankName = binding.bank?.bank_name ?: ""
        // The first matching keyword wins. Take a name that contains the 中国 check's keyword and
        // also an earlier keyword, such as 农业. It gets the earlier branch's colour and label,
        // since the 中国 check runs later.
        binding.tvBackground.text = if (bankName.contains("招商")) {
            binding.rl.setBackgroundResource(R.color.color_d4444b)
            "ZHANGSHANG"
        } else if (bankName.contains("建设")) {
            binding.rl.setBackgroundResource(R.color.color_005bac)
            "JIANSHE"
        } else if (bankName.contains("交通")) {
            binding.rl.setBackgroundResource(R.color.color_010588)
            "JIAOTONG"
        } else if (bankName.contains("邮政")) {
            binding.rl.setBackgroundResource(R.color.color_18a16a)
            "YOUZHENG"
        } else if (bankName.contains("工商")) {
            binding.rl.setBackgroundResource(R.color.color_b70f26)
            "GONGSHANG"
        } else if (bankName.contains("农业")) {
            binding.rl.setBackgroundResource(R.color.color_009959)
            "NONGYE"
        } else if (bankName.contains("中国")) {
            binding.rl.setBackgroundResource(R.color.color_fe0100)
            "ZHONGGUO"
        } else if (bankName.contains("中信")) {
            binding.rl.setBackgroundResource(R.color.color_e9010f)
            "ZHONGXIN"
        } else if (bankName.contains("光大")) {
            binding.rl.setBackgroundResource(R.color.color_6A1684)
            "GUANGDA"
        } else if (bankName.contains("华夏")) {
            binding.rl.setBackgroundResource(R.color.color_D80C18)
            "HUAXIA"
        } else if (bankName.contains("民生")) {
            binding.rl.setBackgroundResource(R.color.color_00968B)
            "MINSHENG"
        } else if (bankName.contains("广发")) {
            binding.rl.setBackgroundResource(R.color.color_BB0F23)
            "GUANGFA"
        } else if (bankName.contains("平安")) {
            binding.rl.setBackgroundResource(R.color.color_F35F0D)
            "PINGAN"
        } else if (bankName.contains("星展")) {
            binding.rl.setBackgroundResource(R.color.color_EE1C24)
            "XINGCHEN"
        } else if (bankName.contains("恒生")) {
            binding.rl.setBackgroundResource(R.color.color_FF0000)
            "HENGSHENG"
        } else if (bankName.contains("渣打")) {
            binding.rl.setBackgroundResource(R.color.color_010588)
            "ZHADA"
        } else if (bankName.contains("汇丰")) {
            binding.rl.setBackgroundResource(R.color.color_FF0000)
            "HUIFENG"
        } else if (bankName.contains("东亚")) {
            binding.rl.setBackgroundResource(R.color.color_DD1D0D)
            "DONGYA"
        } else if (bankName.contains("花旗")) {
            binding.rl.setBackgroundResource(R.color.color_042A6D)
            "HUAQI"
        } else if (bankName.contains("浙商")) {
            binding.rl.setBackgroundResource(R.color.color_E50111)
            "ZHESHANG"
        } else if (bankName.contains("恒丰")) {
            binding.rl.setBackgroundResource(R.color.color_936A05)
            "HENGFENG"
        } else if (bankName.contains("浦东")) {
            binding.rl.setBackgroundResource(R.color.color_323266)
            "PUDONG"
        } else if (bankName.contains("兴业")) {
            binding.rl.setBackgroundResource(R.color.color_323266)
            "XINGYE"
        } else {
            // The fallback colour and label are used for any name matching none of the keywords
            // above.
            binding.rl.setBackgroundResource(R.color.color_ffa500)
            "QITA"
        }
    }
}
