/*
 * Counts started activities to tell when the app has been in the background, then, after a return
 * with a logged-in user, reads the clipboard for an invite code. The path runs from a resume
 * callback through a one-second delayed check, to readInviteCodeFromClipboard and parseInviteCode
 * (driven by the clip config from PropertiesUtils), to remote verification in checkInviteCode, and
 * finally to a confirmation dialog whose positive button binds the code. The lifecycle callbacks
 * and the delayed check share refCount and isForeground, and register must run before the counts
 * mean anything.
 */
package com.welnotix.android.sdk.lib.util

import android.app.Activity
import android.app.Application
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextUtils
import android.text.style.RelativeSizeSpan

import com.welnotix.android.cloudapi.config.APIConfig
import com.welnotix.android.cloudapi.data.InviteCodeClipConfig
import com.welnotix.android.framework.ShowConfig
import com.welnotix.android.framework.base.ActivityManager
import com.welnotix.android.framework.base.BaseApplication
import com.welnotix.android.framework.utils.PromptUtils
import com.welnotix.android.framework.utils.UserUtils
import com.welnotix.android.framework.utils.retrofit.PostJsonHelper
import com.welnotix.android.framework.utils.retrofit.RetrofitManager
import com.welnotix.android.framework.utils.retrofit.apiservice.ApiV5Service
import com.welnotix.android.framework.widget.baseUi.UiAlertDialog
import com.welnotix.android.sdk.core.download.Manager
import com.welnotix.android.sdk.lib.request.InviteCodeResult
import com.welnotix.android.sdk.lib.request.RequestCallback

import java.util.ArrayList
import java.util.regex.Matcher
import java.util.regex.Pattern

object InviteCodeManager {
    /**
     * Number of activities started but not yet stopped. It is raised in onActivityStarted and
     * lowered in onActivityStopped, so 0 means no activity is visible.
     */
    var refCount = 0

    /**
     * 应用退到后台后为 false，回到前台时再读取剪贴板
     */
    var isForeground = true

    /**
     * Filled lazily by getClipboardManager or injected through setClipboardManager. Once it is
     * non-null, the lazy lookup never replaces it.
     */
    private var clipboardManager: ClipboardManager? = null

    fun setClipboardManager(manager: ClipboardManager?) {
        clipboardManager = manager
    }

    /**
     * Only the started, resumed and stopped callbacks do any work; the other callbacks are left
     * empty.
     */
    fun register(application: Application) {
        application.registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
            override fun onActivityStarted(activity: Activity) {
                refCount++
                LogUtils.info("invite", "onActivityStarted   refCount:" + refCount)
            }

            override fun onActivityResumed(activity: Activity) {
                LogUtils.d("invite", "onActivityResumed   refCount:" + refCount)
                // This runs on every resume, but the delayed check reads the clipboard only while
                // isForeground is false.
                checkInviteCodeFromForground(activity)
            }

            override fun onActivityStopped(activity: Activity) {
                refCount--
                if (refCount == 0) {
                    isForeground = false
                }
                LogUtils.info("invite", "onActivityStopped   refCount:" + refCount)
            }

            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}

            override fun onActivityDestroyed(activity: Activity) {}

            override fun onActivityPaused(activity: Activity) {}

            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
        })
    }

    /**
     * Forces isForeground to false so the delayed check reads the clipboard even if the lifecycle
     * counting never reached 0.
     */
    fun onAppForeground(activity: Activity?) {
        isForeground = false
        checkInviteCodeFromForground(activity)
    }

    fun clearClipboard() {
        try {
            // Clears the clipboard by replacing the primary clip with empty plain text; any
            // exception from the clipboard service is printed, not rethrown.
            val empty: ClipData = ClipData.newPlainText("", "")
            getClipboardManager()?.setPrimaryClip(empty)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun checkInviteCodeFromForground(activity: Activity?) {
        if (activity == null) {
            return
        }
        // The activity is matched by its simple class name, so renaming one of these classes turns
        // the check back on for it.
        val activityName: String = activity.javaClass.getSimpleName()
        if ("EntryActivity" == activityName || "EntryLoginActivity" == activityName || "ThridLoginActivity" == activityName) {
            return
        }
        // Login state and isForeground are read when the runnable runs, one second later on the
        // main handler, not when it is posted.
        Manager.getInstance().getMainHandler().postDelayed(Runnable {
            LogUtils.d(
                "invite",
                "isAlreadyLogin:" + UserUtils.isLoggedIn() + "   isForground:" + isForeground + "   判断："
                        + (UserUtils.isLoggedIn() && !isForeground)
            )
            try {
                if (UserUtils.isLoggedIn() && !isForeground) {
                    // Set back to true if any activity is started, so later resumes skip the read
                    // until the next trip to the background. If refCount is 0, it stays false.
                    isForeground = refCount > 0;
                    var inviteCode: String? = readInviteCodeFromClipboard()
                    // An empty string from readInviteCodeFromClipboard means there is nothing to
                    // verify.
                    if (!inviteCode.isNullOrEmpty()) {
                        checkInviteCode(inviteCode)
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }, 1000)
    }

    fun readInviteCodeFromClipboard(): String {
        val config: InviteCodeClipConfig = PropertiesUtils.getInviteCodeClipConfig()
        // Both the config flag and ShowConfig must allow reading; if either is false, the method
        // returns "" without touching the clipboard.
        if (config.isCanRead == false || ShowConfig.isClipboardReadEnabled() == false) {
            return ""
        }
        var cmb: ClipboardManager? = getClipboardManager()
        val primaryClip: ClipData? = cmb?.getPrimaryClip()
        var result: String = ""
        // 有内容
        if (primaryClip != null && primaryClip.getItemCount() > 0) {
            val cd: ClipData.Item? = primaryClip.getItemAt(0)
            var content: String? = cd?.getText()?.toString();
            if (content != null) {
                LogUtils.d("invite", "content:" + content)
                result = parseInviteCode(content)
                LogUtils.d("invite", "inviteCode:" + result)
            }
            // The clipboard is cleared only after a code was found, so the same text does not
            // trigger again on the next return; text that does not match is left in place.
            if (!result.isNullOrEmpty()) {
                clearClipboard()
            }
        }
        return result
    }

    fun parseInviteCode(content: String): String {
        val config: InviteCodeClipConfig = PropertiesUtils.getInviteCodeClipConfig()
        // The pattern is compiled from match_regex on every call. A syntax error throws here, and
        // inside the delayed check the surrounding try catches it.
        val p: Pattern = Pattern.compile(config.match_regex)
        val m: Matcher = p.matcher(content)
        var matches: MutableList<String> = ArrayList<String>()

        // The length limit is checked before any matching, so content longer than maxReadLength
        // returns "" even if it holds a code.
        if (content.length > config.maxReadLength) {
            LogUtils.d("invite", "超过最大读取字数限制")
            return ""
        }
        while (m.find()) {
            LogUtils.d("invite", "index=:" + m.group())
            matches.add(m.group())
        }

        // arrayIndex picks which match to return. For example, with matches "AB12" and "CD34", an
        // arrayIndex of 1 gives "CD34", while 2 or more gives "".
        if (config.arrayIndex < matches.size) {
            return matches.get(config.arrayIndex)
        }
        return ""
    }

    fun getClipboardManager(): ClipboardManager? {
        // The service is looked up from the application context. If the lookup or the cast fails,
        // the field stays null, which is why callers use ?. on the result.
        if (clipboardManager == null) {
            try {
                clipboardManager = BaseApplication.appContext
                    .getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager?
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        return clipboardManager
    }

    fun checkInviteCode(inviteCode: String) {
        // Verifies the code with the user's access token, and the call is configured with
        // retry(3). Only a result with a non-empty nickname leads to the dialog; failures are
        // ignored.
        RetrofitManager.getApiService(
            APIConfig.getCryoliteApiV5Url(),
            ApiV5Service::class.java
        ).inviteCodeVerify(UserUtils.getAccessToken(), inviteCode)
            .retry(3)
            .enqueue(object : RequestCallback<InviteCodeResult> {
                override fun onRequestSuccess(result: InviteCodeResult?) {
                    handleInviteCodeSuccess(result)
                }

                override fun onRequestFailure(result: InviteCodeResult?) {
                    handleInviteCodeFailure(result)
                }

                private fun handleInviteCodeSuccess(result: InviteCodeResult?) {
                    // A null result or an empty nickname ends the flow silently, and the clipboard
                    // has already been cleared by then.
                    if (null == result || TextUtils.isEmpty(result.getNickname())) {
                        return
                    }
                    val nickname: String = result.getNickname()
                    showInviteCodeDialog(inviteCode, nickname)
                }

                private fun handleInviteCodeFailure(result: InviteCodeResult?) {}
            })
    }

    fun showInviteCodeDialog(inviteCode: String, inviterName: String) {
        // The dialog attaches to whatever ActivityManager reports as the top activity when the
        // response arrives. If there is none, nothing is shown.
        val activity: Activity? = ActivityManager.instance().getTopActivity()
        if (activity != null) {
            val ssb = SpannableStringBuilder()
            val frontS: String = inviterName + " 邀请你使用乐聊APP \n" + "TA的邀请码\n\n"
            ssb.append(frontS).append(inviteCode)
            // The first span keeps the intro text at normal size and the second enlarges the code
            // 1.5 times. Both are split at frontS.length, where the code begins.
            ssb.setSpan(RelativeSizeSpan(1f), 0, frontS.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            ssb.setSpan(RelativeSizeSpan(1.5f), frontS.length, ssb.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            UiAlertDialog(activity)
                .setMessage(ssb)
                .setMessageTextColor(Color.parseColor("#ff292929"))
                .setMessageTextSize(14f)
                .setMessageTypeface(Typeface.DEFAULT_BOLD)
                .setNegativeButton("取消")
                .setNegativeButtonTextColor(Color.parseColor("#ffa3a3a3"))
                .setPositiveButton("确定", DialogInterface.OnClickListener { dialog: DialogInterface?, which: Int ->
                    RetrofitManager.getApiService(
                        APIConfig.getAPIHost_UserCenter(),
                        ApiV5Service::class.java
                    ).partnerBind(
                        UserUtils.getAccessToken(),
                        PostJsonHelper().put("invite_code", inviteCode).create()
                    )
                        .setClass(InviteCodeResult::class.java)
                        .enqueue(object : RequestCallback<InviteCodeResult> {
                            override fun onRequestSuccess(result: InviteCodeResult?) {
                                handleBindSuccess(result)
                            }

                            override fun onRequestFailure(result: InviteCodeResult?) {
                                handleBindFailure(result)
                            }

                            private fun handleBindSuccess(result: InviteCodeResult?) {
                                // On success, the server message is shown if present, otherwise
                                // the fixed success text. A null result also counts as success.
                                if (result != null) {
                                    if (TextUtils.isEmpty(result.serverMsg)) {
                                        PromptUtils.showToast("绑定成功")
                                    } else {
                                        PromptUtils.showToast(result.serverMsg)
                                    }
                                } else {
                                    PromptUtils.showToast("绑定成功")
                                }
                            }

                            private fun handleBindFailure(result: InviteCodeResult?) {
                                // On failure, serverMsg is preferred, then message. If both are
                                // empty, no toast is shown.
                                var errorMsg: String? = ""
                                if (result != null) {
                                    if (!TextUtils.isEmpty(result.serverMsg)) {
                                        errorMsg = result.serverMsg
                                    } else if (!TextUtils.isEmpty(result.message)) {
                                        errorMsg = result.message
                                    }
                                }
                                if (!TextUtils.isEmpty(errorMsg)) {
                                    PromptUtils.showToast(errorMsg)
                                }
                            }
                        })
                })
                .show()
        }
    }
}
