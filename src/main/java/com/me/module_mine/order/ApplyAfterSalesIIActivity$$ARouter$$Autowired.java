/*
 * Implements ARouter's ISyringe for ApplyAfterSalesIIActivity: it reads orderItemBean from the
 * serializable "order_item" extra and afterSalesType from the "after_sales_type" string extra.
 */
package com.me.module_mine.order;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.me.lib_common.bean.OrderItemBean;

public class ApplyAfterSalesIIActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ApplyAfterSalesIIActivity substitute = (ApplyAfterSalesIIActivity)target;
    substitute.orderItemBean = (OrderItemBean) substitute.getIntent().getSerializableExtra("order_item");
    // With no extras bundle or no such key, afterSalesType keeps its current value. The field has
    // no initializer, so that value is null, and init then treats null as not "MONEY".
    substitute.afterSalesType = substitute.getIntent().getExtras() == null ? substitute.afterSalesType : substitute.getIntent().getExtras().getString("after_sales_type", substitute.afterSalesType);
  }
}
