/*
 * Backs the mine screen by fetching the user's profile, price, banner, visitor and
 * client-parameter data from the PP API host and exposing each through its own LiveData. Each
 * callback-style request is wrapped in suspendCancellableCoroutine, so initLoad and
 * resumeRefreshData can run the loads one after another on the IO dispatcher. A failed load
 * resumes with null and leaves its LiveData unchanged. Loading the user info also writes the
 * returned picture URL and cash_out back into Cache and copies several fields into UserUtils. The
 * two toggles run on the main dispatcher and publish a Triple of result code, requested state and
 * message, while the item builders choose menu entries by the isPeiPei and isManager checks.
 */
package com.elvedor.android.model

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.welnotix.android.cloudapi.config.APIConfig
import com.welnotix.android.cloudapi.data.PPPriceData
import com.welnotix.android.cloudapi.data.PPPriceResult
import com.welnotix.android.cloudapi.data.PersonInfoData
import com.welnotix.android.cloudapi.data.PersonInfoResult
import com.welnotix.android.cloudapi.data.PickParamsResult
import com.welnotix.android.cloudapi.data.PickParamsData
import com.welnotix.android.cloudapi.data.DivideCoinData
import com.welnotix.android.cloudapi.data.PriceUpdateBody
import com.welnotix.android.cloudapi.result.LoginInfo
import com.welnotix.android.framework.storage.cache.Cache
import com.welnotix.android.framework.utils.PromptUtils
import com.welnotix.android.framework.utils.UserUtils
import com.welnotix.android.framework.utils.retrofit.RetrofitManager
import com.welnotix.android.sdk.lib.request.BaseResult
import com.welnotix.android.sdk.lib.request.RequestCallback
import com.elvedor.android.PPAPIService
import com.elvedor.android.R
import com.elvedor.android.bean.PPActivityBannerInfo
import com.elvedor.android.bean.PPActivityListInfo
import com.elvedor.android.bean.PPDataTabListUserInfo
import com.elvedor.android.bean.PPMineSettingItemShowBean
import com.elvedor.android.bean.isManager
import com.elvedor.android.bean.isPeiPei
import com.elvedor.android.utils.SingleEventLiveData

import kotlin.coroutines.resume

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine

class PPMineViewModel : ViewModel() {

    /**
     * Posted from loadUserInfo on the IO thread. It is posted before the cache and UserUtils are
     * synced, so observers may see it before those updates land.
     */
    private val _personInfo = MutableLiveData<PersonInfoData>()
    val personInfo: LiveData<PersonInfoData> = _personInfo

    /**
     * Only ever set when isPeiPei() is true. loadPriceData reads it to decide whether a fetch is
     * needed.
     */
    private val _ppPrice = MutableLiveData<PPPriceData>()
    val ppPrice: LiveData<PPPriceData> = _ppPrice

    /**
     * Set only when requestBanner returns non-null. resumeRefreshData reads it to decide whether
     * to request the banner again.
     */
    private val _bannerList = MutableLiveData<List<PPActivityBannerInfo>>()
    val bannerList: LiveData<List<PPActivityBannerInfo>> = _bannerList

    // 接单结果 <code, isOpen, msg?>
    private val _takeOrderResult = SingleEventLiveData<Triple<Int, Boolean, String?>>()
    /**
     * The first value is 0 on success and -1 on failure. The second repeats the isOpen argument
     * rather than any state from the server. The third is an empty string on success, or the
     * server message or fallback text on failure.
     */
    val takeOrderResult: LiveData<Triple<Int, Boolean, String?>> = _takeOrderResult

    // 聊天助手结果 <code, isOpen, msg?>
    private val _controlCallResult = SingleEventLiveData<Triple<Int, Boolean, String?>>()
    /**
     * Same layout as takeOrderResult. On failure the fallback text depends on whether the helper
     * was being opened or closed.
     */
    val controlCallResult: LiveData<Triple<Int, Boolean, String?>> = _controlCallResult

    // Read by the mine screen; visitors and client params load with the user info.
    private val _redPacketStatus = MutableLiveData<Boolean>()
    fun redPacketStatus(): LiveData<Boolean> = _redPacketStatus

    /**
     * Filled only by initLoad, from the getVisitorList(1, 3) request.
     */
    private val _visitorData = MutableLiveData<PPDataTabListUserInfo>()
    fun visitorData(): LiveData<PPDataTabListUserInfo> = _visitorData

    private val _divideCoinData = MutableLiveData<DivideCoinData>()
    fun divideCoinData(): LiveData<DivideCoinData> = _divideCoinData

    /**
     * Filled only by initLoad, and only when both the result and its data are non-null.
     */
    private val _pickParams = MutableLiveData<PickParamsData>()
    fun pickParams(): LiveData<PickParamsData> = _pickParams

    /**
     * Read from Cache on first use, which happens in updatePicUrl, and the same list is then kept
     * for the life of the ViewModel. A null from the cache becomes an empty list.
     */
    private val loginInfoList: List<LoginInfo> by lazy { Cache.getLoginInfos() ?: emptyList() }

    /**
     * The loads run in one coroutine in a fixed order: user info, price, banner, client params,
     * visitors. Each step suspends until its callback resumes, so one failure only yields null and
     * the next request still runs. Clearing the ViewModel cancels viewModelScope, and each
     * wrapper's invokeOnCancellation then cancels the request in flight.
     */
    fun initLoad() {
        viewModelScope.launch(Dispatchers.IO) {
            loadUserInfo()
            loadPpPriceInfo()
            loadBannerInfo()
            // Nothing is posted if the request fails or returns no data, so observers keep any
            // earlier value.
            getClientParams()?.data?.let { _pickParams.postValue(it) }
            getVisitors()?.let { _visitorData.postValue(it) }
        }
    }

    // 刷新用户信息和价格，banner为空时再加载banner
    fun resumeRefreshData() {
        // User info and price are always refreshed here. The banner is fetched again only when no
        // non-empty list has been set yet, for example after the first banner request failed or
        // returned an empty list.
        viewModelScope.launch(Dispatchers.IO) {
            loadUserInfo()
            loadPpPriceInfo()
            val bannerData = _bannerList.value
            if (bannerData.isNullOrEmpty()) {
                loadBannerInfo()
            }
        }
    }

    // 自己开关接单
    fun takeOrder(isOpen: Boolean) {
        // viewModelScope runs on the main dispatcher by default, so the result can be assigned
        // with .value instead of postValue.
        viewModelScope.launch {
            val result = takeOrderSuspend(isOpen)
            // Example: takeOrder(true) with a failed request and server message m publishes
            // Triple(-1, true, m).
            _takeOrderResult.value = Triple(result.first, isOpen, result.second)
        }
    }

    // 聊天助手 开关
    fun controlCallHelper(isOpen: Boolean) {
        viewModelScope.launch {
            val result = controlCallHelperSuspend(isOpen)
            _controlCallResult.value = Triple(result.first, isOpen, result.second)
        }
    }

    /**
     * A null result, or a result with null data, changes nothing. Otherwise the data is posted,
     * the cached picture and cash_out are synced, and the fields are copied into UserUtils.
     */
    private suspend fun loadUserInfo() {
        val userInfoResult = getUserInfo()
        if (userInfoResult != null) {
            userInfoResult.data?.let {
                _personInfo.postValue(it)
                updatePicUrl(it)
                updateCashOut(it)

                // 更新UserUtils数据
                UserUtils.sessionFlag = it.buy_no_bility
                UserUtils.setNobilityLevel(it.no_bility)
                UserUtils.setFamilyId(it.family_id)
                UserUtils.setFamilyRole(it.family_role)
                UserUtils.setJoinTime(it.join_time)
            }
        }
    }

    /**
     * Reloads the price into ppPrice; without force, a price already loaded is kept.
     */
    fun loadPriceData(force: Boolean) {
        // Example: loadPriceData(false) after a price has arrived returns without a request.
        // updatePrice always passes true so the new values are fetched.
        if (!force && _ppPrice.value != null) return
        viewModelScope.launch(Dispatchers.IO) {
            loadPpPriceInfo()
        }
    }

    /**
     * Sends only the fields set in body. A success reloads the price, so ppPrice shows the new
     * values; a failure toasts the server message.
     */
    fun updatePrice(body: PriceUpdateBody) {
        // Enqueued directly instead of in a coroutine. The success callback starts a new IO
        // coroutine through loadPriceData(true).
        RetrofitManager
            .getApiService(APIConfig.getPPAPIHost(), PPAPIService::class.java)
            .updatePrice(body)
            .setClass(BaseResult::class.java)
            .enqueue(object : RequestCallback<BaseResult> {
                override fun onRequestSuccess(result: BaseResult?) {
                    loadPriceData(true)
                }

                override fun onRequestFailure(result: BaseResult?) {
                    // Uses the server message when present, otherwise the fixed network-failure
                    // text.
                    PromptUtils.showToast(result?.serverMsg ?: "网络请求失败")
                }
            })
    }

    private suspend fun loadPpPriceInfo() {
        // For users who are not PeiPei, no request is made and ppPrice stays unset.
        if (!isPeiPei()) return

        val ppPrice = getPPPriceInfo()
        if (ppPrice != null) {
            ppPrice.data?.let {
                _ppPrice.postValue(it)
            }
        }
    }

    /**
     * A failure (null) keeps the previous list. An empty list from a successful request is still
     * posted.
     */
    private suspend fun loadBannerInfo() {
        val bannerList = requestBanner()
        if (bannerList != null) {
            _bannerList.postValue(bannerList)
        }
    }

    // 请求banner
    private suspend fun requestBanner(): List<PPActivityBannerInfo>? = suspendCancellableCoroutine { continuation ->
        val request = RetrofitManager
            .getApiService(APIConfig.getPPAPIHost(), PPAPIService::class.java)
            .getBanner()
            .setClass(PPActivityListInfo::class.java)
        // Success resumes with the result's data, which may itself be null. Failure resumes with
        // null, so callers cannot tell the two apart.
        request.enqueue(object : RequestCallback<PPActivityListInfo> {
            override fun onRequestSuccess(result: PPActivityListInfo?) {
                val data: List<PPActivityBannerInfo>? = result?.data
                continuation.resume(data)
            }

            override fun onRequestFailure(result: PPActivityListInfo?) {
                continuation.resume(null)
            }
        })
        // Registered after enqueue. If the coroutine is cancelled while waiting, the pending
        // request is cancelled too.
        continuation.invokeOnCancellation { request.cancelAction() }
    }

    // 开启接单，code 0 = 成功 -1失败
    private suspend fun takeOrderSuspend(isTakeOrder: Boolean): Pair<Int, String> = suspendCancellableCoroutine { continuation ->
        val request = RetrofitManager
            .getApiService(APIConfig.getPPAPIHost(), PPAPIService::class.java)
            .startPick(isTakeOrder)
            .setClass(BaseResult::class.java)
        request.enqueue(object : RequestCallback<BaseResult> {
            override fun onRequestSuccess(result: BaseResult?) {
                // Any success resumes with code 0 and an empty message; the result body is not
                // inspected.
                continuation.resume(0 to "")
            }

            override fun onRequestFailure(result: BaseResult?) {
                // The server message is preferred; without one, the generic network-failure text
                // is used.
                val msg = result?.getServerMsg() ?: "网络请求失败"
                continuation.resume(-1 to msg)
            }
        })
        continuation.invokeOnCancellation { request.cancelAction() }
    }

    // 聊天助手 开关
    private suspend fun controlCallHelperSuspend(isTakeOrder: Boolean): Pair<Int, String> = suspendCancellableCoroutine { continuation ->
        val request = RetrofitManager
            .getApiService(APIConfig.getPPAPIHost(), PPAPIService::class.java)
            .setChatHelper(isTakeOrder)
            .setClass(BaseResult::class.java)
        request.enqueue(object : RequestCallback<BaseResult> {
            override fun onRequestSuccess(result: BaseResult?) {
                continuation.resume(0 to "")
            }

            override fun onRequestFailure(result: BaseResult?) {
                // The fallback text is picked by the requested state: the first string when
                // turning on, the second when turning off.
                val msg = result?.serverMsg ?: if (isTakeOrder) "开启失败" else "关闭失败"
                continuation.resume(-1 to msg)
            }
        })
        continuation.invokeOnCancellation { request.cancelAction() }
    }

    // 获取用户信息
    private suspend fun getUserInfo(): PersonInfoResult? = suspendCancellableCoroutine { continuation ->
        val request = RetrofitManager
            .getApiService(APIConfig.getPPAPIHost(), PPAPIService::class.java)
            .getPickStarInfo(UserUtils.getAccessToken(), UserUtils.getUserId().toLong())
        // Success resumes with the whole result, so loadUserInfo must still check that data is
        // non-null.
        request.enqueue(object : RequestCallback<PersonInfoResult> {
            override fun onRequestSuccess(result: PersonInfoResult?) {
                continuation.resume(result)
            }

            override fun onRequestFailure(result: PersonInfoResult?) {
                continuation.resume(null)
            }
        })
        continuation.invokeOnCancellation { request.cancelAction() }
    }

    // 获取陪陪价格信息
    private suspend fun getPPPriceInfo(): PPPriceResult? = suspendCancellableCoroutine { continuation ->
        val request = RetrofitManager
            .getApiService(APIConfig.getPPAPIHost(), PPAPIService::class.java)
            .getPriceInfo(UserUtils.getAccessToken())
            .setClass(PPPriceResult::class.java)
        // Resumes with the whole result or null. loadPpPriceInfo posts only a non-null data field.
        request.enqueue(object : RequestCallback<PPPriceResult> {
            override fun onRequestSuccess(result: PPPriceResult?) {
                continuation.resume(result)
            }

            override fun onRequestFailure(result: PPPriceResult?) {
                continuation.resume(null)
            }
        })
        continuation.invokeOnCancellation { request.cancelAction() }
    }

    // 最近访客（前三位）
    private suspend fun getVisitors(): PPDataTabListUserInfo? = suspendCancellableCoroutine { continuation ->
        val request = RetrofitManager
            .getApiService(APIConfig.getPPAPIHost(), PPAPIService::class.java)
            .getVisitorList(1, 3)
            .setClass(PPDataTabListUserInfo::class.java)
        // Resumes with the whole visitor result, which initLoad posts as-is when non-null.
        request.enqueue(object : RequestCallback<PPDataTabListUserInfo> {
            override fun onRequestSuccess(result: PPDataTabListUserInfo?) {
                continuation.resume(result)
            }

            override fun onRequestFailure(result: PPDataTabListUserInfo?) {
                continuation.resume(null)
            }
        })
        continuation.invokeOnCancellation { request.cancelAction() }
    }

    // 获取客户端参数
    private suspend fun getClientParams(): PickParamsResult? = suspendCancellableCoroutine { continuation ->
        val request = RetrofitManager
            .getApiService(APIConfig.getPPAPIHost(), PPAPIService::class.java)
            .getClientParams(UserUtils.getAccessToken(), UserUtils.getUserId().toString())
            .setClass(PickParamsResult::class.java)
        // The user id is sent as a string here, while getUserInfo sends it as a Long.
        request.enqueue(object : RequestCallback<PickParamsResult> {
            override fun onRequestSuccess(result: PickParamsResult?) {
                continuation.resume(result)
            }

            override fun onRequestFailure(result: PickParamsResult?) {
                continuation.resume(null)
            }
        })
        continuation.invokeOnCancellation { request.cancelAction() }
    }

    // 这个头像获取优先在Cache.getUserInfo处获取，更新时要手动更新本地数据
    private fun updatePicUrl(info: PersonInfoData) {
        // Mutates the cached user data in place when its picUrl differs from the fetched pic, then
        // stores the cached user info again through setUserInfo.
        val cacheUserInfo = Cache.getUserInfo()
        val cacheData = cacheUserInfo?.data
        if (cacheData != null && cacheData.picUrl != info.pic) {
            cacheData.picUrl = info.pic
            Cache.setUserInfo(Cache.getUserInfo())
        }

        // With no cached login infos there is nothing more to sync.
        if (loginInfoList.isNullOrEmpty()) return

        // Only the first login info is compared. If its stored picUrl already equals info.pic, no
        // write is made; otherwise Cache.updateLoginPicUrl is called with the new URL.
        val loginInfo = loginInfoList[0]
        val localHeadPicUrl = loginInfo.userInfoResult?.data?.picUrl
        if (localHeadPicUrl == info.pic) return

        Cache.updateLoginPicUrl(info.pic)
    }

    // 同步缓存用户信息中的cash_out
    private fun updateCashOut(info: PersonInfoData) {
        // Same pattern as updatePicUrl: cash_out is changed on the cached data only when it
        // differs, and the user info is then stored again.
        val cacheUserInfo = Cache.getUserInfo()
        val cacheData = cacheUserInfo?.data
        if (cacheData != null && cacheData.cash_out != info.cash_out) {
            cacheData.cash_out = info.cash_out
            Cache.setUserInfo(Cache.getUserInfo())
        }
    }

    // Tab部分 ----------------------------------------------------------------------------------------
    /**
     * 我的主页、我的动态、我的贵族、我的装扮等
     */
    fun getMineSettingItems(): List<PPMineSettingItemShowBean> {
        // isPeiPei takes precedence over isManager. PeiPei users get 5 leading items, or 6 when
        // the WeChat setting is open; managers get 5; everyone else gets 3. The tag strings are
        // the identifiers callers receive for each entry.
        val itemList = mutableListOf<PPMineSettingItemShowBean>()

        if (isPeiPei()) {
            itemList.add(PPMineSettingItemShowBean("tag_today_data", R.drawable.icon_mine_setting_item_today_data, "今日数据"))
            itemList.add(PPMineSettingItemShowBean("tag_invite_gift", R.drawable.icon_mine_setting_item_invite, "邀请有礼"))
            itemList.add(PPMineSettingItemShowBean("tag_money_strategy", R.drawable.icon_mine_setting_item_money_strategy, "赚钱攻略"))
            itemList.add(PPMineSettingItemShowBean("tag_my_home", R.drawable.icon_mine_setting_item_home, "我的主页"))
            // When enabled, the WeChat entry sits between the home and dynamic entries.
            if (isWechatSettingOpen()) {
                itemList.add(PPMineSettingItemShowBean("tag_my_wechat", R.drawable.icon_mine_setting_item_wechat, "我的微信"))
            }
            itemList.add(PPMineSettingItemShowBean("tag_my_dynamic", R.drawable.icon_mine_setting_item_dynamic, "我的动态"))
        } else if (isManager()) {
            itemList.add(PPMineSettingItemShowBean("tag_my_guild", R.drawable.icon_mine_setting_item_guild, "推广数据"))
            itemList.add(PPMineSettingItemShowBean("tag_my_home", R.drawable.icon_mine_setting_item_home, "我的主页"))
            itemList.add(PPMineSettingItemShowBean("tag_my_dynamic", R.drawable.icon_mine_setting_item_dynamic, "我的动态"))
            itemList.add(PPMineSettingItemShowBean("tag_my_album", R.drawable.icon_mine_setting_item_album_common, "我的相册"))
            itemList.add(PPMineSettingItemShowBean("tag_invite_gift", R.drawable.icon_mine_setting_item_invite, "邀请有礼"))
        } else {
            itemList.add(PPMineSettingItemShowBean("tag_my_home", R.drawable.icon_mine_setting_item_home, "我的主页"))
            itemList.add(PPMineSettingItemShowBean("tag_my_dynamic", R.drawable.icon_mine_setting_item_dynamic, "我的动态"))
            itemList.add(PPMineSettingItemShowBean("tag_my_album", R.drawable.icon_mine_setting_item_album_common, "我的相册"))
        }
        // The noble and dress-up entries are appended in every branch, so they are always the last
        // two. For example, a manager gets 7 items.
        itemList.add(PPMineSettingItemShowBean("tag_my_noble", R.drawable.icon_mine_setting_item_noble, "我的贵族"))
        itemList.add(PPMineSettingItemShowBean("tag_my_dress_up", R.drawable.icon_mine_setting_item_dress_up, "我的装扮"))
        return itemList
    }

    /**
     * 美颜管理、认证中心、在线客服、设置等
     */
    fun getSettingItems(): List<PPMineSettingItemShowBean> {
        // PeiPei users get three extra entries at the front, for 7 items in total; everyone else
        // gets the 4 common entries.
        val itemList = mutableListOf<PPMineSettingItemShowBean>()

        if (isPeiPei()) {
            // Only this entry passes a fourth constructor argument.
            itemList.add(PPMineSettingItemShowBean("tag_say_hello", R.drawable.icon_mine_setting_item_hello, "我的招呼", "立即添加"))
            itemList.add(PPMineSettingItemShowBean("tag_ring_tone", R.drawable.icon_mine_setting_item_ring, "我的彩铃"))
            itemList.add(PPMineSettingItemShowBean("tag_my_album", R.drawable.icon_mine_setting_item_album, "我的相册"))
        }
        itemList.add(PPMineSettingItemShowBean("tag_my_beauty", R.drawable.icon_mine_setting_item_beauty, "美颜管理"))
        itemList.add(PPMineSettingItemShowBean("tag_auth_center", R.drawable.icon_mine_setting_item_auth, "认证中心"))
        itemList.add(PPMineSettingItemShowBean("tag_custom_service", R.drawable.icon_mine_setting_item_kf, "在线客服"))
        itemList.add(PPMineSettingItemShowBean("tag_my_setting", R.drawable.icon_mine_setting_item_setting, "设置"))
        return itemList
    }

    /**
     * 是否开启陪陪Tab的微信
     */
    private fun isWechatSettingOpen(): Boolean {
        try {
            // A missing key returns false. A stored value that is not a String fails the cast, and
            // the catch below also returns false.
            val openStr = Cache.getPropertiesList()["pp_wechat_setting_open"] as String? ?: return false
            // toBoolean is true only for "true" in any letter case. For example, "TRUE" gives true
            // and "1" gives false.
            return openStr.toBoolean()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return false
    }
}
