/*
 * Fills one row of a PK ladder result list from a LadderData entry and an explicit rank, and can
 * then add the current user's own contribution below it. The layout is inflated into the view
 * itself on construction. bindData sets the avatar, victory icon, name, rank, level, score and
 * ladder score change. showContribution later reveals the user info block, but bindData hides that
 * block every time, so showContribution has to run after bindData for the block to stay visible.
 */
package com.welnotix.android.activity.mobile.room.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import com.welnotix.android.cloudapi.data.MultiPkLadderResult
import com.welnotix.android.framework.utils.ImageUtils
import com.welnotix.android.framework.utils.UserUtils
import com.welnotix.android.sdk.lib.util.StringUtils
import com.welnotix.android.utils.PKLeveUtils
import com.welnotix.android.widget.NiceImageView
import com.welnotix.android.widget.common.DinNumTextView
import com.elvedor.android.R
import kotlin.jvm.JvmOverloads

class PKResultItemView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {

    init {
      LayoutInflater.from(context).inflate(R.layout.layout_pk_rank_info, this, true)
    }

    var userInfo: MultiPkLadderResult.LadderData?=null

    fun bindData(data: MultiPkLadderResult.LadderData, rank: Int) {
        ImageUtils.loadImage(findViewById<NiceImageView>(R.id.imgHeader),
            data.pic_url,R.drawable.default_room_user)
        // Only a result of 1 shows the victory icon; every other value hides it.
        findViewById<ImageView>(R.id.imgVictory).visibility =
            if (data.result == 1) View.VISIBLE else View.GONE
        findViewById<TextView>(R.id.tvName).text = data.nickname
        findViewById<TextView>(R.id.tvRank).text = rank.toString()
        // Reset on every bind; only showContribution with a positive amount makes it visible
        // again.
        findViewById<LinearLayout>(R.id.llUserInfo).visibility = View.GONE
        // When no level info is found for ladder_level, the level icon and name keep whatever they
        // showed before.
        PKLeveUtils.getLevelInfo(data.ladder_level)?.let { levelInfo ->
            findViewById<ImageView>(R.id.imgLevel).setImageResource(levelInfo.levelIcon)
            findViewById<TextView>(R.id.tvLevel).text = levelInfo.levelName
        }
        findViewById<DinNumTextView>(R.id.tvGetMoney).text = StringUtils.formatNumber(data.score)

        val delta = StringUtils.formatNumber(data.ladder_score_delta)

        // Zero and positive changes get a leading plus sign, so a change of 15 shows as a plus
        // followed by the formatted 15; negative changes show the formatted text as is.
        findViewById<DinNumTextView>(R.id.tvAdd).text = if (data.ladder_score_delta >= 0) "+$delta" else delta

    }

    fun showContribution( contribution:Long){
        // A zero or negative contribution leaves the block hidden and the rest of the row
        // unchanged.
        if(contribution>0) {
            findViewById<LinearLayout>(R.id.llUserInfo).visibility = View.VISIBLE
            ImageUtils.loadImage(
                findViewById<NiceImageView>(R.id.imgUser),
                UserUtils.getUserInfoResult().data.picUrl,
                R.drawable.default_room_user
            )
            findViewById<TextView>(R.id.tvValue).text = "我贡献了：" + StringUtils.formatNumber(contribution)
        }
    }
}
