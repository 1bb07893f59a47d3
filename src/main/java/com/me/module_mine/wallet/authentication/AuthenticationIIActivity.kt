/*
 * Runs the face-verification step of real-name authentication, with ID-card upload as the
 * fallback. init installs the ZIMFacade SDK and reads name and id_card from the launching intent.
 * Confirm sends those, with the SDK's meta info, to AuthenticationVM.facadeAuthentication. When
 * the view model delivers an entity carrying certifyBean, the SDK verify flow starts with its
 * certifyId. Any non-success code offers a route to AuthenticationIIIActivity. An entity with
 * isSuccess, or result 2 from that screen, closes this one with result 2.
 */
package com.me.module_mine.wallet.authentication

import android.content.Intent
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.util.Log
import android.view.View
import androidx.core.content.ContextCompat
import androidx.databinding.ObservableArrayList
import com.alibaba.android.arouter.launcher.ARouter
import com.alipay.face.api.ZIMCallback
import com.alipay.face.api.ZIMFacade
import com.alipay.face.api.ZIMFacadeBuilder
import com.alipay.face.api.ZIMResponse
import com.me.lib_base.dialog.TipsDialog1
import com.me.lib_base.mvvm.MVVMBaseActivity
import com.me.lib_common.entity.AuthenticationEntity
import com.me.module_mine.R
import com.me.module_mine.databinding.ActivityAuthenticationIiBinding
import com.scwang.smartrefresh.layout.SmartRefreshLayout

class AuthenticationIIActivity : MVVMBaseActivity<ActivityAuthenticationIiBinding, AuthenticationVM, AuthenticationEntity>() {
    /**
     * Set in init from the intent, or an empty string when the extra is missing; both values are
     * forwarded to the ID-card screen if face verification fails.
     */
    lateinit var name: String
    lateinit var idCard: String

    override fun getContentLayout(): Int = R.layout.activity_authentication_ii
    /**
     * Only the first element of the inserted list is read, and one callback handles both kinds of
     * answer: a certify response (certifyBean set) and a final result (isSuccess).
     */
    override fun onListItemInserted(sender: ObservableArrayList<AuthenticationEntity>) {
        sender[0].apply {
            certifyBean?.run {
                val zimFacade = ZIMFacadeBuilder.create(applicationContext)
                // The extras map gives the SDK's face progress and OCR button the same green as
                // the link span set up in init.
                zimFacade.verify(certifyId, true, hashMapOf(
                        "ext_params_key_face_progress_color" to "#29d647", //人脸识别过程
                        "ext_params_key_ocr_bottom_button_color" to "#29d647" //身份证识别过程
                ), object : ZIMCallback {
                    override fun response(response: ZIMResponse): Boolean {
                        when (response.code) {
                            // Only code 1000 is treated as success, and its certifyId is handed to
                            // describeFaceVerify on the view model.
                            1000 -> {
                                Log.d("AliyunFace", "认证成功")
                                viewModel.describeFaceVerify(certifyId)
                            }
                            1001 -> showToast("系统错误")
                            2003 -> showToast("客户端设备时间错误")
                            2002 -> showToast("网络错误")
                            2006 -> showToast("刷脸失败")
                            1003 -> showToast("验证中断")
                            else -> showToast("未知错误")
                        }
                        // Every other code, including the ones mapped to 未知错误, shows a toast and
                        // then this dialog; cancelling the dialog leaves the user on this screen.
                        if (response.code != 1000) {
                            TipsDialog1.Builder()
                                    .setConfirm("下一步")
                                    .setContent("人脸认证失败，请上传身份证认证")
                                    .setTipsListener(object : TipsDialog1.TipsListener {
                                        override fun onConfirm() {
                                            ARouter.getInstance().build("/module_mine/wallet/AuthenticationIIIActivity")
                                                    .withString("name", name)
                                                    .withString("id_card", idCard)
                                                    .navigation(this@AuthenticationIIActivity,1)
                                        }

                                        override fun onCancel() {
                                        }

                                    })
                                    .build()
                                    .show(supportFragmentManager, "facadeFail")
                        }
                        return true
                    }
                })
            }
            // This check is independent of certifyBean, so any delivered entity with isSuccess
            // true closes the screen with result 2, the same code the ID-card path returns.
            if (isSuccess) {
                showToast("认证成功")
                setResult(2)
                finish()
            }
        }
    }

    override fun getViewModel(): AuthenticationVM = createViewModel(this, AuthenticationVM::class.java)

    override fun init() {
        // The SDK is installed here, before facade calls getMetaInfos and before verify creates a
        // facade.
        ZIMFacade.install(applicationContext)
        name = intent.getStringExtra("name") ?: ""
        idCard = intent.getStringExtra("id_card") ?: ""
        initTitle(getString(R.string.name_authentication))
        val text = binding.tv.text.toString()
        val spannableString = SpannableString(text)
        // The span covers the last 10 characters of tv's text, so that text must be at least 10
        // characters long; only the colour and underline in updateDrawState take effect.
        spannableString.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {

            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.color = ContextCompat.getColor(this@AuthenticationIIActivity, R.color.color_29d647)  //设置文字颜色
                ds.isUnderlineText = true // 设置下划线
            }
        }, text.length - 10, text.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        binding.tv.text = spannableString
        // ClickableSpan only receives taps when the TextView uses LinkMovementMethod.
        binding.tv.movementMethod = LinkMovementMethod.getInstance()
        binding.tv.highlightColor = Color.TRANSPARENT //设置点击后的颜色为透明
    }

    override fun initData() {
    }

    override fun initListener() {
        setBackClick()
        binding.tvConfirm.setOnClickListener { facade() }
        // Confirm stays enabled only while the checkbox is ticked, and facade repeats the same
        // check as a guard.
        binding.cb.setOnCheckedChangeListener { buttonView, isChecked -> binding.tvConfirm.isEnabled = isChecked }
    }

    private fun facade() {
        if (!binding.cb.isChecked) {
            showToast("请阅读并同意《个人信息处理规则》")
            return
        }
        // The view model's answer to this request is what later reaches onListItemInserted with a
        // certifyBean.
        val config = ZIMFacade.getMetaInfos(this);
        viewModel.facadeAuthentication(name, idCard, config)
    }

    override fun getSmartRefreshLayout(): SmartRefreshLayout? = null
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Result code 2 for request 1 means the ID-card screen completed authentication, so this
        // screen passes 2 upward and closes; any other result leaves it open.
        when (requestCode) {
            1 -> when (resultCode) {
                2 -> {
                    setResult(2)
                    finish()
                }
            }
        }
    }
}
