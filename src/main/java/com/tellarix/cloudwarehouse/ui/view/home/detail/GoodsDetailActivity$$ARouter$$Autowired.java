/*
 * Copies the "goods_id" string and the "type" int from the launching intent into a
 * GoodsDetailActivity passed to inject. A field keeps its current value when the extra is missing.
 */
package com.tellarix.cloudwarehouse.ui.view.home.detail;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class GoodsDetailActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    GoodsDetailActivity substitute = (GoodsDetailActivity)target;
    // With no extras bundle at all, goodsId keeps its field value instead of calling getString on
    // a null bundle.
    substitute.goodsId = substitute.getIntent().getExtras() == null ? substitute.goodsId : substitute.getIntent().getExtras().getString("goods_id", substitute.goodsId);
    substitute.type = substitute.getIntent().getIntExtra("type", substitute.type);
  }
}
