/*
 * Provides a general confirm/cancel dialog. The constructor shows the title and wires both
 * buttons. The optional setters each change one view and return the same instance, so they can be
 * chained before the dialog is shown. Confirm calls the optional listener and then dismisses,
 * while cancel only dismisses.
 */
package com.elvedor.android.dialog

import android.content.Context
import android.view.View
import android.view.ViewGroup

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat

import com.alibaba.security.common.utils.UIUtils
import com.welnotix.android.framework.utils.DisplayUtils
import com.welnotix.android.framework.widget.dialog.BaseBindingDialog
import com.elvedor.android.R
import com.elvedor.android.databinding.PpDialogCommonBinding

/**
 * The width is the screen width minus UIUtils.dip2px(context, 80f). If that call gives 240 on a
 * 1080-pixel-wide screen, the dialog is 840 pixels wide, and its height wraps the content.
 */
class PPCommonDialog(
    context: Context, title: String, onConfirmClickListener: OnConfirmClickListener? = null
) : BaseBindingDialog<PpDialogCommonBinding>(
    context,
    DisplayUtils.getScreenWidth() - UIUtils.dip2px(context, 80f),
    ViewGroup.LayoutParams.WRAP_CONTENT
), View.OnClickListener {

    /**
     * Changing title after construction does not update the view, because showTitle runs only from
     * init.
     */
    var title = title
    /**
     * Defaults to null, in which case confirm only dismisses.
     */
    private var confirmListener = onConfirmClickListener

    init {
        showTitle()
        setClickListeners()
    }

    private fun showTitle() {
        binding.mTvTitle.text = title
    }

    fun setClickListeners() {
        binding.mTvCancel.setOnClickListener(this)
        binding.mTvConfirm.setOnClickListener(this)
    }

    /**
     * The content and subtitle views are made visible only when these setters run. Without them,
     * those views keep their layout visibility.
     */
    fun setContent(content: String): PPCommonDialog {
        binding.mTvContent.visibility = View.VISIBLE
        binding.mTvContent.text = content
        return this
    }

    fun setSubTitle(subTitle: String): PPCommonDialog {
        binding.mTvSubTitle.visibility = View.VISIBLE
        binding.mTvSubTitle.text = subTitle
        return this
    }

    fun hideCancel(): PPCommonDialog {
        binding.mTvCancel.visibility = View.GONE
        return this
    }

    fun setConfirmText(confirmBtText: String): PPCommonDialog {
        binding.mTvConfirm.text = confirmBtText
        return this
    }

    /**
     * Takes a colour resource id resolved through ContextCompat. A raw ARGB value passed here
     * would be looked up as a resource id.
     */
    fun setSubTitleColor(@ColorRes colorRes: Int): PPCommonDialog {
        binding.mTvSubTitle.setTextColor(
            ContextCompat.getColor(
                context, colorRes
            )
        )
        return this
    }

    //内容背景 - 家族声明
    fun applyContentStyle(): PPCommonDialog {
        // Padding is set after the background, so it replaces any padding the drawable applied.
        // The result is 15dp left and right and 10dp top and bottom, converted through
        // DisplayUtils.dpToPx.
        binding.mTvContent.background =
            context.getDrawable(R.drawable.pp_shape_family_declaration_bg)
        binding.mTvContent.setPadding(
            DisplayUtils.dpToPx(15),
            DisplayUtils.dpToPx(10),
            DisplayUtils.dpToPx(15),
            DisplayUtils.dpToPx(10)
        )
        return this
    }

    //背景图片
    fun setBgResource(@DrawableRes bgResId: Int): PPCommonDialog {
        // The background view is shown only when a resource is given here.
        binding.mViewBg.visibility = View.VISIBLE
        binding.mViewBg.setBackgroundResource(bgResId)
        return this
    }

    //不允许点击对话框以外取消
    fun disableCancelOnTouchOutside(): PPCommonDialog {
        // Only taps outside the dialog are blocked; the back key can still cancel it.
        setCanceledOnTouchOutside(false)
        return this
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.mTvCancel -> {
                dismiss()
            }
            R.id.mTvConfirm -> {
                // The listener runs before dismiss. With a null listener, confirm behaves like
                // cancel.
                confirmListener?.onConfirmClick()
                dismiss()
            }
        }
    }

    interface OnConfirmClickListener {
        fun onConfirmClick()
    }
}
