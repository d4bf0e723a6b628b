/*
 * Shows the user's ringtone video as a cover frame in a dialog fragment: a video still under
 * review takes precedence over the one in use, with a matching title. Tapping the cover opens
 * VideoDetailActivity on that one video, and the confirm button closes the dialog.
 */
package com.elvedor.android.dialog

import android.content.Intent
import android.text.TextUtils
import android.widget.TextView
import com.makeramen.roundedimageview.RoundedImageView
import com.welnotix.android.GlideApp
import com.welnotix.android.cloudapi.data.PersonInfoData
import com.welnotix.android.framework.utils.ImageUtils
import com.welnotix.android.framework.utils.UserUtils
import com.elvedor.android.R
import com.elvedor.android.activity.VideoDetailActivity
import com.elvedor.android.base.LocalDialogFragment

class RingtoneDialog : LocalDialogFragment() {
    companion object {
        fun newInstance(data: PersonInfoData?): RingtoneDialog {
            // Data is set as a plain property after construction rather than through fragment
            // arguments.
            return RingtoneDialog().apply { this.data = data }
        }
    }

    var data: PersonInfoData ?= null

    override fun onInitFastData() {
        initVideo()
    }

    private fun initVideo() {
        // For example, a non-empty audit_in_crbt picks that URL even if use_in_crbt is set; an
        // empty or null one falls back to use_in_crbt.
        val videoUrl = if(isAudit()) data?.audit_in_crbt else data?.use_in_crbt
        if(isAudit()) {
            requireView().findViewById<TextView>(R.id.mTVTitle).text = "您上传的彩铃正在审核中"
        } else {
            requireView().findViewById<TextView>(R.id.mTVTitle).text = "使用中的彩铃视频"
        }
        GlideApp.with(requireActivity())
            .load(ImageUtils.videoFrame326Url(videoUrl))
            .placeholder(R.drawable.bg_photo_empty).error(R.drawable.bg_photo_empty).optionalFitCenter()
            .into(requireView().findViewById<RoundedImageView>(R.id.mRIVCover))
        requireView().findViewById<TextView>(R.id.mTVConfirm).setOnClickListener {
            dismiss()
        }
        requireView().findViewById<RoundedImageView>(R.id.mRIVCover).setOnClickListener {
            // With no URL the tap does nothing.
            videoUrl?.let { starVideoDetail(it) }
        }
    }

    fun starVideoDetail(videoPath: String) {

        val intent = Intent(requireContext(), VideoDetailActivity::class.java)
        intent.putExtra("EXTRA_VIDEO_POSITION", 0)
        // The detail screen gets a one-item list starting at position 0, together with the current
        // user's id.
        intent.putStringArrayListExtra("EXTRA_VIDEO_DATA", arrayListOf(videoPath))
        intent.putExtra("EXTRA_VIDEO_USER_ID", UserUtils.getUserId())
        startActivity(intent)
    }

    private fun isAudit(): Boolean {
        return !TextUtils.isEmpty(data?.audit_in_crbt)
    }


    override fun getDialogWidth(): Int {
        return screenWidthRatio(0.7867f)
    }

    override fun getLayoutRes(): Int {
        return R.layout.pp_dialog_ringtone
    }

}
