/*
 * Shows the result of a recommendation request. On failure it swaps the button text, icon and
 * result text to the failed state; on success the layout's defaults stay. The button and the close
 * icon both dismiss the dialog and send a click event. Opening the dialog records a screen view.
 */
package com.welnotix.android.widget.dialog.shenhao

import android.content.Context
import com.welnotix.android.framework.support.sensors.SensorsAutoTrackUtils
import com.welnotix.android.framework.support.sensors.SensorsUtils
import com.welnotix.android.sdk.lib.util.PropertiesUtils
import com.elvedor.android.R
import kotlinx.android.synthetic.main.shenhao_result_dialog.*

class ShenhaoResultDialog @JvmOverloads constructor(
    context: Context?,
    layoutResID: Int? = R.layout.shenhao_result_dialog,
    success: Boolean
) : BaseShenhaoDialog(context, layoutResID!!) {

    init {
        // The config is loaded first because the title at the end reads its duration.
        mShenHaoCongfig = PropertiesUtils.getShenHaoConfig()
        if(!success) {
            know_view.text = "知道了"
            img_result.setImageResource(R.drawable.shenhao_failed_icon)
            tv_result.text = "推荐失败"
        }

        know_view.setOnClickListener {
            dismiss()
            SensorsAutoTrackUtils.getInstance().trackElementClick("Atc081b002")
        }

        SensorsUtils.getInstance().trackScreenStart("Atc081")

        // closeImg is nullable, so the listener is attached only when the view exists.
        closeImg?.setOnClickListener {
            dismiss()

            SensorsAutoTrackUtils.getInstance().trackElementClick("Atc081b001")

        }

        tvTitleTime?.text = "在全平台推荐本直播间${mShenHaoCongfig?.duration}秒"

    }

}
