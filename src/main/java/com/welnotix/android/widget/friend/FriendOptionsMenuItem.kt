package com.welnotix.android.widget.friend

/**
 * The actions of the conversation menu, in the order the menu lists may use them.
 */
enum class FriendOptionsMenuItem {
    ENTRY_ZONE,
    OPEN_STAR_LIVE_MESSAGE,
    SHIELD_STAR_LIVE_MESSAGE,
    ADD_FRIENDSHIP,
    FAV_STAR,
    ADD_TO_BLACK_LIST,
    REMOVE_FRIENDSHIP,
    CLEAR_MESSAGE
}
