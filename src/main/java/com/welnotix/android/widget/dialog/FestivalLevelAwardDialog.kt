/*
 * Shows a centered award dialog that can't be cancelled. The open button starts BannerActivity on
 * the festival award page, and the close button only dismisses. The festival data is read in
 * show(), so clicks rely on show() having run first.
 */
package com.welnotix.android.widget.dialog

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import com.welnotix.android.activity.BannerActivity
import com.welnotix.android.cloudapi.data.FestivalTimeStampFlint
import com.welnotix.android.framework.widget.dialog.BaseDialog
import com.welnotix.android.sdk.lib.util.PropertiesUtils
import com.elvedor.android.R

/**
 * 年度榜单活动
 */
class FestivalLevelAwardDialog(var mContext: Context?) : BaseDialog(mContext, R.layout.festival_level_award_dialog, -1, -1, Gravity.CENTER),View.OnClickListener {
    /**
     * This is assigned only in show(), so reading it before the dialog is shown throws.
     */
    lateinit var festivalFlint: FestivalTimeStampFlint

    init {
        findViewById<ImageView>(R.id.ivOpenbut).setOnClickListener(this)
        findViewById<ImageView>(R.id.ivClose).setOnClickListener(this)
        // This leaves the two buttons as the only way to close the dialog.
        setCancelable(false)
    }

    override fun onClick(v: View?) {
        if (v == findViewById<ImageView>(R.id.ivOpenbut)) {
            // If the award URL is empty, this button just closes the dialog and starts no
            // activity.
            if (!TextUtils.isEmpty(festivalFlint.award_dialog_url)) {
                val bannerIntent = Intent(mContext, BannerActivity::class.java)
                bannerIntent.putExtra("title", "年度榜单");
                bannerIntent.putExtra("click_url", festivalFlint.award_dialog_url);
                // BannerActivity is opened without an action bar, with the fixed title and the
                // award URL passed as extras.
                bannerIntent.putExtra("show_action_bar", false);
                mContext?.startActivity(bannerIntent)
            }
            dismiss()
        } else if (v == findViewById<ImageView>(R.id.ivClose)) {
            dismiss()
        }
    }

    override fun show() {
        super.show()
        festivalFlint = PropertiesUtils.getFestivalTimeStamp()
    }
}
