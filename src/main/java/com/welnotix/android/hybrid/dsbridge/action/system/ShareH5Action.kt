/*
 * Turns a page's share request into a ShareInfoResult and hands it to the share API for the chosen
 * platform, opened on the current top activity. call reads title, picUrl, url and shareType from
 * the payload and fills defaults for missing values. It then passes the result to shareWeb, which
 * needs a top activity to exist. The call object is returned with its code untouched, and nothing
 * is shared when the payload is null.
 */
package com.welnotix.android.hybrid.dsbridge.action.system

import android.text.TextUtils
import com.google.gson.internal.LinkedTreeMap
import com.welnotix.android.framework.KeyConfig
import com.welnotix.android.framework.base.ActivityManager
import com.welnotix.android.framework.utils.PromptUtils
import com.welnotix.android.hybrid.dsbridge.action.BaseAction
import com.welnotix.android.hybrid.dsbridge.data.CallData
import com.welnotix.android.sdk.lib.util.StringUtils
import com.elvedor.android.wxapi.ShareApiFactory
import com.elvedor.android.wxapi.ShareInfoResult

class ShareH5Action : BaseAction {

    override fun call(callData: CallData<*>): CallData<*> {
        val param: LinkedTreeMap<String, String>? = callData.data as LinkedTreeMap<String, String>
        param?.let {
            val title = it["title"]
            val description = it["description"]
            var picUrl = it["picUrl"]
            val url = it["url"]
            val shareType = it["shareType"]

            val shareInfo = ShareInfoResult()

            if (TextUtils.isEmpty(picUrl)) {
                // An empty or missing picUrl falls back to a fixed cover image.
                picUrl = "http://img.example/44/4/1499252333932.jpg"
            }

            var shareUrl = url
            // Strips the access_token parameter from the link before sharing; a null or empty url
            // is passed through as is.
            if (!StringUtils.isEmpty(url)){
                shareUrl = StringUtils.removeUrlParameter(url, "access_token")
            }
            shareInfo.coverUrl = picUrl
            shareInfo.subtitle = picUrl
            shareInfo.shareUrl = shareUrl
            // An empty or missing title falls back to a fixed name, used for both starName and
            // title.
            var starName: String? = "示例分享"
            if (!TextUtils.isEmpty(title)) {
                starName = title
            }

            shareInfo.starName = starName
            shareInfo.title = starName

            shareInfo.shareType = ShareInfoResult.ACTIVITY_WEIBO_SHARE
            shareInfo.imagePath = null
            shareInfo.isImageShare = true

            // An unrecognised or missing shareType keeps WECHAT; e.g. "qqZone" selects QZONE,
            // while "QQ" (different case) stays WECHAT.
            var shareTypeEnum = KeyConfig.ShareType.WECHAT
            when (shareType) {
                "qq" -> {
                    shareTypeEnum = KeyConfig.ShareType.QQ
                }
                "weibo" -> {
                    shareTypeEnum = KeyConfig.ShareType.SINA_WEIBO
                }
                "wechat" -> {
                    shareTypeEnum = KeyConfig.ShareType.WECHAT
                }
                "wechatFriends" -> {
                    shareTypeEnum = KeyConfig.ShareType.WECHAT_FRIENDS
                }
                "qqZone" -> {
                    shareTypeEnum = KeyConfig.ShareType.QZONE
                }
            }
            shareWeb(shareInfo, shareTypeEnum)
        }
        return callData
    }

    override fun getActionName(): String = "system.share.h5"

    private fun shareWeb(mShareInfo: ShareInfoResult?, shareType: KeyConfig.ShareType) {
        mShareInfo?.let {
            // Replaces the shareType set in call, so OTHER_SHARE is what reaches the share API.
            it.shareType = ShareInfoResult.OTHER_SHARE
            val activity = ActivityManager.instance().topActivity
            // With no top activity a toast is shown and nothing is shared.
            if (activity == null) {
                PromptUtils.showToast("当前页面不支持分享")

                return
            }
            ShareApiFactory.getInstance().createApi(shareType, activity).share(it, null)
        }
    }
}
