/*
 * Lazy delegate that, on first access, calls the generated static VB.inflate(LayoutInflater)
 * through reflection. Mode NONE means there is no locking, so access belongs on the main thread.
 * Each later access returns the same instance.
 */
@file:JvmName("ActivityKt")

package com.elvedor.android.base.viewbinding

import android.view.LayoutInflater
import androidx.activity.ComponentActivity
import androidx.databinding.ViewDataBinding
import androidx.viewbinding.ViewBinding

/**
 * 通过反射调用 VB.inflate 懒加载 Activity 的 ViewBinding
 */
inline fun <reified VB : ViewBinding> ComponentActivity.activityBinding() = lazy(LazyThreadSafetyMode.NONE) {
    val inflater = layoutInflater
    (VB::class.java.getMethod("inflate", LayoutInflater::class.java)
        .invoke(null, inflater) as VB)
        .also {
            // A data binding gets the activity as its lifecycle owner so that LiveData expressions
            // in the layout follow the activity's lifecycle.
            if (it is ViewDataBinding) {
                it.lifecycleOwner = this
            }
        }
}
