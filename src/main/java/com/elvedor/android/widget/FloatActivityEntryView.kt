/*
 * Shows a floating carousel of activity entries drawn from a cached config list, which a
 * limited-time gift entry with a countdown can lead. setup must run first. It records the mode and
 * user info, builds the pager and its indicator, and stores the pager that setLimitTimeGiftBagInfo
 * and reset later refill. All three take their pages from getActivityList, which puts the current
 * gift status ahead of the filtered and sorted config entries. A CountDownTimer keeps
 * remainingMillis current for the adapter, and onDestroy stops it when this view is registered as
 * a lifecycle observer.
 */
package com.elvedor.android.widget

import android.content.Context
import android.graphics.Color
import android.os.CountDownTimer
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieDrawable
import com.google.gson.reflect.TypeToken
import com.welnotix.android.GlideApp
import com.welnotix.android.cloudapi.data.PPLimitTimeGiftStatusResult
import com.welnotix.android.cloudapi.data.PersonInfoData
import com.welnotix.android.framework.ReviewModeManager
import com.welnotix.android.framework.storage.cache.Cache
import com.welnotix.android.framework.storage.environment.Preferences
import com.welnotix.android.framework.utils.DisplayUtils
import com.welnotix.android.framework.utils.UserUtils
import com.welnotix.android.sdk.lib.util.EnvironmentUtils
import com.welnotix.android.sdk.lib.util.JSONUtils
import com.welnotix.android.sdk.lib.util.LogUtils
import com.elvedor.android.R
import com.elvedor.android.bean.LimitTimeGiftConfit
import com.elvedor.android.bean.PPQiXiConfig
import com.zhpan.bannerview.BannerViewPager
import com.zhpan.bannerview.BaseBannerAdapter
import com.zhpan.bannerview.BaseViewHolder
import com.zhpan.indicator.IndicatorView
import java.lang.reflect.Type

/**
 * Holds the pager and indicator as child views, which each setup call creates anew.
 */
class FloatActivityEntryView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs), DefaultLifecycleObserver {

    companion object{
        const val MODE_GROUP: Int = 1 // 群模式
        const val MODE_PERSONAL: Int = 2 // 个人模式
    }
    // 用户信息
    private var personInfo: PersonInfoData? = null

    /**
     * Stays null until setup reaches its end, and while it is null the refresh methods do nothing.
     */
    private var bannerViewPager: BannerViewPager<PPQiXiConfig>? = null

    // 当前 pager 所注册的 lifecycle
    private var pagerLifecycle: Lifecycle? = null

    /**
     * Receives the config of a clicked page; while it is unset, clicks do nothing.
     */
    private var activityClickListener: ((PPQiXiConfig) -> Unit)? = null
    fun setActivityClickListener(listener: (PPQiXiConfig) -> Unit) {
        this.activityClickListener = listener
    }

    // 当前限时礼包状态
    private var limitTimeGiftStatus: PPLimitTimeGiftStatusResult.PPLimitTimeGiftStatus? = null

    // 限时礼包倒计时
    private var countDownTimer: CountDownTimer? = null
    /**
     * Holds the last tick value of countDownTimer, which bindData reads when a gift page is bound;
     * it is 0 while no countdown runs.
     */
    private var remainingMillis: Long = 0

    // 活动气泡显示类型 (1:群模式 2:个人模式)
    private var listType = MODE_PERSONAL

    /**
     * Dropping the timer here stops later ticks from writing remainingMillis after the owner is
     * destroyed.
     */
    override fun onDestroy(owner: LifecycleOwner) {
        // 停止计时器
        countDownTimer?.cancel()
        countDownTimer = null
    }

    /**
     * The gift entry gets the countdown section, and every other entry gets an image or a Lottie
     * animation chosen by pic_format.
     */
    private val bannerAdapter = object : BaseBannerAdapter<PPQiXiConfig>() {
        override fun bindData(
            holder: BaseViewHolder<PPQiXiConfig>,
            data: PPQiXiConfig,
            position: Int,
            pageSize: Int
        ) {
            // getActivityList sets this key only on the LimitTimeGiftConfit it builds, so the cast
            // below holds only while no config entry uses the same key.
            val isSupperGift = data.activity_key == "limit_time_gift_activity"
            if (isSupperGift) {
                holder.setVisibility(R.id.rl_super_gift, View.VISIBLE)
                holder.setVisibility(R.id.fl_normal, View.GONE)
                val data = data as LimitTimeGiftConfit
                val timeView = holder.findViewById<PPLimitTimeGiftTimeView>(R.id.tv_countdown_time)
                // State 2 is the only state that setLimitTimeGiftBagInfo runs a timer for. The
                // time view starts from remainingMillis as it is at bind time, for example 45000
                // ms if the timer has ticked down to that.
                if (data.state == 2) {
                    timeView.setVisibility(View.VISIBLE)
                    timeView.startCountDownTimer(remainingMillis)
                } else {
                    timeView.setVisibility(View.GONE)
                }
            } else {
                holder.setVisibility(R.id.rl_super_gift, View.GONE)
                holder.setVisibility(R.id.fl_normal, View.VISIBLE)
                // The free-item marker shows only on the throwing_eggs_entry page when
                // have_free_egg_prop is true, and every other branch sets it to GONE so a reused
                // item view never keeps it.
                if (data.activity_key == "throwing_eggs_entry") {
                    // 砸蛋入口：有免费道具时显示标记
                    if (personInfo?.have_free_egg_prop == true) {
                        holder.setVisibility(R.id.image_free_egg_prop, View.VISIBLE)
                    } else {
                        holder.setVisibility(R.id.image_free_egg_prop, View.GONE)
                    }
                } else {
                    holder.setVisibility(R.id.image_free_egg_prop, View.GONE)
                }
                val lottieAnimationView = holder.findViewById<LottieAnimationView>(R.id.lottie_view)
                val imageView = holder.findViewById<ImageView>(R.id.image_content)
                // A missing pic_format counts as a static image. Any value other than image or
                // lottie leaves the visibility of both views unchanged.
                var picFormat = data.pic_format
                if (picFormat == null) {
                    picFormat = "image"
                }
                if ("image" == picFormat) {
                    lottieAnimationView.setVisibility(View.GONE)
                    imageView.setVisibility(View.VISIBLE)
                    GlideApp.with(imageView)
                        .load(data.pic)
                        .into(imageView)
                } else if ("lottie" == picFormat) {
                    lottieAnimationView.setVisibility(View.VISIBLE)
                    imageView.setVisibility(View.GONE)
                    val path = data.pic
                    // Returning here leaves the Lottie view visible but with no animation set.
                    if (path.isNullOrEmpty()) {
                        return
                    }
                    // pic serves as an asset folder name: for pic "foo" the images load from
                    // foo/images and the animation from foo/foo.json.
                    val imageFolderPath = "$path/images"
                    val jsonPath = "$path/$path.json"
                    lottieAnimationView.setImageAssetsFolder(imageFolderPath)
                    lottieAnimationView.setAnimation(jsonPath)
                    // A repeat count of -1 makes Lottie loop forever, and RESTART replays from the
                    // first frame each time.
                    lottieAnimationView.setRepeatCount(-1)
                    lottieAnimationView.setRepeatMode(LottieDrawable.RESTART)
                    lottieAnimationView.playAnimation()
                }

            }
        }

        override fun getLayoutId(viewType: Int): Int {
            return R.layout.layout_float_activity_item
        }
    }

    /**
     * The earlier timer is cancelled first so that two timers never write remainingMillis at the
     * same time.
     */
    fun setLimitTimeGiftBagInfo(limitTimeGiftStatus: PPLimitTimeGiftStatusResult.PPLimitTimeGiftStatus) {
        // 重置旧的计时器（如果有）
        countDownTimer?.cancel()
        countDownTimer = null
        remainingMillis = 0

        // State 0 returns before the status is stored, so the previous limitTimeGiftStatus stays
        // and the pager is not refreshed, while the timer has already been stopped.
        if (limitTimeGiftStatus.state == 0){
            return
        }

        this.limitTimeGiftStatus = limitTimeGiftStatus
        if (this.limitTimeGiftStatus?.state == 2) {
            // end_time_diff counts seconds: a value of 90 gives a 90000 ms timer that ticks every
            // 100 ms. onFinish is empty, so remainingMillis keeps its last tick value.
            val totalTime = limitTimeGiftStatus.end_time_diff * 1000L
            // 更新倒计时
            this.countDownTimer = object : CountDownTimer(totalTime, 100) {
                override fun onTick(millisUntilFinished: Long) {
                    remainingMillis = millisUntilFinished
                }

                override fun onFinish() {
                }
            }
            this.countDownTimer?.start()

        }

        // The rebuilt list puts the gift entry first. An empty list leaves the old pages on
        // screen.
        this.bannerViewPager?.let {
            val activityList = getActivityList(this.listType)
            if (activityList.isNotEmpty()) {
                it.refreshData(activityList)
            }
        }
    }

    /**
     * Clears the gift status and the timer, then refills the pager so that only the config entries
     * remain.
     */
    fun reset() {
        countDownTimer?.cancel()
        countDownTimer = null
        remainingMillis = 0
        this.limitTimeGiftStatus = null
        this.bannerViewPager?.let {
            val activityList = getActivityList(this.listType)
            if (activityList.isNotEmpty()) {
                it.refreshData(activityList)
            }
        }
    }

    /**
     * Every call removes the previous pager and indicator. When environmentCode is not 100, or no
     * entry passes the filters, the view is left empty and bannerViewPager keeps its old value.
     */
    fun setup(lifecycle: Lifecycle, mode: Int, environmentCode : Int,personInfo: PersonInfoData? = null) {
        this.listType = mode
        this.personInfo = personInfo
        bannerViewPager?.let { pagerLifecycle?.removeObserver(it) }
        removeAllViews() // 移除所有已经存在的 View
        if (environmentCode != 100){
            return
        }
        val activityList = getActivityList(mode)
        if (activityList.isEmpty()){
            return
        }

        // 按当前用户的私聊浮窗计数决定是否显示
        val country =
            Preferences.getInt("PRIVATE_CONVERSION_FLOAT_NEW${UserUtils.getUserId()}", 0)
        LogUtils.d("floatKeyContent", "floatKeyContent 111:$country")
        // A stored count of 3 or less, including the default 0, hides the whole view, but the
        // pager is still built and filled.
        if (country <= 3) {
            this.setVisibility(View.GONE)
        } else {
            this.setVisibility(View.VISIBLE)
        }
        val pager = BannerViewPager<PPQiXiConfig>(context)
        // The pager observes the given lifecycle itself; this view is not added as an observer
        // here.
        lifecycle.addObserver(pager)
        pagerLifecycle = lifecycle
        addView(pager, LayoutParams(DisplayUtils.dpToPx(60), DisplayUtils.dpToPx(70)))
        val indicatorView = IndicatorView(context)
        val params =
            LayoutParams(
                LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT
            )
        params.gravity = Gravity.CENTER_HORIZONTAL
        params.topMargin = DisplayUtils.dpToPx(4)
        addView(indicatorView, params)
        pager.setAdapter(bannerAdapter)
            .setIndicatorView(indicatorView)
            .setIndicatorSliderColor( Color.parseColor("#66FFFFFF"), Color.parseColor("#B3FFFFFF"))
            .setIndicatorStyle(4)
            .setIndicatorSliderWidth(DisplayUtils.dpToPx(4), DisplayUtils.dpToPx(13))
            .setIndicatorSliderGap(DisplayUtils.dpToPx(4))
            .setIndicatorHeight(DisplayUtils.dpToPx(3))
            .setInterval(3000)
            .setScrollDuration(300)
            .setAutoPlay(true)
            .setCanLoop(true)
            .setOnPageClickListener(BannerViewPager.OnPageClickListener { clickedView, position ->
                try {
                    // The page is looked up in the pager's own data, so a position without an
                    // entry is ignored. Exceptions thrown by the listener are caught and printed.
                    val data = bannerViewPager?.data?.get(position) ?: return@OnPageClickListener
                    activityClickListener?.let {
                        it(data)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            })
            .create(activityList)
        bannerViewPager = pager
    }

    /**
     * The order is the gift entry first, present only while limitTimeGiftStatus is set, then the
     * config entries for the mode. Any other mode value yields no config entries.
     */
    private fun getActivityList(listType: Int): List<PPQiXiConfig> {
        val result: MutableList<PPQiXiConfig> = ArrayList<PPQiXiConfig>()
        limitTimeGiftStatus?.let {
            val limitTimeGiftConfit = LimitTimeGiftConfit().apply {
                state = it.state
                end_time = it.end_time
                end_time_diff = it.end_time_diff
                activity_key = "limit_time_gift_activity"
            }
            result.add(limitTimeGiftConfit)
        }

        val configMap = Cache.getPropertiesList()
        var configJson: String? = null
        when (listType) {
            MODE_PERSONAL -> {
                configJson = configMap["pp_activity_entry_list_2"]
            }

            MODE_GROUP -> {
                configJson = configMap["pp_activity_entry_list_group_2"]
            }
        }
        if (configJson.isNullOrEmpty()) {
            return result
        }
        val type: Type = object : TypeToken<List<PPQiXiConfig>?>() {}.type
        // If parsing gives null, the result holds only the gift entry, if any.
        val configList: List<PPQiXiConfig> = JSONUtils.fromJson(configJson, type) ?: return result
        val tempList: MutableList<PPQiXiConfig> = ArrayList<PPQiXiConfig>()
        for (config in configList) {
            if (!isEntryAvailable(config)){
                continue
            }
            val sex = config.sex
            // A null sex list means the entry is shown to everyone; otherwise the user's sex must
            // be in it. In personal mode, vip_activity is dropped for users whose vip flag is
            // true.
            if (sex == null || sex.contains(UserUtils.getSex())) {
                if (listType != MODE_PERSONAL || config.activity_key != "vip_activity" || personInfo?.vip != true) {
                    tempList.add(config)
                }
            }
        }
        // Entries sort by ascending index, with a missing index counted as 0; indexes 3, null and
        // 1 become null, 1, 3.
        tempList.sortWith(object : Comparator<PPQiXiConfig?> {
            override fun compare(o1: PPQiXiConfig?, o2: PPQiXiConfig?): Int {
                return (o1!!.index ?: 0) - (o2!!.index ?: 0)
            }
        })
        result.addAll(tempList)
        return result
    }

    /**
     * 活动是否可用，默认是可用
     */
    private fun isEntryAvailable(info: PPQiXiConfig): Boolean {
        try {
            // While review mode limits this function, every entry is hidden.
            if (ReviewModeManager.getInstance()
                    .isLimitedFunc("float_activity_entry_check_show")
            ) {
                return false
            }
            // With no close_version, or no list under the 9.4.3 key, the entry shows. An empty
            // list hides it; otherwise it is hidden only when the app channel is listed, so the
            // list [a, b] with channel b hides it.
            val closeVersion = info.close_version ?: return true
            val version = closeVersion["9.4.3"] ?: return true
            return if (version.isEmpty()) {
                false
            } else !version.contains(
                EnvironmentUtils.Config.getChannel()
            )
        } catch (e: java.lang.Exception) {
            // Any exception falls through to true, so a failed check shows the entry.
            e.printStackTrace()
        }

        return true
    }
}
