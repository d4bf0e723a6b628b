/*
 * On click, opens LiveRankActivity from the clicked view's context, with its page-number extra set
 * to 2.
 */
package com.welnotix.android.widget.live.chat.spannable_event;

import android.content.Intent;
import android.text.style.ClickableSpan;
import android.view.View;

import com.welnotix.android.activity.mobile.show.LiveRankActivity;

/**
 * 点击守护事件，跳转到守护排行榜
 *
 */
public class GuardClickSpan extends ClickableSpan {
    @Override
    public void onClick(View view) {
        Intent intent = new Intent(view.getContext(), LiveRankActivity.class);
        intent.putExtra(LiveRankActivity.PAGE_NUMBER_INTENT, 2);
        view.getContext().startActivity(intent);
    }
}
