/*
 * Wraps one Android Intent and reads and writes live-room launch parameters as extras under fixed
 * string keys. Each setter puts exactly one extra and returns the same builder, so calls chain;
 * the two bulk setters chain a fixed group of those setters. Getters read the same keys back from
 * whatever Intent is wrapped, so a sender can fill an Intent with setters and a receiver can wrap
 * the delivered Intent and read it with getters. A missing key yields the getter's default instead
 * of an error: false, 0 or null, with is_live as the one key defaulting to true.
 */
package com.welnotix.android.framework.modules.live;

import android.content.Intent;

import com.welnotix.android.cloudapi.result.StarRoomInfo;

public class LiveIntentBuilder {
    /**
     * The Intent is held by reference, not copied, so every setter changes the caller's Intent in
     * place and getters see extras the caller put on it by other means.
     */
    private Intent intent;

    /**
     * There is no null check; a null intent makes the first setter or getter call throw
     * NullPointerException.
     */
    public LiveIntentBuilder(Intent intent) {
        this.intent = intent;
    }

    public Intent getIntent() {
        return intent;
    }

    /**
     * Writes twelve extras in one chain, and order is irrelevant because every key is distinct. It
     * does not touch extension_type, so a value already on the Intent survives, and an absent one
     * reads back as 0.
     */
    public LiveIntentBuilder setRoomInfo(boolean isLive, long roomId, long starId, String starNickName,
                                         int starLevel, String starPic, String roomCover, int visitorCountKey, String starLocation, int videoType,
                                         int roomType, long starFollowersCount) {
        return setLive(isLive).setRoomId(roomId).setStarId(starId).setStarNickName(starNickName)
                .setStarLevel(starLevel).setStarPic(starPic).setRoomCover(roomCover).setVisitorCountKey(visitorCountKey)
                .setStarLocation(starLocation).setVideoType(videoType).setRoomType(roomType)
                .setStarFollowersCount(starFollowersCount);
    }
    /**
     * Writes the same twelve extras as setRoomInfo plus extension_type, for example extensionType
     * 2 makes getExtensionType return 2 on the receiving side.
     */
    public LiveIntentBuilder setRoomInfoWithExtension(boolean isLive, long roomId, long starId, String starNickName,
            int starLevel, String starPic, String roomCover, int visitorCountKey, String starLocation, int videoType,
            int roomType, long starFollowersCount,int extensionType) {
        return setLive(isLive).setRoomId(roomId).setStarId(starId).setStarNickName(starNickName)
                .setStarLevel(starLevel).setStarPic(starPic).setRoomCover(roomCover).setVisitorCountKey(visitorCountKey)
                .setStarLocation(starLocation).setVideoType(videoType).setRoomType(roomType)
                .setExtensionType(extensionType).setStarFollowersCount(starFollowersCount);
    }
    /**
     * Read back by getRoomExtraInfo through getSerializableExtra and a cast; passing null stores
     * null, which also reads back as null.
     */
    public LiveIntentBuilder setRoomExtraInfo(StarRoomInfo.RoomExtraInfo roomExtraInfo){
        intent.putExtra("room_extra_info",roomExtraInfo);
        return this;
    }
    /**
     * Writing a key again replaces its earlier value, so the last setter call for a key wins.
     */
    public LiveIntentBuilder setRoomType(int roomType) {
        intent.putExtra("room_type", roomType);
        return this;
    }

    public LiveIntentBuilder setStarFollowersCount(long starFollowersCount) {
        intent.putExtra("star_followers_count", starFollowersCount);
        return this;
    }

    public LiveIntentBuilder setLive(boolean isLive) {
        intent.putExtra("is_live", isLive);
        return this;
    }

    public LiveIntentBuilder setRoomId(long roomId) {
        intent.putExtra("room_id", roomId);
        return this;
    }

    public LiveIntentBuilder setStarId(long starId) {
        intent.putExtra("star_id", starId);
        return this;
    }

    public LiveIntentBuilder setStarNickName(String starNickName) {
        intent.putExtra("star_nick_name", starNickName);
        return this;
    }

    public LiveIntentBuilder setStarLevel(int starLevel) {
        intent.putExtra("star_level", starLevel);
        return this;
    }

    public LiveIntentBuilder setStarPic(String starPic) {
        intent.putExtra("star_pic", starPic);
        return this;
    }

    public LiveIntentBuilder setRoomCover(String roomCover) {
        intent.putExtra("room_cover", roomCover);
        return this;
    }

    public LiveIntentBuilder setVisitorCountKey(int visitorCountKey) {
        intent.putExtra("visitor_count_key", visitorCountKey);
        return this;
    }

    public LiveIntentBuilder setStarLocation(String starLocation) {
        intent.putExtra("star_location", starLocation);
        return this;
    }

    public LiveIntentBuilder setVideoType(int videoType) {
        intent.putExtra("video_type", videoType);
        return this;
    }

    /**
     * The flag setters from here down each store one boolean, and their matching getters return
     * false when the key was never written.
     */
    public LiveIntentBuilder setNearEntry(boolean nearEntry) {
        intent.putExtra("near_entry", nearEntry);
        return this;
    }

    public LiveIntentBuilder setShowSignGift(boolean show) {
        intent.putExtra("show_sign_gift", show);
        return this;
    }

    public LiveIntentBuilder setShowSignGiftDoubleIcon(boolean show) {
        intent.putExtra("show_sign_gift_double_icon", show);
        return this;
    }

    /**
     * Stored under pre_room_id, a key separate from room_id, so setting it leaves getRoomId
     * unchanged.
     */
    public LiveIntentBuilder setPreRoomId(long roomId) {
        intent.putExtra("pre_room_id", roomId);
        return this;
    }

    public int getVideoType() {
        return intent.getIntExtra("video_type", 0);
    }

    public boolean isLive() {
        // Defaults to true, unlike every other boolean getter here, so an Intent opened without
        // setLive counts as live.
        return intent.getBooleanExtra("is_live", true);
    }

    public long getRoomId() {
        // Returns 0 when room_id is absent, which a caller cannot tell apart from a stored id of
        // 0; getStarId and the other numeric getters behave the same way.
        return intent.getLongExtra("room_id", 0);
    }

    public long getStarId() {
        return intent.getLongExtra("star_id", 0);
    }

    public String getStarNickName() {
        // String getters return null when the key was never written, so callers must handle null
        // before using the value.
        return intent.getStringExtra("star_nick_name");
    }

    public int getStarLevel() {
        return intent.getIntExtra("star_level", 0);
    }

    public String getStarPic() {
        return intent.getStringExtra("star_pic");
    }

    public String getRoomCover() {
        return intent.getStringExtra("room_cover");
    }

    public int getVisitorCountKey() {
        return intent.getIntExtra("visitor_count_key", 0);
    }

    public String getStarLocation() {
        return intent.getStringExtra("star_location");
    }

    public long getStarFollowersCount() {
        return intent.getLongExtra("star_followers_count", 0);
    }

    public int getRoomType() {
        return intent.getIntExtra("room_type", 0);
    }

    public StarRoomInfo.RoomExtraInfo getRoomExtraInfo() {
        // Returns null when the key is absent; a value of another type stored under
        // room_extra_info makes the cast throw ClassCastException.
        return (StarRoomInfo.RoomExtraInfo) intent.getSerializableExtra("room_extra_info");
    }
    public String getRoomName(){
        // No setter in this builder writes room_name, so this returns null unless the Intent
        // received that extra by other means.
        return intent.getStringExtra("room_name");
    }
    public boolean isNearEntry() {
        return intent.getBooleanExtra("near_entry", false);
    }

    public boolean isShowSignGift() {
        return intent.getBooleanExtra("show_sign_gift", false);
    }

    public boolean isShowSignGiftDoubleIcon() {
        return intent.getBooleanExtra("show_sign_gift_double_icon", false);
    }

    public LiveIntentBuilder setShowChatInput(boolean show) {
        intent.putExtra("show_chat_input", show);
        return this;
    }

    public LiveIntentBuilder setShowSendGift(boolean show) {
        intent.putExtra("show_send_gift", show);
        return this;
    }

    public LiveIntentBuilder setShowRedPacket(boolean show) {
        intent.putExtra("show_red_packet", show);
        return this;
    }

    public LiveIntentBuilder setShowFreeGift(boolean show) {
        intent.putExtra("show_free_gift", show);
        return this;
    }
    public LiveIntentBuilder setShowWithNew(boolean show) {
        intent.putExtra("show_with_new", show);
        return this;
    }
    /**
     * Also written by setRoomInfoWithExtension; getExtensionType reads it back and returns 0 when
     * it is absent.
     */
    public LiveIntentBuilder setExtensionType(int type) {
        intent.putExtra("extension_type", type);
        return this;
    }
    public boolean isShowWithNew() {
        return intent.getBooleanExtra("show_with_new", false);
    }
    public boolean isShowChatInput() {
        return intent.getBooleanExtra("show_chat_input", false);
    }

    public boolean isShowSendGift() {
        return intent.getBooleanExtra("show_send_gift", false);
    }

    public boolean isShowFreeGift() {
        return intent.getBooleanExtra("show_free_gift", false);
    }

    public int getExtensionType() {
        return intent.getIntExtra("extension_type", 0);
    }

    public boolean isShowRedPacket() {
        return intent.getBooleanExtra("show_red_packet", false);
    }

    /*
     * The room screen's starting switches. A key no opener has written reads as false, and the
     * room's answers set the real values later.
     */
    public boolean isFollowed() {
        return intent.getBooleanExtra("is_followed", false);
    }

    /**
     * Like isFollowed, this and the getters below have no matching setter here, so each reads the
     * extra directly from the wrapped Intent and falls back to false.
     */
    public boolean isAudioReady() {
        return intent.getBooleanExtra("audio_ready", false);
    }

    public boolean isGuestMicOn() {
        return intent.getBooleanExtra("guest_mic_on", false);
    }

    public boolean isSpeakerOn() {
        return intent.getBooleanExtra("speaker_on", false);
    }

    public boolean isBeautyOn() {
        return intent.getBooleanExtra("beauty_on", false);
    }

    public boolean isFlashOn() {
        return intent.getBooleanExtra("flash_on", false);
    }

    public boolean isMuteOn() {
        return intent.getBooleanExtra("mute_on", false);
    }

    public boolean isGuestMode() {
        return intent.getBooleanExtra("guest_mode", false);
    }
}
