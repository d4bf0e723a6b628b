/*
 * Shares the app's invite link or an image to WeChat or QQ through the Tencent SDKs. The invite
 * link is PPConstant.downloadShareUrl followed by "?userId=" and the current user id. Each WeChat
 * method creates its own IWXAPI and stops with a toast when WeChat is not installed. Each QQ
 * method creates its own Tencent instance and reports the result through toasts in an IUiListener.
 * Every method calls sendPpRequest. The webpage share to WeChat calls it only after the install
 * check passes, while the other three call it first.
 */
package com.elvedor.android.manager

import android.app.Activity
import android.app.Application
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Bundle
import com.welnotix.android.framework.base.BaseApplication
import com.welnotix.android.framework.utils.PromptUtils
import com.welnotix.android.framework.utils.UserUtils
import com.elvedor.android.PPConstant
import com.elvedor.android.R
import com.elvedor.android.dialog.sendPpRequest
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXImageObject
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.tencent.tauth.IUiListener
import com.tencent.tauth.Tencent
import com.tencent.tauth.UiError
import java.io.File

object PPShareManager {


    fun shareWebPageToWeChat(isTimeLine: Boolean) {
        val context: Application = BaseApplication.getApplication()
        val api: IWXAPI = WXAPIFactory.createWXAPI(
            context,
            "YOUR_WX_APP_ID", true
        )
        // Returning here skips sendPpRequest and sends nothing.
        if (!api.isWXAppInstalled) {
            PromptUtils.showToast("请先安装微信后，再进行分享")
            return
        }

        sendPpRequest()
        val webpage: WXWebpageObject = WXWebpageObject()
        webpage.webpageUrl =
            PPConstant.downloadShareUrl + "?userId=" + UserUtils.getUserId()
        val msg: WXMediaMessage = WXMediaMessage(webpage)
        msg.title = "快速脱单来么么交友"
        msg.description = "真实高效的交友平台，1亿单身男女都在用的脱单神器"

        // The thumbnail is decoded from a drawable on every call and attached to the message as
        // its preview image.
        val thumb: Bitmap = BitmapFactory.decodeResource(
            context.getResources(), R.drawable.ic_app_share
        )
        msg.setThumbImage(thumb)
        //构造一个Req
        val req: SendMessageToWX.Req = SendMessageToWX.Req()
        // The current time in milliseconds serves as the transaction id, so each request gets its
        // own id unless two are sent in the same millisecond.
        req.transaction = System.currentTimeMillis().toString()
        req.message = msg
        // true targets the Moments timeline scene; false targets a one-to-one chat session.
        req.scene = if (isTimeLine)
            SendMessageToWX.Req.WXSceneTimeline
        else
            SendMessageToWX.Req.WXSceneSession
        // The app is registered right before sending. shareImageToWeChat skips this step.
        api.registerApp("YOUR_WX_APP_ID")
        //调用api接口发送数据到微信
        api.sendReq(req)
    }

    fun shareWebPageToQQ(activity: Activity) {
        sendPpRequest()
        // A new Tencent instance is created on each share with the activity as its context. The
        // result arrives only through the listener passed to shareToQQ.
        var tencent = Tencent.createInstance("YOUR_QQ_APP_ID", activity)
        val params = Bundle()
        //设置分享的应用名称，可选
        val appName =
            activity.resources.getString(R.string.application_name)
        //分享的消息摘要
        val summary = "真实高效的交友平台，1亿单身男女都在用的脱单神器"
        //分享消息的跳转Url
        val targetUrl: String =
            PPConstant.downloadShareUrl + "?userId=" + UserUtils.getUserId()
        params.putInt(
            "req_type",
            1
        )
        //分享消息的标题
        val title = "快速脱单来么么交友"

        // These bundle keys, together with req_type above, are the parameters this call hands to
        // shareToQQ.
        params.putString("title", title)
        params.putString("summary", summary)
        params.putString("targetUrl", targetUrl)
        params.putString("appName", appName)
        // The callbacks show toasts only. An error with no message shows nothing.
        tencent.shareToQQ(activity, params, object : IUiListener {
            override fun onComplete(response: Any?) {
                PromptUtils.showToast("分享成功")
            }

            override fun onCancel() {
                PromptUtils.showToast("取消分享")
            }

            override fun onError(error: UiError?) {
                error?.errorMessage?.let { PromptUtils.showToast(it) }
            }

        })
    }

    fun shareImageToQQ(activity: Activity, file: File) {
        sendPpRequest()
        var tencent = Tencent.createInstance("YOUR_QQ_APP_ID", activity)
        //设置分享的应用名称，可选
        val appName =
            activity.resources.getString(R.string.application_name)
        val params = Bundle()
        // Only the absolute path is passed, so the file must still exist when QQ reads it.
        params.putString("imageLocalUrl", file.getAbsolutePath())
        params.putString("appName", appName)
        params.putInt("req_type", 5)
        tencent.shareToQQ(activity, params, object : IUiListener {
            override fun onComplete(response: Any?) {
                PromptUtils.showToast("分享成功")
            }

            override fun onCancel() {
                PromptUtils.showToast("取消分享")
            }

            override fun onError(error: UiError?) {
                error?.errorMessage?.let { PromptUtils.showToast(it) }
            }

        })
    }

    /**
     * Despite its name, path is the Bitmap itself. Unlike shareWebPageToWeChat, this method sets
     * no title or thumbnail and does not call registerApp.
     */
    fun shareImageToWeChat(path: Bitmap, isTimeLine: Boolean) {
        sendPpRequest()
        val api: IWXAPI = WXAPIFactory.createWXAPI(
            BaseApplication.getApplication(),
            "YOUR_WX_APP_ID", true
        )
        if (!api.isWXAppInstalled) {
            PromptUtils.showToast("请先安装微信后，再进行分享")
            return
        }
        val imageObj = WXImageObject(path)

        val msg: WXMediaMessage = WXMediaMessage(imageObj)
        msg.mediaObject = imageObj
        val req: SendMessageToWX.Req = SendMessageToWX.Req()
        req.transaction = System.currentTimeMillis().toString()
        req.message = msg

        req.scene = if (isTimeLine)
            SendMessageToWX.Req.WXSceneTimeline
        else
            SendMessageToWX.Req.WXSceneSession
        api.sendReq(req)
    }

}
