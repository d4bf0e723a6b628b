/*
 * Returns the host activity's default ViewModelProvider.Factory, to be paired with the activity
 * store supplier so activity-scoped view models are built by the activity's own factory.
 */
package com.elvedor.android.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

/**
 * Supplies the host activity's default [ViewModelProvider.Factory] for activity-scoped view models.
 */
class PPPeiPeiHomeFragmentActivityViewModelFactory2(
    private val fragment: Fragment
) : () -> ViewModelProvider.Factory {
    /**
     * Call only while attached, since requireActivity throws otherwise.
     */
    override fun invoke(): ViewModelProvider.Factory =
        fragment.requireActivity().defaultViewModelProviderFactory
}
