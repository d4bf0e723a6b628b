/*
 * Exposes person info, status text, avatar and background photos and a user id as MutableLiveData
 * for observers. It also holds Void-typed save and click events, which can only carry null, so
 * they signal an event without any payload.
 */
package com.elvedor.android.manager

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.welnotix.android.cloudapi.data.PersonInfoData
import com.welnotix.android.cloudapi.data.Photo

class PPPersonalModel : ViewModel() {

    /**
     * 个人信息
     */
    val personInfo = MutableLiveData<PersonInfoData>()

    val saveEvent = MutableLiveData<Void>()

    /**
     * 状态信息
     */
    val statusMessage = MutableLiveData<String>()

    val clickEvent = MutableLiveData<Void>()

    val avatarPhoto = MutableLiveData<Photo>()

    val backgroundPhoto = MutableLiveData<Photo>()

    val userId = MutableLiveData<Long>()

}
