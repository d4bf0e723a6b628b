package com.welnotix.android.widget.dialog.shenhao

import com.welnotix.android.cloudapi.config.ShenHaoRoomConfig

/**
 * Signature edit option, stored under ShenHaoRoomConfig.signatureKey and capped at 20 characters.
 */
class ShenhaoSignEdit : ShenHaoEditInterface {
    override fun getType(): String {
        return ShenHaoRoomConfig.signatureKey
    }

    override fun getMaxLength(): Int {
        return 20
    }

    override fun getTitle(): String {
        return "设置个性签名"
    }
}
