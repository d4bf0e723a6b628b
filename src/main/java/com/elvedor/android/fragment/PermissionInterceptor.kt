/*
 * Wraps the permission library's request launch: the constructor's permissions go to the shared
 * requestPermissions helper, and then the default request runs.
 */
package com.elvedor.android.fragment

import android.app.Activity
import com.hjq.permissions.IPermissionInterceptor
import com.hjq.permissions.OnPermissionCallback
import com.elvedor.android.base.requestPermissions

class PermissionInterceptor(private val permissions: Array<String>) : IPermissionInterceptor {

    override fun launchPermissionRequest(
        activity: Activity, allPermissions: List<String>,
        callback: OnPermissionCallback
    ) {
        requestPermissions(activity, *permissions)
        // Calling super keeps the library's own request and callback flow.
        super.launchPermissionRequest(activity, allPermissions, callback)
    }
}
