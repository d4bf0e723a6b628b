/*
 * Codes PPLiveBottomView posts on eventRefuse for hang-up versus timeout.
 */
@file:JvmName("PPLiveBottomViewKt")

package com.elvedor.android.view

const val HANG_UP_CODE=100
const val TIMEOUT_CODE=101
