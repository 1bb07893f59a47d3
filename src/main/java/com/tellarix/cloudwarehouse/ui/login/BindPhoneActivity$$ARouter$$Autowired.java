/*
 * Fills BindPhoneActivity's type, openid and unionid fields from the launching intent's string
 * extras. A field keeps its existing value when there is no extras bundle or its key is missing.
 */
package com.tellarix.cloudwarehouse.ui.login;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class BindPhoneActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    BindPhoneActivity substitute = (BindPhoneActivity)target;
    // The null check on getExtras is repeated for each field, so an intent with no extras never
    // reaches getString.
    substitute.type = substitute.getIntent().getExtras() == null ? substitute.type : substitute.getIntent().getExtras().getString("type", substitute.type);
    substitute.openid = substitute.getIntent().getExtras() == null ? substitute.openid : substitute.getIntent().getExtras().getString("openid", substitute.openid);
    substitute.unionid = substitute.getIntent().getExtras() == null ? substitute.unionid : substitute.getIntent().getExtras().getString("unionid", substitute.unionid);
  }
}
