/*
 * Fills three string fields of AfterSalesInstructionsActivity from its launching intent's extras:
 * "order_id", "shouhou_wuliu_name" and "shouhou_wuliu_no". Each field is handled on its own.
 */
package com.me.module_mine.order;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class AfterSalesInstructionsActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;



  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    AfterSalesInstructionsActivity substitute = (AfterSalesInstructionsActivity)target;
    // Each of the three lines keeps the field's current value when there is no extras bundle or
    // the key is absent. A missing carrier name therefore leaves that field null, while the other
    // two fields can still be filled.
    substitute.orderId = substitute.getIntent().getExtras() == null ? substitute.orderId : substitute.getIntent().getExtras().getString("order_id", substitute.orderId);
    substitute.shouhou_wuliu_name = substitute.getIntent().getExtras() == null ? substitute.shouhou_wuliu_name : substitute.getIntent().getExtras().getString("shouhou_wuliu_name", substitute.shouhou_wuliu_name);
    substitute.shouhou_wuliu_no = substitute.getIntent().getExtras() == null ? substitute.shouhou_wuliu_no : substitute.getIntent().getExtras().getString("shouhou_wuliu_no", substitute.shouhou_wuliu_no);

  }
}
