/*
 * Watches responses to requests that carry the user's current access token, either inside the URL
 * or in a non-empty "access_token" header. If the token looks expired, it refreshes the token and
 * retries the request once with the new value. Other requests pass straight through. Expiry is
 * detected from HTTP status 401 or from a JSON body whose "code" equals ACCESS_TOKEN_EXPIRED.
 * Refreshes are serialized by getFreshAccessToken, which only calls requestNewToken when the
 * cached token is older than 30 seconds; requestNewToken stores the fetched result in Cache.
 */
package com.welnotix.android.framework.utils.okhttp

import android.os.Build
import android.text.TextUtils

import androidx.annotation.RequiresApi

import com.welnotix.android.cloudapi.ResultCode
import com.welnotix.android.cloudapi.config.APIConfig
import com.welnotix.android.cloudapi.result.AccessTokenResult
import com.welnotix.android.framework.modules.global.GlobalModule
import com.welnotix.android.framework.storage.cache.Cache
import com.welnotix.android.framework.utils.UserUtils
import com.welnotix.android.framework.utils.retrofit.RetrofitManager
import com.welnotix.android.framework.utils.retrofit.apiservice.ApiHostService
import com.welnotix.android.sdk.lib.util.LogUtils
import com.welnotix.android.sdk.lib.util.StringUtils

import java.io.EOFException
import java.io.IOException
import java.nio.charset.StandardCharsets
import java.util.HashMap

import okhttp3.Headers
import okhttp3.Interceptor

import okio.Buffer
import okio.GzipSource

import org.json.JSONObject

/**
 * token过期拦截器
 */
class TokenRefreshIntercepter: Interceptor {
    val tag = "refreshToken"

    @RequiresApi(Build.VERSION_CODES.KITKAT)
    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): okhttp3.Response {
        var needUpdateRequest: Boolean
        var needUpdateUrl = false//请求url中是否含有token
        var needUpdateHeader = false//请求头参数中是否含有access_token

        // With an empty token nothing below can match, so the request is sent unchanged and never
        // retried.
        val oldToken = UserUtils.getAccessToken()
        val originalRequest = chain.request()
        val oldRequestUrl = originalRequest.url().toString()
        var oldRequestHeaders:Headers? = originalRequest.headers()

        // 有token的时候，判断是url中是否带token 或者 请求头参数中有token
        if (!TextUtils.isEmpty(oldToken)) {
            //url
            if(oldRequestUrl.contains(oldToken)){
                // Remembered so the retry can rewrite every occurrence of the old token in the URL
                // string.
                needUpdateUrl = true
                LogUtils.info(tag, "url中包含token:"+oldRequestUrl)
            }
            //请求头参数
            oldRequestHeaders?.let {
                val accessToken = it["access_token"]
                needUpdateHeader = !TextUtils.isEmpty(accessToken)
            }
        }

        needUpdateRequest = needUpdateUrl || needUpdateHeader

        //不需要处理的接口，直接返回
        if(!needUpdateRequest){
            return chain.proceed(originalRequest)
        }

        // From here on, only requests that carried the token have their response inspected.
        val response = chain.proceed(originalRequest)

        /**
         * 这里避免response被调用close方法而关闭流，如果后面还需要读，读取不到
         */
        val responseBody = response.body()
        // Only a length of exactly 0 skips reading; an unknown length (-1) still reads the
        // buffered body. A null body throws here.
        val contentLength = responseBody!!.contentLength()

        val source = responseBody.source()
        // Pulls the whole body into the source's buffer without consuming it, so whoever receives
        // this response can still read the full body.
        source.request(Long.MAX_VALUE)
        var buffer: Buffer? = source.buffer()
        //gzip处理
        if ("gzip".equals(response.header("Content-Encoding"), ignoreCase = true)) {
            // The clone is decompressed so the shared buffer is not drained; the local buffer then
            // holds the inflated bytes used for the checks below.
            GzipSource(buffer!!.clone()).use{gzippedResponseBody -> run{
                buffer = Buffer()
                buffer!!.writeAll(gzippedResponseBody)
            }

            }
        }
        val contentType = responseBody.contentType()
        LogUtils.info(tag, "contentType：$contentType")
        // Bodies that look binary are returned untouched, so a non-text response never triggers a
        // refresh unless this check passes.
        if (!buffer!!.isProbablyUtf8()) {
            LogUtils.info(tag, "<-- END HTTP  not Utf8")
            return response
        }
        val charset = contentType?.charset(StandardCharsets.UTF_8) ?: StandardCharsets.UTF_8
        var responseJson =""
        if (contentLength != 0L) {
            // Cloned again so reading the string leaves the buffer intact.
            responseJson = buffer!!.clone().readString(charset)
        }

        var reLoginCode = false

        //判断response返回数据是否改为登陆code，需要重新登陆
        if(!TextUtils.isEmpty(responseJson)){
            LogUtils.info(tag, "responseJson：$responseJson")
            try {
                // optInt gives 0 when "code" is absent. Bodies that are not a JSON object throw,
                // the exception is swallowed, and reLoginCode stays false.
                val jsonObject  = JSONObject(responseJson).optInt("code")
                LogUtils.info(tag, "response：code:$jsonObject")
                reLoginCode = jsonObject == ResultCode.ACCESS_TOKEN_EXPIRED.code
            }catch (e:Exception){

            }
        }

        // A 401 status alone is enough, even when the body has no expired code.
        if (response.code() == ResultCode.ERROR_CODE_401.code || reLoginCode) {
            LogUtils.error(tag, "token错误：response返回："+response.toString()+"\n接口返回："+responseJson)
            val newToken = getFreshAccessToken()
            var newRequest = originalRequest

            //替换http的url地址中的token字段为新的
            if(needUpdateUrl){
                // String.replace swaps all occurrences, for example both a path segment and a
                // query value.
                val newUrl = originalRequest.url().toString().replace(oldToken, newToken)
                newRequest = newRequest.newBuilder().url(newUrl).build()
            }

            //替换http的headers中的token字段为新的
            if(needUpdateHeader) {
                // Removing before adding leaves exactly one access_token header.
                newRequest = newRequest.newBuilder().removeHeader("access_token").addHeader("access_token", newToken).build()
            }

            LogUtils.info(tag, "newToken:----替换完成："+newRequest.toString())

            // The first response is released before the retry. The retry's result is returned
            // as-is, with no second refresh.
            response.close()
            return chain.proceed(newRequest)
        }
        return response
    }

    /**
     * 同步获取新的访问令牌，解决登录过期问题且保证线程安全（加锁+30秒内不重复刷新）
     */
    @Synchronized
    @Throws(IOException::class)
    fun getFreshAccessToken(): String {

        // Throws if no token result is cached.
        val accessTokenResult = Cache.getAccessTokenResult()
        val nowTime = System.currentTimeMillis()//当前时间
        val tokenTime = accessTokenResult!!.updateTime
        val diff = nowTime - tokenTime

        //判断30秒内是否已经从远程获取过access_token，若已经获取过则不继续获取
        if (diff > 30000) {
            requestNewToken()
        }else{
            LogUtils.info(tag, "本地token已经在30秒内刷新，Cache:")
        }

        // Returned whether or not the refresh succeeded; on failure or skip this may still be the
        // old token.
        return UserUtils.getAccessToken()
    }

    @Throws(IOException::class)
    private fun requestNewToken() {
        val refreshToken = UserUtils.getRefreshToken()
        // Without a refresh token nothing is requested, and callers retry with whatever token is
        // cached.
        if (!StringUtils.isEmpty(refreshToken)) {
            val params = HashMap<String, String>()
            // Location fields are sent only when both province and full address are non-empty;
            // otherwise only the three grant fields are sent.
            if (!TextUtils.isEmpty(GlobalModule.LOCATION_FULL_PROVINCE) && !TextUtils.isEmpty(GlobalModule.LOCATION_FULL_ADRESS)) {
                params["grant_type"] = "refresh_token"
                params["scope"] = "ANDROID"
                params["refresh_token"] = refreshToken
                params["lon"] = GlobalModule.LOCATION_LON.toDouble().toString()
                params["lat"] = GlobalModule.LOCATION_LAT.toDouble().toString()
                params["country"] = GlobalModule.LOCATION_COUNTRY
                params["province"] = GlobalModule.LOCATION_FULL_PROVINCE
                params["city"] = GlobalModule.LOCATION_CITY
                params["district"] = GlobalModule.LOCATION_DISTRICT
                params["address"] = GlobalModule.LOCATION_FULL_ADRESS
            } else {
                params["grant_type"] = "refresh_token"
                params["scope"] = "ANDROID"
                params["refresh_token"] = refreshToken
            }
            val call = RetrofitManager.getApiService(APIConfig.getAPIHost_UserCenter(), ApiHostService::class.java)
                .refreshToken(params)
                .call
            // Runs synchronously on the calling network thread while the monitor is held.
            val response: retrofit2.Response<*> = call.execute()
            if (response.isSuccessful()) {
                val accessTokenResult = response.body() as AccessTokenResult?
                if (accessTokenResult != null) {
                    accessTokenResult.update()
                    // The stored result is what the 30-second check and UserUtils.getAccessToken
                    // read afterwards.
                    Cache.setAccessTokenResult(accessTokenResult)
                    LogUtils.info(tag, "requestToken成功，token:")
                }
            } else {
                LogUtils.info(tag, "requestToken失败，$response")
            }
        } else {
            LogUtils.info(tag, "refreshToken为空，" + Thread.currentThread())
        }
    }

    /**
     * Samples at most the first 64 bytes and 16 code points. It rejects the body on any control
     * character that is not whitespace, or on a multi-byte sequence cut off inside the sample. A
     * JSON body such as {"code":0} passes.
     */
    fun Buffer.isProbablyUtf8(): Boolean {
        try {
            val prefix = Buffer()
            val byteCount = size().coerceAtMost(64)
            copyTo(prefix, 0, byteCount)
            for (i in 0..15) {
                if (prefix.exhausted()) {
                    break
                }
                val codePoint = prefix.readUtf8CodePoint()
                if (Character.isISOControl(codePoint) && !Character.isWhitespace(codePoint)) {
                    return false
                }
            }
            return true
        } catch (e: EOFException) {
            return false // Truncated UTF-8 sequence.
        }
    }
}
