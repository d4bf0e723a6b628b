/*
 * Shows a centered recharge prompt whose message, button and hint texts are chosen by comparing
 * the user's cached recharge amount with the first and last entries of the cached limit list.
 * showWithInfo picks the style and texts and then shows the dialog. The go button later hands the
 * chosen style and the text config to GoListener and dismisses the dialog.
 */
package com.welnotix.android.widget.dialog

import android.content.Context
import android.view.Gravity
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.welnotix.android.cloudapi.result.ChatDayCountResult
import com.welnotix.android.cloudapi.result.ImPayTipConfig
import com.welnotix.android.cloudapi.result.ZoneUserInfoResult
import com.welnotix.android.framework.storage.cache.Cache
import com.welnotix.android.framework.utils.ImageUtils
import com.welnotix.android.framework.widget.dialog.BaseDialog
import com.welnotix.android.sdk.lib.util.PropertiesUtils
import com.welnotix.android.widget.common.RoundImageView
import com.elvedor.android.R

/**
 * 类描述：  充值提示
 */
class ImPayTipDialog(context: Context?) : BaseDialog(context, R.layout.dialog_im_pay_tip, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER) {

    /**
     * This is read when the go button is tapped, so it carries whatever the latest showWithInfo
     * call chose. It starts as style 1.
     */
    private var style = DIALOG_STYPE1
    var goListener: GoListener? = null
    var memeUserInfo: ZoneUserInfoResult? = null
    /**
     * This is fetched once at construction, so the displayed texts and the value passed to the
     * listener both come from this snapshot.
     */
    var imPayTipConfig: ImPayTipConfig = PropertiesUtils.getImPayTipConfig()

    init {
        findViewById<ImageView>(R.id.ivClose).setOnClickListener { this.dismiss() }
        setCancelable(true)
        findViewById<TextView>(R.id.tvGo).setOnClickListener {
            goListener?.goStyle(style, imPayTipConfig)
            this.dismiss()
        }
    }

    fun showWithInfo(memeUserInfo: ZoneUserInfoResult?) {
        this.memeUserInfo = memeUserInfo
        val result: ChatDayCountResult? = Cache.getImLimitInfo()
        val rivHead: RoundImageView = findViewById(R.id.rivHead)
        ImageUtils.loadImage(rivHead, memeUserInfo?.data?.pic, R.drawable.default_room_user)
        // When there is no cached info, the dialog is still shown with the layout's own texts and
        // the current style.
        if (result != null) {
            val limit_key = result.limit_key
            val recharge = result.recharge
            val limit_infos = result.limit_infos
            // With no limit entries the method returns before show(), so the dialog stays hidden.
            if (limit_infos == null || limit_infos.isEmpty()) {
                return
            }
            val bean1 = result.limit_infos[0]
            val bean3 = result.limit_infos[result.limit_infos.size - 1]
            // The thresholds come from the first and last entries. For example, with 0 and 100, a
            // recharge of 50 selects style 2 and a recharge of 0 selects style 1. A recharge of
            // 150 changes neither the style nor the texts.
            if (recharge > bean1.recharge) {
                if (recharge < bean3.recharge) {
                    style = DIALOG_STYPE2
                    findViewById<TextView>(R.id.tvMessage).text = imPayTipConfig.text_message_2
                    findViewById<TextView>(R.id.tvGo).text = imPayTipConfig.but_txt_2
                    findViewById<TextView>(R.id.tvHint).text = imPayTipConfig.text_hint_2
                }
            } else {
                style = DIALOG_STYPE1
                findViewById<TextView>(R.id.tvMessage).text = imPayTipConfig.text_message_1
                findViewById<TextView>(R.id.tvGo).text = imPayTipConfig.but_txt_1
                findViewById<TextView>(R.id.tvHint).text = imPayTipConfig.text_hint_1
            }
        }
        show()
    }

    interface GoListener {
        fun goStyle(style: Int, imPayTipConfig: ImPayTipConfig)
    }

    companion object {
        val DIALOG_STYPE1 = 1
        val DIALOG_STYPE2 = 2
    }
}
