/*
 * Shows a centred prompt telling the user which nobility level unlocks a gift, with a width of the
 * screen width minus 80 auto-sized units. The constructor values are copied into fields, and
 * setupViews fills the text and wires two buttons. Cancel only dismisses. Open launches the noble
 * web page with the level as its type, dismisses, then calls the buy listener.
 */
package com.elvedor.android.dialog

import android.content.Context
import android.view.Gravity
import android.view.ViewGroup
import android.widget.TextView
import com.welnotix.android.framework.utils.DisplayUtils
import com.welnotix.android.framework.widget.dialog.BaseDialog
import com.elvedor.android.PPConstant
import com.elvedor.android.R
import com.elvedor.android.activity.CommonWebActivity

/**
 * 提示去开通贵族弹窗
 */
class PPNobilityGiftUnlockDialog(
    context: Context,
    nobilityUnlockLevel: String?,
    nobilityUnlockLevelDesc: String?,
    onBuyNobilityBtClickListener: OnBuyNobilityBtClickListener
) :
    BaseDialog(
        context, R.layout.pp_dialog_nobility_gift_unlock,
        (DisplayUtils.getScreenWidth() - DisplayUtils.autoSizeInt(80)),
        ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER) {


    /**
     * These fields are declared above the init block, and Kotlin runs initializers in order, so
     * setupViews sees them already set.
     */
    private val unlockLevel : String ? = nobilityUnlockLevel
    private val unlockLevelDesc : String ? = nobilityUnlockLevelDesc
    private val buyListener : OnBuyNobilityBtClickListener = onBuyNobilityBtClickListener

    init {
        setupViews()
    }

    private fun setupViews() {
        val textDesc = findViewById<TextView>(R.id.text_desc)
        // A null description is rendered by the string template as the text "null".
        textDesc.text = "贵族等级达到${unlockLevelDesc}赠送贵族礼物"
        findViewById<TextView>(R.id.tvCancel).setOnClickListener{
            this.dismiss()
        }

        findViewById<TextView>(R.id.tvOpenNoble).setOnClickListener{
            // The level is appended as the type query value; a null level produces type=null.
            CommonWebActivity.startCommonWebActivity(context, PPConstant.nobleUrl + "?type=" + unlockLevel)
            this.dismiss()
            // Called after dismiss, so the caller reacts once the dialog has closed.
            buyListener.onBuyNobilityBtClick()
        }
    }

    /**
     * Fired only by the open button, never by cancel.
     */
    interface OnBuyNobilityBtClickListener{
        fun onBuyNobilityBtClick()
    }

}
