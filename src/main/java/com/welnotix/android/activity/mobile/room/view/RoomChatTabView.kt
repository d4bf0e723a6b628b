package com.welnotix.android.activity.mobile.room.view

import android.content.Context
import android.util.AttributeSet
import android.widget.HorizontalScrollView

/**
 * The scrolling strip of chat tags above the room's chat feed (layout_room_feed_message).
 */
class RoomChatTabView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : HorizontalScrollView(context, attrs, defStyleAttr) {
    init {
        isHorizontalScrollBarEnabled = false
    }
}
