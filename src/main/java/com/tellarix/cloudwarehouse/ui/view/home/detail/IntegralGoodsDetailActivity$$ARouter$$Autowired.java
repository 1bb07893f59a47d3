/*
 * When the router injects the activity, copies the "goods_id" intent extra into its goodsId field.
 * If the intent has no extras or no such key, the field keeps its current value.
 */
package com.tellarix.cloudwarehouse.ui.view.home.detail;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class IntegralGoodsDetailActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    IntegralGoodsDetailActivity substitute = (IntegralGoodsDetailActivity)target;
    substitute.goodsId = substitute.getIntent().getExtras() == null ? substitute.goodsId : substitute.getIntent().getExtras().getString("goods_id", substitute.goodsId);
  }
}
