/*
 * Variant of the permission prompt on the same layout whose two callbacks are optional, and which
 * always overwrites mTVSetting with a fixed prompt. Each button runs its callback if one was given
 * and then dismisses.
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
 * Both callbacks default to null, so a caller can pass only the title and either button then just
 * closes the dialog.
 */
class PPPermissionDialog2(context: FragmentActivity, title: String, cancelListener: (() -> Unit)? = null, launchResult: (() -> Unit)? = null) : BaseDialog(context, R.layout.pp_dialog_permission, (DisplayUtils.getScreenWidth() * 0.7866).toInt(), WindowManager.LayoutParams.WRAP_CONTENT), DialogQueueManager.DialogController {

    init {
        if (!TextUtils.isEmpty(title)) {
            findViewById<TextView>(R.id.mTVContent).text = title
        }
        // Written on every construction, unlike mTVContent, which is replaced only when title is
        // non-empty.
        findViewById<TextView>(R.id.mTVSetting).text = "请点击确定再次申请权限"
        findViewById<TextView>(R.id.tevLeft).setOnClickListener {
            // With no cancel listener, this click only dismisses.
            cancelListener?.invoke()
            dismiss()
        }
        findViewById<TextView>(R.id.tevRight).setOnClickListener {
            launchResult?.invoke()
            dismiss()
        }
    }

    override fun doShowAction(config: DialogLevelConfig) {
        show()
    }

    /**
     * A queue dismissal runs neither callback.
     */
    override fun doDismissAction() {
        dismiss()
    }

    override fun checkIsShowing(): Boolean {
        return isShowing
    }
}
