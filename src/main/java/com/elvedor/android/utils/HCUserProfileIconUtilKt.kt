/*
 * Adds Double and String extensions that Java sees as static methods of HCUserProfileIconUtilKt.
 */
@file:JvmName("HCUserProfileIconUtilKt")

package com.elvedor.android.utils

import android.text.TextUtils

fun Double.formatDistanceKm(): String {
    val result =  "%.1f".format(this)
    // Keeps a small positive distance from reading as zero: 0.03 formats to 0.0 and is shown as
    // 0.1, while 2.46 gives 2.5.
    return if (result == "0.0") {
        0.1.toString()
    } else {
        result
    }
}

fun String.substringAfterDash(): String {
    return if (!TextUtils.isEmpty(this)) {
        val index = this.indexOf("-")
        // Splits at the first dash only, so a-b-c becomes b-c, and a trailing dash leaves an empty
        // string.
        if (index >= 0) {
            this.substring(index + 1)
        } else {
            this
        }
    } else {
        this
    }
}
