/*
 * Callbacks for a user click, a mute change, a mute-state query and a kick.
 */
package com.elvedor.android.view

import com.welnotix.android.cloudapi.data.PersonInfoData

interface PPGroupUserInfoHeadResultListener {

    fun clickUserAt(userData: PersonInfoData)

    fun mute(chatMute: Boolean)

    fun checkMuteState(): Boolean

    fun kickUser()

}
