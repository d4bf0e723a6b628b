/*
 * Renders one room card in a list: the constructor inflates a fixed layout into this frame, and
 * setRoomData then fills it from a room record. setRoomData hides the player, shows one top tag,
 * formats the viewer count, toggles the live badge and loads the cover image. reset later reads
 * the stored data to choose between topic and nickname display, re-anchor the room theme text and
 * write the location line through setLBSHint. Most lookups call findViewById directly, while
 * findCachedView keeps an optional id-to-view map that clearCache empties. reset returns early
 * until setRoomData has stored a room.
 */
package com.welnotix.android.adapter.multiple_view

import android.content.Context
import android.graphics.Paint
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.TextureView
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import com.welnotix.android.cloudapi.data.Location
import com.welnotix.android.cloudapi.result.RoomListResult
import com.welnotix.android.framework.modules.live.LiveCommonData
import com.welnotix.android.framework.utils.DisplayUtils
import com.welnotix.android.framework.utils.ImageUtils
import com.welnotix.android.sdk.lib.util.StringUtils
import com.welnotix.android.utils.LocationUtils
import com.welnotix.android.widget.NiceImageView
import com.welnotix.android.widget.PreViewVideoPlayer
import com.welnotix.android.widget.common.DinNumTextView
import com.welnotix.android.widget.common.RoundView.RoundRelativeLayout
import com.welnotix.android.widget.common.aspectratio.FixedAspectRatioRelativeLayout
import com.elvedor.android.R

/**
 * 房间卡片视图
 *  房间封面，标签，角标，底部主播昵称，房间主题等内容
 */
open class BaseCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), RoomViewAction{

    /**
     * Created lazily on the first findCachedView call. Only findCachedView fills it and clearCache
     * empties it; the other getters bypass it.
     */
    private var viewCache: HashMap<Int,View>? = null

    /**
     * Holds the last room passed to setRoomData. reset, setRoomTheme and getLocationDetail read
     * from it.
     */
    var data: RoomListResult.Data? = null

    /**
     * Created on the first non-empty heat tag and reused afterwards, only to measure the heat text
     * width.
     */
    var paint: Paint? = null

    init {
        // Attaches the inflated layout to this frame, so every later findViewById call resolves
        // inside the card.
        LayoutInflater.from(context).inflate(R.layout.normal_card_screen_view, this, true)
    }

    /**
     * 根布局
     */
    fun getFixedAspectRatioRelativeLayout(): FixedAspectRatioRelativeLayout {
        return findViewById(R.id.rootLayout) as FixedAspectRatioRelativeLayout
    }

    fun hideRoomTheme() {
        val tvRoomTheme = findViewById(R.id.tvRoomTheme) as TextView
        tvRoomTheme.visibility = GONE
    }

    fun setName(name:String ) {
        val nickNameText = findViewById(R.id.tvNickName) as TextView
        nickNameText.text = name
    }



    /**
     * 设置根布局宽高比
     * @param ratio 宽高比
     */
    override fun setAspectRatio(ratio: Float) {
        getFixedAspectRatioRelativeLayout().setAspectRatio(ratio)
    }

    /**
     * 定制化的Layout
     */
    fun getCustomLayout(): RelativeLayout {
        return findViewById(R.id.mCustomLayout) as RelativeLayout
    }

    override fun setRoomData(roomData: RoomListResult.Data) {
        val tvStageName = findViewById(R.id.tvStageName) as TextView
        tvStageName.visibility = GONE
        // 顶部标签 Top lable
        this.data = roomData
        // At most one of the three tag groups ends up visible; updateTags applies the order of
        // precedence.
        updateTags(roomData.heatLebal,roomData.corner_v6,roomData.strip_url_v5)
        //Player
        setPlayerVisibile(GONE)
        //直播人数
        val isOn = roomData.isLive || roomData.isShowing
        // The count is shown when the room is either live or showing; otherwise updateLiveNum
        // clears the text.
        updateLiveNum(isOn, roomData.heat)
        //标题
        val cardTopic = findViewById(R.id.cardTopic) as CardTopicView
        cardTopic.setTopicDrawable(roomData)
        cardTopic.setTopicTextSize(13f, 4)
        cardTopic.setIconSize(20)
        // 直播的状态
        setLiveState(isOn)
        var url: String? = roomData.appCoverUrl
        // The app cover takes priority, and coverUrl is used when the app cover is empty according
        // to StringUtils.isEmpty.
        if (StringUtils.isEmpty(url)) {
            url = roomData.coverUrl
        }
        ImageUtils.loadImageArgb(findViewById(R.id.ivBg) as NiceImageView, url, R.drawable.img_room_def)
    }


    fun setPlayerVisibile(visibile: Int) {
        // The nullable cast lets layouts without a player skip this call instead of failing.
        val player = findViewById(R.id.id_player) as PreViewVideoPlayer? ?: return
        player.visibility = visibile
    }

    /**
     * Because the result is cast to a non-null TextureView, this property may only be read when
     * the layout contains the player view.
     */
    override val playerView: TextureView get() {
        val player = findViewById(R.id.id_player) as PreViewVideoPlayer?
        return player as TextureView
    }


    /**
     * 在房间主题处显示定位信息
     * @param city 城市
     */
    override fun setLBSHint( city: String?) {
        //房间主题
        val tvRoomTheme = findViewById(R.id.tvRoomTheme) as TextView
        // The text is built from the location of the stored room data, and the view is made
        // visible even when that text is empty.
        tvRoomTheme.text = this.getLocationDetail()
        tvRoomTheme.visibility = VISIBLE
    }

    private fun getLocationDetail(): String? {
        // When no data is stored, a null location is passed to LocationUtils.
        return LocationUtils.describeLocation(data?.location)
    }


    override val rootLayout: View get() {
        return findViewById(R.id.rootLayout)
    }


    /**
     * There are three cases. A non-empty title goes to the topic view, and the nickname is made
     * invisible, so it still keeps its space. With no title and the default play type, the
     * nickname goes to the topic view and the nickname view is removed. Otherwise the topic view
     * is removed, the nickname view shows the name, and the theme anchor is switched.
     */
    override fun reset() {
        val tvRoomTheme = data ?: return
        // 房间主题所在视图的上方参照视图 id
        var imgBgDimen = 2131362466
        if (!TextUtils.isEmpty(tvRoomTheme.title)) {
            (findViewById(R.id.cardTopic) as CardTopicView).setVisibility(View.VISIBLE)
            (findViewById(R.id.tvNickName) as TextView).setVisibility(View.INVISIBLE)
            (findViewById(R.id.cardTopic) as CardTopicView).setTopicText(this.data!!.title)
        } else {
            if (this.data!!.liveType == LiveCommonData.defaultPlayType) {
                (findViewById(R.id.cardTopic) as CardTopicView).setVisibility(View.VISIBLE)
                (findViewById(R.id.tvNickName) as TextView).setVisibility(View.GONE)
                (findViewById(R.id.cardTopic) as CardTopicView).setTopicText(this.data!!.nickName)
            } else {
                imgBgDimen = 2131367308
                (findViewById(R.id.cardTopic) as CardTopicView).setVisibility(View.GONE)
                (findViewById(R.id.tvNickName) as TextView).setVisibility(View.VISIBLE)
                (findViewById(R.id.tvNickName) as TextView).setText(this.data!!.nickName)

            }
        }
        //房间主题
        val layoutParams = (findViewById(R.id.tvRoomTheme) as TextView).getLayoutParams()
        // The ABOVE rule is added only when the parent uses RelativeLayout params; otherwise the
        // anchor stays unchanged.
        if (layoutParams is RelativeLayout.LayoutParams) {
            (layoutParams as RelativeLayout.LayoutParams).addRule(RelativeLayout.ABOVE, imgBgDimen)
        }
        val location: Location? = this.data?.location
        // Without a location a fixed placeholder string is passed; with one, its city is passed.
        if (location == null) {
            setLBSHint( "喵喵星球")
        } else{
            setLBSHint( location.city)
        }

    }


    /**
     * Hides all three tag groups, then shows one by precedence: heat text, then corner, then head
     * image. A corner with any of its four fields empty returns early, so no tag is left visible.
     */
    fun updateTags(heat: String?, corner: RoomListResult.Data.CornerV6?, data_url: String?) {
        setStarHeadTagVisibility(View.GONE)
        setStarTagVisibility(View.GONE)
        setHeatTagVisiability(View.GONE)
        if (!(heat == null || heat.length == 0)) {
            setHeatTagVisiability(View.VISIBLE)
            if (this.paint == null) {
                this.paint = Paint()
            }
            this.paint?.let {
                val heatTextView = findViewById(R.id.tvHeat) as TextView
                heatTextView.text = heat
                it.textSize = DisplayUtils.autoSizeFloat(13f)
                val width: Float
                // Only the first six characters are measured, which caps the width, but the full
                // heat string is still shown. Example: for heat "123456789", width is the measured
                // width of "123456" at autoSize 13 plus autoSizeInt(28), and bgHeat x becomes that
                // width minus autoSizeInt(146).
                if (heat!!.length >= 6) {
                    val string = heat.substring(0,6)
                    width = it.measureText(string!!) + DisplayUtils.autoSizeInt(28).toFloat()
                } else {
                    width = it.measureText(heat) + DisplayUtils.autoSizeInt(28).toFloat()
                }
                (findViewById(R.id.bgHeat) as ImageView).setX(width - DisplayUtils.autoSizeInt(146).toFloat())
                (findViewById(R.id.bgHeat) as ImageView).setVisibility(View.VISIBLE)
                (findViewById(R.id.bgHeat) as ImageView).invalidate()
            }
        } else if (corner != null) {
            if (TextUtils.isEmpty(corner.text) || TextUtils.isEmpty(corner.left_img) || TextUtils.isEmpty(
                    corner.middle_img
                ) || TextUtils.isEmpty(corner.right_img)
            ) {
                return
            }
            setStarTagVisibility(View.VISIBLE)
            val starTextView = findViewById(R.id.tvCorer) as TextView
            starTextView.text = corner.text
            // Adding 0.5 before toInt rounds the text width. The middle image is sized to the text
            // width, and the side images get an unbounded width; all three are 20 auto-sized
            // pixels high.
            val width = (findViewById(R.id.tvCorer) as TextView).paint.measureText(corner.text) + 0.5f
            ImageUtils.loadImageSized(
                findViewById(R.id.imgLeft) as ImageView,
                corner.left_img,
                Integer.MAX_VALUE,
                DisplayUtils.autoSizeInt(20),
                0
            )
            ImageUtils.loadImageSized(
                findViewById(R.id.imgMiddle) as ImageView,
                corner.middle_img,
                width.toInt(),
                DisplayUtils.autoSizeInt(20),
                0
            )
            ImageUtils.loadImageSized(
                findViewById(R.id.imgRight) as ImageView,
                corner.right_img,
                Integer.MAX_VALUE,
                DisplayUtils.autoSizeInt(20),
                0
            )
        } else {
            // Reached when there is no heat text and no corner; the image loads even when data_url
            // is null.
            setStarHeadTagVisibility(View.VISIBLE)
            ImageUtils.loadImageSized(
                findViewById(R.id.id_room_head_tag) as ImageView,
                data_url,
                DisplayUtils.autoSizeInt(93),
                DisplayUtils.autoSizeInt(20),
                0
            )
        }
    }

    /**
     * 设置 角标的状态
     */
    fun setStarTagVisibility(visibility: Int) {
        (findViewById(R.id.llCorer) as LinearLayout).setVisibility(visibility)
    }


    /**
     *  热度的状态
     */
    fun setHeatTagVisiability(visibility: Int) {
        (findViewById(R.id.lay_heat) as FrameLayout).visibility = visibility
    }


    fun setStarHeadTagVisibility(visibility: Int) {
        (findViewById(R.id.id_room_head_tag) as ImageView).visibility = visibility
    }


    /**
     * 房间人数
     * @param isLive  是否在线
     * @param heat  人数
     */
    fun updateLiveNum(isLive: Boolean, heat: Int) {
        if (isLive) {
            val textView: DinNumTextView
            // Only counts above 10000 use the ten-thousand format with a "w" suffix, so exactly
            // 10000 goes through formatNumber.
            if (heat > 10000) {
                textView = findViewById(R.id.tvLiveNum) as DinNumTextView
                textView.setText(StringUtils.formatTenThousand(heat.toLong()) + "w")
            } else {
                textView = findViewById(R.id.tvLiveNum) as DinNumTextView
                textView.setText(StringUtils.formatNumber(heat.toLong()))
            }
        } else {
            val textView = findViewById(R.id.tvLiveNum) as DinNumTextView
            // An offline room shows an empty count rather than zero.
            textView.setText("")
        }
    }


    /**
     * 直播的状态
     *
     * @param isLive
     */
    fun setLiveState(isLive: Boolean) {
        if (isLive) {
            (findViewById(R.id.live_state) as RoundRelativeLayout).visibility = View.VISIBLE
        } else {
            (findViewById(R.id.live_state) as RoundRelativeLayout).visibility = View.GONE
        }
    }


    fun setRoomTheme(roomTheme: String?) {
        // Shows the stored title, falling back to the nickname when the title is null or empty.
        // The roomTheme argument is not read, and a missing view is skipped through the nullable
        // cast.
        if (!TextUtils.isEmpty(this.data?.title)) {
            val tvv = findViewById(R.id.tvRoomTheme) as TextView?
            tvv?.text = this.data?.title
        } else {
            val tvv = findViewById(R.id.tvRoomTheme) as TextView?
            tvv?.text = this.data?.nickName
        }
    }


    /**
     * The first lookup of an id searches the hierarchy and stores a non-null result. Misses are
     * not stored, so a missing id is searched again on each call. Entries persist until clearCache
     * runs.
     */
    open fun findCachedView(viewId: Int): View? {
        if (viewCache == null) {
            viewCache = hashMapOf()
        }
        return viewCache!![viewId] ?: run {
            findViewById<View>(viewId)?.let {
                viewCache!![viewId] = it
                it
            }
        }
    }

    override fun setMargin(isAdd:Boolean ){
    }

    fun setInsets(
        marginStart: Int,
        marginTop: Int,
        marginEnd: Int,
        marginBottom: Int
    ){
    }

    /**
     * Removes the entries but keeps the map, so later lookups refill it.
     */
    open fun clearCache() {
        viewCache?.clear()
    }
}
