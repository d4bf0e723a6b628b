package com.welnotix.android.cloudapi.data

/**
 * 弹幕/历史弹幕 添加弹幕 返回
 */
class PhraseAddData {


    /**
     * 0 没有限制
     * 1 有限制，只允许更新历史弹幕
     * 2 有限制，且进行了软屏蔽处理
     */
    var result: Int? = null
}
