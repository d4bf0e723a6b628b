package com.welnotix.android.utils.zegoVoiceRoom.interfaces

/**
 * 进入房间回调
 */
interface EnterRoomCallback {

    /**
     * 进入房间成功
     */
    fun onEnterSuccess()

    /**
     * 进入房间失败
     * @param code 进入失败原因对应错误码
     * @param errorMessage 进入失败原因
     */
    fun onEnterFailed(code: Int, errorMessage: String?)

}
