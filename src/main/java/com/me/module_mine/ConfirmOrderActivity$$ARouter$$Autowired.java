/*
 * Fills ConfirmOrderActivity's goodsDetailBean from its launching intent when inject is called
 * with that activity as the target.
 */
package com.me.module_mine;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.me.lib_common.bean.GoodsDetailBean;

public class ConfirmOrderActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    // Looked up on each inject call but not used for the field below.
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ConfirmOrderActivity substitute = (ConfirmOrderActivity)target;
    // A missing extra leaves the field null, which ConfirmOrderActivity.init handles by finishing.
    substitute.goodsDetailBean = (com.me.lib_common.bean.GoodsDetailBean)substitute.getIntent().getSerializableExtra("goods_detail");
  }
}
