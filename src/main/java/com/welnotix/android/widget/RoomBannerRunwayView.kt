/*
 * Runs the top-of-room runway banner. Broadcast, gift and template messages arrive through
 * DataChangeNotification, are filtered and queued, and are handed one at a time to the inner
 * LargeMarqueeLayout, which calls back to build each item view and to report scroll phases. A
 * message is shown at once only when nothing is queued, the marquee is idle and
 * BroadCastRoomActivity is not active. Otherwise it waits in the queue taken from
 * RoomRunWayData.runWays, where entries for the current room are pulled out first. Each scroll
 * slides the whole view in with a cycling gradient and a fading plane image, and ends by shrinking
 * the background with a countdown. A Handler sequences these steps, and haveShowNextScrollAnim
 * blocks completions between scheduleScrollNext and the end of the next slide-in.
 */
package com.welnotix.android.widget

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Handler
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.widget.ImageView
import android.widget.LinearLayout

import com.welnotix.android.activity.BannerActivity
import com.welnotix.android.activity.mobile.room.BroadCastRoomActivity
import com.welnotix.android.cloudapi.config.RoomType
import com.welnotix.android.cloudapi.data.ChatUserInfo
import com.welnotix.android.cloudapi.data.Message
import com.welnotix.android.cloudapi.data.MessageTemplate
import com.welnotix.android.framework.control.observer.DataChangeNotification
import com.welnotix.android.framework.control.observer.IssueKey
import com.welnotix.android.framework.control.observer.OnDataChangeObserver
import com.welnotix.android.framework.modules.live.LiveCommonData
import com.welnotix.android.framework.storage.cache.Cache
import com.welnotix.android.framework.support.sensors.SensorsAutoTrackUtils
import com.welnotix.android.framework.support.sensors.SensorsConfig
import com.welnotix.android.framework.utils.AnimationUtils
import com.welnotix.android.framework.utils.DisplayUtils
import com.welnotix.android.framework.utils.GiftPreasureTest
import com.welnotix.android.framework.utils.ImageUtils
import com.welnotix.android.sdk.lib.util.CountDownWorker
import com.welnotix.android.sdk.lib.util.StringUtils
import com.welnotix.android.utils.EmoticonUtils
import com.welnotix.android.utils.GiftUtils
import com.welnotix.android.utils.MessageUtils
import com.welnotix.android.utils.RoomRunWayData
import com.welnotix.android.utils.RunBannerJumpHelper
import com.welnotix.android.utils.setVisibleWithTag
import com.welnotix.android.widget.dialog.UserInfoDialogNew
import com.welnotix.android.widget.live.marquee.LargeMarqueeLayout
import com.welnotix.android.widget.live.marquee.spannable_string.BroadCastString
import com.noober.background.drawable.DrawableCreator
import com.opensource.svgaplayer.SVGADrawable
import com.opensource.svgaplayer.SVGAImageView
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity
import com.elvedor.android.R

import pl.droidsonroids.gif.MessageTextView

/**
 * 直播间顶部跑道礼物总控view
 */
class RoomBannerRunwayView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : LinearLayout(context, attrs, defStyleAttr), OnDataChangeObserver, LargeMarqueeLayout.OnChildViewBuildListener, LargeMarqueeLayout.OnScrollCompletedListener, LargeMarqueeLayout.ScrollStateChangedListener {

    /**
     * Paired gradient endpoints: index i of colorStart goes with index i of colorEnd, and
     * updateBackgroundGradient reads index playTimes % 3, so both lists need at least three
     * entries.
     */
    var colorStart: MutableList<Int>? = null
    var colorEnd: MutableList<Int>? = null
    var planeSvga: SVGAImageView? = null
    var inflater: LayoutInflater? = null
    /**
     * Count of gradients applied so far; successive scrolls cycle through the three color pairs.
     */
    var playTimes: Int = 0
    /**
     * Drives the background shrink-out; kept so cancelAnimations can cancel it and
     * startScrollOutAnim can reuse it.
     */
    var countDownWorker: CountDownWorker? = null
    /**
     * Cap on waiting messages: once the queue holds this many, enqueueMessage drops the head entry
     * before adding.
     */
    private var dataQueueLimit: Int = 30
    /**
     * Taken from RoomRunWayData.runWays at construction, so messages stored by an earlier stop()
     * are picked up; it must allow insertion and removal at both ends, as enqueueMessage uses
     * pollFirst, offerFirst and offer.
     */
    private val dataQueue = RoomRunWayData.runWays
    /**
     * Forces a move to the next queued message after scrollRoomLoadTime (400 ms). Clearing the
     * gate makes onScrollCompleted ignore completions until the next slide-in ends. Removing the
     * pending callback first means repeated calls restart the delay instead of stacking.
     */
    fun scheduleScrollNext() {
        haveShowNextScrollAnim = false
        mhandler.removeCallbacks(scrollNextRunable)
        mhandler.postDelayed(scrollNextRunable, scrollRoomLoadTime)
    }

    /**
     * Gate read by onScrollCompleted; cleared by scheduleScrollNext and set again by
     * scrollInAnimRunable 1500 ms after a slide-in starts.
     */
    var haveShowNextScrollAnim = true
    val mhandler = Handler()

    /**
     * Slide-in length, and also the delay before scrollInAnimRunable fades the plane and reopens
     * the gate.
     */
    private val scrollInDuration = 1500L
    private val scrollInExtraTime = 100L
    /**
     * Length of the shrink-out in startScrollOutAnim; onScrollCompleted waits this plus 150 ms
     * before showing the next message.
     */
    private val scrollOutDuration = 300L
    var scrollRoomLoadTime = 400L
    /**
     * Passes true so showNextMessage can override a marquee still flagged as scrolling.
     */
    var scrollNextRunable = Runnable {
        showNextMessage(true)
    }
    var endScrollRunable = Runnable {
        startScrollOutAnim()
    }

    var scrollCompleteRunable = Runnable {
        showNextMessage()
    }
    /**
     * Runs when the slide-in ends: reopens the completion gate, then fades the plane image over
     * 1000 ms and sets it GONE when the fade ends; startScrollInAnim shows it again for the next
     * scroll.
     */
    var scrollInAnimRunable = Runnable {
        haveShowNextScrollAnim = true
        val alphaAnimation = AnimationUtils.createAlphaAnimation(1.0f, 0.0f, 1000L)
        findViewById<ImageView>(R.id.imPlent).startAnimation(alphaAnimation)
        alphaAnimation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(p0: Animation?) {

            }

            override fun onAnimationRepeat(p0: Animation?) {

            }

            override fun onAnimationEnd(p0: Animation?) {
                findViewById<ImageView>(R.id.imPlent).visibility = View.GONE
            }
        }
        )
    }
    /**
     * Posted 3000 ms after ISSUE_CLOSE_MESSAGE_VIEW to resume the runway.
     */
    var showNextAfterMeassageRunable = Runnable {
        showNextMessage()
    }

    /**
     * Proceeds only on a successful completion while the gate is open. The shrink-out starts at 50
     * ms and the next message at 450 ms (300 ms shrink plus 150 ms), so the new item appears after
     * the background has collapsed. Both callbacks are removed first, so repeated completions do
     * not queue duplicates.
     */
    override fun onScrollCompleted(result: Boolean) {
        if (haveShowNextScrollAnim && result) {
            mhandler.removeCallbacks(endScrollRunable)
            mhandler.removeCallbacks(scrollCompleteRunable)
            mhandler.postDelayed(endScrollRunable, 50)
            mhandler.postDelayed(scrollCompleteRunable, scrollOutDuration + 150)
        }
    }

    var TAG: String = "runway"

    /**
     * Order matters: the layout must be inflated before child is read, because child walks the
     * inflated hierarchy. The view stays INVISIBLE until a scroll makes it visible.
     */
    init {
        ensureInflater()
        inflater?.inflate(R.layout.layout_room_banner_runway, this, true)
        child.setBuildChildViewListener(this)
        child.setOnScrollCompletedListener(this)
        child.setScrollStateChangedListener(this)
        child.initView()
        // The marquee's own queue limit; it is separate from dataQueueLimit, which caps the
        // messages held in this view.
        child.setQueueMaxLength(99)
        // These registrations stay active until release() unregisters the observer.
        DataChangeNotification.getInstance().registerObserver(IssueKey.ISSUE_SCROLL_BEFORE_ROOMINFO_CAHNGED, this)
        DataChangeNotification.getInstance().registerObserver(IssueKey.MESSAGE_TEMPLATE, this)
        DataChangeNotification.getInstance().registerObserver(IssueKey.MESSAGE_PARSE_GIFT_NOTIFY, this)
        DataChangeNotification.getInstance().registerObserver(IssueKey.MESSAGE_PARSE_MARQUEE_NOTIFY, this)
        DataChangeNotification.getInstance().registerObserver(IssueKey.ISSUE_CLOSE_MESSAGE_VIEW, this)
        this.visibility = View.INVISIBLE
        initColors()
    }

    /**
     * Fills three start/end pairs. Example: playTimes 4 gives index 1, a gradient from #3568FF to
     * #A742FF.
     */
    private fun initColors() {
        colorStart = mutableListOf()
        colorEnd = mutableListOf()
        colorStart!!.add(Color.parseColor("#FF275B"))
        colorStart!!.add(Color.parseColor("#3568FF"))
        colorStart!!.add(Color.parseColor("#FF3168"))
        colorEnd!!.add(Color.parseColor("#FF5B33"))
        colorEnd!!.add(Color.parseColor("#A742FF"))
        colorEnd!!.add(Color.parseColor("#DB3DFF"))
    }


    /**
     * A room switch clears the runway. A closed message view restarts the 3000 ms resume timer, so
     * several close notifications in a row still lead to one showNextMessage. Messages are
     * enqueued only while LiveCommonData.isMarqueeBroadcast() is true, and null data stops here.
     */
    override fun onDataChanged(issueKey: IssueKey?, data: Any?) {
        if (IssueKey.ISSUE_SCROLL_BEFORE_ROOMINFO_CAHNGED == issueKey) {
            hideAndReset()
        } else if (IssueKey.ISSUE_CLOSE_MESSAGE_VIEW == issueKey) {
            mhandler?.removeCallbacks(showNextAfterMeassageRunable)
            mhandler?.postDelayed(showNextAfterMeassageRunable, 3000)
        }
        if (data != null) {
            if (IssueKey.MESSAGE_TEMPLATE == issueKey
                && data is MessageTemplate
                && LiveCommonData.isMarqueeBroadcast()) {
                // A source 1 template passes only when GiftPreasureTest.logEnabled is set, while
                // every other source passes; after that, only style 1 with type 1 is enqueued.
                val shouldSwitch = GiftPreasureTest.logEnabled || (data.getSource() != 1)
                if (data.getStyle() == 1 && data.getType() == 1 && shouldSwitch) {
                    enqueueMessage(data)
                }
            } else if (IssueKey.MESSAGE_PARSE_MARQUEE_NOTIFY == issueKey && data is Message.SendGiftModel) {
                if (LiveCommonData.isMarqueeBroadcast()) {
                    enqueueMessage(data)
                }
            }
        }
    }

    /**
     * Shows data at once only when the queue is empty, the marquee is not scrolling and
     * BroadCastRoomActivity is not active. Otherwise it stores data for showNextMessage to pick up
     * later.
     */
    private fun enqueueMessage(data: Any) {
        if (child != null) {
            if (dataQueue.size > 0 || child!!.isScrolling || BroadCastRoomActivity.isActive()) {
                // Example: with 30 waiting, the head is dropped and the new entry is added, so the
                // size stays 30.
                if (dataQueue.size >= dataQueueLimit) {
                    dataQueue.pollFirst()
                }
                // Templates from source 2 or 4 jump the queue by going to the head; everything
                // else waits at the tail.
                if (data is MessageTemplate
                    && ((data as MessageTemplate).source == 2
                    || (data as MessageTemplate).source == 4)) {
                    dataQueue.offerFirst(data)
                } else {
                    dataQueue.offer(data)
                }
            } else {
                child!!.showItem(data)
            }
        }
    }

    /**
     * Unregisters from every issue key; stop() then hides the view, halts scrolling and stores the
     * queue.
     */
    fun release() {
        DataChangeNotification.getInstance().unregisterObserver(this)
        stop()
    }

    /**
     * Called by the marquee for each item. It picks a layout by message kind, then fills in text,
     * icons and a click handler on a newly inflated view. Source 1 templates and SendGiftModel use
     * the track layout with tvContent and imgGift, while broadcast models and other templates use
     * the default layout with tvDefaultContent.
     */
    override fun onChildViewBuild(data: Any?, convertView: View?): View {
        val tag = if (data is MessageTemplate) (data as MessageTemplate).source != 1 else data !is Message.SendGiftModel
        val layoutRes = if (tag) R.layout.layout_gift_banner_default else R.layout.layout_gift_banner_track
        val view = inflateItemView(data, convertView, layoutRes)
        if (data != null) {
            if (data is Message.BroadCastModel) {
                val model = data as Message.BroadCastModel
                val info = model.data
                val ssb = BroadCastString(getContext(), data)
                EmoticonUtils.loadEmoticons(getContext(),
                    view.findViewById(R.id.tvDefaultContent),
                    ssb, 0, ssb.length,
                    resources.getColor(R.color.white),
                    com.elvedor.android.R.array.all_expression, false)
                view.findViewById<MessageTextView>(R.id.tvDefaultContent).text = ssb
                EmoticonUtils.loadEmoticons(getContext(),
                    view.findViewById(R.id.tvDefaultContent),
                    ssb, 0, ssb.length,
                    resources.getColor(R.color.black_color_80p),
                    com.elvedor.android.R.array.all_expression, false)
                view.findViewById<ImageView>(R.id.imgIcon)?.setImageResource(R.drawable.icon_gift_banner_default)
                view.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(v: View?) {
                        // Clicks do nothing while the owner is streaming; the gift and template
                        // handlers below follow the same rule.
                        if (LiveCommonData.isOwnerStreaming()) return
                        ssb.setSpan(ForegroundColorSpan(Color.parseColor("#f2221f1f")), 0, ssb.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                        RunBannerJumpHelper.jump(getContext(), info.roomId, info.roomType, SensorsConfig.VideoChannelType.MARQUEE_ONCLICK)
                        SensorsAutoTrackUtils.getInstance().trackElementClick("A087b028")
                    }
                })
            }
            if (data is Message.SendGiftModel) {
                val imgView1 = view.findViewById<ImageView>(R.id.imgGift)
                val mSendGiftModel = data as Message.SendGiftModel
                val gift = mSendGiftModel.data.gift
                val url = GiftUtils.getGiftPicUrl(gift.id)
                ImageUtils.loadImage(imgView1, url, R.drawable.default_gift_icon)
                var mSpannableString = SpannableString("")
                // giftType 1 builds a red-packet line. The receiver's name follows the sender's
                // name plus a space, 在 and a space, so it starts at userStart + 3. Example: sender
                // "Ann" and receiver "Bo" give a white span over 0..3 and the second color over
                // 6..8.
                if (mSendGiftModel.data.gift.giftType == 1L) {
                    val msg = "${mSendGiftModel.data.from.nickName} 在 ${mSendGiftModel.data.to.nickName} 房间派发大红包啦，赶快来抢>"
                    val userStart = mSendGiftModel.data.from.nickName.length;
                    mSpannableString = SpannableString(msg)
                    mSpannableString.setSpan(ForegroundColorSpan(Color.WHITE), 0, userStart, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                    mSpannableString.setSpan(ForegroundColorSpan(Color.parseColor("#FFFCDDAE")), userStart + 3, userStart + 3 + mSendGiftModel.data.to.nickName.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                } else {
                    // The closing phrase depends on whether coinPrice × count reaches 50000.
                    // Example: price 10000 with count 5 gives 50000, so the treasure-box phrase is
                    // used.
                    val backStr = if (mSendGiftModel.data.gift.coinPrice * mSendGiftModel.data.gift.count >= 50000) ", 快来抢礼物宝箱呀>" else ", 快来围观吧>"
                    val prefixStr = "恭喜  ${mSendGiftModel.data.to.nickName}  收到 "
                    // The xN suffix appears only when count is above 1; with count 1 the line has
                    // the gift name and a space before backStr.
                    val centerStr = "${mSendGiftModel.data.from.nickName}  ${mSendGiftModel.data.gift.name} ${if (mSendGiftModel.data.gift.count > 1) "x${mSendGiftModel.data.gift.count}" else ""}"
                    val msg = "$prefixStr$centerStr$backStr"
                    // receiver's nick name starts right after "恭喜  "
                    val userPos = 4
                    mSpannableString = SpannableString(msg)
                    mSpannableString.setSpan(ForegroundColorSpan(Color.WHITE), userPos, userPos + mSendGiftModel.data.to.nickName.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                    // The sender's name begins right after prefixStr. Example: receiver "Bo" makes
                    // prefixStr "恭喜  Bo  收到 " 11 characters long, so a sender "Ann" is colored
                    // over 11..14.
                    mSpannableString.setSpan(ForegroundColorSpan(Color.parseColor("#FEF800")), prefixStr.length, prefixStr.length + mSendGiftModel.data.from.nickName.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                }

                val tvContent = view.findViewById<MessageTextView>(R.id.tvContent)
                tvContent.text = mSpannableString
                view.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(v: View?) {
                        if (LiveCommonData.isOwnerStreaming()) return
                        val ssb = SpannableStringBuilder()
                        ssb.append(mSpannableString)
                        try {
                            // A positive companion room id is used in place of roomId, the same
                            // rule as in isCurrentRoomMessage. Exceptions from the jump are
                            // printed and swallowed, so the click is still tracked.
                            val leftRoomId = if (mSendGiftModel.data.getCompanion_room_id() > 0L) mSendGiftModel.data.getCompanion_room_id() else mSendGiftModel.data.roomId;
                            RunBannerJumpHelper.jump(getContext(), leftRoomId, RoomType.MOBILE, SensorsConfig.VideoChannelType.MARQUEE_ONCLICK)
                        } catch (error: Exception) {
                            error.printStackTrace();
                        }
                        SensorsAutoTrackUtils.getInstance().trackElementClick("A087b028")
                    }
                })
            }
            if (data is MessageTemplate) {
                var mCurrentModel = data as MessageTemplate
                // For source 1, a leading gift image item is shown in imgGift and removed from
                // items so it is not rendered again as text, which changes the template object
                // itself. This expects at least one item and an image value that parses as a Long;
                // otherwise the exception leaves this method.
                if (mCurrentModel.source == 1) {
                    val item = (mCurrentModel.items.get(0) as MessageTemplate.ItemsBean)
                    if (item != null && item.img != null && StringUtils.isEqual(MessageUtils.getImgType(item.img), "gift")) {
                        val giftId = MessageUtils.getImgValue(item.img).toString().toLong()
                        val gift = Cache.getGiftById(giftId)
                        val imgView = view.findViewById<ImageView>(R.id.imgGift)
                        ImageUtils.loadImage(imgView, gift.picUrl, R.drawable.default_gift_icon)
                        mCurrentModel.items.removeAt(0)
                    }
                }
                MessageUtils.resetThemeToWhite()
                // Text goes to tvContent for source 1 and to tvDefaultContent otherwise, matching
                // the layout chosen above, at size DisplayUtils.autoSizeInt(20) with white as the
                // color argument.
                var ssb = MessageUtils.buildMessageWithSizeAndColor(getContext(),
                    if (mCurrentModel.source == 1) view.findViewById<MessageTextView>(R.id.tvContent) else view.findViewById<MessageTextView>(R.id.tvDefaultContent),
                    mCurrentModel, DisplayUtils.autoSizeInt(20),
                    resources.getColor(R.color.colorWhite))
                MessageUtils.resetThemeColor()
                // Source 2 gets the guard icon and every other template the default icon; the safe
                // call allows for a layout without imgIcon.
                view.findViewById<ImageView>(R.id.imgIcon)?.setImageResource(if (mCurrentModel.source == 2) R.drawable.icon_gift_banner_guard else R.drawable.icon_gift_banner_default)
                if (mCurrentModel.source == 1) {
                    view.findViewById<MessageTextView>(R.id.tvContent)?.text = ssb
                } else {
                    view.findViewById<MessageTextView>(R.id.tvDefaultContent).text = ssb
                }
                view.setOnClickListener(object : View.OnClickListener {

                    // MessageUtils splits href into a type and a value. "room" jumps to that id,
                    // with parse errors swallowed; "user" opens the user panel for that id, and a
                    // parse error there is not caught. Any other non-empty type opens
                    // BannerActivity with the value as click_url; an empty type only records the
                    // click.
                    override fun onClick(v: View?) {
                        val href = mCurrentModel.href
                        if (LiveCommonData.isOwnerStreaming() || TextUtils.isEmpty(href)) return
                        val type = MessageUtils.getImgType(href)
                        val value = MessageUtils.getImgValue(href)
                        var id = 0L
                        if (StringUtils.isEqual(type, "room")) {
                            try {
                                id = value.toString().toLong()
                                RunBannerJumpHelper.jump(getContext(), id, RoomType.MOBILE, SensorsConfig.VideoChannelType.MARQUEE_ONCLICK)
                            } catch (error: Exception) {
                                error.printStackTrace();
                            }
                        } else if (StringUtils.isEqual(type, "user")) {
                            id = value.toString().toLong()
                            val userInfo = ChatUserInfo()
                            userInfo.setId(id)
                            UserInfoDialogNew(getContext()).showOperatePanel(userInfo)
                        } else if (StringUtils.isNotEmpty(type)) {
                            val intent = Intent(getContext(), BannerActivity::class.java)
                            intent.putExtra("title", "")
                            intent.putExtra("click_url", value)
                            intent.putExtra("hide_share", true)
                            getContext().startActivity(intent)
                        }
                        SensorsAutoTrackUtils.getInstance().trackElementClick("A087b028")
                    }
                })
            }
        }
        return view
    }

    /**
     * Inflates a new view without a parent and tags it with its layout id under
     * R.string.view_poll_res_id; a null inflate result throws NullPointerException.
     */
    private fun inflateItemView(data: Any?, convertView: View?, layoutResource: Int): View {
        ensureInflater()
        val view = inflater?.inflate(layoutResource, null, false)
        view?.setTag(R.string.view_poll_res_id, layoutResource)
        val messageView = view
            ?: throw NullPointerException()
        return messageView
    }

    /**
     * Creates the inflater lazily; called from init and before each item inflation.
     */
    private fun ensureInflater() {
        if (inflater == null) {
            inflater = LayoutInflater.from(getContext())
        }
    }

    /**
     * Hands the marquee the next message and returns when messages are waiting, the marquee is
     * idle (or forced idle by isScrollNext) and BroadCastRoomActivity is inactive. Otherwise the
     * view becomes INVISIBLE only if the marquee has no items and is not scrolling. While anything
     * is still showing, visibility is left as it is.
     */
    fun showNextMessage(isScrollNext: Boolean = false) {
        var isEmptyAll = true
        if (dataQueue.size != 0) {
            var cuurLayout = child
            // Only scrollNextRunable passes true; clearing the marquee's scrolling flag lets a new
            // item start even while one is in progress.
            if (isScrollNext && cuurLayout.isScrolling) {
                cuurLayout.isScrolling = false
            }
            if (!cuurLayout.isScrolling && !BroadCastRoomActivity.isActive()) {
                cuurLayout.showItem(getCurrentRoomOrFirstMessage())
                return
            }
        }
        var cuurLayout = child
        if (cuurLayout.currItemCount == 0 && !cuurLayout.isScrolling) {
            isEmptyAll = true
        } else {
            isEmptyAll = false
        }
        if (isEmptyAll) {
            this.visibility = View.INVISIBLE
        }
    }

    /**
     * Gives current-room messages priority: the first match anywhere in the queue is removed and
     * returned, otherwise the head is polled. It is called only after showNextMessage has seen a
     * non-empty queue.
     */
    private fun getCurrentRoomOrFirstMessage(): Any {
        val iterator = dataQueue.iterator()
        while (iterator.hasNext()) {
            val next = iterator.next()
            if (isCurrentRoomMessage(next)) {
                iterator.remove()
                return next
            }
        }
        return dataQueue.poll()
    }

    /**
     * Derives a room id for each message kind and compares it with
     * LiveCommonData.getCurrentUserId(). SendGiftModel prefers a positive companion room id. A
     * template with an empty href returns false, and an href value that fails to parse leaves the
     * id at 0, as does any other message type.
     */
    private fun isCurrentRoomMessage(data: Any?): Boolean {
        var roomId = 0L
        if (data is Message.BroadCastModel) {
            roomId = data.data.roomId
        } else if (data is Message.SendGiftModel) {
            roomId = if (data.data.getCompanion_room_id() > 0L) data.data.getCompanion_room_id() else data.data.roomId;
        } else if (data is MessageTemplate) {
            val href = data.href
            if (href == null || href.isEmpty()) return false
            try {
                roomId = MessageUtils.getImgValue(href).toString().toLong()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        return LiveCommonData.getCurrentUserId() == roomId
    }

    /**
     * Unlike hideAndReset, this uses GONE and stops the marquee's scroll instead of resetting it.
     */
    fun stop() {
        this.visibility = View.GONE
        // Stores this view's pending messages in RoomRunWayData.runWays, where a later
        // RoomBannerRunwayView reads them when it is constructed.
        RoomRunWayData.runWays = (dataQueue)
        var aloneView = child
        aloneView.stopScroll()
        cancelAnimations()
        planeSvga = null;
    }

    /**
     * Resolves the marquee as the third child of the inflated root; reordering
     * layout_room_banner_runway breaks this cast at run time.
     */
    private val child: LargeMarqueeLayout
        get() = (this.getChildAt(0) as ViewGroup).getChildAt(2) as LargeMarqueeLayout

    /**
     * Restores the background to full width, shows the background and plane images, then slides
     * the whole view in from one own-width to the right over 1500 ms. scrollInAnimRunable is
     * rescheduled to fire as the slide ends.
     */
    private fun startScrollInAnim() {
        setVisibleWithTag(findViewById<ImageView>(R.id.im_bg))
        setVisibleWithTag(findViewById<ImageView>(R.id.imPlent))
        resetBackgroundWidth()
        startAnimation(AnimationUtils.createTranslateAnimation(Animation.RELATIVE_TO_SELF, 1f, Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f, scrollInDuration, false))
        mhandler.removeCallbacks(scrollInAnimRunable)
        mhandler.postDelayed(scrollInAnimRunable, scrollInDuration);
    }

    /**
     * Sets a rounded gradient from pair playTimes % 3, then advances playTimes so the next scroll
     * uses the next pair.
     */
    private fun updateBackgroundGradient() {
        var start = colorStart?.get(playTimes % 3)
        var end = colorEnd?.get(playTimes % 3)
        if (context == null) return;
        var bgDrawable = DrawableCreator.Builder()
            .setCornersRadius(DisplayUtils.autoSizeInt(20).toFloat())
            .setGradientColor(start ?: throw NullPointerException(), end
                ?: throw NullPointerException())
            .build();
        findViewById<ImageView>(R.id.im_bg).background = (bgDrawable)
        playTimes++
    }

    /**
     * Shrinks the background from its current width to zero over scrollOutDuration, then hides it.
     * If a worker already exists, the condition itself calls start() on it, and a new worker is
     * built only when that call yields null. A reused worker keeps the width and layout params it
     * captured when it was created.
     */
    fun startScrollOutAnim() {
        var back = findViewById<ImageView>(R.id.im_bg)
        var layoutParams = back.layoutParams
        val maxSize = this.findViewById<ImageView>(R.id.im_bg).width
        if (countDownWorker == null || countDownWorker?.start() == null) {

            countDownWorker = object : CountDownWorker(scrollOutDuration, 15) {
                override fun onFinish() {
                    findViewById<ImageView>(R.id.im_bg).visibility = View.INVISIBLE
                }

                override fun onTick(millisUntilFinished: Long) {
                    // shrink the background in proportion to the remaining time
                    layoutParams.width = (millisUntilFinished.toFloat() / scrollOutDuration * maxSize).toInt()
                    // Reassigning layoutParams applies the new width. Example: maxSize 600 px with
                    // 150 of 300 ms left gives a width of 300 px.
                    findViewById<ImageView>(R.id.im_bg).layoutParams = layoutParams
                }
            }
            countDownWorker?.start()
        }
    }

    /**
     * Reported to the marquee: the 1500 ms slide plus 100 ms, 1600 ms in all.
     */
    override fun getScrollInAnimTime(): Long {
        return scrollInDuration + scrollInExtraTime
    }

    override fun getScrollOutAnimTime(): Long {
        return scrollOutDuration
    }

    /**
     * Shows the view before the marquee begins scrolling.
     */
    override fun onScrollPrepare() {
        setVisibleWithTag(this)
    }

    /**
     * Shows the view, advances the gradient, starts the slide-in and plays the plane animation.
     */
    override fun onScrollStart() {
        setVisibleWithTag(this)
        updateBackgroundGradient()
        startScrollInAnim()
        // The plane asset is decoded on every start; on success it plays one loop in planeSvga
        // when that view is set, and decoding errors are ignored.
        SVGAParser.shareParser().decodeFromAssets(
            "svga/plane.svga",
            object : SVGAParser.ParseCompletion {
                override fun onComplete(videoItem: SVGAVideoEntity) {
                    var drawable = SVGADrawable(videoItem)
                    planeSvga?.setImageDrawable(drawable)
                    planeSvga?.setLoops(1)
                    planeSvga?.startAnimation()

                }

                override fun onError() {

                }
            }
        )
    }

    /**
     * The same shrink-out is also started by endScrollRunable after a completed scroll.
     */
    override fun onScrollEnd() {
        startScrollOutAnim()
    }

    /**
     * Returns the background to full width, cancels the shrink countdown and clears the slide and
     * plane animations; stop and hideAndReset both use it.
     */
    private fun cancelAnimations() {
        resetBackgroundWidth()
        countDownWorker?.cancel()
        findViewById<ImageView>(R.id.im_bg).clearAnimation()
        clearAnimation()
        planeSvga?.stopAnimation();
        planeSvga?.clearAnimation();
    }

    /**
     * MATCH_PARENT undoes any width left by a finished or interrupted shrink-out.
     */
    private fun resetBackgroundWidth() {
        var back = findViewById<ImageView>(R.id.im_bg)
        var layoutParams = back.layoutParams
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
        findViewById<ImageView>(R.id.im_bg).layoutParams = layoutParams
    }

    /***
     * 跨页隐藏 重置所有View
     */
    private fun hideAndReset() {
        // INVISIBLE, unlike GONE, keeps the view's space in layout; the marquee is reset here, not
        // stopped.
        this.visibility = View.INVISIBLE
        child?.reset()
        cancelAnimations()
    }
}
