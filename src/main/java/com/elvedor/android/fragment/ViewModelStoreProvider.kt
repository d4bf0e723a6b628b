/*
 * Supplies the host activity's ViewModelStore, so view models are shared at activity scope;
 * requireActivity throws when detached.
 */
package com.elvedor.android.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class ViewModelStoreProvider(
    private val fragment: Fragment,
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore =
        fragment.requireActivity().viewModelStore
}
