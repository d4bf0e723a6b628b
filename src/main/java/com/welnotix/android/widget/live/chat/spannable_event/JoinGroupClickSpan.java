/*
 * On click, posts ISSUE_MOBILE_SHOW_LOVE_GROUP to data-change observers. It does so only when
 * LiveCommonData reports no recording, isGiftOpen false and no group already added; otherwise the
 * tap does nothing.
 */
package com.welnotix.android.widget.live.chat.spannable_event;

import android.text.style.ClickableSpan;
import android.view.View;

import com.welnotix.android.framework.control.observer.DataChangeNotification;
import com.welnotix.android.framework.control.observer.IssueKey;
import com.welnotix.android.framework.modules.live.LiveCommonData;

/**
 * 加入亲密团事件
 *
 */
public class JoinGroupClickSpan extends ClickableSpan {

    @Override
    public void onClick(View view) {
        if(!LiveCommonData.isRecording() && !LiveCommonData.isGiftOpen() && !LiveCommonData.hasAddGroup()) {
            DataChangeNotification.getInstance().notifyDataChanged(IssueKey.ISSUE_MOBILE_SHOW_LOVE_GROUP);
        }
    }
}
