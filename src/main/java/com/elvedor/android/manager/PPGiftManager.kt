/*
 * Fetches gift packets and the user's gift backpack from the API, splits each into pages of eight
 * gifts and publishes them through LiveData for a gift dialog. The public request methods launch
 * coroutines on the IO dispatcher, which suspend on callback-based requests, build the page lists
 * and then post them. Errors are printed and nothing is posted. While the pages are built, every
 * gift that has both an effect URL and a format is queued as a message to a single background
 * handler thread. That thread downloads each file unless it already exists in the gift SVGA
 * directory.
 */
package com.elvedor.android.manager

import android.os.Handler
import android.os.HandlerThread
import android.os.Message
import androidx.annotation.WorkerThread
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.welnotix.android.cloudapi.config.APIConfig
import com.welnotix.android.cloudapi.result.PPGiftBackpackResult
import com.welnotix.android.cloudapi.result.PPGiftItem
import com.welnotix.android.cloudapi.result.PPGiftPacketItem
import com.welnotix.android.cloudapi.result.PPGiftPacketResult
import com.welnotix.android.framework.ShowConfig
import com.welnotix.android.framework.utils.DownloadManager
import com.welnotix.android.framework.utils.retrofit.RetrofitManager
import com.welnotix.android.sdk.lib.request.RequestCallback
import com.welnotix.android.sdk.lib.util.LogUtils
import com.welnotix.android.sdk.lib.util.UrlUtils
import com.elvedor.android.PPAPIService
import com.elvedor.android.adapter.PPGiftPacketCategoryItem
import com.elvedor.android.adapter.PPGiftPacketDialogPagerItem
import java.io.File
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.math.ceil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine

class PPGiftManager private constructor() {

    private val mutablePacketData = MutableLiveData<PPGiftPacketViewData>()
    val packetData = mutablePacketData as LiveData<PPGiftPacketViewData>

    /**
     * Each post pairs the backpack pages with a flag that is true only when posted from
     * refreshGiftPackData, so observers can tell a refresh from the initial load.
     */
    private val mutableDialogPagers = MutableLiveData<Pair<List<PPGiftPacketDialogPagerItem>, Boolean>>()
    val dialogPagers = mutableDialogPagers as LiveData<Pair<List<PPGiftPacketDialogPagerItem>, Boolean>>

    private val handler: Handler

    init {
        // One named background thread serializes all effect downloads; it is started here and is
        // not quit anywhere in this class.
        val handlerThread = HandlerThread("pp_gift_d", android.os.Process.THREAD_PRIORITY_BACKGROUND)
        handlerThread.start()
        handler = object : Handler(handlerThread.looper) {
            override fun handleMessage(msg: Message) {
                // Only what == 1 is handled, carrying the (url, format) pair built in
                // queueSpecialSvgas; other codes are ignored.
                when (msg.what) {
                    1 -> {
                        val url = msg.obj as Pair<String, String>
                        downloadSvga(url)
                    }
                    else -> {}
                }
            }
        }
    }

    companion object {
        private const val TAG = "PPGiftManager"

        @Volatile
        private var instance: PPGiftManager? = null

        @JvmStatic
        fun getInstance(): PPGiftManager {
            // Double-checked locking: the volatile field lets the fast path skip the lock, and the
            // second null check inside synchronized stops two threads from both constructing an
            // instance.
            return instance ?: synchronized(this) {
                instance ?: PPGiftManager().also { instance = it }
            }
        }
    }

    /**
     * 获取礼包弹窗相关数据
     */
    fun requestGiftPacketData(enterType: Int) {
        // Both requests run in order in one coroutine and each catches its own exceptions, so a
        // failed gift list still lets the backpack request run, posted with refresh false.
        GlobalScope.launch(Dispatchers.IO) {
            requestGiftListData(enterType)
            requestGiftBackpackData(false)
        }
    }

    /**
     * 刷新礼包
     */
    fun refreshGiftPackData() {
        GlobalScope.launch(Dispatchers.IO) {
            requestGiftBackpackData(true)
        }
    }

    @WorkerThread
    private suspend fun requestGiftListData(enterType: Int) {
        try {
            LogUtils.info(TAG, "request gift enterType:$enterType")
            val packets = getGiftPacketData()
            if (packets.isEmpty()) {
                LogUtils.warn(TAG, "request gift v2 list is empty")
                return
            }
            // 过滤抽奖礼物
            if (enterType == 0 || enterType == 1) {
                // For enter types 0 and 1, gifts with lucky == true are removed in place through
                // each packet's iterator, so the filtered list is what gets paged below; other
                // enter types keep them.
                for (p in packets) {
                    val gifts = p.gifts ?: ArrayList()
                    if (gifts.isEmpty()) {
                        continue
                    }
                    val iterator = gifts.iterator()
                    while (iterator.hasNext()) {
                        if (iterator.next().lucky == true) {
                            iterator.remove()
                        }
                    }
                }
            }
            val tabs = ArrayList<PPGiftPacketCategoryItem>()
            val pagers = ArrayList<PPGiftPacketDialogPagerItem>()
            for ((index, p) in packets.withIndex()) {
                // A missing packet id becomes 0; only the first tab, at index 0, is created with
                // true.
                val packetId = p.id ?: 0
                tabs.add(PPGiftPacketCategoryItem(packetId, p.name ?: "", index == 0))
                val gifts = p.gifts
                if (gifts.isNullOrEmpty()) {
                    // A packet with no gifts still gets one pager, page 0 of 0 with no items, so
                    // every tab has at least one pager entry.
                    pagers.add(PPGiftPacketDialogPagerItem(packetId, 0, 0, mutableListOf()))
                    continue
                }
                queueSpecialSvgas(gifts)
                val pageSize = 8
                // Example: 19 gifts gives maxPage ceil(19 / 8) = 3; i takes 0, 8 and 16, and
                // endIndex is capped to 8, 16 and 19, producing pages of 8, 8 and 3 items with
                // pageIndex 0, 1 and 2.
                val maxPage = ceil(gifts.size.toDouble() / pageSize).toInt()
                var pageIndex = 0
                for (i in gifts.indices step pageSize) {
                    val endIndex = if (i + pageSize > gifts.size) gifts.size else i + pageSize
                    val pageItems = ArrayList<PPGiftItem>()
                    val pageGifts = gifts.subList(i, endIndex)
                    for (g in pageGifts) {
                        pageItems.add(g.copy(0))
                    }
                    pagers.add(PPGiftPacketDialogPagerItem(packetId, pageIndex, maxPage, pageItems))
                    ++pageIndex
                }
            }
            // postValue may be called from this IO thread and delivers on the main thread; if
            // posts arrive faster than delivery, observers see only the latest.
            mutablePacketData.postValue(PPGiftPacketViewData(enterType, tabs, pagers))
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    @WorkerThread
    private suspend fun requestGiftBackpackData(refresh: Boolean) {
        try {
            // Items whose number is null or not above zero are dropped before paging, so an empty
            // backpack posts an empty pager list rather than nothing.
            val backpack = getGiftBackpackData().filter {
                (it.number ?: 0) > 0
            }.toList()
            val pagers = ArrayList<PPGiftPacketDialogPagerItem>()
            if (backpack.isNotEmpty()) {
                queueSpecialSvgas(backpack)
                val pageSize = 8
                val maxPage = ceil(backpack.size.toDouble() / pageSize).toInt()
                var pageIndex = 0
                for (i in backpack.indices step pageSize) {
                    val endIndex = if (i + pageSize > backpack.size) backpack.size else i + pageSize
                    val pageItems = ArrayList<PPGiftItem>()
                    val pageGift = backpack.subList(i, endIndex)
                    for (g in pageGift) {
                        pageItems.add(g.copy(1))
                    }
                    // Every backpack page uses the fixed packet id -100 and stores items from
                    // copy(1), whereas packet pages use the server id and copy(0).
                    pagers.add(PPGiftPacketDialogPagerItem(-100, pageIndex, maxPage, pageItems))
                    ++pageIndex
                }
            }
            mutableDialogPagers.postValue(Pair(pagers, refresh))
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Bridges the callback request into a suspend call. Success resumes with the gift list, or
     * with an empty list when result, data or gifts is null. Failure resumes with a
     * RuntimeException carrying the server message, or an empty message, which the caller's catch
     * prints.
     */
    private suspend fun getGiftPacketData() = suspendCancellableCoroutine<List<PPGiftPacketItem>> { c ->
        val request = RetrofitManager.getApiService(APIConfig.getPPAPIHost(), PPAPIService::class.java)
                .getGiftListV2().setClass(PPGiftPacketResult::class.java)
        request.enqueue(object : RequestCallback<PPGiftPacketResult> {
            override fun onRequestSuccess(result: PPGiftPacketResult?) {
                val packets = result?.data?.gifts ?: emptyList()
                c.resume(packets)
            }

            override fun onRequestFailure(result: PPGiftPacketResult?) {
                val msg = result?.serverMsg ?: ""
                c.resumeWithException(RuntimeException(msg))
            }
        })
        // If the waiting coroutine is cancelled, the enqueued request is cancelled too.
        c.invokeOnCancellation { request.cancelAction() }
    }

    /**
     * Same bridging as getGiftPacketData, for the backpack endpoint.
     */
    private suspend fun getGiftBackpackData() = suspendCancellableCoroutine<List<PPGiftItem>> { c ->
        val request = RetrofitManager.getApiService(APIConfig.getPPAPIHost(), PPAPIService::class.java)
                .getGiftKnapsack().setClass(PPGiftBackpackResult::class.java)
        request.enqueue(object : RequestCallback<PPGiftBackpackResult> {
            override fun onRequestSuccess(result: PPGiftBackpackResult?) {
                val packets = result?.data?.gifts ?: emptyList()
                c.resume(packets)
            }

            override fun onRequestFailure(result: PPGiftBackpackResult?) {
                val msg = result?.serverMsg ?: ""
                c.resumeWithException(RuntimeException(msg))
            }
        })
        c.invokeOnCancellation { request.cancelAction() }
    }

    /**
     * 异步队列缓存特效礼物
     */
    private fun queueSpecialSvgas(svgas: List<PPGiftItem>) {
        // Items missing either the URL or the format are skipped; each other item adds one
        // message, so a URL present in both packets and backpack is queued more than once.
        for (item in svgas) {
            val url = item.special_url
            val format = item.special_format
            if (url.isNullOrEmpty() || format.isNullOrEmpty()) {
                continue
            }
            val msg = Message.obtain()
            msg.obj = url to format
            msg.what = 1
            handler.sendMessage(msg)
        }
    }

    private fun downloadSvga(url: Pair<String, String>) {
        try {
            LogUtils.info(TAG, "download git svga ->$url")
            val fileName = UrlUtils.getFileUrl(url.first)
            val destPath = ShowConfig.getGiftSvgaDir() + File.separator + fileName
            val destFile = File(destPath)
            // A file already at the destination path skips the download, so repeated queue entries
            // for one URL do not download again once the file exists.
            if (destFile.exists()) {
                return
            }
            // Passes the URL, the destination path and the format string from the queued pair.
            DownloadManager.getInstance().startDownload(url.first, destPath, url.second)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
