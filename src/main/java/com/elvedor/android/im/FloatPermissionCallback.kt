/*
 * A floating-window permission callback that does nothing with the result.
 */
package com.elvedor.android.im

import com.lzf.easyfloat.interfaces.OnPermissionResult

class FloatPermissionCallback : OnPermissionResult {
    override fun permissionResult(isOpen: Boolean) {
        // 不处理授权结果
    }
}
