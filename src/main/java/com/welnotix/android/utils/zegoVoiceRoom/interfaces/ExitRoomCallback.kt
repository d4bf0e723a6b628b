package com.welnotix.android.utils.zegoVoiceRoom.interfaces

/**
 * 退出房间回调
 */
interface ExitRoomCallback {

    /**
     * 退出房间成功
     */
    fun onExitSuccess()

    /**
     * 退出房间失败
     * @param code 退出失败原因对应错误码
     * @param errorMessage 退出失败原因
     */
    fun onExitFailed(code: Int, errorMessage: String?)

}
