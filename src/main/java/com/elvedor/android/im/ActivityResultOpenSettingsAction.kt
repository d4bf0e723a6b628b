/*
 * Opens this app's details page in the system settings, started from the conversation fragment,
 * whenever this zero-argument callback is invoked.
 */
package com.elvedor.android.im

import android.content.Intent
import com.welnotix.android.Application

class ActivityResultOpenSettingsAction(
    private val fragment: PPPrivateConversationFragment
) : () -> Unit {
    override fun invoke() { openAppSettings() }

    private fun openAppSettings() {
        // 打开本应用的系统设置详情页
        val intent = Intent(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
        // The package scheme plus this app's own package name points the settings screen at this
        // app.
        intent.data = android.net.Uri.fromParts("package", Application.getInstance().packageName, null)
        fragment.startActivity(intent)
    }
}
