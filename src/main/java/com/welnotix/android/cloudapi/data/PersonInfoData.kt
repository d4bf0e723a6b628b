/*
 * Holds one person's profile as a single mutable object whose properties start as null or a fixed
 * default and are assigned one at a time after construction. Readers must therefore allow for
 * almost any field being missing. Besides the plain properties, a name helper picks the remark
 * over the nickname, and toString prints a chosen subset of fields. Because the class extends
 * BaseResult and is Serializable, a filled instance can be used wherever either type is expected,
 * such as inside PersonInfoResult.
 */
package com.welnotix.android.cloudapi.data

import android.text.TextUtils
import com.welnotix.android.sdk.lib.request.BaseResult
import java.io.Serializable

class PersonInfoData : BaseResult(), Serializable {
    var age : Int? = null
    var autograph : String? = null
    var black : Boolean? = null
    /**
     * Nullable, but it starts at 0L rather than null, so a fresh instance reads as zero earnings
     * unless something assigns null explicitly.
     */
    var today_earnings: Long? = 0L
    var launch_pick : Boolean? = null
    var constellation : Int? = null
    /**
     * Each Photo element is itself Serializable, and the list stays null, not empty, until it is
     * assigned.
     */
    var covers : ArrayList<Photo>? = null
    var fans_count : Int? = null
    var follow : Boolean? = null
    var id : Long? = null
    var mm_no : Int? = null
    var sex : Int? = null
    var label : ArrayList<String>? = null
    var label_tem : ArrayList<String>? = null
    var level : Int? = null
    var location  : String? = null
    var nickname  : String? = null
    var photo : PhotoData? = null
    var pic  : String? = null
    var role  : Int? = null
    var status  : Int? = null
    var user_id  : Long? = null
    var pick_price  : Long? = null
    var im_price  : Long? = null
    var finance : CoinData? = null
    var timestamp : Long? = null
    var dynamic_num : Int? = null
    var video_num : Int? = null
    var birthday : String? = null
    var red_count : Int? = null
    var can_get_red_count : Int? = null
    /**
     * Properties declared with a non-null type, such as this one, free_pick_times, family_id,
     * intimacy_value and risk_score, can never read null. When nothing sets them, they keep their
     * false, 0, 0L or 0.0 default.
     */
    var risk_user : Boolean = false
    var free_pick_times : Int = 0
    var audio_autograph  : String? = null
    var vocation  : String? = null
    var education  : String? = null
    var salary  : String? = null
    var character : String? = null
    var figure : String? = null
    var weight : String? = null
    var height : String? = null
    var emotion_status : String? = null
    var accept_dates : String? = null
    /**
     * Null until assigned, and looking up a missing key returns null, so callers must check both
     * the map and the lookup before using a list.
     */
    var interest : HashMap<String, ArrayList<String>>? = null
    /**
     * Like receiving_orders and chat_helper below, this is nullable but starts at a value (0 or
     * false) instead of null.
     */
    var album_num : Int? = 0
    var audio_time : Int? = null
    var receiving_orders : Boolean? = false
    var identity_auth : Boolean? = null
    var real_people_auth : Boolean? = null
    var chat_helper : Boolean? = false
    var share_income : Int? = null
    var wx_ask_for_num : Int? = null
    var family_id : Long = 0L
    var family_role : String? = null
    var join_time : Long? = null
    var remark : String? = null

    var mirror : String? = null
    var official : String? = null
    var high_quality : Boolean? = null
    var android_mirror  : String? = null
    var use_in_crbt : String? = null
    var audit_in_crbt : String? = null
    var cash_out : Boolean? = null
    var charm_level : String? = null
    var intimacy_level : Int? = null
    var intimacy_level_gap : Long? = null
    var intimacy_value : Int = 0
    var finish_task_count : Int = 0
    var can_get_task_count : Int = 0
    var android_chat_bubble : String? = null
    var chat_bubble : String? = null
    var font_color : String? = null
    var avatar_frame : String? = null
    var no_bility : String? = null
    var buy_no_bility : Boolean = false
    var have_free_egg_prop : Boolean = false
    var risk_score : Double = 0.0
    var vip : Boolean? = null
    var the_harassment : Boolean? = null
    var used_vip_v2 : Boolean? = null
    var privacy : Privacy? = null
    var has_pretty : Boolean = false
    var audio_price : Long? = null
    var banned_status : Boolean? = null
    var bind_share_code : String? = null
    var gift_limit_second_enable : Boolean = false
    var used_background_image : String? = null
    var say_hello : Boolean? = null
    var has_report_repeal : Boolean = false
    /** Set on a copy filled from the local cache, never sent by the server. */
    @Transient
    var useCache : Boolean = false


    /**
     * Returns remark when it has at least one character, otherwise nickname when it does,
     * otherwise an empty string, so it never returns null. TextUtils.isEmpty treats null and zero
     * length alike. For example, remark = "" with nickname = "Ann" gives "Ann", while a remark of
     * a single space counts as non-empty and wins.
     */
    fun getNickNameOrRemark() : String {
        return if(TextUtils.isEmpty(remark)) {
            if(TextUtils.isEmpty(nickname)) {
                ""
            } else {
                // This !! is reached only after isEmpty returned false for nickname, which happens
                // only for a non-null value.
                nickname!!
            }
        } else {
            remark!!
        }
    }

    /**
     * Prints only the fields named below, in this order, rather than every property. For instance,
     * useCache, family_id and privacy never appear, so a property added to the class shows up here
     * only if it is also added to this string. Nested objects such as photo and finance print
     * through their own toString.
     */
    override fun toString() : String {
        return "PersonInfoData(age=$age, " +
                "autograph=$autograph, " +
                "black=$black, " +
                "today_earnings=$today_earnings, " +
                "launch_pick=$launch_pick, " +
                "constellation=$constellation, " +
                "covers=$covers, " +
                "fans_count=$fans_count, " +
                "follow=$follow, " +
                "id=$id, " +
                "mm_no=$mm_no, " +
                "sex=$sex, " +
                "label=$label, " +
                "label_tem=$label_tem, " +
                "level=$level, " +
                "location=$location, " +
                "nickname=$nickname, " +
                "photo=$photo, " +
                "pic=$pic, " +
                "role=$role, " +
                "status=$status, " +
                "user_id=$user_id, " +
                "pick_price=$pick_price, " +
                "im_price=$im_price, " +
                "finance=$finance, " +
                "timestamp=$timestamp, " +
                "dynamic_num=$dynamic_num, " +
                "video_num=$video_num, " +
                "birthday=$birthday, " +
                "red_count=$red_count, " +
                "can_get_red_count=$can_get_red_count, " +
                "risk_user=$risk_user, " +
                "audio_autograph=$audio_autograph, " +
                "vocation=$vocation, " +
                "education=$education, " +
                "salary=$salary, " +
                "character=$character, " +
                "figure=$figure, " +
                "weight=$weight, " +
                "height=$height, " +
                "emotion_status=$emotion_status, " +
                "accept_dates=$accept_dates, " +
                "interest=$interest, " +
                "album_num=$album_num, " +
                "audio_time=$audio_time, " +
                "receiving_orders=$receiving_orders, " +
                "identity_auth=$identity_auth, " +
                "real_people_auth=$real_people_auth, " +
                "chat_helper=$chat_helper, " +
                "share_income=$share_income, " +
                "wx_ask_for_num=$wx_ask_for_num, " +
                "high_quality=$high_quality, " +
                "remark=$remark, " +
                "use_in_crbt=$use_in_crbt, " +
                "audit_in_crbt=$audit_in_crbt, " +
                "cash_out=$cash_out, " +
                "charm_level=$charm_level, " +
                "intimacy_level=$intimacy_level, " +
                "intimacy_level_gap=$intimacy_level_gap)"
    }

}
