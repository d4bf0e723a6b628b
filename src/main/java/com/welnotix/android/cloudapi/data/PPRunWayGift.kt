package com.welnotix.android.cloudapi.data

import com.google.gson.annotations.SerializedName

/**
 * 跑道礼物
 */
data class PPRunWayGift(
    /**
     * 名称
     */
    @SerializedName("name")
    val name: String?,
    /**
     * 1-基础礼物; 2-特殊礼物
     */
    @SerializedName("category")
    val category: Int?,
    /**
     * 基础礼物/特殊礼物
     */
    @SerializedName("category_name")
    val category_name: String?,
    /**
     * 礼物排序
     */
    @SerializedName("sort")
    val sort: Int?,
    /**
     * 比例
     */
    @SerializedName("ratio")
    val ratio: Int?,
    /**
     * 价格
     */
    @SerializedName("price")
    val price: Int?,
    /**
     * 跑道大图
     */
    @SerializedName("img_url")
    val img_url: String?,
    /**
     * 跑道路径 mp4
     */
    @SerializedName("special_url")
    val special_url: String?,
    /**
     * png路径
     */
    @SerializedName("special_format")
    val special_format: String?,
    /**
     * 标签
     */
    @SerializedName("tag")
    val tag: String?,
    /**
     * 标签背景色
     */
    @SerializedName("tag_background_color")
    val tag_background_color: String?,
    /**
     * 标签字体色
     */
    @SerializedName("tag_font_color")
    val tag_font_color: String?,
    /**
     * 1:向左从右 2：从左到右 3：从右向左
     */
    @SerializedName("status")
    val status: String?,
    /**
     * 备注
     */
    @SerializedName("desc")
    val desc: String?,
    /**
     * 创建时间
     */
    @SerializedName("timestamp")
    val timestamp: Long?,
    /**
     * 下线时间
     */
    @SerializedName("offline_time")
    val offline_time: Long?,
    @SerializedName("online_time")
    val online_time: Long?,
    @SerializedName("_id")
    val _id: Int?
)
