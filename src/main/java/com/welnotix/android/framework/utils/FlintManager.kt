/*
 * Keeps remotely hosted configurations in the local cache and fetches each one only when needed.
 * registerConfigInSpace records the configName-to-cacheId mapping and asks the Flint service for
 * the config's state. It downloads the full config when nothing is cached, when the state differs
 * from the cached one, or when the state request fails. A successful download is stored with
 * Cache.setSerializable and then routed by onConfigChanged by its cache id: to a notification, a
 * parsed properties map, or a list of names to register again. Re-registration works only for
 * names already held in configCacheIds, so a config must be registered before an update list can
 * refresh it.
 */
package com.welnotix.android.framework.utils

import com.welnotix.android.cloudapi.config.APIConfig
import com.welnotix.android.cloudapi.data.FlintUpdateListData
import com.welnotix.android.cloudapi.result.FlintStateResult
import com.welnotix.android.cloudapi.result.JsonObjectSerializable
import com.welnotix.android.framework.control.observer.DataChangeNotification
import com.welnotix.android.framework.control.observer.IssueKey
import com.welnotix.android.framework.storage.cache.Cache
import com.welnotix.android.framework.storage.cache.ObjectCacheID
import com.welnotix.android.framework.utils.retrofit.RetrofitManager
import com.welnotix.android.framework.utils.retrofit.apiservice.FlintService
import com.welnotix.android.sdk.lib.request.RequestCallback
import com.welnotix.android.sdk.lib.util.JSONUtils
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 *Flint管理类
 */
object FlintManager {

    val defaultSpaceName = "meme"//默认的管理空间名称
    /**
     * Insertion-ordered map from configName to cacheId; registering the same name again replaces
     * its id. Read by the update-list branch of onConfigChanged.
     */
    var configCacheIds: MutableMap<String, ObjectCacheID> = LinkedHashMap() //所有注册的配置


    /**
     * 使用默认的管理空间名称 注册Flint配置
     * @param configName 配置名称
     * @param cacheId 配置对应的缓存ID
     */
    @JvmStatic
    fun registerConfig(configName: String, cacheId: ObjectCacheID) {
        registerConfigInSpace(configName, cacheId, defaultSpaceName)
    }

    /**
     * 在指定的管理空间名称 注册Flint配置
     * @param configName 配置名称
     * @param cacheId 配置对应的缓存ID
     * @param spanceName 管理空间名称
     */
    @JvmStatic
    fun registerConfigInSpace(configName: String, cacheId: ObjectCacheID, spanceName: String) {
        configCacheIds[configName] = cacheId
        RetrofitManager
                .getApiService(APIConfig.getFlintAppsUrl(), FlintService::class.java)
                .getStates(configName, spanceName)
                .enqueue(object : RequestCallback<FlintStateResult> {
                    private fun handleStateResult(result: FlintStateResult?) {
                        val cache = Cache.getSerializable(cacheId.name)
                        // Comparing with the cached state skips the download when nothing changed;
                        // a missing cache always forces one.
                        if (cache == null || result?.state != cache.state) {
                            //仅当本地没有缓存数据 或者state值有改变时 才进行请求更新
                            loadConfigFromServer(result!!.state, configName, cacheId, spanceName)
                        }
                    }

                    private fun handleRequestFailure(result: FlintStateResult?) {
                        //请求Flint状态失败 直接不使用state参数 请求服务器上的实际内容
                        loadConfigFromServer(-1, configName, cacheId, spanceName)
                    }

                    override fun onRequestFailure(baseResult: FlintStateResult?) {
                        handleRequestFailure(baseResult)
                    }

                    override fun onRequestSuccess(baseResult: FlintStateResult?) {
                        handleStateResult(baseResult)
                    }

                })
    }

    /**
     *请求服务器上的最新配置文件
     */
    @JvmStatic
    private fun loadConfigFromServer(state: Int, configName: String, cacheId: ObjectCacheID, spaceName: String = defaultSpaceName) {
        RetrofitManager.getApiService(
                APIConfig.getFlintAppsUrl(),
                FlintService::class.java)
                .getConfigData(configName)
                .enqueue(object : Callback<String> {
                    // A failed download leaves the previously cached config in place and notifies
                    // no one.
                    override fun onFailure(call: Call<String>, t: Throwable) {

                    }

                    override fun onResponse(call: Call<String>, response: Response<String>) {
                        val serializable = JsonObjectSerializable()//专门用于传播 JSONObject字符串的对象
                        // Only positive states are copied onto the cached object, so the -1 passed
                        // after a failed state request is never stored as a state.
                        if (state > 0) {
                            serializable.state = state
                        }
                        // A response with no body returns here and leaves the cache and listeners
                        // untouched.
                        serializable.string = response.body() ?: return
                        Cache.setSerializable(cacheId.name, serializable)
                        onConfigChanged(cacheId, serializable)
                    }
                })
    }


    /**
     * 配置发生改变时 对应的处理方法
     * @param id 当前改变数据所对应的Id
     * @param stringResult 改变数据的本身内容
     */
    private fun onConfigChanged(id: ObjectCacheID, stringResult: JsonObjectSerializable) {
        // Each branch runs after the new value is already cached; ids not listed here are only
        // cached.
        when (id) {
            ObjectCacheID.PROPERTIES_PUBLIC -> {
                DataChangeNotification.getInstance().notifyDataChanged(IssueKey.ISSUE_FLINT_APP_PUBLIC_SUCCESS)
            }
            ObjectCacheID.PROPERTIES_ANDROID -> {
                val result = parseJsonToMap(stringResult.string)
                result?.run {
                    Cache.setPropertiesList(this)
                }
            }
            ObjectCacheID.PROPERTIES_ANDROID_TINKER -> {
                val result = parseJsonToMap(stringResult.string)
                result?.run {
                    Cache.setTinkerPropertiesList(this)
                }
            }
            ObjectCacheID.FLINT_UPDATE_CONFIG -> {
                val result = JSONUtils.fromJson3(stringResult.string, FlintUpdateListData::class.java)
                result?.run {
                    // Each listed name that was registered earlier is fetched again through
                    // registerConfig. That call uses defaultSpaceName, whatever space the name was
                    // first registered in, and unknown names are skipped.
                    this.updateName?.forEach { updateName ->
                        val cacheId = configCacheIds[updateName]
                        cacheId?.run {
                            registerConfig(updateName, cacheId)
                        }
                    }
                }
            }
            else -> Unit
        }
    }

    /**
     * Json字符串 -> Map
     */
    private fun parseJsonToMap(jsonString: String): MutableMap<String, String>? {
        try {
            val jsonObject = JSONObject(jsonString)
            val keys = jsonObject.keys()
            val map = HashMap<String, String>()
            while (keys.hasNext()) {
                val key = keys.next().toString()
                // Values are flattened with toString: {"a":1,"b":{"c":2}} gives a -> "1" and b ->
                // the text {"c":2}.
                map[key] = jsonObject.get(key).toString()
            }
            return map
        } catch (e: Exception) {
            e.printStackTrace()
            // Malformed JSON yields null, and the callers then skip updating the properties list.
            return null
        }
    }
}
