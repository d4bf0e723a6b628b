/*
 * Holds the profile fields a user sends when changing their own information, extending BaseResult;
 * every field is nullable and starts as null, so unset fields stay null.
 */
package com.elvedor.android.bean

import com.welnotix.android.sdk.lib.request.BaseResult

/**
 * Description : 用户修改自己信息
 */
class PPUserRequest : BaseResult(){
    var nickname : String ?= null
    var pic : String ?= null
    var sex : Int? = null
    var constellation : Int? = null
    var autograph : String ?= null
    var label : ArrayList<String> ?= null
    var labelTem : ArrayList<String>? = null
    var label_tem : ArrayList<String> ?= null
    var birthday : String ?= null
    var location : String ?= null
    var id : Long ?= null

}
