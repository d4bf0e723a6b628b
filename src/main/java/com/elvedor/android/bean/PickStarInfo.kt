/*
 * Carries one user's profile and list data as mutable, Serializable fields, most of them nullable
 * and given defaults. coverPageInfo fills a profile subset from a PersonInfoData and returns the
 * same object, so the call can be chained after construction. checkShowAutographType then picks
 * which signature to show from audio_autograph and autograph. It remembers a random pick in
 * cacheAutographShowType, so repeat calls on the same object give the same answer.
 */
package com.elvedor.android.bean

import com.welnotix.android.cloudapi.data.PersonInfoData

import java.io.Serializable

import kotlin.random.Random

class PickStarInfo : Serializable {
    var id: Long = 0
    var nickname: String = ""
    var location : String? = ""
    var pic : String? = ""
    var follow : Boolean = false
    var black: Boolean = false
    var status : Int = 0
    var age: Int = 0
    var cover: UserCoverInfo? = null
    var role: Int = 1

    var constellation: Int? = 0
    var autograph: String? = null

    var listType = 0

    var banner: java.util.ArrayList<PPActivityBannerInfo>? = null

    var user_id: Long? = 0
    var match_text: String? = null
    var look_times: String? = null
    var online_status: Int? = 0
    var pick_star:Int? = null
    var text:String? = null
    var sort:Int? = null
    var sort_second:Double? = null

    var last_time_text:String? = null
    var sex : Int? = null
    var mm_no : String? = null
    var city: String? = null
    var say_hello : Boolean? = null
    var chat_up : Boolean? = null

    var last_login: String? = null
    var identity_auth: Boolean? = null
    var real_people_auth: Boolean? = null
    var height: String? = null
    var audio_autograph: String? = null
    var audio_time: Int? = null
    var high_quality: Boolean? = null
    var timestamp : Long? = null
    var time : Int? = null
    var no_bility : String? = null
    var type: String? = null
    /** Family rows of the home list (view type 2) carry the family here. */
    var familyItemInfo: PPFamilyListItemInfo? = null
    var privacy: com.welnotix.android.cloudapi.data.Privacy? = null


    /**
     * Only checkShowAutographType writes this, and only when both signatures are non-empty.
     * Nothing resets it, so the first pick holds for as long as both signatures stay filled.
     */
    var cacheAutographShowType = -1 // -1--未选择 0--文字签名 1--语音签名
    /**
     * Overwrites only the fields listed below; follow, black, cover, listType and the rest keep
     * their current values. A null id, age or status becomes 0, a null nickname becomes an empty
     * string and a null high_quality becomes false. say_hello and chat_up are always set to true.
     */
    fun coverPageInfo(data: PersonInfoData): PickStarInfo {
        this.id = data.id?.toLong() ?: 0L
        this.say_hello = true
        this.chat_up = true
        this.pic = data.pic

        this.nickname = data.nickname ?: ""
        this.location = data.location
        this.identity_auth = data.identity_auth
        this.real_people_auth = data.real_people_auth
        this.age = data.age ?: 0
        this.constellation = data.constellation
        this.autograph = data.autograph
        this.status = data.status ?: 0
        this.high_quality = data.high_quality ?: false
        this.height = data.height
        this.audio_autograph = data.audio_autograph
        return this
    }

    /**
     * 选择展示文字签名(0)还是语音签名(1)；两者都有时随机选一次并缓存
     */
    fun checkShowAutographType(): Pair<Int, String?> {
        val aAutographP = audio_autograph
        val aAutographR = autograph
        // Default text used when neither signature is set; the first branch only re-assigns this
        // same pair.
        var result = Pair(0, "我很神秘，但我还是想和你交个朋友~")
        if (aAutographP.isNullOrEmpty() && aAutographR.isNullOrEmpty()) {
            result = Pair(0, "我很神秘，但我还是想和你交个朋友~")
        }else if (!aAutographP.isNullOrEmpty() && !aAutographR.isNullOrEmpty()){
            if (cacheAutographShowType < 0) {
                // nextInt(10) yields 0..9 and only 6..9 pass rad > 5, so voice wins 4 times in 10.
                // For example, rad 5 picks text and rad 6 picks voice.
                val rad = Random.nextInt(10)
                if (rad > 5) {
                    cacheAutographShowType = 1
                    result = Pair(1, aAutographP)
                } else {
                    cacheAutographShowType = 0
                    result = Pair(0, aAutographR)
                }
            } else {
                result = if (cacheAutographShowType == 0) {
                    Pair(0, aAutographR)
                } else {
                    Pair(1, aAutographP)
                }
            }
        } else if (!aAutographP.isNullOrEmpty()) {
            result = Pair(1, aAutographP)
        } else if (!aAutographR.isNullOrEmpty()) {
            result = Pair(0, aAutographR)
        }
        return result
    }

    /**
     * Lists fields only up to chat_up; last_login and every field after it are left out.
     */
    override fun toString(): String {
        return "PickStarInfo(id=$id, nickname='$nickname', location=$location, pic=$pic, follow=$follow, black=$black, status=$status, age=$age, cover=$cover, role=$role, constellation=$constellation, autograph=$autograph, listType=$listType, banner=$banner, user_id=$user_id, match_text=$match_text, look_times=$look_times, online_status=$online_status, pick_star=$pick_star, text=$text, sort=$sort, sort_second=$sort_second, last_time_text=$last_time_text, sex=$sex, mm_no=$mm_no, city=$city, say_hello=$say_hello, chat_up=$chat_up)"
    }

}
