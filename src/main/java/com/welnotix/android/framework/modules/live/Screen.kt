/*
 * Each screen mode holds a height-to-width ratio, e.g. SCREEN_16_9 is 0.5625. SCREEN_PK copies
 * LiveCommonData's scale once, when the enum initializes; LiveCommonData's screen is still unset
 * then (each class's initializer waits on the other), so it takes 1.0.
 */
package com.welnotix.android.framework.modules.live

enum class Screen(private val scale: Double) {

    SCREEN_DEFAULT(1.0),
    SCREEN_16_9(9.0 / 16.0),

    //1.33宽高比，视频宽高比1.33对应的高宽比
    SCREEN_4_3(3.0 / 4.0),
    SCREEN_FULL(1.0),
    SCREEN_PK(LiveCommonData.getScreen()?.scale ?: 1.0);

    fun getScale(): Double {
        return this.scale
    }
}
