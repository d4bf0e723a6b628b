package com.welnotix.android.activity.mobile.room.view

import com.welnotix.android.framework.modules.live.singleRoomMode

/**
 * The default is read from singleRoomMode each time a PageBuilder is built.
 */
class PageBuilder(
    // 此变量标识需要显示的活动
    var showActivityType: Int = singleRoomMode,
)
