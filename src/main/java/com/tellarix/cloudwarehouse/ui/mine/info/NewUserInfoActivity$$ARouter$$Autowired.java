/*
 * Copies the "user_info" serializable extra from the launching intent into
 * NewUserInfoActivity.myDataBean when inject runs. It also fetches a SerializationService through
 * ARouter. inject casts its target, so any other object throws ClassCastException.
 */
package com.tellarix.cloudwarehouse.ui.mine.info;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.me.lib_common.bean.MyDataBean;

public class NewUserInfoActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    NewUserInfoActivity substitute = (NewUserInfoActivity)target;
    substitute.myDataBean = (com.me.lib_common.bean.MyDataBean) substitute.getIntent().getSerializableExtra("user_info");
  }
}
