/*
 * Entry button for a slide-plan dialog, shown only in private rooms. At construction it registers
 * itself with RoomRouter for the current room option, so the router's roomDataLoad call toggles
 * its visibility and show2 closes the dialog if it is open. The dialog is created on the first tap
 * and reused after that.
 */
package com.welnotix.android.activity.mobile.room.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.welnotix.android.activity.mobile.room.controller.ControllerProxy
import com.welnotix.android.activity.mobile.room.controller.RoomRouter
import com.welnotix.android.framework.modules.live.LiveCommonData
import com.welnotix.android.widget.dialog.RoomGmSlidePlanDialog
import com.elvedor.android.R

class RoomGmPlanView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), ControllerProxy {
    var mRoomGmDialog:RoomGmSlidePlanDialog?=null
    init {
        RoomRouter.register(LiveCommonData.getRoomOption(),this)
        LayoutInflater.from(context).inflate(R.layout.room_gm_plan_view, this, true)
        setOnClickListener {
            if (mRoomGmDialog == null){
                mRoomGmDialog = RoomGmSlidePlanDialog(context)
            }
            mRoomGmDialog?.show()
        }
    }

    /**
     * Runs on each room data load, so visibility follows the room type every time data is loaded
     * or refreshed.
     */
    override fun roomDataLoad(isRefresh: Boolean) {
        if (LiveCommonData.isPrivateRoom()){
            visibility = View.VISIBLE
        }else{
            visibility = View.GONE
        }
    }
    /**
     * Only dismisses; this callback never opens the dialog.
     */
    override fun show2() {
        if (mRoomGmDialog?.isShowing == true){
            mRoomGmDialog?.dismiss()
        }
    }

    override fun prepare() {
    }

    override fun release2() {
    }
}
