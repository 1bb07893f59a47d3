/*
 * Reads the "choose_address" boolean from the launch intent into
 * AddressManageActivity.chooseAddress; if the extra is absent, the field keeps its value, false by
 * default.
 */
package com.me.module_mine.address;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class AddressManageActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    AddressManageActivity substitute = (AddressManageActivity)target;
    substitute.chooseAddress = substitute.getIntent().getBooleanExtra("choose_address", substitute.chooseAddress);
  }
}
