/*
 * Command names and type tags for IM command messages, exposed to Java as LogUtilsKt; LogUtils
 * sends every log-upload reply as statusReplyCmd.
 */
@file:JvmName("LogUtilsKt")

package com.welnotix.android.sdk.lib.util

/**
 * app在线应答命令
 */
val onlineCheckCmd = "cmd_online_check"

/**
 * 在线命令
 */
val onlineCmd = "cmd_online"

/**
 * 日志上传命令类型
 */
val uploadType = "upload"

/**
 * 应答命令
 */
val statusReplyCmd = "cmd_status_reply"

/**
 * 上传log类型
 */
val logType = "log"

val localType = "local"
val zegoType = "zego"
val zegoFindCmd= "cmd_zogo_find"

val zegoUploadCmd = "cmd_zogo_upload"

val tryLoadTinkerCmd = "CMD_TRY_LOAD_TINKER"
val clearTinkerCmd = "CMD__TINKER_CLEAR"
