/*
 * Fills the @Autowired fields of a CreateOrderActivity from its launch Intent: the goods list from
 * the "goods_detail" serializable extra, the cart flag from "is_boolean" and the order type from
 * "type". When an extra is absent, the boolean and int fields keep their current values, so type
 * stays -1.
 */
package com.dw.me.module_home.createOrder;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class CreateOrderActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    CreateOrderActivity substitute = (CreateOrderActivity)target;
    substitute.goodsDetailBeans = (java.util.ArrayList<com.me.lib_common.bean.GoodsDetailBean>)substitute.getIntent().getSerializableExtra("goods_detail");
    substitute.isCar = substitute.getIntent().getBooleanExtra("is_boolean", substitute.isCar);
    substitute.type = substitute.getIntent().getIntExtra("type", substitute.type);
  }
}
