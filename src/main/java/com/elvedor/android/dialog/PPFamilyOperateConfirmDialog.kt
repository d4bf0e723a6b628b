/*
 * Shows a confirmation dialog with a title, an optional avatar and an optional name, and calls the
 * caller back only when confirm is tapped. The init block fills the views from the constructor
 * values and then wires both buttons to onClick. Because bindViews runs only there, changing
 * title, avatar or name later does not refresh the views. The queue controller methods just
 * forward to the dialog's own show, dismiss and isShowing.
 */
package com.elvedor.android.dialog

import android.content.Context
import android.view.View
import android.view.WindowManager

import com.alibaba.security.common.utils.UIUtils
import com.welnotix.android.cloudapi.result.DialogLevelConfig
import com.welnotix.android.framework.utils.DisplayUtils
import com.welnotix.android.framework.utils.ImageUtils
import com.welnotix.android.framework.widget.dialog.BaseDialog
import com.welnotix.android.utils.DialogQueueManager
import com.elvedor.android.R

import kotlinx.android.synthetic.main.pp_dialog_family_confirm_operate.*

class PPFamilyOperateConfirmDialog(context: Context, var title: String, var avatar: String?, var name:String?, onOperateConfirmClickListener: OnOperateConfirmClickListener) :
        BaseDialog(
                context,
                R.layout.pp_dialog_family_confirm_operate,
                DisplayUtils.getScreenWidth() - UIUtils.dip2px(context, 80f),
                WindowManager.LayoutParams.WRAP_CONTENT
        ), View.OnClickListener, DialogQueueManager.DialogController {
    private var listener: OnOperateConfirmClickListener? = onOperateConfirmClickListener

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.mTVCancel -> {
                dismiss()
            }
            R.id.mTVConfirm -> {
                // The listener runs before dismiss, so it fires while the dialog is still showing;
                // cancel dismisses without calling it.
                listener?.onConfirm()
                dismiss()
            }
        }
    }

    private fun bindViews() {
        mTVTitle.text = title
        // A null avatar collapses the image with GONE so it takes no space; any non-null value
        // goes to the loader along with the default user drawable.
        if (avatar == null) {
            mIVAvatar.visibility = View.GONE
        } else {
            mIVAvatar.visibility = View.VISIBLE
            ImageUtils.loadImage(mIVAvatar, avatar, R.drawable.default_room_user)
        }
        if (name == null) {
            mTVName.visibility = View.GONE
        } else {
            mTVName.visibility = View.VISIBLE
            mTVName.text = name
        }
    }

    fun setClickListeners() {
        mTVCancel.setOnClickListener(this)
        mTVConfirm.setOnClickListener(this)
    }

    // The level config is ignored, so every level shows the dialog the same way.
    override fun doShowAction(config: DialogLevelConfig) {
        show()
    }

    override fun doDismissAction() {
        dismiss()
    }

    override fun checkIsShowing(): Boolean {
        return isShowing
    }

    // Kotlin runs initialisers and init blocks in declaration order, so the listener property
    // above is already set when the buttons get wired here.
    init {
        bindViews()
        setClickListeners()
    }


    interface OnOperateConfirmClickListener {
        fun onConfirm()
    }
}
