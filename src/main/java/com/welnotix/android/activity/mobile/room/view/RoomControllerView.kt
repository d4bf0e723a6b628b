package com.welnotix.android.activity.mobile.room.view

import com.welnotix.android.activity.mobile.room.cornerRadius
import com.welnotix.android.framework.utils.DisplayUtils

const val checkShowFirstChargeDlgKey = "checkShowFirstChargeDlg"

var topOffset: Int = DisplayUtils.autoSizeInt(74) + cornerRadius

var marginSmall: Int = DisplayUtils.autoSizeInt(10)
var panelWidth: Int = DisplayUtils.autoSizeInt(110)
var paddingSmall: Int = DisplayUtils.autoSizeInt(8)
var paddingInner: Int = DisplayUtils.autoSizeInt(8)
var bottomOffset: Int = DisplayUtils.autoSizeInt(100) + cornerRadius

var mode: Int = 1

/** Index of the hybrid web container among the room controller layout's children (MobileHybridManager). */
var webIndex: Int = -1
