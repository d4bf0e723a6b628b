/*
 * Opens AlbumActivity for the dialog's selected user when clicked. It passes the user's id and the
 * archive's sex as extras, then records a click event.
 */
package com.welnotix.android.widget.dialog

import android.content.Intent
import android.view.View
import com.welnotix.android.AlbumActivity
import com.welnotix.android.cloudapi.result.UserArchiveResult
import com.welnotix.android.framework.support.sensors.SensorsAutoTrackUtils
import java.io.Serializable

class PopInfoAlbumClickListener(
    private val popInfo: PopInfoRequest,
    private val userArchiveResult: UserArchiveResult?
) : View.OnClickListener {

    override fun onClick(view: View) {
        // A true result from checkAvailable ends the click before any intent is built or tracked.
        if (popInfo.dialog.checkAvailable("相册")) {
            return
        }
        val intent = Intent(popInfo.dialog.context, AlbumActivity::class.java)
        intent.putExtra("from_user_id", popInfo.dialog.mSelectedUserInfo?.id as Serializable?)
        intent.putExtra("from_user_sex", userArchiveResult!!.data.sex)
        popInfo.dialog.context.startActivity(intent)
        SensorsAutoTrackUtils.getInstance().trackElementClick("Atc021b012")
    }
}
