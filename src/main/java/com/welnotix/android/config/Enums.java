package com.welnotix.android.config;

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
}
