/*
 * When ARouter injects a SpecialtyActivity, this copies the specialty_name and goods_two_type_id
 * string extras from its launching intent into the matching fields.
 */
package com.dw.me.module_specialty;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class SpecialtyActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    SpecialtyActivity substitute = (SpecialtyActivity)target;
    // If the intent has no extras, or the key is absent, the field keeps its current value, which
    // is passed to getString as the default.
    substitute.specialtyName = substitute.getIntent().getExtras() == null ? substitute.specialtyName : substitute.getIntent().getExtras().getString("specialty_name", substitute.specialtyName);
    substitute.goodsTwoTypeId = substitute.getIntent().getExtras() == null ? substitute.goodsTwoTypeId : substitute.getIntent().getExtras().getString("goods_two_type_id", substitute.goodsTwoTypeId);
  }
}
