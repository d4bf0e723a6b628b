/*
 * One family's row in a family list: its id, name, avatar, texts, position, level and prestige for
 * today, the week and in total; the Int fields read 0 when unset.
 */
package com.elvedor.android.bean

class PPFamilyListItemInfo {
    var amber_num:Int = 0
    var amberNum:Int = 0
    var autograph:String? = null
    var avatar:String? = null
    var declaration:String? = null
    var id:String? = null
    var level:Int = 0
    var name:String? = null
    var position:String? = null
    var today_prestige:Int = 0
    var total_prestige:Int = 0
    var week_prestige:Int = 0
}
