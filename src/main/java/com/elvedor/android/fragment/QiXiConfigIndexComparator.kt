/*
 * Orders PPQiXiConfig items by ascending index, with a null index treated as 0; for 3 against null
 * the result is 3, so it sorts later.
 */
package com.elvedor.android.fragment

import com.elvedor.android.bean.PPQiXiConfig

import java.util.Comparator

/**
 * 比较器, 按照index顺序排序
 */
object QiXiConfigIndexComparator : Comparator<PPQiXiConfig> {
    override fun compare(o1: PPQiXiConfig, o2: PPQiXiConfig): Int = (o1.index ?: 0) - (o2.index ?: 0)
}
