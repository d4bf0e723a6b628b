package com.elvedor.android.adapter

/**
 * 福袋 类型
 */
data class PPGiftPacketCategoryItem(
    val categoryId: Int,
    val categoryName: String,
    var selected: Boolean
)
