/*
 * Shows a full-screen equipment reward dialog and tells a listener how it closed.
 * `showGetEquipDialog` records whether the user is new, hides the close icon for new users, shows
 * the dialog and then writes a per-user preference flag. The main button closes new users' dialogs
 * at once. For other users it first shrinks the root layout and slides it toward the point in
 * `mylocation`. The close icon always reports `isNormal` as true. A queue manager drives the
 * dialog through `doShowAction`, `doDismissAction` and `checkIsShowing`.
 */
package com.welnotix.android.widget.dialog

import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.view.animation.Animation
import android.widget.ImageView

import com.welnotix.android.cloudapi.result.DialogLevelConfig
import com.welnotix.android.framework.storage.environment.Preferences
import com.welnotix.android.framework.utils.AnimationUtils
import com.welnotix.android.framework.utils.UserUtils
import com.welnotix.android.framework.widget.dialog.BaseDialog
import com.welnotix.android.utils.DialogQueueManager
import com.welnotix.android.widget.common.RoundView.RoundTextView
import com.elvedor.android.R

/**
 * 新手引导，获得装备弹窗
 */
class NewUserGetEquipDialog(context: Context?) : BaseDialog(context, R.layout.new_user_get_equip_dialog, WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT, Gravity.CENTER), View.OnClickListener, DialogQueueManager.DialogController {

    private var getDismissListener: onGetDismissListener? = null
    var isNewUser: Boolean = false
    /**
     * Must be assigned before a user who is not new taps the button, because `doAnimationToClose`
     * reads indexes 0 and 1; an unassigned lateinit throws at that point.
     */
    lateinit var mylocation: IntArray

    init {
        findViewById<RoundTextView>(R.id.tvBut).setOnClickListener(this)
        findViewById<ImageView>(R.id.ivClose).setOnClickListener(this)
    }

    fun getGetDismissListener(): onGetDismissListener? {
        return getDismissListener
    }

    fun setGetDismissListener(mygetDismissListener: onGetDismissListener?) {
        getDismissListener = mygetDismissListener
    }

    override fun onClick(v: View?) {
        if (v == findViewById<RoundTextView>(R.id.tvBut)) {
            if (isNewUser) {
                getDismissListener?.ongetDismiss(false)
                dismiss()
            } else {
                // The dialog is not dismissed here; dismissal waits for the animation end callback
                // below.
                doAnimationToClose(mylocation)
            }
        } else if (v == findViewById<ImageView>(R.id.ivClose)) {
            getDismissListener?.ongetDismiss(true)
            dismiss()
        }
    }

    fun showGetEquipDialog(isNewUser: Boolean) {
        this.isNewUser = isNewUser
        if (isNewUser) {
            findViewById<View>(R.id.ivClose).visibility = View.GONE
        } else {
            findViewById<View>(R.id.ivClose).visibility = View.VISIBLE
        }
        show()
        // The key carries the user id, so each account keeps its own flag; it is written only
        // after `show()` has been called.
        Preferences.getEditor().putBoolean("GAME_GUIDE_PAGE${UserUtils.getUserId()}", true).commit()
    }

    private fun doAnimationToClose(mylocation: IntArray) {
        findViewById<View>(R.id.ivClose).visibility = View.GONE
        val animationSet = arrayOfNulls<Animation>(2)
        animationSet[0] = AnimationUtils.createScaleAnimation(1.0f, 0.0f, 1.0f, 0.0f, 280)
        // The move is the target minus the root's current position: with `mylocation` (900, 200)
        // and the root at (0, 0), the layout slides by 900 and 200 over 500 ms, while the scale
        // finishes in 280 ms.
        animationSet[1] = AnimationUtils.createTranslateAnimation(
                0f,
                (mylocation[0] - findViewById<View>(R.id.rootlayout).x).toFloat(),
                0f,
                (mylocation[1] - findViewById<View>(R.id.rootlayout).y).toFloat(),
                500, true
        )
        val set = AnimationUtils.createAnimationSet(
                true,
                *animationSet.requireNoNulls()
        )
        set.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation?) {}

            override fun onAnimationEnd(animation: Animation?) {
                // Reports false, the same as the new-user path, so the listener cannot tell the
                // animated close from the immediate one.
                getDismissListener?.ongetDismiss(false)
                dismiss()
            }

            override fun onAnimationRepeat(animation: Animation?) {}
        })
        findViewById<View>(R.id.rootlayout).startAnimation(set)
    }

    override fun doShowAction(mDialogLevelConfig: DialogLevelConfig) {
        // The queue config's `obj` must be a Boolean; any other value makes this cast throw.
        showGetEquipDialog(mDialogLevelConfig.obj as Boolean)
    }

    override fun doDismissAction() {
        dismiss()
    }

    override fun checkIsShowing(): Boolean = isShowing

    interface onGetDismissListener {
        /**
         * `isNormal` is true only when the close icon was tapped.
         */
        fun ongetDismiss(isNormal: Boolean)
    }

}
