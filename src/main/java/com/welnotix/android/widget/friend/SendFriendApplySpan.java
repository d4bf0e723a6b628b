/*
 * Clickable text span that colors its text, sets a serif face and a white shadow, and on click
 * sends an add-friend command for the stored user id through the shared command center.
 */
package com.welnotix.android.widget.friend;

import android.graphics.Typeface;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.welnotix.android.framework.control.command.Command;
import com.welnotix.android.framework.control.command.CommandCenter;
import com.welnotix.android.framework.modules.CommandID;

public class SendFriendApplySpan extends ClickableSpan {

    private int color;
    private long userId;

    public SendFriendApplySpan(int color, long userId) {
        this.color = color;
        this.userId = userId;
    }

    @Override
    public void onClick(View widget) {
        // An id of 0 or less is treated as no user, so the click sends nothing.
        if (userId > 0) {
            CommandCenter.getInstance().sendCommand(new Command(CommandID.ADD_FRIEND, userId, ""));
        }
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        ds.setColor(color);
        ds.setTypeface(Typeface.SERIF);
        ds.setShadowLayer(10f, 1, 1, 0xffffffff);
    }
}
