/*
 * Copies the goods_id extra of the launching intent into ExchangeResultActivity.id when the target
 * is injected.
 */
package com.tellarix.cloudwarehouse.ui.view.my.integral;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ExchangeResultActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ExchangeResultActivity substitute = (ExchangeResultActivity)target;
    // When the intent has no extras, or they lack goods_id, id keeps the value it already had.
    substitute.id = substitute.getIntent().getExtras() == null ? substitute.id : substitute.getIntent().getExtras().getString("goods_id", substitute.id);
  }
}
