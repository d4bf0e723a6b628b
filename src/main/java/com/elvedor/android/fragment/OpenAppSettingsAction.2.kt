/*
 * Action that opens the system application-details settings screen for this app, whose package is
 * passed as a "package" scheme URI.
 */
package com.elvedor.android.fragment

import android.app.Activity
import android.content.Intent
import android.net.Uri

class OpenAppSettingsAction(
    private val activity: Activity,
) : () -> Unit {
    override fun invoke() {
        val mIntent = Intent(
            "android.settings.APPLICATION_DETAILS_SETTINGS"
        )
        mIntent.data = Uri.fromParts("package", activity.packageName, null)
        activity.startActivity(mIntent)
    }
}
