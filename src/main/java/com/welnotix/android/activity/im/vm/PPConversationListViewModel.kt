/*
 * Holds only a file-private log tag constant at this point.
 */
package com.welnotix.android.activity.im.vm

private const val TAG = "PPConversationListViewModel"
