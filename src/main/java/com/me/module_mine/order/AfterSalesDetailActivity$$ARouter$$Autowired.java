/*
 * Fills AfterSalesDetailActivity's orderId field from the "order_id" string extra of the intent
 * that started it, once inject is called with that activity as target.
 */
package com.me.module_mine.order;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class AfterSalesDetailActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;



  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    AfterSalesDetailActivity substitute = (AfterSalesDetailActivity)target;
    // If the intent has no extras bundle, or the bundle lacks "order_id", the field keeps whatever
    // value it already held.
    substitute.orderId = substitute.getIntent().getExtras() == null ? substitute.orderId : substitute.getIntent().getExtras().getString("order_id", substitute.orderId);

  }
}
