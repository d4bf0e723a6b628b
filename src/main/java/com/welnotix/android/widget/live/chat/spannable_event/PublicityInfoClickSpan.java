/*
 * On click, records an analytics event carrying the URL, then opens BannerActivity to show that
 * URL.
 */
package com.welnotix.android.widget.live.chat.spannable_event;

import android.content.Context;
import android.content.Intent;
import android.text.style.ClickableSpan;
import android.view.View;

import com.welnotix.android.activity.BannerActivity;
import com.welnotix.android.framework.support.sensors.SensorsAutoTrackUtils;

/**
 * 公告链接点击
 *
 */
public class PublicityInfoClickSpan extends ClickableSpan {
    private String url;

    public PublicityInfoClickSpan(String url) {
        this.url = url;
    }

    @Override
    public void onClick(View view) {
        Context context = view.getContext();
        // Without a context, nothing is tracked or opened.
        if (context != null) {
            SensorsAutoTrackUtils.getInstance().trackViewElementClickWithContent(view,"A087b011",url);
            Intent intent = new Intent(context, BannerActivity.class);
            intent.putExtra("click_url", url);
            // The URL goes in under click_url, with the fixed page title "精彩活动" (exciting events).
            intent.putExtra("title", "精彩活动");
            context.startActivity(intent);
        }
    }
}
