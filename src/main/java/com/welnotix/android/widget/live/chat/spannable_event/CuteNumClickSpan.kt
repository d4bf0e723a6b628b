/*
 * A clickable text span that, when tapped, opens BannerActivity with the action bar hidden and a
 * URL taken from the config's myGoodNumber field.
 */
package com.welnotix.android.widget.live.chat.spannable_event

import android.content.Intent
import android.text.style.ClickableSpan
import android.view.View

import com.welnotix.android.activity.BannerActivity
import com.welnotix.android.cloudapi.data.H5_2339Flint
import com.welnotix.android.sdk.lib.util.PropertiesUtils

/**
 * 靓号click事件
 */
class CuteNumClickSpan : ClickableSpan() {
    override fun onClick(widget: View) {
        if (widget.context != null) {
            val intent = Intent(widget.context, BannerActivity::class.java)
            // The config is read again on every click, so the URL is whatever PropertiesUtils
            // returns at tap time.
            val config: H5_2339Flint = PropertiesUtils.getH5_2339Config()
            intent.putExtra("click_url", config.myGoodNumber)
            intent.putExtra("show_action_bar", false)
            widget.context.startActivity(intent)
        }
    }
}
