package com.elvedor.android.bean

/**
 * index restarts at 0 in each group, so it is not unique.
 */
enum class PPFRIENDTYPE(var title: String,var index: Int) {
    FIND("发现",0),
    CROSS("聊过",1),
    /** The peipei home's nearby tab; it asks for the same list as SAME_CITY. */
    SAME_CITY_PP("附近",2),
    HIGH("优质",2),
    NEW_PEOPLE("新人",3),

    RECOMMEND("推荐",0),
    NEW_PICK_STAR("新人",1),
    SAME_CITY("附近",2),
    CHATED("聊过的人",3),

   MESSAGE_INTIMACY("intimacy",0),
    MESSAGE_FRIENDS("friends",1),
    MESSAGE_ATTENTION("follows",2),
    MESSAGE_FANS("fans",3)
}
