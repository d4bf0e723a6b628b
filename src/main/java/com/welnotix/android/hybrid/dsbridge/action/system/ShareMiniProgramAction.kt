/*
 * Shares a WeChat mini program card requested by the page. call copies the payload into a
 * ShareToMiniBean and passes it to shareMiniProgram. That method needs a top activity, and WeChat
 * installed and supported, before it fetches the cover image path through ImageUtils. In that
 * callback it builds the mini program message, attaches a thumbnail and sends it to a WeChat chat.
 * Each failed check ends with a toast instead of a send, and the call object is returned with its
 * code untouched.
 */
package com.welnotix.android.hybrid.dsbridge.action.system

import android.graphics.BitmapFactory
import android.os.Handler
import android.os.Looper
import com.google.gson.internal.LinkedTreeMap
import com.welnotix.android.cloudapi.result.ShareToMiniBean
import com.welnotix.android.framework.KeyConfig
import com.welnotix.android.framework.base.ActivityManager
import com.welnotix.android.framework.utils.ImageUtils
import com.welnotix.android.framework.utils.PromptUtils
import com.welnotix.android.hybrid.dsbridge.action.BaseAction
import com.welnotix.android.hybrid.dsbridge.data.CallData
import com.welnotix.android.sdk.lib.util.BitmapUtils
import com.elvedor.android.R
import com.elvedor.android.wxapi.ShareApiFactory
import com.elvedor.android.wxapi.api.WeChatApi
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject

class ShareMiniProgramAction : BaseAction {

    override fun call(callData: CallData<*>): CallData<*> {
        val param: LinkedTreeMap<String, Any>? = callData.data as LinkedTreeMap<String, Any>
        param?.let {
            val jsonBean = ShareToMiniBean().apply {
                // Missing entries are not skipped: Kotlin's toString on null gives the text
                // "null", so an absent title becomes "null".
                webpageUrl = it["webpageUrl"].toString()
                userName = it["userName"].toString()
                path = it["path"].toString()
                title = it["title"].toString()
                description = it["description"].toString()
                picUrl = it["picUrl"].toString()
                if (null == it["miniprogrameType"]) {
                    miniprogramType = 1
                } else {
                    // Gson parses untyped JSON numbers as Double, so the value is cast and
                    // truncated, e.g. 0.0 gives 0; when the key is absent the type defaults to 1.
                    miniprogramType = (it["miniprogrameType"] as Double).toInt()
                }
            }
            shareMiniProgram(jsonBean)
        }
        return callData
    }

    fun shareMiniProgram(jsonBean: ShareToMiniBean) {
        val activity = ActivityManager.instance().topActivity
        if (activity == null) {
            PromptUtils.showToast("当前页面不支持分享")
            return
        }
        // Only proceeds when the factory returns a WeChatApi; any other result makes the method do
        // nothing, with no toast.
        val weChatApi = ShareApiFactory.getInstance().createApi(KeyConfig.ShareType.WECHAT, activity)
        if (weChatApi is WeChatApi) {
            if (weChatApi.isWXAppInstalled) {
                if (!weChatApi.isSupported) {
                    // Toasts are posted to the main looper so they run on the UI thread whichever
                    // thread the bridge call arrives on.
                    Handler(Looper.getMainLooper()).post { PromptUtils.showToast(R.string.wechat_not_support_friend) }
                } else {
                    try {
                        // The message is built only inside the callback, once an image path
                        // (possibly null) is known; the catch covers exceptions thrown by the
                        // fetch call itself.
                        ImageUtils.fetchImagePath(activity, jsonBean.picUrl, object : ImageUtils.ImagePathCallback {
                            override fun setImagePath(imagePath: String?) {
                                val miniProgram = WXMiniProgramObject()
                                miniProgram.webpageUrl = jsonBean.webpageUrl
                                miniProgram.miniprogramType = jsonBean.miniprogramType
                                miniProgram.userName = jsonBean.userName
                                miniProgram.path = jsonBean.path
                                val msg = WXMediaMessage(miniProgram)
                                msg.title = jsonBean.title
                                msg.description = jsonBean.description

                                // fall back to the app icon when the cover image can't be loaded
                                val bitmap = BitmapUtils().decodeBitmap(imagePath, 433, 433)
                                if (bitmap != null) {
                                    msg.setThumbImage(bitmap)
                                } else {
                                    msg.setThumbImage(BitmapFactory.decodeResource(activity.resources, R.drawable.ic_app_share))
                                }
                                val req = SendMessageToWX.Req()
                                // The transaction id is the type plus the current millis, e.g.
                                // "miniProgram" at 1234 ms gives "miniProgram1234".
                                req.transaction = buildTransaction("miniProgram")
                                req.message = msg
                                // WXSceneSession targets a single chat rather than moments or
                                // favourites.
                                req.scene = SendMessageToWX.Req.WXSceneSession
                                // Nothing is sent if getWXApi returns null.
                                weChatApi.getWXApi()?.sendReq(req)
                            }
                        })
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            } else {
                Handler(Looper.getMainLooper()).post { PromptUtils.showToast(R.string.no_wechat) }
            }
        }
    }

    override fun getActionName(): String = "system.share.miniProgram"

    private fun buildTransaction(type: String?): String {
        return if (type == null) System.currentTimeMillis().toString() else type + System.currentTimeMillis()
    }
}
