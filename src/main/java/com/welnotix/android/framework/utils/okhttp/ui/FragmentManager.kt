/*
 * Process-wide registry that maps integer keys to Fragment instances so callers can check for,
 * store and reuse them; putting an existing key replaces its fragment.
 */
package com.welnotix.android.framework.utils.okhttp.ui

import androidx.fragment.app.Fragment

object FragmentManager {
    var fragments: MutableMap<Int, Fragment> = mutableMapOf()

    fun hasFragment(key: Int): Boolean {
        return fragments.containsKey(key)
    }

    fun putFragment(key: Int, fragment: Fragment) {
        fragments[key] = fragment
    }

    fun getFragment(key: Int): Fragment? {
        return fragments[key]
    }
}
