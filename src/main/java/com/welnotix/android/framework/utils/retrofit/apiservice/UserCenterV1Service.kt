/*
 * Runs face verification in two GETs. One sends a name and ID card number to obtain verification
 * parameters, and the other checks the result for a uid and a verifyToken.
 */
package com.welnotix.android.framework.utils.retrofit.apiservice

import com.welnotix.android.cloudapi.result.VerifyTokenResult
import com.welnotix.android.framework.utils.UserUtils
import com.welnotix.android.framework.utils.retrofit.RetrofitRequest

import retrofit2.http.GET
import retrofit2.http.Query

/**
 * name and idCardNumber go into the query string, so they appear in the request URL. Both methods
 * default the token without an empty-string fallback.
 */
interface UserCenterV1Service {
    /**
     * 获取人脸识别参数
     */
    @GET("bioVerify/aliyun/token_encode")
    fun getVerifyToken(
        @Query("name") name: String,
        @Query("idCardNumber") idCardNumber: String,
        @Query("access_token") access_token: String = UserUtils.getAccessToken()

    ): RetrofitRequest<VerifyTokenResult>


    /**
     * Takes the verifyToken as a query parameter alongside uid. The response parses into the same
     * VerifyTokenResult type as getVerifyToken.
     */
    @GET("bioVerify/aliyun/verifyResult")
    fun getverifyResult(
        @Query("uid") uid:Long,
        @Query("verifyToken") verifyToken: String,
        @Query("access_token") access_token: String = UserUtils.getAccessToken()
    ): RetrofitRequest<VerifyTokenResult>
}
