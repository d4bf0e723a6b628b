package com.sensetime.utils.cache

/**
 * 美颜数据接口，定义美颜数据缓存操作的基本方法
 */
interface BeautyDataInterface {
    /**
     * 获取缓存的美颜配置值
     * 
     * @param key 配置项的唯一键名
     * @return 配置值的Any类型引用，需要后续类型转换
     */
    fun getCachedValue(key: String): Any?
    
    /**
     * 设置美颜配置值到缓存中
     * 
     * @param key 配置项的唯一键名
     * @param value 要保存的配置值
     */
    fun setCachedValue(key: String, value: Any)
}
