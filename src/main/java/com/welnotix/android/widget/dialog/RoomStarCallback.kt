/*
 * Receives the room-star request started by SetPopInfoCallback. It writes the member count into
 * the owning dialog's loves_fans view, then hands the whole result to the dialog.
 */
package com.welnotix.android.widget.dialog

import com.welnotix.android.cloudapi.result.RoomStarResult
import com.welnotix.android.sdk.lib.request.RequestCallback
import com.welnotix.android.widget.common.DinNumTextView
import com.elvedor.android.R

class RoomStarCallback(private val owner: SetPopInfoCallback) : RequestCallback<RoomStarResult?> {
    override fun onRequestSuccess(roomStarResult: RoomStarResult?) {
        var member_count = 0
        // A null anywhere in the result, data or group info chain leaves the count at 0, so the
        // view shows 0.
        if (roomStarResult != null && roomStarResult.data != null && roomStarResult.data!!.getmGroupInfo() != null) {
            member_count = roomStarResult.data!!.getmGroupInfo()!!.member_count
        }
        owner.dialog.findViewById<DinNumTextView>(R.id.loves_fans).text = member_count.toString()
        owner.dialog.roomStarResult = roomStarResult
        owner.dialog.showOtherFavStatus(roomStarResult)
    }

    /**
     * A failure leaves loves_fans and the dialog's stored result untouched.
     */
    override fun onRequestFailure(roomStarResult: RoomStarResult?) {}
}
