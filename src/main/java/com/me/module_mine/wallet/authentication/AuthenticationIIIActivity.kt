/*
 * Collects photos of both sides of an ID card, uploads them and submits them for authentication.
 * Tapping a card frame sets state (1 for front, 2 for back) and, once permissions are granted,
 * opens the picture selector. onActivityResult stores the chosen path according to state and
 * enables confirm once both paths exist. Confirm uploads the front; each upload answer reaches
 * onListItemInserted, where state decides whether to upload the back or to submit both server
 * paths with name and idCard. An entity with isSuccess closes the screen with result 2.
 */
package com.me.module_mine.wallet.authentication

import android.Manifest
import android.content.Intent
import android.view.Gravity
import android.view.View
import androidx.databinding.ObservableArrayList
import com.alibaba.android.arouter.facade.annotation.Route
import com.bumptech.glide.Glide
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureMimeType
import com.me.lib_base.mvvm.MVVMBaseActivity
import com.me.lib_base.util.T
import com.me.lib_base.util.textviewSpanable.TextViewSpannableUtils
import com.me.lib_common.entity.AuthenticationEntity
import com.me.module_mine.R
import com.me.module_mine.databinding.ActivityAuthenticationIiiBinding
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.tbruyelle.rxpermissions2.RxPermissions
import io.reactivex.Observer
import io.reactivex.disposables.Disposable

@Route(path = "/module_mine/wallet/AuthenticationIIIActivity")
class AuthenticationIIIActivity : MVVMBaseActivity<ActivityAuthenticationIiiBinding, AuthenticationVM, AuthenticationEntity>() {


    @JvmField
    var name: String? = null

    @JvmField
    var idCard: String? = null
    /**
     * Holds the last tapped frame (0 before any tap, 1 front, 2 back); both onActivityResult and
     * onListItemInserted branch on it.
     */
    private var state = 0
    /**
     * Local file paths from the picture selector; an empty string means that side has not been
     * picked yet.
     */
    private var cardFrontPath = ""
    private var cardBackPath = ""
    /**
     * Paths returned by the upload calls, taken from the delivered entity's path field.
     */
    private var cardFrontServerPath = ""
    private var cardBackServerPath = ""

    override fun getContentLayout(): Int = R.layout.activity_authentication_iii
    override fun onListItemInserted(sender: ObservableArrayList<AuthenticationEntity>) {
        sender[0].apply {
            // After confirm uploads the front (state is 1 after a front pick), the back upload is
            // chained, and the returned path is kept apart from the local one.
            if (state == 1) {
                cardFrontServerPath = path
                viewModel.upload(cardBackPath, 2)
            }
            if (state == 2) {
                cardBackServerPath = path
                // The request sends type 0 and both server photo paths; name and number are null
                // if the launcher omitted the extras.
                val hashMapOf: MutableMap<String, Any?> = hashMapOf(
                        "type" to 0,
                        "front_photo" to cardFrontServerPath,
                        "back_photo" to cardBackServerPath,
                        "name" to name,
                        "number" to idCard
                )
                viewModel.authentication(hashMapOf)
            }
            // isSuccess is checked on every delivered entity, whichever state branch ran before
            // it.
            if (isSuccess) {
                setResult(2)
                finish()
            }
        }
    }

    override fun getViewModel(): AuthenticationVM = createViewModel(this, AuthenticationVM::class.java)

    override fun init() {
        initTitle(getString(R.string.name_authentication))
        binding.tv.text = TextViewSpannableUtils.setColorSpan("*身份证上传", 0, 1, resources.getColor(R.color.color_ff6a20))

    }

    override fun initData() {

    }

    override fun initListener() {
        setBackClick()
        binding.flCardFront.setOnClickListener {
            state = 1
            requestPermission()
        }
        binding.flCardBack.setOnClickListener {
            state = 2
            requestPermission()
        }
        binding.tvConfirm.setOnClickListener { authentication(true) }
    }

    /**
     * Returns true only when both local paths are set. With upload false it only reports
     * readiness, which onActivityResult uses to enable confirm. With upload true it starts the
     * chain by uploading the front with kind 1.
     */
    private fun authentication(upload: Boolean): Boolean {
        if (cardFrontPath.isEmpty() || cardBackPath.isEmpty()) {
            return false
        }
        if (upload) {
            viewModel.upload(cardFrontPath, 1)
        }
        return true
    }
    private fun requestPermission() {
        // onNext receives true only if all three permissions are granted; otherwise a centred
        // toast asks for storage permission and no selector opens.
        RxPermissions(this)
                .request(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA)
                .subscribe(object : Observer<Boolean> {
                    override fun onSubscribe(d: Disposable) {}
                    override fun onNext(aBoolean: Boolean) {
                        if (aBoolean) {
                            pictureSelectorCrop(PictureMimeType.ofImage(), 1, 1, 1, false, 1)
                        } else {
                            T.ToastShow(this@AuthenticationIIIActivity, "开启存储权限才可以选择照片~~", *intArrayOf(Gravity.CENTER))
                        }
                    }

                    override fun onError(e: Throwable) {}
                    override fun onComplete() {}
                })
    }
    override fun getSmartRefreshLayout(): SmartRefreshLayout? = null
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled pick returns early and leaves the stored paths and previews unchanged.
        if (resultCode != RESULT_OK) return
        when (requestCode) {
            1 -> {
                // Only the first selected item is used.
                val localMedia = PictureSelector.obtainMultipleResult(data)[0]
                // For example, an image that is both cut and compressed takes compressPath, one
                // that is only cut takes cutPath, and one that is neither takes originalPath when
                // isOriginal is set, otherwise realPath.
                val path: String =
                    if (localMedia.isCut && !localMedia.isCompressed) {
                        // 裁剪过
                        localMedia.cutPath
                    } else if (localMedia.isCompressed || localMedia.isCut && localMedia.isCompressed) {
                        // 压缩过,或者裁剪同时压缩过,以最终压缩过图片为准
                        localMedia.compressPath
                    } else {
                        if (localMedia.isOriginal) {
                            localMedia.originalPath
                        } else {
                            localMedia.realPath
                        }
                    }
                // Any state other than 1 is treated as the back side.
                if (state == 1) {
                    cardFrontPath = path
                    Glide.with(this).load(path).into(binding.ivCardFront)
                    binding.ivCardFront.visibility = View.VISIBLE
                } else {
                    cardBackPath = path
                    Glide.with(this).load(path).into(binding.ivCardBack)
                    binding.ivCardBack.visibility = View.VISIBLE
                }
                // Confirm becomes enabled only once both sides have a local path.
                binding.tvConfirm.isEnabled = authentication(false)
            }
        }
    }
}
