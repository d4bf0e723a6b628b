/*
 * Yields the ViewModelStore of whatever owner the producer returns, calling the producer each
 * time; that result must be a ViewModelStoreOwner or the cast fails.
 */
package com.elvedor.android.im

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

/**
 * 特殊商店提供程序
 */
class PPPrivateConversationFragmentSpecialStoreProvider(private val ownerProducer: () -> Any?) : () -> ViewModelStore {
    override operator fun invoke(): ViewModelStore {
        return (ownerProducer() as ViewModelStoreOwner).viewModelStore
    }
}
