/*
 * Copies intent extras into a PaymentSuccessActivity. The pay_code extra goes into payCode and the
 * pay_state extra into payState; each field keeps its current value when its extra is absent.
 */
package com.tellarix.cloudwarehouse.ui.view.home.paySuccess;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class PaymentSuccessActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    PaymentSuccessActivity substitute = (PaymentSuccessActivity)target;
    // getExtras() returns null when the intent carries no extras at all, and the check keeps
    // getString from being called on null.
    substitute.payCode = substitute.getIntent().getExtras() == null ? substitute.payCode : substitute.getIntent().getExtras().getString("pay_code", substitute.payCode);
    // pay_state is a boolean; without it the field keeps its value (false).
    substitute.payState = substitute.getIntent().getBooleanExtra("pay_state", substitute.payState);
  }
}
