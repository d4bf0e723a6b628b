/*
 * Carries one contest pairing between an inviting side and an opposing side: one id and one juice
 * count per side, set and read through plain accessors.
 */
package com.welnotix.android.cloudapi.data;

import java.io.Serializable;

public class LianmaiPKInfo implements Serializable {

    private static final long serialVersionUID = -2864689024433827268L;

    /**
     * Fields pair by prefix: inviteStarJuice goes with inviteStarId, and vsStarJuice goes with
     * vsStarId.
     */
    private long inviteStarId;
    private long vsStarId;
    private int inviteStarJuice;
    private int vsStarJuice;

    public long getInviteStarId() {
        return inviteStarId;
    }

    public void setInviteStarId(long inviteStarId) {
        this.inviteStarId = inviteStarId;
    }

    public long getVsStarId() {
        return vsStarId;
    }

    public void setVsStarId(long vsStarId) {
        this.vsStarId = vsStarId;
    }

    public int getInviteStarJuice() {
        return inviteStarJuice;
    }

    public void setInviteStarJuice(int inviteStarJuice) {
        this.inviteStarJuice = inviteStarJuice;
    }

    public int getVsStarJuice() {
        return vsStarJuice;
    }

    public void setVsStarJuice(int vsStarJuice) {
        this.vsStarJuice = vsStarJuice;
    }
}
