/*
 * Feeds this app's saved beauty settings into an EffectManager through FilterCombinationInterface.
 * The beauty list, selected style and selected filter come from BeautyDataHelper, and each is
 * turned into EffectManager calls, each made inside a block passed to effectManager.queueEvent. The one
 * piece of shared state is a local list of effect names, and addFilter sends the whole list every
 * time, so the order of addFilter calls sets the order of the names. Every method that returns
 * Boolean returns true whatever the EffectManager does.
 */
package com.sensetime.utils.filter

import android.util.Log
import com.bytedance.labcv.core.effect.EffectManager
import com.bytedance.labcv.effect.model.ComposerNode
import com.welnotix.android.sdk.lib.util.LogUtils
import com.sensetime.data.BeautyBaseData
import com.sensetime.utils.BeautyHelperManager
import com.sensetime.utils.cache.BeautyDataHelper

class ByteFilterCombinationImpl(var effectManager: EffectManager) : FilterCombinationInterface {
    /**
     * Log tag for the LogUtils messages written by this class.
     */
    val tag: String = "ByteFilter"
    
    // 效果名称管理
    private val filterNames = mutableListOf<String>()

    // 统一名称获取与空值校验
    private fun addFilterName(name: String?) {
        // Null, empty and repeated names are skipped, so adding "a", "b", "a" leaves the list as
        // [a, b] even when the apply methods run more than once.
        if (!name.isNullOrEmpty() && !filterNames.contains(name)) {
            filterNames.add(name)
        }
    }

    override fun applyBeautyParams() {
        LogUtils.d(tag, "设置美颜参数")
        
        // A null list here throws a NullPointerException because of !!, before any item is
        // applied.
        val beautyList = BeautyDataHelper.loadBeautyList(true)!!
        // For each item, addFilter runs before applyBeautyData, so the item's name is added to the
        // list before its levels are passed on.
        beautyList.forEach { baseData ->
            // 获取组合节点
            val composerNode = baseData.composerNode
            // 添加基本美颜效果到效果列表
            addFilter(composerNode?.node)
            // 应用组合特效
            applyBeautyData(baseData)
        }
    }

    override fun applyMakeupParams() {
        LogUtils.d(tag, "设置美妆参数")
        // When no style is selected, nothing is added or applied.
        val selectedStyle = BeautyDataHelper.getSelectedStyle()
        
        // 应用美妆样式
        if (selectedStyle != null) {
            addFilter(selectedStyle.description)
            applyBeautyData(BeautyDataHelper.getSelectedStyle())
        }
    }

    fun refreshBeauty() {
        val selectedSticker = BeautyDataHelper.getStickerItem()
        if (selectedSticker != null) {
            setMakeupStyle(selectedSticker.description)
        }
    }

    /**
     * Only beauty and filter settings are applied here; makeup runs only when applyMakeupParams is
     * called on its own.
     */
    override fun applyAllParams() {
        applyBeautyParams()
        applyFilterParams()
    }

    override fun applyFilterParams() {
        LogUtils.d(tag, "设置滤镜参数")
        val selectedFilter = BeautyDataHelper.getSelectedFilter()
        // 应用滤镜风格
        if (selectedFilter != null) {
            // The filter name is passed first, and the intensity from the same selected item
            // follows it.
            setFilter(selectedFilter.description)
            // 应用滤镜强度
            updateFilterIntensity(selectedFilter.level) 
        }
    }

    override fun clearFilters() {
        // The local name list is cleared on the effect thread and the now empty list is sent to
        // effectManager, so the next addFilter sends only names added after this.
        effectManager.queueEvent {
            filterNames.clear()
            effectManager.setComposeNodes(filterNames.toTypedArray())
        }
        BeautyHelperManager.release()
    }

    // 追加效果名称后，将全部名称下发给 EffectManager
    override fun addFilter(name: String?): Boolean  {

        effectManager.queueEvent {
            addFilterName(name)
            // The whole list is passed, not just the new name; after adding "a" and then "b", the
            // second call passes [a, b].
            effectManager.setComposeNodes(filterNames.toTypedArray())
        }
        return true
    }

    override fun removeFilter(name: String?)  {
        effectManager.queueEvent {
            // If the name is not in the list, the list stays the same, but the name is still
            // passed to effectManager.removeComposeNodes.
            filterNames.remove(name)
            effectManager.removeComposeNodes(arrayOf(name))
        }
    }

    override fun updateFilterParam(filterName: String?, paramName: String?, paramValue: Float): Boolean  {
        effectManager.queueEvent {
            effectManager.updateComposerNodeIntensity(filterName, paramName, paramValue)
        }
        return true
    }

    override fun applyBeautyData(beautyData: BeautyBaseData?): Boolean {
        effectManager.queueEvent {
            if (beautyData != null) {
                val item: ComposerNode? = beautyData.composerNode

                if (item != null) {
                    // Every key of the node gets the same level; a node with keys k1 and k2 at
                    // level 0.5 gives two calls, both with 0.5.
                    val nodes = item.keyArray
                    nodes.forEach { node ->
                        effectManager.updateComposerNodeIntensity(item.node, node, beautyData.level)
                    }
                }
            }
        }
        return true
    }

    /**
     * applyAllParams never calls this; refreshBeauty calls it with the selected sticker's
     * description.
     */
    override fun setMakeupStyle(styleName: String?): Boolean {
        effectManager.queueEvent {
            effectManager.setSticker(styleName)
        }
        return true
    }

    override fun setFilter(filterName: String?): Boolean {
        effectManager.queueEvent {
            effectManager.setFilter(filterName)
            Log.i("xxbbcc", "setFilter=" + filterName);
        }
        return true
    }

    override fun updateFilterIntensity(strength: Float): Boolean {
        effectManager.queueEvent {
            effectManager.updateFilterIntensity(strength)
            Log.i("xxbbcc", "updateFilterIntensity=" + strength);
        }

        return true
    }

    override fun setBeautyEnabled(enabled: Boolean) {

    }

    override fun setFilterEnabled(enabled: Boolean) {

    }

    override fun release() {

    }
}
