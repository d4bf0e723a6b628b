/*
 * Pre-downloads gift animation assets (mp4, svga or zipped h5) one gift at a time on a dedicated
 * looper thread. startPreDownload fills giftStack from the cached room gift list and pops the top
 * gift; getGiftDownLoadUrl either starts one download, whose GiftDownloadCallback calls sendNext
 * on finish or error, or calls sendNext straight away when the gift is skipped. sendNext posts
 * MSG_DOWNLOAD_NEXT to the handler, whose thread pops the next gift, and an empty stack ends the
 * run through handleDownloadState(false), which records the end time and quits the looper. All
 * state lives in mutable fields of this singleton, and stopDownloads empties the stack and pending
 * messages.
 */
package com.welnotix.android.utils

import android.annotation.SuppressLint
import android.os.Handler
import android.os.Looper
import android.os.Message
import com.welnotix.android.cloudapi.result.GiftListResult
import com.welnotix.android.cloudapi.result.RoomGiftListResult
import com.welnotix.android.framework.ShowConfig
import com.welnotix.android.framework.storage.cache.Cache
import com.welnotix.android.framework.storage.environment.SecretFileUtil
import com.welnotix.android.framework.utils.DownloadManager
import com.welnotix.android.sdk.core.download.TaskInfo
import com.welnotix.android.sdk.lib.util.EnvironmentUtils
import com.welnotix.android.sdk.lib.util.LogUtils
import com.welnotix.android.sdk.lib.util.UrlUtils
import java.io.File
import java.util.Stack
import java.util.concurrent.CountDownLatch

object GiftDownLoadManager {
    const val MSG_DOWNLOAD_NEXT: Int = 4

    /**
     * Gifts are pushed in list order and popped from the top, so the last gift in the cached list
     * is handled first.
     */
    var giftStack: Stack<GiftListResult.Gift>? = null //下载的礼物堆栈
    /**
     * Created on the download thread; while it is null, sendNext drops its message and the chain
     * stops.
     */
    var handler: Handler? = null
    private var handlerReady: CountDownLatch? = null

    var startTime: Long = 0L //开始下载时间
    var downloadedCount: Int = 0 //下载个数
    /**
     * Set in handleDownloadState(false); once true, isWifiDownloadAllowed returns false.
     */
    var downloadFinished: Boolean = false //下载完成标志位
    var tag: String = GiftDownLoadManager::class.java.simpleName

    @SuppressLint("HandlerLeak")
    private val handlerRunnable = object : Runnable {
        override fun run() {
            // The new thread needs its own looper before a Handler can be built on
            // Looper.myLooper().
            Looper.prepare()
            handler = object : Handler(Looper.myLooper()!!) {
                override fun handleMessage(msg: Message?) {
                    if (msg?.what == MSG_DOWNLOAD_NEXT) {
                        // A null stack and an empty stack both end the run.
                        giftStack?.let {
                            if (it.size > 0) {
                                getGiftDownLoadUrl(it.pop())
                            } else {
                                handleDownloadState(false)
                            }
                        } ?: handleDownloadState(false)
                    }
                }
            }

            // Counted down only after handler is assigned, so initHandler's await returns with
            // handler set.
            handlerReady?.countDown()
            // Blocks this thread handling messages until handleDownloadState(false) quits the
            // looper.
            Looper.loop()

        }
    }

    private fun initHandler() {
        // handler is assigned on the new thread; this waits until it is set before returning.
        if (handler == null) {
            val ready = CountDownLatch(1)
            handlerReady = ready
            Thread(handlerRunnable).start()
            ready.await()
        }
    }

    fun handleDownloadState(isDownloadStart: Boolean,downCount:Int = 0) {
        if (isDownloadStart) {
            startTime = System.currentTimeMillis()
            LogUtils.info(tag, "开始下载--")
        } else {
            downloadFinished = true
            val spandTime = System.currentTimeMillis() - startTime
            val netType: Int = EnvironmentUtils.Network.getNetworkType()
            SecretFileUtil.getInstance().putString2(
                "LAST_PRE_DOWN_GIFT_TIME",
                System.currentTimeMillis().toString() + ""
            )
            // Quitting ends the thread's loop, and clearing handler lets a later initHandler start
            // a new thread; with handler already null nothing is quit.
            handler?.looper?.let {
                it.quit()
                handler = null
            }
            LogUtils.info(tag, "下载完毕,个数：$downloadedCount,spandTime:${spandTime}ms,netType:$netType")

        }

    }

    fun startPreDownload() {
        LogUtils.info(tag, "downLoadGiftManager")

        // Each target directory is created up front so the download paths built in
        // getGiftDownLoadUrl point into existing folders.
        val filegifdown = File(ShowConfig.getGiftH5Dir())
        val fileMp4Dir = File(ShowConfig.getGiftMp4Dir())
        val fileSvgaDir = File(ShowConfig.getGiftSvgaDir())

        if (!filegifdown.exists()) {
            filegifdown.mkdirs()
        }
        if (!fileMp4Dir.exists()) {
            fileMp4Dir.mkdirs()
        }

        if (!fileSvgaDir.exists()) {
            fileSvgaDir.mkdirs()
        }

        //本地数据进行压栈，从栈顶依次弹出下载
        val result: RoomGiftListResult? = Cache.getRoomGiftList()

        // A fresh stack replaces any previous one, dropping gifts left from an earlier run.
        giftStack = Stack()
        result?.gifts?.forEach {
            giftStack?.push(it)
        }
        // An empty gift list finishes at once; when entered from startDownloadIfAllowed the looper
        // already started is quit there.
        giftStack?.let {
            if (it.size > 0) {
                initHandler()
                handleDownloadState(true,it.size)
                // The first pop runs on the caller's thread; every later one runs on the handler
                // thread.
                getGiftDownLoadUrl(it.pop())
            }else{
                handleDownloadState(false)
            }
        }

    }

    fun isWifiDownloadAllowed(): Boolean {

        // Allowed only when getNetworkType() returns 2, the network is connected, and no run has
        // finished yet.
        if (EnvironmentUtils.Network.getNetworkType() == 2 && EnvironmentUtils.Network.isConnected()) {
            return !downloadFinished
        }
        LogUtils.info(tag, "非wifi环境，不下载")
        return false
    }

    fun startDownloadIfAllowed() {
        if (!isWifiDownloadAllowed()) return
        initHandler()
        startPreDownload()
    }

    fun sendNext() {
        val message: Message = Message()
        message.what = MSG_DOWNLOAD_NEXT
        // With no handler the message is dropped and the chain stops.
        handler?.sendMessage(message)
    }

    fun getGiftDownLoadUrl(gift: GiftListResult.Gift) {

        if (!gift.isForSale) {
            sendNext()
            return
        }
        // Only one asset is handled per gift, chosen by the first non-empty file name in the order
        // mp4, svga, h5; if that file exists the gift is skipped without trying the next type.
        val h5FileName = UrlUtils.getFileUrl(gift.swf_url)
        val mp4FileName = UrlUtils.getFileUrl(gift.getmMp4Url())
        val svgaFileName = UrlUtils.getFileUrl(gift.svgaUrl)

        val h5Path = ShowConfig.getGiftH5Dir() + File.separator + h5FileName
        val mp4path = ShowConfig.getGiftMp4Dir() + File.separator + mp4FileName
        val svgaPath = ShowConfig.getGiftSvgaDir() + File.separator + svgaFileName

        // A new callback per gift; its onFinished or onError calls sendNext, which is what
        // continues the chain after a started download.
        val callbacks = GiftDownloadCallback();

        if (mp4FileName.isNotEmpty()) {
            if (!File(mp4path).exists()) {
                DownloadManager.getInstance()
                    .startDownloadWithCallback(
                        gift.getmMp4Url(),
                        mp4path,
                        TaskInfo(gift.h5Url, mp4path),
                        callbacks
                    )
                LogUtils.info(tag, "下载mp4..." + gift.getmMp4Url() + "  ")
            } else {
                LogUtils.info(tag, "跳过mp4..." + gift.h5Url + " ")
                sendNext()
            }
        } else if (svgaFileName.isNotEmpty()) {
            if (!File(svgaPath).exists()) {
                DownloadManager.getInstance()
                    .startDownloadWithCallback(
                        gift.svgaUrl,
                        svgaPath,
                        TaskInfo(gift.svgaUrl, svgaPath),
                        callbacks
                    )
                LogUtils.info(tag, "下载svga..." + gift.svgaUrl)
            } else {
                LogUtils.info(tag, "跳过svga..." + gift.svgaUrl + " ")
                sendNext()
            }
        } else if (h5FileName.isNotEmpty()) {
            // An h5 asset is downloaded only when missing and its path ends in ".zip"; any other
            // h5 file is skipped.
            if (!File(h5Path).exists() && h5Path.endsWith(".zip")) {
                DownloadManager.getInstance()
                    .startDownloadWithCallback(
                        gift.swf_url,
                        h5Path,
                        TaskInfo(gift.swf_url, h5Path),
                        callbacks
                    )
                LogUtils.info(tag, "下载h5..." + gift.swf_url)
            } else {
                LogUtils.info(tag, "跳过h5..." + gift.swf_url + " ")
                sendNext()
            }
        } else {
            // A gift with no asset name moves straight on to the next one.
            sendNext()
        }
    }

    /**
     * Empties the stack and removes queued messages but neither quits the looper nor cancels a
     * running download; when that download's callback sends next, the empty stack ends the run
     * through handleDownloadState(false).
     */
    fun stopDownloads() {
        try {
            LogUtils.info(tag, "进入直播间停止下载.... ")
            giftStack?.clear()
            handler?.removeCallbacksAndMessages(null)
        } catch (e: Exception) {
            LogUtils.logStackTrace(e)
        }
    }
}
