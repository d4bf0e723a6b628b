/*
 * Defines the intent extra keys shared by the profile screen and its callers, plus a zodiac sign
 * name table keyed by index 0 to 12.
 */
@file:JvmName("PersonInfoActivityKt")

package com.elvedor.android.activity

const val EXTRA_POSITION = "POSITION"
const val EXTRA_LIST_TOP_IS_AD = "LIST_TOP_IS_AD"
const val EXTRA_USER_ID="EXTRA_USER_ID"
const val EXTRA_USER_FROM="EXTRA_USER_FROM"
// Zodiac sign names by index; 0 means not disclosed
private val zodiacNames = mapOf(
        0 to "保密",
        1 to "白羊座",
        2 to "金牛座",
        3 to "双子座",
        4 to "巨蟹座",
        5 to "狮子座",
        6 to "处女座",
        7 to "天秤座",
        8 to "天蝎座",
        9 to "射手座",
        10 to "摩羯座",
        11 to "水瓶座",
        12 to "双鱼座"
)

/**
 * This returns the shared map itself, and a lookup with an index outside 0 to 12 yields null.
 */
fun  getZodiacNames()=zodiacNames
