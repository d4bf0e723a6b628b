/*
 * Permission interceptor that shows a description of its configured permissions and then hands off
 * to the library's default request.
 */
package com.elvedor.android.fragment

import android.app.Activity
import com.hjq.permissions.IPermissionInterceptor
import com.hjq.permissions.OnPermissionCallback
import com.elvedor.android.base.showPermissionTip

class CheckPermissionsInterceptor(
    private val permissions: Array<String>
) : IPermissionInterceptor {
    override fun launchPermissionRequest(
        activity: Activity,
        allPermissions: List<String>,
        callback: OnPermissionCallback?
    ) {
        // The description lists the constructor's permissions, not allPermissions. It appears
        // before the request starts, and FateMatchPermissionCallback dismisses it whatever the
        // outcome.
        showPermissionTip(activity, *permissions)
        super.launchPermissionRequest(activity, allPermissions, callback)
    }
}
