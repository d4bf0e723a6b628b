/*
 * Declares two Retrofit GET endpoints for biometric identity verification. One requests a
 * verification token from meta info, name, ID card number and mode; the other asks for the
 * verification result by uid and that token. Both return a RetrofitRequest of VerifyTokenResult.
 */
package com.welnotix.android.framework.utils.retrofit.apiservice

import com.welnotix.android.cloudapi.result.VerifyTokenResult
import com.welnotix.android.framework.utils.UserUtils
import com.welnotix.android.framework.utils.retrofit.RetrofitRequest
import retrofit2.http.GET
import retrofit2.http.Query

interface UserCenterV3Service {

    /**
     * access_token defaults to UserUtils.getAccessToken(), read when each call is made, so callers
     * normally leave it out.
     */
    @GET("bioVerify/aliyun/token_encode")
    fun getVerifyToken(
        @Query("metaInfo") metaInfo: String,
        @Query("name") name: String,
        @Query("idCardNumber") idCardNumber: String,
        @Query("verifyMode") verifyMode: Int,
        @Query("access_token") access_token: String = UserUtils.getAccessToken()
    ): RetrofitRequest<VerifyTokenResult>

    @GET("bioVerify/aliyun/verifyResult")
    fun getverifyResult(
        @Query("uid") uid: Long,
        @Query("verifyToken") verifyToken: String,
        @Query("access_token") access_token: String = UserUtils.getAccessToken()
    ): RetrofitRequest<VerifyTokenResult>

}
