/*
 * Dialog callback whose only effect is writing a fixed log entry.
 */
package com.elvedor.android.fragment

import com.welnotix.android.sdk.lib.util.LogUtils

internal object PPSpeedDatingWebViewFragmentBeautyStarDialog : () -> Unit {
    override fun invoke() {
        LogUtils.log("颜值之星弹框", "颜值之星弹框 1")
    }
}
