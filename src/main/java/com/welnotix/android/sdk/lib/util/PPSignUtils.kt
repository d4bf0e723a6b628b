/*
 * Holds request-signing helpers and a process-wide clock offset. syncTime or setTimeOffset record
 * how far the device clock runs ahead of the server, and getTimeOffset lets callers such as
 * SecretParamsAction subtract it. signRequest joins method, url, a body digest, nonce and
 * timestamp, then passes the UTF-8 bytes to hmacSHA1. excludedPaths is a mutable set of API paths
 * exposed to callers; nothing in this object reads it.
 */
package com.welnotix.android.sdk.lib.util

import java.io.IOException
import java.security.MessageDigest
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec

/**
 * 签名工具类
 */
object PPSignUtils {
    const val SECRET = ""

    /**
     * Starts at zero, so before any sync, timestamps follow the raw device clock.
     */
    private var timeOffset: Long = 0

    val excludedPaths = mutableSetOf(
        "/common/version-v2",
        "/common/open-app",
        "/user/update",
        "/phrase/sync",
        "/chat/sayHello",
        "/call/pick/launch-invite",
        "/call/pick/fate-match",
        "/call/pretty/fate-match",
        "/play-activity/small-game/invite",
        "/safety-education/questions",
        "/safety-education/answer"
    )

    fun getTimeOffset(): Long = timeOffset

    fun setTimeOffset(offset: Long) {
        timeOffset = offset
    }

    fun syncTime(serverTimeMs: Long) {
        // For example, device time 10000 and server time 9400 give offset 600, which later
        // timestamps subtract.
        timeOffset = System.currentTimeMillis() - serverTimeMs
    }

    /**
     * HMAC-SHA1 签名
     * @param method 请求方法
     * @param url 请求 URL
     * @param bodyBytes 请求体字节
     * @param timestamp 时间戳
     * @param nonce 随机字符串
     * @param secret 密钥
     * @return 签名字符串
     */
    @Throws(IOException::class)
    fun signRequest(
        method: String,
        url: String,
        bodyBytes: ByteArray?,
        timestamp: Long,
        nonce: String,
        secret: String
    ): String {
        val sb = StringBuilder()
            .append(method)
            .append(url)
        // Null and empty bodies add nothing, so both sign identically for the same method and url.
        if (bodyBytes != null && bodyBytes.isNotEmpty()) {
            sb.append(md5(bodyBytes))
        }
        sb.append(nonce)
        sb.append(timestamp.toString())
        return hmacSHA1(sb.toString().toByteArray(Charsets.UTF_8), secret)
    }

    /**
     * Returns null for null input, which fits signRequest's nullable body parameter.
     */
    fun toUtf8Bytes(text: String?): ByteArray? {
        return text?.toByteArray(Charsets.UTF_8)
    }

    /**
     * 对字节求摘要，并逐字节格式化后拼接
     */
    @Throws(IOException::class)
    fun md5(bytes: ByteArray): String {
        val digest = MessageDigest.getInstance("")
        return digest.digest(bytes).joinToString("") { "".format(it) }
    }

    /**
     * HMAC-SHA1 签名，逐字节格式化后拼接
     */
    fun hmacSHA1(bytes: ByteArray, secret: String): String {
        // A new Mac is created on each call, so no instance is shared between threads.
        val mac = Mac.getInstance("HmacSHA1")
        val secretKey = SecretKeySpec(secret.toByteArray(Charsets.UTF_8), mac.algorithm)
        mac.init(secretKey)
        return mac.doFinal(bytes).joinToString("") { "".format(it) }
    }
}
