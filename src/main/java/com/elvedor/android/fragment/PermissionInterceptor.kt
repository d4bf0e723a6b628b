/*
 * Wraps the permission library's request launch: the constructor's permissions go to the shared
 * showPermissionTip helper, and then the default request runs.
 */
package com.elvedor.android.fragment

import android.app.Activity
import com.hjq.permissions.IPermissionInterceptor
import com.hjq.permissions.OnPermissionCallback
import com.elvedor.android.base.showPermissionTip

class PermissionInterceptor(private val permissions: Array<String>) : IPermissionInterceptor {

    override fun launchPermissionRequest(
        activity: Activity, allPermissions: List<String>,
        callback: OnPermissionCallback
    ) {
        showPermissionTip(activity, *permissions)
        // Calling super keeps the library's own request and callback flow.
        super.launchPermissionRequest(activity, allPermissions, callback)
    }
}
