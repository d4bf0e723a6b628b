/*
 * Stores four on/off flags, bell and vibrate for calling and for received messages. Each key is a
 * fixed prefix plus the result of UserUtils.getUserId(), so a different value of that call reads and
 * writes separate entries. Setters only write the stored flag. applyForegroundNotifySettings must
 * run afterwards for the received-message flags to reach RongConfigCenter's foreground sound and
 * vibration. The calling flags are read only through their getters here.
 */
package com.elvedor.android.utils

import com.welnotix.android.framework.storage.environment.Preferences
import com.welnotix.android.framework.utils.UserUtils
import io.rong.imkit.config.RongConfigCenter

object NotifySettingUtil {

    fun applyForegroundNotifySettings(){
        // Only the two received-message flags are copied into the IM kit's feature config, and
        // they are read at the moment this runs, so a later setter call has no effect there until
        // it runs again.
        RongConfigCenter.featureConfig().isSoundInForeground = isRecvMessageBellEnabled()
        RongConfigCenter.featureConfig().isVibrateInForeground = isRecvMessageVibrateEnabled()
    }

    fun isCallingBellEnabled() : Boolean {
        val key = "CallingBellSettingFlag" + UserUtils.getUserId()
        // The getter builds exactly the same key as setCallingBellEnabled, so both must keep the
        // same prefix for the setting to round-trip.
        return Preferences.getBoolean(key, true)
    }

    fun setCallingBellEnabled(enable: Boolean) {
        val key = "CallingBellSettingFlag" + UserUtils.getUserId()
        // The flag is written with putBoolean and commit on the object Preferences.getEditor() returns,
        // under the key the getter reads.
        Preferences.getEditor()
            .putBoolean(key, enable)
            .commit()
    }

    fun isCallingVibrateEnabled() : Boolean {
        val key = "CallingVibrateSettingFlag" + UserUtils.getUserId()
        return Preferences.getBoolean(key, true)
    }

    fun setCallingVibrateEnabled(enable: Boolean) {
        val key = "CallingVibrateSettingFlag" + UserUtils.getUserId()
        Preferences.getEditor()
            .putBoolean(key, enable)
            .commit()
    }

    fun isRecvMessageBellEnabled() : Boolean {
        // This prefix must match the one in setRecvMessageBellEnabled, and
        // applyForegroundNotifySettings reads the flag through this getter.
        val key = "RecvMessageBellSettingFlag" + UserUtils.getUserId()
        return Preferences.getBoolean(key, true)
    }

    fun setRecvMessageBellEnabled(enable: Boolean) {
        val key = "RecvMessageBellSettingFlag" + UserUtils.getUserId()
        Preferences.getEditor()
            .putBoolean(key, enable)
            .commit()
    }

    fun isRecvMessageVibrateEnabled() : Boolean {
        val key = "RecvMessageVibrateSettingFlag" + UserUtils.getUserId()
        return Preferences.getBoolean(key, true)
    }

    fun setRecvMessageVibrateEnabled(enable: Boolean) {
        val key = "RecvMessageVibrateSettingFlag" + UserUtils.getUserId()
        Preferences.getEditor()
            .putBoolean(key, enable)
            .commit()
    }
}
