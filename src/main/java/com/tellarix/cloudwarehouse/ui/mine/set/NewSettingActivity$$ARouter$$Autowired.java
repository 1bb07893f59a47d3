/*
 * Copies the "phone" intent extra into a NewSettingActivity passed to inject; any other target
 * fails the cast.
 */
package com.tellarix.cloudwarehouse.ui.mine.set;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class NewSettingActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    NewSettingActivity substitute = (NewSettingActivity)target;
    // With no extras, or with no "phone" key, the field keeps the value it already had.
    substitute.phone = substitute.getIntent().getExtras() == null ? substitute.phone : substitute.getIntent().getExtras().getString("phone", substitute.phone);
  }
}
