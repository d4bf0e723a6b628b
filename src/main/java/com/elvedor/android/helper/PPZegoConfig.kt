/*
 * Holds fixed numbers for video layout, bitrate, default capture format and audio, plus one error
 * code mask, all as compile-time constants.
 */
package com.elvedor.android.helper

object PPZegoConfig {

    /**
     * Evaluates to 1122, and WIDTH_MEDIUM to 1080.
     */
    const val WIDTH_SMALL = 374 * 3
    const val WIDTH_MEDIUM = 360 * 3

    const val HEIGHT_SMALL = 315
    const val HEIGHT_SMALL_ALT = 270
    const val HEIGHT_MEDIUM = 300
    const val HEIGHT_LARGE = 360

    const val BITRATE_LOW_KBPS = 400_000
    const val BITRATE_HIGH_KBPS = 1_500_000

    const val DEFAULT_VIDEO_WIDTH = 1280
    const val DEFAULT_VIDEO_HEIGHT = 720
    const val DEFAULT_FRAME_RATE = 15
    const val DEFAULT_CHANNEL_COUNT = 2
    const val DEFAULT_SAMPLE_RATE = 48000

    const val ZEGO_ERROR_CODE_MASK = -2016478720
}
