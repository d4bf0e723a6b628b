package com.elvedor.android.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.elvedor.android.PPConstant
import com.elvedor.android.activity.CommonWebActivity
import com.elvedor.android.bean.H5Type
import com.elvedor.android.databinding.BuyVipFloatTipsBinding
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

@NBSInstrumented
class BuyVipFloatTipsView @JvmOverloads constructor(context: Context, attr: AttributeSet? = null) : FrameLayout(context, attr) {
    private val binding = BuyVipFloatTipsBinding.inflate(LayoutInflater.from(context), this, true)
    private val hideRunnable = Runnable { hide() }

    init {
        binding.close.setOnClickListener {
            NBSActionInstrumentation.onClickEventEnter(it)
            hide()
            NBSActionInstrumentation.onClickEventExit()
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }

        binding.vipLayout.setOnClickListener {
            NBSActionInstrumentation.onClickEventEnter(it)
            val url = PPConstant.getLoveHouseUrl()
            CommonWebActivity.startCommonWebActivity(context, url, H5Type.PP_LOVE_HOUSE)
            hide()
            NBSActionInstrumentation.onClickEventExit()
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
    }

    fun show() {
        binding.vipLayout.visibility = View.VISIBLE
        // Hide the tip again automatically after 5 seconds
        binding.vipLayout.removeCallbacks(hideRunnable)
        binding.vipLayout.postDelayed(hideRunnable, 5000)
    }

    fun hide() {
        binding.vipLayout.removeCallbacks(hideRunnable)
        binding.vipLayout.visibility = View.GONE
    }
}
