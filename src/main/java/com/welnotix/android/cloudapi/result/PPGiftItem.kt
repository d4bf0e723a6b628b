package com.welnotix.android.cloudapi.result

/**
 * Nullable fields without defaults must still be passed explicitly. Equality, hashCode and copy
 * cover every property, including the local sender and receiver fields, so the same gift id with
 * different fromId is unequal. Mutating a var changes its hash.
 */
data class PPGiftItem(
    var localGiftType: Int?,    //本地生成的礼物类型(1.普通礼物 2.座骑礼物 3.背包礼物)
    var id: Int?,               //1539618  => id
    var name: String?,          //小七出宫 => 礼物名称
    var sort: Int?,             //5 => 礼物档次(1 2 3 4 5 表示5个档次)
    var ratio: Int?,            //礼物系数
    var price: Int?,            //566 => 礼物价格
    var img_url: String?,       //礼物图片
    var special_url: String?,   //动画效果图片链接
    var special_format: String?,//game-mp4 => 动画效果格式（game: 常规 非gif格式的普通动画   mp4:视频动画 gif:gif格式 一般挂到控件的某个view上显示
    var tag: String?,           //道具 => 礼物标签
    var tag_font_color: String?,//#648EFE => 标签字体颜色
    var tag_background_color: String?,//#DCEAFF => 标签背景颜色
    var desc: String?,          //促才艺，谢天恩 => 礼物描述
    var timestamp: Long?,       //礼物修改时间
    var number: Int?,           //24 => 背包里的礼物数量
    var extra: PPGiftItemExtra?,//额外数据(座驾礼物里有, 此类礼物用于押宝礼物)
    var no_bility_privilege: Boolean = false,      //true|false 是否无视特权（默认false)
    var no_bility_unlock: Boolean = false,         //true|false 无视解锁限制
    var no_bility_unlock_level: String?,     //string 无视解锁贵族等级
    var no_bility_unlock_level_desc: String?, //string无视解锁贵族描述

    var lucky: Boolean?,
    // 自定义额外字段，用于保存发送人和接受人ID
    var fromId: Long = 0,
    var toId: Long = 0,
    // 保存发送人昵称
    var nickname: String? = null,
    var toNickname: String? = null,
    var sendAvatar: String? = null,
)
