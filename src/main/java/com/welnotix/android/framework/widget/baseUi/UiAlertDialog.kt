/*
 * UiAlertDialog is a centered BaseDialog inflated from ui_alert_dialog, with a title, a message
 * inside a scroll view, and negative and positive buttons separated by the line tvButLine. init
 * wires both buttons once, and each button calls its stored listener and then dismisses the
 * dialog. Because the listener is read at click time, setPositiveButton and setNegativeButton can
 * replace it later. Every setter looks up its view by id, changes it and returns the dialog
 * through apply, so calls can be chained.
 */
package com.welnotix.android.framework.widget.baseUi

import android.content.Context
import android.content.DialogInterface
import android.graphics.Typeface
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import androidx.annotation.ColorInt
import com.welnotix.android.framework.R
import com.welnotix.android.framework.utils.DisplayUtils
import com.welnotix.android.framework.widget.dialog.BaseDialog

class UiAlertDialog(context: Context?) : BaseDialog(context, R.layout.ui_alert_dialog, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER) {

    /**
     * Stays null until setPositiveButton is called, and while it is null the button only dismisses
     * the dialog.
     */
    private var positiveListener:DialogInterface.OnClickListener? = null

    private var negativeListener:DialogInterface.OnClickListener? = null

    init {

        findViewById<TextView>(R.id.tvNegativeBut)?.setOnClickListener{
            // Passes this dialog and BUTTON_NEGATIVE to the listener, which runs before dismiss.
            negativeListener?.onClick(this,DialogInterface.BUTTON_NEGATIVE)
            dismiss()
        }

        findViewById<TextView>(R.id.tvPositiveBut)?.setOnClickListener {
            // Works the same way as the negative handler, but passes BUTTON_POSITIVE.
            positiveListener?.onClick(this,DialogInterface.BUTTON_POSITIVE)
            dismiss()
        }
    }

    /**
     * 重新设置消息文字内容
     */
    fun setMessage(msg:CharSequence) = apply {
        findViewById<TextView>(R.id.tvMessage).text = msg
    }

    fun setMessageTextSize(f:Float) = apply {
        findViewById<TextView>(R.id.tvMessage).textSize = f
    }

    fun setMessageGravity(i:Int) = apply {
        findViewById<TextView>(R.id.tvMessage).gravity = i
    }

    fun setMessageTextColor(@ColorInt i:Int) = apply {
        findViewById<TextView>(R.id.tvMessage).setTextColor(i)
    }

    fun setMessageTypeface(tf: Typeface) = apply {
        findViewById<TextView>(R.id.tvMessage).typeface = tf
    }

    /**
     * Sets the title view to VISIBLE along with its text; nothing in this class hides the title
     * again.
     */
    fun setTitle(title:String) = apply {
        findViewById<TextView>(R.id.tvTitle).visibility = View.VISIBLE
        findViewById<TextView>(R.id.tvTitle).text = title
    }

    /**
     * Converts the value with DisplayUtils.autoSizeInt and changes the existing params in place.
     * This happens only when they are LinearLayout.LayoutParams; otherwise the call does nothing.
     */
    fun setMessageTopMargin(i:Int)= apply {
        findViewById<TextView>(R.id.tvMessage).run {
            this.layoutParams?.let {
                if (it is LinearLayout.LayoutParams) {
                    it.topMargin = DisplayUtils.autoSizeInt(i)
                }
            }
        }

    }

    //隐藏负按钮，相关的分割线也被隐藏
    fun setNegativeButtonHidden(hidden:Boolean = true) = apply {
        // Passing false shows both the negative button and the divider again, which undoes any of
        // the hide calls.
        if (hidden) {
            findViewById<TextView>(R.id.tvNegativeBut).visibility = View.GONE
            findViewById<View>(R.id.tvButLine).visibility = View.GONE
        } else {
            findViewById<TextView>(R.id.tvNegativeBut).visibility = View.VISIBLE
            findViewById<View>(R.id.tvButLine).visibility = View.VISIBLE
        }
    }

    fun setPositiveButton(text:String,listener: DialogInterface.OnClickListener? = null) = apply {
        findViewById<TextView>(R.id.tvPositiveBut).text = text
        positiveListener = listener
    }

    /**
     * tvButLine is shared by both buttons, so hiding either button also hides the divider.
     */
    fun hidePositiveButton() = apply {
        findViewById<TextView>(R.id.tvPositiveBut).visibility = View.GONE
        findViewById<View>(R.id.tvButLine).visibility = View.GONE
    }

    fun hideNegativeButton() = apply {
        findViewById<TextView>(R.id.tvNegativeBut).visibility = View.GONE
        findViewById<View>(R.id.tvButLine).visibility = View.GONE
    }

    fun setNegativeButton(text:String,listener: DialogInterface.OnClickListener? = null) = apply {
        findViewById<TextView>(R.id.tvNegativeBut).text = text
        negativeListener = listener
    }

    fun setNegativeButtonTextColor(@ColorInt i:Int) = apply {
        findViewById<TextView>(R.id.tvNegativeBut).setTextColor(i)
    }

    /**
     * Has the same effect as hideNegativeButton and setNegativeButtonHidden(true).
     */
    fun hideNegativeButtonWithLine() = apply {
        findViewById<TextView>(R.id.tvNegativeBut).visibility = View.GONE
        findViewById<View>(R.id.tvButLine).visibility = View.GONE
    }

    fun setDialogWidth(i:Int) = apply {
        // The width is converted with autoSizeInt and written into the attributes, which are
        // assigned back so the window applies them. Nothing happens if the window is null.
        window?.let { it.attributes = it.attributes.apply { width = DisplayUtils.autoSizeInt(i) } }
    }

    fun setScrollViewHeight(i:Int) = apply {
        findViewById<ScrollView>(R.id.scrollView).run {
            // Changes the height on the scroll view's current layout params object in place.
            layoutParams.height = DisplayUtils.autoSizeInt(i)
        }
    }
}
