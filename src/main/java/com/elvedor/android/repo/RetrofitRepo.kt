/*
 * Holds process-wide singletons for network and media access: one ExoPlayer data source factory
 * backed by a disk cache, and several Retrofit service proxies obtained from RetrofitManager. Each
 * value is built on its first read using Kotlin's default synchronized lazy, and then reused. The
 * host from APIConfig is therefore read only once per service, and an already built service does
 * not see later host changes.
 */
package com.elvedor.android.repo

import com.google.android.exoplayer2.upstream.DefaultHttpDataSource
import com.google.android.exoplayer2.upstream.cache.CacheDataSource
import com.welnotix.android.cloudapi.config.APIConfig
import com.welnotix.android.framework.base.BaseApplication
import com.welnotix.android.framework.storage.cache.Cache
import com.welnotix.android.framework.utils.retrofit.RetrofitManager
import com.welnotix.android.framework.utils.retrofit.apiservice.ApiHostService
import com.welnotix.android.framework.utils.retrofit.apiservice.ApiV5Service
import com.welnotix.android.framework.utils.retrofit.apiservice.UserCenterV1Service
import com.welnotix.android.framework.utils.retrofit.apiservice.UserCenterV3Service
import com.elvedor.android.PPAPIService

object RetrofitRepo {
    @JvmStatic
    val cacheDataSourceFactory: CacheDataSource.Factory by lazy {
        // Reads go through the application's media cache first and fall back to HTTP on a miss.
        // Allowing cross-protocol redirects lets an http URL follow a redirect to https, or the
        // reverse.
        CacheDataSource.Factory().setCache(Cache.getMediaCache(BaseApplication.getApplication())).setUpstreamDataSourceFactory(
            DefaultHttpDataSource.Factory().setAllowCrossProtocolRedirects(true)
        )
    }

    @JvmStatic
    val PPApiService: PPAPIService by lazy {
        RetrofitManager.getApiService(APIConfig.getPPAPIHost(), PPAPIService::class.java)
    }

    @JvmStatic
    val APIHostService: ApiHostService by lazy {
        RetrofitManager.getApiService(APIConfig.getPPAPIHost(), ApiHostService::class.java)
    }

    @JvmStatic
    val APIV5Service: ApiV5Service by lazy {
        RetrofitManager.getApiService(APIConfig.getPPAPIHost(), ApiV5Service::class.java)
    }

    @JvmStatic
    val UserCenterService: UserCenterV1Service by lazy {
        RetrofitManager.getApiService(APIConfig.getAPIHost_UserCenter(), UserCenterV1Service::class.java)
    }

    @JvmStatic
    val UserCenterV3Service: UserCenterV3Service by lazy {
        RetrofitManager.getApiService(APIConfig.getAPIHost_UserCenter_V3(), UserCenterV3Service::class.java)
    }
}
