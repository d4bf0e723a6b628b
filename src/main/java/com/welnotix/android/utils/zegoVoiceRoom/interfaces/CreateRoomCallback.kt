package com.welnotix.android.utils.zegoVoiceRoom.interfaces

/**
 * 创建房间回调
 */
interface CreateRoomCallback {

    /**
     * 创建房间成功
     */
    fun onCreateSuccess()

    /**
     * 创建房间失败
     * @param code 创建失败原因对应错误码
     * @param errorMessage 创建失败原因
     */
    fun onCreateFailed(code: Int, errorMessage: String?)

}
