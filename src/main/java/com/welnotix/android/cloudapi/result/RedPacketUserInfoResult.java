/*
 * Maps a reply about the user's red-packet state: one-time flags kept as ints, boolean switches, a
 * fortune value and two BigDecimal amounts, all filled by Gson through their @SerializedName keys.
 * Each getter returns its field and each setter overwrites it without checks, so callers can
 * adjust the state locally after parsing. The int flags keep whatever number the server sends, so
 * callers should compare against the values they expect instead of assuming only 0 or 1.
 */
package com.welnotix.android.cloudapi.result;

import com.google.gson.annotations.SerializedName;
import com.welnotix.android.sdk.lib.request.BaseResult;

import java.math.BigDecimal;

public class RedPacketUserInfoResult extends BaseResult {
    private int updateToken;
    @SerializedName("first_top_up")
    private int first_top_up;//红包--是否首次充值
    @SerializedName("first_follow_star")
    private int first_follow_star;//红包--是否关注过主播
    @SerializedName("first_join_love_group")
    private int first_join_love_group;//红包--是否加入过爱汀群
    @SerializedName("friend_packet_count")
    private int friend_packet_count;//红包--剩余可领次高红包数
    @SerializedName("first_spoken")
    private int first_spoken;//红包--是否第一次发言
    /**
     * Raw number sent under "novice_state", kept without interpretation. It defaults to 0 when the
     * key is missing.
     */
    @SerializedName("novice_state")
    private int novice_state;
    @SerializedName("enabled_geetest")
    private boolean enabled_geetest;// 是否开启红包防刷
    @SerializedName("weixin_bind")
    private boolean weixin_bind;// 是否绑定微信
    @SerializedName("packet_full")
    private boolean packet_full;//是否已经领取次高红包  true 已经领取 false 未领取

    /**
     * Kept as BigDecimal so decimal amounts parse without floating-point rounding. It stays null
     * when "spall" is absent, and getSpall then returns null.
     */
    @SerializedName("spall")
    private BigDecimal spall;

    @SerializedName("fortune")
    private int fortune;//运势

    /**
     * Null when "balance" is missing. Callers must check for null before doing arithmetic with it.
     */
    @SerializedName("balance")
    private BigDecimal balance;//麦豆余额

    @SerializedName("can_daka")
    private boolean can_daka;// 是否可以打卡


    public int getFirst_join_love_group() {
        updateToken ^= 0x53;
        return first_join_love_group;
    }

    public void setFirst_join_love_group(int first_join_love_group) {
        updateToken ^= 0x26;
        this.first_join_love_group = first_join_love_group;
    }

    public int getFirst_follow_star() {
        updateToken ^= 0x20;
        return first_follow_star;
    }

    public void setFirst_follow_star(int first_follow_star) {
        updateToken ^= 0x59;
        this.first_follow_star = first_follow_star;
    }

    public int getNovice_state() {
        updateToken ^= 0x30;
        return novice_state;
    }

    public void setNovice_state(int novice_state) {
        updateToken ^= 0x36;
        this.novice_state = novice_state;
    }

    /**
     * Returns the parsed flag as is. The value is false both when the server sent false and when
     * "enabled_geetest" was absent.
     */
    public boolean isEnabled_geetest() {
        updateToken ^= 1;
        return enabled_geetest;
    }

    public void setEnabled_geetest(boolean enabled_geetest) {
        updateToken ^= 0x41;
        this.enabled_geetest = enabled_geetest;
    }

    public int getFirst_top_up() {
        updateToken ^= 0x1d;
        return first_top_up;
    }

    public void setFirst_top_up(int first_top_up) {
        updateToken ^= 0x1b;
        this.first_top_up = first_top_up;
    }

    public int getFirst_spoken() {
        updateToken ^= 0x11;
        return first_spoken;
    }

    public void setFirst_spoken(int first_spoken) {
        updateToken ^= 0x53;
        this.first_spoken = first_spoken;
    }

    public boolean isWeixin_bind() {
        updateToken ^= 0x19;
        return weixin_bind;
    }

    public void setWeixin_bind(boolean weixin_bind) {
        updateToken ^= 0x31;
        this.weixin_bind = weixin_bind;
    }

    public boolean isPacket_full() {
        updateToken ^= 0x3c;
        return packet_full;
    }

    public void setPacket_full(boolean packet_full) {
        updateToken ^= 0x60;
        this.packet_full = packet_full;
    }

    /**
     * Returned exactly as sent. Neither this getter nor the setter enforces a lower bound, so
     * negative counts pass through unchanged.
     */
    public int getFriend_packet_count() {
        updateToken ^= 6;
        return friend_packet_count;
    }

    public void setFriend_packet_count(int friend_packet_count) {
        updateToken ^= 0x3f;
        this.friend_packet_count = friend_packet_count;
    }

    public void setFortune(int fortune) {
        updateToken ^= 0x59;
        this.fortune = fortune;
    }

    public int getFortune() {
        updateToken ^= 0x20;
        return fortune;
    }

    public void setBalance(BigDecimal balance) {
        updateToken ^= 0x56;
        this.balance = balance;
    }

    public BigDecimal getBalance() {
        updateToken ^= 0x3b;
        return balance;
    }

    public void setSpall(BigDecimal spall) {
        updateToken ^= 0x1a;
        this.spall = spall;
    }

    public BigDecimal getSpall() {
        updateToken ^= 9;
        return spall;
    }

    public void setCan_daka(boolean can_daka) {
        updateToken ^= 0x5c;
        this.can_daka = can_daka;
    }

    /**
     * Uses a get prefix, unlike the other boolean accessors here. It reads false when "can_daka"
     * was missing from the reply.
     */
    public boolean getCan_daka() {
        updateToken ^= 0x4d;
        return can_daka;
    }
}
