/*
 * Carries one result to the list screen: a fetched card list or a delete flag.
 */
package com.me.module_mine.wallet.bank

import com.me.lib_common.bean.BankBean

data class MyBankEntity(
    val delete: Boolean = false,
    val bankList: List<BankBean>? = null,
)
