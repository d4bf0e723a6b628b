/*
 * Base class for the app's dialog fragments: it shows dialogs through its own fragment
 * transaction, makes dismissal failures log instead of throw, and lets a broadcast close open
 * dialogs. In onViewCreated it registers with DataChangeNotification for
 * ISSUE_DISMISS_LIVE_RANK_DIALOG, and onDestroyView removes it again, so it only listens while its
 * view exists. When that issue arrives, onDataChanged closes the dialog only if the subclass has
 * set canNotifyClose.
 */
package com.welnotix.android.framework.widget.dialog

import android.os.Bundle
import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.gyf.immersionbar.ImmersionBar
import com.welnotix.android.framework.R
import com.welnotix.android.framework.control.observer.DataChangeNotification
import com.welnotix.android.framework.control.observer.IssueKey
import com.welnotix.android.framework.control.observer.OnDataChangeObserver
import com.welnotix.android.framework.utils.retrofit.RetrofitManager
import com.welnotix.android.sdk.lib.util.LogUtils

abstract class BaseDialogFragment : DialogFragment(),
    OnDataChangeObserver {
    /**
     * Key passed to RetrofitManager.unregister and used in log lines, so subclasses that override
     * it get their own key.
     */
    protected open var TAG: String = "BaseDialogFragment"

    /**
     * Starts false, so the dismiss broadcast closes only dialogs that set it to true.
     */
    protected var canNotifyClose: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // When the flag is false the dialog gets no title bar and the framework DialogFragment
        // style.
        if (!useOnCreateDialog) {
            setStyle(STYLE_NO_TITLE, R.style.DialogFragment)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (isImmersionBarEnabled()) {
            ImmersionBar.with(this).init()
        }
        DataChangeNotification.getInstance().registerObserver(IssueKey.ISSUE_DISMISS_LIVE_RANK_DIALOG, this)
    }

    protected open fun isImmersionBarEnabled(): Boolean {
        return false
    }

    override fun onDataChanged(issue: IssueKey?, o: Any?) {
        issue?.let { it ->
            when (it) {
                // dismissAllowingStateLoss is used so a broadcast that arrives after state is
                // saved does not throw.
                IssueKey.ISSUE_DISMISS_LIVE_RANK_DIALOG -> if (canNotifyClose) {
                    dismissAllowingStateLoss()
                }
                else -> {}
            }
        }
    }


    private var useOnCreateDialog = false
    override fun onDestroyView() {
        // Runs before super.onDestroyView, while the view still exists.
        RetrofitManager.unregister(TAG)

        super.onDestroyView()

        DataChangeNotification.getInstance().unregisterObserver(this)
    }

    /**
     * Replaces the stock show: super.show is not called, so the show-state flags are set by hand
     * and the transaction is built here.
     */
    override fun show(manager: FragmentManager, tag: String?) {
        LogUtils.info(TAG, "${this.javaClass.simpleName}:show")
        // set DialogFragment's private show state flags through reflection
        try {
            val dismissed =
                DialogFragment::class.java.getDeclaredField("mDismissed")
            dismissed.isAccessible = true
            dismissed[this] = false
            val shown = DialogFragment::class.java.getDeclaredField("mShownByMe")
            shown.isAccessible = true
            shown[this] = true
        } catch (e: Exception) {
            LogUtils.error(TAG, "BaseDialogFragment:show:" + e.message)
        }
        val oldFragment = manager.findFragmentByTag(tag)
        val trans = manager.beginTransaction()
        // Any fragment already under the same tag is removed in the same transaction, so two
        // dialogs never share a tag.
        oldFragment?.apply { trans.remove(oldFragment) }
        trans.add(this, tag)
        // Allowing state loss lets show be called after onSaveInstanceState without an exception.
        trans.commitAllowingStateLoss()
    }

    override fun dismiss() {
        LogUtils.info(TAG, "${this.javaClass.simpleName}:dismiss")
        try {
            // Exceptions from the framework dismiss are logged and swallowed, so callers never see
            // them.
            super.dismiss()
        } catch (e: Exception) {
            LogUtils.error(TAG, "BaseDialogFragment:dismiss:" + e.message)
        }
    }

    override fun dismissAllowingStateLoss() {
        LogUtils.info(TAG, "${this.javaClass.simpleName}:dismissAllowingStateLoss")
        try {
            super.dismissAllowingStateLoss()
        } catch (e: Exception) {
            LogUtils.error(TAG, "BaseDialogFragment:dismissAllowingStateLoss:" + e.message)
        }
    }
}
