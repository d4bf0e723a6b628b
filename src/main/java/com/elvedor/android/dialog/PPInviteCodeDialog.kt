/*
 * Invite code entry dialog sized to 0.7866 of the screen width, so a 1080 px screen gives 849 px.
 * Code can preset the text through inviteCode. The editable flag is applied on each show, and on
 * dismiss the field's text is copied back into inviteCode, which callers read after dismissal.
 */
package com.elvedor.android.dialog

import android.app.Activity
import android.text.InputType
import android.text.method.DigitsKeyListener
import android.view.ViewGroup
import com.welnotix.android.framework.support.sensors.SensorsAutoTrackUtils
import com.welnotix.android.framework.utils.DisplayUtils
import com.welnotix.android.framework.utils.PromptUtils
import com.welnotix.android.framework.widget.dialog.BaseBindingDialog
import com.welnotix.android.utils.clickDelay
import com.elvedor.android.databinding.PpDialogInviteCodeBinding

/**
 * @Note 邀请码弹窗
 */
class PPInviteCodeDialog(context: Activity, cancelListener: (PPInviteCodeDialog) -> Unit) : BaseBindingDialog<PpDialogInviteCodeBinding>(context, (DisplayUtils.getScreenWidth() * 0.7866).toInt(), ViewGroup.LayoutParams.WRAP_CONTENT) {

    /**
     * The setter also fills the input and puts the cursor at the end; dismiss writes back through
     * this same setter.
     */
    var inviteCode: String = ""
        set(value) {
            field = value
            binding.mTVContent.setText(value)
            binding.mTVContent.setSelection(value.length)
        }

    /**
     * Read only in show, so a change made while the dialog is open takes effect at the next show.
     */
    var editable: Boolean = true

    init {
        setOnDismissListener { cancelListener(this) }
        binding.tevLeft.clickDelay {
            dismiss()
        }
        binding.tevRight.clickDelay {
            // Empty input only shows a toast and keeps the dialog open.
            if (binding.mTVContent.text.isNullOrEmpty()) {
                PromptUtils.showToast("请输入邀请码~")
                return@clickDelay
            }
            dismiss()
        }
        // Typed characters are limited to ASCII letters and digits, and the reported input type is
        // the password variation.
        binding.mTVContent.keyListener = object : DigitsKeyListener() {
            override fun getInputType(): Int {
                return InputType.TYPE_TEXT_VARIATION_PASSWORD
            }

            override fun getAcceptedChars(): CharArray {
                val data = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz1234567890"
                return data.toCharArray()
            }
        }
    }

    override fun show() {
        super.show()
        binding.mTVContent.isEnabled = editable

        SensorsAutoTrackUtils.getInstance().trackEvent("Aftc022")
    }

    override fun dismiss() {
        super.dismiss()
        // Read after super.dismiss. The binding's view still holds the typed text, so the final
        // value is kept.
        inviteCode = binding.mTVContent.text.toString()
    }
}
