/*
 * Turns the system's screen-off, screen-on and user-present broadcasts into posts on one event-bus
 * key, from a single lazily created instance. Callers pass a context with setContext and then call
 * register; unregister removes the receiver only when a context is set and the registered flag is
 * true. On screen-off the receiver stores the time and posts "ACTION_SCREEN_OFF". On user-present
 * it posts "ACTION_USER_PRESENT" on the same key. Screen-on is in the filter but has no branch, so
 * it posts nothing.
 */
package com.elvedor.android.base

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter

import com.jeremyliao.liveeventbus.LiveEventBus
import com.welnotix.android.sdk.lib.util.LogUtils

class LockManager private constructor(){
    /**
     * An inner class, so the receiver reads this instance's screenOffTime and tag.
     */
    private val receiver = LockBroadcastReceiver()

    private var context: Context? = null

    /**
     * Guards unregister: Android throws IllegalArgumentException when asked to unregister a
     * receiver it does not hold.
     */
    private var registered = false

    private val tag = "LockManager"

    /**
     * Epoch milliseconds of the last screen-off; it stays 0 until the first one arrives.
     */
    private var screenOffTime: Long = 0

    init {
        init()
    }

    companion object{
        /**
         * SYNCHRONIZED lazy builds the instance once, even when several threads reach it at the
         * same time.
         */
        val instance : LockManager by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            LockManager()
        }
    }

    /**
     * Returns this so calls can chain, as in instance.setContext(ctx).register(); register does
     * nothing with the system until a context is set.
     */
    fun setContext(context: Context?)= apply {
        this.context = context
    }

    fun register(){
        //实例化过滤器并设置要过滤的广播
        val intentFilter = IntentFilter()
        intentFilter.addAction(Intent.ACTION_SCREEN_OFF)
        intentFilter.addAction(Intent.ACTION_SCREEN_ON)
        intentFilter.addAction(Intent.ACTION_USER_PRESENT)
        intentFilter.priority = 0//设置优先级
        context?.registerReceiver(receiver,intentFilter)
        registered = true
    }

    fun unregister(){
        context?.let {
            if(registered){
                it.unregisterReceiver(receiver)
                registered = false
            }
        }

    }

    private fun init(){

    }

    inner class LockBroadcastReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            when(intent?.action){
                Intent.ACTION_USER_PRESENT -> {
                    LogUtils.error(tag, "ACTION_USER_PRESENT")
                    // Whole seconds since screen-off, cut down by integer division: 14999 ms gives
                    // 14. With no screen-off yet, this is seconds since the epoch.
                    val duration: Long = (System.currentTimeMillis() - screenOffTime)/1000
                    when {
                        duration < 15 -> {
                            LiveEventBus.get("ACTION_USER_PRESENT", String::class.java).post("ACTION_USER_PRESENT")
                        }
                        duration == 15L -> {
                            LiveEventBus.get("ACTION_USER_PRESENT", String::class.java).post("ACTION_USER_PRESENT")
                        }
                        else -> {
                            LiveEventBus.get("ACTION_USER_PRESENT", String::class.java).post("ACTION_USER_PRESENT")
                        }
                    }
                }
                Intent.ACTION_SCREEN_OFF -> {
                    LogUtils.error(tag, "ACTION_SCREEN_OFF")
                    screenOffTime = System.currentTimeMillis()
                    // Posted on the ACTION_USER_PRESENT key, so listeners tell the two events
                    // apart by the string payload.
                    LiveEventBus.get("ACTION_USER_PRESENT", String::class.java).post("ACTION_SCREEN_OFF")
                }
            }
        }
    }

}
