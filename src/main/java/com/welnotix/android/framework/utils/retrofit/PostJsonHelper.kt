/*
 * Builds a JSON request body by chaining puts into one JSONObject, then sends its text as an
 * application/json RequestBody through create().
 */
package com.welnotix.android.framework.utils.retrofit

import com.welnotix.android.framework.modules.live.LiveCommonData
import com.welnotix.android.framework.utils.UserUtils
import okhttp3.MediaType
import okhttp3.RequestBody
import org.json.JSONObject

class PostJsonHelper {
    var json = JSONObject()

    fun create(): RequestBody{
        return RequestBody.create(MediaType.parse("application/json"), json.toString())
    }

    fun put(name: String, value: Any):PostJsonHelper{
        // A failing put is only logged, so the chain still returns this and that key is simply
        // left out of the body.
        try {
            json.put(name, value)
        }catch (e:Exception){e.printStackTrace()}
        return this
    }

    fun putRoomId():PostJsonHelper{
        return put("room_id",LiveCommonData.getCurrentUserId())
    }
    fun putToken():PostJsonHelper{
        return put("access_token",UserUtils.getAccessToken())
    }
}
