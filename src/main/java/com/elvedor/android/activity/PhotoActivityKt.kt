/*
 * Two request codes and an action string used by the photo screen.
 */
@file:JvmName("PhotoActivityKt")

package com.elvedor.android.activity

const val REQUEST_CODE_FIRST = 10001
const val REQUEST_CODE_SECOND = 10002
const val ACTION_PHOTO_PRIVATE_REFRESH = "photo_private_refresh"
