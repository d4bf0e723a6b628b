/*
 * Mutable record of one friend's status and counters, plus its raw data string.
 */
package com.elvedor.android.db.model

data class IntimateFriendsModel(
    var userId: Long,
    var online: Int,
    var intimacyLevel: Int,
    var unreadCount: Int,
    var rawData: String,
)
