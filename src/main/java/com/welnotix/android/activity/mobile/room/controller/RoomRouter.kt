/*
 * Keeps a list of ControllerProxy instances for each room type and sends lifecycle calls to every
 * proxy of one type, or of all types on teardown. refreshRoom, hideRoom, showRoom and resetRoom
 * each map to a fixed sequence of proxy calls. It also caches one controller view per room type,
 * which createControllerView builds on first request. destroyAll resets every registered type
 * before it empties both maps.
 */
package com.welnotix.android.activity.mobile.room.controller

import android.content.Context
import android.view.View
import com.welnotix.android.activity.mobile.room.view.BigrRoomControllerView
import com.welnotix.android.activity.mobile.room.view.MultiplayerRoomControllerView
import com.welnotix.android.activity.mobile.room.view.PkRoomControllerView
import com.welnotix.android.activity.mobile.room.view.RoomControllerView
import com.welnotix.android.cloudapi.result.RoomListResult
import com.welnotix.android.framework.modules.live.LiveCommonData
import java.util.concurrent.ConcurrentHashMap

object RoomRouter {
    private val controllerProxies: ConcurrentHashMap<Int, MutableList<ControllerProxy>> = ConcurrentHashMap()
    /**
     * A plain map, unlike the concurrent proxy map, holding at most one view per room type until
     * destroyAll clears it.
     */
    private val viewMap: MutableMap<Int, View> = mutableMapOf<Int, View>()

    fun register(type: Int, proxy: ControllerProxy) {
        // A proxy already registered under this type is not added again, so each broadcast calls
        // it once.
        val list = controllerProxies.getOrPut(type) { mutableListOf() }
        if (!list.contains(proxy)) list.add(proxy)
    }

    fun unregister(type: Int, proxy: ControllerProxy) {
        controllerProxies[type]?.remove(proxy)
    }

    fun clearAll() {
        controllerProxies.forEach { (_, proxies) ->
            proxies.clear()
        }
        controllerProxies.clear()
    }

    fun refreshRoom(type: Int) {
        controllerProxies[type]?.forEach { proxy ->
            proxy.prepare()
            proxy.roomDataLoad()
        }
    }

    /**
     * This only reloads each proxy's data with isRefresh set to true; no other proxy method is
     * called.
     */
    fun hideRoom(type: Int) {
        controllerProxies[type]?.forEach { proxy ->
            proxy.roomDataLoad(isRefresh = true)
        }
    }

    fun showRoom(type: Int) {
        controllerProxies[type]?.forEach { proxy ->
            proxy.show2()
        }
    }

    fun resetRoom(type: Int) {
        controllerProxies[type]?.forEach { proxy ->
            proxy.show2()
            proxy.release2()
        }
    }

    fun destroyAll() {
        controllerProxies.forEach { (type, _) ->
            resetRoom(type)
        }
        viewMap.clear()
        clearAll()
    }


    /**
     * 按房间类型缓存控制器视图
     */
    fun getControllerView(roomData: RoomListResult.Data, context: Context): View{
        val type = roomData.extension_type
        // Example: two rooms with the same extension_type get the same cached View instance; only
        // the first call constructs it.
        if (viewMap[type] == null){
            viewMap[type] = createControllerView(type, context)
        }
        return viewMap[type]!!
    }

    fun createControllerView(type: Int, context: Context): View{
        return when (type) {
            LiveCommonData.landscapeRoomType -> MultiplayerRoomControllerView(context)
            LiveCommonData.multiplayerRoomType -> MultiplayerRoomControllerView(context)
            LiveCommonData.mobileRoomType -> BigrRoomControllerView(context)
            LiveCommonData.pkRoomType -> PkRoomControllerView(context)
            else -> RoomControllerView(context)
        }
    }
}
