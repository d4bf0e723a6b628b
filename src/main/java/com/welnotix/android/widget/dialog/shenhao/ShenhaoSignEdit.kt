/*
 * Supplies the signature edit with the signature config key, a maximum length of 20 and its title.
 */
package com.welnotix.android.widget.dialog.shenhao

import com.welnotix.android.cloudapi.config.ShenHaoRoomConfig

class ShenhaoSignEdit : ShenHaoEditInterface {
    override val type: String get() {
        return ShenHaoRoomConfig.signatureKey
    }

    override val maxLength: Int get() {
        return 20
    }

    override val title: String get() {
        return "设置个性签名"
    }
}
