/*
 * Fills MyIntegralActivity's bean, avatar and nickName fields from the launching Intent's extras
 * "beanNum", "image" and "name".
 */
package com.tellarix.cloudwarehouse.ui.view.my.integral;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class MyIntegralActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    MyIntegralActivity substitute = (MyIntegralActivity)target;
    // Each field keeps its current value when the Intent has no extras or the key is absent,
    // because that value is the getString default. So with no extras, all three stay as they were.
    substitute.bean = substitute.getIntent().getExtras() == null ? substitute.bean : substitute.getIntent().getExtras().getString("beanNum", substitute.bean);
    substitute.avatar = substitute.getIntent().getExtras() == null ? substitute.avatar : substitute.getIntent().getExtras().getString("image", substitute.avatar);
    substitute.nickName = substitute.getIntent().getExtras() == null ? substitute.nickName : substitute.getIntent().getExtras().getString("name", substitute.nickName);
  }
}
