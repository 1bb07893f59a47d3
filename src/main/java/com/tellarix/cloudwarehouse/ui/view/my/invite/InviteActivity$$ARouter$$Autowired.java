/*
 * Copies the extras of the launching intent into InviteActivity's four String fields, each under a
 * snake_case key such as "invite_user_num". These are the same keys MyInviteActivity uses when it
 * starts this screen.
 */
package com.tellarix.cloudwarehouse.ui.view.my.invite;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class InviteActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    InviteActivity substitute = (InviteActivity)target;
    // When the intent has no extras bundle, or the bundle lacks a key, the field keeps the value
    // it already holds, so no field is overwritten with null here.
    substitute.phone = substitute.getIntent().getExtras() == null ? substitute.phone : substitute.getIntent().getExtras().getString("phone", substitute.phone);
    substitute.inviteUserNum = substitute.getIntent().getExtras() == null ? substitute.inviteUserNum : substitute.getIntent().getExtras().getString("invite_user_num", substitute.inviteUserNum);
    substitute.indirectInviteUserNum = substitute.getIntent().getExtras() == null ? substitute.indirectInviteUserNum : substitute.getIntent().getExtras().getString("indirect_invite_user_num", substitute.indirectInviteUserNum);
    substitute.totalNum = substitute.getIntent().getExtras() == null ? substitute.totalNum : substitute.getIntent().getExtras().getString("total_num", substitute.totalNum);
  }
}
