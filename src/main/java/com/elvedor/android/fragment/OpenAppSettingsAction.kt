/*
 * Opens the system settings page for this app's details, for example so the user can grant
 * permissions there.
 */
package com.elvedor.android.fragment

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.provider.Settings

class OpenAppSettingsAction(private val activity: Activity) : () -> Unit {
    override fun invoke() {
        openAppSettings()
    }

    private fun openAppSettings() {
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).apply {
            // A package-scheme URI built from the activity's own package name makes the settings
            // screen open for this app.
            data = Uri.fromParts("package", activity.packageName, null)
        }
        activity.startActivity(intent)
    }
}
