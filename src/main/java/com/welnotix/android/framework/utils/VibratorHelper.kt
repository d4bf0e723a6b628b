/*
 * Vibrates the device for a given number of milliseconds through a Vibrator fetched once from the
 * application. It does nothing when no vibrator is available and prints any failure.
 */
package com.welnotix.android.framework.utils

import android.content.Context
import android.os.Vibrator

import com.welnotix.android.framework.base.BaseApplication

object VibratorHelper {

    private var vibrator: Vibrator? =
        BaseApplication.getApplication().getSystemService(Context.VIBRATOR_SERVICE) as Vibrator?

    fun vibrate(time: Long) {
        if (null == vibrator || !vibrator!!.hasVibrator()) {
            return
        }
        try {
            vibrator!!.vibrate(time)
        } catch (throwable: Throwable) {
            throwable.printStackTrace()
        }
    }
}
