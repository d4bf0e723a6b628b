/*
 * Holds the display attributes of a chat user: identity, nickname, VIP type, wealth level, mount,
 * guard card and flags for guard, new user and hidden VIP. Values are set only through the
 * constructors and read through getters; no setters exist, so an instance keeps its values once
 * built.
 */
package com.welnotix.android.widget.live.chat;

import com.welnotix.android.cloudapi.config.VipType;

public class UserTypeInfo {

    private long userId;
    private long roomId;
    private String nickName;
    private VipType vipType;
    private long wealthLevel;
    private long mountId;
    private boolean guard;
    private boolean newUser;
    private boolean vipHidden;
    private String enterRoomName;
    private long guardCardId;

    /**
     * Short form: roomId and vipHidden are not assigned, so they keep the Java defaults 0 and
     * false.
     */
    public UserTypeInfo(long userId, String nickName, VipType vipType, long wealthLevel, long mountId, boolean guard,
            boolean newUser,
            String enterRoomName,
            long guardCardId) {
        this.userId = userId;
        this.nickName = nickName;
        this.vipType = vipType;
        this.wealthLevel = wealthLevel;
        this.mountId = mountId;
        this.guard = guard;
        this.newUser = newUser;
        this.enterRoomName = enterRoomName;
        this.guardCardId = guardCardId;
    }

    /**
     * Full form: sets every field, including roomId and vipHidden.
     */
    public UserTypeInfo(long userId, long roomId, String nickName, VipType vipType, long wealthLevel, long mountId, boolean guard,
                        boolean newUser, boolean vipHidden,
                        String enterRoomName,
                        long guardCardId) {
        this.userId = userId;
        this.roomId = roomId;
        this.nickName = nickName;
        this.vipType = vipType;
        this.wealthLevel = wealthLevel;
        this.mountId = mountId;
        this.guard = guard;
        this.newUser = newUser;
        this.vipHidden = vipHidden;
        this.enterRoomName = enterRoomName;
        this.guardCardId = guardCardId;
    }

    public long getUserId() {
        return userId;
    }

    public String getNickName() {
        return nickName;
    }

    public VipType getVipType() {
        return vipType;
    }

    public long getWealthLevel() {
        return wealthLevel;
    }

    public long getGuardCardId() {
        return guardCardId;
    }

    public long getMountId() {
        return mountId;
    }

    public boolean isGuard() {
        return guard;
    }

    public boolean isNewUser() {
        return newUser;
    }

    public long getRoomId() {
        return roomId;
    }

    public boolean isVipHidden() {
        return vipHidden;
    }

    public String getEnterRoomName() {
        return enterRoomName;
    }
}
