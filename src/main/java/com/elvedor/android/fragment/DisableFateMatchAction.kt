/*
 * Turns fate matching off by updating both the fragment and its header, then storing false under
 * the OPEN_FATE_MATCH preference key.
 */
package com.elvedor.android.fragment

import com.welnotix.android.framework.storage.environment.Preferences

class DisableFateMatchAction(private val fragment: PPPeiPeiHomeFragment) : () -> Unit {
    override fun invoke() {
        disableFateMatch()
    }

    private fun disableFateMatch() {
        with(fragment) {
            // Unlike the enable path, this also calls openFastMate(false) before the header is
            // switched off.
            openFastMate(false)
            binding.gameHomeHead.updateFateStatus(false)
        }
        Preferences.getDefaultPreferences().edit().putBoolean("OPEN_FATE_MATCH", false).apply()
    }
}
