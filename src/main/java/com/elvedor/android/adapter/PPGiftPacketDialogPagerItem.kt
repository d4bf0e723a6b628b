package com.elvedor.android.adapter

import com.welnotix.android.cloudapi.result.PPGiftItem

/**
 * 福袋 礼物展示
 */
data class PPGiftPacketDialogPagerItem(
    val categoryId: Int, // 与福袋的类型对应
    val categoryPagePosition: Int, // 同一个福袋类型，对应的viewpager的页码
    val categoryPageSize: Int, //同一个福袋类型，对应的viewpager的总页数
    val list: MutableList<PPGiftItem>
)
