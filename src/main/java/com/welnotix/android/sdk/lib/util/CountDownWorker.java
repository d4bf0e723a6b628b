/*
 * Runs a countdown that calls onTick with the remaining milliseconds about once per interval and
 * then calls onFinish. A Handler drives it by posting itself one message type, either on the
 * Looper of the constructing thread or on a Looper thread of its own. start() records the stop
 * time and posts the first message at once, so the first onTick comes right away. Each handled
 * message then either finishes or reposts itself with a delay corrected for how long onTick took.
 * start() and cancel() share the object's monitor with the message handler, and both callbacks run
 * while that monitor is held, on the Handler's thread.
 */
package com.welnotix.android.sdk.lib.util;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.SystemClock;

import java.util.concurrent.CountDownLatch;

/**
 * 一个调用{@link #onTick(long)} 方法每隔指定时间周期直到倒计时结束的倒计时类， <br/>
 * 调用{@link #start()} 方法开始执行， <br/>
 * 调用{@link #cancel()} 方法可以取消。
 *
 */
public abstract class CountDownWorker {

    /**
     * 将要倒计时的时间, 如果小于等于零将立即调用{@link #onFinish()}
     */
    private long mMillisInFuture;

    /**
     * 每次倒计时的时间间隔(单位：毫秒)
     */
    private long mCountdownInterval;

    /**
     * The end time on the elapsedRealtime clock, set by start() as now plus mMillisInFuture; each
     * tick works out the remaining time from it rather than counting intervals, so delays do not
     * add up to drift.
     */
    private long mStopTimeInFuture;

    /**
     * 表示"取消"状态的布尔变量
     */
    private boolean mCancelled = false;
    /**
     * Set to true by start() and read through isStart().
     */
    private boolean start = false;

    /**
     * The only message type posted; start() and cancel() remove pending ones by this code, so a
     * restart does not leave an older tick chain queued.
     */
    private static final int MSG = 1;

    private Handler mHandler;

    /**
     * @param millisInFuture 将要倒计时的时间
     * @param countdownInterval 每次倒计时的时间间隔
     */
    public CountDownWorker(long millisInFuture, long countdownInterval) {
        mMillisInFuture = millisInFuture;
        mCountdownInterval = countdownInterval;
        // The no-argument Handler binds to the Looper of the thread running this constructor, so
        // that thread must have a prepared Looper, and it is the thread that receives the
        // callbacks.
        createHandlerDefault();
    }

    /**
     * @param needOwnThread if true, 这个倒计时的工作类在它自己的线程执行。
     * @see #CountDownWorker(long, long)
     */
    public CountDownWorker(long millisInFuture, long countdownInterval, boolean needOwnThread) {
        mMillisInFuture = millisInFuture;
        mCountdownInterval = countdownInterval;
        if(needOwnThread){
        	// Blocks until the new thread has built its Handler, so mHandler is non-null once the
        	// constructor returns.
        	createChildHandler();
        }else{
        	createHandlerDefault();
        }
    }

    /**
     * 取消这个倒计时
     */
    public final synchronized void cancel() {
        mCancelled = true;
        // Removing the queued message stops the chain; the mCancelled check in handleMessage
        // covers a message that was dequeued and is waiting on the monitor while this runs.
        mHandler.removeMessages(MSG);
    }

    /**
     * 开始这个倒计时
     *
     * @return this
     */
    public final synchronized CountDownWorker start() {
        mCancelled = false;
        start = true;
        // Drops any tick still queued from an earlier start, so a restart does not run two chains.
        mHandler.removeMessages(MSG);
        if (mMillisInFuture <= 0) {
            // With a non-positive duration, onFinish runs synchronously on the caller's thread
            // rather than on the Handler's thread, and no message is posted.
            onFinish();
            return this;
        }
        mStopTimeInFuture = SystemClock.elapsedRealtime() + mMillisInFuture;
        // Sent without delay, so the first onTick arrives almost at once with close to the full
        // duration.
        mHandler.sendMessage(mHandler.obtainMessage(MSG));
        return this;
    }

    /**
     * 开始这个倒计时
     *
     * @return this
     */
    public final synchronized CountDownWorker start(long millisInFuture) {
        // Replaces the stored duration, so later calls to start() with no argument reuse this
        // value.
        mMillisInFuture = millisInFuture;
        return start();
    }

    /**
     * 倒计时回调
     *
     * @param millisUntilFinished 剩余的毫秒数
     */
    public abstract void onTick(long millisUntilFinished);

    /**
     * 倒计时完成
     */
    public abstract void onFinish();

    private void createHandlerDefault(){
        mHandler = new Handler() {

            @Override
            public void handleMessage(Message msg) {

                // Holds the same monitor as start() and cancel(), so a cancel or restart cannot
                // interleave with a tick.
                synchronized (CountDownWorker.this) {
                    if (mCancelled) {
                        return;
                    }

                    final long millisLeft = mStopTimeInFuture - SystemClock.elapsedRealtime();

                    // A message that lands at or after the stop time ends the chain without
                    // reposting.
                    if (millisLeft <= 0) {
                        onFinish();
                    } else {
                        /** 计算以下两行代码运行的延时 */
                        long lastTickStart = SystemClock.elapsedRealtime();
                        onTick(millisLeft);
                        long lastTickDuration = SystemClock.elapsedRealtime() - lastTickStart;
                        long delay;

                        // With less than one interval left, the next message is aimed at the stop
                        // time minus the time onTick used: 600 ms left and a 50 ms onTick give a
                        // 550 ms delay, clamped to 0 if onTick ran past the end.
                        if (millisLeft < mCountdownInterval) {
                            /** 在剩余时间小于倒计时间隔完成倒计时 */
                            delay = millisLeft - lastTickDuration;

                            if (delay < 0) {
                                delay = 0;
                            }
                        } else {
                            // Subtracting the onTick time keeps ticks on interval boundaries: a
                            // 1000 ms interval and a 30 ms onTick give 970 ms. If onTick took 2300
                            // ms, -1300 becomes -300 and then 700, which skips the missed ticks
                            // instead of firing them back to back.
                            delay = mCountdownInterval - lastTickDuration;

                            /** 当onTick()调用的时间过长准确计时的时候自动跳过callbacks */
                            while (delay < 0) {
                                delay += mCountdownInterval;
                            }
                        }

                        sendMessageDelayed(mHandler.obtainMessage(MSG), delay);
                    }
                }
            }
        };
    }

    /**
     * Starts a thread that prepares a Looper, builds a Handler with the same tick logic as
     * createHandlerDefault, releases the latch and then enters Looper.loop, where all callbacks
     * for this worker run.
     */
    public void createChildHandler(){
        final CountDownLatch handlerReady = new CountDownLatch(1);
        new Thread(new Runnable() {
            @Override
            public void run() {
                Looper.prepare();
                mHandler = new Handler(Looper.myLooper()){
                    @Override
                    public void handleMessage(Message msg) {

                        synchronized (CountDownWorker.this) {
                            if (mCancelled) {
                                return;
                            }

                            final long millisLeft = mStopTimeInFuture - SystemClock.elapsedRealtime();

                            if (millisLeft <= 0) {
                                onFinish();
                            } else {
                                /** 计算以下两行代码运行的延时 */
                                long lastTickStart = SystemClock.elapsedRealtime();
                                onTick(millisLeft);
                                long lastTickDuration = SystemClock.elapsedRealtime() - lastTickStart;
                                long delay;

                                if (millisLeft < mCountdownInterval) {
                                    /** 在剩余时间小于倒计时间隔完成倒计时 */
                                    delay = millisLeft - lastTickDuration;

                                    if (delay < 0) {
                                        delay = 0;
                                    }
                                } else {
                                    delay = mCountdownInterval - lastTickDuration;

                                    /** 当onTick()调用的时间过长准确计时的时候自动跳过callbacks */
                                    while (delay < 0) {
                                        delay += mCountdownInterval;
                                    }
                                }

                                sendMessageDelayed(obtainMessage(MSG), delay);
                            }
                        }
                    }
                };
                // Counted down only after mHandler has been assigned, which is what the waiting
                // caller relies on.
                handlerReady.countDown();
                Looper.loop();
            }
        }).start();
        boolean interrupted = false;
        // An interrupt does not end the wait; it is remembered, and the thread's interrupt status
        // is set again once the handler is ready.
        while (handlerReady.getCount() > 0) {
            try {
                handlerReady.await();
            } catch (InterruptedException e) {
                interrupted = true;
            }
        }
        if (interrupted) {
            Thread.currentThread().interrupt();
        }
    }

    /**
     * True after cancel() until the next start().
     */
    public boolean isCancelled(){
        return mCancelled;
    }

    public boolean isStart(){
    	return start;
    }
    
}
