/*
 * Log tag that is private to this file and unused by other files.
 */
package com.elvedor.android.im

private const val TAG = "PPGroupConversationFragment"
