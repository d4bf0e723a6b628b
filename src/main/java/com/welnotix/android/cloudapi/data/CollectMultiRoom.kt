/*
 * Pairs an action string with a CollectUserWrap payload, both mutable.
 */
package com.welnotix.android.cloudapi.data

data class CollectMultiRoom(var action: String,var data: CollectUserWrap)
