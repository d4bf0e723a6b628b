/*
 * Exposes the isPeiPei check as a no-argument Boolean function.
 */
package com.elvedor.android.fragment

import com.elvedor.android.bean.isPeiPei

/**
 * 返回是不是陪聊
 */
object IsPeiPeiProvider : () -> Boolean {
    override fun invoke(): Boolean = isPeiPei()
}
