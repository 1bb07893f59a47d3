/*
 * Empty model whose load results are typed as String.
 */
package com.me.module_mine.order;

import com.me.lib_base.mvvm.MVVMBaseModel;

public class AfterSalesM extends MVVMBaseModel<String> {
}
