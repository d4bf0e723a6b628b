/*
 * Binds one row of a red packet claim list: claimer avatar, nickname, claim time, amount in lemons
 * and a best-luck marker.
 */
package com.elvedor.android.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.welnotix.android.cloudapi.data.PPRedPacketDetailResult
import com.welnotix.android.framework.utils.ImageUtils
import com.welnotix.android.sdk.lib.util.TimeUtils
import com.elvedor.android.R

class PPReceiveRedPacketAdapter: BaseQuickAdapter<Any, BaseViewHolder>(R.layout.item_pp_receive_red_packet, null) {

    override fun convert(helper: BaseViewHolder, item: Any) {
        // Every item must be a PPRedPacketDetailResult.RedPacketModel; other types fail the cast.
        bindRedPacket(helper, item as PPRedPacketDetailResult.RedPacketModel)
    }

    protected open fun bindRedPacket(helper: BaseViewHolder, item: PPRedPacketDetailResult.RedPacketModel) {
        // The avatar loads as a 360 thumbnail, with a placeholder shown until it loads or if it
        // fails.
        ImageUtils.loadImage(helper.getView<ImageView>(R.id.ivUserPic),
            ImageUtils.thumbnail360Url(item.pic),
            R.drawable.pp_list_pic_placeholder_8dp)
        helper.setText(R.id.tvReceiveUserName, item.nickname)
        // timestamp is formatted as year, month, day, hour and minute through TimeUtils.
        helper.setText(R.id.tvReceiveTime, TimeUtils.formatDate(item.timestamp, TimeUtils.DateFormat.YYYYMMDDHHMM))
        // The amount is the coin value followed by the lemon unit text, so 5 shows as "5柠檬".
        helper.setText(R.id.tvReceiveLemon, "${item.coin}柠檬")
        // setVisible hides the best-luck label with INVISIBLE rather than GONE, so rows keep the
        // same layout whether max is true or false.
        helper.setVisible(R.id.tvLuckBest, item.max)
    }
}
