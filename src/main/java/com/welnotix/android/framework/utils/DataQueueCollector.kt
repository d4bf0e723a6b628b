/*
 * Buffers items from producers in a blocking queue and hands them, in groups, to a listener on the
 * Android main thread. A scheduled worker pool repeatedly runs TakeRunnable. Each run blocks until
 * at least one item is queued, moves one item (single mode) or everything available (batch mode)
 * into the shared takeList, snapshots and clears that list, and posts the copy to OnTakeListener.
 * enqueue can also bypass the timer: once the queue reaches takeThreshold, drainAll delivers
 * everything from the caller's thread. startTakeService must run for timed delivery to happen;
 * stopTakeService or release end it, and a later startTakeService rebuilds the pool.
 */
package com.welnotix.android.framework.utils

import android.os.Handler
import android.os.Looper
import com.welnotix.android.sdk.lib.util.LogUtils
import java.util.Vector
import java.util.concurrent.Executors
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.TimeUnit

/**
 * 用于提取队列中的数据，进行特定处理
 * 比如 将队列中获取到的数据进行分发
 */
class DataQueueCollector<T, R>(corePoolSize: Int) {
    /**
     * Used as the delay between the end of one take run and the start of the next
     * (scheduleWithFixedDelay). Because a run blocks on an empty queue, the real gap between
     * deliveries can be longer.
     */
    var period = 3000L//默认延迟时间后 提取一次数据
    var initialDelay: Long = 3000//初始延迟
    var listener: OnTakeListener<T, R>? = null//提取数据监听
    /**
     * Queue size at which put delivers at once; with 20, the 20th pending item triggers a drainAll
     * of all 20.
     */
    var takeThreshold = 20//默认 自动提取的阈值
    var mode = MODE_SINGLE//默认模式 单次提取模式
    private var takePoolSize = 1//默认提取数据线程池数量为 1
    val TAG: String = this.javaClass.simpleName
    private var takeList = Vector<T>() //Vector是线程安全的
    private var mDataCollection = DataCollection<T>()//默认容量没有限制，不要使用有限制的构造函数

    private var takeService: ScheduledExecutorService//线程池 提取数据
    private var mHandler: Handler = Handler(Looper.getMainLooper())
    /**
     * Stops TakeRunnable from being scheduled twice on a live pool. It is cleared only when
     * stopTakeService finds the pool not yet terminated.
     */
    @Volatile
    private var running = false

    private var takeRunnable = TakeRunnable()

    init {
        this.takePoolSize = corePoolSize
        this.takeService = Executors.newScheduledThreadPool(takePoolSize)
    }

    /**
     * 开始提取数据
     */
    fun startTakeService() {
        LogUtils.info("GamePlayFragment", "startTakeService:${takeService.isShutdown}     takeService:${takeService.hashCode()}")
        // A shut-down pool accepts no new tasks, so a fresh one of the same size is built before
        // scheduling.
        if (takeService.isShutdown) {
            takeService = Executors.newScheduledThreadPool(takePoolSize)
            takeService.scheduleWithFixedDelay(takeRunnable, initialDelay, period, TimeUnit.MILLISECONDS)
        } else if (!running) {
            takeService.scheduleWithFixedDelay(takeRunnable, initialDelay, period, TimeUnit.MILLISECONDS)
        }
        running = true
    }

    /**
     * 停止提取任务，并关闭
     */
    fun stopTakeService() {
        if (!takeService.isTerminated) {
            try {
                takeService.shutdown()
                val isAwaitTermination = takeService.awaitTermination(1000,
                        TimeUnit.MILLISECONDS)
                LogUtils.error(TAG, "isAwaitTermination=$isAwaitTermination" + "线程池已经关闭")
                // A run blocked in take() on an empty queue keeps shutdown from finishing;
                // shutdownNow interrupts that run.
                if (!isAwaitTermination) { //等待指定的时间 线程池未完全结束，强制结束
                    takeService.shutdownNow()
                }
            } catch (e: Exception) {
                e.printStackTrace()
                LogUtils.error(TAG, "线程池关闭异常")
            }
            LogUtils.error(TAG, "isTerminated=" + takeService.isTerminated + "   isShutdown="
                    + takeService.isShutdown + "线程池已经关闭")
            running = false
        }
    }

    /**
     * 对外公开的加入数据的方法，
     */
    fun enqueue(takeData: T) {
        mDataCollection.put(takeData)
    }

    /**
     * 对外公开的提取一个数据的方法
     */
    fun takeOne() {
        // Removes the head item without delivering it, and blocks while the queue is empty.
        mDataCollection.take()
    }

    /**
     * 释放资源
     */
    fun release() {
        mDataCollection.clear2()
        mHandler.removeCallbacksAndMessages(null)
        stopTakeService()
    }

    //----------------------------内部操作-----------------------------//

    /**
     * 内部操作方法
     */
    private fun deliverTakeByMode(subScribe: OnSubScribe<R>?) {
        if (this.mode == MODE_BATCH) {//批量提取， 提取存在的所有数据
            // Blocks until one item exists, then drainTo moves the rest; with 5 queued, 1 + 4 = 5
            // items are delivered together.
            takeList.addElement(mDataCollection.take())//先拿一个，主要用于 阻塞
            mDataCollection.queue.drainTo(takeList)
        } else if (this.mode == MODE_SINGLE) {//单个数据提取，直接使用take
            val t = mDataCollection.take()
            takeList.addElement(t)
        }
        // The listener runs on the main looper and receives its own copy of the items taken so
        // far; the shared list is emptied before the post.
        val items = takeSnapshot()
        mHandler.post {
            listener?.onTake(items, subScribe)
        }
    }

    /**
     * Locking the Vector's own monitor makes the copy and the clear one step, so an add from
     * another thread cannot land between them.
     */
    private fun takeSnapshot(): List<T> = synchronized(takeList) {
        val items = ArrayList<T>(takeList)
        takeList.clear()
        items
    }

    /**
     * 提取所有数据
     */
    fun drainAll(subScribe: OnSubScribe<R>?) {
        // Runs on whichever thread calls it, including the enqueue caller when the threshold is
        // hit. It does not block, so an empty queue posts an empty list.
        mDataCollection.queue.drainTo(takeList)
        val items = takeSnapshot()
        mHandler.post {
            listener?.onTake(items, subScribe)
        }
    }

    inner class TakeRunnable : Runnable {
        override fun run() {
            deliverTakeByMode(null)
        }
    }


    //----------------------------对外公开的接口----------------------------//
    interface OnTakeListener<T, R> {
        fun onTake(takeList: List<T>, subScribe: OnSubScribe<R>?)
    }

    interface OnSubScribe<R> {
        fun onComplete()
        fun onResult(result: R)
    }

    //----------------------------内部数据容器 队列-----------------------//
    inner class DataCollection<T> {

        /**
         * 默认容量没有限制，不要使用有限制的构造函数
         * LinkedBlockingQueue 提供了线程安全的方法
         */
        var queue = LinkedBlockingQueue<T>()//阻塞队列，用于添加数据和读取数据

        fun put(element: T) {
            queue.put(element)
            // Checked after every put, on the producer's thread.
            if (this.queue.size >= takeThreshold) {//自动提取的处理
                drainAll(null)
            }
        }

        fun take(): T {
            return this.queue.take()
        }

        fun clear2() {
            this.queue.clear()
        }
    }

    companion object {
        /**
         * 默认 单个提取
         */
        @JvmField
        var MODE_SINGLE = 0x1

        /**
         * 批量提取
         */
        @JvmField
        var MODE_BATCH = 0x2
    }
}
