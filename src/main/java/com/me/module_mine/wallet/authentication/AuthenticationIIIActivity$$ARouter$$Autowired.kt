/*
 * Copies the name and id_card intent extras into an AuthenticationIIIActivity's fields when
 * ARouter injects it. Each field keeps its current value when the extras bundle is null or lacks
 * the key. The target must be an AuthenticationIIIActivity, or the cast throws.
 */
package com.me.module_mine.wallet.authentication

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `AuthenticationIIIActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as AuthenticationIIIActivity
        substitute.name = if (null == substitute.intent.extras) substitute.name else substitute.intent.extras!!.getString("name", substitute.name)
        substitute.idCard = if (null == substitute.intent.extras) substitute.idCard else substitute.intent.extras!!.getString("id_card", substitute.idCard)
    }
}
