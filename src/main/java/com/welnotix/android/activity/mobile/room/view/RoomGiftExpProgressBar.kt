/*
 * Shows the logged-in user's spending level as a progress bar with current and next level labels,
 * and previews as secondary progress what a pending gift would add. On attach it hides itself
 * unless user info is loaded. updateSecondaryProgress first recomputes the primary bar from the
 * current user info, then draws the preview on top of it.
 */
package com.welnotix.android.activity.mobile.room.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import com.welnotix.android.cloudapi.data.UserInfo
import com.welnotix.android.cloudapi.result.GiftListResult
import com.welnotix.android.framework.modules.live.LiveModule
import com.welnotix.android.framework.utils.LevelUtils
import com.welnotix.android.framework.utils.UserUtils
import com.welnotix.android.widget.live.LevelSpanUtils
import com.elvedor.android.R

class RoomGiftExpProgressBar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : RelativeLayout(context, attrs, defStyleAttr) {
    init {
        LayoutInflater.from(context).inflate(R.layout.room_gift_exp_view, this, true)
    }

    /**
     * Visibility is decided per attach; a later login or logout has no effect until the view is
     * attached again.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        if (UserUtils.isLoggedIn() && UserUtils.getUserInfoResult() != null) {
            visibility = View.VISIBLE
            refreshUserLevel()
        } else {
            visibility = View.GONE
        }
    }

    private fun updateLevelInfo(info: UserInfo): LevelUtils.UserLevelInfo {
        // A missing finance record counts as zero coins spent.
        val levelInfo: LevelUtils.UserLevelInfo = LevelUtils.getUserLevelInfo(info.finance?.coinSpendTotal ?: 0L)
        // Progress within the level is scaled to the bar's max, e.g. max 100, progress 30, range
        // 120 gives 3000 / 120 = 25.
        val startPoint: Int = (((findViewById<View>(R.id.progressBar) as ProgressBar).max.toLong() * levelInfo.getLevelProgress()).toFloat() /
                levelInfo.getLevelRange()).toInt()

        (findViewById<View>(R.id.progressBar) as ProgressBar).progress = startPoint

        val nCurLevel = (levelInfo.getLevel()!!).toInt()

        // Below the last threshold the next label shows level + 1; at the top level both labels
        // show the current level.
        if (levelInfo.getLevelIndex() < LevelUtils.LEVEL_THRESHOLDS.size - 1) {
            LevelSpanUtils.setDefaultLevelText(context, (findViewById<View>(R.id.tvCurrentLevel) as TextView), nCurLevel)
            LevelSpanUtils.setDefaultLevelText(context, (findViewById<View>(R.id.tvNextLevel) as TextView), nCurLevel + 1)
        } else {
            LevelSpanUtils.setDefaultLevelText(context, (findViewById<View>(R.id.tvCurrentLevel) as TextView), nCurLevel)
            LevelSpanUtils.setDefaultLevelText(context, (findViewById<View>(R.id.tvNextLevel) as TextView), nCurLevel)
        }

        return levelInfo
    }

    private fun refreshUserLevel() {
        if (UserUtils.isLoggedIn() && UserUtils.getUserInfoResult() != null) {
            updateLevelInfo(UserUtils.getUserInfoResult()
                                    .data)
        }
    }

    // 刷新显示经验值
    fun updateSecondaryProgress(gift: GiftListResult.Gift?, num: Long) {
        if (UserUtils.isLoggedIn() && UserUtils.getUserInfoResult() != null) {
            // The primary bar is refreshed first and its level info reused, so the preview starts
            // from the same point.
            val levelInfo: LevelUtils.UserLevelInfo = updateLevelInfo(UserUtils.getUserInfoResult()
                                                                                  .data)

            // 如果当前礼物为空，重置secondaryProgress
            if (gift == null) {
                (findViewById<View>(R.id.progressBar) as ProgressBar).secondaryProgress = 0
                return
            }

            var totalExpGain: Long
            // Free gifts add num directly; paid gifts add num times the coin price, e.g. 3 gifts
            // at 10 coins add 30.
            if(LiveModule.isFreeGift(gift.id)) {
                totalExpGain = num
            } else {
                totalExpGain = num * gift.coinPrice
            }

            // Same scaling as the primary bar with the gain added, e.g. max 100, progress 30, gain
            // 30, range 120 gives 6000 / 120 = 50; ProgressBar clamps values above max.
            val secondEndPos: Int = (((findViewById<View>(R.id.progressBar) as ProgressBar).max.toLong() * (levelInfo.getLevelProgress()
                    + totalExpGain)).toFloat() / levelInfo.getLevelRange()).toInt()

            (findViewById<View>(R.id.progressBar) as ProgressBar).secondaryProgress =
                    secondEndPos
        }
    }
}
