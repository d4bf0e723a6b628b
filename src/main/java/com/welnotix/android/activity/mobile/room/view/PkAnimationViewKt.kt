/*
 * Shared length in milliseconds of each PkAnimationView animation and of its hide delay.
 */
package com.welnotix.android.activity.mobile.room.view

val animationDuration: Long = 500
