/*
 * Keeps a thread-safe pool of VideoPlayView instances. acquireView hands out the first cached view
 * or creates and caches one. releaseAll releases every player and then empties the pool.
 */
package com.elvedor.android.manager

import android.content.Context
import com.elvedor.android.view.VideoPlayView
import java.util.concurrent.ConcurrentLinkedDeque

object VideoViewManager {

    private val cache :ConcurrentLinkedDeque<VideoPlayView> = ConcurrentLinkedDeque()

    fun getCache() = cache

    /** 释放掉所有播放器 */
    fun releaseAll() {
        for (view in cache) {
            view.releasePlayer()
        }
        if (cache != null) {
            cache!!.clear()
        }
    }

    fun acquireView(context: Context): VideoPlayView {
        var videoViewContainer: VideoPlayView
        // Once a view is cached, every call returns that same first view. For example, the first
        // call creates and stores view A, and later calls return A until releaseAll.
        if (cache.size > 0) {
            videoViewContainer = cache.first
        } else {
            // The application context keeps the cached view from holding the caller's Activity.
            videoViewContainer = VideoPlayView(context.applicationContext)
            cache.add(videoViewContainer)
        }
        return videoViewContainer
    }
}
