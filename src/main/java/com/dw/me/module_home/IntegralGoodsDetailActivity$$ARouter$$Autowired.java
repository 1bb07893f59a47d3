/*
 * When ARouter injects into an IntegralGoodsDetailActivity, this sets its goodsId from the
 * launching intent's "goods_id" extra.
 */
package com.dw.me.module_home;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class IntegralGoodsDetailActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    IntegralGoodsDetailActivity substitute = (IntegralGoodsDetailActivity)target;
    // If the intent has no extras bundle, or the bundle lacks "goods_id", the activity's current
    // goodsId is kept.
    substitute.goodsId = substitute.getIntent().getExtras() == null ? substitute.goodsId : substitute.getIntent().getExtras().getString("goods_id", substitute.goodsId);
  }
}
