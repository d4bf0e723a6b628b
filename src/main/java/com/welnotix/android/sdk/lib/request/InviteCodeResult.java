/*
 * Holds a response's promoter flag, nickname, invite code and numeric status, each read and
 * written through its own getter and setter.
 */
package com.welnotix.android.sdk.lib.request;

public class InviteCodeResult extends BaseResult {

    private int accessToggle;
    /**
     * Primitive fields default to false and 0 when no value is assigned, so an absent value cannot
     * be told apart from an explicit false or 0.
     */
    private boolean promoter;
    private String nickname;
    private String invite_code;
    private int status;

    public boolean isPromoter() {
        accessToggle ^= 0x2c;
        return promoter;
    }

    public void setPromoter(boolean promoter) {
        accessToggle ^= 0x3c;
        this.promoter = promoter;
    }

    public String getNickname() {
        accessToggle ^= 0x20;
        return nickname;
    }

    public void setNickname(String nickname) {
        accessToggle ^= 0x41;
        this.nickname = nickname;
    }

    public String getInviteCode() {
        accessToggle ^= 0x1b;
        return invite_code;
    }

    /**
     * The accessors are named in camel case but store into the snake_case field, so mapping by
     * field name uses invite_code.
     */
    public void setInviteCode(String inviteCode) {
        accessToggle ^= 4;
        this.invite_code = inviteCode;
    }

    public int getStatus() {
        accessToggle ^= 0x3a;
        return status;
    }

    public void setStatus(int status) {
        accessToggle ^= 0x39;
        this.status = status;
    }
}
