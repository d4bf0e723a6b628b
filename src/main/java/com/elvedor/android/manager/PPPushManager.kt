/*
 * Turns an incoming push notification into a launch of EntryActivity. handlePush logs the raw
 * pushData with the push type, parses it into a PPPushMessageInfo with JSONUtils.fromJson3, and
 * passes the result to launchFromPush. launchFromPush builds a launcher-style intent and copies
 * the message's type and body into the "from" and "data" extras. launchEntryActivity sends the
 * same extras without launcher flags and logs any failure instead of throwing.
 */
package com.elvedor.android.manager

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.util.Log
import com.welnotix.android.activity.EntryActivity
import com.welnotix.android.sdk.lib.util.JSONUtils
import com.elvedor.android.bean.PPPushMessageInfo
import io.rong.push.PushType
import io.rong.push.notification.PushNotificationMessage

/**
 * pp 推送
 * **/
object PPPushManager {

    fun getTag(): String {
        return tag
    }

    private val tag: String = "PPPushManager"


    fun handlePush(
        context: Context?,
        type: PushType?,
        message: PushNotificationMessage?
    ) {
        val pushData = message?.pushData
        Log.e(tag,"$pushData   pushType    ${type?.name}")
        launchFromPush(context,JSONUtils.fromJson3(pushData,PPPushMessageInfo::class.java))
    }

    /**
     * 根据不同跳转地址跳转
     * **/
    fun launchFromPush(context: Context?, info: PPPushMessageInfo?) {
        val intent = Intent()
        intent.action = Intent.ACTION_MAIN
        intent.addCategory(Intent.CATEGORY_LAUNCHER)
        // A new task is needed because push callbacks may start the activity from a non-Activity
        // context.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        // A non-empty page overrides type, and url replaces body. For example, page "chat" with
        // url "x" sends from="chat" and data="x". This also changes the caller's info object.
        var page = info?.page
        if(!TextUtils.isEmpty(page)) {
            info?.type = page
            info?.body = info?.url
        }
        if(!TextUtils.isEmpty(info?.type)) {
            intent.putExtra("from", info?.type)
        }
        if(!TextUtils.isEmpty(info?.body)) {
            intent.putExtra("data", info?.body)
        }

        // A null context throws here, and nothing in this method catches it.
        intent.setClass(context!!,EntryActivity::class.java)
        context.startActivity(intent)
    }

    /**
     * 跳转至指定页面
     */
    fun launchEntryActivity(context: Context, info: PPPushMessageInfo?) {
        // No NEW_TASK flag is set, so a non-Activity context makes startActivity throw; the catch
        // below logs that error.
        try {
            val intent = Intent()
            if (!TextUtils.isEmpty(info?.type)) {
                intent.putExtra("from", info?.type)
            }
            if (!TextUtils.isEmpty(info?.body)) {
                intent.putExtra("data", info?.body)
            }
            intent.setClass(context,EntryActivity::class.java)
            context.startActivity(intent)
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
            android.util.Log.e(tag,android.util.Log.getStackTraceString(e))
        }
    }
}
