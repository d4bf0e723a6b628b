/*
 * Declares a file-private tag string named after the conversation fragment.
 */
package com.elvedor.android.im

private const val TAG = "PPPrivateConversationFragment"
