/*
 * Describes one animation playback job: the source URL, a local save path, a tag, and optional
 * data for the kind of job. That optional data covers priority, play time, play area, a festival
 * flash message, sender and receiver heads and names, Vap flags, enter-room text and a mount name.
 * Each constructor fills the subset needed for one kind of job. Every other field keeps its
 * default of null, false or 0. The url, savePath, nickName, mountName and enterInfo getters pass
 * their fields through ReflectUtils.instantiateOrDefault, while the from/to head URL and nick name
 * getters return their fields raw.
 */
package com.welnotix.android.cloudapi.data;

import com.welnotix.android.sdk.lib.util.ReflectUtils;

public class SwfInfo {

    /**
     * PRIORITY_ONE is 1, one step above the priority field's default of 0.
     */
    public static int PRIORITY_ONE = 1;

    /**
     * TAG_GIFT, TAG_ENTER_ROOM and TAG_PREVIEW are values for the tag field, which accepts any
     * int; nothing here checks a tag against them.
     */
    public static int TAG_GIFT = 2;

    public static int TAG_ENTER_ROOM = 3;

    /**
     * 预览礼物说明
     */
    public static int TAG_PREVIEW = 4;

    private String url;
    private String savePath;
    private int tag;
    private String nickName;
    //进入直播间信息
    private String enterInfo;
    //是否是Vap载入
    private boolean vapUser;
    //是否是明星的Vap
    private boolean vapStar;
    /**
     * priority is set only by the festival-flash constructor or by setPriority; otherwise it stays
     * 0.
     */
    private int priority = 0;
    //播放时间
    private long playTime = 0;
    //gift播放区域
    private int giftPlayArea = 0;

    /**
     * There is no setter for this field, so it is null unless the six-argument constructor with
     * priority and playTime supplied it.
     */
    private Message.LiveFestivalFlash festivalFlash;

    private String fromHeadUrl;
    private String toHeadUrl;
    private String fromNickName;
    private String toNickName;

    //坐骑礼物名字
    private String mountName;

    //Gift播放区域
    public static int GIFT_PLAY_AREA_FULL = 0;
    /**
     * Together with GIFT_PLAY_AREA_FULL (0), these are values for giftPlayArea; because 0 is also
     * the field default, every constructor without an area argument yields the FULL value.
     */
    public static int GIFT_PLAY_AREA_TOP_HALF = 1;
    public static int GIFT_PLAY_AREA_BOTTOM_HALF = 2;

    public String getFromHeadUrl() {
        return fromHeadUrl;
    }

    public void setFromHeadUrl(String fromHeadUrl) {
        this.fromHeadUrl = fromHeadUrl;
    }

    public String getToHeadUrl() {
        return toHeadUrl;
    }

    public void setToHeadUrl(String toHeadUrl) {
        this.toHeadUrl = toHeadUrl;
    }

    public String getFromNickName() {
        return fromNickName;
    }

    public void setFromNickName(String fromNickName) {
        this.fromNickName = fromNickName;
    }

    public String getToNickName() {
        return toNickName;
    }

    public void setToNickName(String toNickName) {
        this.toNickName = toNickName;
    }

    /**
     * Base form: only url, savePath and tag are set, and every other field keeps its default.
     */
    public SwfInfo(String url, String savePath, int tag) {
        this.url = url;
        this.savePath = savePath;
        this.tag = tag;
    }

    /**
     * Same as the base form, but also takes one of the GIFT_PLAY_AREA values.
     */
    public SwfInfo(String url, String savePath, int tag, int giftPlayArea) {
        this.url = url;
        this.savePath = savePath;
        this.tag = tag;
        this.giftPlayArea = giftPlayArea;
    }

    /**
     * Sets the festival message, the only way to set it, along with priority and playTime; the
     * play area stays 0.
     */
    public SwfInfo(String url, String savePath, int tag, int priority, long playTime, Message.LiveFestivalFlash festivalFlash) {
        this.url = url;
        this.savePath = savePath;
        this.tag = tag;
        this.priority = priority;
        this.playTime = playTime;
        this.festivalFlash = festivalFlash;
    }

    /**
     * The boolean order is vapStar then vapUser, so passing them swapped compiles silently and
     * flips both flags.
     */
    public SwfInfo(String url, String savePath, int tag, String fromHeadUrl, String toHeadUrl,
                   String fromNickName, String toNickName, boolean vapStar, boolean vapUser) {
        this.url = url;
        this.savePath = savePath;
        this.tag = tag;
        this.fromHeadUrl = fromHeadUrl;
        this.toHeadUrl = toHeadUrl;
        this.fromNickName = fromNickName;
        this.toNickName = toNickName;
        this.vapStar = vapStar;
        this.vapUser = vapUser;
    }

    /**
     * Unlike the other constructors, tag comes last here, after the enter-room text and mount
     * name.
     */
    public SwfInfo(String url, String savePath, String nickName, String enterInfo, String mountName, int tag) {
        this.url = url;
        this.savePath = savePath;
        this.nickName = nickName;
        this.enterInfo = enterInfo;
        this.mountName = mountName;
        this.tag = tag;
    }

    /**
     * Combines the enter-room fields of the previous constructor with the head, name and Vap
     * fields; priority, playTime and play area keep their defaults.
     */
    public SwfInfo(String url, String savePath, String nickName, String enterInfo, String mountName, int tag, String fromHeadUrl, String toHeadUrl,
                   String fromNickName, String toNickName, boolean vapStar, boolean vapUser) {
        this.url = url;
        this.savePath = savePath;
        this.nickName = nickName;
        this.enterInfo = enterInfo;
        this.mountName = mountName;
        this.tag = tag;
        this.fromHeadUrl = fromHeadUrl;
        this.toHeadUrl = toHeadUrl;
        this.fromNickName = fromNickName;
        this.toNickName = toNickName;
        this.vapStar = vapStar;
        this.vapUser = vapUser;
    }

    public String getNickName() {
        return ReflectUtils.instantiateOrDefault(nickName, String.class);
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getUrl() {
        return ReflectUtils.instantiateOrDefault(url, String.class);
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getSavePath() {
        return ReflectUtils.instantiateOrDefault(savePath, String.class);
    }

    public void setSavePath(String savePath) {
        this.savePath = savePath;
    }

    public int getTag() {
        return tag;
    }

    public void setTag(int tag) {
        this.tag = tag;
    }

    public int getPriority() {
        return priority;
    }

    /**
     * This setter takes an int and widens it into the long field, so a play time above
     * Integer.MAX_VALUE can only come from the constructor.
     */
    public void setPlayTime(int playTime) {
        this.playTime = playTime;
    }

    public long getPlayTime() {
        return playTime;
    }

    /**
     * The getter name differs from the field name festivalFlash; it returns null for jobs not
     * built with the festival constructor.
     */
    public Message.LiveFestivalFlash getFestivalFlashMessage() {
        return festivalFlash;
    }

    public void setPriority(int priority) {
        this.priority = priority;
    }

    public String getMountName() {
        return ReflectUtils.instantiateOrDefault(mountName, String.class);
    }

    public void setMountName(String mountName) {
        this.mountName = mountName;
    }

    public String getEnterInfo() {
        return ReflectUtils.instantiateOrDefault(enterInfo, String.class);
    }

    public void setEnterInfo(String enterInfo) {
        this.enterInfo = enterInfo;
    }

    public boolean isVapUser() {
        return vapUser;
    }

    public void setVapUser(boolean vapUser) {
        this.vapUser = vapUser;
    }

    public boolean isVapStar() {
        return vapStar;
    }

    public void setVapStar(boolean vapStar) {
        this.vapStar = vapStar;
    }

    public int getGiftPlayArea() {
        return giftPlayArea;
    }

    public void setGiftPlayArea(int giftPlayArea) {
        this.giftPlayArea = giftPlayArea;
    }
}
