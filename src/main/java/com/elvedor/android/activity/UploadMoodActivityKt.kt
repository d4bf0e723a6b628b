package com.elvedor.android.activity

/**
 * Top-level key strings MOOD_TYPE and PUBLISH_TYPE shared within this package.
 */
const val moodType = "MOOD_TYPE"
const val publishType = "PUBLISH_TYPE"
