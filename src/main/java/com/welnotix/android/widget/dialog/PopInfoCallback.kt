/*
 * Handles the room-star request for the pop-info dialog. On success it writes the group member
 * count into loves_fans through love_count, using 0 when any link is null, then hands the result
 * to the dialog. Failures are ignored.
 */
package com.welnotix.android.widget.dialog

import android.widget.TextView
import com.welnotix.android.cloudapi.result.RoomStarResult
import com.welnotix.android.sdk.lib.request.RequestCallback
import com.elvedor.android.R

class PopInfoCallback(
        private val popInfo: PopInfoRequest
) : RequestCallback<RoomStarResult> {

    override fun onRequestSuccess(result: RoomStarResult?) {
        popInfo.dialog.findViewById<TextView>(R.id.loves_fans).text = String.format(popInfo.dialog.context.resources.getString(R.string.love_count), result?.data?.getmGroupInfo()?.member_count ?: 0)
        popInfo.dialog.showOtherFavStatus(result)

    }

    override fun onRequestFailure(result: RoomStarResult?) {}
}
