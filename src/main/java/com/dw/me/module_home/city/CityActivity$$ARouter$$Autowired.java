/*
 * Fills CityActivity's cityCode and cityName fields from the string extras "city_code" and
 * "city_name" of the launching Intent. When the extras bundle is absent, or a key is missing, the
 * field keeps the value it already had.
 */
package com.dw.me.module_home.city;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class CityActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    CityActivity substitute = (CityActivity)target;
    // getExtras() is checked first because the Intent may carry no bundle. getString's second
    // argument makes a missing key fall back to the current field value.
    substitute.cityCode = substitute.getIntent().getExtras() == null ? substitute.cityCode : substitute.getIntent().getExtras().getString("city_code", substitute.cityCode);
    substitute.cityName = substitute.getIntent().getExtras() == null ? substitute.cityName : substitute.getIntent().getExtras().getString("city_name", substitute.cityName);
  }
}
