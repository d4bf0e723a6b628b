/*
 * Shows a full-width, centered scam warning. The left button is visible only when isIM is true; it
 * opens the fraud-prevention web page and closes the dialog. The right button just closes it.
 */
package com.elvedor.android.dialog

import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.ImageView

import com.welnotix.android.framework.widget.dialog.BaseDialog
import com.elvedor.android.PPConstant
import com.elvedor.android.R
import com.elvedor.android.activity.CommonWebActivity

class PPScamReminderDialog(context: Context?, isIM: Boolean) :
    BaseDialog(context, R.layout.pp_dialog_scam_reminder, WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT, Gravity.CENTER) {

    init {
        findViewById<ImageView>(R.id.image_bt_left).visibility = if (isIM) View.VISIBLE else View.GONE

        findViewById<ImageView>(R.id.image_bt_left).setOnClickListener {
            CommonWebActivity.startCommonWebActivity(it.context, PPConstant.fraudPreventUrl)
            dismiss()
        }

        findViewById<ImageView>(R.id.image_bt_right).setOnClickListener {
            dismiss()
        }
    }
}
