package com.sensetime.utils.filter

import com.sensetime.data.BeautyBaseData

/**
 * 滤镜、组合和特效管理接口
 * 
 * 该接口定义了美颜、滤镜、贴纸等效果的管理方法
 */
interface FilterCombinationInterface {
    /**
     * 添加滤镜/组合/特效
     * @param name 滤镜/组合/特效名称
     * @return 是否操作成功
     */
    fun addFilter(name: String?): Boolean
    
    /**
     * 移除指定的滤镜/组合/特效
     * @param name 滤镜/组合/特效名称
     */
    fun removeFilter(name: String?)
    
    /**
     * 清除所有滤镜/组合/特效
     */
    fun clearFilters()
    
    /**
     * 更新指定滤镜/组合的参数
     * @param filterName 滤镜/组合名称
     * @param paramName 参数名称
     * @param paramValue 参数值
     * @return 是否操作成功
     */
    fun updateFilterParam(filterName: String?, paramName: String?, paramValue: Float): Boolean
    
    /**
     * 应用美颜数据
     * @param beautyData 美颜数据对象
     * @return 是否操作成功
     */
    fun applyBeautyData(beautyData: BeautyBaseData?): Boolean
    
    /**
     * 设置美妆样式
     * @param styleName 美妆样式名称
     * @return 是否操作成功
     */
    fun setMakeupStyle(styleName: String?): Boolean
    
    /**
     * 设置滤镜
     * @param filterName 滤镜名称
     * @return 是否操作成功
     */
    fun setFilter(filterName: String?): Boolean
    
    /**
     * 更新滤镜强度
     * @param strength 滤镜强度值
     * @return 是否操作成功
     */
    fun updateFilterIntensity(strength: Float): Boolean
    
    /**
     * 设置美颜启用状态
     * @param enabled 是否启用
     */
    fun setBeautyEnabled(enabled: Boolean)
    
    /**
     * 设置滤镜启用状态
     * @param enabled 是否启用
     */
    fun setFilterEnabled(enabled: Boolean)
    
    /**
     * 应用所有美颜效果参数
     */
    fun applyAllParams()
    
    /**
     * 应用美颜参数
     */
    fun applyBeautyParams()
    
    /**
     * 应用美妆参数
     */
    fun applyMakeupParams()
    
    /**
     * 应用滤镜参数
     */
    fun applyFilterParams()
    
    /**
     * 释放资源
     */
    fun release()
}
