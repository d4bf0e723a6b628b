/*
 * Draws one podium slot of a live room ranking: avatar, rank badge, nickname, lemon count and
 * level badge. showRankedUser fills the slot for a real user, and showEmptyRank shows a
 * placeholder with the lemon and level rows hidden and the nickname greyed. Each call sets both
 * visibility states, so one view can switch between the two modes in either order.
 */
package com.welnotix.android.widget

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout

import com.welnotix.android.framework.utils.DisplayUtils
import com.welnotix.android.framework.utils.ImageUtils
import com.welnotix.android.framework.utils.LevelUtils
import com.welnotix.android.sdk.lib.util.StringUtils
import com.welnotix.android.widget.live.LevelSpanUtils
import com.elvedor.android.R
import kotlinx.android.synthetic.main.live_rank_top3.view.*

/**
 * 描述:直播间的三个排行
 */
class LiveRankTop3View @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
    : FrameLayout(context, attrs, defStyleAttr) {
    init {
        LayoutInflater.from(context).inflate(R.layout.live_rank_top3, this, true)
    }

    // The lemon and level rows are made visible again because an earlier showEmptyRank call may
    // have hidden them.
    fun showRankedUser(headUrl: String?, rank: Int, nickName: String?, lemonNum: Long, spendCoin: Long) {
        layoutLeomon.visibility = View.VISIBLE
        layoutLevel.visibility = View.VISIBLE
        ImageUtils.loadImage(rivHead, headUrl, R.drawable.default_user_bg)
        // Ranks 1 and 2 each pick their own badge; any other value, including 0 or a negative
        // number, falls through to the else badge.
        val id = when (rank) {
            1 -> R.drawable.live_rank2
            2 -> R.drawable.live_rank3
            else -> R.drawable.live_rank1
        }
        ImageUtils.loadCachedResource(ivRank, id)
        // The nickname is cut to 8 characters by StringUtils.truncate so it fits the slot.
        tvNickname.text = StringUtils.truncate(nickName, 8)
        tvNickname.setTextColor(Color.parseColor("#ff292929"))
        tvLemonNum.text = StringUtils.formatCount(lemonNum)
        // The level badge is worked out from spendCoin through LevelUtils, not passed in directly.
        val level = LevelUtils.getUserLevelInfo(spendCoin)
        val levelInfo = level.level
        LevelSpanUtils.setLevelText(context, tvLevelIcon, levelInfo.toInt(), DisplayUtils.autoSizeInt(14), 10)
    }

    fun setHeadClickListener(l : OnClickListener){
        // The listener stays attached after showEmptyRank, so a placeholder head still answers
        // taps unless the host replaces the listener.
        rivHead.setOnClickListener(l)
    }

    // Uses the same rank-to-badge mapping as showRankedUser, so a change to one mapping must be
    // made in both.
    fun showEmptyRank(rank: Int, nickName: String) {
        layoutLeomon.visibility = View.GONE
        layoutLevel.visibility = View.GONE
        ImageUtils.loadCachedResource(rivHead, R.drawable.default_user_bg)
        val id = when (rank) {
            1 -> R.drawable.live_rank2
            2 -> R.drawable.live_rank3
            else -> R.drawable.live_rank1
        }
        ImageUtils.loadCachedResource(ivRank, id)
        tvNickname.text = nickName
        tvNickname.setTextColor(Color.parseColor("#ffa3a3a3"))
    }
}
