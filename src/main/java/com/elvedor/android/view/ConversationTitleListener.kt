package com.elvedor.android.view

interface ConversationTitleListener {

    fun activityFinish()

    fun clickAvatar(isTarget : Boolean)

    fun clickIntimacyLevel()

    fun clickMoreAction()

    fun onFollowClick()

    fun clickGroupRank()

    fun clickGroupAnnouncement()
}
