/*
 * Returns the fragment given at construction each time it is invoked, always the same instance.
 */
package com.elvedor.android.im

import androidx.fragment.app.Fragment

/**
 * 特殊片段提供程序
 */
class PPPrivateConversationFragmentSpecialFragmentProvider(private val fragment: Fragment) : () -> Fragment {
    override operator fun invoke(): Fragment {
        return fragment
    }
}
