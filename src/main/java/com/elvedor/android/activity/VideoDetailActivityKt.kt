/*
 * Intent extra keys for the start position, user id and video data that VideoDetailActivity reads.
 */
package com.elvedor.android.activity

const val videoPositionExtra = "EXTRA_VIDEO_POSITION"
const val videoUserIdExtra = "EXTRA_VIDEO_USER_ID"
const val videoDataExtra = "EXTRA_VIDEO_DATA"
