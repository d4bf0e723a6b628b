/*
 * The current prize draw: its phase (period number), money in fen (cents), the winning ticket and
 * the winner's uid.
 */
package com.welnotix.android.sdk.lib.request;

public class CurJinliWinResult extends BaseResult {

    private String phase;
    private long money;
    private String ticket;
    private long uid;

    public String getPhase() {
        return phase;
    }

    public long getMoney() {
        return money;
    }

    public String getTicket() {
        return ticket;
    }

    public long getUid() {
        return uid;
    }
}
