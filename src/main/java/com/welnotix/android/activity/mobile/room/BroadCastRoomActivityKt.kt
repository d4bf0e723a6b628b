/*
 * Defines one shared corner radius: DisplayUtils.autoSizeInt(25) on KitKat and newer, otherwise 0.
 */
package com.welnotix.android.activity.mobile.room

import android.os.Build

import com.welnotix.android.framework.utils.DisplayUtils

val cornerRadius = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) DisplayUtils.autoSizeInt(25) else 0
