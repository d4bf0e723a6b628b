/*
 * Receives the settings panel's actions; each toggle callback carries the requested new state.
 */
package com.elvedor.android.dialog

interface CallEngagementSettingListener {
    fun onMicToggled(enabled: Boolean)
    fun onCameraToggled(enabled: Boolean)
    fun onSwitchCamera()
    fun onEffectClick()
}
