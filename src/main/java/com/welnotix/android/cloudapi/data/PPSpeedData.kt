/*
 * Wraps a nullable list of SpeedUser entries, where null differs from empty.
 */
package com.welnotix.android.cloudapi.data

data class PPSpeedData(
    var list: List<SpeedUser>?
)
