/*
 * Supplies the host activity's default ViewModel factory for activity-scoped view models;
 * requireActivity throws if the fragment is detached.
 */
package com.elvedor.android.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class ViewModelFactoryProvider(
    private val fragment: Fragment,
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory =
        fragment.requireActivity().defaultViewModelProviderFactory
}
