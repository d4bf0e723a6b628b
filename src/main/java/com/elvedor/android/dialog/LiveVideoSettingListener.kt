/*
 * Receiver for the two choices LiveVideoSettingDialog offers: switching the camera and opening
 * effects.
 */
package com.elvedor.android.dialog

interface LiveVideoSettingListener {
    fun onSwitchCamera()
    fun onEffectClick()
}
