/*
 * Page event carrying the ing flag and an integer code that defaults to 0.
 */
package com.welnotix.android.activity.im.vm

import io.rong.imkit.event.uievent.PageEvent

data class InputProgressPageEvent(val ing: Boolean, val code: Int = 0) : PageEvent
