/*
 * Routes permission results from the request library to the speed-dating fragment, and runs the
 * supplied action only when every permission was granted.
 */
package com.elvedor.android.fragment

import com.hjq.permissions.OnPermissionCallback
import com.elvedor.android.base.hidePermissionTip

class PermissionCallback(
    private val onAllGranted: () -> Unit,
    private val fragment: PPUserSpeedDatingFragment
) : OnPermissionCallback {

    override fun onGranted(permissions: List<String>, allGranted: Boolean) {
        hidePermissionTip()
        // A partial grant passes null to the prompt, whereas onDenied passes the denied list.
        if (allGranted)
            onAllGranted.invoke()
        else
            fragment.showRequestPermission(false, null)
    }

    override fun onDenied(permissions: List<String>, doNotAskAgain: Boolean) {
        fragment.showRequestPermission(false, permissions)
    }
}
