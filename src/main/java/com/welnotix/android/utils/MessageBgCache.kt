/*
 * Keeps chat bubble background images on disk and turns them into drawables. An MMKV store maps
 * the Base64 form of each URL to the absolute path of its downloaded file. getBubbleDrawable reads
 * that mapping and builds a nine-patch or plain drawable from the file; if no file is recorded, it
 * starts cacheUrl and returns a bundled default. cacheAttireImages prefetches every bubble URL
 * from the attire list request. Both download paths record the path only after downloadUrl reports
 * success, so a half-failed download is never entered in the map.
 */
package com.welnotix.android.utils

import android.graphics.Bitmap
import android.graphics.NinePatch
import android.graphics.Rect
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.NinePatchDrawable
import android.util.Base64

import androidx.core.content.ContextCompat

import com.alibaba.security.common.utils.Md5Utils
import com.welnotix.android.Application
import com.welnotix.android.cloudapi.data.AttireItemResult
import com.welnotix.android.cloudapi.data.AttireResult
import com.welnotix.android.framework.ShowConfig
import com.welnotix.android.sdk.core.download.Task
import com.welnotix.android.sdk.core.download.TaskInfo
import com.welnotix.android.sdk.core.download.Manager
import com.welnotix.android.sdk.lib.request.RequestCallback
import com.networkbench.agent.impl.instrumentation.NBSBitmapFactoryInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.elvedor.android.R
import com.elvedor.android.repo.RetrofitRepo
import com.tencent.mmkv.MMKV

import java.io.File
import java.io.FileInputStream
import java.io.InputStream

import kotlin.coroutines.resume

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine

@NBSInstrumented
class MessageBgCache private constructor() {

    /**
     * Key is Base64(url) and value is the cached file path; shared by the lookup and by both
     * download paths.
     */
    private val preferences: MMKV = MMKV.mmkvWithID("pp_message_bg")

    companion object {
        private const val TAG = "MessageBgCache"

        @Volatile
        private var instance: MessageBgCache? = null

        // Double-checked locking: the volatile field plus the second null check inside the lock
        // make concurrent first calls create only one instance.
        @JvmStatic
        fun getInstance(): MessageBgCache {
            if (instance == null) {
                synchronized(this) {
                    if (instance == null) instance = MessageBgCache()
                }
            }
            return instance!!
        }
    }

    /**
     * 返回气泡背景，未缓存时开始下载并先返回默认背景
     */
    fun getBubbleDrawable(url: String?, self: Boolean): Drawable {
        val context = Application.getApplication()
        // A null or empty URL skips both the cache and the download and yields the default
        // drawable.
        if (!url.isNullOrEmpty()) {
            val key = Base64.encodeToString(url.toByteArray(), Base64.DEFAULT)
            val filePath = preferences.getString(key, "")
            // A stored path whose file was deleted also takes the else branch, so the URL is
            // downloaded again.
            if (!filePath.isNullOrEmpty() && File(filePath).exists()) {
                val pair = decodeBitmap(filePath)
                val bitmap = pair?.first
                // If decoding threw or returned no bitmap, nothing is downloaded and the default
                // below is returned.
                if (pair != null && bitmap != null) {
                    bitmap.density = 480
                    val chunk = bitmap.ninePatchChunk
                    // The chunk comes from the decoded PNG; without a valid chunk the image is
                    // drawn as a plain stretched bitmap, and the padding is ignored.
                    return if (NinePatch.isNinePatchChunk(chunk)) {
                        NinePatchDrawable(context.resources, bitmap, chunk, pair.second, null)
                    } else {
                        BitmapDrawable(context.resources, bitmap)
                    }
                }
            } else {
                // The download runs in the background, so this call still returns the default; a
                // later call finds the stored file.
                cacheUrl(url, key)
            }
        }

        // self picks the right-hand bubble, otherwise the left-hand one.
        val drawableId = if (self) R.drawable.bg_im_text_message_pp_right else R.drawable.bg_im_text_message_pp_left
        return ContextCompat.getDrawable(context, drawableId)!!
    }

    /**
     * 解码图片，并取得9-patch的padding区域
     */
    private fun decodeBitmap(filePath: String): Pair<Bitmap?, Rect>? {
        if (!File(filePath).exists()) return null

        var inputStream: InputStream? = null
        try {
            // decodeStream fills this rect with the nine-patch padding when the image carries one.
            val temp = Rect()
            inputStream = FileInputStream(filePath)
            val bitmap = NBSBitmapFactoryInstrumentation.decodeStream(inputStream, temp, null)
            return Pair(bitmap, temp)
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            try {
                inputStream?.close()
            } catch (ignore: Exception) {
            }
        }
        // Reached only when decoding threw; callers treat null as no usable image.
        return null
    }

    fun cacheAttireImages() {
        GlobalScope.launch(Dispatchers.Main) {
            val result = this@MessageBgCache.requestAttire() ?: return@launch
            val urls = this@MessageBgCache.extractUrls(result)
            // A failed request or a list with no URLs ends the prefetch without touching the
            // store.
            if (urls.isNullOrEmpty()) return@launch

            val cacheDir = File(ShowConfig.getCachePath(), "message_bg")
            for (url in urls) {
                val key = Base64.encodeToString(url.toByteArray(), Base64.DEFAULT)
                val existing = preferences.getString(key, "")
                // URLs with a recorded file that still exists are skipped.
                if (!existing.isNullOrEmpty() && File(existing).exists()) continue

                // The MD5 of the URL gives a stable name, so a repeated URL rewrites the same file
                // instead of adding one.
                val fileName = "${Md5Utils.md5Str(url)}.png"
                val filePath = File(cacheDir, fileName).absolutePath
                if (this@MessageBgCache.downloadUrl(url, filePath)) {
                    preferences.putString(key, filePath)
                }
            }
        }
    }

    private fun cacheUrl(url: String, key: String) {
        GlobalScope.launch(Dispatchers.Main) {
            val cacheDir = File(ShowConfig.getCachePath(), "message_bg")
            val fileName = "${Md5Utils.md5Str(url)}.png"
            val filePath = File(cacheDir, fileName).absolutePath
            if (this@MessageBgCache.downloadUrl(url, filePath)) {
                preferences.putString(key, filePath)
            }
        }
    }

    /**
     * Turns the callback download into a suspend call that returns true on completion and false on
     * error; the isCompleted check keeps a second callback from resuming twice.
     */
    private suspend fun downloadUrl(url: String, path: String): Boolean = suspendCancellableCoroutine { cont ->
        Manager.getInstance().submitIo(TaskInfo(url, path), object : Task.Callback() {
            override fun onComplete(taskInfo: TaskInfo) {
                super.onComplete(taskInfo)
                if (!cont.isCompleted) cont.resume(true)
            }

            override fun onError(taskInfo: TaskInfo, downloadError: Task.DownloadError) {
                super.onError(taskInfo, downloadError)
                if (!cont.isCompleted) cont.resume(false)
            }
        })
    }

    /**
     * Returns null for a null result or data. Otherwise it lists "all" items before "mine", taking
     * each item's show URL and then its mirror URL, and keeps duplicates.
     */
    private fun extractUrls(result: AttireResult?): List<String>? {
        if (result == null) return null
        val data = result.data ?: return null
        val items = ArrayList<AttireItemResult>()
        val all = data.all
        if (!all.isNullOrEmpty()) items.addAll(all)
        val mine = data.mine
        if (!mine.isNullOrEmpty()) items.addAll(mine)

        val urls = ArrayList<String>()
        for (bean in items) {
            val showUrl = bean.android_show_url
            if (!showUrl.isNullOrEmpty()) urls.add(showUrl)
            val mirror = bean.android_mirror
            if (!mirror.isNullOrEmpty()) urls.add(mirror)
        }
        return urls
    }

    /**
     * Resumes with null on failure, so callers see failure as no result. If the coroutine is
     * cancelled, the pending call is cancelled too.
     */
    private suspend fun requestAttire(): AttireResult? = suspendCancellableCoroutine { cont ->
        val call = RetrofitRepo.PPApiService.getAttireList("CHAT_BUBBLE")
        call.enqueue(object : RequestCallback<AttireResult> {
            override fun onRequestFailure(result: AttireResult?) {
                cont.resume(null)
            }

            override fun onRequestSuccess(result: AttireResult?) {
                cont.resume(result)
            }
        })

        cont.invokeOnCancellation {
            call.cancelAction()
        }
    }
}
