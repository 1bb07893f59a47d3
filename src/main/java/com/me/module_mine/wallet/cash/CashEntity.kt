package com.me.module_mine.wallet.cash

import com.me.lib_common.bean.BankBean
import com.me.lib_common.bean.CashRateBean
import com.me.lib_common.bean.WalletInfoBean

/**
 * One result of the withdrawal page. Each constructor fills only its own values: the accounts to
 * withdraw to, the fee rate, the outcome of a withdrawal application (isCash with the server
 * message) or the wallet info; the others stay null or false.
 */
class CashEntity private constructor(
    val bankBeans: List<BankBean>? = null,
    val cashRateBean: CashRateBean? = null,
    val isCash: Boolean = false,
    val msg: String? = null,
    val walletInfoBean: WalletInfoBean? = null,
) {
    /**
     * The list parameter is non-null, so this form always yields non-null bankBeans.
     */
    constructor(bankBeans: List<BankBean>) : this(bankBeans = bankBeans, cashRateBean = null)
    /**
     * A bare null argument matches both this and the WalletInfoBean? constructor, so callers must
     * pass a typed value.
     */
    constructor(cashRateBean: CashRateBean?) : this(bankBeans = null, cashRateBean = cashRateBean)
    /**
     * isCash is false in every other form, so read it only from a withdrawal result.
     */
    constructor(isCash: Boolean, msg: String?) : this(bankBeans = null, isCash = isCash, msg = msg)
    constructor(walletInfoBean: WalletInfoBean?) : this(bankBeans = null, walletInfoBean = walletInfoBean)
}
