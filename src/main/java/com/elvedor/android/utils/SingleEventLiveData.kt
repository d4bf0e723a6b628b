/*
 * Delivers each set or posted value at most once. Setting a value marks it pending, and each
 * observer added through observe is wrapped. The first wrapper to see a pending value clears the
 * flag and passes the value on; later wrappers, including ones that resubscribe and receive the
 * retained value, get nothing.
 */
package com.elvedor.android.utils

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import java.util.concurrent.atomic.AtomicBoolean

class SingleEventLiveData<T> : MutableLiveData<T>() {

    private val pending = AtomicBoolean(false)

    override fun setValue(value: T?) {

        pending.set(true)

        super.setValue(value)
    }

    override fun postValue(value: T?) {
        pending.set(true)
        super.postValue(value)
    }

    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        super.observe(owner, ObserverWrapper(observer))
    }

    inner class ObserverWrapper(private val observer: Observer<in T>) : Observer<T> {
        override fun onChanged(t: T?) {
            if (pending.compareAndSet(true, false)) {
                observer.onChanged(t)
            }
        }
    }
}
