/*
 * Holds search text in a MediatorLiveData, which can merge other LiveData sources.
 */
package com.elvedor.android.model

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.ViewModel

class PPSearchViewModel : ViewModel() {

    val searchText = MediatorLiveData<String>()
}
