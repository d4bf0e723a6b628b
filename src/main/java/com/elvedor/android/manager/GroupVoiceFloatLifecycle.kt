/*
 * Application-wide activity lifecycle observer that decides on every resume whether the group
 * voice chat float window should show. Resumed screens in the whitelist, such as login, setup,
 * conversation, live, call and web view, are left untouched. Any other screen shows the window
 * when the GroupVoiceChatManager singleton reports status "OPENING" and a non-empty group id, and
 * dismisses it otherwise. It only takes effect once registered with the Application; the other
 * callbacks just log or do nothing.
 */
package com.elvedor.android.manager

import android.app.Activity
import android.app.Application
import android.os.Bundle

import com.welnotix.android.activity.EntryActivity
import com.welnotix.android.activity.EntryLoginActivity
import com.welnotix.android.activity.PrimevalWebViewActivity
import com.welnotix.android.activity.ThridLoginActivity
import com.welnotix.android.activity.user.account.SmsCodeActivity
import com.welnotix.android.sdk.lib.util.LogUtils
import com.elvedor.android.activity.PPConversationActivity
import com.elvedor.android.activity.PPLiveActivity
import com.elvedor.android.activity.PPUserInitInfoFillActivity
import com.elvedor.android.activity.PPYoungthModeGuideActivity
import com.elvedor.android.activity.PPYoungthSetupActivity
import com.elvedor.android.call.ui.PPCallActivity
import com.elvedor.android.wxapi.WXEntryActivity

class GroupVoiceFloatLifecycle: Application.ActivityLifecycleCallbacks {
    /**
     * Matching is by exact class name, so subclasses of listed activities are not treated as
     * whitelisted.
     */
    private val activityWhitelist = arrayOf(
            EntryLoginActivity::class.java.name,
            PPUserInitInfoFillActivity::class.java.name,
            ThridLoginActivity::class.java.name,
            SmsCodeActivity::class.java.name,
            WXEntryActivity::class.java.name,
            EntryActivity::class.java.name,
            PPConversationActivity::class.java.name,
            PPLiveActivity::class.java.name,
            PPCallActivity::class.java.name,
            PrimevalWebViewActivity::class.java.name,
            PPYoungthModeGuideActivity::class.java.name,
            PPYoungthSetupActivity::class.java.name
    )

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        LogUtils.info("Activity创建", "Activity name:${activity.javaClass.name}")
    }

    override fun onActivityStarted(activity: Activity) {
    }

    override fun onActivityResumed(activity: Activity) {
        // A whitelisted screen calls neither show nor dismiss, so the window keeps whatever state
        // the last screen left.
        if (activityWhitelist.contains(activity.javaClass.name)) {
            return
        }
        // A missing value or status falls back to "CLOSED", so, for example, a chat that has no
        // home data yet leads to dismiss.
        val status = GroupVoiceChatManager.getInstance().homeData.value?.status?:"CLOSED"
        val currentGroupId = GroupVoiceChatManager.getInstance().groupId
        LogUtils.d("GroupVoiceFloat", "onActivityStarted chat status:$status, currentGroupId:$currentGroupId")
        // Both conditions are needed; "OPENING" with a null or empty group id still dismisses.
        if (status == "OPENING" && !currentGroupId.isNullOrEmpty()) {
            GroupVoiceChatManager.getInstance().showFloatView(activity, currentGroupId)
        } else {
            GroupVoiceChatManager.getInstance().hideFloatView(activity)
        }
    }

    override fun onActivityPaused(activity: Activity) {
    }

    override fun onActivityStopped(activity: Activity) {
        LogUtils.info("Activity停止", "Activity name:${activity.javaClass.name}")
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
    }

    override fun onActivityDestroyed(activity: Activity) {
    }
}
