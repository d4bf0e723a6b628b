/*
 * Builds the home-page header from an inflated layout, picks at construction which card the second
 * entry slot shows, applies an optional grayscale filter and loads an SVGA animation from assets.
 * Values from the cached config map drive the gray mode and the social-credit card, while a
 * review-mode flag can hide that slot. Callers reach child views through getters. They call
 * bindLifecycle to install the banner adapter and click routing, then pass data in through
 * setBanners and updateFateStatus.
 */
package com.elvedor.android.view

import android.content.Context
import android.graphics.Color
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.graphics.Paint
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.Switch
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.LifecycleOwner

import com.welnotix.android.framework.ReviewModeManager
import com.welnotix.android.framework.storage.cache.Cache
import com.welnotix.android.framework.storage.environment.Preferences
import com.welnotix.android.framework.support.sensors.SensorsAutoTrackUtils
import com.welnotix.android.framework.utils.DisplayUtils
import com.welnotix.android.framework.utils.UserUtils
import com.welnotix.android.sdk.lib.util.StringUtils
import com.opensource.svgaplayer.SVGAImageView
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity
import com.elvedor.android.R
import com.elvedor.android.activity.CommonWebActivity
import com.elvedor.android.adapter.ActivityBannerAdapterN
import com.elvedor.android.bean.PPActivityBannerInfo
import com.elvedor.android.manager.PPUIManager
import com.elvedor.android.utils.gone
import com.elvedor.android.utils.visible
import com.zhpan.bannerview.BannerViewPager

class GameHomeHeadLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    ConstraintLayout(context, attrs) {

    /**
     * Inflated with attachToRoot true, so the layout's views become children of this
     * ConstraintLayout and every lookup below searches them.
     */
    private val root: View = LayoutInflater.from(context).inflate(R.layout.layout_home_head, this, true)
    val textFateSpeedFree: TextView = root.findViewById(R.id.textFateSpeedFree)
    val textFateSpeedOne: TextView = root.findViewById(R.id.textFateSpeedOne)
    private val llFateStatus: LinearLayout = root.findViewById(R.id.llFateStatus)
    private val textFateStatus: TextView = root.findViewById(R.id.textFateStatus)
    private val swFateMate: Switch = root.findViewById(R.id.swFateMate)
    val llHomeOne: FrameLayout = root.findViewById(R.id.llHomeOne)
    val llHomeTwo: LinearLayout = root.findViewById(R.id.llHomeTwo)
    val llHomeThree: LinearLayout = root.findViewById(R.id.llHomeThree)
    val llHomeFour: LinearLayout = root.findViewById(R.id.llHomeFour)
    private val svgaImageView: SVGAImageView = root.findViewById(R.id.fl_user_swage)
    private val title: TextView = root.findViewById(R.id.title)
    private val titleTips: TextView = root.findViewById(R.id.titleTips)
    private val bannerPager: BannerViewPager<PPActivityBannerInfo> = root.findViewById(R.id.banner_home)
    /**
     * Read once at construction; when true and the social-credit entry is off, the second slot is
     * hidden instead of showing the playground card.
     */
    private val entryVisible: Boolean = ReviewModeManager.getInstance()
        .isLimitedFunc("game_home_head_entry_visible")

    init {
        setBackgroundColor(Color.WHITE)
        // Runs before the entry branch and also records the current gray setting in preferences
        // each time a header is built.
        applyGrayMode()
        // Branch order gives the social-credit card priority, so it shows even when the
        // review-mode flag would otherwise hide the slot; each visible case also stores a tag on
        // the view naming which card it holds.
        if (isSocialCreditEntryShown()) {
            llHomeTwo.visibility = View.VISIBLE
            llHomeTwo.setBackgroundResource(R.drawable.bg_home_head_social_score)
            title?.text = "社交\n信用分"
            titleTips?.text = "享社交权益"
            llHomeTwo?.tag = "信用分"
        } else if (entryVisible) {
            llHomeTwo.visibility = View.GONE
        } else {
            llHomeTwo.visibility = View.VISIBLE
            llHomeTwo.setBackgroundResource(R.drawable.bg_home_head_lemon)
            title?.text = "豆豆\n游乐场"
            titleTips?.text = "赢豆换好礼"
            llHomeTwo?.tag = "游乐场"
        }

        svgaImageView.loops = 0
        val svgaParser = SVGAParser(context)
        // Decoding is asynchronous; on success the parsed animation is set on the view, while a
        // failure is ignored and leaves the view without content.
        svgaParser.decodeFromAssets(
            "svga/home_speeding.svga", object : SVGAParser.ParseCompletion {
                override fun onComplete(videoItem: SVGAVideoEntity) {
                    svgaImageView.setVideoItem(videoItem)
                    svgaImageView.startAnimation()
                }

                override fun onError() {
                }
            })
    }



    fun getLlFateStatus(): LinearLayout = llFateStatus

    fun getTextFateStatus(): TextView = textFateStatus

    fun getSwFateMate(): Switch = swFateMate





    fun getSvgaImageView(): SVGAImageView = svgaImageView

    fun getTitle(): TextView = title

    fun getTitleTips(): TextView = titleTips

    fun getBannerPager(): BannerViewPager<PPActivityBannerInfo> = bannerPager

    /**
     * The adapter, lifecycle binding and page click listener are installed only through
     * initBanner, so this must run before banners can respond to taps.
     */
    fun bindLifecycle(owner: LifecycleOwner) {
        initBanner(owner)
    }

    /**
     * Tips mode 0 shows the switch row and mirrors isFated into the switch and its label; any
     * other mode hides that row and shows exactly one speed text, the free one when fated and the
     * other when not.
     */
    fun updateFateStatus(isFated: Boolean) {
        val tipsMode = UserUtils.getTipsMode()
        if (tipsMode == 0) {
            textFateSpeedOne.gone()
            textFateSpeedFree.gone()
            llFateStatus.visible()
            if (isFated) {
                swFateMate.isChecked = true
                textFateStatus.text = "已开启"
            } else {
                swFateMate.isChecked = false
                textFateStatus.text = "已关闭"
            }
        } else {
            llFateStatus.gone()
            if (isFated) {
                textFateSpeedOne.visibility = View.GONE
                textFateSpeedFree.visibility = View.VISIBLE
            } else {
                textFateSpeedOne.visibility = View.VISIBLE
                textFateSpeedFree.visibility = View.GONE
            }
        }

    }

    /**
     * An empty list hides the pager instead of leaving a blank area.
     */
    fun setBanners(banners: List<PPActivityBannerInfo>) {
        if (banners.isEmpty()) {
            bannerPager.visibility = View.GONE
        } else {
            bannerPager.visibility = View.VISIBLE
            bannerPager.create(banners)
        }
    }

    private fun initBanner(owner: LifecycleOwner) {
        bannerPager.setAdapter(ActivityBannerAdapterN())
        bannerPager.setLifecycleRegistry(owner.lifecycle)//绑定lifecycle
        bannerPager.setInterval(5000)
        bannerPager.setIndicatorStyle(4)
        bannerPager.setIndicatorSliderColor(Color.parseColor("#80D1C2FF"), Color.parseColor("#D1C2FF"))
        bannerPager.setIndicatorHeight(DisplayUtils.dpToPx(2))
        bannerPager.setIndicatorSliderWidth(DisplayUtils.dpToPx(6))
        // Looks up the tapped item in the pager's data and tracks the tap with an event name
        // holding the 1-based position formatted with pattern 000. It then routes by bannerType: 0
        // opens the url in the web activity, 1 opens the banner page without the url, 2 passes on
        // the url or an empty string, and other types do nothing.
        bannerPager.setOnPageClickListener(BannerViewPager.OnPageClickListener { _: View?, position: Int ->
            val data = bannerPager.data[position]
            val index = StringUtils.formatNumber("000", (position + 1).toLong())
            SensorsAutoTrackUtils.getInstance().trackViewElementClickWithContent(null, "Af001t01n+$index", data.desc)
            when (data.bannerType) {
                //网页
                0 -> CommonWebActivity.startCommonWebActivity(context, data.url)
                1 -> PPUIManager.openNewUserGuide(context)
                2 -> PPUIManager.openInterest(context, data.url ?: "")
                else -> {

                }
            }
        })
    }

    // 灰色模式下整个布局去饱和显示
    private fun applyGrayMode() {
        val enabled = isGrayModeEnabled()
        // Written before the early return, so the preference becomes false when gray mode is off
        // and stays in step with the config.
        Preferences.getEditor().putBoolean("app_special_gray_mode", enabled).apply()
        if (!enabled) return
        // Saturation 0 maps every color to its gray value; drawing through a hardware layer with
        // this paint applies the filter to the whole subtree.
        val matrix = ColorMatrix().apply { setSaturation(0f) }
        val filter = ColorMatrixColorFilter(matrix)
        val paint = Paint().apply { colorFilter = filter }
        setLayerType(View.LAYER_TYPE_HARDWARE, paint)
    }

    private fun isGrayModeEnabled(): Boolean {
        // Only a value reading true, ignoring case, enables it; a missing or empty entry, or a
        // non-String value that fails the cast, yields false.
        return try {
            val value: String? = Cache.getPropertiesList().get("app_special_gray_mode") as String?
            !value.isNullOrEmpty() && value.toBoolean()
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }
    }

    private fun isSocialCreditEntryShown(): Boolean {
        // Same rule as isGrayModeEnabled, applied to the social-credit entry key.
        return try {
            val value: String? = Cache.getPropertiesList().get("show_social_credit_score_entry") as String?
            !value.isNullOrEmpty() && value.toBoolean()
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }
    }

}
