package com.welnotix.android.activity.mobile.room.view

import com.welnotix.android.activity.mobile.room.getCornerRadius
import com.welnotix.android.framework.utils.DisplayUtils

const val checkShowFirstChargeDlgKey = "checkShowFirstChargeDlg"

var topOffset: Int = DisplayUtils.autoSizeInt(74) + getCornerRadius()

var marginSmall: Int = DisplayUtils.autoSizeInt(10)
var panelWidth: Int = DisplayUtils.autoSizeInt(110)
var paddingSmall: Int = DisplayUtils.autoSizeInt(8)
var paddingInner: Int = DisplayUtils.autoSizeInt(8)
var bottomOffset: Int = DisplayUtils.autoSizeInt(100) + getCornerRadius()

var mode: Int = 1
