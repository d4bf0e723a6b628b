/*
 * Declares string constants used as keys for room and star values. Each value is its constant's
 * name in lowercase, so a key can be read straight from its name.
 */
package com.welnotix.android.framework.modules.live;

/**
 * The class is final and holds only static constants. Because these strings act as keys, two
 * constants with the same value would collide; the values here are all distinct.
 */
public final class StarRoomKey {
    public final static String SHOW_SEND_GIFT = "show_send_gift";
    public final static String SHOW_FREE_GIFT = "show_free_gift";
    public final static String SHOW_RED_PACKET = "show_red_packet";
    public final static String SHOW_WITH_NEW = "show_with_new";
    public final static String BROADCAST_ROLE = "broadcast_role";
    public final static String ROOM_EXTRA_INFO = "room_extra_info";
    public final static String ROOM_ID = "room_id";
    public final static String FROM_ROOM_ID_KEY = "from_room_id_key";

    /**
     * The value must stay different from every other key in this class.
     */
    public final static String PUBLIC_PARAM_KEY = "public_param_key";

    public final static String STAR_ID = "star_id";
    public final static String STAR_LEVEL = "star_level";
    public final static String IS_LIVE = "is_live";
    public final static String STAR_NICK_NAME = "star_nick_name";
    public final static String IS_VIEW_STAR_ZONE = "is_view_star_zone";
    public final static String IS_HIDE_LIVE_DOOR = "is_hide_live_door";
    public final static String VISITOR_COUNT_KEY = "visitor_count_key";
    public final static String STAR_PIC = "star_pic";
    public final static String ROOM_COVER = "room_cover";
    public final static String STAR_LOCATION = "star_location";
    public final static String IS_FROM_NOTIFICATION = "is_from_notification";//是否来自通知栏
    public final static String CLOSE_FROM_NOTIFY = "close_from_notify";
    public final static String STAR_FOLLOWERS_COUNT = "star_followers_count";//明星关注数
    public final static String ROOM_TYPE = "room_type";//房间类型
    public final static String EXTENSION_TYPE = "extension_type";
    public final static String ROOM_NAME = "room_name";//房间名
    public final static String VIDEO_TYPE = "video_type";//视频类型

    public final static String NEAR_ENTRY = "near_entry";

    public final static String NEW_USER = "new_user";
    public final static String PRE_ROOM_ID = "pre_room_id";//前一个显示房间id

    public static final String SHOW_SIGN_GIFT = "show_sign_gift";

    public final static String SHOW_SIGN_GIFT_DOUBLE_ICON = "show_sign_gift_double_icon";

    public final static String SHOW_CHAT_INPUT = "show_chat_input";

}
