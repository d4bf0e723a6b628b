/*
 * Holds top-level string constants, exposed to Java as static fields of PPLiveActivityKt, which
 * senders and PPLiveActivity must both use exactly.
 */
@file:JvmName("PPLiveActivityKt")

package com.elvedor.android.activity

// Intent extra keys read by PPLiveActivity
const val EXTRA_INVITE_DATA_KEY = "EXTRA_INVITE_DATA"

const val EXTRA_INVITE_ID_KEY = "EXTRA_INVITE_ID"

const val EXTRA_USER_ACTIVE_KEY = "EXTRA_USER_ACTIVE"

const val EXTRA_SYSTEM_PROXY_KEY = "EXTRA_SYSTEM_PROXY"

const val IS_SOON_OPEN_KEY = "IS_SOON_OPEN"
const val EXTRA_WHERE_FROM_KEY = "EXTRA_WHERE_FROM"

const val EXTRA_PUSH_TYPE_KEY = "EXTRA_PUSH_TYPE"
