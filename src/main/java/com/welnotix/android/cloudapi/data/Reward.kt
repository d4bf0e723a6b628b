/*
 * Holds uid, giftId, a Double multiple and an Int prize as mutable properties.
 */
package com.welnotix.android.cloudapi.data

data class Reward(var uid: Long, var giftId: Long, var multiple: Double, var prize: Int)
