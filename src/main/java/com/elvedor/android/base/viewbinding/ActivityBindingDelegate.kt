/*
 * Holds one activity's binding. setContentViewWithBinding inflates the binding through
 * ViewBindingUtil, installs its root as the content view and returns that root. Calling getBinding
 * before this throws, because the field is lateinit.
 */
package com.elvedor.android.base.viewbinding

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import androidx.viewbinding.ViewBinding

 class ActivityBindingDelegate<VB: ViewBinding>: ActivityBinding<VB> {

    private lateinit var _binding: VB

    override val binding: VB
        get() = _binding

    override fun Activity.setContentViewWithBinding(): View {
        val inflater: LayoutInflater = layoutInflater
        _binding = ViewBindingUtil.inflateWithGeneric<VB>(this, inflater)
        setContentView(_binding.root)
        return _binding.root
    }
}
