/*
 * One family member's profile; the non-null strings start empty, family_role starts as "DEFAULT",
 * and isSelect starts false.
 */
package com.elvedor.android.bean

import android.os.Parcelable

import kotlinx.android.parcel.Parcelize

@Parcelize
class PPFamilyMemberInfo:Parcelable {
    var id:String = ""
    var nickname:String = ""
    var family_role:String =  "DEFAULT"
    var pic:String = ""
    var avatar_frame:String? = null
    var sex:Int = 0
    var age:Int = 0
    var level:String? = null
    var pick_star: String? = null
    var today_prestige: String? = null
    var week_prestige: String? = null
    var no_bility: String? = null
    var timestamp:Long = 0
    var official: String? = null
    var isSelect = false
    /**
     * Keeps a nickname of up to 8 characters unchanged and cuts a longer one to its first 8
     * characters plus "...", so a 10-character name becomes 8 characters and "...".
     */
    fun getFormatNickName(): String {
        var nick = "";
        if (nickname.length > 8) {
            nick = "${nickname.substring(0, 8)}...";
        }else{
            nick = nickname
        }
        return nick;
    }
}
