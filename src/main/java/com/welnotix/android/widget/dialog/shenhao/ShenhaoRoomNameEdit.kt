package com.welnotix.android.widget.dialog.shenhao

import com.welnotix.android.cloudapi.config.ShenHaoRoomConfig

/**
 * Room-name edit option, stored under ShenHaoRoomConfig.nameKey and capped at 8 characters.
 */
class ShenhaoRoomNameEdit : ShenHaoEditInterface {
    override fun getType(): String {
        return ShenHaoRoomConfig.nameKey
    }

    override fun getMaxLength(): Int {
        return 8
    }

    override fun getTitle(): String {
        return "设置房间名称"
    }
}
