/*
 * Turns remote chat bubble image URLs into drawables, caching each downloaded image under the
 * external cache directory and recording its absolute path in an MMKV store keyed by the Base64
 * form of the URL. getMessageBackground only reads that store. On a miss it starts a background
 * download and returns a bundled left or right fallback, so the remote image is used only on a
 * later call. preloadAttireBackgrounds fetches the chat bubble attire list, collects its Android
 * URLs and downloads, one after another, every URL not yet cached. Callback-based download and
 * request APIs are bridged into coroutines so the loop can await each result.
 */
package com.welnotix.android.activity.im

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.NinePatch
import android.graphics.Rect
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.NinePatchDrawable
import android.util.Base64
import android.util.Log
import androidx.core.content.ContextCompat
import com.alibaba.security.common.utils.Md5Utils
import com.welnotix.android.Application
import com.welnotix.android.cloudapi.config.APIConfig
import com.welnotix.android.cloudapi.data.AttireItemResult
import com.welnotix.android.cloudapi.data.AttireResult
import com.welnotix.android.framework.utils.retrofit.RetrofitManager
import com.welnotix.android.sdk.core.download.Manager
import com.welnotix.android.sdk.core.download.Task
import com.welnotix.android.sdk.core.download.TaskInfo
import com.welnotix.android.sdk.lib.request.RequestCallback
import com.elvedor.android.PPAPIService
import com.elvedor.android.R
import com.tencent.mmkv.MMKV
import java.io.File
import java.io.FileInputStream
import java.io.InputStream
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine

class MessageBgCache private constructor() {
    companion object{
        /**
         * Built lazily on first access; lazy's default synchronized mode yields one shared
         * instance across threads.
         */
        @JvmStatic
        val instance by lazy { MessageBgCache() }
        private const val TAG = "MessageBgCache"
    }

    /**
     * Maps Base64 URL keys to absolute file paths, and is written only after a download reports
     * success.
     */
    private val store = MMKV.mmkvWithID("pp_message_bg")

    /**
     * Falls back to the bundled bubble in three cases: an empty URL, a missing or stale cache
     * entry, or an undecodable file. isRight picks the right-side or left-side variant.
     */
    fun getMessageBackground(url: String?, isRight:Boolean): Drawable {
        val context = Application.mContext
        if(url.isNullOrEmpty()){
            //没有资源则直接使用方案内的兜底资源
            return if(isRight) ContextCompat.getDrawable(context, R.drawable.bg_im_text_message_pp_right)!!
                    else ContextCompat.getDrawable(context, R.drawable.bg_im_text_message_pp_left)!!
        }
        // Must match the key built in preloadAttireBackgrounds, which uses the same UTF-8 bytes
        // and DEFAULT flags, or cached entries would never be found here.
        val key = Base64.encodeToString(url.toByteArray(Charsets.UTF_8), Base64.DEFAULT)
        val cachePath = store.getString(key, "")
        Log.i(TAG, "get cachePath:${cachePath}")
        // A stored path whose file was since deleted counts as a miss and triggers a fresh
        // download.
        if (cachePath.isNullOrEmpty() || !File(cachePath).exists()) {
            //从远端下载，缓存在本地
            cacheUrl(url, key)

            //没有缓存的资源则直接使用方案内的兜底资源
            return if(isRight) ContextCompat.getDrawable(context, R.drawable.bg_im_text_message_pp_right)!!
            else ContextCompat.getDrawable(context, R.drawable.bg_im_text_message_pp_left)!!
        }

        // decodeStream returns null for data it cannot decode, so bmp can be null even when a pair
        // is returned.
        val pair = decodeBitmap(cachePath)
        val bmp = pair?.first
        Log.i(TAG, "load bitmap:${bmp?.byteCount}")
        //没有资源则直接使用方案内的兜底资源
        if(bmp == null){
            return if(isRight) ContextCompat.getDrawable(context, R.drawable.bg_im_text_message_pp_right)!!
            else ContextCompat.getDrawable(context, R.drawable.bg_im_text_message_pp_left)!!
        }

        // Marks the bitmap as 480 dpi, so the drawable scales it by screen density. On a 240 dpi
        // screen it draws at half its pixel size.
        bmp?.density = 480
        val chunk = bmp?.ninePatchChunk
        // A chunk exists only when the file holds compiled nine-patch data. A plain PNG yields
        // false and becomes a BitmapDrawable.
        val isNine = NinePatch.isNinePatchChunk(chunk)
        val result = if (isNine) {
            Log.i(TAG, "isNine: ->true")
            //处理nine-patch
            val d = NinePatchDrawable(context.resources, bmp, chunk, pair?.second, null)
            d
        } else {
            BitmapDrawable(context.resources, bmp)
        }
        return result
    }

    /**
     * Returns null when the file is missing or reading throws. The stream is closed in every case,
     * and errors from close are ignored.
     */
    private fun decodeBitmap(path: String) : Pair<Bitmap, Rect>? {
        var instr : InputStream? = null
        try {
            if (!File(path).exists())
                return null

            val rect = Rect()
            instr = FileInputStream(path)
            val bitmap = BitmapFactory.decodeStream(instr, rect, null)
            return Pair(bitmap, rect)
        }catch (e : Exception){
            e.printStackTrace()
            return null
        }finally {
            try {
                instr?.close()
            }catch (e: Exception){

            }
        }
    }

    /**
     * Does nothing when the request fails or yields no URLs. Downloads run sequentially because
     * downloadUrl suspends until its callback fires.
     */
    fun preloadAttireBackgrounds() {
        GlobalScope.launch(Dispatchers.IO) {
            val data = requestAttire()
            val urls = collectUrls(data)
            if(urls.isNullOrEmpty())
                return@launch
            val parentFile = File(Application.mContext.externalCacheDir, "message_bg")
            Log.i(TAG, "parentFile:${parentFile.absolutePath}")
            for (url in urls) {
                Log.i(TAG, "download url:${url}")
                val key = Base64.encodeToString(url.toByteArray(Charsets.UTF_8), Base64.DEFAULT)
                val cachePath = store.getString(key, "")
                Log.i(TAG, "check cache:${cachePath}")
                if (cachePath.isNullOrEmpty() || !File(cachePath).exists()) {
                    // Uses the same name as cacheUrl, so both paths write one file per URL.
                    val localName = Md5Utils.md5Str(url) + ".png"
                    val localPath = File(parentFile, localName).absolutePath
                    Log.i(TAG, "download localPath:${localPath}")
                    val isSuccess = downloadUrl(url, localPath)
                    // A failed download leaves no entry, so the URL is tried again on the next
                    // preload or lookup.
                    if (isSuccess) {
                        Log.i(TAG, "mmkv save:key:${key}")
                        store.putString(key, localPath)
                    }
                } else {
                    Log.i(TAG, "check file exists")
                }
            }
        }
    }

    /**
     * Fire-and-forget: the caller has already returned its fallback and is not notified when the
     * file arrives.
     */
    private fun cacheUrl(url: String, key: String) {
        GlobalScope.launch(Dispatchers.IO) {
            val parentFile = File(Application.mContext.externalCacheDir, "message_bg")
            val localName = Md5Utils.md5Str(url) + ".png"
            val localPath = File(parentFile, localName).absolutePath
            Log.i(TAG, "download localPath:${localPath}")
            val isSuccess = downloadUrl(url, localPath)
            if (isSuccess) {
                Log.i(TAG, "mmkv save:key:${key}")
                store.putString(key, localPath)
            }
        }
    }

    /**
     * Resolves true from onFinished and false from onError. suspendCoroutine throws if resumed
     * twice, so one task must report exactly one of them. It does not react to cancellation.
     */
    private suspend fun downloadUrl(url: String, localPath: String): Boolean = suspendCoroutine {cont->
        val task = TaskInfo(url, localPath)
        Manager.getInstance().submitIo(task, object : Task.Callback(){
            override fun onFinished(taskInfo: TaskInfo?) {
                super.onFinished(taskInfo)
                Log.i(TAG, "download success: ${taskInfo?.sourceUrl}")
                cont.resume(true)
            }

            override fun onError(taskInfo: TaskInfo?, error: Task.DownloadError?) {
                super.onError(taskInfo, error)
                Log.e(TAG, "download error: ${taskInfo?.sourceUrl}")
                cont.resume(false)
            }
        })
    }

    /**
     * Returns null only when data is absent, otherwise a possibly empty list. Items from all come
     * before mine, and duplicates are kept. Example: an item present in both lists with a show URL
     * and a mirror URL gives four entries. The second pair is then skipped by the preload check
     * once the first pair was stored.
     */
    private fun collectUrls(res: AttireResult?): MutableList<String>? {
        if(res?.data == null)
            return null
        val allList = mutableListOf<AttireItemResult>().apply {
            val all = res?.data?.all
            if (!all.isNullOrEmpty()) {
                addAll(all)
            }
            val mine = res?.data?.mine
            if (!mine.isNullOrEmpty()) {
                addAll(mine)
            }
        }

        val urls = mutableListOf<String>()
        for (item in allList) {
            val showUrl = item.android_show_url
            if (!showUrl.isNullOrEmpty()) {
                urls.add(showUrl)
            }
            val mirror = item.android_mirror
            if (!mirror.isNullOrEmpty()) {
                urls.add(mirror)
            }
        }
        return urls
    }

    /**
     * Asks for the CHAT_BUBBLE page. A failure resolves to null rather than throwing, and
     * cancelling the caller cancels the pending request.
     */
    private suspend fun requestAttire(): AttireResult? = suspendCancellableCoroutine {cont->
        val request = RetrofitManager.getApiService(APIConfig.getPPAPIHost(), PPAPIService::class.java)
                .getAttirePage("CHAT_BUBBLE").setClass(AttireResult::class.java)
        request.enqueue(object : RequestCallback<AttireResult>{
            override fun onRequestFailure(result: AttireResult?) {
                cont.resume(null)
            }

            override fun onRequestSuccess(result: AttireResult?) {
                Log.i(TAG, "attire request result:${result}")
                cont.resume(result)
            }
        })
        cont.invokeOnCancellation {
            request.cancelAction()
        }
    }
}
