package com.sensetime.utils.filter

/**
 * 滤镜/美妆/特效类型接口
 */
interface FilterFactoryInterface {
    /**
     * 当前滤镜组合是否处于可用状态
     */
    fun isReady(): Boolean
}
