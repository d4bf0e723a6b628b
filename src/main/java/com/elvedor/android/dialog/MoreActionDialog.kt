/*
 * Builds a full-screen bottom sheet of user actions (follow, block, report, remark, cancel), where
 * each item runs its caller-supplied callback, if any, and then closes the sheet. The primary
 * constructor sets labels and visibility from the nullable follow and block flags. The secondary
 * constructor first runs all of that with follow hidden and no follow callback, then wires the
 * report-revoke and background items. Touching the empty area closes the sheet, and so does
 * cancel, which first sends a tracking event.
 */
package com.elvedor.android.dialog

import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.welnotix.android.framework.support.sensors.SensorsAutoTrackUtils
import com.welnotix.android.framework.widget.dialog.BaseDialog
import com.elvedor.android.R

/**
 * 描述：底部更多操作弹窗
 */
class MoreActionDialog constructor(
    context: Context?,
    isFollow: Boolean?,
    isBlack: Boolean?,
    userId: Long?,
    from: Int,
    blackListener: (() -> Unit)? = null,
    followListener: (() -> Unit)? = null,
    reportListener: (() -> Unit)? = null,
    remarkListener: (() -> Unit)? = null
) : BaseDialog(context, R.layout.pp_dialog_more_action, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, Gravity.BOTTOM) {
    /**
     * Copied from the constructor parameter so the cancel handler can read it from the instance;
     * from is kept the same way and selects the tracking code.
     */
    var userId: Long? = null
    var from: Int = 0

    init {
        this.userId = userId
        this.from = from
        // Returns true, so the touch is consumed; any touch event on this area, not only a
        // completed tap, closes the sheet.
        findViewById<View>(R.id.view_sapce)?.setOnTouchListener { _, _ ->
            dismiss()
            true
        }
        // A null isFollow hides the follow item. False keeps the layout's own label, and true
        // switches it to the unfollow text below.
        if (isFollow == null) {
            findViewById<TextView>(R.id.tev_follow)?.visibility = View.GONE
        } else {
            findViewById<TextView>(R.id.tev_follow)?.visibility = View.VISIBLE
        }

        if (isFollow == true) {
            findViewById<TextView>(R.id.tev_follow)?.text = "取消关注"
        }
        if (isBlack  == true) {
            findViewById<TextView>(R.id.tev_black)?.text = "取消拉黑"
        }
        findViewById<TextView>(R.id.tev_cancel)?.setOnClickListener {
            // from == 2 sends one event code and every other value sends the other, both with the
            // stored userId.
            if (this.from == 2) {
                SensorsAutoTrackUtils.getInstance().trackViewElementClickWithContent(null, "Af004b015", this.userId)
            } else {
                SensorsAutoTrackUtils.getInstance().trackViewElementClickWithContent(null, "Af007b013", this.userId)
            }
            dismiss()
        }
        findViewById<TextView>(R.id.tev_follow)?.setOnClickListener {
            followListener?.invoke()
            dismiss()
        }
        findViewById<TextView>(R.id.tev_black)?.setOnClickListener {
            blackListener?.invoke()
            dismiss()
        }
        findViewById<TextView>(R.id.tev_report)?.setOnClickListener {
            reportListener?.invoke()
            dismiss()
        }
        findViewById<TextView>(R.id.tev_remark)?.setOnClickListener {
            remarkListener?.invoke()
            dismiss()
        }
    }

    /**
     * The private chat's sheet: no follow item; block, report and remark as above, the revoke of
     * the user's report (shown only when isRemoveReportData) and the chat background setting.
     */
    constructor(
        context: Context?,
        targetId: Long?,
        moreActionType: Int,
        isBlackStatus: Boolean?,
        callBack: (() -> Unit)? = null,
        isRemoveReportData: Boolean = false,
        onReportAction: (() -> Unit)? = null,
        onRemarkAction: (() -> Unit)? = null,
        onRevokeReportAction: (() -> Unit)? = null,
        onBgSettingAction: (() -> Unit)? = null
    ) : this(context, null, isBlackStatus, targetId, moreActionType, callBack, null, onReportAction, onRemarkAction) {
        // Runs after the primary init, which never touches this item or the background item, so in
        // the primary form both keep the layout's visibility and have no listener.
        findViewById<TextView>(R.id.tev_revoke_report)?.apply {
            visibility = if (isRemoveReportData) View.VISIBLE else View.GONE
            setOnClickListener {
                onRevokeReportAction?.invoke()
                dismiss()
            }
        }
        findViewById<TextView>(R.id.text_bg_setting)?.setOnClickListener {
            onBgSettingAction?.invoke()
            dismiss()
        }
    }

}
