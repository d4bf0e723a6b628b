/*
 * Shows a fixed four-way PK room card with four avatars, each paired with a score field. The
 * layout is inflated once in the constructor, and the avatar and score views are collected in
 * matching corner order: left-top, right-top, left-bottom, right-bottom. setRoomData resets every
 * slot and then fills them by index from the room's star list. Several RoomViewAction members do
 * nothing here, and lookups go through an id-to-view cache.
 */
package com.welnotix.android.adapter.multiple_view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.TextureView
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import com.welnotix.android.cloudapi.result.RoomListResult
import com.welnotix.android.framework.utils.ImageUtils
import com.welnotix.android.sdk.lib.util.StringUtils
import com.welnotix.android.widget.DinProTextView
import com.welnotix.android.widget.NiceImageView
import com.welnotix.android.widget.PreViewVideoPlayer
import com.welnotix.android.widget.common.RoundView.RoundRelativeLayout
import com.elvedor.android.R

/**
 *全频PK4：3直拍房间卡片
 */
class PkCardScreen4_3View @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    FrameLayout(context, attrs, defStyleAttr), RoomViewAction {
    /**
     * Index i pairs with textViewList[i], and both follow the star list's order.
     */
    val imageViewList = mutableListOf<ImageView>()
    val textViewList = mutableListOf<TextView>()

    init {
        // Passing this as the parent attaches the layout's content directly under this
        // FrameLayout.
        LayoutInflater.from(context).inflate(R.layout.pk_card_screen_4_3_view, this)
        imageViewList.add(findViewCached(R.id.ivLeftTop) as NiceImageView)
        imageViewList.add(findViewCached(R.id.ivRightTop) as NiceImageView)
        imageViewList.add(findViewCached(R.id.ivLeftBottom) as NiceImageView)
        imageViewList.add(findViewCached(R.id.ivRightBottom) as NiceImageView)

        textViewList.add(findViewCached(R.id.tvPkNumlt) as DinProTextView)
        textViewList.add(findViewCached(R.id.tvPkNumrt) as DinProTextView)
        textViewList.add(findViewCached(R.id.tvPkNumlb) as DinProTextView)
        textViewList.add(findViewCached(R.id.tvPkNumrb) as DinProTextView)
    }

    /**
     * This initializer runs after the init block, so it sets the cache back to null, and the
     * lookups made in init are repeated on first later use.
     */
    private var viewCache: HashMap<Int, View?>? = null

    override fun setAspectRatio(value: Float) {
    }

    override fun setRoomData(roomData: RoomListResult.Data) {
        (findViewCached(R.id.cardTopic) as CardTopicView).setTopicText(roomData.nickName)
        (findViewCached(R.id.cardTopic) as CardTopicView).setTopicDrawable(roomData)
        // Resets all four avatars and scores first, so slots beyond the star list show the
        // placeholder and 0 rather than stale values.
        imageViewList.forEach {
            ImageUtils.loadCachedResource(it, R.drawable.default_room_user)
        }
        textViewList.forEach {
            it.text = 0.toString()
        }
        // For example, two stars fill the top-left and top-right slots, while the bottom two keep
        // the placeholder and 0; any stars past the fourth are ignored.
        roomData.multiRoomStarDataList?.forEachIndexed { index, data ->
            if (index < imageViewList.size) {
                ImageUtils.loadImage(imageViewList[index], data.pic, R.drawable.default_room_user)
            }
            if (index < textViewList.size) {
                // pk_value is shown through StringUtils.formatNumber rather than as its raw
                // number.
                textViewList[index].text = StringUtils.formatNumber(data.pk_value)
            }
        }

    }

    override fun setLBSHint(city: String?) {
    }

    override fun setMargin(isAdd: Boolean) {
    }

    override fun reset() {
    }

    /**
     * Exposes the preview player inside the card as the TextureView video surface.
     */
    override val playerView: TextureView get() {
        return findViewCached(R.id.id_player) as PreViewVideoPlayer
    }

    fun setRootMargins(left: Int, top: Int, right: Int, bottom: Int) {
        // The cast requires the rootLayout child's params to be FrameLayout.LayoutParams;
        // reassigning the params makes the view lay out again with the new margins.
        val layoutParams = (findViewCached(R.id.rootLayout) as RoundRelativeLayout).layoutParams
        (layoutParams as FrameLayout.LayoutParams).setMargins(left, top, right, bottom)
        (findViewCached(R.id.rootLayout) as RoundRelativeLayout).layoutParams = layoutParams
    }

    /**
     * Returns the whole card, not the child with id rootLayout that setRootMargins adjusts.
     */
    override val rootLayout: View get() {
        return this
    }

    /**
     * Same lookup as MultipleScreenView.findCachedView: ids not found are stored as null and
     * looked up again on each call.
     */
    private fun findViewCached(viewId: Int): View? {
        val controlMap = viewCache ?: HashMap<Int, View?>()
        var view = controlMap[viewId]
        if (null == view) {
            view = findViewById(viewId)
            controlMap[viewId] = view
        }
        viewCache = controlMap
        return view
    }

    /**
     * Drops the cached views; the next lookup runs findViewById again.
     */
    fun clearViewCache() {
        viewCache?.clear()
    }
}
