/*
 * Handles the fate-match permission result by dismissing the permission description first and then
 * choosing a path: the granted action, a partial-grant fallback, or the denied action.
 */
package com.elvedor.android.fragment

import com.hjq.permissions.OnPermissionCallback
import com.elvedor.android.base.hidePermissionTip

class FateMatchPermissionCallback(
    private val grantedAction: () -> Unit,
    private val fragment: PPPeiPeiHomeFragment,
    private val deniedAction: () -> Unit
) : OnPermissionCallback {
    override fun onGranted(permissions: List<String>, allGranted: Boolean) {
        hidePermissionTip()
        // allGranted is false when only some permissions were granted. In that case grantedAction
        // is skipped, fast mate is switched off and the request prompt is shown with a null list.
        if (allGranted) {
            grantedAction()
        } else {
            fragment.openFastMate(false)
            fragment.showRequestPermission(false, null)
        }
    }

    override fun onDenied(permissions: List<String>, doNotAskAgain: Boolean) {
        // deniedAction runs before the description is dismissed, and the denied permissions are
        // then passed on to showRequestPermission.
        deniedAction()
        hidePermissionTip()
        fragment.showRequestPermission(false, permissions)
    }
}
