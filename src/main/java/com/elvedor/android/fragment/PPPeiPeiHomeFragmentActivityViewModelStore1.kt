/*
 * Returns the host activity's ViewModelStore, so view models resolved through it outlive this
 * fragment and are shared with the activity and its other fragments.
 */
package com.elvedor.android.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

/**
 * Supplies the host activity's [ViewModelStore] for activity-scoped view models.
 */
class PPPeiPeiHomeFragmentActivityViewModelStore1(
    private val fragment: Fragment
) : () -> ViewModelStore {
    /**
     * requireActivity throws IllegalStateException if the fragment is not attached.
     */
    override fun invoke(): ViewModelStore = fragment.requireActivity().viewModelStore
}
