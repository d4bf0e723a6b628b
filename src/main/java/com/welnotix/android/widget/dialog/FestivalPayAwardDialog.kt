/*
 * Shows a festival pay award dialog. It reads the festival settings once when it is built, and
 * setMoney puts the amount into the content text. The watch button opens the pay award web page in
 * an H5JsActivityComWindow popup over the host activity, then dismisses this dialog. The close
 * button only dismisses.
 */
package com.welnotix.android.widget.dialog

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.welnotix.android.cloudapi.data.FestivalTimeStampFlint
import com.welnotix.android.framework.base.ActivityManager
import com.welnotix.android.framework.widget.dialog.BaseDialog
import com.welnotix.android.sdk.lib.util.PropertiesUtils
import com.welnotix.android.widget.common.RoundView.RoundTextView
import com.welnotix.android.widget.live.H5JsActivityComWindow
import com.elvedor.android.R

class FestivalPayAwardDialog(context: Context?) : BaseDialog(context, R.layout.festival_pay_award_dialog, -1, -1, Gravity.CENTER), View.OnClickListener {
    private var mContext: Context? = context
    private var festivalFlint: FestivalTimeStampFlint

    init {
        findViewById<ImageView>(R.id.ivClose).setOnClickListener(this)
        findViewById<RoundTextView>(R.id.tvWatchBut).setOnClickListener(this)
        // This is read once at construction, so settings changed later aren't seen by this
        // instance.
        festivalFlint = PropertiesUtils.getFestivalTimeStamp()
    }

    override fun onClick(v: View?) {
        if (v == findViewById<ImageView>(R.id.ivClose)) {
            dismiss()
        } else if (v == findViewById<RoundTextView>(R.id.tvWatchBut)) {
            // If the pay award URL is empty, no popup is created and the dialog just dismisses.
            if (!TextUtils.isEmpty(festivalFlint.pay_award_dialog_url)) {
                val h5JsActivityComWindow = H5JsActivityComWindow(mContext, festivalFlint.pay_award_dialog_url)
                h5JsActivityComWindow?.apply {
                    // The popup's own background is reset and replaced with a drawable parsed from
                    // the hex color string, and it is sized to fill its parent.
                    resetBackground()
                    setBackgroundDrawable(ColorDrawable(Color.parseColor("#66000000")))
                    height = ViewGroup.LayoutParams.MATCH_PARENT
                    width = ViewGroup.LayoutParams.MATCH_PARENT
                    // This anchors the popup to the bottom of the decor view of the activity that
                    // ActivityManager resolves from mContext, with no offsets.
                    showAtLocation(ActivityManager.getActivity(mContext).window.decorView, Gravity.BOTTOM, 0, 0)
                }
            }
            dismiss()
        }
    }


    /**
     * This puts money into the festival_pay_award_content format string and only sets the TextView
     * text. For example, a template with one %s and money "30" shows that text with 30 in its
     * place.
     */
    fun setMoney(money: String) {
        findViewById<TextView>(R.id.tvContent).text = String.format(context.resources.getString(R.string.festival_pay_award_content), money)
    }

}
