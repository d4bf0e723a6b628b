package com.elvedor.android.manager

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/**
 * 开直播
 */
class PPLiveViewModel : ViewModel() {

    /**
     * Void events carry no value. Observers react only to the set or post itself.
     */
    val refreshEvent = MutableLiveData<Void>()

    val openEvent = MutableLiveData<Void>()

    val closeEvent = MutableLiveData<Void>()

    /** Asks the live screen to open the pay dialog. */
    fun showPayEvent(): MutableLiveData<Void> = openEvent

    /** Asks the live screen to check the balance again. */
    fun checkMoneyEvent(): MutableLiveData<Void> = refreshEvent

}
