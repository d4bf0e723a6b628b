/*
 * On a click, this chat text span opens BannerActivity on the URL from
 * PropertiesUtils.getH5_2339Config().getMyShopUrl(), with the action bar hidden.
 */
package com.welnotix.android.widget.live.chat.spannable_event;

import android.content.Intent;
import android.text.style.ClickableSpan;
import android.view.View;

import com.welnotix.android.activity.BannerActivity;
import com.welnotix.android.sdk.lib.util.PropertiesUtils;

/**
 * 点击vip图标，跳转到商城页(vip在商城购买)
 */
public class VipClickSpan extends ClickableSpan {
    @Override
    public void onClick(View view) {
        // With no context there is nothing to launch from.
        if (view.getContext() == null) {
            return;
        }
        Intent intent = new Intent(view.getContext(), BannerActivity.class);
        intent.putExtra("click_url", PropertiesUtils.getH5_2339Config().getMyShopUrl());
        intent.putExtra("show_action_bar", false);
        view.getContext().startActivity(intent);
    }
}
