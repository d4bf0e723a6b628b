/*
 * Top-level helpers for a call screen. The permission checks count every permission as granted
 * below Android 6.0. The status functions map camera and mic flags to WheatUserStatus or
 * CallUserStatus. nextStatusWithMessage flips one device in a status type string and pairs the
 * result with a failure message. None of these functions keeps state.
 */
package com.elvedor.android.helper

import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import androidx.annotation.Size
import androidx.core.content.ContextCompat
import com.elvedor.android.bean.CallUserStatus
import com.elvedor.android.bean.WheatUserStatus

fun hasPermissions(context: Context, @Size(min = 1) perms: Array<String>): Boolean {
    // 6.0才用动态权限
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
        return true
    }

    // 检测是否所有的权限都已经授权
    var allGranted = true
    // Stops at the first denied permission. An empty array yields true, because @Size is checked
    // only by lint and not at run time.
    for (perm in perms) {
        if (ContextCompat.checkSelfPermission(context, perm) != PackageManager.PERMISSION_GRANTED) {
            allGranted = false
            break
        }
    }
    return allGranted
}

fun hasPermission(context: Context, perm: String): Boolean {
    // 6.0才用动态权限
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
        return true
    }

    // 检测该权限是否已经授权
    return ContextCompat.checkSelfPermission(context, perm) == PackageManager.PERMISSION_GRANTED
}

/**
 * The camera picks between the video pair (NORMAL, MUTE) and the voice pair (VOICE, VOICE_MUTE),
 * and the mic picks within that pair. For example, camera on and mic off gives MUTE.
 */
fun toWheatUserStatus(publishCamera: Boolean, publishMic: Boolean): WheatUserStatus {
    return if (publishCamera) {
        if (publishMic) WheatUserStatus.NORMAL else WheatUserStatus.MUTE
    } else {
        if (publishMic) WheatUserStatus.VOICE else WheatUserStatus.VOICE_MUTE
    }
}

/**
 * Flips either the camera or the mic in the current status, with the same meanings as
 * toWheatUserStatus. It returns the new type with the Chinese message for that change failing. For
 * example, MUTE with isCamera false gives NORMAL and the mic-on message. A null or unknown status
 * gives NORMAL and the mic-on message whatever isCamera is.
 */
fun nextStatusWithMessage(streamStatus: String?, isCamera: Boolean): Pair<String, String> {
    return when (streamStatus) {
        WheatUserStatus.NORMAL.type -> {
            if (isCamera) {
                WheatUserStatus.VOICE.type to "关闭摄像头失败"
            } else {
                WheatUserStatus.MUTE.type to "关闭麦克风失败"
            }
        }

        WheatUserStatus.MUTE.type -> {
            if (isCamera) {
                WheatUserStatus.VOICE_MUTE.type to "关闭摄像头失败"
            } else {
                WheatUserStatus.NORMAL.type to "开启麦克风失败"
            }
        }

        WheatUserStatus.VOICE.type -> {
            if (isCamera) {
                WheatUserStatus.NORMAL.type to "开启摄像头失败"
            } else {
                WheatUserStatus.VOICE_MUTE.type to "关闭麦克风失败"
            }
        }

        WheatUserStatus.VOICE_MUTE.type -> {
            if (isCamera) {
                WheatUserStatus.MUTE.type to "开启摄像头失败"
            } else {
                WheatUserStatus.VOICE.type to "开启麦克风失败"
            }
        }

        else -> {
            WheatUserStatus.NORMAL.type to "开启麦克风失败"
        }
    }
}

/**
 * Removes the literal prefix wherever it occurs, not only at the start, and a null input stays
 * null.
 */
fun stripTestPrefix(str: String?) = str?.replace("zegotest-YOUR_APP_ID-", "")

/**
 * Turns the camera and mic state of a call into its CallUserStatus. An audio call ignores the
 * camera: mic on gives AUDIO, mic off NONE. A video call gives NORMAL with both, VIDEO with the
 * camera only, AUDIO with the mic only and NONE with neither.
 */
fun getCallUserStatus(cameraOpen: Boolean, micOpen: Boolean, isAudio: Boolean): CallUserStatus {
    return if (!isAudio && cameraOpen) {
        if (micOpen) CallUserStatus.NORMAL else CallUserStatus.VIDEO
    } else {
        if (micOpen) CallUserStatus.AUDIO else CallUserStatus.NONE
    }
}
