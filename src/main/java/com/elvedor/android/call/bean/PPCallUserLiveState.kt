/*
 * Snapshot of one call participant's stream, camera, microphone and layout state, compared against
 * an earlier snapshot through isStateChanged.
 */
package com.elvedor.android.call.bean

data class PPCallUserLiveState(
        val streamId: String?,
        val cameraState: DeviceStatus,
        val micState: DeviceStatus,
        val useLargeView: Boolean,
        val blackView: Boolean,
        val firstVideoRender: Boolean
) {
    val isCameraOpen: Boolean
        get() = cameraState == DeviceStatus.OPEN

    val isMicOpen: Boolean
        get() = micState == DeviceStatus.OPEN

    /**
     * 相机状态、显示布局是否发生改变
     */
    fun isStateChanged(liveState: PPCallUserLiveState?): Boolean {
        // A missing earlier snapshot always counts as a change.
        if (null == liveState) {
            return true
        }
        // micState and streamId are not compared, so a change to only the mic or stream returns
        // false.
        return liveState.cameraState != cameraState || liveState.useLargeView != useLargeView || blackView != liveState.blackView || firstVideoRender != liveState.firstVideoRender
    }
}
