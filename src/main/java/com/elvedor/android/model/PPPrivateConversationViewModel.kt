/*
 * Integer constants for a request code and handler message kinds in this package.
 */
package com.elvedor.android.model

const val REQUEST_CODE = 101
const val MSG_RESEND_CHAT_INFO = 10002
const val MSG_TYPE_A = 10001
private const val MSG_TYPE_B = 10003
