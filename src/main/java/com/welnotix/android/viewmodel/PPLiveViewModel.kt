/*
 * Gives callers three payload-less LiveData channels for join, leave and state changes, which they
 * post to and observe through the getters.
 */
package com.welnotix.android.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class PPLiveViewModel : ViewModel() {
    private val joinEvent = MutableLiveData<Void>()
    private val leaveEvent = MutableLiveData<Void>()
    private val stateEvent = MutableLiveData<Void>()

    fun getJoinEvent(): MutableLiveData<Void> = joinEvent

    fun getLeaveEvent(): MutableLiveData<Void> = leaveEvent

    fun getStateEvent(): MutableLiveData<Void> = stateEvent

}
