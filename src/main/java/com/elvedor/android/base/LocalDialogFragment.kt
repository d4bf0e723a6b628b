/*
 * Base dialog fragment that inflates a subclass layout and mirrors its cancel settings onto the
 * dialog. On every start it applies window size, gravity, dim, background and animation from
 * overridable getters. Subclasses fill data in onInitFastData once the dialog is configured.
 */
package com.elvedor.android.base

import android.content.DialogInterface
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.Gravity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.annotation.StyleRes
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.welnotix.android.framework.utils.DisplayUtils

/**
 * 项目本地DialogFragment
 *
 */
abstract class LocalDialogFragment: DialogFragment() {

    /**
     * Set right after show() and cleared on dismiss; unlike isShowing, it does not look at the
     * dialog itself.
     */
    open var shown = false

    private var mOnDismissListener: DialogInterface.OnDismissListener? = null

    open fun setOnDismissListener(listener: DialogInterface.OnDismissListener?) {
        mOnDismissListener = listener
    }

    /**
     *  提供最常用的逻辑控制
     */
    protected abstract fun getLayoutRes(): Int

    /**
     * Colour 0 is fully transparent, so the layout supplies its own background.
     */
    open fun getBackgroundDrawable(): Drawable = ColorDrawable(0)

    open fun getDialogHeight(): Int = WindowManager.LayoutParams.WRAP_CONTENT

    open fun getDialogWidth(): Int = WindowManager.LayoutParams.MATCH_PARENT

    open fun getGravity(): Int = Gravity.CENTER

    @StyleRes
    open fun animRes(): Int = 0

    open fun dimAmount(): Float = 0.3f

    open fun isCancelableOutside(): Boolean { return true }

    protected abstract fun onInitFastData()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // A layout id of zero or less falls back to the superclass view.
        return if (getLayoutRes() > 0) {
            inflater.inflate(getLayoutRes(), container, false)
        } else {
            super.onCreateView(inflater, container, savedInstanceState)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dialog?.apply {
            setCancelable(isCancelable)
            setCanceledOnTouchOutside(isCancelableOutside())
            // Consumes only a back key down while the fragment is not cancelable; every other key
            // event goes on to the dialog.
            setOnKeyListener { _, keyCode, event ->
               (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_DOWN) && (!isCancelable)
            }
        }
        onInitFastData()
    }

    override fun onStart() {
        super.onStart()
        dialog?.apply {
            window?.apply {
                // Runs after super.onStart on every start, so these attributes are reapplied each
                // time the fragment returns.
                setBackgroundDrawable(getBackgroundDrawable())
                // A style of 0 keeps the window's default animations.
                if (animRes() > 0) setWindowAnimations(animRes())
                val params = attributes
                params.width = getDialogWidth()
                params.height = getDialogHeight()
                params.dimAmount = dimAmount()
                params.gravity = getGravity()
                attributes = params
            }
        }
    }

    override fun show(manager: FragmentManager, tag: String?) {
        super.show(manager, tag)
        shown = true
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Cleared before the external listener runs, so that listener already sees shown as false.
        shown = false
        mOnDismissListener?.onDismiss(dialog)
    }

    /**
     * 按比例设置dialog 宽度
     * @param ratio 百分比
     */
    open fun screenWidthRatio(ratio: Float) = (DisplayUtils.getScreenWidth() * ratio).toInt()

    open fun isShowing(): Boolean {
        dialog?.let {
            // True only while the dialog is showing and the fragment is not being removed; with no
            // dialog it returns false.
            return it.isShowing && !isRemoving
        }
        return false
    }
}
