/*
 * Plays voice clips from remote urls one at a time through the Rong IM audio player, downloading
 * each clip once and reusing the local file afterwards. startPlay2 stops any current clip and
 * records the new url as current. It then either plays a cached local file at once or asks
 * RongIMClient to download the url. The download callback caches the remote-to-local pair and
 * starts playback only if that url is still current. currentPlayUrl is cleared on stop, completion
 * or a download error, and each of these paths tells registered listeners the remote url through
 * onPlayEnd.
 */
package com.elvedor.android.manager

import android.net.Uri
import com.welnotix.android.framework.base.ActivityManager
import com.welnotix.android.framework.utils.PromptUtils
import com.welnotix.android.sdk.lib.util.LogUtils
import io.rong.imkit.manager.AudioPlayManager
import io.rong.imkit.manager.IAudioPlayListener
import io.rong.imlib.IRongCallback
import io.rong.imlib.RongIMClient
import io.rong.imlib.model.Conversation
import io.rong.imlib.model.Message
import io.rong.message.HQVoiceMessage
import io.rong.message.MediaMessageContent
import java.util.LinkedList

//APP首页播放语音管理器
class AudioHomeManager {
    companion object {
        private const val TAG = "AudioHomePlay"
        @Volatile
        private var instance: AudioHomeManager? = null
        @JvmStatic
        fun getInstance(): AudioHomeManager {
            // Returns an existing instance without locking; otherwise it creates one inside the
            // lock and stores it.
            return instance ?: synchronized(this) {
                AudioHomeManager().also { instance = it }
            }
        }
    }

    /**
     * LinkedList.add does not check for duplicates, so a listener added twice gets onPlayEnd
     * twice.
     */
    private val playListeners = LinkedList<AudioHomePlayListener>()
    /**
     * Maps each remote url to its downloaded local path string. Only successful downloads fill it,
     * and nothing here removes entries, so they last as long as the singleton.
     */
    private val urlLocalCacheMap = HashMap<String, String>()
    /**
     * Holds the url being downloaded or played, and is null when neither is happening.
     */
    private var currentPlayUrl: String? = null

    /**
     * Returns true only for a non-empty url equal to the current one, so null never matches, even
     * when nothing is playing.
     */
    fun isCurrentUrl(url: String?): Boolean {
        if(url.isNullOrEmpty()) {
            return false
        }
        return url == currentPlayUrl
    }

    fun startPlay2(url: String, duration: Int) {
        // Stopping first ends the previous clip and reports its url to listeners before
        // currentPlayUrl is replaced.
        stopPlay2()
        LogUtils.debug(TAG, "startPlay:$url")
        // Set before any download so downloadCallback can tell whether a finished file is still
        // wanted. For example, if startPlay2(A) is followed by startPlay2(B) before A finishes, A
        // is cached but not played.
        currentPlayUrl = url
        val localPath = urlLocalCacheMap[url]
        if(localPath.isNullOrEmpty()) {
            // The url is wrapped in a voice message in a private conversation so RongIMClient's
            // media download can fetch it; the result arrives in downloadCallback.
            val content = HQVoiceMessage.obtain(Uri.parse(url), duration).apply {
                setMediaUrl(Uri.parse(url))
            }
            val msg = Message().apply {
                conversationType = Conversation.ConversationType.PRIVATE
                targetId = "download"
                setContent(content)
            }
            RongIMClient.getInstance().downloadMediaMessage(msg, downloadCallback)
        } else {
            // Playback needs an activity. If none is on top, nothing plays and currentPlayUrl
            // keeps the url.
            val topActivity = ActivityManager.getInstance().topActivity ?: return
            AudioPlayManager.getInstance().startPlay(topActivity, Uri.parse(localPath), audioPlayListener)
        }
    }

    fun stopPlay2() {
        LogUtils.debug(TAG, "stopPlay:$currentPlayUrl")
        AudioPlayManager.getInstance().stopPlay()
        // notifyPlayEnd ignores null, so with nothing current this only stops the player.
        notifyPlayEnd(currentPlayUrl)
        currentPlayUrl = null
    }

    fun addPlayListener(listener: AudioHomePlayListener) {
        playListeners.add(listener)
    }

    fun removePlayListener(listener: AudioHomePlayListener) {
        playListeners.remove(listener)
    }

    private fun notifyPlayEnd(url: String?) {
        LogUtils.debug(TAG, "notifyPlayEnd:$url")
        if(url.isNullOrEmpty()) {
            return
        }
        playListeners.forEach {
            it.onPlayEnd(url)
        }
    }

    /**
     * onStart does nothing. Stop and complete both map the played local uri back to its remote
     * url; a uri missing from the cache gives null, so no listener is told.
     */
    private var audioPlayListener: IAudioPlayListener = object : IAudioPlayListener {
        override fun onStart(uri: Uri) {

        }

        override fun onStop(uri: Uri) {
            LogUtils.debug(TAG, "playOnStart:$uri")
            currentPlayUrl = null
            notifyPlayEnd(findUrlByLocalPath(uri))
        }

        override fun onComplete(uri: Uri) {
            LogUtils.debug(TAG, "playOnStart:$uri")
            currentPlayUrl = null
            notifyPlayEnd(findUrlByLocalPath(uri))
        }
    }

    /**
     * Runs for every requested download: each success is cached, but only the current url is
     * played.
     */
    private val downloadCallback = object : IRongCallback.IDownloadMediaMessageCallback {
        override fun onSuccess(message: Message) {
            LogUtils.debug(TAG, "downloadSuccess, currentPlayUrl:$currentPlayUrl")
            val content = message.content as MediaMessageContent
            val remote = content.mediaUrl.toString()
            // The string form of localPath is what findUrlByLocalPath later compares against
            // player uris.
            val local = content.localPath.toString()
            urlLocalCacheMap[remote] = local
            LogUtils.debug(TAG, "downloadSuccess, remote:${content.mediaUrl}")
            LogUtils.debug(TAG, "downloadSuccess, local:${content.localPath}")
            // An older download stops here after caching, so a later startPlay2 of that url plays
            // straight from the cache.
            if(remote == currentPlayUrl) {
                val topActivity = ActivityManager.getInstance().topActivity ?: return
                AudioPlayManager.getInstance().startPlay(topActivity, content.localPath, audioPlayListener)
            }
        }

        override fun onProgress(message: Message, progress: Int) {

        }

        override fun onCanceled(message: Message) {
            // Cancellation only shows a toast; currentPlayUrl and listeners are left unchanged.
            PromptUtils.showToast("语音文件下载已取消")
        }

        // A failure shows a toast. If it was the current url, currentPlayUrl is cleared and
        // listeners get onPlayEnd.
        override fun onError(message: Message, errorCode: RongIMClient.ErrorCode) {
            PromptUtils.showToast("语音文件下载失败")
            // as? gives null for non-media content, and then nothing is cleared.
            val remote = (message.content as? MediaMessageContent)?.mediaUrl?.toString()
            if(remote != null && remote == currentPlayUrl) {
                currentPlayUrl = null
                notifyPlayEnd(remote)
            }
        }

    }

    /**
     * Searches the cache by value in order. If two urls share one path, the first found in HashMap
     * iteration order wins.
     */
    private fun findUrlByLocalPath(uri: Uri): String? {
        urlLocalCacheMap.entries.forEach {
            if(it.value == uri.toString()) {
                return it.key
            }
        }
        return null
    }

    /**
     * Receives the remote url whenever its playback stops, completes or its download fails while
     * current.
     */
    interface AudioHomePlayListener {
        fun onPlayEnd(url: String)
    }
}
