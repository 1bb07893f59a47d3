/*
 * Empty model typed on Any, created by BankSelectVM.createModel.
 */
package com.me.module_mine.dialog.adapter

import com.me.lib_base.mvvm.MVVMBaseModel

class BankSelectM : MVVMBaseModel<Any>()
