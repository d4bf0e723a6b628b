/*
 * Process-wide holder for beauty-effect state. updateEffectManager stores the EffectManager, wraps
 * a non-null one in a ByteFilterCombinationImpl and then applies the configured beauty list.
 * release calls destroy() on the manager and clears it. The data-change callback does nothing.
 */
package com.sensetime.utils

import com.bytedance.labcv.core.effect.EffectManager
import com.google.gson.reflect.TypeToken
import com.welnotix.android.framework.control.observer.IssueKey
import com.welnotix.android.framework.control.observer.OnDataChangeObserver
import com.welnotix.android.sdk.lib.util.JSONUtils
import com.welnotix.android.sdk.lib.util.PropertiesUtils
import com.sensetime.data.BeautyBaseData
import com.sensetime.utils.cache.BeautyDataHelper
import com.sensetime.utils.filter.ByteFilterCombinationImpl

object BeautyHelperManager : OnDataChangeObserver {

    /**
     * 设置美颜开关
     */
    var enabled = false

    /**
     * 美颜等级
     */
    var beautyLevel = 0

    /**
     * 最大美颜等级
     */
    val maxLevel = 3

    /**
     * 美颜核心管理类
     */
    var effectManager: EffectManager? = null
        private set

    /**
     * 美颜实现类
     */
    var filterCombination: ByteFilterCombinationImpl? = null
        private set

    /**
     * 设置美颜核心管理类
     */
    fun updateEffectManager(manager: EffectManager?) {
        effectManager = manager
        if (manager != null) {
            filterCombination = ByteFilterCombinationImpl(manager)
        }
        // Configuration is applied on every call, including when the manager is null.
        initConfig()
    }

    /**
     * 美颜释放
     */
    fun release(){
        effectManager?.destroy()
        effectManager = null
    }

    /**
     * 初始化配置项
     */
    fun initConfig() {
        val config = PropertiesUtils.getBeautyConfig()
        if (config != null) {
            // The anonymous TypeToken keeps the List's element type at runtime so JSON parsing can
            // produce BeautyBaseData entries; a null result is passed on as is.
            val typeToken = object : TypeToken<List<BeautyBaseData?>>() {}
            val list = JSONUtils.fromJson2(config, typeToken.type) as List<BeautyBaseData>?
            BeautyDataHelper.applyFlintConfig(list)
        }
    }

    override fun onDataChanged(key: IssueKey?, value: Any?) {}
}
