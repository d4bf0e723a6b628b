/*
 * Shows a card with a video preview surface, a topic header and four avatar slots, all filled from
 * one room record. The layout is inflated first, then the four avatar views are gathered into
 * imageViewList in a fixed order. setRoomData fills that list by index from the room's user list,
 * and child lookups go through a per-view id cache.
 */
package com.welnotix.android.adapter.multiple_view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.TextureView
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView

import com.welnotix.android.cloudapi.result.RoomListResult
import com.welnotix.android.framework.utils.ImageUtils
import com.welnotix.android.widget.NiceImageView
import com.welnotix.android.widget.PreViewVideoPlayer
import com.elvedor.android.R

import java.util.HashMap

class PkCardScreenView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : FrameLayout(context, attrs, defStyleAttr), RoomViewAction {

    init {
        LayoutInflater.from(context).inflate(R.layout.pk_card_screen_view, this)
    }

    private var viewCache: HashMap<Int, View>? = null

    val imageViewList = mutableListOf<ImageView>()

    // Looks up a child view by id, caching the result
    fun findCachedView(index: Int): View? {
        if (viewCache == null) {
            viewCache = hashMapOf()
        }
        // On a miss the view tree is searched and the result stored, so later calls for the same
        // id skip the search until clearViewCache empties the map.
        return viewCache!![index] ?: findViewById<View>(index).also { viewCache!![index] = it }
    }

    fun clearViewCache() {
        viewCache?.clear()
    }

    /**
     * Needs the earlier inflation and imageViewList, which exist because init blocks and property
     * initialisers run in source order; this list order is the order users fill slots.
     */
    init {
        val ivLeftTop = findCachedView(R.id.ivLeftTop) as NiceImageView
        imageViewList.add(ivLeftTop)

        val ivRightTop = findCachedView(R.id.ivRightTop) as NiceImageView
        imageViewList.add(ivRightTop)

        val ivLeftBottom = findCachedView(R.id.ivLeftBottom) as NiceImageView
        imageViewList.add(ivLeftBottom)

        val ivRightBottom = findCachedView(R.id.ivRightBottom) as NiceImageView
        imageViewList.add(ivRightBottom)
    }

    override val playerView: TextureView
        get() = findCachedView(R.id.id_player) as PreViewVideoPlayer

    override fun setRoomData(roomData: RoomListResult.Data) {
        (findCachedView(R.id.cardTopic) as CardTopicView).setTopicText(roomData.getNickName())
        (findCachedView(R.id.cardTopic) as CardTopicView).setTopicDrawable(roomData)

        // Every slot is reset to the default image first, so a slot without a user never keeps an
        // image from an earlier call.
        imageViewList.forEach {
            ImageUtils.loadCachedResource(it, R.drawable.default_room_user)
        }

        // Users past the fourth are ignored; with two users, slots 0 and 1 get pictures while both
        // bottom slots keep the default, and a null list leaves all four at default.
        roomData.multiRoomStarDataList?.forEachIndexed { index, user ->
            if (index < imageViewList.size) {
                val imageView = imageViewList[index]
                ImageUtils.loadImage(imageView, user.pic, R.drawable.default_room_user)
            }
        }
    }

    override fun reset() {

    }

    override fun setLBSHint(city: String?) {

    }

    override val rootLayout: View
        get() = this

    override fun setAspectRatio(ratio: Float) {

    }

    override fun setMargin(isAdd: Boolean) {

    }
}
