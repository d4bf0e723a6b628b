package com.welnotix.android.framework.utils.okhttp.utils

/**
 * Maps a position in a list, which may be null, to an item type.
 */
interface MultiTypeSupport<T> {

    /**
     * 根据条目位置返回对应的 item 类型
     *
     * @param position item 的位置
     *
     * @return item 的类型
     */
    fun getItemType(list:List<T>?,position: Int): Int
}
