/*
 * A pairing prompt that DialogQueueManager can show, dismiss and query through the
 * DialogController methods. Tapping the root area opens the matching web page, and tapping the
 * cancel image closes the prompt. Each of these taps sends its own tracking event, and neither the
 * back key nor an outside tap closes it.
 */
package com.elvedor.android.dialog

import android.content.Context
import android.content.DialogInterface
import com.welnotix.android.cloudapi.result.DialogLevelConfig
import com.welnotix.android.framework.support.sensors.SensorsAutoTrackUtils
import com.welnotix.android.framework.support.sensors.SensorsUtils
import com.welnotix.android.framework.widget.dialog.BaseBindingDialog
import com.welnotix.android.utils.DialogQueueManager
import com.welnotix.android.utils.clickDelay
import com.elvedor.android.PPConstant
import com.elvedor.android.activity.CommonWebActivity
import com.elvedor.android.bean.H5Type
import com.elvedor.android.databinding.PpDialogMatchHintBinding

/**
 * 配对提示
 */
class PPMatchHintDialog(
    context: Context
) : BaseBindingDialog<PpDialogMatchHintBinding>(
    context, -1, -1
), DialogQueueManager.DialogController {

    init {
        bindClickListeners()
        setOnDismissListener(::onDismissed)
        setCanceledOnTouchOutside(false)
    }

    fun bindClickListeners() {
        binding.imgCancel.clickDelay {
            SensorsAutoTrackUtils.getInstance().track("Aftc021b002")
            dismiss()
        }
        binding.rlRoot.clickDelay {
            // The whole root area acts as one button: it starts the web page first, then tracks
            // the event, then closes.
            CommonWebActivity.startCommonWebActivity(
                context,
                PPConstant.MATCH_URL + "?from=home&source=NATURAL_WILLINGNESS",
                H5Type.LOT_MATCHING
            )
            SensorsAutoTrackUtils.getInstance().track("Aftc021b001")
            dismiss()
        }
    }

    /**
     * Registered in init as the dismiss listener, but it has no body, so dismissal runs no extra
     * steps here.
     */
    private fun onDismissed(dialogUI: DialogInterface?) {
    }

    // The back key does not close this dialog.
    override fun onBackPressed() {
    }


    override fun show() {
        super.show()
        // Exposure is recorded after super.show on every show, including shows started by the
        // queue through doShowAction.
        SensorsUtils.getInstance().trackScreenDepTitle("Aftc021", "")
    }

    override fun doShowAction(config: DialogLevelConfig) {
        // The level config is ignored, so a queue-driven show behaves the same as a direct show.
        show()
    }

    override fun doDismissAction() {
        dismiss()
    }

    override fun checkIsShowing(): Boolean {
        return isShowing
    }
}
