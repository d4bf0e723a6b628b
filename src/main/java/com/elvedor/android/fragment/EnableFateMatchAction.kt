/*
 * Turns fate matching on by marking the home header as enabled and then storing true under the
 * OPEN_FATE_MATCH preference key.
 */
package com.elvedor.android.fragment

import com.welnotix.android.framework.storage.environment.Preferences

class EnableFateMatchAction(private val fragment: PPPeiPeiHomeFragment) : () -> Unit {
    override fun invoke() {
        enableFateMatch()
    }

    private fun enableFateMatch() {
        with(fragment) {
            // Runs with the fragment as receiver, so binding refers to the fragment's own view
            // binding.
            binding.gameHomeHead.updateFateStatus(true)
        }
        Preferences.getDefaultPreferences().edit().putBoolean("OPEN_FATE_MATCH", true).apply()
    }
}
