/*
 * Shows one room as a card whose inner layout is swapped to match the room's type and shape. The
 * caller picks a variant by calling one of the inflate methods, which sets mCurrentRoomType and
 * mCurrentScreen, replaces the card's inner view and, for star layouts, fills imageViewList with
 * that layout's avatar views. setRoomData and reset then branch on mCurrentRoomType to decide
 * which views they fill. View lookups go through a lazily built id-to-view map that only
 * clearCache empties.
 */
package com.welnotix.android.adapter.multiple_view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import com.welnotix.android.cloudapi.result.RoomListResult
import com.welnotix.android.framework.modules.live.LiveCommonData
import com.welnotix.android.framework.utils.DisplayUtils
import com.welnotix.android.framework.utils.ImageUtils
import com.welnotix.android.widget.NiceImageView
import com.welnotix.android.widget.common.RoundImageView
import com.elvedor.android.R

/***
 * 显示房间卡片
 */
class MultipleScreenView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    BaseCardView(context, attrs, defStyleAttr) {

    // 当前的卡片状态，只区分是小屏还是大屏
    var mCurrentScreen = stateOff

    /**
     * Selects the setRoomData and reset branch: landscapeRoomType, mobileRoomType, or unsetRoomId
     * for the plain single-room card.
     */
    var mCurrentRoomType = LiveCommonData.unsetRoomId

    // 当前加载的卡片布局
    var customView: View? = null

    // 加载普通房间的视图
    fun inflateSingleRoomLayout() {
        // Each inflate method follows the same order: set the room type and screen flag, clear the
        // old inner view, set the card ratio, inflate, then attach with explicit params.
        mCurrentRoomType = LiveCommonData.unsetRoomId
        // The 1.33-ratio variants set stateOn and the 1.0-ratio variants set stateOff, so the flag
        // follows the card's shape.
        mCurrentScreen = stateOn
        // The view cache is not cleared here, so entries found before this call stay in the map
        // until clearCache runs.
        getCustomLayout().removeAllViews()
        getFixedAspectRatioRelativeLayout().setAspectRatio(1.33f)
        // Inflated with a null parent, so the layout's root params are not applied; the params
        // built below are what position it.
        customView = LayoutInflater.from(context)
            .inflate(R.layout.include_single_room_card_stars, null, false)
        val rl = RelativeLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        rl.addRule(RelativeLayout.CENTER_IN_PARENT)
        customView!!.layoutParams = rl
        getCustomLayout().addView(customView)
    }

    /**
     * Lazily created by findCachedView; keys are view ids.
     */
    private var viewCache11: HashMap<Int, View?>? = null
    /**
     * Avatar views of the current star layout, in layout order; updateStarImages fills them by
     * index from the room's star list.
     */
    val imageViewList = mutableListOf<ImageView>()

    // 加载横屏房间的视图
    fun inflateStageRoomLayout() {
        mCurrentRoomType = LiveCommonData.landscapeRoomType
        mCurrentScreen = stateOff
        getCustomLayout().removeAllViews()
        getFixedAspectRatioRelativeLayout().setAspectRatio(1.0f)
        customView = LayoutInflater.from(context)
            .inflate(R.layout.include_stage_room_card_stars, null, false)
        val rl = RelativeLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        rl.addRule(RelativeLayout.CENTER_IN_PARENT)
        customView!!.layoutParams = rl
        getCustomLayout().addView(customView)
        imageViewList.clear()
        // Five slots, so at most the first five stars in multiRoomStarDataList get an image.
        imageViewList.add(findCachedView(R.id.imStar1) as RoundImageView)
        imageViewList.add(findCachedView(R.id.imStar2) as RoundImageView)
        imageViewList.add(findCachedView(R.id.imStar3) as RoundImageView)
        imageViewList.add(findCachedView(R.id.imStar4) as RoundImageView)
        imageViewList.add(findCachedView(R.id.imStar5) as RoundImageView)
    }

    // 加载4：3横屏房间的视图
    fun inflateStageRoomLayout4_3() {
        mCurrentRoomType = LiveCommonData.landscapeRoomType
        mCurrentScreen = stateOn
        getCustomLayout().removeAllViews()
        getFixedAspectRatioRelativeLayout().setAspectRatio(1.33f)
        customView = LayoutInflater.from(context)
            .inflate(R.layout.include_stage_room_card_stars_4_3, null, false)
        val rl = RelativeLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        // Unlike the centered variants, this one sits at the bottom center, lifted 60dp off the
        // bottom edge.
        rl.addRule(RelativeLayout.CENTER_HORIZONTAL)
        rl.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM)
        rl.setMargins(0, 0, 0, DisplayUtils.dpToPx(60))
        customView!!.layoutParams = rl
        getCustomLayout().addView(customView)
        imageViewList.clear()
        imageViewList.add(findCachedView(R.id.ivStageHead1) as RoundImageView)
        imageViewList.add(findCachedView(R.id.ivStageHead2) as RoundImageView)
        imageViewList.add(findCachedView(R.id.ivStageHead3) as RoundImageView)
        imageViewList.add(findCachedView(R.id.ivStageHead4) as RoundImageView)
        imageViewList.add(findCachedView(R.id.ivStageHead5) as RoundImageView)
    }

    // 加载1：1直拍房间的视图
    fun inflateBigrRoomLayout1_1() {
        mCurrentRoomType = LiveCommonData.mobileRoomType
        mCurrentScreen = stateOff
        getCustomLayout().removeAllViews()
        getFixedAspectRatioRelativeLayout().setAspectRatio(1.0f)
        customView = LayoutInflater.from(context)
            .inflate(R.layout.include_bigr_room_card_stars_1_1, null, false)
        val rl = RelativeLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        rl.addRule(RelativeLayout.CENTER_HORIZONTAL)
        rl.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM)
        rl.setMargins(0, 0, 0, DisplayUtils.dpToPx(60))
        customView!!.layoutParams = rl
        getCustomLayout().addView(customView)
        imageViewList.clear()
        // Four slots: ivBigrSmall takes the first star in the list and the three small heads take
        // the next three.
        imageViewList.add(findCachedView(R.id.ivBigrSmall) as NiceImageView)
        imageViewList.add(findCachedView(R.id.ivHeadSmall1) as NiceImageView)
        imageViewList.add(findCachedView(R.id.ivHeadSmall2) as NiceImageView)
        imageViewList.add(findCachedView(R.id.ivHeadSmall3) as NiceImageView)
    }

    // 加载4：3直拍房间的视图
    fun inflateBigrRoomLayout4_3() {
        mCurrentRoomType = LiveCommonData.mobileRoomType
        mCurrentScreen = stateOn
        getCustomLayout().removeAllViews()
        // 设置卡片的宽高比例
        getFixedAspectRatioRelativeLayout().setAspectRatio(1.33f)
        customView = LayoutInflater.from(context)
            .inflate(R.layout.include_bigr_room_card_stars_4_3, null, false)
        val rl = RelativeLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        rl.addRule(RelativeLayout.CENTER_HORIZONTAL)
        rl.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM)
        rl.setMargins(0, 0, 0, DisplayUtils.dpToPx(60))
        customView!!.layoutParams = rl
        getCustomLayout().addView(customView)
        imageViewList.clear()
        imageViewList.add(findCachedView(R.id.ivBigr) as NiceImageView)
        imageViewList.add(findCachedView(R.id.ivHead1) as NiceImageView)
        imageViewList.add(findCachedView(R.id.ivHead2) as NiceImageView)
        imageViewList.add(findCachedView(R.id.ivHead3) as NiceImageView)
    }

    override fun setRoomData(roomData: RoomListResult.Data) {
        super.setRoomData(roomData)
        // Before any inflate method has run there is no inner view to fill, so only the base class
        // data is applied.
        if (customView == null) return
        if (mCurrentRoomType == LiveCommonData.landscapeRoomType) {
            updateStarImages()
            setLiveState(false)
        } else if (mCurrentRoomType == LiveCommonData.mobileRoomType) {
            updateStarImages()
        } else if (mCurrentRoomType == LiveCommonData.unsetRoomId) {
            // The plain card shows the room picture, not star pictures.
            ImageUtils.loadImage(
                findCachedView(R.id.ivSingleHead) as NiceImageView,
                roomData.picUrl,
                R.drawable.default_room_user
            )
        }

    }

    override fun reset() {
        // Nothing is restyled until room data has been set.
        val data = this.data ?: return
        if (mCurrentRoomType == LiveCommonData.landscapeRoomType) {
            val topView = findCachedView(R.id.cardTopic) as CardTopicView?
            val topic = topView?.layoutParams
            if (topic != null && topic is RelativeLayout.LayoutParams) {
                // A rule value of 0 removes ALIGN_PARENT_BOTTOM, so the topic view is placed above
                // the nickname with a 2dp gap instead of being pinned to the bottom.
                topic.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, 0);
                topic.addRule(RelativeLayout.ABOVE, R.id.tvNickName);
                topic.bottomMargin = DisplayUtils.dpToPx(2)
            }
            val tvRoomTheme = findCachedView(R.id.tvRoomTheme) as TextView?
            val topic2 = tvRoomTheme?.layoutParams

            if (topic2 != null && topic2 is RelativeLayout.LayoutParams) {
                topic2.addRule(
                    RelativeLayout.ABOVE, R.id.tvStarName
                )
            }
            (findCachedView(R.id.cardTopic) as CardTopicView).setTopicText("即兴互动")

            (findCachedView(R.id.tvRoomTheme) as TextView).text = "公会"
            (findCachedView(R.id.tvRoomTheme) as TextView).text = data.master_nickname
            (findCachedView(R.id.tvNickName) as TextView).text = data.nickName
            (findCachedView(R.id.tvNickName) as TextView).visibility = View.VISIBLE

            // When show info is present, its title replaces the fixed topic text set just above.
            data.getShowInfo()?.let {
                (findCachedView(R.id.cardTopic) as CardTopicView).setTopicText(it.title)
            }

        } else if (mCurrentRoomType == LiveCommonData.mobileRoomType) {
            (findCachedView(R.id.cardTopic) as CardTopicView).setTopicText(data.nickName)
            (findCachedView(R.id.cardTopic) as CardTopicView).setTopicTextSize(13f, 2)
            (findCachedView(R.id.tvRoomTheme) as TextView).text = data.bigr_signature
        } else {
            // The plain single-room card keeps the base class reset.
            super.reset()
        }
    }

    /**
     * Puts the placeholder on every slot first, so slots with no matching star never keep an
     * avatar from earlier data.
     */
    private fun updateStarImages() {
        imageViewList.forEach { itemStar ->
            ImageUtils.loadImage(
                itemStar,
                "",
                R.drawable.default_room_user
            )
        }
        // With no data or no star list, all slots keep the placeholder set above.
        val data = this.data ?: return
        val starList = data.multiRoomStarDataList ?: return
        // Fills slots by position and ignores extra stars; for example, 3 stars on the 5-slot
        // landscape layout fill slots 0 to 2, and slots 3 and 4 keep the placeholder.
        starList.forEachIndexed { index: Int, star: RoomListResult.MultiRoomStarData ->
            if (index < imageViewList.size) {
                ImageUtils.loadImage(
                    imageViewList[index],
                    star.pic, R.drawable.default_room_user
                )
            }
        }
    }

    /**
     * Returns the cached view when present; otherwise it looks the id up in this view's tree and
     * stores the result.
     */
    override fun findCachedView(viewId: Int): View? {
        val controlMap = viewCache11 ?: HashMap<Int, View?>()
        var view = controlMap[viewId]
        // A missing id is stored as null, and the null check sends it back to findViewById on
        // every later call.
        if (null == view) {
            view = findViewById(viewId)
            controlMap[viewId] = view
        }
        viewCache11 = controlMap
        return view
    }

    /**
     * Needed after swapping the inner layout, since cached views from the removed layout are
     * otherwise returned again.
     */
    override fun clearCache() {
        viewCache11?.clear()
    }
}
