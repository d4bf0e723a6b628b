/*
 * Gson maps newUser to the JSON key is_24_hr_new_user; roomId and user are plain fields.
 */
package com.welnotix.android.cloudapi.data

import com.google.gson.annotations.SerializedName

data class CollectUserWrap(@SerializedName("is_24_hr_new_user") var newUser:Boolean,var roomId: String,var user:Message.FollowMessageModel.NotifyData)
