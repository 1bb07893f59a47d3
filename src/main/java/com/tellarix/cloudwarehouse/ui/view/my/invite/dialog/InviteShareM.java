/*
 * An empty model whose String data type matches the share dialog's view model.
 */
package com.tellarix.cloudwarehouse.ui.view.my.invite.dialog;

import com.me.lib_base.mvvm.MVVMBaseModel;

public class InviteShareM extends MVVMBaseModel<String> {

}
