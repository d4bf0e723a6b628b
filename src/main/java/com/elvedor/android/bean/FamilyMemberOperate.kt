/*
 * Enumerates actions on a family member, each carrying Chinese text in a mutable type property.
 */
package com.elvedor.android.bean

enum class FamilyMemberOperate(var type: String) {
    TRANSFER_PATRIARCH("转让族长"),
    SET_DEPUTY("设为副族长"),
    CANCEL_DEPUTY("取消副族长"),
    SET_ELDERS("设为长老"),
    CANCEL_ELDERS("取消长老"),
    KICK_OUT_FAMILY("踢出家族"),
    LOOK_INFO("查看资料"),
    MUTE("禁言"),
    UN_MUTE("解除禁言"),
    CANCEL("取消");
}
