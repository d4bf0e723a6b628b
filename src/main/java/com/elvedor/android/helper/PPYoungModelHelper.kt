/*
 * Stores, checks and clears a per-user teen-mode password in preferences, keyed by
 * passwordKeyPrefix plus the current user id.
 */
package com.elvedor.android.helper

import com.welnotix.android.framework.utils.UserUtils
import com.welnotix.android.utils.PreferenceUtils

/**
 * 青少年模式 开启、关闭
 */
const val youngModeSwitchKey = "open_close_young_modle"
const val MODE_OPEN: Int = 1
const val MODE_CLOSE: Int = 2
const val passwordKeyPrefix = "pp_young_pwd_key_"

fun savePassword(password: String?) {
    val userId = UserUtils.getUserId()
    // For user id 42 the key is "pp_young_pwd_key_42", so each account keeps its own password.
    PreferenceUtils.getInstance().putString("$passwordKeyPrefix$userId", password)
}

/**
 * Writes an empty string instead of removing the key, and hasPassword treats that as no password.
 */
fun clearPassword() {
    val userId = UserUtils.getUserId()
    PreferenceUtils.getInstance().putString("$passwordKeyPrefix$userId", "")
}

fun checkPassword(password: String?): Boolean {
    val userId = UserUtils.getUserId()
    return PreferenceUtils.getInstance().getString("$passwordKeyPrefix$userId").equals(password)
}

fun hasPassword(): Boolean {
    val userId = UserUtils.getUserId()
    val pwd = PreferenceUtils.getInstance().getString("$passwordKeyPrefix$userId", "")
    return !pwd.isNullOrEmpty() && pwd != ""
}
