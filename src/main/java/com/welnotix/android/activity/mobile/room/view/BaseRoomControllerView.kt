/*
 * Base for room controller views. It registers itself with CommandCenter, records its class name
 * in crash reports and caches child views by id. prepare builds the command map from two subclass
 * hooks, registers it, and then notifies ISSUE_REFLESH_HYBRID. release2 notifies
 * ISSUE_ROOM_ONDESTORY before unregistering from DataChangeNotification and CommandCenter, while
 * show2 unregisters without notifying. Subclasses supply initView and may override the hooks,
 * which do nothing by default.
 */
package com.welnotix.android.activity.mobile.room.view

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import com.welnotix.android.activity.mobile.room.controller.ControllerProxy
import com.welnotix.android.activity.mobile.room.controller.RoomUnitManager
import com.welnotix.android.framework.base.ActivityManager
import com.welnotix.android.framework.control.command.CommandCenter
import com.welnotix.android.framework.control.observer.DataChangeNotification
import com.welnotix.android.framework.control.observer.IssueKey
import com.welnotix.android.framework.control.observer.OnDataChangeObserver
import com.welnotix.android.framework.modules.CommandID
import com.welnotix.android.framework.modules.live.LiveCommonData
import com.tencent.bugly.crashreport.CrashReport
import java.lang.reflect.Method

abstract class BaseRoomControllerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), ControllerProxy, OnDataChangeObserver {
    /**
     * Runs after collectCommands has filled the map, so a handler put here under an existing
     * CommandID replaces the collected one.
     */
    protected open fun registerCommandHandlers(commandMap: MutableMap<CommandID, Method>) {

    }

    var BASETAG = "Controller"

    open fun clearCache() {
        viewCache?.clear()
    }

    var activity: Activity? = null
        get() {
            if (field == null) {
                field = ActivityManager.getActivity(context)
            }
            return field;
        }

    fun getSupportFragmentManager(): FragmentManager? {
        // Looks the activity up again instead of using the cached one, and gives null when it is
        // not a FragmentActivity.
        return (ActivityManager.getActivity(context) as? FragmentActivity)?.supportFragmentManager
    }

    override fun prepare() {
        //获取ActivityCommandMap并注册
        registerCommandMap()
        // Stores this subclass's simple name under key M07, so crash reports show which controller
        // was prepared.
        CrashReport.putUserData(context,"M07",javaClass.simpleName)
        DataChangeNotification.getInstance()
            .notifyDataChanged(IssueKey.ISSUE_REFLESH_HYBRID)
    }

    override fun show2() {
        DataChangeNotification.getInstance().unregisterObserver(this)
        CommandCenter.getInstance().unregister(this)
    }

    override fun release2() {
        DataChangeNotification.getInstance().notifyDataChanged(IssueKey.ISSUE_ROOM_ONDESTORY)
        DataChangeNotification.getInstance().unregisterObserver(this)
        CommandCenter.getInstance().unregister(this)
    }

    override fun onDataChanged(issue: IssueKey, value: Any?) {
    }


    override fun roomDataLoad(isRefresh: Boolean) {
        // Gift progress stops on every load, refresh or not.
        RoomUnitManager.stopGiftProgress()
    }

    abstract fun initView()

    open protected fun registerCommandMap() {
        // A second registration is reported to the crash service with LiveCommonData values and
        // otherwise ignored, so the first command map stays in effect.
        if (CommandCenter.getInstance().isRegistered(this)) {
            reportException(Exception("重复registerCommandMap   roomId:" + LiveCommonData.getCurrentUserId() + "  extensionType:" + LiveCommonData.getRoomOption()))
            return
        }
        val commandMap = createCommandMap()
        registerCommandHandlers(commandMap)
        CommandCenter.getInstance().register(this, commandMap)
    }

    open protected fun reportException(ex: Exception) {
        CrashReport.postCatchedException(ex)
    }

    open protected fun createCommandMap(): MutableMap<CommandID, Method> {
        val commandMap = HashMap<CommandID, Method>()
        try {
            // Any exception from the hook is rethrown wrapped in a RuntimeException, so prepare
            // fails instead of registering a partial map.
            collectCommands(commandMap)
        } catch (e: Exception) {
            throw RuntimeException(e)
        }

        return commandMap
    }

    open protected fun collectCommands(commands: MutableMap<CommandID, Method>?) {
    }

    private var viewCache : HashMap<Int, View?> ?= null
    open fun getChildView(id:Int):View?{
        // Same caching as the view holders, but it searches this layout itself. Ids that are not
        // found are not stored and are searched again on the next call.
        var viewFromCache = viewCache?.get(id)
        if (viewFromCache == null) {
            viewFromCache = findViewById(id)
            if (viewFromCache!=null) {
                if (viewCache == null) {
                    viewCache = HashMap()
                }
                viewCache?.set(id,viewFromCache)
            }
        }
        return viewFromCache
    }
}
