/*
 * Full-screen, centred dialog shown when login fails, with a message, a retry button and a close
 * icon. The caller sets the text and a listener; each button reports to the listener, then closes
 * the dialog.
 */
package com.welnotix.android.framework.widget.dialog

import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import com.welnotix.android.framework.R

/**
 * Description: 登录失败弹窗
 */
class LoginFailedDialog(context: Context?) :
    BaseDialog(context, R.layout.dialog_login_failed, WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT, Gravity.CENTER), View.OnClickListener {

    /**
     * Nullable, so setMessage and setRetryText do nothing if the layout lacks these views.
     */
    var messageView: TextView? = findViewById(R.id.tvMessage)
    var retryView: TextView? = findViewById(R.id.tvRetry)
    var listener: OnLoginFailedClickListener? = null

    init {
        retryView?.setOnClickListener(this)
        findViewById<ImageView>(R.id.ivClose).setOnClickListener(this)
        // Not cancelable, so the back key and outside taps do not close it; only the retry button
        // or close icon does.
        setCancelable(false)
    }

    override fun onClick(v: View?) {
        if (v == retryView) {
            // The listener runs before dismiss, so it can act while the dialog is still showing.
            listener?.onRetry()
            dismiss()
        } else if (v == findViewById<ImageView>(R.id.ivClose)) {
            listener?.onClose()
            dismiss()
        }
    }

    fun setMessage(content: String) {
        messageView?.text = content
    }

    fun setRetryText(content: String) {
        retryView?.text = content
    }

    interface OnLoginFailedClickListener {
        fun onClose()
        fun onRetry()
    }

}
