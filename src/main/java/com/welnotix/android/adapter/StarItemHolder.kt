/*
 * Holds direct references to the views of one star or room card, looked up once from rootView when
 * the holder is built, so callers can fill them without repeated lookups.
 */
package com.welnotix.android.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.welnotix.android.widget.common.RoundView.RoundTextView
import com.elvedor.android.R

/**
 * Every property is non-null, so rootView must contain all of these ids. A missing one makes
 * construction fail with a null error instead of failing later.
 */
class StarItemHolder(val rootView: View) {

    //开播头像
    var coverImage: ImageView = rootView.findViewById<ImageView>(R.id.imgStarCover)
    //房间ID
    var idText: TextView= rootView.findViewById<TextView>(R.id.tvId)
    //主播等级
    var levelText: TextView= rootView.findViewById<TextView>(R.id.img_user_level)
    //房间标题
    var titleText: TextView= rootView.findViewById<TextView>(R.id.tvTitle)
    //房间公告
    var messageText: TextView= rootView.findViewById<TextView>(R.id.tvMessage)
    //消息数量
    var messageCountText: TextView= rootView.findViewById<TextView>(R.id.tvMessageCount)
    //语音房间标志
    var micImage: ImageView= rootView.findViewById<ImageView>(R.id.img_mic)
    //开播时间
    var timeText: TextView= rootView.findViewById<TextView>(R.id.tvTime)
    //预约
    var requestStatusText: RoundTextView = rootView.findViewById(R.id.tvRequestStatus)



}
