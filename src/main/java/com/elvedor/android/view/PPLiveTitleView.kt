/*
 * Title bar for a live call. It shows the other user's name, picture, city (with a fixed
 * fallback), age, sex, level and nobility icon. It also switches between a per-minute price label
 * and the city-and-level row, based on isPeiPei and the call-coin flags. updatePickPrice can
 * replace the price text with a free-minutes notice. The link hint stays visible until the other
 * side is marked active.
 */
package com.elvedor.android.view

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.core.view.isVisible
import com.welnotix.android.cloudapi.data.PPLiveUser
import com.welnotix.android.cloudapi.data.PickParamsData
import com.welnotix.android.framework.utils.ImageUtils
import com.elvedor.android.R
import com.elvedor.android.bean.isPeiPei
import com.elvedor.android.utils.CommonUtils
import kotlinx.android.synthetic.main.pp_live_title.view.*

open class PPLiveTitleView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    // Keeps the last non-null user passed to setUserInfo.
    var ppUserInfo: PPLiveUser? = null

    // Written by setCoinTipEnabled, and nothing else in this class reads it.
    private var coinTipEnabled: Boolean? = false

    init {
        LayoutInflater.from(context)
            .inflate(R.layout.pp_live_title, this, true)
    }

    // A null user leaves every view and ppUserInfo unchanged.
    fun setUserInfo(userInfo: PPLiveUser?) {
        userInfo?.let {
            ppUserInfo = it
            tev_name.text = it.nickname
            ImageUtils.loadImage(img_head, it.pic, R.drawable.transparent)
            // A null or empty city shows the fixed fallback text instead.
            tev_location.text = if (TextUtils.isEmpty(it.city)) "陪陪星球" else it.city
            tev_age?.setAge(it.age)
            tev_age?.setSex(it.sex)
            tev_leval.text = it.level.toString()
            // The icon is visible only when no_bility is non-null, but its resource is looked up
            // and set either way.
            ivNobilityIcon.isVisible = it.no_bility != null
            val res = CommonUtils.getNobilityIcon(it.no_bility)
            ivNobilityIcon.setImageResource(res)
        }

    }

    fun setCoinTipEnabled(coinTipEnabled: Boolean?, coinTip: Int?) {
        this.coinTipEnabled = coinTipEnabled
    }

    fun resetState() {
    }

    /**
     * Until the other side is active (has answered) the link hint shows; the answer countdown of
     * time seconds runs in the bottom view.
     */
    fun setIsUserActive(isActive: Boolean?, time: Int? = 0) {
        // A null isActive counts as not active, so the hint stays visible.
        tvLinkHint.visibility = if (isActive == true) View.GONE else View.VISIBLE
    }

    // Always hides the city-and-level row first. If callCoinEnabled is true the price path is
    // taken; otherwise isPeiPei decides. Example: callCoinEnabled true, coinTip null and an empty
    // label gives "200/分钟". A label that already has text, such as one set by updatePickPrice, is
    // kept.
    fun updateCoinTip(coinTip: Int?, callCoinEnabled: Boolean?) {
        llCityAndLevel.visibility = View.GONE
        val isCoinTip = if (callCoinEnabled == true) false else isPeiPei()
        if (isCoinTip) {
            showCityLevel()
        } else {
            if (TextUtils.isEmpty(tev_coin_tip?.text)) {
                tev_coin_tip?.text = "${coinTip ?: 200}/分钟"
            }
        }
    }

    // Does nothing when isPeiPei is true. The free-times check runs last, so it wins: with
    // pick_unit_price 300, free_times 3 and a flag set, the label ends as the three-free-minutes
    // notice with its drawables removed.
    fun updatePickPrice(data: PickParamsData?, isWXCallEnabled: Boolean?, isAnswerForSale: Boolean?) {
        if (!isPeiPei()) {
            if (isWXCallEnabled == true || isAnswerForSale == true) {
                tev_coin_tip?.text = "${data?.pick_unit_price ?: 200}/分钟"
            }

            if ((data?.free_times ?: 0) > 0) {
                tev_coin_tip?.setCompoundDrawables(null, null, null, null)
                tev_coin_tip?.text = "本次通话前${data?.free_times}分钟免费"
            }
        }
    }

    // Also hides the price label and link hint, so only the city-and-level row remains.
    private fun showCityLevel() {
        llCityAndLevel.visibility = View.VISIBLE
        tev_coin_tip.visibility = View.GONE
        tvLinkHint.visibility = View.GONE
    }
}
