/*
 * Shows a waiting card after the peer is invited into a video date scene. setPlaceInfo fills the
 * cover, title and interaction list from a PlaceInfo, and setCancelListener wires up the cancel
 * text.
 */
package com.elvedor.android.call.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.welnotix.android.framework.utils.ImageUtils
import com.elvedor.android.bean.PlaceInfo
import com.elvedor.android.databinding.LayoutEngagementInviteWaitingBinding

class EngagementInviteWaitingView @JvmOverloads constructor(
    context: Context,
    attr: AttributeSet? = null
) : ConstraintLayout(context, attr) {

    private val binding = LayoutEngagementInviteWaitingBinding.inflate(
        LayoutInflater.from(
            context
        ), this
    )

    fun setPlaceInfo(placeInfo: PlaceInfo) {
        //设置封面
        ImageUtils.loadImage(binding.imageEngagement, placeInfo.preview)
        binding.textEngagementTitle.text = "已邀请对方进入视频约会场景\n【${placeInfo.name}】"
        val builder = StringBuilder()
        builder.append("专属互动：")
        // Each name is followed by a separator, and removeSuffix drops the last one. Names A and B
        // give "专属互动：A、B"; null or empty interacts leave only the prefix.
        placeInfo.interacts?.forEach {
            builder.append(it.name).append("、")
        }
        binding.textEngagementInteractive.text = builder.toString().removeSuffix("、")
    }

    fun setCancelListener(listener: View.OnClickListener) {
        binding.textCancelInvite.setOnClickListener(listener)
    }
}
