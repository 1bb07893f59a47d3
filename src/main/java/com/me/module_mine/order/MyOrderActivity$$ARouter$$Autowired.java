/*
 * Fills MyOrderActivity.index from the int extra named index, keeping the field's current value
 * when the extra is absent; the activity later uses it to pick the starting tab.
 */
package com.me.module_mine.order;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class MyOrderActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    MyOrderActivity substitute = (MyOrderActivity)target;
    substitute.index = substitute.getIntent().getIntExtra("index", substitute.index);
  }
}
