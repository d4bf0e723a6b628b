/*
 * Defines the event-name strings used for reporting as top-level Kotlin properties, grouped by
 * feature area under divider comments. The areas are live streaming, socket and lianmai events,
 * stream push, modules, Tinker, gift playback, ZEGO, webview, user tasks, payment, UUID and
 * logging. Nothing here computes or calls anything; only names and their string values live here.
 * Because these are plain val or var rather than const val, each compiles to a static getter on
 * the file's facade class MemeReportEventKt. Java callers therefore use getters such as
 * getLive_module(), and none of them can serve as an annotation argument.
 */
package com.welnotix.android.framework.utils.report

//统一定义event名字





/**------------------------------------------------- live------------------------------------------------- */

val live_module = "live_module"
val requestCloseAudienceMic = "requestCloseAudienceMic"

val stage_heartbeat = "stage_heartbeat"
/**
 * Each value in this group equals its property name exactly, including the V3 suffix and upper
 * case, so searching for either finds the other.
 */
val SOCKET_AGREE_V3 = "SOCKET_AGREE_V3"
val SOCKET_BROKE_V3 = "SOCKET_BROKE_V3"
val SOCKET_DISAGREE_V3 = "SOCKET_DISAGREE_V3"
val SOCKET_END_V3 = "SOCKET_END_V3"
val SOCKET_INVITE_V3 = "SOCKET_INVITE_V3"
val SOCKET_MIXFLOW_V3 = "SOCKET_MIXFLOW_V3"
val USER_LIANMAI_V3 = "USER_LIANMAI_V3"
val USER_PUSHSTREAM_V3 = "USER_PUSHSTREAM_V3"
val USER_INVITE = "USER_INVITE"
val USER_REFUSE = "USER_REFUSE"
val USER_PUBLISHSTREAM = "USER_PUBLISHSTREAM"


/**
 * Success and failure of the same step are separate strings, so each outcome is reported under its
 * own name.
 */
val openAudienceMic_fail = "openAudienceMic_fail"
val openAudienceMic_success = "openAudienceMic_success"


val lianmai = "lianmai"
/**
 * The _fail names pair with the update names above them: lianmai_audiostream_update with
 * lianmai_audiostream_update_fail, and lianmai_stream_update with lianmai_stream_update_fail.
 */
val lianmai_audiostream_update = "lianmai_audiostream_update"
val lianmai_audiostream_update_fail = "lianmai_audiostream_update_fail"
val lianmai_agree_socket = "lianmai_agree_socket"
val lianmai_cancel_socket = "lianmai_cancel_socket"
val lianmai_refuse_socket = "lianmai_refuse_socket"
val lianmai_start_socket = "lianmai_start_socket"
val lianmai_stop_socket = "lianmai_stop_socket"
val lianmai_stream_update = "lianmai_stream_update"
val lianmai_stream_update_fail = "lianmai_stream_update_fail"




val start_live = "start_live"
val begin_live = "begin_live"


val im_connect_error = "im_connect_error"
val im_send_error = "im_send_error"
val im_rongyun = "im_rongyun"

/**SOCKET**/
val socket_connect = "socket_connect"
/**
 * Together with socket_connect above, these cover the socket connection steps by name: error,
 * disconnect, reconnect and status.
 */
val socket_connecterror = "socket_connecterror"
val socket_disconnect = "socket_disconnect"
val socket_reconnect = "socket_reconnect"
val socket_status = "socket_status"

/** 申请*/
val requestLianMaiStart = "requestLianMaiStart"


/** 断开*/
val requestLianMai_stop = "requestLianMai_stop"

/** 建立*/
val requestLianMai_agree = "requestLianMai_agree"

/** 取消*/
val requestLianMai_cancel = "requestLianMai_cancel"

/** 随机*/
val requestLianMai_random_agree = "requestLianMai_random_agree"


val gift_config = "gift_config"

/**------------------------------------------------- push------------------------------------------------- */

val publish_stream_config = "publish_stream_config"
val mix_audio_stream = "mix_audio_stream"
val mix_stream = "mix_stream"


/**------------------------------------------------- module ------------------------------------------------- */
val live_module_requestStarInfo="live_module_requestStarInfo"
val pk_view="pk_view"
val pk_view_requestLianMaiInfo="pk_view_requestLianMaiInfo"


/**------------------------------------------------- Tinker------------------------------------------------- */
val tinker="tinker"
val tinker_info="tinker_info"
val tinker_checked="tinker_checked"



/**------------------------------------------------- gift_play------------------------------------------------- */
val gift_play="gift_play"
val gift_play_error="gift_play_error"
val gift_play_receive="gift_play_receive"

/**  ZEGO*/
val ZEGO_INIT="zeog_init"
val ZEGO_LOGIN="zego_login"
val zego_setUser="zego_setUser"
/**
 * These four hold camel-case strings equal to their names, unlike the ZEGO_ constants above, whose
 * names are upper case and whose values are lower case.
 */
val onKickOut="onKickOut"
val onStreamUpdated="onStreamUpdated"
val onDisconnect="onDisconnect"
val onReconnect="onReconnect"



/**------------------------------------------------- 各功能------------------------------------------------- */
//OOM
val oom_info="oom_info"
//打开H5 返回的result
val EMBED_OPEN_APP_RESULT="EMBED_OPEN_APP_RESULT"
val REPORT_SDK="REPORT_SDK"
val REPORT_SDK_EVENT="REPORT_SDK_EVENT"





/**------------------------------------------------- webview ------------------------------------------------- */
val webView="webView"
val webView_error="webView_error"


/**------------------------------------------------- user ------------------------------------------------- */
val user_task="user_task"
val user_task_watch="user_task_watch"

//start_live_video
val USER_START_LIVE_VIDEO="USER_START_LIVE_VIDEO"
//start_hot
val USER_START_HOT_CHAT="USER_START_HOT_CHAT"




/**------------------------------------------------- payment ------------------------------------------------- */
val mobile_bind="mobile_bind"
/**
 * The name and value differ here: the property is EMBED_REPORT_PAY, but its string is
 * EMBED_REPORT_PAY_RESULT, so any match against recorded strings must use the latter.
 */
val EMBED_REPORT_PAY="EMBED_REPORT_PAY_RESULT"

/**------------------------------------------------- UUID------------------------------------------------- */
val EMBED_UDID="EMBED_UDID"
/**
 * Same pattern as the payment entry: EMBED_REPORT_UUID holds EMBED_REPORT_UUID_RESULT.
 */
val EMBED_REPORT_UUID = "EMBED_REPORT_UUID_RESULT"

val invite_pk = "invite_pk"
val invite_pk_socket = "invite_pk_socket"
val invite_pk_accept = "invite_pk_accept"
val invite_pk_refuse = "invite_pk_refuse"

/**---------------------------------------------------新加字段------------------------------------------------------ */
val RY_REPORT = "RY_REPORT_00"
/**
 * These two are var, so any code can reassign them at runtime, and later reads see the latest
 * assignment, unlike the fixed val names around them.
 */
var new_user_box_request = "new_user_box_request"
var newUserBox = "newUserBox"
/**
 * Upper-case names map to lower-case strings here: LOG_BLOCK is log_block, LOG_PATH is log_path
 * and LOG is log.
 */
val LOG_BLOCK = "log_block"
val LOG_PATH = "log_path"
val LOG = "log"
