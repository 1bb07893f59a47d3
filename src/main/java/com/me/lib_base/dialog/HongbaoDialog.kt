/*
 * Shows a dialog that cannot be cancelled, whose image plays a frame animation until it is tapped.
 * The tap stops the animation, hides the image, shows the amount from the fragment arguments with
 * its trailing 元 made smaller, and reveals a close button. That close button's dismiss() is the
 * only way shown here to close the dialog.
 */
package com.me.lib_base.dialog

import android.graphics.drawable.AnimationDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment

import com.me.lib_base.R
import com.me.lib_base.databinding.HongbaoDialogBinding
import com.me.lib_base.util.textviewSpanable.TextViewSpannableUtils

/**
 * Takes the amount through the constructor and keeps it in the fragment arguments, so a fragment
 * that the system recreates (through the no-argument constructor) still has it.
 */
class HongbaoDialog() : DialogFragment() {

    constructor(price: String) : this() {
        arguments = Bundle().apply { putString("price", price) }
    }

    /**
     * Falls back to an empty string when there are no arguments or no "price" key, so the tap then
     * shows only "元".
     */
    private val price: String get() = arguments?.getString("price") ?: ""

    private lateinit var binding: HongbaoDialogBinding
    private var mAnimRefresh: AnimationDrawable? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Style 0 is DialogFragment.STYLE_NORMAL; only the theme dialog_center is applied.
        setStyle(0, R.style.dialog_center)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding =
            DataBindingUtil.inflate(inflater, R.layout.hongbao_dialog, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Back press and outside touches no longer close the dialog, so the user has to tap the
        // image first to reach tvClose.
        dialog?.setCancelable(false)
        dialog?.setCanceledOnTouchOutside(false)
        binding.ivHongbao.setImageResource(com.me.lib_common.R.drawable.anim_hb)
        // The cast requires anim_hb to be an animation-list drawable; any other drawable type
        // throws here.
        mAnimRefresh = binding.ivHongbao.drawable as AnimationDrawable
        mAnimRefresh?.start()
        binding.ivHongbao.setOnClickListener {
            mAnimRefresh?.stop()
            binding.tvClose.visibility = View.VISIBLE
            binding.tv.text = "恭喜获得"
            var p = price + "元"
            binding.tvPrice.text =
                TextViewSpannableUtils.setSizeSpan(p, p.length - 1, p.length, 0.45f)
            binding.ivHongbao.visibility = View.GONE
            binding.ivPrice.setImageResource(R.drawable.ic_hongbao)
        }
        binding.tvClose.setOnClickListener {
           dismiss()
        }
    }

    override fun onDestroy() {
        // Stops the animation even when the image was never tapped, before the fragment goes away.
        mAnimRefresh?.stop()
        super.onDestroy()
    }

}
