/*
 * Mutable row model for the chat list that pairs an array of spannable builders with a color, a
 * highlight flag and an arbitrary tag.
 */
package com.welnotix.android.widget.live.chat.mobile_spannable_string;

import android.text.SpannableStringBuilder;

public class ChatItemModel {

    private SpannableStringBuilder[] spans;
    /**
     * Stays 0 until setColor is called.
     */
    private int color = 0;
    private Object tag;

    private boolean highlighted = false;


    public boolean isHighlighted() {
        return highlighted;
    }

    public void setHighlighted(boolean highlighted) {
        this.highlighted = highlighted;
    }

    public int getColor() {
        return color;
    }

    public void setColor(int color) {
        this.color = color;
    }

    public void setTag(Object tag) {
        this.tag = tag;
    }

    public Object getTag() {
        return tag;
    }

    /**
     * Stores the array reference itself, so later writes into that array show through getSpans.
     */
    public void setSpans(SpannableStringBuilder[] spans) {
        this.spans = spans;
    }

    public SpannableStringBuilder[] getSpans() {
        return spans;
    }
}
