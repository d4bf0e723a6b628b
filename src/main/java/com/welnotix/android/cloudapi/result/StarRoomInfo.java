/*
 * Stores every room value given to the constructors and returns it through getters. A few setters
 * change values after construction: live state, ids, name, live type and extension type. The entry
 * flags are set only through setters and start false. Writing the object with Java serialization
 * fails with NotSerializableException if the Finance held in mFinance is not Serializable.
 */
package com.welnotix.android.cloudapi.result;

import com.welnotix.android.cloudapi.data.Finance;

import java.io.Serializable;

/**
 * The room a screen is about to open, gathered from whatever list or message the user tapped:
 * star, room, cover, audience and level, plus flags that tell the room which panel to show on
 * entry (a task, the sign-in gift ...). ShowUtils turns it into the room intent.
 */
public class StarRoomInfo implements Serializable {

    private boolean mIsLive;
    private long mRoomId;
    /**
     * mStarId and mNickName are public, so code can change them directly as well as through
     * setmStarId and setmNickName.
     */
    public long mStarId;
    private String mPicUrl;
    private String mCoverUrl;
    public String mNickName;
    private int mType;
    private int mRoomType;
    private String mLocation;
    private int mRealVisiterCount;
    private int mStarLevel;
    private long mFollowers;
    private int mVtype;
    private int mLiveType;
    private Finance mFinance;
    private int mExtensionType;
    /**
     * previewId and extension_room_id are not constructor arguments; they stay 0 until their
     * setters run, so 0 means never set.
     */
    private long previewId;
    private long extension_room_id;
    /**
     * Each show flag is independent, and nothing in this class stops several of them from being
     * true at once.
     */
    private boolean showNearEntry;
    private boolean showSignGift;
    private boolean showSignGiftDoubleIcon;
    private boolean showWithNew;
    private boolean showChatInput;
    private boolean showFreeGift;
    private boolean showRedPacket;
    private boolean showSendGift;

    /**
     * Short form for callers that have no extension type; it passes 0 as extensionType to the full
     * constructor.
     */
    public StarRoomInfo(boolean isLive, long roomId, long starId, String picUrl, String coverUrl, String nickName,
                        int type, int roomType, String location, int realVisiterCount, int starLevel, long followers,
                        int vtype, int liveType, Finance finance) {
        this(isLive, roomId, starId, picUrl, coverUrl, nickName, type, roomType, location, realVisiterCount,
                starLevel, followers, vtype, liveType, finance, 0);
    }

    /**
     * Copies each argument into its field as given, with no null or range checks, so a null url,
     * name, location or finance stays null.
     */
    public StarRoomInfo(boolean isLive, long roomId, long starId, String picUrl, String coverUrl, String nickName,
                        int type, int roomType, String location, int realVisiterCount, int starLevel, long followers,
                        int vtype, int liveType, Finance finance, int extensionType) {
        this.mIsLive = isLive;
        this.mRoomId = roomId;
        this.mStarId = starId;
        this.mPicUrl = picUrl;
        this.mCoverUrl = coverUrl;
        this.mNickName = nickName;
        this.mType = type;
        this.mRoomType = roomType;
        this.mLocation = location;
        this.mRealVisiterCount = realVisiterCount;
        this.mStarLevel = starLevel;
        this.mFollowers = followers;
        this.mVtype = vtype;
        this.mLiveType = liveType;
        this.mFinance = finance;
        this.mExtensionType = extensionType;
    }

    public boolean getIsLive() {
        return mIsLive;
    }

    /**
     * Setter names keep the m prefix (setmIsLive, setmRoomId, setmStarId, setmNickName,
     * setmLiveType) while most getters drop it; search for both forms when renaming a field.
     */
    public void setmIsLive(boolean isLive) {
        this.mIsLive = isLive;
    }

    public long getRoomId() {
        return mRoomId;
    }

    public void setmRoomId(long roomId) {
        this.mRoomId = roomId;
    }

    public long getStarId() {
        return mStarId;
    }

    public void setmStarId(long starId) {
        this.mStarId = starId;
    }

    public String getPicUrl() {
        return mPicUrl;
    }

    public String getCoverUrl() {
        return mCoverUrl;
    }

    public String getNickName() {
        return mNickName;
    }

    public void setmNickName(String nickName) {
        this.mNickName = nickName;
    }

    public int getType() {
        return mType;
    }

    public int getRoomType() {
        return mRoomType;
    }

    public String getLocation() {
        return mLocation;
    }

    public int getRealVisiterCount() {
        return mRealVisiterCount;
    }

    public int getStarLevel() {
        return mStarLevel;
    }

    /**
     * Unlike the other getters, this one keeps the m prefix.
     */
    public long getmFollowers() {
        return mFollowers;
    }

    public int getVtype() {
        return mVtype;
    }

    public int getLiveType() {
        return mLiveType;
    }

    public void setmLiveType(int liveType) {
        this.mLiveType = liveType;
    }

    /**
     * Returns the held Finance reference itself, so changes made through it show in this object
     * too.
     */
    public Finance getFinance() {
        return mFinance;
    }

    public int getExtensionType() {
        return mExtensionType;
    }

    /**
     * The only constructor value with a plain-named setter; it overwrites the 0 that the short
     * constructor stores.
     */
    public void setExtensionType(int extensionType) {
        this.mExtensionType = extensionType;
    }

    /** The room the user was in when this one was chosen (a preview from inside a room). */
    public long getPreviewId() {
        return previewId;
    }

    public void setPreviewId(long previewId) {
        this.previewId = previewId;
    }

    public long getExtension_room_id() {
        return extension_room_id;
    }

    public void setExtension_room_id(long extension_room_id) {
        this.extension_room_id = extension_room_id;
    }

    public boolean getShowNearEntry() {
        return showNearEntry;
    }

    public void setShowNearEntry(boolean showNearEntry) {
        this.showNearEntry = showNearEntry;
    }

    public boolean getShowSignGift() {
        return showSignGift;
    }

    public void setShowSignGift(boolean showSignGift) {
        this.showSignGift = showSignGift;
    }

    public boolean getShowSignGiftDoubleIcon() {
        return showSignGiftDoubleIcon;
    }

    public void setShowSignGiftDoubleIcon(boolean showSignGiftDoubleIcon) {
        this.showSignGiftDoubleIcon = showSignGiftDoubleIcon;
    }

    public boolean getShowWithNew() {
        return showWithNew;
    }

    public void setShowWithNew(boolean showWithNew) {
        this.showWithNew = showWithNew;
    }

    public boolean getShowChatInput() {
        return showChatInput;
    }

    public void setShowChatInput(boolean showChatInput) {
        this.showChatInput = showChatInput;
    }

    public boolean getShowFreeGift() {
        return showFreeGift;
    }

    public void setShowFreeGift(boolean showFreeGift) {
        this.showFreeGift = showFreeGift;
    }

    public boolean getShowRedPacket() {
        return showRedPacket;
    }

    public void setShowRedPacket(boolean showRedPacket) {
        this.showRedPacket = showRedPacket;
    }

    public boolean getShowSendGift() {
        return showSendGift;
    }

    public void setShowSendGift(boolean showSendGift) {
        this.showSendGift = showSendGift;
    }

    /**
     * What the room should do right after it opens, carried in the room intent
     * ("room_extra_info"). notifyGiftDialog opens the gift panel once.
     */
    public static class RoomExtraInfo implements Serializable {
        /**
         * Defaults to false, so a RoomExtraInfo built without setNotifyGiftDialog(true) asks for
         * nothing.
         */
        private boolean notifyGiftDialog;

        public boolean isNotifyGiftDialog() {
            return notifyGiftDialog;
        }

        public void setNotifyGiftDialog(boolean notifyGiftDialog) {
            this.notifyGiftDialog = notifyGiftDialog;
        }
    }
}
