/*
 * Handles "custom.system.float" for the current activity. It does nothing if there is no current
 * activity or it is destroyed. Otherwise it shows a toast when PermissionUtils.checkPermission
 * returns true, or else calls PermissionUtils.requestPermission with a callback. The call data is
 * always returned unchanged.
 */
package com.welnotix.android.hybrid.dsbridge.action.system

import com.lzf.easyfloat.interfaces.OnPermissionResult
import com.lzf.easyfloat.permission.PermissionUtils
import com.welnotix.android.framework.base.ActivityManager
import com.welnotix.android.framework.utils.PromptUtils
import com.welnotix.android.hybrid.dsbridge.action.BaseAction
import com.welnotix.android.hybrid.dsbridge.data.CallData

/**
 * 请求开启悬浮窗权限
 */
class FloatWindowPermissionAction : BaseAction {
    override fun getActionName(): String {
        return "custom.system.float"
    }

    override fun call(callData: CallData<*>): CallData<*> {
        ActivityManager.getInstance().getCurrentActivity()?.also {
            if (!it.isDestroyed) {
                if (PermissionUtils.checkPermission(it)) {
                    PromptUtils.showToast("已设置提醒")
                } else {
                    // The bridge call returns right after this call and does not wait for the
                    // callback.
                    PermissionUtils.requestPermission(it, object : OnPermissionResult {
                        override fun permissionResult(isOpen: Boolean) {
                        }
                    })
                }
            }
        }
        return callData
    }
}
