/*
 * Runs repeating heartbeat requests on one shared background HandlerThread: a general heartbeat
 * every 15 seconds, and two room heartbeats every 5 seconds that send the stored room id. Each
 * start method creates the thread and handler if none exist and posts its task at once. The task
 * sends its request and then re-posts itself on the same handler. stopHeartThread quits the thread
 * and clears the handler, which ends all the chains together and resets the multi-PK flag.
 */
package com.welnotix.android.utils

import android.os.Handler
import android.os.HandlerThread
import com.welnotix.android.cloudapi.config.APIConfig
import com.welnotix.android.cloudapi.data.EventParam
import com.welnotix.android.framework.utils.UserUtils
import com.welnotix.android.framework.utils.report.MemeReporter
import com.welnotix.android.framework.utils.report.stage_heartbeat
import com.welnotix.android.framework.utils.retrofit.PostJsonHelper
import com.welnotix.android.framework.utils.retrofit.RetrofitManager
import com.welnotix.android.framework.utils.retrofit.apiservice.ApiHostService
import com.welnotix.android.framework.utils.retrofit.apiservice.ApiV1SerVice
import com.welnotix.android.framework.utils.retrofit.apiservice.ApiV5Service
import com.welnotix.android.sdk.lib.request.BaseResult
import com.welnotix.android.sdk.lib.request.RequestCallback

object HeartTools {
    private var heartThread: HandlerThread? = null
    /**
     * Tasks re-post only while this is non-null, so clearing it stops a chain even while a beat is
     * running.
     */
    private var heartHandler: Handler? = null
    /**
     * Read at every room beat, so setRoomId changes the id sent from the next beat on.
     */
    private var roomId = 0L
    private var multiPk = false
    /**
     * Delays are in milliseconds: 15 s for heartTask and 5 s for both room tasks.
     */
    private var heartTaskDelay = 15000L
    private var roomHeartDelay = 5000L

    fun getHeartThread(): HandlerThread? {
        return heartThread
    }

    fun setHeartThread(heartThread: HandlerThread?) {
        HeartTools.heartThread = heartThread
    }

    fun setHeartHandler(heartHandler: Handler?) {
        HeartTools.heartHandler = heartHandler
    }

    fun getHeartHandler(): Handler? {
        return heartHandler
    }

    fun setRoomId(roomId: Long) {
        HeartTools.roomId = roomId
    }

    fun getRoomId(): Long {
        return roomId
    }

    fun setMultiPk(multiPk: Boolean) {
        HeartTools.multiPk = multiPk
    }

    fun isMultiPk(): Boolean {
        return multiPk
    }

    /**
     * Sends the outcome as a debug event whose type is the string "true" or "false", and flushes
     * at once. If there is no reporter instance, nothing is sent.
     */
    fun reportHeartbeat(success: Boolean) {
        val eventA = EventParam()
        eventA.event = stage_heartbeat
        eventA.event_type = "$success"
        val reporter = MemeReporter.instance
        if (reporter != null) {
            reporter.reportDebug(eventA)
            reporter.flush()
        }
    }


    private val heartTask = object : Runnable {
        override fun run() {
            RetrofitManager.getApiService(APIConfig.getApiBaseUrl(), ApiHostService::class.java).heartbeat().enqueue(object : RequestCallback<BaseResult> {
                override fun onRequestSuccess(result: BaseResult?) {
                }

                override fun onRequestFailure(result: BaseResult?) {
                }
            })
            // The reply is not awaited. The next beat is scheduled right after enqueue, whether or
            // not this one succeeds.
            if (heartHandler != null) {
                heartHandler?.postDelayed(this, heartTaskDelay)
            }
        }
    }


    private var roomHeartTask = object : Runnable {
        override fun run() {
            val body = PostJsonHelper()
                .put("room_id", getRoomId())
                .create()
            // multiPk picks the path at each beat, so a change applies from the next beat. Each
            // reply is reported through reportHeartbeat.
            RetrofitManager.getApiService(APIConfig.getCryoliteApiV5Url(), ApiV5Service::class.java)
                .heartBeat(body, if (isMultiPk()) "multi-pk/heart-beat" else "stage-room/heart-beat")
                .enqueue(object : RequestCallback<BaseResult> {
                    override fun onRequestSuccess(result: BaseResult?) {
                        reportHeartbeat(true)
                    }

                    override fun onRequestFailure(result: BaseResult?) {
                        reportHeartbeat(false)
                    }
                })
            if (heartHandler != null) {
                heartHandler?.postDelayed(this, roomHeartDelay)
            }
        }
    }

    private var shenhaoHeartTask = object : Runnable {
        override fun run() {
            // Sends the room id and the current user id, with the access token passed separately;
            // replies are ignored.
            val body = PostJsonHelper()
                .put("room_id", getRoomId())
                .put("user_id", UserUtils.getUserId())
                .create()
            RetrofitManager.getApiService(APIConfig.getCryoliteApiV1Url(), ApiV1SerVice::class.java)
                .bigrRoomHeartBeat(UserUtils.getAccessToken(), body)
                .enqueue(object : RequestCallback<BaseResult> {
                    override fun onRequestSuccess(result: BaseResult?) {
                    }
                    override fun onRequestFailure(result: BaseResult?) {
                    }
                })
            if (heartHandler != null) {
                heartHandler?.postDelayed(this, roomHeartDelay)
            }
        }
    }

    /**
     * Each call posts another heartTask without removing earlier ones, so repeated calls run
     * parallel chains on the thread.
     */
    fun startHeartTask() {
        if (heartHandler == null) {
            heartThread = HandlerThread("meme-star-heart-thread")
            heartThread?.start()
            // start() must come first because getLooper waits for the started thread's looper,
            // which binds the handler to the background thread.
            heartHandler = object : Handler(heartThread?.looper!!) {}
        }
        if (heartHandler != null) {
            heartHandler?.postDelayed(heartTask, 0)
        }
    }

    fun startRoomHeartbeat(roomId: Long) {
        if (heartHandler == null) {
            heartThread = HandlerThread("meme-star-heart-thread")
            heartThread?.start()
            heartHandler = object : Handler(heartThread?.looper!!) {}
        }
        // Set before posting so that the first beat already carries it.
        HeartTools.roomId = roomId
        if (heartHandler != null) {
            heartHandler?.postDelayed(roomHeartTask, 0)
        }
    }

    fun startShenhaoHeartbeat(roomId: Long) {
        if (heartHandler == null) {
            heartThread = HandlerThread("meme-star-heart-thread")
            heartThread?.start()
            heartHandler = object : Handler(heartThread?.looper!!) {}
        }
        // roomId is shared with roomHeartTask, so starting either task changes the id the other
        // one sends.
        HeartTools.roomId = roomId
        if (heartHandler != null) {
            heartHandler?.postDelayed(shenhaoHeartTask, 0)
        }
    }

    fun release() {
        stopHeartThread()
    }

    /**
     * quit() discards queued messages, so pending beats never run. The next start creates a fresh
     * thread.
     */
    fun stopHeartThread() {
        heartThread?.quit()
        heartThread = null
        heartHandler = null
        multiPk = false
    }

}
