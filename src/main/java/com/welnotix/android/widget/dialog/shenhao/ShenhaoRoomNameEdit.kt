/*
 * Supplies the room-name edit with its config key, a maximum length of 8 and its title.
 */
package com.welnotix.android.widget.dialog.shenhao

import com.welnotix.android.cloudapi.config.ShenHaoRoomConfig

class ShenhaoRoomNameEdit : ShenHaoEditInterface {
    override val type: String get() {
        return ShenHaoRoomConfig.nameKey
    }

    override val maxLength: Int get() {
        return 8
    }

    override val title: String get() {
        return "设置房间名称"
    }
}
