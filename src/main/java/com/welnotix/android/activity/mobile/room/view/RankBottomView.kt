/*
 * Shows the viewer's own row at the bottom of a ranking list: rank, crown, avatar, support amount
 * or nickname, the gap to a target position, and a send button. Child views are found once and
 * kept in `viewCache` by `findCachedView`, which every setter uses. `type` decides how `setRank`
 * chooses the gap prefix and whether the gap text shows. `setRank` writes `start`, which
 * `setNeedLemon` reads when it builds the gap text, so `setRank` must be called first.
 */
package com.welnotix.android.activity.mobile.room.view

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.welnotix.android.cloudapi.config.ExpenseType
import com.welnotix.android.framework.control.observer.DataChangeNotification
import com.welnotix.android.framework.control.observer.IssueKey
import com.welnotix.android.framework.modules.live.LiveCommonData
import com.welnotix.android.framework.support.sensors.SensorsAutoTrackUtils
import com.welnotix.android.framework.utils.DisplayUtils
import com.welnotix.android.framework.utils.ImageUtils
import com.welnotix.android.framework.utils.UserUtils
import com.welnotix.android.sdk.lib.util.StringUtils
import com.welnotix.android.utils.MessageUtils
import com.welnotix.android.utils.crownIcon
import com.welnotix.android.widget.common.DinNumTextView
import com.welnotix.android.widget.common.RoundImageView
import com.welnotix.android.widget.common.span.CenterVerticalImageSpan
import com.elvedor.android.R

class RankBottomView @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    val STR_DIFF_FIRST = "距第一名还差"
    val STR_DIFF_SECONDE = "领先第二名"
    val STR_DIFF_RANK = "距上榜还差"
    val STR_LEMON = ""

    /**
     * Prefix placed before the icon in the gap text; `setRank` overwrites it, and `setNeedLemon`
     * reads it.
     */
    var start: String = STR_DIFF_RANK
    /**
     * Formatted amount from the last `setNeedLemon` call.
     */
    var strLemon = ""
    var end: String = STR_LEMON


    /**
     * Created lazily on first lookup; maps a view id to the view found for it.
     */
    private var viewCache: HashMap<Int, View>? = null

    /**
     * Only HOUR_RANK and ALLROOM_RANK change the layout here: the avatar gets rounded corners of
     * `autoSizeInt(4)`. Other types leave the avatar shape as it already is and do not reset it.
     */
    var type: ExpenseType = ExpenseType.LIVE
        set(value) {
            field = value
            when (value) {
                ExpenseType.HOUR_RANK, ExpenseType.ALLROOM_RANK -> {
                    findCachedView(R.id.rivHead)?.apply {
                        if (this is RoundImageView) {
                            this.shapeAppearanceModel = this.shapeAppearanceModel.toBuilder().setAllCornerSizes(DisplayUtils.autoSizeInt(4).toFloat()).build()
                        }
                    }
                }
                else -> {
                }
            }
        }

    init {
        // Attaches the inflated layout to this FrameLayout, so `findViewById` in `findCachedView`
        // can see its children.
        LayoutInflater.from(context).inflate(R.layout.rank_bottom_view, this, true)

        // When the current user is the room's star, the send button is hidden.
        if (UserUtils.getUserId() == LiveCommonData.getStarId()) {
            findCachedView(R.id.tvSend)?.apply {
                if (this is TextView) {
                    visibility = View.GONE
                }
            }
        }

        findCachedView(R.id.tvSend)?.apply {
            if (this is TextView) {

                // On click, the event for the current `type` is tracked, the rank dialog is told
                // to dismiss, and then gift sending is selected, in that order.
                setOnClickListener {
                    trackType()
                    DataChangeNotification.getInstance().notifyDataChanged(IssueKey.ISSUE_DISMISS_LIVE_RANK_DIALOG)
                    DataChangeNotification.getInstance().notifyDataChanged(IssueKey.SELECT_SEND_GIFT)

                }
            }
        }
    }

    private fun trackType() {
        // Sends one click event for each listed type; any other type sends nothing.
        when (type) {
            ExpenseType.LIVE -> SensorsAutoTrackUtils.getInstance().trackElementClick("A149t01b002")
            ExpenseType.WEEK -> SensorsAutoTrackUtils.getInstance().trackElementClick("A149t02b003")
            ExpenseType.MONTH -> SensorsAutoTrackUtils.getInstance().trackElementClick("A149t03b003")
            ExpenseType.TOTAL -> SensorsAutoTrackUtils.getInstance().trackElementClick("A149t04b002")
            ExpenseType.SOCIETY_LAST -> SensorsAutoTrackUtils.getInstance().trackElementClick("A149t06b003")
            ExpenseType.SOCIETY_CURRENT -> SensorsAutoTrackUtils.getInstance().trackElementClick("A149t06b004")
            ExpenseType.HOUR_RANK -> SensorsAutoTrackUtils.getInstance().trackElementClick("A165b004")
            ExpenseType.ALLROOM_RANK -> SensorsAutoTrackUtils.getInstance().trackElementClick("A165b005")
            else -> {
            }
        }
    }

    /**
     * Besides filling in the rank and crown, this sets `start` and the visibility of the gap text
     * according to `type`. Call it before `setNeedLemon`.
     */
    fun setRank(rank: Int) {
        findCachedView(R.id.tvRank)?.apply {
            if (this is TextView) {
                text = StringUtils.formatRank(rank)
            }
        }

        ImageUtils.loadCachedResource(findCachedView(R.id.ivCrown) as ImageView?, rank.crownIcon())

        when (type) {
            ExpenseType.SOCIETY_CURRENT -> {
                // Rank 1 hides the gap text and leaves `start` as it was.
                if (rank == 1) {
                    findCachedView(R.id.tvLemonDiff)?.apply {
                        visibility = View.GONE
                    }
                } else if (2 <= rank && 10 >= rank) {//第2到10名显示距第一名的差距
                    start = STR_DIFF_FIRST
                    findCachedView(R.id.tvLemonDiff)?.apply {
                        visibility = View.VISIBLE
                    }
                } else {
                    start = STR_DIFF_RANK
                    findCachedView(R.id.tvLemonDiff)?.apply {
                        visibility = View.VISIBLE
                    }
                }
            }
            // These types set only the prefix and never change the gap text's visibility. For
            // example, rank 1 gives STR_DIFF_SECONDE, rank 3 gives STR_DIFF_FIRST, and rank 6
            // gives STR_DIFF_RANK.
            ExpenseType.HOUR_RANK, ExpenseType.ALLROOM_RANK -> {
                if (rank == 1) {
                    start = STR_DIFF_SECONDE
                } else if (2 <= rank && 5 >= rank) {//第2到5名显示距第一名的差距
                    start = STR_DIFF_FIRST
                } else {
                    start = STR_DIFF_RANK
                }
            }
            else -> {
                // Ranks 1 to 10 hide the gap text. A rank of 0 or below falls to the else branch
                // and is shown with STR_DIFF_RANK.
                if (1 <= rank && 10 >= rank) {//前10名不显示差距
                    findCachedView(R.id.tvLemonDiff)?.apply {
                        visibility = View.GONE
                    }
                } else {
                    start = STR_DIFF_RANK
                    findCachedView(R.id.tvLemonDiff)?.apply {
                        visibility = View.VISIBLE
                    }
                }
            }
        }


    }

    /**
     * Uses `default_room_user` as the fallback image.
     */
    fun setPicUrl(picUrl: String?) {
        ImageUtils.loadImageMinSize(findCachedView(R.id.rivHead) as RoundImageView?, picUrl, R.drawable.default_room_user)
    }

    /**
     * This writes the same view as `setNickName`, so whichever of the two is called last decides
     * what it shows.
     */
    fun setSpendLemon(spend: Long) {
        findCachedView(R.id.tvSupport)?.apply {
            if (this is DinNumTextView) {
                text = "我的支持:" + StringUtils.formatCount(spend)
            }
        }
    }

    fun setNickName(name: String) {
        findCachedView(R.id.tvSupport)?.apply {
            if (this is DinNumTextView) {
                // The bold style stays on the view, so a later `setSpendLemon` call is also drawn
                // in bold.
                setTypeface(null, Typeface.BOLD)
                text = StringUtils.truncate(name, 8)
            }
        }
    }

    /**
     * Builds the gap text from four parts: the `start` prefix in grey, the lemon icon, the amount
     * in orange, and `end` in grey. Changing `start` later has no effect until this method is
     * called again.
     */
    fun setNeedLemon(needLemon: Long) {
        strLemon = StringUtils.formatCount(needLemon)
        val tvName = SpannableStringBuilder()
                .append(buildColoredText(this.start, "#ff666666"))
                .append(buildRankIcon(R.drawable.fight_lemon_icon))
                .append(buildColoredText(strLemon, "#FF6B00"))
                .append(buildColoredText(end, "#ff666666"))

        findCachedView(R.id.tvLemonDiff)?.apply {
            if (this is TextView) {
                text = tvName
            }
        }
    }

    /**
     * Colours the whole message with a single span. `Color.parseColor` throws for a colour string
     * it cannot parse.
     */
    fun buildColoredText(message: String, color: String): SpannableStringBuilder? {
        val spannableStringBuilder = SpannableStringBuilder(message)
        val startIndex = 0
        val endIndex = spannableStringBuilder.length
        spannableStringBuilder.setSpan(ForegroundColorSpan(Color.parseColor(color)), startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        return spannableStringBuilder
    }

    fun buildRankIcon(icon: Int): SpannableStringBuilder? {
        // The placeholder text only gives the image span characters to cover; the span draws the
        // bitmap, vertically centred, in place of all five characters.
        val spannableStringBuilder = SpannableStringBuilder("image")
        val startIndex = 0
        val endIndex = spannableStringBuilder.length
        spannableStringBuilder.setSpan(CenterVerticalImageSpan(context, MessageUtils.getCachedBitmap(icon)), startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        return spannableStringBuilder
    }


    /**
     * After clearing, the next lookup of each id goes back to `findViewById`, so call this if the
     * child views are replaced.
     */
    fun clearViews() {
        viewCache?.clear()
    }

    fun findCachedView(id: Int): View? {
        if (viewCache == null) {
            viewCache = hashMapOf()
        }

        // A null result is stored too, but it reads back as null, so an id that is not found is
        // looked up again on every call.
        var ret = viewCache!![id]
        if (ret == null) {
            ret = findViewById<View>(id)
            viewCache!![id] = ret
        }
        return ret
    }
}
