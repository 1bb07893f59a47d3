/*
 * Collects a name and an ID number, and enables the next button only while both pass local checks.
 * The button sends them to the view model with ZIMFacade device meta info. Replies come back
 * through onListItemInserted. An entity carrying a certifyBean starts face verification with the
 * styling from ZIM_FACADE_CONFIG. Code 1000 asks the view model to describe that verification; any
 * other code offers a dialog that routes to AuthenticationIIIActivity. The screen closes on an
 * entity flagged isSuccess, or when that fallback returns result 2. ZIMFacade.install in init runs
 * before the later getMetaInfos and verify calls.
 */
package com.me.module_mine.wallet.authentication

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.text.Editable
import android.text.TextWatcher
import android.util.Base64
import android.util.Log

import androidx.databinding.ObservableArrayList

import com.alipay.face.api.ZIMCallback
import com.alipay.face.api.ZIMFacade
import com.alipay.face.api.ZIMFacadeBuilder
import com.alipay.face.api.ZIMResponse
import com.alibaba.android.arouter.launcher.ARouter
import com.me.lib_base.dialog.TipsDialog1
import com.me.lib_base.mvvm.MVVMBaseActivity
import com.me.lib_common.config.AppStateCode
import com.me.lib_common.entity.AuthenticationEntity
import com.me.module_mine.R
import com.me.module_mine.databinding.ActivityAuthenticationIBinding
import com.scwang.smartrefresh.layout.SmartRefreshLayout

import java.io.ByteArrayOutputStream

class AuthenticationIActivity :
    MVVMBaseActivity<ActivityAuthenticationIBinding, AuthenticationVM, AuthenticationEntity>(),
    TextWatcher {
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Request code 1 is the fallback navigation started from the failure dialog, so only its
        // result 2 closes this screen.
        if (requestCode == 1 && resultCode == 2) {
            finish()
        }
    }

    override fun getContentLayout(): Int {
        return R.layout.activity_authentication_i
    }

    override fun getViewModel(): AuthenticationVM {
        return createViewModel(this, AuthenticationVM::class.java)
    }

    override fun init() {
        initTitle(getString(R.string.name_authentication))
        // Must precede getMetaInfos in next and the facade created in onListItemInserted.
        ZIMFacade.install(applicationContext)
    }

    override fun initData() {

    }

    override fun initListener() {
        setBackClick()

        // Both fields report to this activity, so any edit re-runs the form check in
        // afterTextChanged.
        binding.etName.addTextChangedListener(this)
        binding.etCertificateTypeNum.addTextChangedListener(this)
        binding.tvNext.setOnClickListener {next(true)}
    }

    /**
     * Returns whether the form is valid. With next false it is a pure check used to toggle the
     * button; with true it also starts the request.
     */
    private fun next(next:Boolean):Boolean{
        val name = binding.etName.text.toString().trim()
        // The name is trimmed, so a name made only of spaces counts as empty and fails.
        if (name.isEmpty()) return false

        val idCard = binding.etCertificateTypeNum.text.toString().trim()
        if (!isValidIDCard(idCard)) return false

        if (next){
            // The device meta info goes to the view model together with the trimmed name and ID
            // number.
            val metaInfos = ZIMFacade.getMetaInfos(this)
            viewModel.facadeAuthentication(name,idCard,metaInfos)
        }
        return true
    }

    override fun onListItemInserted(sender: ObservableArrayList<AuthenticationEntity>) {
        // Only the first entity of the list is read.
        val bean = sender[0]
        // A certifyBean means a certification id is ready, so face capture starts with that
        // certifyId.
        bean.certifyBean?.let { baseBean ->
            val facade = ZIMFacadeBuilder.create(applicationContext)
            facade.setCustomUIConfig(0,ZIM_FACADE_CONFIG)

            // These extra params give the progress and OCR button colours the same green used
            // throughout ZIM_FACADE_CONFIG.
            val params:MutableMap<String,String?> = hashMapOf(
                "ext_params_key_face_progress_color" to "#29d647",
                "ext_params_key_ocr_bottom_button_color" to "#29d647"
            )
            // 调用认证FacadeSDK
            facade.verify(baseBean.certifyId, true, params, object : ZIMCallback{
                override fun response(zimResponse: ZIMResponse?): Boolean {
                    // A null response also falls into the else branch, because its code is null.
                    when(zimResponse?.code){
                        1000->{
                            Log.d("AliyunFace","认证成功")
                            // The same certifyId is passed on so the view model can query the
                            // verification outcome.
                            viewModel.describeFaceVerify(baseBean.certifyId)
                            return true
                        }

                        else->{
                            TipsDialog1.Builder()
                                .setConfirm("下一步")
                                .setContent("人脸认证失败，请上传身份证认证")
                                .setTipsListener(object :TipsDialog1.TipsListener{
                                    override fun onConfirm() {
                                        // Name and ID are re-read from the fields, so edits made
                                        // since the request are carried over. Request code 1 ties
                                        // the result back to onActivityResult.
                                        ARouter.getInstance()
                                            .build("/module_mine/wallet/AuthenticationIIIActivity")
                                            .withString("name",binding.etName.text.toString().trim())
                                            .withString("id_card",binding.etCertificateTypeNum.text.toString().trim())
                                            .navigation(this@AuthenticationIActivity,1)
                                    }

                                    override fun onCancel() {
                                    }

                                }).build()
                                .show(this@AuthenticationIActivity.supportFragmentManager,"facadeFail")
                            return false
                        }
                    }
                }

            })
        }

        // This is checked on every inserted entity, separately from the certifyBean branch.
        if (bean.isSuccess){
            showToast("认证成功")
            finish()
        }
    }

    override fun onRefreshError(stateCode: AppStateCode?) {
        super.onRefreshError(stateCode)
        // When the error has no message, a fixed toast about the certNo parameter is shown
        // instead.
        if (stateCode?.stateMsg.isNullOrEmpty()){
            showToast("参数非法(certNo)")
        }
    }

    /**
     * 图片转成base64
     * @return base64编码
     */
    private fun bitmap2Base64(): String {
        // Encodes the bundled drawable as JPEG at quality 100 and prefixes a data URI header to
        // the Base64 text.
        val bitmap = BitmapFactory.decodeResource(resources, R.drawable.renlian)
        val stream = ByteArrayOutputStream()
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, stream)
        return "data:image/jpeg;base64," + Base64.encodeToString(stream.toByteArray(), Base64.DEFAULT)
    }

    private fun isValidIDCard(idCard: String): Boolean {
        // Groups: 6 digits, an optional 18, 19 or 20, two year digits, month 01–12, day 01–31,
        // three digits, then a digit or X/x. This makes 16 or 18 characters in all, and matches
        // requires the whole string to fit.
        val idCardPattern = Regex("(\\d{6})(18|19|20)?(\\d{2})(0[1-9]|1[0-2])(0[1-9]|[1-2]\\d|3[0-1])(\\d{3})([0-9Xx])")
        return idCardPattern.matches(idCard)
    }

    override fun getSmartRefreshLayout(): SmartRefreshLayout? {
        // Null means this screen has no pull-to-refresh layout for the base class to drive.
        return null
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

    }

    override fun afterTextChanged(s: Editable?) {
        // The button state is recomputed after every edit, using the non-submitting form of next.
        binding.tvNext.isEnabled = next(false)
    }
}
