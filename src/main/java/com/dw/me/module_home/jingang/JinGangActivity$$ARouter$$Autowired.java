/*
 * Fills JinGangActivity's id and title from the launching intent's extras, under the keys "id" and
 * "Title".
 */
package com.dw.me.module_home.jingang;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class JinGangActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    JinGangActivity substitute = (JinGangActivity)target;
    // When the intent has no extras bundle or lacks the key, the field keeps the value it already
    // had.
    substitute.id = substitute.getIntent().getExtras() == null ? substitute.id : substitute.getIntent().getExtras().getString("id", substitute.id);
    substitute.title = substitute.getIntent().getExtras() == null ? substitute.title : substitute.getIntent().getExtras().getString("Title", substitute.title);
  }
}
