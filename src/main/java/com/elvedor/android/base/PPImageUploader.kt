/*
 * Uploads a local file to Qiniu storage in three steps. upload takes the suffix after the last
 * dot. requestToken asks the app's API for a file key, token and domain. doRealUploadFile then
 * puts the file through one shared UploadManager and reports to UploadCallback: the domain plus
 * key on success, or the response JSON on failure. The manager is built once in init with
 * 90-second timeouts, a fixed upload zone and a DNS resolver chain. The single instance comes from
 * the synchronized getter in the companion object.
 */
package com.elvedor.android.base

import com.alibaba.security.common.utils.JsonUtils
import com.welnotix.android.cloudapi.config.APIConfig
import com.welnotix.android.framework.utils.PromptUtils
import com.welnotix.android.framework.utils.retrofit.RetrofitManager
import com.welnotix.android.sdk.lib.request.RequestCallback
import com.qiniu.android.common.ServiceAddress
import com.qiniu.android.common.Zone
import com.qiniu.android.dns.DnsManager
import com.qiniu.android.dns.IResolver
import com.qiniu.android.dns.NetworkInfo
import com.qiniu.android.dns.local.AndroidDnsServer
import com.qiniu.android.dns.local.Resolver
import com.qiniu.android.http.ResponseInfo
import com.qiniu.android.storage.Configuration
import com.qiniu.android.storage.UpCompletionHandler
import com.qiniu.android.storage.UploadManager
import com.qiniu.android.storage.UploadOptions

import android.util.Log

import java.net.InetAddress

import org.json.JSONObject

class PPImageUploader {

    /**
     * Built once in init and reused for every upload.
     */
    private var uploadManager: UploadManager? = null

    private var ready = false

    /**
     * One options object, passed to every put call.
     */
    val uploadOptions: UploadOptions = UploadOptions(null, null,
            false, null, null)

    init {
        val builder = Configuration.Builder()
            .connectTimeout(90)
            .responseTimeout(90)
            .zone(buildZone(
                "upload-z2.qbox.me", "up-z2.qbox.me",
                "upload-z2.qbox.me", "up-z2.qbox.me"))
            .dns(DnsManager(NetworkInfo.normal, buildResolvers()))

        val config = builder.build()
        // 重用uploadManager。一般地，只需要创建一个uploadManager对象
        uploadManager = UploadManager(config)
    }

    private fun buildZone(backupHost1: String, host1: String,
                          backupHost2: String, host2: String): Zone {
        // Main and backup addresses share the same backup host list, made from the third and
        // fourth arguments.
        val backupHosts = arrayOf(backupHost2, host2)
        // 设置主域名
        val mainServiceAddress = ServiceAddress("http://$backupHost1", backupHosts)
        // 设置备用域名
        val backupServiceAddress = ServiceAddress("http://$host1", backupHosts)
        return Zone(mainServiceAddress, backupServiceAddress)
    }


    fun upload(requestId:Int, filePath: String, type: String, channel:String, callback: UploadCallback? = null) {
        // Scans backwards for the last dot: "a/b.jpg" gives "jpg" and "photo." gives an empty
        // suffix. A dot in a directory name also counts if the file name has none.
        var i = filePath.length - 1
        var lastDot = -1
        while(i >= 0) {
            if(filePath[i] == '.') {
                lastDot = i
                break
            }
            i--
        }
        // With no dot it returns without calling the callback, so the caller gets no result.
        if(lastDot == -1) {
            return
        }
        val suffix = filePath.substring(lastDot+1, filePath.length)
        requestToken(requestId, filePath, type, channel, suffix, callback)
    }


    private fun requestToken(requestId: Int, path: String, type:String, channel:String, suffix:String, callback:UploadCallback? = null) {

        RetrofitManager.getApiService(APIConfig.getPPAPIHost(), PPFileInterface::class.java)
            .getFileToken(type, channel, suffix)
            .setClass(FileTokenResult::class.java)
            .enqueue(object : RequestCallback<FileTokenResult> {
                // The server message may be null, for example when no result object came back.
                override fun onRequestFailure(result: FileTokenResult?) {
                    callback?.onUploadFailure(result?.serverMsg)
                }

                override fun onRequestSuccess(result: FileTokenResult?) {
                    // The token data is passed on even if it is null; the put below receives its
                    // key and token as they are.
                    doRealUploadFile(requestId, path, result?.data, suffix, callback)
                }
            })
    }

    private fun doRealUploadFile(requestId: Int, path: String, data: FileTokenData?, suffix:String, callback: UploadCallback? = null) {
        try {
            // put finishes asynchronously through the handler. The catch only covers exceptions
            // thrown while starting the upload.
            uploadManager?.put(path, data?.filekey, data?.token,
                UpCompletionHandler { key: String?, info: ResponseInfo, response: JSONObject? ->
                    if (info.isOK) {
                        // Plain concatenation with no separator between domain and key.
                        val fullUrl = data?.domain + key
                        callback?.onUploadSuccess(requestId, fullUrl, suffix)
                    } else {
                        // The failure message is the response body as JSON text.
                        callback?.onUploadFailure(JsonUtils.toJSON(response))
                    }
                    Log.i("qiniu", "$key,\r\n $info,\r\n $response")
                }, uploadOptions)
        } catch (e: Exception) {
            // On this path only a toast appears; the callback is not called.
            PromptUtils.showToast("图片文件上传失败,请稍后重试")
            e.printStackTrace()
        }
    }

    /**
     * Resolver order is the order DnsManager tries them. On an exception the default resolver is
     * kept if it was built, else the array is empty.
     */
    private fun buildResolvers(): Array<IResolver?> {
        // Declared outside the try so the catch can still return the default resolver if it was
        // built.
        var resolver: IResolver? = null
        return try {
            resolver = AndroidDnsServer.defaultResolver()
            // With no HTTP DNS host configured, only the system default resolver is used.
            val dnsHost = APIConfig.getHttpDnsHost() ?: return arrayOf(resolver)
            // getByName may do a blocking lookup when the host is a name, on whatever thread first
            // builds the uploader.
            val resolved = Resolver(InetAddress.getByName(dnsHost))
            arrayOf(resolver, resolved)
        } catch (e: Exception) {
            e.printStackTrace()
            if (resolver == null) arrayOfNulls(0) else arrayOf(resolver)
        }
    }

    companion object {
        private var uploader: PPImageUploader? = null

        /**
         * Synchronized, so callers that arrive together on first use share one uploader instead of
         * each building one.
         */
        val instance
            @Synchronized get() = uploader ?: PPImageUploader().also {
                uploader = it
            }
    }



}
