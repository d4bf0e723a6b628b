/*
 * A two-button tips dialog that shows a message, sized to 0.7866 of the screen width with
 * wrap-content height; on a 1080 px screen that is 849 px after truncation. Each button click
 * passes the dialog to a caller callback. The setters return the dialog, so calls can be chained
 * before showDialog. It also implements DialogQueueManager.DialogController, which lets a queue
 * show it, dismiss it and check whether it is showing.
 */
package com.welnotix.android.framework.widget.dialog

import android.app.Activity
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import com.welnotix.android.cloudapi.result.DialogLevelConfig
import com.welnotix.android.framework.utils.DisplayUtils
import com.welnotix.android.utils.DialogQueueManager
import com.elvedor.android.databinding.PpDialogPermissionBinding

class PPBaseTipsDialog(
    context: Activity,
    msg: String,
    cancelListener: (PPBaseTipsDialog) -> Unit,
    launchResult: (PPBaseTipsDialog) -> Unit
) : BaseBindingDialog<PpDialogPermissionBinding>(
    context,
    (DisplayUtils.getScreenWidth() * 0.7866).toInt(),
    ViewGroup.LayoutParams.WRAP_CONTENT
), DialogQueueManager.DialogController {

    init {
        // An empty message leaves the content text from the layout.
        if (!TextUtils.isEmpty(msg)) {
            binding.mTVContent.text = msg
        }
        // The click handlers only call the callbacks and never dismiss the dialog themselves, so
        // each callback decides whether to close it.
        binding.tevLeft.setOnClickListener { cancelListener(this) }
        binding.tevRight.setOnClickListener { launchResult(this) }
    }

    fun setDialogTitle(title: String): PPBaseTipsDialog {
        binding.mTVTitle.text = title
        return this
    }

    fun setRightButtonText(title: String): PPBaseTipsDialog {
        binding.tevRight.text = title
        return this
    }

    fun setLeftButtonText(title: String): PPBaseTipsDialog {
        binding.tevLeft.text = title
        return this
    }

    fun hideSettingButton(): PPBaseTipsDialog {
        binding.mTVSetting.visibility = View.GONE
        return this
    }

    fun showDialog(): PPBaseTipsDialog {
        super.show()
        return this
    }

    /**
     * Leaves a single right button with a 36 dp left margin. The cast throws unless the button
     * sits in a ConstraintLayout, and the params are assigned back so the new margin is applied.
     */
    fun adjustRightButtonLayout(): PPBaseTipsDialog {
        binding.tevLeft.visibility = View.GONE
        binding.tevRight.apply {
            val lp = layoutParams as ConstraintLayout.LayoutParams
            lp.leftMargin = DisplayUtils.dpToPx(36)
            layoutParams = lp
        }
        return this
    }

    /**
     * Passing false stops both the back key and an outside touch from cancelling the dialog.
     */
    fun setDismissOnTouchOutside(value: Boolean): PPBaseTipsDialog {
        super.setCancelable(value)
        super.setCanceledOnTouchOutside(value)
        return this
    }

    /**
     * The level config is ignored, and the dialog is shown the same way as through showDialog.
     */
    override fun doShowAction(config: DialogLevelConfig) {
        show()
    }

    override fun doDismissAction() {
        dismiss()
    }

    override fun checkIsShowing(): Boolean {
        return isShowing
    }
}
