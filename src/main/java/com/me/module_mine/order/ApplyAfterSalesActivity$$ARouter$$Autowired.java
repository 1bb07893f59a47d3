/*
 * Implements ARouter's ISyringe for ApplyAfterSalesActivity and fills its orderItemBean from the
 * serializable "order_item" extra of the launching Intent. It also fetches the
 * SerializationService through ARouter and keeps it in a field.
 */
package com.me.module_mine.order;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.me.lib_common.bean.OrderItemBean;

public class ApplyAfterSalesActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // The cast requires inject to be given an ApplyAfterSalesActivity; any other target throws
    // ClassCastException.
    ApplyAfterSalesActivity substitute = (ApplyAfterSalesActivity)target;
    substitute.orderItemBean = (OrderItemBean) substitute.getIntent().getSerializableExtra("order_item");
  }
}
