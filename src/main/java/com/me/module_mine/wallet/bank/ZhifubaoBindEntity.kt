/*
 * Holds one result: msg from a bind response, or bankBeans from a bank query.
 */
package com.me.module_mine.wallet.bank

import com.me.lib_common.bean.BankBean

data class ZhifubaoBindEntity(val msg:String? = null,val bankBeans: List<BankBean>? = null)
