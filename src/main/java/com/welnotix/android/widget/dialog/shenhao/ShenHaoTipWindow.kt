/*
 * A popup either shows a given tip and closes on tap, or, when the tip is null or blank, acts on a
 * kick-out message when tapped. If the message's room differs from the current user's, it opens a
 * ShenhaoKickOutDialog marked as not in the room. If it is the user's own room, it notifies
 * observers with the room id instead. The popup is focusable and can be closed by touching outside
 * it.
 */
package com.welnotix.android.widget.dialog.shenhao

import android.content.Context
import android.view.View

import com.welnotix.android.cloudapi.data.Message
import com.welnotix.android.framework.control.observer.DataChangeNotification
import com.welnotix.android.framework.control.observer.IssueKey
import com.welnotix.android.framework.modules.live.LiveCommonData
import com.welnotix.android.widget.common.RoundView.RoundTextView
import com.welnotix.android.widget.dialog.BasePopupWindow
import com.elvedor.android.R

class ShenHaoTipWindow(context: Context, shenhaoKickout: Message.ShenhaoKickout? = null, tip : String? = null) :
        BasePopupWindow(context) {

    //布局文件
    override fun getLayoutId(): Int = R.layout.shenhao_tip_window

    init {
        setFocusable(true)
        setOutsideTouchable(true)
        // Only non-blank tip text is displayed; null, empty or whitespace-only text takes the
        // kick-out branch.
        if(tip?.isBlank() == false){
            mRootView?.findViewById<RoundTextView>(R.id.shenhaoTipTv)?.let {
                it.text = tip
            }
            mRootView?.let {
                it.setOnClickListener {
                    dismiss()
                }
            }
        } else {
            mRootView?.let {
                it.setOnClickListener {
                    // With no kick-out message, or one without data, the tap only dismisses.
                    shenhaoKickout?.also { shenhaoKickOutMessage ->
                        shenhaoKickOutMessage.getmData()?.also {
                            if(it.room_id != LiveCommonData.getCurrentUserId()){
                                ShenhaoKickOutDialog(context, isInRoom = false,
                                        roomId = it.room_id).show()
                            } else {
                                //直接通知显示踢出弹窗
                                DataChangeNotification.getInstance().notifyObservers(IssueKey.ISSUE_SHENHAO_RECOMMED_SHOW_KICK_OUT_DIALOG, it.room_id)
                            }
                        }
                    }
                    // Every tap in this branch closes the popup, whether or not a dialog or
                    // notification was sent.
                    dismiss()
                }
            }
        }
    }

}
