/*
 * Copies the launch intent's extras into an AddOrEditActivity: the int "type" and the Serializable
 * "address". If "type" is absent, the field keeps its current value. If "address" is absent,
 * addressBean becomes null, so the form opens empty and saves without an id.
 */
package com.me.module_mine.address;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.me.lib_common.bean.AddressBean;

public class AddOrEditActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    AddOrEditActivity substitute = (AddOrEditActivity)target;
    substitute.type = substitute.getIntent().getIntExtra("type", substitute.type);
    substitute.addressBean = (com.me.lib_common.bean.AddressBean) substitute.getIntent().getSerializableExtra("address");
  }
}
