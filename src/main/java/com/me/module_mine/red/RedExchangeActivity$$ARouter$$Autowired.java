/*
 * Copies the "beanNum" string extra from a RedExchangeActivity's launch intent into its bean field
 * when inject is called with that activity. A missing extras bundle or a missing key leaves the
 * field's current value.
 */
package com.me.module_mine.red;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class RedExchangeActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    RedExchangeActivity substitute = (RedExchangeActivity)target;
    substitute.bean = substitute.getIntent().getExtras() == null ? substitute.bean : substitute.getIntent().getExtras().getString("beanNum", substitute.bean);
  }
}
