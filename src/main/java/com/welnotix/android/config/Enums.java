package com.welnotix.android.config;

import java.util.HashMap;
import java.util.Map;

/**
 * Enumerations shared by the screens: rank lists, family lists and details, search kinds and the
 * reasons a user can be reported for.
 */
public final class Enums {

    private Enums() {
    }

    /** The rank lists by the sort number of the rank screen (values()[sort]). */
    public enum StarRankType {
        RANK_STAR_TOP,
        RANK_WEALTH_TOP,
        RANK_LOVE_GROUP,
        RANK_FEATHER_TOP,
        RANK_SONG_ORDER,
        /** Sort 5 has no list of this kind. */
        RANK_SORT_5,
        RANK_FAMILY_TOP;

        /** The cache key prefix of this rank's lists. */
        public String getKey() {
            return name();
        }
    }

    /** The family list tabs (values()[ordinal]); the value is the list's sort sent to the server. */
    public enum FamilyListType {
        HOT(0), NEW(1), MEMBER_COUNT(2);

        private final int value;

        FamilyListType(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }

    public enum FamilyDetailsListType {
        FAMILY_MEMBER, FAMILY_STAR, FAMILY_TOPIC
    }

    /** Search by key word, or by room number. */
    public enum SearchType {
        KEY_TYPE, ROOM_TYPE
    }

    /** Why a user is reported: the text shown and the code sent. */
    public enum AccuseType {
        PORN(1, "色情低俗"),
        POLITICS(2, "政治敏感"),
        ADVERTISING(3, "广告骚扰"),
        ABUSE(4, "人身攻击"),
        FRAUD(5, "诈骗"),
        OTHER(6, "其他");

        private final int code;
        private final String title;

        AccuseType(int code, String title) {
            this.code = code;
            this.title = title;
        }

        public int getCode() {
            return code;
        }

        public String getTitle() {
            return title;
        }
    }

    /**
     * The egg (slot) game's win texts: the cost of the smash and the reward names by the reward key
     * the win message carries. The client holds no reward table of its own, so a key stays unnamed
     * and the callers drop a win they cannot name.
     */
    public static final class HammerType {
        private static final Map<String, String> REWARD_NAMES = new HashMap<>();

        private HammerType() {
        }

        /** "" for no cost, else the cost in lemons. */
        public static String getCostName(long cost) {
            return cost > 0 ? cost + "柠檬" : "";
        }

        public static String getCostText(long cost) {
            return getCostName(cost);
        }

        public static Map<String, String> getRewardNames() {
            return REWARD_NAMES;
        }

        public static Map<String, String> getRewardTextMap() {
            return REWARD_NAMES;
        }
    }

    /** The shoot (football) game's win texts: the cost of the shot and the gift won, named by the server. */
    public static final class ShootGame {
        private ShootGame() {
        }

        /** "" for no cost, else the cost in lemons. */
        public static String getCostName(long cost) {
            return cost > 0 ? cost + "柠檬" : "";
        }

        public static String getCostText(long cost) {
            return getCostName(cost);
        }

        /** The gift name as sent; "" for none. */
        public static String getGiftDisplayName(String giftName) {
            return giftName == null ? "" : giftName;
        }

        public static String getGiftText(String giftName) {
            return getGiftDisplayName(giftName);
        }
    }
}
