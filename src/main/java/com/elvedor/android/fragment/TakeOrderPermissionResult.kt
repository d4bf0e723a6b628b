/*
 * Receives the floating-window permission result. If the permission is granted, it posts
 * take-order as enabled; otherwise a toast tells the user that matching needs that permission.
 */
package com.elvedor.android.fragment

import com.lzf.easyfloat.interfaces.OnPermissionResult
import com.welnotix.android.framework.utils.PromptUtils

class TakeOrderPermissionResult(private val fragment: PPPeiPeiHomeFragment) :
    OnPermissionResult {
    override fun permissionResult(isOpen: Boolean) {
        if (isOpen) {
            fragment.postTakeOrder(true)
        } else {
            PromptUtils.showToast("请开启悬浮窗权限，否则无法开启匹配")
        }
    }
}
