/*
 * Asks the user to unlock one private photo or video: the text depends on the photo type, the get
 * button sends a buy request, and the noble button opens the nobility web page instead. Callers
 * chain onSuccess and onFailure before showing the dialog; success dismisses it and hands back the
 * photo, while failure keeps it open and passes on the server's result code.
 */
package com.elvedor.android.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.Gravity
import android.view.ViewGroup
import android.widget.TextView
import com.welnotix.android.cloudapi.config.APIConfig
import com.welnotix.android.cloudapi.data.Photo
import com.welnotix.android.framework.modules.usersystem.NobilityLevel
import com.welnotix.android.framework.utils.DisplayUtils
import com.welnotix.android.framework.utils.PromptUtils
import com.welnotix.android.framework.utils.retrofit.RetrofitManager
import com.welnotix.android.framework.widget.dialog.BaseDialog
import com.welnotix.android.sdk.lib.request.BaseResult
import com.welnotix.android.sdk.lib.request.RequestCallback
import com.elvedor.android.PPAPIService
import com.elvedor.android.PPConstant
import com.elvedor.android.R
import com.elvedor.android.activity.CommonWebActivity

/**
 * Width is the screen width less an auto-sized 80-unit margin, centered on screen.
 */
class PrivatePayTipDialog(context: Context, private val photo: Photo) : BaseDialog(context,
        R.layout.dialog_private_pay_tip,
        DisplayUtils.getScreenWidth() - DisplayUtils.autoSizeInt(80),
        ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER) {

    private val tag = "PrivatePayTipDialog"

    /**
     * Both callbacks are optional receiver lambdas: the success one runs with the Photo as this,
     * the failure one with the result code as this.
     */
    private var successCallback: ((Photo.() -> Unit))? = null
    private var failureCallback: ((Int.() -> Unit))? = null

    init {
        bindTexts()
        findViewById<TextView>(R.id.text_get).setOnClickListener {
            val info = it as TextView
            // Disabling the button stops repeated taps from sending duplicate buy requests; both
            // request callbacks turn it back on.
            info.isEnabled = false
            requestUnlock()
        }
        findViewById<TextView>(R.id.tvOpenNoble).setOnClickListener {
            CommonWebActivity.startCommonWebActivity(context, PPConstant.nobleUrl + "?type=${NobilityLevel.LEVEL_2.level}")
            dismiss()
        }
    }

    /**
     * Returns this so the setters can be chained; setting again replaces the earlier listener.
     */
    fun onSuccess(listener: (Photo.() -> Unit)): PrivatePayTipDialog {
        successCallback = listener
        return this
    }

    fun onFailure(listener: (Int.() -> Unit)): PrivatePayTipDialog {
        failureCallback = listener
        return this
    }

    @SuppressLint("SetTextI18n")
    private fun bindTexts() {
        // Any type other than 0 or 1 leaves the layout's default title and description.
        if (photo.type == 0) {
            findViewById<TextView>(R.id.text_title).text = "查看ta的私密图片"
            val spannable = SpannableString("该图片花费400柠檬可永久免费查看\n或开通贵族可查看全部私密内容")
            // Colors indices 5 through 9 in the highlight color; in the picture text these hold
            // the price 400 and its currency name.
            spannable.setSpan(ForegroundColorSpan(Color.parseColor("#FFFF5454")), 5, 10, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
            findViewById<TextView>(R.id.text_desc).text = spannable
        } else if (photo.type == 1) {
            findViewById<TextView>(R.id.text_title).text = "查看ta的私密视频"
            val spannable = SpannableString("该视频花费1000柠檬可永久免费查看\n或开通贵族可查看全部私密内容")
            spannable.setSpan(ForegroundColorSpan(Color.parseColor("#FFFF5454")), 5, 10, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
            findViewById<TextView>(R.id.text_desc).text = spannable
        }
    }

    private fun requestUnlock() {
        RetrofitManager.getApiService(APIConfig.getPPAPIHost(), PPAPIService::class.java)
                .buyPhoto(photo.id)
                .setClass(BaseResult::class.java)
                .enqueue(object : RequestCallback<BaseResult> {
                    override fun onRequestSuccess(result: BaseResult) {
                        (findViewById<TextView>(R.id.text_get)).isEnabled = true
                        if (photo.type == 0) {
                            PromptUtils.showToast("成功解锁私密图片")
                        } else if (photo.type == 1) {
                            PromptUtils.showToast("成功解锁私密视频")
                        }
                        // Dismiss comes before the success callback, so the caller reacts after
                        // the dialog has closed.
                        dismiss()
                        successCallback?.invoke(photo)
                    }

                    override fun onRequestFailure(result: BaseResult) {
                        (findViewById<TextView>(R.id.text_get)).isEnabled = true
                        // The server message is shown as is, and the dialog stays open so the user
                        // can try again or open the nobility page.
                        PromptUtils.showToast(result.serverMsg)
                        failureCallback?.invoke(result.code)
                    }
                })

    }
}
