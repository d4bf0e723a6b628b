/*
 * Shows the logged-in user's level, progress toward the next level and a short experience message,
 * all derived from the user's total coin spend, and can preview how far a chosen gift would move
 * that progress. Attaching to a window hides the view when no user info is available; otherwise it
 * draws the current level. previewGiftExp first redraws the current level the same way, then
 * paints the gift's share as secondary progress and overwrites the experience message. The child
 * views are the only shared state, and each method looks them up by id when it needs them.
 */
package com.welnotix.android.activity.mobile.room.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.welnotix.android.cloudapi.data.UserInfo
import com.welnotix.android.cloudapi.result.GiftListResult.Gift
import com.welnotix.android.framework.utils.LevelUtils
import com.welnotix.android.framework.utils.UserUtils
import com.welnotix.android.sdk.lib.util.StringUtils
import com.welnotix.android.utils.createColorSpan
import com.welnotix.android.utils.createGradientSpan
import com.welnotix.android.widget.common.span.LinearGradientFontSpan
import com.elvedor.android.R

/**
 * 房间礼物经验进度条
 */
class RoomMultipleGiftExpProgress @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
    init {
        LayoutInflater.from(context).inflate(R.layout.room_multiple_gift_exp_progress, this, true)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Both checks must pass because refreshUserLevel reads the cached user info result.
        if (UserUtils.isLoggedIn() && UserUtils.getUserInfoResult() != null) {
            visibility = View.VISIBLE
            refreshUserLevel()
        } else {
            visibility = View.GONE
        }
    }

    private fun refreshLevelProgress(userInfo: UserInfo): LevelUtils.UserLevelInfo {
        // A missing finance block or spend total counts as zero spend, so the lowest level is
        // shown.
        val levelInfo = LevelUtils.getUserLevelInfo(userInfo.finance?.coinSpendTotal ?: 0L)

        val mProgressBar: ProgressBar = findViewById(R.id.progressBar)
        // Scales the current experience to the bar's range. For example, max 100, current 30 and
        // level-up 120 give 100 * 30 / 120 = 25, and toInt truncates any fraction.
        val progress = (mProgressBar.max * levelInfo.getCurrentExp() / levelInfo.getLevelUpExp().toFloat()).toInt()

        val mProgressBar2: ProgressBar = findViewById(R.id.progressBar)
        mProgressBar2.setProgress(progress)

        val level = levelInfo.getLevel().toInt()
        // The starter hint appears only at level 0 when the truncated progress is 0. The else-if
        // treats any level below the last index of USER_LEVELS as not yet maxed and shows the
        // experience still needed.
        if (progress == 0 && level == 0) {
            findViewById<TextView>(R.id.tvExpNum).text = createColorSpan(
                "送礼开启等级之旅~", "#80ffffff"
            )
        } else if (levelInfo.getLevel() < LevelUtils.USER_LEVELS.size - 1) {
            // 未达到最高等级
            findViewById<TextView>(R.id.tvExpNum).text = createColorSpan(
                "距离升级差 ${levelInfo.getLevelUpExp() - levelInfo.getCurrentExp()}经验值", "#80ffffff"
            )
        } else {
            findViewById<TextView>(R.id.tvExpNum).text =
                createColorSpan("最高等级无上荣耀～", "#80ff133f")
        }
        // The level label is set in every branch, so it stays in step with the bar.
        findViewById<TextView>(R.id.tvCurrentLevel).text = createColorSpan(
            "LV.${levelInfo.getLevel()}", "#80ffffff"
        )
        // The value is returned so previewGiftExp can reuse the same level data without another
        // lookup.
        return levelInfo
    }

    private fun refreshUserLevel() {
        if (UserUtils.isLoggedIn() && UserUtils.getUserInfoResult() != null) {
            val result = UserUtils.getUserInfoResult()
            refreshLevelProgress(result.getData())
        }
    }


    /**
     * 以下为预览礼物对进度条的设置
     */
    fun previewGiftExp(gift: Gift?, giftUnitPrice: Long, giftNum: Int) {
        // If no user info is available, neither the bar nor the texts are touched.
        if (UserUtils.isLoggedIn() && UserUtils.getUserInfoResult() != null) {
            val result = UserUtils.getUserInfoResult()
            val userInfo = result.getData()

            // Redrawing the base state first replaces any message left by an earlier preview
            // before the gift text is written.
            val levelInfo = refreshLevelProgress(userInfo)

            // A null gift clears only the secondary progress, so the bar shows just the current
            // level.
            if (gift == null) {
                val mProgressBar: ProgressBar = findViewById(R.id.progressBar)
                mProgressBar.secondaryProgress = 0
                return
            }

            // A count of zero or less keeps the base text and any earlier secondary progress.
            if (giftNum <= 0) return

            // Gifts with no coin price get newer_added_exp added for users registered within a
            // day. For example, exp 10, bonus 5, unit price 2 and count 3 give (10 + 5) * 2 * 3 =
            // 90.
            val giftExp = if (gift.coinPrice <= 0) {
                (if (UserUtils.isRegisteredWithinDay()) {
                    gift.exp + gift.newer_added_exp
                } else {
                    gift.exp.toLong()
                }) * giftUnitPrice * giftNum
            } else {
                gift.exp * giftUnitPrice * giftNum
            }

            val mProgressBar: ProgressBar = findViewById(R.id.progressBar)
            // This uses the same scaling as the base bar. With max 100, current 30, giftExp 90 and
            // level-up 120, the result is 100 * 120 / 120 = 100, which reaches max.
            val giftProgress =
                ((mProgressBar.max * (levelInfo.getCurrentExp() + giftExp)) / levelInfo.getLevelUpExp().toFloat()).toInt()
            val mProgressBar1: ProgressBar = findViewById(R.id.progressBar)
            mProgressBar1.secondaryProgress = giftProgress

            val mProgressBar2: ProgressBar = findViewById(R.id.progressBar)
            // Reaching the bar's max means the gift would level the user up, so the target level
            // is computed from the total spend plus giftExp.
            if (giftProgress >= mProgressBar2.max) {
                if (levelInfo.getLevel() < LevelUtils.USER_LEVELS.size - 1) {
                    val level = LevelUtils.getUserLevel((userInfo.finance?.coinSpendTotal ?: 0L) + giftExp)
                    findViewById<TextView>(R.id.tvExpNum).text = createGradientSpan(
                        "+${StringUtils.formatNumber(giftExp)}升至  LV.${level}",
                        "#80ff133f",
                        "#80ff133f",
                        LinearGradientFontSpan.MODE_HORIZONTAL
                    )
                } else {
                    findViewById<TextView>(R.id.tvExpNum).text =
                        createColorSpan("最高等级无上荣耀～", "#80ff133f")
                }
            } else {
                // Below the max, only the added experience is shown.
                findViewById<TextView>(R.id.tvExpNum).text =
                    createColorSpan("+${StringUtils.formatNumber(giftExp)}", "#80ff133f")
            }
        }
    }

}
