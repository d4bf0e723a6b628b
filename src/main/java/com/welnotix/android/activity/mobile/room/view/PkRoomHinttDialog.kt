/*
 * Shows a dialog that lets the viewer pick where to go from a multi-person PK room: stay in the
 * room, or enter the room of one of up to four members, on a head slot with a ten-second
 * countdown. The caller sets fromId and members through showSelectDialog, and onViewCreated then
 * runs addToList. addToList builds five head slots, fills them from the sorted members and marks
 * the fromId slot as selected. onClick moves the selection among the slots. The button, or the
 * countdown reaching zero, calls toRoom, which builds a StarRoomInfo and enters that live room.
 */
package com.welnotix.android.activity.mobile.room.view

import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager

import com.welnotix.android.cloudapi.result.StageRoomInfoResult
import com.welnotix.android.cloudapi.result.StarRoomInfo
import com.welnotix.android.framework.base.ActivityManager
import com.welnotix.android.framework.modules.live.LiveCommonData
import com.welnotix.android.utils.ShowUtils
import com.welnotix.android.widget.dialog.AutoDismissDialog
import com.elvedor.android.R

class PkRoomHinttDialog : AutoDismissDialog(), View.OnClickListener {
    val HEAD_ICON = "https://img.example/img/pk_icon.png"
    var fromId = 0L
    var members: ArrayList<StageRoomInfoResult.MembersBean>? = null

    /**
     * Ten-second countdown ticking every 100 ms; ontick below reads these values as milliseconds.
     */
    override var millisInFuture: Long = 10 * 1000
    override var countDownInterval: Long = 100

    var toList: MutableList<PKHeadView> = ArrayList()
    var selectView: PKHeadView? = view?.findViewById(R.id.pkFrom)
    /**
     * Guards the countdown so the automatic jump to fromId happens at most once for each view
     * creation.
     */
    private var enteredRoom = false

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        isCancelable = false
        val window = dialog?.window
        window?.setGravity(Gravity.CENTER)
        window?.setDimAmount(0f)
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.layout_to_star_room_dialog, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        enteredRoom = false
        // Integer division makes any remaining time under 1000 ms give 0 seconds, for example 999
        // / 1000 = 0. That first zero tick enters fromId's room, and enteredRoom blocks later
        // ticks. The same seconds value is shown in the button label.
        timeCount = object : AutoDismissDialog.TimeCount {
            override fun ontick(millisUntilFinished: Long) {
                val second = millisUntilFinished / 1000
                if (second <= 0 && !enteredRoom) {
                    enteredRoom = true
                    toRoom(fromId)
                }
                this@PkRoomHinttDialog.view!!.findViewById<TextView>(R.id.tvNext)?.let {
                    it.text = "我知道了（$second）"
                }
            }
        }
        addToList()
        // The button enters the room of whichever slot is selected now. A roomId of 0 means the
        // "stay in the PK room" slot, so nothing is entered.
        view.findViewById<TextView>(R.id.tvNext).setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                dismiss()
                selectView?.let {
                    if(it.roomId != 0L){
                        toRoom(it.roomId)
                    }
                }
            }
        })


    }

    /**
     * Only positive ids lead to a room, so fromId 0 (no source member) never navigates. The id is
     * passed in both room-id positions of StarRoomInfo.
     */
    private fun toRoom(setRoomId: Long) {
        if (setRoomId > 0) {
            val starRoomInfo = StarRoomInfo(
                true,
                setRoomId,
                setRoomId,
                null,
                "",
                null,
                0,
                0,
                "",
                0,
                0,
                0,
                0,
                0,
                null,
                LiveCommonData.unsetRoomOption
            )
            ShowUtils.enterLiveRoom(context, starRoomInfo)
        }
    }


    /**
     * Slot 0 is pkFrom, and slots 1 to 4 are the first four children of llToList, which must
     * therefore all be PKHeadView. Members are sorted by index ascending, and the lowest one is
     * dropped.
     */
    fun addToList() {
        toList.clear()
        val pkFrom = view!!.findViewById<PKHeadView>(R.id.pkFrom)
        toList.add(pkFrom)
        toList.add(view!!.findViewById<LinearLayout>(R.id.llToList).getChildAt(0) as PKHeadView)
        toList.add(view!!.findViewById<LinearLayout>(R.id.llToList).getChildAt(1) as PKHeadView)
        toList.add(view!!.findViewById<LinearLayout>(R.id.llToList).getChildAt(2) as PKHeadView)
        toList.add(view!!.findViewById<LinearLayout>(R.id.llToList).getChildAt(3) as PKHeadView)

        members?.sortBy {
            it.index
        }

        members?.removeAt(0)

        getZeroItem()

        var selectItem: StageRoomInfoResult.MembersBean

        var nextIndex: Int
        // With no fromId, pkFrom becomes the "stay" entry and members fill slots 1 to 4. Otherwise
        // pkFrom shows the fromId member, slot 1 becomes "stay", and members fill from slot 2.
        if (fromId == 0L) {
            //from：留在多人pk房
            view!!.findViewById<PKHeadView>(R.id.pkFrom)
                .bindHeadData(HEAD_ICON, "留在多人PK房", 0)
            view!!.findViewById<PKHeadView>(R.id.pkFrom).showSelected()
            nextIndex = 1
        } else {
            // If no member's uid matches fromId, this is an empty MembersBean, so indexOf below
            // finds nothing and nothing is removed.
            selectItem = getSelectedItem()
            //from：留在多人pk房
            toList[1].bindHeadData(HEAD_ICON, "留在多人PK房", 0)

            //from: 自己
            view!!.findViewById<PKHeadView>(R.id.pkFrom)
                .bindHeadData(selectItem.picUrl, selectItem.nickName, 1, selectItem.uid)
            view!!.findViewById<PKHeadView>(R.id.pkFrom).showSelected()
            nextIndex = 2

            // The member already shown in pkFrom is removed so it is not bound a second time in a
            // lower slot.
            val remove = members?.indexOf(selectItem) ?: -1
            if (remove > -1) {
                members?.removeAt(remove)
            }
        }
        var index = 0
        members?.let {
            // This reads members from position 0 upward; slots beyond the remaining entries
            // stay unfilled.
            for (i in nextIndex..4) {
                if (index >= it.size) break
                val item = it[index]
                toList[i].bindHeadData(item.picUrl, item.nickName, i, item.uid)
                index++
            }
        }

        toList.forEach {
            it.setOnClickListener(this)
        }
        // pkFrom starts as the selection, matching the showSelected calls above.
        selectView = view!!.findViewById<PKHeadView>(R.id.pkFrom)
    }

    private fun getSelectedItem(): StageRoomInfoResult.MembersBean {
        members?.let {
            for (item in it) {
                if (item.uid == fromId) {
                    return item
                }
            }
        }
        return StageRoomInfoResult.MembersBean()
    }


    private fun getZeroItem(): StageRoomInfoResult.MembersBean {
        members?.let {
            for (item in it) {
                if (item.index == 0) {
                    return item
                }
            }
        }
        return StageRoomInfoResult.MembersBean()
    }

    /**
     * Single selection: the previous slot is cleared before the clicked one is marked. Clicks on
     * anything but a head slot are ignored.
     */
    override fun onClick(v: View?) {
        if (v is PKHeadView) {
            selectView?.showUnselected()
            v.showSelected()
            selectView = v
        }
    }

    /**
     * Resolves the hosting activity from the context and shows the dialog only when it is a
     * FragmentActivity.
     */
    fun showSelectDialog(
        context: Context,
        fromId: Long,
        result: StageRoomInfoResult?
    ) {
        val activity = ActivityManager.getActivity(context)
        if (activity is FragmentActivity) {
            showSelectDialog(activity.supportFragmentManager, fromId, result)
        }
    }

    fun showSelectDialog(
        manager: FragmentManager,
        fromId: Long,
        result: StageRoomInfoResult?
    ) {
        // fromId is stored even when the dialog is not shown. The dialog appears only when there
        // are at least three members, because addToList drops one member and may remove the fromId
        // member.
        this.fromId = fromId
        result?.let {
            val members = it.members
            if (members != null && members.size > 2) {
                this.members = members
                show(
                    manager,
                    "PkRoomHinttDialog"
                )
            }

        }
    }
}
