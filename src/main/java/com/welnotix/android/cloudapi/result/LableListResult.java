package com.welnotix.android.cloudapi.result;

import java.io.Serializable;

/**
 * A page of rooms under a label (a search "you may like" list, a tag list), with an optional tip
 * line shown above it.
 */
public class LableListResult extends RoomListResult {

    private Tip tip;
    public Tip getTip() { return tip; }
    public void setTip(Tip tip) { this.tip = tip; }
    public static class Tip implements Serializable {
        private String text;
        public String getText() { return text; }
        public void setText(String text) { this.text = text; }
    }
}
