/*
 * Collects diagnostic events and uploads them in batches. Each report method stamps a level, then
 * addQueue fills in device, user, room and network details through addPresetProperties, logs the
 * event and enqueues it in a DataQueueCollector configured from the Kibana properties. The
 * collector hands queued events back through onTake, and takeJsonToReport serializes them to JSON
 * and posts them to the configured Android URL. Every caller shares the one lazily created
 * instance, so they all use the same buffer. When reporting is closed, events still get their
 * preset fields but are neither logged nor queued.
 */
package com.welnotix.android.framework.utils.report

import android.content.Context
import android.os.Build
import com.welnotix.android.cloudapi.data.EventParam
import com.welnotix.android.framework.ShowConfig
import com.welnotix.android.framework.base.BaseApplication
import com.welnotix.android.framework.modules.live.LiveCommonData
import com.welnotix.android.framework.support.im.isCurrentUserFlagged
import com.welnotix.android.framework.utils.DataQueueCollector
import com.welnotix.android.framework.utils.DisplayUtils
import com.welnotix.android.framework.utils.NetConnectStatusManager
import com.welnotix.android.framework.utils.UserUtils
import com.welnotix.android.framework.utils.retrofit.RetrofitManager
import com.welnotix.android.framework.utils.retrofit.apiservice.ApiHostService
import com.welnotix.android.sdk.lib.request.BaseResult
import com.welnotix.android.sdk.lib.request.RequestCallback
import com.welnotix.android.sdk.lib.util.EnvironmentUtils
import com.welnotix.android.sdk.lib.util.JSONUtils
import com.welnotix.android.sdk.lib.util.LogUtils
import com.welnotix.android.sdk.lib.util.PropertiesUtils
import com.welnotix.android.sdk.lib.util.TimeUtils
import com.sensorsdata.analytics.android.sdk.util.NetworkUtils
import kotlin.LazyThreadSafetyMode
import kotlin.jvm.JvmStatic
import okhttp3.MediaType
import okhttp3.RequestBody

/**
 * Registers itself as the queue's take listener, so batches released by mDataQueue arrive in
 * onTake.
 */
class MemeReporter private constructor() : DataQueueCollector.OnTakeListener<EventParam, Any> {


    companion object {
        @JvmStatic
        val instance: MemeReporter by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            MemeReporter()
        }

    }

    val TAG = "MemeReporter"
    val debug = "debug"
    val info = "info"
    val warn = "warn"
    val error = "error"
    val kibanaConfig = PropertiesUtils.getKibanaConfig()
    /**
     * Taken from the config in init; addQueue and flush both check it before touching the queue.
     */
    var openReport = true
    var mDataQueue: DataQueueCollector<EventParam, Any> = DataQueueCollector(1)

    init {
        LogUtils.info(TAG, kibanaConfig.toString())
        openReport = kibanaConfig.isOpen

        mDataQueue.listener = this
        mDataQueue.period = kibanaConfig.reportInterval.toLong()
        mDataQueue.initialDelay = 0L
        // The threshold equals cacheMaxLength: 1 or less selects single mode, while 20, for
        // example, selects batch mode with a threshold of 20.
        mDataQueue.takeThreshold = kibanaConfig.cacheMaxLength
        if (kibanaConfig.cacheMaxLength <= 1) {
            mDataQueue.mode = DataQueueCollector.MODE_SINGLE
        } else {
            mDataQueue.mode = DataQueueCollector.MODE_BATCH
        }

        // The take service is started only in this place, and only if the config says reporting is
        // open.
        if (openReport) {
            mDataQueue.startTakeService()
        }
    }

    private fun getEnv(): String {
        // Unlisted server types, such as 0 or 5, fall through to "test".
        return when (ShowConfig.getServerType()) {
            1 -> "production"
            2 -> "custom"
            3 -> "grey"
            4 -> "dev"
            else -> "test"
        }
    }

    private fun getBaseUrl(): String {
        return kibanaConfig.androidUrl
    }

    /**
     * 立即上报当前所有数据
     */
    fun flush() {
        if (openReport) {
            // Asks the collector to hand every pending event to onTake now, without passing a
            // subscriber.
            mDataQueue.drainAll(null)
        }
    }

    fun d(obj: EventParam) {
        obj.level = debug
        addQueue(obj)
    }

    /**
     * reportInfo, reportEvent and report all log at info level; reportDebug and reportError map to
     * d and e.
     */
    fun reportInfo(obj: EventParam) = i(obj)

    fun reportEvent(obj: EventParam) = i(obj)

    fun report(obj: EventParam) = i(obj)

    fun reportDebug(obj: EventParam) = d(obj)

    fun reportError(obj: EventParam) = e(obj)

    fun i(obj: EventParam) {
        obj.level = info
        addQueue(obj)
    }

    fun w(obj: EventParam) {
        obj.level = warn
        addQueue(obj)
    }

    fun e(obj: EventParam) {
        obj.level = error
        addQueue(obj)
    }

    private fun addQueue(obj: EventParam) {
        // Preset fields are filled before the openReport check, so the event object is stamped
        // even when nothing is sent.
        addPresetProperties(obj)
        if (openReport) {
            val jsonString = obj.toString()
            when (obj.level) {
                debug -> LogUtils.debug(TAG, jsonString)
                info -> LogUtils.info(TAG, jsonString)
                warn -> LogUtils.warn(TAG, jsonString)
                error -> LogUtils.error(TAG, jsonString)
            }
            mDataQueue.enqueue(obj)
        }
    }

    fun addPresetProperties(obj: EventParam) {
        obj.app = "memejiaoyou_android"
        val context: Context = BaseApplication.mContext
        obj.app_version = getAppVersionName(context)
        obj.env = getEnv()
        obj.user_id = UserUtils.getUserId().toString()
        // The timestamp records when the event was queued, not when the batch is uploaded.
        obj.timeStamp = TimeUtils.formatDate(System.currentTimeMillis(), TimeUtils.DateFormat.YYYYMMDDHHMMSS)
        obj.androidVersion = Build.VERSION.RELEASE
        obj.androidModel = Build.MODEL
        obj.deviceBrand = Build.BRAND
        // Height comes first, for example "2400x1080".
        obj.screenSize = DisplayUtils.getScreenHeight().toString() + "x" + DisplayUtils.getScreenWidth()
        obj.room_id = LiveCommonData.getCurrentUserId().toString()
        obj.channel = EnvironmentUtils.Config.getChannel()
        obj.bugly_version = EnvironmentUtils.Config.getBuglyVersion()
        obj.downloadKbs = NetConnectStatusManager.rxSpeed
        obj.uploadKbs = NetConnectStatusManager.txSpeed
        obj.netWork_type = getNetType()
        obj.supportH265 = EnvironmentUtils.supportH265
        // The user flag check used here comes from the IM support helper.
        obj.isPeiPei = isCurrentUserFlagged()
        obj.pickId = LiveCommonData.starName
    }

    private fun getNetType(): String {
        try {
            return NetworkUtils.networkType(BaseApplication.mContext)
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
        // Returned whenever the network type lookup throws, so the field is never left unset.
        return "NULL"
    }


    override fun onTake(list: List<EventParam>, subscriber: DataQueueCollector.OnSubScribe<Any>?) {
        // An empty batch makes no request; a non-empty list is serialized as a whole into a single
        // request body.
        if (list.isNotEmpty()) {
            LogUtils.debug(TAG, "上报条数：${list.size}")
            val json: String = JSONUtils.toJson2(list)
            takeJsonToReport(json)
        }
    }

    private fun takeJsonToReport(json: String) {
        // The payload is logged at error level, whatever the levels of the events inside it.
        LogUtils.error(TAG, "上报接口参数：$json")
        val jsonBody = RequestBody.create(MediaType.parse("application/json"), json)
        val apiHostService = RetrofitManager.getApiService(getBaseUrl(), ApiHostService::class.java)
        apiHostService.malog(jsonBody)
                .retry(3)
                .enqueue(object : RequestCallback<BaseResult> {
                    override fun onRequestSuccess(result: BaseResult?) {

                    }

                    override fun onRequestFailure(result: BaseResult?) {

                    }
                })
    }

    fun getAppVersionName(context: Context): String {
        return try {
            // A null versionName, or any exception from the package lookup, yields an empty
            // string.
            context.applicationContext.packageManager.getPackageInfo(context.packageName, 0).versionName ?: ""
        } catch (e: Exception) {
            ""
        }
    }

    fun getAppVersionCode(context: Context): Long {
        return try {
            val packageInfo = context.applicationContext.packageManager.getPackageInfo(context.packageName, 0)
            // longVersionCode is used on API 28 and above; older versions widen the int
            // versionCode.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) packageInfo.longVersionCode else packageInfo.versionCode.toLong()
        } catch (e: Exception) {
            // Returns 0 when the package lookup fails.
            0
        }
    }

    fun reportRequestLianMaiStop(result: BaseResult?) {
        val obj = EventParam()
        obj.event = lianmai
        obj.event_type = requestLianMai_stop
        // With a null result, content becomes an empty string.
        result?.apply {
            obj.content = result.toString()
        } ?: run { obj.content = "" }
        i(obj)
    }

    fun reportRequestLianMaiCancel(result: BaseResult?) {
        val obj = EventParam()
        obj.event = lianmai
        obj.event_type = requestLianMai_cancel
        // Kotlin's toString on a null value gives the text "null", so this content is never empty.
        obj.content = result.toString()
        i(obj)
    }

    /**
     * 打点
     *
     * @param data 打点信息
     * @param eventType 打点类型
     */
    fun tinekrReport(data: String, eventType: String) {
        // The caller's eventType becomes event_type under the tinker event, and the event is sent
        // at info level.
        val obj = EventParam()
        obj.event = tinker
        obj.event_type = eventType
        obj.content = data
        i(obj)
    }

}
