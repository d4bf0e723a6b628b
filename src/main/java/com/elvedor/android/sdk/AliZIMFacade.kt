/*
 * Drives Alipay ZIM face verification. The constructor installs the SDK. Each public entry point
 * collects the device meta info and posts it, together with a verify type, to obtain a certify ID,
 * which it passes to verifyCertifyId. That method opens the SDK's verification flow and, unless
 * the user cancelled, calls checkResult to ask the server for the outcome. The outcome is never
 * returned to the caller. Instead it is broadcast through DataChangeNotification under
 * ALI_FACE_CHECK_RESULT or ALI_FACE_CHECK_RESULT_FAIL, with the verify type as payload.
 */
package com.elvedor.android.sdk

import android.content.Context
import com.alipay.face.api.ZIMFacade
import com.alipay.face.api.ZIMFacadeBuilder
import com.welnotix.android.framework.control.observer.DataChangeNotification
import com.welnotix.android.framework.control.observer.IssueKey
import com.welnotix.android.framework.utils.PromptUtils
import com.welnotix.android.framework.utils.retrofit.PostJsonHelper
import com.welnotix.android.sdk.lib.request.BaseResult
import com.welnotix.android.sdk.lib.request.RequestCallback
import com.welnotix.android.sdk.lib.util.LogUtils
import com.elvedor.android.bean.AliFaceCheckCertifyIdResult
import com.elvedor.android.bean.AliFaceCheckResult
import com.elvedor.android.repo.RetrofitRepo

class AliZIMFacade(private val context: Context) {
    init {
        // Install receives the application context rather than the one passed in, and every new
        // instance repeats the install.
        ZIMFacade.install(context.applicationContext)
    }

    /**
     * 设备更换验证
     */
    fun startDeviceChangeVerify() {
        // The dialog cannot be cancelled by the user and is dismissed in both request callbacks.
        PromptUtils.showLoadingPrompt(context, "正在启动验证...", false)
        val metaInfo = ZIMFacade.getMetaInfos(context)
        if (metaInfo.isNullOrEmpty()) {
            PromptUtils.dismissLoadingPrompt()
            PromptUtils.showToast("验证参数获取失败")
            return
        }
        // The same verifyType is later passed to checkResult, so the server check and the
        // broadcast payload both refer to this request.
        val verifyType = "IP_DEVICE_CHANGE_VERIFY"
        val body = PostJsonHelper()
            .put("verify_type", verifyType)
            .put("meta_info", metaInfo)
            .create()

        RetrofitRepo.PPApiService.requestAliFaceCertifyId(body).enqueue(object : RequestCallback<BaseResult> {
            override fun onRequestSuccess(result: BaseResult?) {
                // A null result yields a null certifyId, which verifyCertifyId reports as missing.
                onCertifySuccess(result as AliFaceCheckCertifyIdResult?)
            }

            override fun onRequestFailure(result: BaseResult?) {
                onCertifyFailure(result as AliFaceCheckCertifyIdResult?)
            }

            private fun onCertifySuccess(result: AliFaceCheckCertifyIdResult?) {
                PromptUtils.dismissLoadingPrompt()
                verifyCertifyId(result?.data?.certifyId, verifyType)
            }

            private fun onCertifyFailure(result: AliFaceCheckCertifyIdResult?) {
                PromptUtils.dismissLoadingPrompt()
                PromptUtils.showToast(result?.serverMsg ?: "验证参数初始化失败")
            }

        })
    }

    /**
     * 当前的真人认证
     */
    fun realPeopleAuthInit(isAccount: Boolean = false, callback: (String) -> Unit = {}) {
        val metaInfo = ZIMFacade.getMetaInfos(context)
        // When isAccount is false, the female-terminal type is used. Unlike
        // startDeviceChangeVerify, this path shows no loading dialog and sends the meta info even
        // when it is empty.
        val verifyType = if (isAccount) "ACCOUNT_REAL_PERSON" else "FEMALE_TERMINAL_REAL_PERSON"
        val body = PostJsonHelper()
            .put("verify_type", verifyType)
            .put("meta_info", metaInfo)
            .create()
        RetrofitRepo.PPApiService.requestAliFaceCertifyId(body).enqueue(object : RequestCallback<BaseResult> {
            override fun onRequestSuccess(result: BaseResult?) {
                onCertifySuccess(result as AliFaceCheckCertifyIdResult?)
            }

            override fun onRequestFailure(result: BaseResult?) {
                onCertifyFailure(result as AliFaceCheckCertifyIdResult?)
            }

            private fun onCertifySuccess(result: AliFaceCheckCertifyIdResult?) {
                verifyCertifyId(result?.data?.certifyId, verifyType)
            }

            private fun onCertifyFailure(result: AliFaceCheckCertifyIdResult?) {
                // Only server code 300103 goes to the caller's callback, using a fallback message
                // when serverMsg is null. Every other failure, including a null result, shows a
                // toast and never calls the callback.
                if (result != null && result.code == 300103) {
                    callback(result.serverMsg ?: "请上传真人头像后再申请真人认证")
                } else {
                    PromptUtils.showToast(result?.serverMsg ?: "请求失败～")
                }
            }
        })
    }

    /**
     * Both entry points share this method. A null or empty ID stops here with a toast, and nothing
     * is broadcast.
     */
    private fun verifyCertifyId(certifyId: String?, verifyType: String) {
        LogUtils.debug("AliZIMFacade", "certifyId:$certifyId")
        if (certifyId.isNullOrEmpty()) {
            PromptUtils.showToast("验证ID缺失")
            return
        }
        // Every code other than a cancel, including SDK-side failures, still leads to a server
        // check, so the server's answer decides which event is broadcast.
        ZIMFacadeBuilder.create(context).verify(certifyId, true, null) { response ->
            // 1003: the user cancelled the verification
            if (1003 != response.code) {
                checkResult(certifyId, verifyType)
            }
            true
        }
    }

    private fun checkResult(certifyId: String?, verifyType: String) {
        RetrofitRepo.PPApiService.checkAliFaceResult(certifyId, verifyType)
            .enqueue(object : RequestCallback<BaseResult> {
                override fun onRequestSuccess(result: BaseResult?) {
                    onCheckSuccess(result as AliFaceCheckResult?)
                }

                override fun onRequestFailure(result: BaseResult?) {
                    onCheckFailure(result as AliFaceCheckResult?)
                }

                private fun onCheckSuccess(result: AliFaceCheckResult?) {
                    // Only verifyType is broadcast; the response body is not forwarded.
                    DataChangeNotification.getInstance().notifyObservers(IssueKey.ALI_FACE_CHECK_RESULT, verifyType)
                }

                private fun onCheckFailure(result: AliFaceCheckResult?) {
                    PromptUtils.showToast(result?.serverMsg ?: "验证失败")
                    DataChangeNotification.getInstance().notifyObservers(IssueKey.ALI_FACE_CHECK_RESULT_FAIL, verifyType)
                }
            })
    }
}
