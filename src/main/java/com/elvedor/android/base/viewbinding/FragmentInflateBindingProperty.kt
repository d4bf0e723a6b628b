/*
 * Read-only property delegate that inflates the binding through reflection on first read and
 * caches it. Each inflate registers an observer on the fragment's view lifecycle, and that
 * observer clears the cache on destroy. The next read after that inflates a new binding.
 */
package com.elvedor.android.base.viewbinding

import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.viewbinding.ViewBinding
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

/**
 * Fragment 的 ViewBinding 委托，视图销毁后释放 binding
 */
class FragmentInflateBindingProperty<VB : ViewBinding>(
    private val clazz: Class<VB>
) : ReadOnlyProperty<Fragment, VB> {

    private var binding: VB? = null

    private val handler = Handler(Looper.getMainLooper())

    override fun getValue(thisRef: Fragment, property: KProperty<*>): VB {

        if (binding == null) {
            // An IllegalStateException during inflation, such as reading the view lifecycle owner
            // when no view exists, is rethrown with the property name attached.
            binding = try {
                (clazz.getMethod("inflate", LayoutInflater::class.java)
                    .invoke(null, thisRef.layoutInflater) as VB)
                    .also {
                        if (it is ViewDataBinding) {
                            it.lifecycleOwner = thisRef.viewLifecycleOwner
                        }
                    }
            } catch (e: IllegalStateException) {
                throw IllegalStateException("The property of ${property.name} has been destroyed.")
            }

            thisRef.viewLifecycleOwner.lifecycle.addObserver(object : DefaultLifecycleObserver {
                override fun onDestroy(owner: LifecycleOwner) {
                    // The clear is posted to the main looper instead of run at once, so reads made
                    // during the destroy callback still get the old binding.
                    handler.post { binding = null }
                }
            })
        }

       // This is non-null here, because it was either cached or assigned just above.
       return binding!!
    }
}
