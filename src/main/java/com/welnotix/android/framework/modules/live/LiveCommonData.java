/*
 * Holds the state of the one live room now open as static fields, so every screen reads and writes
 * the same copy. setLiveInfo fills it from the launch Intent, and a deep-link Uri on that Intent
 * overrides the extras. Server data then arrives through setRoomStarResult or setBigrRoom, which
 * overwrite the star's identity, pictures and level. Many getters prefer the loaded RoomStarResult
 * and fall back to the Intent values. clearInfo resets the per-room fields, and updateLiveInfo
 * runs clearInfo and then setLiveInfo. The class also builds pull-stream URLs, keeps per-star
 * score maps, and saves room notice ids for each user in Preferences.
 */
package com.welnotix.android.framework.modules.live;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.welnotix.android.cloudapi.config.APIConfig;
import com.welnotix.android.cloudapi.config.RoomStyleType;
import com.welnotix.android.cloudapi.config.RoomType;
import com.welnotix.android.cloudapi.config.UserRole;
import com.welnotix.android.cloudapi.config.VipType;
import com.welnotix.android.cloudapi.data.Finance;
import com.welnotix.android.cloudapi.data.Location;
import com.welnotix.android.cloudapi.data.Message;
import com.welnotix.android.cloudapi.data.PullStreamUrlFlint;
import com.welnotix.android.cloudapi.data.To;
import com.welnotix.android.cloudapi.result.AudienceListResult;
import com.welnotix.android.cloudapi.result.BigrRoomItemResult;
import com.welnotix.android.cloudapi.result.GiftTrackInterface;
import com.welnotix.android.cloudapi.result.GuardListResult;
import com.welnotix.android.cloudapi.result.LoveGroupTaskInfoResult;
import com.welnotix.android.cloudapi.result.RoomListResult;
import com.welnotix.android.cloudapi.result.RoomStarResult;
import com.welnotix.android.cloudapi.result.StageStar;
import com.welnotix.android.cloudapi.result.StarRoomInfo;
import com.welnotix.android.cloudapi.result.UserLoveGroupResult;
import com.welnotix.android.framework.control.observer.DataChangeNotification;
import com.welnotix.android.framework.control.observer.IssueKey;
import com.welnotix.android.framework.storage.environment.Preferences;
import com.welnotix.android.framework.support.sensors.SensorsUtils;
import com.welnotix.android.framework.utils.AudienceUtils;
import com.welnotix.android.framework.utils.CheckUtils;
import com.welnotix.android.framework.utils.DisplayUtils;
import com.welnotix.android.framework.utils.LevelUtils;
import com.welnotix.android.framework.utils.UserUtils;
import com.welnotix.android.sdk.lib.util.LogUtils;
import com.welnotix.android.sdk.lib.util.PropertiesUtils;
import com.welnotix.android.sdk.lib.util.SDKVersionUtils;
import com.welnotix.android.sdk.lib.util.StringUtils;
import com.welnotix.android.sdk.lib.util.TimeUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;

public class LiveCommonData {

    /** The pick id of the stream being watched ("IM_GIFT" for gifts sent from a chat). */
    public static String starName = "";

    /**
     * List position the room was opened from; -1 means none, which isIndexValid tests. clearInfo
     * does not reset it, so it keeps its value across rooms until setRoomIndex is called again.
     */
    private static int roomIndex = -1;
    /**
     * Extension type taken from the launch Intent. It drives getDefaultScreen, isAudioRoom,
     * isNormalMode, isGameLive and hasClickOnLockedRoom; clearInfo sets it back to 0.
     */
    private static int roomOption = 0;
    private static boolean isRoomShowing = true;


    /**
     * Insertion-ordered set of recent star ids, capped at 30 by addRecentId. clearInfo never
     * empties it, so the history spans rooms.
     */
    private static LinkedHashSet<String> recentRoomIds = new LinkedHashSet<>();

    private static To currentTo = null;
    private static List<To> audienceList = new ArrayList<>();

    /**
     * Returns the live list, not a copy. setBigrRoom clears and refills this same instance, so a
     * caller holding the reference sees the new seats.
     */
    public static List<BigrRoomItemResult.PosBean> getSeatList() {
        return seatList;
    }

    private static List<BigrRoomItemResult.PosBean> seatList = new ArrayList<>();

    private static boolean isRoomLocked = false;//房间是否加锁

    public static void setRoomTicket(String roomTicket) {
        LiveCommonData.roomTicket = roomTicket;
    }

    public static String getRoomTicket() {
        return roomTicket;
    }

    public static void setRoomSession(String roomSession) {
        LiveCommonData.roomSession = roomSession;
    }

    public static String getRoomSession() {
        return roomSession;
    }

    private static String roomTicket = "";
    private static String roomSession = "";

    public static boolean isRoomLocked() {
        return isRoomLocked;
    }

    public static void setIsRoomLocked(boolean isRoomLocked) {
        LiveCommonData.isRoomLocked = isRoomLocked;
    }

    public static BigrRoomItemResult getBigrRoom() {
        return bigrRoom;
    }

    /**
     * Treats the bigR room as the current room. It sets starId (which also records the id in
     * recentRoomIds) and anchorName. It then builds a fresh Data with a Room and a User, and
     * writes it into the RoomStarResult from getRoomStarResult, which creates one if none exists.
     * It writes that object directly rather than through setRoomStarResult, so currentUserId, the
     * pictures and the star level stay as they were. Both bigr_room and its pos0 must be non-null,
     * since their methods are called without checks.
     */
    public static void setBigrRoom(BigrRoomItemResult bigr_room) {
        setStarId(bigr_room.getBigr_id());
        setAnchorName(bigr_room.getBigr_nickname());
        bigrRoom = bigr_room;
        RoomStarResult roomStarResult = getRoomStarResult();
        RoomStarResult.Room room = new RoomStarResult.Room();
        room.setRoomId(bigr_room.getRoom_id());
        room.setStarId(bigr_room.getBigr_id());
        room.setLive(bigr_room.isLive());
        RoomStarResult.Data data = new RoomStarResult.Data();
        roomStarResult.setData(data);
        data.setRoom(room);
        RoomStarResult.User user = new RoomStarResult.User();
        user.setNickName(bigr_room.getBigr_nickname());
        user.setId(bigr_room.getBigr_id());
        data.setUser(user);
        // The seat list is rebuilt on each call, so seats from an earlier bigR room never linger.
        seatList.clear();
        BigrRoomItemResult.PosBean pos0 = bigr_room.getPos0();
        // A pos0 with status 0 has its family, nickname and picture blanked before it is stored.
        // Seat 0 then shows empty even if the server sent stale occupant data.
        if (pos0.getStatus() == 0) {
            pos0.setFamily(null);
            pos0.setNickname("");
            pos0.setPic("");
        }

        // Seats go in as pos0, pos1, pos2, pos3, so a list index equals the seat number;
        // getBigrPosList relies on that order.
        seatList.add(pos0);

        seatList.add(bigr_room.getPos1());
        seatList.add(bigr_room.getPos2());
        seatList.add(bigr_room.getPos3());
    }

    private static BigrRoomItemResult bigrRoom;

    public static boolean isBigRRoomAdmin() {
        // Only the bigR room's own star is its admin; with no bigR room loaded the answer is
        // false.
        if (getBigrRoom() != null) {
            return (getBigrRoom().getBigr_id() == UserUtils.getUserId());
        }
        return false;
    }


    private static List<StageStar> stageStars;


    public static List<StageStar> getStageStars() {
        return stageStars;
    }

    public static void setStageStars(List<StageStar> stageStars) {
        LiveCommonData.stageStars = stageStars;
    }

    private static String roomAppNotice = "";
    private static String roomSubtitle = "";

    public static String getRoomAppNotice() {
        return roomAppNotice;
    }

    public static void setRoomAppNotice(String roomAppNotice) {
        LiveCommonData.roomAppNotice = roomAppNotice;
    }

    public static String getRoomSubtitle() {
        return roomSubtitle;
    }

    public static void setRoomSubtitle(String roomSubtitle) {
        LiveCommonData.roomSubtitle = roomSubtitle;
    }

    public static int getRoomOption() {
        return roomOption;
    }

    public static void setRoomOption(int roomOption) {
        LiveCommonData.roomOption = roomOption;
    }

    public static boolean isWofanRoom() {
        // True when any seat holds the current user with status 7. An empty seatList, for example
        // after clearInfo, gives false.
        for (BigrRoomItemResult.PosBean pos : seatList) {
            if (pos.getUid() == UserUtils.getUserId()
                    && pos.getStatus() == 7) {
                return true;
            }
        }
        return false;
    }

    public static boolean isAudioRoom() {
        // Both conditions must hold: the extension type equals audioRoomMode (3) and roomOrder is
        // 1. roomOption 3 with roomOrder 0 is not an audio room.
        return roomOption == audioRoomMode && roomOrder == 1;
    }

    private static boolean isRoomOpen = false;
    private static boolean isVoiceOnly = false;

    public static boolean isRoomOpen() {
        return isRoomOpen;
    }

    public static void setIsRoomOpen(boolean isRoomOpen) {
        LiveCommonData.isRoomOpen = isRoomOpen;
    }

    public static boolean isVoiceOnly() {
        return isVoiceOnly;
    }

    public static void setIsVoiceOnly(boolean isVoiceOnly) {
        LiveCommonData.isVoiceOnly = isVoiceOnly;
    }

    /**
     * 房间标签
     */
    private static String roomTag = "";

    public static String getRoomTag() {
        return roomTag;
    }

    public static void setRoomTag(String roomTag) {
        LiveCommonData.roomTag = roomTag;
    }

    /**
     * 分类
     */
    private static String roomCategory = "";

    public static String getRoomCategory() {
        return roomCategory;
    }

    public static void setRoomCategory(String roomCategory) {
        LiveCommonData.roomCategory = roomCategory;
    }

    /**
     * 房间名
     */
    private static String roomName = "";

    public static String getRoomName() {
        return roomName;
    }

    public static void setRoomName(String roomName) {
        LiveCommonData.roomName = roomName;
    }

    public static boolean isRoomPrivate() {
        return isRoomPrivate;
    }

    public static void setRoomPrivate(boolean roomPrivate) {
        isRoomPrivate = roomPrivate;
    }

    private static boolean isRoomPrivate = false;

    private static int roomPriority = 0;

    public static int getRoomPriority() {
        return roomPriority;
    }

    public static void setRoomPriority(int roomPriority) {
        LiveCommonData.roomPriority = roomPriority;
    }

    public static boolean isVoiceChat() {
        return isVoiceChat;
    }

    public static void setIsVoiceChat(boolean isVoiceChat) {
        LiveCommonData.isVoiceChat = isVoiceChat;
    }

    private static boolean isVoiceChat = false;

    public static void setSpectating(boolean spectating) {
        isSpectating = spectating;
    }

    public static boolean isSpectating() {
        return isSpectating;
    }

    private static boolean isSpectating = false;

    public static Integer getUserScore(long starId, int id) {
        // Scores are kept per star, then per user id. A missing star map or a missing user entry
        // both give 0. For example, with star 7 holding {5→120}, getUserScore(7, 5) is 120 and
        // getUserScore(7, 6) is 0.
        return userScoreMap.get(starId) == null ? 0
                : userScoreMap.get(starId).get(id) == null ? 0 : userScoreMap.get(starId)
                .get(id);
    }

    public static void setUserScore(long starId, Map<Integer, Integer> userScore) {
        // A null or empty map changes nothing. Otherwise each entry is merged into the star's
        // existing map, overwriting the same ids and keeping the others.
        if (null == userScore || userScore.isEmpty())
            return;
        for (Map.Entry<Integer, Integer> entry : userScore.entrySet()) {
            setUserScore(starId, entry.getKey(), entry.getValue());
        }
    }

    public static void setUserScore(long starId, int id, int score) {

        // The star's map is created on first use. Later calls add to it, and a second score for
        // the same id replaces the first.
        if (userScoreMap.get(starId) != null) {
            userScoreMap.get(starId).put(id, score);
        } else {
            Map<Integer, Integer> userScoreTmp = new HashMap<Integer, Integer>();
            userScoreTmp.put(id, score);
            userScoreMap.put(starId, userScoreTmp);
        }
    }

    public static void clearUserScore() {
        if (userScoreMap != null) {
            userScoreMap.clear();
        }
    }

    public static void setIsAudioOpen(boolean isAudioOpen) {
        LiveCommonData.isAudioOpen = isAudioOpen;
    }

    public static boolean isAudioOpen() {
        return isAudioOpen;
    }

    public static void setIsVideoOpen(boolean isVideoOpen) {
        LiveCommonData.isVideoOpen = isVideoOpen;
    }

    public static boolean isVideoOpen() {
        return isVideoOpen;
    }

    public static void setIsChatOpen(boolean isChatOpen) {
        LiveCommonData.isChatOpen = isChatOpen;
    }

    public static boolean isChatOpen() {
        return isChatOpen;
    }

    public static void setIsGiftOpen(boolean isGiftOpen) {
        LiveCommonData.isGiftOpen = isGiftOpen;
    }

    public static boolean isGiftOpen() {
        return isGiftOpen;
    }

    public static void setIsRecording(boolean isRecording) {
        LiveCommonData.isRecording = isRecording;
    }

    private static Map<Long, Map<Integer, Integer>> userScoreMap = new HashMap<>();
    private static boolean isAudioOpen;
    private static boolean isVideoOpen;
    private static boolean isChatOpen;
    private static boolean isGiftOpen;

    public static boolean isRecording() {
        return isRecording;
    }

    private static boolean isRecording;

    /**
     * Rebuilds the room's identity and flags from the launch Intent. It reads every value through
     * LiveIntentBuilder, overrides some of them from a deep-link Uri, and commits them through the
     * setters at the end. It expects clearInfo to have run first, as updateLiveInfo does;
     * otherwise the audience lists keep entries from the previous room. It also restarts
     * roomStartTime, which getDuration measures from.
     */
    public static void setLiveInfo(Intent intent) {
        LiveIntentBuilder builder = new LiveIntentBuilder(intent);
        long roomId = builder.getRoomId();
        long starId = builder.getStarId();
        int videoType = builder.getVideoType();
        String starPic = builder.getStarPic();
        String streamName = builder.getRoomName();
        if (starPic == null) {
            starPic = "";
        }
        String streamPic = builder.getRoomCover();
        if (streamPic == null) {
            streamPic = "";
        }
        // roomOption must be assigned before updateScreenWidth runs below, because
        // getDefaultScreen reads it. With the opposite order, the previous room's option would
        // pick the screen.
        roomOption = builder.getExtensionType();
        isFollowed = builder.isFollowed();
        isAudioReady = builder.isAudioReady();
        isGuestMicOn = builder.isGuestMicOn();
        isSpeakerOn = builder.isSpeakerOn();
        isBeautyOn = builder.isBeautyOn();
        isFlashOn = builder.isFlashOn();
        isMuteOn = builder.isMuteOn();
        isGuestMode = builder.isGuestMode();
        roomType = RoomType.fromValue(builder.getRoomType());
        roomExtraInfo = builder.getRoomExtraInfo();
        updateScreenWidth(roomType);
        // isPrivateRoom is set here from room type 5 before any use below. The starId fallback and
        // the audience-list step both consult it through isPrivateRoom().
        isPrivateRoom = builder.getRoomType() == 5;
        String nickName = builder.getStarNickName();
        int starLevel = builder.getStarLevel();
        boolean isLive = builder.isLive();
        String streamUrl = builder.getStarLocation();
        int apiType = builder.getVisitorCountKey();
        fansCount = builder.getStarFollowersCount();
        // A missing star id (0) is replaced by the room id, except in a private room. For example,
        // roomId 888 with starId 0 in a public room gives starId 888.
        if (starId == 0L && !isPrivateRoom()) {
            starId = roomId;
        }
        // 通过链接进入时以链接参数为准
        Uri data = intent.getData();
        // A Uri on the Intent means the room was opened from a link, and its query parameters win
        // over the extras.
        if (data != null) {
            try {
                // A missing parameter also lands in the catch, because Long.parseLong(null) throws
                // NumberFormatException. The value then falls back to the builder's extra.
                roomId = Long.parseLong(data.getQueryParameter("room_id"));
            } catch (NumberFormatException e) {
                e.printStackTrace();
                roomId = builder.getRoomId();
            }
            try {
                starId = Long.parseLong(data.getQueryParameter("star_id"));
            } catch (NumberFormatException e) {
                e.printStackTrace();
                starId = builder.getStarId();
            }
            try {
                starLevel = Integer.parseInt(data.getQueryParameter("star_level"));
            } catch (NumberFormatException e) {
                e.printStackTrace();
                starLevel = builder.getStarLevel();
            }
            try {
                // Only the exact text "true" makes the star live. Any other value, or an absent
                // parameter, gives false; the catch branch is the only path that sets true.
                isLive = "true".equals(data.getQueryParameter("is_live"));
            } catch (Exception e) {
                e.printStackTrace();
                isLive = true;
            }
            // The nickname is taken as-is and may be null when the link lacks it. The audience
            // step below then skips adding the star, and getAnchorName falls back to its default.
            nickName = data.getQueryParameter("star_nick_name");
            try {
                // Unlike the other parameters, a bad or missing follower count falls back to 0
                // rather than to the Intent extra.
                fansCount = Long.parseLong(data.getQueryParameter("star_followers_count"));
            } catch (NumberFormatException e) {
                e.printStackTrace();
                fansCount = 0L;
            }
        }
        // The star is seeded into both the contribution and recent audience lists only for a
        // public room with a positive id and a non-empty nickname.
        if (roomId > 0L && !StringUtils.isEmpty(nickName) && !isPrivateRoom()) {
            AudienceUtils.addTarget(getContributeAudience(), roomId, nickName, starPic, VipType.NONE,
                    UserRole.STAR.getValue(), 0L, false);
            AudienceUtils.addTarget(getRecentAudience(), roomId, nickName, starPic, VipType.NONE,
                    UserRole.STAR.getValue(), 0L, false);
        }
        // The room id is stored as currentUserId; getRoomId and getCurrentUserId both return it.
        setCurrentUserId(roomId);
        setStreamName(streamName);
        setStreamPic(streamPic);
        setVisible(isLive);
        setStreamUrl(streamUrl);
        setApiType(apiType);
        setStarId(starId);
        setAnchorName(nickName);
        setStarLevel(starLevel);
        // A private room uses the room cover as its default picture; other rooms use the star's
        // picture.
        setDefaultPicUrl(isPrivateRoom() ? streamPic : starPic);
        setDefaultAppPicUrl(streamPic);
        setFansCount(fansCount);
        setVideoType(videoType);
        setSpectating(false);
        // Marquee display switches default to on when no preference is saved.
        setIsMarqueeBroadcast(Preferences.getBoolean("show_broadcast_marquee", true));
        setIsMarqueeGift(Preferences.getBoolean("show_gift_marquee", true));
        setIsMarqueeText(Preferences.getBoolean("show_text_marquee", true));
        // The gift and mount effect switches default to whether the device runs Lollipop or later,
        // unless the user has saved a choice.
        setIsGiftEffectOn(Preferences.getBoolean("gift_effect_on", SDKVersionUtils.hasLollipop()));
        setIsMountEffectOn(Preferences.getBoolean("mount_effect_on", SDKVersionUtils.hasLollipop()));
        roomStartTime = System.currentTimeMillis();
    }

    // 从Intent中读取房间列表数据
    public static RoomListResult.Data getRoomData(Intent intent) {
        // A null Intent yields an empty Data instead of failing. Otherwise each field is read from
        // its extra with a fixed default: video type 5, extension type -1, and 0 or false for the
        // rest.
        RoomListResult.Data data = new RoomListResult.Data();
        if (intent == null) {
            return data;
        }
        data.setIsLive(intent.getBooleanExtra("is_live", false));
        data.setId(intent.getLongExtra("room_id", 0L));
        data.setXyStarId(intent.getLongExtra("star_id", 0L));
        data.setNickName(intent.getStringExtra("star_nick_name"));
        data.setPicUrl(intent.getStringExtra("star_pic"));
        data.setVisitorCount(intent.getIntExtra("visitor_count_key", 0));
        data.setmVtype(intent.getIntExtra("video_type", 5));
        data.setFollowers(intent.getLongExtra("star_followers_count", 0L));
        data.setLiveType(intent.getIntExtra("room_type", 0));
        data.setCoverUrl(intent.getStringExtra("room_cover"));
        data.setExtension_type(intent.getIntExtra("extension_type", -1));
        data.setShowNearEntry(intent.getBooleanExtra("near_entry", false));
        return data;
    }

    private static long starId;
    private static String anchorName;
    private static int starLevel;
    private static String defaultPicUrl;
    private static String defaultAppPicUrl;
    private static String streamName;
    private static long currentUserId;

    public static long getStageId() {
        return stageId;
    }

    private static long stageId;
    private static long pkStageId;
    private static long secondPkStageId;

    private static int videoType;
    private static long pkId;

    public static void setSeatLocked(boolean locked) {
        LiveCommonData.seatLocked = locked;
    }

    public static boolean isSeatLocked() {
        return seatLocked;
    }

    private static boolean seatLocked;

    // Vertical room switching held off for the whole process (VerticalScrollableViewGroup gives
    // the gesture to its children while either is set); off unless set.
    private static boolean verticalScrollLocked;
    private static boolean verticalScrollDisabled;

    public static boolean isVerticalScrollLocked() {
        return verticalScrollLocked;
    }

    public static boolean isVerticalScrollDisabled() {
        return verticalScrollDisabled;
    }

    // A room under a live restriction gets no follow guide; off unless set.
    private static boolean liveRestricted;

    public static boolean isLiveRestricted() {
        return liveRestricted;
    }

    private static boolean isFollowed;

    private static RoomType roomType;
    private static StarRoomInfo.RoomExtraInfo roomExtraInfo;
    private static boolean isPrivateRoom = false;
    private static RoomStarResult roomStarResult;

    private static boolean isDefaultAvatar;

    public static boolean isStar() {
        return roomType == RoomType.STAR;
    }

    public static boolean isPrivateRoom() {
        return isPrivateRoom;
    }

    public static void setPrivateRoom(boolean privateRoom) {
        isPrivateRoom = privateRoom;
    }

    public static boolean isMobileRoom() {
        return roomType == RoomType.MOBILE;
    }

    /** A mic (stage) room, where guests go on mic. */
    public static boolean isMicRoom() {
        return roomType == RoomType.STAGE;
    }

    public static StarRoomInfo.RoomExtraInfo getRoomExtraInfo() {
        if (roomExtraInfo == null) {
            roomExtraInfo = new StarRoomInfo.RoomExtraInfo();
        }
        return roomExtraInfo;
    }

    public static void setIsDefaultAvatar(boolean isDefaultAvatar) {
        LiveCommonData.isDefaultAvatar = isDefaultAvatar;
    }

    public static boolean isDefaultAvatar() {
        return isDefaultAvatar;
    }

    public static void setIsPlaybackMode(boolean isPlaybackMode) {
        LiveCommonData.isPlaybackMode = isPlaybackMode;
    }

    public static boolean isPlaybackMode() {
        return isPlaybackMode;
    }

    private static boolean isPlaybackMode;


    public static int getRoomIndex() {
        return roomIndex;
    }

    public static void setRoomIndex(int roomIndex) {
        LiveCommonData.roomIndex = roomIndex;
    }

    public static void setRoomType(RoomType roomType) {
        LiveCommonData.roomType = roomType;
        updateScreenWidth(LiveCommonData.roomType);
    }

    public static void setRoomType(int roomType) {
        LiveCommonData.roomType = RoomType.fromValue(roomType);
        updateScreenWidth(LiveCommonData.roomType);
    }

    public static void updateScreenWidth(RoomType roomType) {
        // STAR rooms and every type other than MOBILE take getDefaultScreen; only MOBILE forces
        // full screen. roomType must not be null, because equals is called on it.
        if (roomType.equals(RoomType.STAR)) {
            screen = getDefaultScreen();
        } else if (roomType.equals(RoomType.MOBILE)) {
            screen = Screen.SCREEN_FULL;
        } else {
            screen = getDefaultScreen();
        }
    }

    public static boolean isFullScreenDevice() {
        // The 1.0f factor makes the division floating-point. For example, 2340×1080 gives 2.17 and
        // counts as full-screen, while 1920×1080 gives 1.78 and does not.
        return 1.0f * DisplayUtils.getScreenHeight() / DisplayUtils.getScreenWidth() > 1.9f;
    }

    public static Screen getDefaultScreen() {
        // Only roomOption equal to unknownScreenCode (-100) gives full screen; every other option,
        // including 0 after clearInfo, gives 4:3.
        if (roomOption == unknownScreenCode) {
            return Screen.SCREEN_FULL;
        } else {
            return Screen.SCREEN_4_3;
        }
    }

    public static Screen getScreen() {
        return screen;
    }

    public static int unsetRoomOption = -1;
    public static int defaultPlayType = 5;
    public static int mobileRoomType = 2;
    public static int landscapeRoomType = 1;
    public static int unknownScreenCode = -100;
    public static int audioRoomMode = 3;
    public static String roomSource;
    /**
     * Static fields initialise in textual order. roomOption (0) and unknownScreenCode (-100) are
     * already set when this runs, so the first screen is 4:3. If unknownScreenCode were declared
     * below this line, it would still be 0 here and would match roomOption, giving full screen.
     */
    private static Screen screen = getDefaultScreen();

    public static RoomType getRoomType() {
        // A null room type is replaced by STAR and stored, so later reads and isStar agree.
        if (roomType == null) {
            roomType = RoomType.STAR;
        }

        return roomType;
    }

    public static RoomStyleType getRoomStyleType() {
        // -1 marks the cache as unread. The first call loads the saved style, defaulting to BLACK,
        // and later calls skip Preferences.
        if (roomStyleCache == -1) {
            roomStyleCache = Preferences.getInt("room_style_model", RoomStyleType.BLACK.getValue());
        }
        return RoomStyleType.fromValue(roomStyleCache);
    }

    public static void setRoomStyleType(RoomStyleType roomStyleType) {
        // The cache is updated before the write, so getRoomStyleType returns the new style at
        // once. apply stores it asynchronously.
        roomStyleCache = roomStyleType.getValue();
        Preferences.getEditor().putInt("room_style_model", roomStyleCache).apply();
    }

    private static boolean isMarqueeBroadcast;
    private static boolean isMarqueeGift;
    private static boolean isMarqueeText;
    private static boolean isGiftEffectOn;
    private static boolean isMountEffectOn;
    private static boolean isHighlighted = false;
    private static String roomTitle;
    private static long lastRequestTime;
    private static long fansCount;
    private static String streampic;
    private static boolean isVisible = true;
    private static String streamurl;
    private static int apiType;
    private static int roomStyleCache = -1;
    private static long roomStartTime;
    private static long brokerId;
    private static boolean isTaskRunning = false;
    private static boolean isAudioReady = false;
    private static boolean isGuestMicOn = false;
    private static boolean isSpeakerOn = false;
    private static boolean isBeautyOn = false;
    private static boolean isFlashOn = false;
    private static boolean isMuteOn = false;
    private static boolean isGuestMode = false;

    public static boolean isStarOnline() {
        return isStarOnline;
    }

    public static void setStarOnlineState(boolean starOnline) {
        isStarOnline = starOnline;
    }

    private static boolean isStarOnline;

    public static boolean isRoomShowing() {
        return isRoomShowing;
    }

    public static void setRoomShowingState(boolean starOnline) {
        isRoomShowing = starOnline;
    }


    public static boolean isMarqueeBroadcast() {
        return isMarqueeBroadcast;
    }

    public static void setIsMarqueeBroadcast(boolean isMarqueeBroadcast1) {
        isMarqueeBroadcast = isMarqueeBroadcast1;
    }

    public static boolean isMarqueeGift() {
        return isMarqueeGift;
    }

    public static void setIsMarqueeGift(boolean isMarqueeGift1) {
        isMarqueeGift = isMarqueeGift1;
    }

    public static boolean isMarqueeText() {
        return isMarqueeText;
    }

    public static void setIsMarqueeText(boolean isMarqueeText1) {
        isMarqueeText = isMarqueeText1;
    }

    public static boolean isGiftEffectOn() {
        return isGiftEffectOn;
    }

    public static void setIsGiftEffectOn(boolean isGiftEffectOn1) {
        isGiftEffectOn = isGiftEffectOn1;
    }

    public static boolean isMountEffectOn() {
        return isMountEffectOn;
    }

    public static void setIsMountEffectOn(boolean isMountEffectOn1) {
        isMountEffectOn = isMountEffectOn1;
    }

    public static boolean isHighlighted() {
        return isHighlighted;
    }

    public static void setIsHighlighted(boolean isHighlighted1) {
        isHighlighted = isHighlighted1;
    }

    public static String getRoomTitle() {
        return roomTitle;
    }

    public static long getLastRequestTime() {
        return lastRequestTime;
    }

    public static void setRoomTitle(String roomTitle1) {
        roomTitle = roomTitle1;
    }

    public static void setLastRequestTime(long lastRequestTime1) {
        lastRequestTime = lastRequestTime1;
    }

    public static void setCurrentUserId(long currentUserId1) {
        currentUserId = currentUserId1;
    }

    public static void setStreamName(String streamName1) {
        streamName = streamName1;
    }

    public static String getStreamName() {
        // In a star room the stream is named after the anchor, so the name stored by setStreamName
        // is used only for other room types.
        if (isStar()) {
            return getAnchorName();
        } else {
            return streamName;
        }
    }

    public static long getFansCount() {
        return fansCount;
    }

    public static void setFansCount(long fansCount1) {
        fansCount = fansCount1;
    }

    public static long getCurrentUserId() {
        return currentUserId;
    }

    /** The room id: rooms are keyed by their star's id, which currentUserId holds. */
    public static long getRoomId() {
        return currentUserId;
    }

    public static void setStreamPic(String streamPic) {
        streampic = streamPic;
    }

    public static String getStreamPic() {
        // For a star room, the room picture from the loaded RoomStarResult wins once one is set;
        // otherwise the picture from setStreamPic is returned.
        if (isStar()) {
            if (roomStarResult != null) {
                return roomStarResult.getData().getRoom().getPicUrl();//明星直播且拉取明星信息成功才会更新明星头像
            } else {
                return streampic;
            }
        } else {
            return streampic;
        }
    }

    public static void setVisible(boolean visible) {
        isVisible = visible;
    }

    public static boolean isVisible() {
        return isVisible;
    }

    public static void setStreamUrl(String streamUrl) {
        streamurl = streamUrl;
    }

    public static String getStreamUrl() {
        return streamurl;
    }

    public static void setApiType(int type) {
        apiType = type;
    }

    public static int getFlashExternalScore() {
        // apiType is passed to APIConfig.getJitteredScore, and that method's result is returned
        // unchanged.
        return APIConfig.getJitteredScore(apiType);
    }

    public static int getApiType() {
        return apiType;
    }

    public static void setStarId(long starId1) {
        // Every star id set here is also recorded in recentRoomIds, including ids set through
        // setLiveInfo, setBigrRoom and setRoomStarResult.
        starId = starId1;
        addRecentId(starId1);
    }

    public static void addRecentId(long roomId1) {
        // Adding an id already present leaves its position unchanged, because LinkedHashSet keeps
        // first-insertion order.
        recentRoomIds.add(String.valueOf(roomId1));
        // When the 31st distinct id arrives, the oldest one, which is first in iteration order, is
        // dropped, keeping the set at 30.
        if (recentRoomIds.size() > 30) {
            // 移除最早加入的ID
            recentRoomIds.remove(recentRoomIds.iterator().next());
        }
    }

    public static String getRecentRoomIds() {
        // An empty set returns "" early, which also keeps the trailing-comma trim below from
        // running on an empty builder.
        if (recentRoomIds.size() == 0) {
            return "";
        }
        StringBuilder ids = new StringBuilder();
        for (String key : recentRoomIds) {
            ids.append(key);
            ids.append(",");
        }
        int length = ids.length();
        // Each id was followed by a comma, so the last character is removed. For example, ids 101
        // and 202 become "101,202".
        ids.delete(length - 1, length);
        return ids.toString();
    }

    public static long getStarId() {
        return starId;
    }

    public static void setAnchorName(String anchorName1) {
        anchorName = anchorName1;
    }

    public static String getAnchorName() {
        // A null name gives a fixed fallback name. clearInfo sets "", which is returned as-is
        // rather than replaced.
        if (anchorName == null) {
            return "主播";
        } else {
            return anchorName;
        }
    }

    public static void setStarLevel(int starLevel1) {
        starLevel = starLevel1;
    }

    public static int getStarLevel() {
        return starLevel;
    }

    public static void setDefaultPicUrl(String defaultPicUrl1) {
        defaultPicUrl = defaultPicUrl1;
    }

    public static String getDefaultPicUrl() {
        // The user picture from the loaded result wins when present; otherwise the value from
        // setDefaultPicUrl is used.
        if (roomStarResult != null && roomStarResult.getData().getUser().getPicUrl() != null) {
            return roomStarResult.getData().getUser().getPicUrl();
        }
        return defaultPicUrl;
    }

    public static void setDefaultAppPicUrl(String defaultPicUrl) {
        defaultAppPicUrl = defaultPicUrl;
    }

    public static String getDefaultAppPicUrl() {
        // With no result loaded, or a null app picture in it, the stored default app picture is
        // returned.
        if(roomStarResult == null) {
            return defaultAppPicUrl;
        } else {
            String url = roomStarResult.getData().getRoom().getAppPicUrl();
            return url == null? defaultAppPicUrl : url;
        }
    }

    public static void setStageId(long stageId) {
        LiveCommonData.stageId = stageId;
    }

    public static void setPkStageId(long stageId) {
        LiveCommonData.pkStageId = stageId;
    }

    public static void setSecondPkStageId(long stageId) {
        LiveCommonData.secondPkStageId = stageId;
    }

    public static long getPkStageId() {
        return pkStageId;
    }

    public static long getSecondPkStageId() {
        return secondPkStageId;
    }


    public static void setVideoType(int videoTypeParam) {
        videoType = videoTypeParam;
    }

    public static int getVideoType() {
        return videoType;
    }

    public static long getPkId() {
        return pkId;
    }

    public static void setPkId(long pkId1) {
        pkId = pkId1;
    }

    public static void refreshRoomStarResult() {
        // Replaces the result's data with empty Room and User objects that carry only the current
        // extension type and currentUserId. It then runs them through setRoomStarResult, so every
        // value derived there is recomputed from this minimal data.
        RoomStarResult roomStarResult = getRoomStarResult();
        roomStarResult.setData(new RoomStarResult.Data());
        roomStarResult.getData().setRoom(new RoomStarResult.Room());
        roomStarResult.getData().setUser(new RoomStarResult.User());
        roomStarResult.getData().getRoom().setExtension_type(roomOption);
        roomStarResult.getData().getUser().setId(getCurrentUserId());
        setRoomStarResult(roomStarResult);
    }

    /**
     * Applies a server result for the room's star. It derives ids, names, pictures, visitor count,
     * contribution-list entry, star level, group notice and broker id from the result. The result
     * needs non-null data, user, room, user finance and star, because these are dereferenced
     * without checks.
     */
    public static void setRoomStarResult(RoomStarResult roomStarResult1) {
        long starId1 = roomStarResult1.getData().getUser().getId();
        String nickName = roomStarResult1.getData().getUser().getNickName();
        // In a private room, the user picture is replaced by the stored default picture, and
        // currentUserId and anchorName keep their Intent values. Other rooms take both from the
        // result.
        if (isPrivateRoom()) {
            roomStarResult1.getData().getUser().setPicUrl(defaultPicUrl);
        } else {
            setCurrentUserId(starId1);
            setAnchorName(nickName);
        }

        String streamPicUrl = roomStarResult1.getData().getUser().getPicUrl();
        String appStreamPicUrl = roomStarResult1.getData().getRoom().getAppPicUrl();
        Location location = roomStarResult1.getData().getRoom().getLocation();
        String locationCity = getLocationCity(location);
        // The room's real visitor count becomes apiType, the value getFlashExternalScore reads.
        setApiType(roomStarResult1.getData().getRoom().getRealVisitorCount());
        setStarId(starId1);
        setStreamPic(streamPicUrl);
        setStreamUrl(locationCity);
        setDefaultPicUrl(streamPicUrl);

        // An empty app picture leaves the previous default app picture in place.
        if (!TextUtils.isEmpty(appStreamPicUrl)) {
            setDefaultAppPicUrl(appStreamPicUrl);
        }

        int userLevel = (int) LevelUtils.getUserLevelInfo(roomStarResult1.getData().getUser().getFinance()
                .getCoinSpendTotal()).getLevel();
        VipType vipType = roomStarResult1.getData().getUser().getVipType();
        long cuteNumber = roomStarResult1.getData().getUser().getCuteNum();
        // The star is added to the contribution list unless the viewer is that star.
        if (UserUtils.getUserId() != starId1) {
            AudienceUtils.addTargetWithDetails(getContributeAudience(), starId1, nickName, cuteNumber, streamPicUrl,
                    vipType, UserRole.STAR.getValue(), userLevel, false);
        }

        // The star level is derived from the finance bean total; with no finance the new level is
        // 0.
        int newStarLevel = 0;
        Finance finance = roomStarResult1.getData().getUser().getFinance();
        if (finance != null) {
            newStarLevel = (int) LevelUtils.getStarLevelInfo(finance.getBeanCountTotal()).getLevel();
        }
        // This check must run before roomStarResult is replaced, because it compares against the
        // previous result. An upgrade is signalled only for the same star and a higher level. For
        // example, the same star going from level 5 to 7 sends STAR_UPGRADE; a different star's
        // result never does.
        if (roomStarResult != null
                && roomStarResult.getData().getUser().getId() == roomStarResult1.getData().getUser().getId()) {
            if (newStarLevel > getStarLevel()) {
                setStarLevel(newStarLevel);
                DataChangeNotification.getInstance().notifyDataChanged(IssueKey.STAR_UPGRADE);
            }
        }

        roomStarResult = roomStarResult1;
        // The level is overwritten even when it did not rise, so a lower computed level replaces
        // the stored one without a notification.
        starLevel = newStarLevel;

        // When the room has a fan group, its name becomes the room notice text. setServerTime
        // receives the group's member count.
        if (hasGroupName()) {
            LiveCommonData.setRoomNoticeText(getRoomStarResult().getData().getmGroupInfo().getGroup_name());
            LiveCommonData.setServerTime(getRoomStarResult().getData().getmGroupInfo().getMember_count());
        }
        brokerId = roomStarResult1.getData().getUser().getStar().getBroker();
    }

    private static String getLocationCity(Location location1) {
        // A null location gives a fixed placeholder city name in place of a real one.
        if (location1 == null) {
            return "神秘星球";
        }
        return location1.getCity();
    }

    public static RoomStarResult getRoomStarResult() {
        // Created on demand so callers can chain getters. Until setRoomStarResult runs, the
        // created object carries no server data.
        if (roomStarResult == null) {
            roomStarResult = new RoomStarResult();
        }
        return roomStarResult;
    }

    private static AudienceListResult audienceListResult;

    public static void setAudienceListResult(AudienceListResult result) {
        audienceListResult = result;
    }

    public static AudienceListResult getAudienceListResult() {
        // Created on demand, so this getter never returns null; clearInfo sets the field back to
        // null for the next room.
        if (audienceListResult == null) {
            audienceListResult = new AudienceListResult();
        }
        return audienceListResult;
    }

    public static void setCurrentTo(To to) {
        currentTo = to;
    }

    public static To getCurrentTo() {
        return currentTo;
    }

    public static void setIsAnnounced(boolean isAnnounced1) {
        isAnnounced = isAnnounced1;
    }

    public static boolean isAnnounced() {
        return isAnnounced;
    }


    /**
     * Returns the same list object as getAudienceList. spenderId reads ranks from it and
     * AudienceUtils adds to it.
     */
    public static List<To> getContributeAudience() {
        return audienceList;
    }

    public static List<To> getRecentAudience() {
        return recentAudiences;
    }

    private static List<To> recentAudiences = new ArrayList<>();
    private static GuardListResult guardListResult;

    public static GuardListResult getGuardListResult() {
        return guardListResult;
    }

    public static void setGuardListResult(GuardListResult guardListResult1) {
        guardListResult = guardListResult1;

    }

    private static boolean isAnnounced;

    public static String getRoomNoticeText() {
        return roomNoticeText;
    }

    public static void setRoomNoticeText(String roomNoticeText) {
        LiveCommonData.roomNoticeText = roomNoticeText;
    }

    private static String roomNoticeText = "";

    public static long getServerTime() {
        return serverTime;
    }

    public static void setServerTime(long serverTime) {
        LiveCommonData.serverTime = serverTime;
    }

    private static long serverTime;
    private static int roomOrder = 0;

    public static void setIsFollowed(boolean newValue) {
        isFollowed = newValue;
    }

    public static boolean isFollowed() {
        return isFollowed;
    }

    public static void clearInfo() {
        // Resets most per-room fields to their empty or default values. Some state is kept across
        // rooms: recentRoomIds, roomIndex, stageStars, roomTicket, roomSession and the style
        // cache. Screen and room type return to 4:3 and STAR directly, without running
        // updateScreenWidth.
        bigrRoom = null;
        if (seatList != null) {
            seatList.clear();
        }
        roomExtraInfo = null;
        seatRequestId = 0;
        isRoomLocked = false;
        roomOption = 0;
        giftTrackList = null;
        lastGiftTrackId = 0;
        currentUserId = 0;
        streampic = "";
        isVisible = false;
        apiType = 0;
        roomStartTime = 0;
        starId = 0;
        anchorName = "";
        starLevel = 0;
        defaultPicUrl = "";
        defaultAppPicUrl = "";
        brokerId = 0;
        stageId = 0;
        pkStageId = 0;
        secondPkStageId = 0;
        seatLocked = false;
        isAudioOpen = false;
        isVideoOpen = false;
        isChatOpen = false;
        isGiftOpen = false;
        isHighlighted = false;
        isRecording = false;
        roomStarResult = null;
        audienceListResult = null;
        currentTo = null;
        isAnnounced = false;
        audienceList.clear();
        recentAudiences.clear();
        roomNoticeText = "";
        roomType = RoomType.STAR;
        screen = Screen.SCREEN_4_3;
        videoType = 0;
        pkId = 0;
        guardListResult = null;
        isAudioReady = false;
        isGuestMicOn = false;
        isSpeakerOn = false;
        isBeautyOn = false;
        isFlashOn = false;
        isMuteOn = false;
        isGuestMode = false;
        isFollowed = false;
        isVoiceChat = false;
        isPrivateRoom = false;
        roomName = "";
        roomCategory = "";
        roomTag = "";
        roomAppNotice = "";
        roomSubtitle = "";
        isRoomOpen = false;
        isAutoPlay = true;
        setRoomPriority(0);
        setStarOnlineState(false);
        setRoomShowingState(true);
        userLoveGroupResult = null;
        loveGroupTaskInfoResult = null;
        // Empties every star's score map, so scores never carry into the next room.
        clearUserScore();
        isTaskRunning = false;
        setRoomTitle("");
        setLastRequestTime(0);
        setIsGroupInfoShown(false);
        // Clears the timing fields and the reported flag, so reportSensors can send once more for
        // the next room.
        cleanSensorsData();
        linkedUserIds = null;
    }

    public static void updateLiveInfo(Intent intent) {
        // Clearing must come first. setLiveInfo adds the star to the audience lists, and clearing
        // afterwards would remove that entry and the new values.
        clearInfo();
        setLiveInfo(intent);
    }

    public static long getRoomStartTime() {
        return roomStartTime;
    }

    public static void startTimer() {
        roomStartTime = System.currentTimeMillis();
    }

    public static long getDuration() {
        // Measures from roomStartTime, which setLiveInfo and startTimer set. After clearInfo sets
        // it to 0, the result is the full wall-clock time in seconds.
        return TimeUtils.toSecondsRounded(System.currentTimeMillis() - roomStartTime);
    }

    public static boolean hasGroupName() {
        // True only when a result is loaded, it has group info, and the group name is not empty.
        return roomStarResult != null && roomStarResult.getData().getmGroupInfo() != null
                && !TextUtils.isEmpty(roomStarResult.getData().getmGroupInfo()
                .getGroup_name());
    }

    public static UserLoveGroupResult getUserLoveGroupResult() {
        return userLoveGroupResult;
    }

    public static void setUserLoveGroupResult(UserLoveGroupResult userLoveGroupResult1) {
        LiveCommonData.userLoveGroupResult = userLoveGroupResult1;
    }

    private static UserLoveGroupResult userLoveGroupResult;

    public static boolean hasAddGroup() {
        return userLoveGroupResult != null && userLoveGroupResult.getmData() != null;
    }

    public static LoveGroupTaskInfoResult getLoveGroupTaskInfoResult() {
        return loveGroupTaskInfoResult;
    }

    public static void setLoveGroupTaskInfoResult(LoveGroupTaskInfoResult loveGroupTaskInfoResult1) {
        LiveCommonData.loveGroupTaskInfoResult = loveGroupTaskInfoResult1;
    }

    private static LoveGroupTaskInfoResult loveGroupTaskInfoResult;

    public static boolean isShowGroupTipEntry() {
        // The tip entry needs the room's group, the user's membership data and the room showing;
        // isShowGroupEntry drops the last condition.
        return hasGroupName() && hasAddGroup() && isRoomShowing;
    }

    public static boolean isShowGroupEntry() {
        return hasGroupName() && hasAddGroup();
    }

    public static boolean isGroupInfoShown() {
        return isGroupInfoShown;
    }

    public static void setIsGroupInfoShown(boolean groupInfoShown) {
        isGroupInfoShown = groupInfoShown;
    }

    private static boolean isGroupInfoShown = false;

    public static void removeRoomNoticeId(String roomNoticeId) {
        // An empty id is ignored. Otherwise the id is removed from the current user's saved list,
        // and the list is written back only if it changed.
        if (TextUtils.isEmpty(roomNoticeId)) {
            return;
        }

        ArrayList<String> singleIds = getSingleIds();
        if (singleIds.contains(roomNoticeId)) {
            singleIds.remove(roomNoticeId);
            saveIds(UserUtils.getUserId(), singleIds);
        }
    }

    public static void saveRoomNoticeId(int roomNoticeId) {
        // Only a logged-in user with a positive id saves anything. An id already in the list is
        // not added twice, so duplicates cause no write.
        if (!UserUtils.isLoggedIn()) {
            return;
        }
        if (roomNoticeId <= 0) {
            return;
        }
        ArrayList<String> singleIds = getSingleIds();

        if (!singleIds.contains("" + roomNoticeId)) {
            singleIds.add("" + roomNoticeId);
            saveIds(UserUtils.getUserId(), singleIds);
        }
    }

    private static void saveIds(long userId, ArrayList<String> singleIds) {
        // Ids are saved under "room_notice_ids" followed by the user id, so each account keeps its
        // own list. An empty list writes "" to clear the entry.
        if (singleIds == null) {
            return;
        }
        if (singleIds.isEmpty()) {
            // commit writes synchronously, so the next getSingleIds read sees the change.
            Preferences.getEditor().putString("room_notice_ids" + userId, "").commit();
            return;
        }
        StringBuilder builder = new StringBuilder();
        for (String singleId : singleIds) {
            builder.append(singleId + ",");
        }
        // Each id was followed by a comma, which the substring removes. For example, ids "12" and
        // "34" are stored as "12,34", and a single "5" as "5".
        if (builder.length() > 1) {
            Preferences.getEditor().putString("room_notice_ids" + userId, builder.toString()
                    .substring(0, builder.length() - 1)).commit();
        }
    }

    public static String getSingleRoomNoticeIds() {
        if (!UserUtils.isLoggedIn()) {
            return "";
        }
        String key = "room_notice_ids" + UserUtils.getUserId();
        return Preferences.getString(key, "");
    }

    private static ArrayList<String> getSingleIds() {
        // Splits the saved string on commas and skips empty pieces. For example, "12,,34" gives
        // ["12","34"], and no saved value gives an empty list.
        ArrayList<String> singleIds = new ArrayList<>();
        String singleNoticeIds = Preferences.getString("room_notice_ids" + UserUtils.getUserId(), "");
        if (!TextUtils.isEmpty(singleNoticeIds)) {
            String[] ids = singleNoticeIds.split(",");
            if (ids != null && ids.length > 0) {
                for (int i = 0; i < ids.length; i++) {
                    if (!TextUtils.isEmpty(ids[i])) {
                        singleIds.add(ids[i]);
                    }
                }
            }
        }
        return singleIds;
    }

    public static void setIsTastRunning(boolean isTaskRunning) {
        LiveCommonData.isTaskRunning = isTaskRunning;
    }

    public static boolean isTaskRunning() {
        return isTaskRunning;
    }

    public static long getBrokerId() {
        return brokerId;
    }

    public static void setAudioReady(boolean audioReady) {
        isAudioReady = audioReady;
    }

    public static boolean isAudioReady() {
        return isAudioReady;
    }

    public static void setGuestMicOn(boolean guestMicOn) {
        isGuestMicOn = guestMicOn;
    }

    public static boolean isGuestMicOn() {
        return isGuestMicOn;
    }

    public static void setIsSpeakerOn(boolean speakerOn) {
        isSpeakerOn = speakerOn;
    }

    public static boolean isSpeakerOn() {
        return isSpeakerOn;
    }

    public static boolean isBeautyOn() {
        return isBeautyOn;
    }

    public static void setIsBeautyOn(boolean isBeautyOn) {
        LiveCommonData.isBeautyOn = isBeautyOn;
    }

    public static boolean isFlashOn() {
        return isFlashOn;
    }

    public static void setIsFlashOn(boolean isFlashOn) {
        LiveCommonData.isFlashOn = isFlashOn;
    }

    public static boolean isMuteOn() {
        return isMuteOn;
    }

    public static void setIsMuteOn(boolean isMuteOn) {
        LiveCommonData.isMuteOn = isMuteOn;
    }

    public static void setGuestMode(boolean guestMode) {
        isGuestMode = guestMode;
    }

    public static boolean isGuestMode() {
        return isGuestMode;
    }

    public static void setSessionId(long sessionId1) {
        sessionId = sessionId1;
    }

    public static long getSessionId() {
        return sessionId;
    }

    private static long sessionId;

    // 直播服务器性能指标
    private static void cleanSensorsData() {
        // Timing fields for the first-load report; clearInfo calls this so each room reports
        // afresh.
        sensorsStartMs = 0;
        sensorsZegoMs = 0;
        sensorsIjMs = 0;
        sensorsLoadMs = 0;
        sensorsBufferMs = 0;
        sensorsEndMs = 0;
        sensorsReported = false;
    }

    public static void reportSensors() {
        // Sends the first-load timings only once until cleanSensorsData resets the flag. The
        // player label depends on UserUtils.showLoginPrompt; when that flag is set, the two
        // per-player stamps are replaced by the start stamp.
        if (!sensorsReported) {
            sensorsReported = true;
            SensorsUtils.getInstance().trackFirstLoadTime(
                    UserUtils.showLoginPrompt ? "ijplayer" : "zego",
                    sensorsStartMs,
                    UserUtils.showLoginPrompt ? sensorsStartMs : sensorsZegoMs,
                    UserUtils.showLoginPrompt ? sensorsStartMs : sensorsIjMs,
                    sensorsBufferMs,
                    sensorsLoadMs
            );
        }
    }

    public static void reportSensorsImpl() {
        // Reports stalling from the start and end stamps; unlike reportSensors it has no once-only
        // guard.
        SensorsUtils.getInstance().trackVideoStuck(sensorsStartMs, sensorsEndMs);
    }

    /**
     * Public timing stamps, written directly by playback code and read by the two report methods
     * above.
     */
    public static long sensorsStartMs = 0;
    public static long sensorsZegoMs = 0;
    public static long sensorsIjMs = 0;
    public static long sensorsLoadMs = 0;
    public static long sensorsBufferMs = 0;
    public static long sensorsEndMs = 0;
    public static boolean sensorsReported = false;


    public static String getCurStereamUrl(long currentUserId, int videotype) {
        return getCurStereamUrl(String.valueOf(currentUserId), videotype);
    }

    public static String getCurStereamUrl(String stream, int videotype) {
        // Takes the first configured prefix whose video type matches and appends the stream id.
        // Type 1 adds "_a" when UserUtils.showLoginPrompt is set. When no prefix matches, the
        // built-in table in getStereamUrl is used instead.
        String streamurlnow = "";
        boolean flag = false;
        for (PullStreamUrlFlint.ItemBeans itemBeans : PropertiesUtils.getPullStreamPrefixList()) {
            if (itemBeans.getV_type() != videotype)
                continue;
            flag = true;
            if (videotype == 1) {
                if (UserUtils.showLoginPrompt) {
                    streamurlnow = itemBeans.getValue() + stream + "_a";
                } else {
                    streamurlnow = itemBeans.getValue() + stream;
                }
            } else {
                streamurlnow = itemBeans.getValue() + stream;
            }
            break;
        }
        // flag means a matching prefix was found. The found URL is returned even if the prefix
        // value made it empty.
        if (flag) {
            LogUtils.debug("play_live", "Flint拼接流地址 vtype = " + videotype + "," + "getCurStereamUrl:" + (TextUtils
                    .isEmpty(streamurlnow) ? "null" : streamurlnow));
            return streamurlnow;
        }
        return getStereamUrl(stream, videotype);
    }

    public static String getStereamUrl(String stream, int videotype) {
        // Built-in prefixes cover video types 1, 8 and 5 only; any other type gives "". Type 1
        // follows the same "_a" rule as getCurStereamUrl.
        String streamurlnow = "";
        int defaultV_type = 1;
        if (videotype == defaultV_type) {
            if (UserUtils.showLoginPrompt) {
                streamurlnow = "rtmp://pull-a.video.example/live/" + stream + "_a";
            } else {
                streamurlnow = "rtmp://pull-a.video.example/live/" + stream;
            }
        } else if (videotype == 8) {
            streamurlnow = "rtmp://pull-b.video.example/live/" + stream;
        } else if (videotype == 5) {
            streamurlnow = "rtmp://pull-c.video.example/liveNew/" + stream;
        }
        LogUtils.debug("play_live", "手动拼接流地址 vtype = " + videotype + "," + "getCurStereamUrl:" + (TextUtils
                .isEmpty(streamurlnow) ? "null" : streamurlnow));
        return streamurlnow;
    }

    public static void setAudioSeatList(List<Message.AudioRoomSeatInfo> audioSeatList) {
        LiveCommonData.audioSeatList = audioSeatList;
    }

    public static List<Message.AudioRoomSeatInfo> getAudioSeatList() {
        return audioSeatList;
    }

    private static List<Message.AudioRoomSeatInfo> audioSeatList;

    public static boolean isAlreadyLinkMic() {
        // && binds tighter than ||. The user is linked when the linked-id list contains them, or
        // when they are the room's currentUserId, even if the list is null.
        return linkedUserIds != null && linkedUserIds.contains(UserUtils.getUserId()) || UserUtils.getUserId() ==
                getCurrentUserId();
    }

    public static boolean isLinked(long userId) {
        // Same test as isAlreadyLinkMic for any user id: the room's currentUserId always counts as
        // linked.
        return linkedUserIds != null && linkedUserIds.contains(userId) || userId == getCurrentUserId();
    }

    public static boolean hasSeat() {
        // True only when a seat entry holds the current user and that user is host; a null list or
        // null entries are skipped.
        List<Message.AudioRoomSeatInfo> audioSeatList = getAudioSeatList();
        if (audioSeatList != null) {
            for (Message.AudioRoomSeatInfo audioRoomSeatInfo : audioSeatList) {
                if (audioRoomSeatInfo != null && audioRoomSeatInfo.getUser() != null && audioRoomSeatInfo.getUser()
                        .getUser_id() == UserUtils.getUserId() && audioRoomSeatInfo.getUser().isHost()) {
                    return true;
                }
            }
        }
        return false;
    }

    public static boolean showHasSeatImage() {
        // Applies the same test as hasSeat.
        List<Message.AudioRoomSeatInfo> audioSeatList = getAudioSeatList();
        if (audioSeatList != null) {
            for (Message.AudioRoomSeatInfo audioRoomSeatInfo : audioSeatList) {
                if (audioRoomSeatInfo != null && audioRoomSeatInfo.getUser() != null && audioRoomSeatInfo.getUser()
                        .getUser_id() == UserUtils.getUserId() && audioRoomSeatInfo.getUser().isHost()) {
                    return true;
                }
            }
        }
        return false;
    }

    public static void setLinkedUserIds(List<Long> linkedUserIds) {
        LiveCommonData.linkedUserIds = linkedUserIds;
    }

    private static List<Long> linkedUserIds;

    public static boolean isAutoPlay() {
        return autoPlayEnabled;
    }

    public static void setAutoPlay(boolean autoPlay) {
        LiveCommonData.autoPlayEnabled = autoPlay;
    }

    public static boolean isAutoPlay = true;
    private static boolean autoPlayEnabled = true;

    public static long getSeatRequestId() {
        return seatRequestId;
    }

    public static void setSeatRequestId(long seatRequestId) {
        LiveCommonData.seatRequestId = seatRequestId;
    }

    private static long seatRequestId;

    /**
     * 判断当前用户是否为主播且正在录制
     */
    public static boolean isRtp() {

        // Both parts must hold: the current user is the room's star, and recording is on.
        return starId == UserUtils.getUserId() && isRecording();
    }

    /** When true, playing the Zego room already joined logs in to it again. */
    private static boolean forceRelogin;

    public static boolean isForceRelogin() {
        return forceRelogin;
    }

    /** True while the room plays a connect-mic stream, whose Zego room id comes from its URL. */
    private static boolean connectMicLive;

    public static boolean isConnectMicLive() {
        return connectMicLive;
    }

    /**
     * 舞台ID
     */
    public static String getToStageId(long starId) {
        // Joins the id with "_stage". For example, star 1234 gives "1234_stage".
        return starId + "_stage";
    }

    /**
     * pkstageId
     */
    public static String getToPkStageId(long pkId) {
        // Joins the id with "_pk". For example, pk 56 gives "56_pk".
        return pkId + "_pk";
    }

    public static boolean hasGiftByTrackId(long trackId) {
        // Scans the gift-track list for the id; a null or empty list skips the scan.
        boolean hasGift = false;
        if (!CheckUtils.isCollectionEmpty(giftTrackList)) {
            for (GiftTrackInterface giftTrackInterface : giftTrackList) {
                if (trackId == giftTrackInterface.getGiftTrackId()) {
                    hasGift = true;
                    break;
                }
            }
        }
        // The star's own id always counts as a gift track, even with no list loaded.
        if (trackId == LiveCommonData.getStarId()) {
            hasGift = true;
        }
        return hasGift;
    }

    public static void setGiftTrackList(List<GiftTrackInterface> giftTrackList) {
        // Stores the caller's list itself, so later changes by the caller show here. setGiftTracks
        // stores a copy instead.
        LiveCommonData.giftTrackList = giftTrackList;
    }

    public static List<GiftTrackInterface> getGiftTrackList() {
        return giftTrackList;
    }

    private static List<GiftTrackInterface> giftTrackList = null;

    public static void setLastGiftTrackId(long lastGiftTrackId) {
        LiveCommonData.lastGiftTrackId = lastGiftTrackId;
    }

    public static long getLastGiftTrackId() {
        return lastGiftTrackId;
    }

    private static long lastGiftTrackId = 0;

    public static boolean hasClickOnLockedRoom() {
        // Any option other than unsetRoomOption (-1) counts, including 0, the value clearInfo
        // sets.
        return getRoomOption() != unsetRoomOption;
    }

    /**
     * 房间模式
     */
    public static int getRoomOrder() {
        return roomOrder;
    }

    public static void setRoomOrder(int roomOrder) {
        LiveCommonData.roomOrder = roomOrder;
    }

    /** The names below are the ones the room screens call; each reads or writes the state above. */
    public static int unsetRoomId = -1;
    public static int multiplayerRoomType = 3;
    public static int pkRoomType = 4;

    public static int getRoomMode() {
        return roomOption;
    }

    public static boolean isPrivateRoomFlag() {
        return isPrivateRoom;
    }

    public static boolean getIsPrivateRoomFlag() {
        return isPrivateRoom;
    }

    private static boolean isStarLiving;

    /** True while the current user's own broadcast is live (set by the anchor's live manager). */
    public static boolean isOwnerStreaming() {
        return isStarLiving;
    }

    public static void setStarLiving(boolean starLiving) {
        isStarLiving = starLiving;
    }



    public static long getHostId() {
        return starId;
    }



    /** True when the current user sits in one of the room's seats. */
    public static boolean isOnSeat() {
        // Checks the bigR seats first, then the audio-room seats. Null entries in either list are
        // skipped, and a null audio list is treated as empty.
        for (BigrRoomItemResult.PosBean pos : seatList) {
            if (pos != null && pos.getUid() == UserUtils.getUserId()) {
                return true;
            }
        }
        if (audioSeatList != null) {
            for (Message.AudioRoomSeatInfo seat : audioSeatList) {
                if (seat != null && seat.getUser() != null && seat.getUser().getUser_id() == UserUtils.getUserId()) {
                    return true;
                }
            }
        }
        return false;
    }

    public static long getStarFollowersCount() {
        return fansCount;
    }

    public static long getStarFollowsCount() {
        return fansCount;
    }

    public static void setGiftTracks(List<? extends GiftTrackInterface> giftTracks) {
        // Copies into a new ArrayList, so later changes to the caller's list do not reach this
        // one; null clears the field.
        giftTrackList = giftTracks == null ? null : new ArrayList<GiftTrackInterface>(giftTracks);
    }



    public static boolean isVoice() {
        return isVoiceOnly;
    }

    public static void setVoice(boolean voice) {
        isVoiceOnly = voice;
    }

    public static void setVoiceOnly(boolean voiceOnly) {
        isVoiceOnly = voiceOnly;
    }

    public static void setRoomLocked(boolean locked) {
        isRoomLocked = locked;
    }

    public static void setRoomOpen(boolean open) {
        isRoomOpen = open;
    }

    public static List<To> getRecentAudiences() {
        return recentAudiences;
    }

    public static List<To> getAudienceList() {
        return audienceList;
    }





    public static boolean getIsVisible() {
        return isVisible;
    }

    /** True once the room was opened from a list position (roomIndex set), -1 meaning none. */
    public static boolean isIndexValid() {
        return roomIndex >= 0;
    }

    public static int EXTENSION_TYPE_NORMAL = 1;
    public static int EXTENSION_TYPE_BIGR = 2;
    public static int EXTENSION_TYPE_MULTIPLE = 3;
    public static int EXTENSION_TYPE_PK = 4;






    public static GuardListResult getGuardList() {
        return guardListResult;
    }

    public static void setChatOpen(boolean chatOpen) {
        isChatOpen = chatOpen;
    }

    public static void setGiftOpen(boolean giftOpen) {
        isGiftOpen = giftOpen;
    }

    public static void setRecording(boolean recording) {
        isRecording = recording;
    }

    public static void setGiftEffectOn(boolean giftEffectOn) {
        isGiftEffectOn = giftEffectOn;
    }


    public static boolean isStreaming() {
        return isStarLiving;
    }



    private static boolean isCallPageActive;

    /** Set while the one-to-one call screen is open. */
    public static void setCallPageActive(boolean active) {
        isCallPageActive = active;
    }

    public static boolean isCallPageActive() {
        return isCallPageActive;
    }


    public static long getFollowerCount() {
        return fansCount;
    }

    /** The star is live now (the room shows a stream). */
    public static boolean isLiving() {
        return isVisible;
    }


    private static boolean privateChat;

    /** Whether room messages go to the chat target alone (a whisper) rather than to the room. */
    public static boolean isPrivateChat() {
        return privateChat;
    }

    /** The audience member messages are addressed to. */
    public static To getChatTarget() {
        return currentTo;
    }


    /** The current user is this room's star. */
    public static boolean isAnchor() {
        return starId == UserUtils.getUserId();
    }

    private static boolean isImChatShowing;

    /** Set once an IM chat screen has shown its views. */
    public static void setImChatShowing(boolean showing) {
        isImChatShowing = showing;
    }

    public static boolean isImChatShowing() {
        return isImChatShowing;
    }

    /** The current user is shut up in this room (set from room messages). */
    private static boolean isShutUp;

    public static boolean isShutUp() {
        return isShutUp;
    }

    public static void setShutUp(boolean shutUp) {
        isShutUp = shutUp;
    }

    /** A first message to the group is waiting to be answered by the server. */
    private static boolean groupFirstTalkPending;

    public static boolean isGroupFirstTalkPending() {
        return groupFirstTalkPending;
    }

    public static void setGroupFirstTalkPending(boolean pending) {
        groupFirstTalkPending = pending;
    }

    /** The WeChat order being paid: its amount and prepay id, null when none is open. */
    private static String wechatPayAmount;
    private static String wechatPrepayId;

    public static String getWechatPayAmount() {
        return wechatPayAmount;
    }

    public static void setWechatPayAmount(String amount) {
        wechatPayAmount = amount;
    }

    public static String getWechatPrepayId() {
        return wechatPrepayId;
    }

    public static void setWechatPrepayId(String prepayId) {
        wechatPrepayId = prepayId;
    }

    public static final int LANDSCAPE_ROOM_TYPE = 1;
    public static final int MOBILE_ROOM_TYPE = 2;
    public static final int AUDIO_ROOM_MODE = 3;

    /** The bigR room's four seats, pos0 to pos3 (see setBigrRoom). */
    public static List<BigrRoomItemResult.PosBean> getBigrPosList() {
        return seatList;
    }





    /** The room's fan-group name shown in the group level span; "" when the room has none. */
    public static String getGroupLabel() {
        return hasGroupName() ? roomStarResult.getData().getmGroupInfo().getGroup_name() : "";
    }

    /** Ids of the room's top contributors (the contribution list, first place first); 0 when fewer. */
    public static long getFirstSpenderId() {
        return spenderId(0);
    }

    public static long getSecondSpenderId() {
        return spenderId(1);
    }

    public static long getThirdSpenderId() {
        return spenderId(2);
    }

    private static long spenderId(int place) {
        // Returns 0 when the list is shorter than the rank or the entry is null. For example, with
        // two contributors, getThirdSpenderId gives 0.
        if (audienceList == null || audienceList.size() <= place || audienceList.get(place) == null) {
            return 0;
        }
        return audienceList.get(place).getId();
    }


    public static boolean isDarkStyleRoom() {
        // BLACK and NIGHT count as dark. Each call may read the style twice, but the cache in
        // getRoomStyleType avoids a second Preferences read.
        return getRoomStyleType() == RoomStyleType.BLACK || getRoomStyleType() == RoomStyleType.NIGHT;
    }

    /** The sign-in gift is waiting to be shown in this room. */
    private static boolean needSignGift;

    public static boolean needShowSign() {
        return needSignGift;
    }

    public static void setNeedSignGift(boolean need) {
        needSignGift = need;
    }

    /** The current room's data as the server sent it; null before it is loaded. */
    private static RoomStarResult.Room loadedRoom() {
        return roomStarResult != null && roomStarResult.getData() != null ? roomStarResult.getData().getRoom() : null;
    }

    /** An audio room whose voice type is 1, the KTV room (as the audio-room settings screen reads it). */
    public static boolean isKtvRoom() {
        return isAudioRoom() && loadedRoom() != null && loadedRoom().getVoice_type() == 1;
    }

    /** The video fills the screen (see updateScreenWidth). */
    public static boolean isFullScreenMode() {
        return screen == Screen.SCREEN_FULL;
    }

    /** A room of the normal extension type (no bigR, multi-player or PK extension). */
    public static boolean isNormalMode() {
        return roomOption == EXTENSION_TYPE_NORMAL;
    }

    /** A landscape room, where the star streams a game. */
    public static boolean isGameLive() {
        return roomOption == landscapeRoomType;
    }

    /** A star room, broadcast from a PC rather than from a phone. */
    public static boolean isPcLive() {
        return isStar();
    }

    /** The room limits its gift red packets to its followers ("room_limit" set on the room). */
    public static boolean isGrabFollowLimited() {
        // Requires a loaded room; with no server result yet the room counts as unlimited.
        return loadedRoom() != null && loadedRoom().isRoomLimit();
    }

    /** The room limits its gift red packets to users who favour it: the same room limit. */
    public static boolean isGrabFavoriteLimited() {
        return isGrabFollowLimited();
    }
}
