/*
 * Holds one fragment's binding. createViewWithBinding inflates the binding through ViewBindingUtil
 * and returns its root; the binding is dropped once the fragment's view is destroyed (after
 * onDestroyView, which may still read it), so bindingNull is null (and binding throws) outside the
 * view's lifetime.
 */
package com.elvedor.android.base.viewbinding

import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.viewbinding.ViewBinding

class FragmentBindingDelegate<VB : ViewBinding> : FragmentBinding<VB> {

    private var _binding: VB? = null

    override val binding: VB
        get() = _binding!!

    override val bindingNull: VB?
        get() = _binding

    override fun Fragment.createViewWithBinding(inflater: LayoutInflater, container: ViewGroup?): View {
        val binding = ViewBindingUtil.inflateWithGeneric<VB>(this, inflater, container, false)
        _binding = binding
        viewLifecycleOwnerLiveData.observe(this, object : Observer<LifecycleOwner?> {
            override fun onChanged(owner: LifecycleOwner?) {
            owner ?: return
            viewLifecycleOwnerLiveData.removeObserver(this)
            owner.lifecycle.addObserver(LifecycleEventObserver { _, event ->
                if (event == Lifecycle.Event.ON_DESTROY) {
                    // the view's ON_DESTROY comes just before onDestroyView, in the same pass
                    Handler(Looper.getMainLooper()).post {
                        if (_binding === binding) {
                            _binding = null
                        }
                    }
                }
            })
            }
        })
        return binding.root
    }
}
