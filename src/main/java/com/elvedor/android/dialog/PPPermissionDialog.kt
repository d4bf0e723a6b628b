/*
 * Two-button prompt driven by DialogQueueManager that shows an optional message and runs the
 * caller's cancel or confirm lambda before closing. Each button invokes its lambda first and then
 * dismisses, and the queue hooks only show, dismiss or report isShowing.
 */
package com.elvedor.android.dialog

import android.text.TextUtils
import android.view.WindowManager
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.welnotix.android.cloudapi.result.DialogLevelConfig
import com.welnotix.android.framework.utils.DisplayUtils
import com.welnotix.android.framework.widget.dialog.BaseDialog
import com.welnotix.android.utils.DialogQueueManager
import com.elvedor.android.R

/**
 * Width is 0.7866 of the screen width, truncated, so 1080 px gives 849 px; both lambdas are
 * required.
 */
class PPPermissionDialog(context: FragmentActivity, title: String, cancelListener: () -> Unit, launchResult: () -> Unit) : BaseDialog(context, R.layout.pp_dialog_permission, (DisplayUtils.getScreenWidth() * 0.7866).toInt(), WindowManager.LayoutParams.WRAP_CONTENT), DialogQueueManager.DialogController {

    init {
        // An empty title leaves the layout's own text in place.
        if (!TextUtils.isEmpty(title)) {
            findViewById<TextView>(R.id.mTVContent).text = title
        }
        findViewById<TextView>(R.id.tevLeft).setOnClickListener {
            cancelListener.invoke()
            dismiss()
        }
        findViewById<TextView>(R.id.tevRight).setOnClickListener {
            launchResult.invoke()
            dismiss()
        }
    }

    override fun doShowAction(config: DialogLevelConfig) {
        show()
    }

    /**
     * A queue dismissal runs neither lambda.
     */
    override fun doDismissAction() {
        dismiss()
    }

    override fun checkIsShowing(): Boolean {
        return isShowing
    }
}
