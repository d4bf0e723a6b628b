/*
 * Holds one gift record (display data, price, bag count, privilege flags, sender and receiver
 * fields) and lets it travel through an Android Parcel. writeToParcel writes the constructor
 * fields in declaration order, and createFromParcel reads them back by position, so the two lists
 * must change together. Nullable numbers, the nullable lucky flag and extra each get a 0/1 marker
 * int through writeNullable. Strings rely on Parcel's own null handling, and non-null Booleans go
 * out as 1/0 ints.
 */
package com.welnotix.android.cloudapi.result

import android.os.Parcel
import android.os.Parcelable

/**
 * The default values only matter for direct construction, because createFromParcel passes every
 * argument.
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
) : Parcelable {

    /**
     * Writes every property in declaration order; a nullable one is preceded by a marker int
     * (0 null, 1 present), as InteractsData does. CREATOR reads them back in the same order.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        writeNullable(parcel, localGiftType) { parcel.writeInt(it) }
        writeNullable(parcel, id) { parcel.writeInt(it) }
        parcel.writeString(name)
        writeNullable(parcel, sort) { parcel.writeInt(it) }
        writeNullable(parcel, ratio) { parcel.writeInt(it) }
        writeNullable(parcel, price) { parcel.writeInt(it) }
        parcel.writeString(img_url)
        parcel.writeString(special_url)
        parcel.writeString(special_format)
        parcel.writeString(tag)
        parcel.writeString(tag_font_color)
        parcel.writeString(tag_background_color)
        parcel.writeString(desc)
        writeNullable(parcel, timestamp) { parcel.writeLong(it) }
        writeNullable(parcel, number) { parcel.writeInt(it) }
        // extra goes out as three strings in this order, and the reader passes them to
        // PPGiftItemExtra positionally in the same order.
        writeNullable(parcel, extra) {
            parcel.writeString(it.special_desc)
            parcel.writeString(it.special_img)
            parcel.writeString(it.special_name)
        }
        // The reader counts only 1 as true, so any other int read here yields false.
        parcel.writeInt(if (no_bility_privilege) 1 else 0)
        parcel.writeInt(if (no_bility_unlock) 1 else 0)
        parcel.writeString(no_bility_unlock_level)
        parcel.writeString(no_bility_unlock_level_desc)
        // A marker followed by a 1/0 int keeps three states apart: null writes 0, false writes 1,
        // 0, and true writes 1, 1.
        writeNullable(parcel, lucky) { parcel.writeInt(if (it) 1 else 0) }
        parcel.writeLong(fromId)
        parcel.writeLong(toId)
        parcel.writeString(nickname)
        parcel.writeString(toNickname)
        parcel.writeString(sendAvatar)
    }

    override fun describeContents(): Int = 0

    /**
     * A null value writes just one int, while a present one writes the marker and then its
     * payload. For example, id = 5 writes 1 then 5, and id = null writes only 0.
     */
    private inline fun <T> writeNullable(parcel: Parcel, value: T?, write: (T) -> Unit) {
        if (value == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            write(value)
        }
    }

    /**
     * Naming the companion CREATOR gives the class the static CREATOR field that Parcel looks up
     * when unparceling.
     */
    companion object CREATOR : Parcelable.Creator<PPGiftItem> {
        override fun createFromParcel(parcel: Parcel): PPGiftItem {
            // Kotlin evaluates arguments left to right, so each read consumes the parcel in write
            // order. A marker of 0 skips the payload read, matching writeNullable writing none.
            return PPGiftItem(
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readLong(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else PPGiftItemExtra(parcel.readString(), parcel.readString(), parcel.readString()),
                parcel.readInt() == 1,
                parcel.readInt() == 1,
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt() == 1,
                parcel.readLong(),
                parcel.readLong(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        /**
         * Returns an all-null array of the requested size, which Parcel fills when reading typed
         * arrays.
         */
        override fun newArray(size: Int): Array<PPGiftItem?> = arrayOfNulls(size)
    }
}
