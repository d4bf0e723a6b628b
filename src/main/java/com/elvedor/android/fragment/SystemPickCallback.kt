/*
 * Retrofit callback for a String response; both its failure and success handlers ignore the call
 * and its outcome.
 */
package com.elvedor.android.fragment

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * 系统召唤Callback类
 */
class SystemPickCallback() : Callback<String> {
    override fun onFailure(call: Call<String>, t: Throwable) {
    }

    override fun onResponse(call: Call<String>, response: Response<String>) {

    }
}
