/*
 * Fills OpenVIPResultActivity's fields from its launching Intent, "pay_type" into payType and
 * "pay_state" into success. When an extra is absent, the field keeps its current value, so an
 * unset field stays at its Java default of 0 or false.
 */
package com.me.module_mine.vip;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class OpenVIPResultActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    OpenVIPResultActivity substitute = (OpenVIPResultActivity)target;
    substitute.payType = substitute.getIntent().getIntExtra("pay_type", substitute.payType);
    substitute.success = substitute.getIntent().getBooleanExtra("pay_state", substitute.success);
  }
}
