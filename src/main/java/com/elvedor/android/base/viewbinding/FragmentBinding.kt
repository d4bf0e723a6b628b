/*
 * Contract for fragments: binding throws and bindingNull is null while no view exists, and
 * createViewWithBinding inflates the binding and returns its root view.
 */
package com.elvedor.android.base.viewbinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding

interface FragmentBinding<VB: ViewBinding> {
    val binding: VB

    val bindingNull: VB?

    fun Fragment.createViewWithBinding(
        inflater: LayoutInflater, container: ViewGroup?
    ): View
}
