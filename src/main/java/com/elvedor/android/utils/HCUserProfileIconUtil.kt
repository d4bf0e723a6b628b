/*
 * Builds one-line profile captions by putting only present, meaningful parts (positive numbers,
 * non-empty strings) into a list and joining them. Distances are shortened through
 * formatDistanceKm and constellations through substringAfterDash. When nothing qualifies, the
 * result is an empty string.
 */
package com.elvedor.android.utils

import android.text.TextUtils

object HCUserProfileIconUtil {
    fun formatDistanceAgeHeight(dis: Double?, age: Int?, height: Int?): String {
        val list = mutableListOf<String>()
        // Null or non-positive values are dropped; for example dis 2.34, age 25 and height 0 give
        // "2.3km · 25岁".
        if (dis != null && dis > 0) {
            list.add("${dis.formatDistanceKm()}km")
        }
        if (age != null && age > 0) {
            list.add("${age}岁")
        }
        if (height != null && height > 0) {
            list.add("${height}cm")
        }
        return list.joinToString(" · ")
    }

    fun formatProfileDetails(dis: Double?, age: Int?, profession: String?, constellation: String?): String {
        val list = mutableListOf<String>()
        if (dis != null && dis > 0) {
            list.add("${dis.formatDistanceKm()}km")
        }
        if (age != null && age > 0) {
            list.add("${age}岁")
        }
        if (!TextUtils.isEmpty(profession)) {
            list.add("${profession}")
        }
        if (!TextUtils.isEmpty(constellation)) {
            // Only the text after the first dash is kept, and a value without a dash is shown
            // whole.
            list.add("${constellation?.substringAfterDash()}")
        }
        return list.joinToString(" · ")
    }

    fun formatNameDistance(name: String?, dis: Double?): String {
        val list = mutableListOf<String>()
        if (!TextUtils.isEmpty(name)) {
            list.add("${name}")
        }
        if (dis != null && dis > 0) {
            list.add("${dis.formatDistanceKm()}km")
        }
        // This caption joins with a bare dot and no spaces, unlike the others.
        return list.joinToString("·")
    }

    fun formatNameAge(name: String?, age: Int?): String {
        val list = mutableListOf<String>()
        if (!TextUtils.isEmpty(name)) {
            list.add("${name}")
        }
        if (age != null && age > 0) {
            list.add("${age}岁")
        }
        return list.joinToString( " | ")
    }

    fun integerToString(integer: Int?): String {
        // A null argument gives the text "null", as Kotlin's toString on a nullable does.
        return integer.toString()
    }
}
