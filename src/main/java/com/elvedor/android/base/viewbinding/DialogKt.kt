/*
 * Same reflective lazy inflate as for activities, using the dialog's inflater, and without setting
 * any lifecycle owner.
 */
@file:JvmName("DialogKt")

package com.elvedor.android.base.viewbinding

import android.app.Dialog
import android.view.LayoutInflater
import androidx.viewbinding.ViewBinding

/**
 * 通过反射调用 VB.inflate 懒加载 Dialog 的 ViewBinding
 */
inline fun <reified VB : ViewBinding> Dialog.binding() = lazy(LazyThreadSafetyMode.NONE) {
    val inflater = layoutInflater
    VB::class.java.getMethod("inflate", LayoutInflater::class.java)
        .invoke(null, inflater) as VB
}
