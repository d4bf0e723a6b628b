/*
 * Shared request codes, intent extra keys and sizing values for the IM screen. requestCodeAux is
 * 201, one above requestCodeBack.
 */
package com.welnotix.android.activity.im

import com.welnotix.android.framework.utils.DisplayUtils

val requestCodeIm = 100

val requestCodeBack = 200

val requestCodeAux = requestCodeBack + 1

var imScreenKey = "Intent_imScreen"

val showBackKey = "Intent_showback"

val defaultInset = 0

val iconMarginPx = DisplayUtils.autoSizeInt(18)

/**
 * Two thirds of the screen height, truncated to whole pixels.
 */
val panelHeight: Int = (DisplayUtils.getScreenHeight() * 0.66).toInt()
