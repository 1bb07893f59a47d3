/*
 * Static helper that opens NewLoginActivity from any Context.
 */
package com.tellarix.cloudwarehouse.ui.login;

import android.content.Context;
import android.content.Intent;

/**
 * 打开登录页面
 */
public class Login {
    public static void getLogin(Context context){
        Intent intent=new Intent(context, NewLoginActivity.class);

        context.startActivity(intent);
    }
}
