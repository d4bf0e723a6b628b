/*
 * Handles the floating-window permission result. When the permission is granted, it asks the
 * fragment to post a take-order request with true. Otherwise it shows a toast telling the user
 * that matching needs the overlay permission.
 */
package com.elvedor.android.fragment

import com.lzf.easyfloat.interfaces.OnPermissionResult
import com.welnotix.android.framework.utils.PromptUtils

class PPSpeedDatingWebViewFragmentCheckTakeOrderPermission internal constructor(
    private val fragment: PPSpeedDatingWebViewFragment
) : OnPermissionResult {

    override fun permissionResult(isOpen: Boolean) {
        if (isOpen) {
            fragment.postTakeOrder(true)
        } else {
            PromptUtils.showToast("请开启悬浮窗权限，否则无法开启匹配")
        }
    }
}
