/*
 * Tags that name EasyFloat windows, used as keys by PPFloatManager's show, query and dismiss
 * calls.
 */
@file:JvmName("PPFloatManagerKt")

package com.elvedor.android.manager

const val OVERALL_FLOAT_TAG = "OVERALL"

const val CHARM_FLOAT_TAG = "CHARM_FLOAT"

const val QIXI_FLOAT_TAG = "QIXI_FLOAT"

const val MATCH_FLOAT_TAG = "MATCH_FLOAT"

const val COUPON_FLOAT_TAG = "COUPON_FLOAT"
