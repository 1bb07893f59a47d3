package com.tellarix.cloudwarehouse.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.greenrobot.eventbus.EventBus;

/**
 * WeChat Pay's result entry: WeChat starts this activity (the name the SDK looks for, in the
 * package's wxapi) with the answer to a PayReq of a pay screen. The answer goes to the pay screens
 * as the string event "支付成功" (paid) or "支付失败" (failed or cancelled) on EventBus, and the
 * activity closes; it shows nothing itself.
 */
public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {

    private IWXAPI api;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", false);
        // Not started by WeChat: nothing to report.
        if (!api.handleIntent(getIntent(), this)) {
            finish();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // getIntent then returns the latest answer, not the one that started the activity.
        setIntent(intent);
        // An answer that arrives while the activity is already open is handled the same way.
        api.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp resp) {
        // Answers of other types post nothing, but they still close the activity.
        if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            // Any errCode other than ERR_OK, including a cancel by the user, posts the failure
            // string. The post is not sticky, so only subscribers registered at this moment
            // receive it.
            EventBus.getDefault().post(resp.errCode == BaseResp.ErrCode.ERR_OK ? "支付成功" : "支付失败");
        }
        finish();
    }
}
