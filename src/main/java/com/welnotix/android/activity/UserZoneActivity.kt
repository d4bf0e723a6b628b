/*
 * Shows another user's profile page. It takes the target user id from a deep-link URI or from
 * intent extras, then starts several network requests (archive, medals, blacklist, friend status,
 * server time, live room). Each callback fills its own part of the page: header, icon strip,
 * badges, photo grid or car list. Fields such as mIsStar, mIsFriend and mInBlackList decide which
 * bottom buttons and popup-menu items appear, and updateBottomDialog rebuilds the menu whenever
 * one of them changes. onCreate runs the first load and later resumes repeat it. Follow and
 * unfollow results arrive through the DataChangeNotification observer registered in onCreate and
 * removed in onDestroy.
 */
package com.welnotix.android.activity

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextUtils
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.GridView
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.welnotix.android.GlideApp
import com.welnotix.android.activity.base.ActionBarActivity
import com.welnotix.android.activity.family.FamilyDetailsActivity
import com.welnotix.android.activity.im.imScreenKey
import com.welnotix.android.activity.im.requestCodeBack
import com.welnotix.android.activity.im.showBackKey
import com.welnotix.android.activity.mobile.room.BroadCastRoomActivity
import com.welnotix.android.adapter.SimpleBaseAdapter
import com.welnotix.android.cloudapi.FriendAPI
import com.welnotix.android.cloudapi.PublicAPI
import com.welnotix.android.cloudapi.UserSystemAPI
import com.welnotix.android.cloudapi.config.APIConfig
import com.welnotix.android.cloudapi.config.UserRole
import com.welnotix.android.cloudapi.config.VipType
import com.welnotix.android.cloudapi.data.ChatUserInfo
import com.welnotix.android.cloudapi.data.FavCallBack
import com.welnotix.android.cloudapi.data.Finance
import com.welnotix.android.cloudapi.result.BigrRoomItemResult
import com.welnotix.android.cloudapi.result.BlackListResult
import com.welnotix.android.cloudapi.result.FriendConfirmResult
import com.welnotix.android.cloudapi.result.MountListResult.MountItem
import com.welnotix.android.cloudapi.result.StarPhotoListResult
import com.welnotix.android.cloudapi.result.StarRoomInfo
import com.welnotix.android.cloudapi.result.TimeStampResult
import com.welnotix.android.cloudapi.result.UserArchiveResult
import com.welnotix.android.cloudapi.result.UserBadgeResult
import com.welnotix.android.framework.control.command.Command
import com.welnotix.android.framework.control.command.CommandCenter
import com.welnotix.android.framework.control.observer.DataChangeNotification
import com.welnotix.android.framework.control.observer.IssueKey
import com.welnotix.android.framework.control.observer.OnDataChangeObserver
import com.welnotix.android.framework.modules.CommandID
import com.welnotix.android.framework.modules.live.LiveCommonData
import com.welnotix.android.framework.storage.cache.Cache
import com.welnotix.android.framework.storage.cache.ObjectCacheID
import com.welnotix.android.framework.support.sensors.SensorsConfig
import com.welnotix.android.framework.support.sensors.SensorsUtils
import com.welnotix.android.framework.utils.AppUtils
import com.welnotix.android.framework.utils.DisplayUtils
import com.welnotix.android.framework.utils.ImageUtils
import com.welnotix.android.framework.utils.LevelUtils
import com.welnotix.android.framework.utils.PromptUtils
import com.welnotix.android.framework.utils.UserUtils
import com.welnotix.android.framework.utils.retrofit.RetrofitManager
import com.welnotix.android.framework.utils.retrofit.apiservice.ApiV1SerVice
import com.welnotix.android.framework.widget.dialog.StandardDialog
import com.welnotix.android.framework.widget.dialog.StandardInputDialog
import com.welnotix.android.sdk.lib.request.BaseResult
import com.welnotix.android.sdk.lib.request.RequestCallback
import com.welnotix.android.sdk.lib.util.PropertiesUtils
import com.welnotix.android.sdk.lib.util.StringUtils
import com.welnotix.android.utils.BitmapUtils
import com.welnotix.android.utils.FastBlur
import com.welnotix.android.utils.FollowedStarUtils
import com.welnotix.android.utils.ResultUtils
import com.welnotix.android.utils.ShowUtils
import com.welnotix.android.widget.HorizontalListView
import com.welnotix.android.widget.common.IFontTextView
import com.welnotix.android.widget.common.SmartScrollView
import com.welnotix.android.widget.common.span.CenterVerticalImageSpan
import com.welnotix.android.widget.dialog.BottomPopupListDialog
import com.welnotix.android.widget.dialog.RemoveFavoriteRoomDialog
import com.welnotix.android.widget.live.LevelSpanUtils
import com.elvedor.android.R
import com.umeng.analytics.MobclickAgent
import com.youngfeng.snake.annotations.EnableDragToClose

import io.rong.imkit.RongIM
import io.rong.imlib.model.Conversation

import java.io.Serializable
import java.lang.reflect.Method
import java.util.ArrayList
import java.util.Collections
import java.util.Locale

import org.json.JSONObject

/**
 * 其他人个人主页
 */

@EnableDragToClose
open class UserZoneActivity : ActionBarActivity(), View.OnClickListener, OnDataChangeObserver, StandardInputDialog.OnInputConfirmListener, SmartScrollView.OnSmartScrollListener, BottomPopupListDialog.OnDialogItemSelectedListener {
    /**
     * Target user. 0 means no id was supplied, and update() then finishes the activity. It is
     * protected so a subclass that overrides getIntentData can set it.
     */
    protected var mUserId: Long = 0
    /**
     * Comes from the intent or URI. It is passed to the report screen, the follow command and the
     * blacklist toast. onActivityResult overwrites it with the logged-in user's nickname on
     * RESULT_OK.
     */
    protected var mUserName: String? = null
    /**
     * Starts as the intent's picture URL and is replaced by the archive's picUrl in
     * updateUserInfo. It feeds both the avatar and the blurred cover.
     */
    private var mUserPicUrl: String? = null
    private var mBottomDialog: BottomPopupListDialog? = null
    /**
     * Stays false until the first onResume, so that first resume skips the reload onCreate has
     * already started.
     */
    private var mIsResumed: Boolean = false
    /**
     * Holds the archive's priv value. It is compared with UserRole.STAR and forwarded to the badge
     * screen as user_type.
     */
    private var mUserType: Int = 0
    /**
     * Set to true by checkBlackList and the block callback, and to false only by the unblock
     * callback. It decides which blacklist entry the popup menu shows.
     */
    private var mInBlackList: Boolean = false
    /**
     * Latest archive data. It stays null until the archive request succeeds, so click handlers
     * read it with null checks and fallbacks.
     */
    private var mUserArchiveInfo: UserArchiveResult.Data? = null
    /**
     * Taken from the last photo page's isAllDataLoaded. It stops loadMorePhoto and controls
     * whether a star's car section is visible.
     */
    private var mIsAllLoaded = false

    /**
     * Only written in setButtonTextAndFunction for users other than the viewer. When true and the
     * user is not blacklisted, the menu offers the block entry.
     */
    private var mIsFriend = false
    /**
     * True when the archive's priv equals UserRole.STAR. It selects photos versus cars, the
     * fav/live buttons, the report entry and the rank/fans labels.
     */
    private var mIsStar: Boolean = false

    private var mTitleBar: View? = null
    private var mFloatedTitleBar: View? = null
    /**
     * Bottom edge of the fixed title bar in pixels, read in onWindowFocusChanged after layout.
     * onScroll uses it as the threshold and as the fade distance.
     */
    private var mTitleBarBottom: Int = 0
    private var mToLiveView: View? = null
    private var mTitleBarDividerFlt: View? = null
    private var mBackViewFlt: TextView? = null
    private var mTitleText: TextView? = null
    private var mTitleTextFlt: TextView? = null
    private var mMoreView: View? = null
    private var mMoreViewFlt: View? = null
    private var mCoverImage: ImageView? = null
    private var mUserHeadImg: ImageView? = null
    private var mNickNameView: TextView? = null
    private var mStarIcon: ImageView? = null
    private var mUserLocView: TextView? = null
    private var mIconsView: TextView? = null
    private var mStarRankView: TextView? = null
    private var mFansNumView: TextView? = null
    private var mUserFamilyView: TextView? = null
    private var mBadgesLayout: LinearLayout? = null
    private var mAddFavView: View? = null
    private var mAddFriendView: View? = null

    private var mCarsLayout: RelativeLayout? = null
    private var mCarsListView: HorizontalListView? = null
    private var mCarsList: MutableList<MountItem>? = null//用户的座驾列表
    /**
     * Reference time in milliseconds for car expiry in showUserCars. It starts from the device
     * clock in onCreate and is replaced by the server time reply.
     */
    private var mCurMillis: Long = 0

    private var mPhotosLayout: View? = null
    /**
     * Accumulated photo pages. The grid adapter reads its dataList, and getPage derives the next
     * page number from its page and size.
     */
    private var mPhotoListResult: StarPhotoListResult? = null
    private var mPhotoGridView: GridView? = null

    /**
     * Glide loads the cover at this small square size, so FastBlur only processes a few pixels.
     */
    private var mBlurPicSize: Int = 0
    private var mCoinSpend: Long = 0
    /**
     * Read from the extension_type extra. It is passed into StarRoomInfo and compared with
     * LiveCommonData.mobileRoomType in getLiveInfo.
     */
    private var type = 0// 房间类型
    /**
     * Starts from the is_hide_live_door extra, then the archive's isLive overwrites it. It sets
     * the live button label and, when false, the sensors event name before entering the room.
     */
    private var mIsLiving: Boolean = false

    /**
     * Set when getLiveInfo finds that the live room's bigr_id is the current user. Afterwards
     * updateButtonStatus and updateAddFavView hide the friend and follow buttons again each time
     * they run.
     */
    var isHideTab = false

    /**
     * Adapter for the photo grid. Its count is 0 while mPhotoListResult is null, so getView only
     * runs after a photo page has loaded.
     */
    private val mGridAdapter = object : SimpleBaseAdapter() {
        override fun getCount(): Int {
            return mPhotoListResult?.dataList?.size ?: 0
        }

        @SuppressLint("InflateParams")
        override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
            // Reuses the recycled view when there is one. The inflated album_photo_item root is
            // cast to ImageView below, so that layout's root must be an ImageView.
            val view: View = convertView ?: View.inflate(this@UserZoneActivity, R.layout.album_photo_item, null)
            val data = mPhotoListResult!!.dataList[position]
            val request = GlideApp.with(this@UserZoneActivity).load(data.thumbnail).placeholder(R.drawable.img_default_star_bg).optionalFitCenter()
            request.into(view as ImageView)
            // The listener is attached again on every bind, so a recycled cell opens the gallery
            // at its current position, not at the one it was first created for.
            view.setOnClickListener(object : View.OnClickListener {
                override fun onClick(view: View) {
                    try {
                        // Hands over the whole accumulated list plus the tapped index. If building
                        // or starting the intent throws, this page finishes.
                        val intent = Intent(this@UserZoneActivity, StarGalleryActivity::class.java)
                        intent.putExtra("page_index", position)
                        intent.putExtra("star_photo_list", mPhotoListResult as Serializable?)
                        intent.putExtra("star_id", mUserId)
                        startActivity(intent)
                    } catch (e: Exception) {
                        e.printStackTrace()
                        finish()
                    }

                }
            })
            return view
        }
    }

    /**
     * Adapter for the horizontal car list, fed by the mCarsList that showUserCars builds. A
     * ViewHolder kept in the view tag avoids calling findViewById again for recycled views.
     */
    private val mCarsAdapter = object : SimpleBaseAdapter() {

        override fun getCount(): Int {
            return mCarsList?.size ?: 0
        }

        override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
            var view = convertView
            if (view == null) {
                view = View.inflate(this@UserZoneActivity, R.layout.layout_other_person_zone_car_item, null)
                view!!.tag = ViewHolder(view)
            }
            val holder = view!!.tag as ViewHolder
            mCarsList?.let {
                val item = it[position]
                val picUrl = item?.picUrl
                GlideApp.with(this@UserZoneActivity).load(picUrl).placeholder(R.drawable.default_img).optionalCenterInside().into(holder.carImage)
            }
            return view
        }

        // Caches the car image view for one recycled row.
        inner class ViewHolder(convertView: View) {
            val carImage: ImageView = convertView.findViewById<View>(R.id.img_user_car) as ImageView
        }
    }

    /**
     * Binds views and listeners first. It then seeds mCurMillis, reads the target id and starts
     * the loads. update, updateButtonStatus and getLiveInfo all need mUserId, so getIntentData
     * must run before them.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.layout_other_person_zone)
        type = intent.getIntExtra("extension_type", 0)
        hideActionBar()
        mIsResumed = false
        // A 40-unit square scaled for the screen, used as the decode size for the blurred cover.
        mBlurPicSize = DisplayUtils.autoSizeInt(40)
        // 不同的标题栏
        mTitleBar = findViewById(R.id.title_bar)
        mFloatedTitleBar = findViewById(R.id.floated_title_bar)
        // The same scroll view reports offsets to onScroll (through this activity) and reaching
        // the bottom to the listener set further down.
        val smartScrollView = findViewById<View>(R.id.scroll_view) as SmartScrollView
        smartScrollView.setOnSmartScrollListener(this)
        findViewById<IFontTextView>(R.id.img_back_view)?.setOnClickListener(this)
        mBackViewFlt = findViewById<View>(R.id.img_back_view_f) as TextView
        mBackViewFlt?.setOnClickListener(this)
        mTitleText = findViewById<View>(R.id.id_title_text) as TextView
        mTitleTextFlt = findViewById<View>(R.id.id_title_text_f) as TextView

        // The dialog starts with no items. updateBottomDialog fills it, and both "more" buttons
        // stay GONE until there is at least one item.
        mBottomDialog = BottomPopupListDialog(this, null)
        val poopMenuOnClickListener = View.OnClickListener {
            if (mBottomDialog != null) {
                mBottomDialog!!.show()
            }
        }
        mMoreView = findViewById(R.id.img_more_view)
        mMoreView?.setOnClickListener(poopMenuOnClickListener)
        mMoreView?.visibility = View.GONE
        mMoreViewFlt = findViewById(R.id.img_more_view_f)
        mMoreViewFlt?.setOnClickListener(poopMenuOnClickListener)
        mMoreViewFlt?.visibility = View.GONE
        mTitleBarDividerFlt = findViewById(R.id.title_bar_divider)

        mCoverImage = findViewById<View>(R.id.cover_image) as ImageView
        mUserHeadImg = findViewById<View>(R.id.id_user_portrait) as ImageView
        mNickNameView = findViewById<View>(R.id.txt_nick_name) as TextView
        mStarIcon = findViewById<View>(R.id.img_star_icon) as ImageView
        mUserLocView = findViewById<View>(R.id.txt_location) as TextView
        mIconsView = findViewById<View>(R.id.user_icons_view) as TextView
        mStarRankView = findViewById<View>(R.id.txt_star_rank) as TextView
        mFansNumView = findViewById<View>(R.id.txt_fans_num) as TextView
        mBadgesLayout = findViewById<View>(R.id.user_medal_layout) as LinearLayout
        mUserFamilyView = findViewById<View>(R.id.txt_user_family) as TextView
        val familyLayout = findViewById<RelativeLayout>(R.id.id_family_layout)
        familyLayout.setOnClickListener(this)
        mCarsLayout = findViewById<View>(R.id.id_cars_layout) as RelativeLayout
        mCarsListView = findViewById<View>(R.id.id_cars_list) as HorizontalListView
        mCarsListView?.adapter = mCarsAdapter
        // Returns false, so the horizontal list still handles the touch itself. The outer scroll
        // view is only told not to intercept while the gesture is in progress.
        mCarsListView?.setOnTouchListener(object : View.OnTouchListener {
            override fun onTouch(v: View, event: MotionEvent): Boolean {
                // 横向座驾列表滑动时不让外层滚动视图拦截
                smartScrollView.requestDisallowInterceptTouchEvent(event.action != MotionEvent.ACTION_UP && event.action != MotionEvent.ACTION_CANCEL)
                return false
            }
        })
        mPhotosLayout = findViewById(R.id.id_photo_layout)
        mPhotoGridView = findViewById<View>(R.id.id_photo_viewpager) as GridView
        mPhotoGridView?.adapter = mGridAdapter
        // Reaching the bottom asks for the next photo page. loadMorePhoto ignores the request for
        // non-stars or once all pages are in.
        smartScrollView.setSmartScrollChangedListener(object : SmartScrollView.ISmartScrollChangedListener {
            override fun onScrollToBottom() {
                this@UserZoneActivity.loadMorePhoto()
            }

            override fun onScrollToTop() {

            }
        })
        mAddFavView = findViewById(R.id.btn_add_fav)
        mAddFavView?.setOnClickListener(this)

        mAddFriendView = findViewById(R.id.btn_add_friend)
        mAddFriendView?.setOnClickListener(this)
        // The chat/friend button appears only when the IM chat switch in PropertiesUtils is on.
        mAddFriendView?.visibility = if (PropertiesUtils.isImChatVersionSwitchOn()) View.VISIBLE else View.GONE

        mToLiveView = findViewById(R.id.id_live_layout)
        mToLiveView?.setOnClickListener(this)
        // Seeded with the device clock, so car expiry has a reference time even if the server time
        // reply comes late or never.
        mCurMillis = System.currentTimeMillis()
        requestServerTimeStamp()
        getIntentData()
        update()
        updateButtonStatus()
        getLiveInfo()
        // Follow and unfollow results from elsewhere in the app reach onDataChanged through these
        // registrations. onDestroy removes them.
        DataChangeNotification.getInstance().registerObserver(IssueKey.ADD_FOLLOWING_SUCCESS, this)
        DataChangeNotification.getInstance().registerObserver(IssueKey.DEL_FAVORITE_STAR, this)
    }

    /**
     * Reads the target from one of two sources. A deep link with scheme mmshow-userzone supplies
     * user_id and user_nickname as query parameters. Any other intent supplies extras. Overridable
     * by subclasses.
     */
    protected open fun getIntentData() {
        val intent = intent
        if (intent != null) {
            if (intent.scheme != null && intent.scheme == "mmshow-userzone") {
                val uri = intent.data
                try {
                    if (uri != null) {
                        val uid = uri.getQueryParameter("user_id")
                        // A missing user_id gives 0. A non-numeric one makes toLong throw into the
                        // catch below, which also leaves mUserId at 0. In both cases update() then
                        // finishes the page.
                        mUserId = uid?.toLong() ?: 0
                        mUserName = uri.getQueryParameter("user_nickname")
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }

            } else {
                mUserName = intent.getStringExtra("from_user_name")
                // When from_user_id is absent or 0, room_id is used as the user id instead.
                mUserId = intent.getLongExtra("from_user_id", 0)
                if (mUserId == 0L) {
                    mUserId = intent.getLongExtra("room_id", 0)
                }
                mUserPicUrl = intent.getStringExtra("from_user_pic_url")
                mIsLiving = intent.getBooleanExtra("is_hide_live_door", false)
            }
        }
    }

    /**
     * The first resume only sets the flag, because onCreate already loaded everything. Every later
     * resume reloads the archive, friend state and live-room info, for example after returning
     * from chat or the gallery.
     */
    override fun onResume() {
        super.onResume()
        if (mIsResumed) {
            update()
            updateButtonStatus()
            getLiveInfo()
        }
        mIsResumed = true
    }

    /**
     * On RESULT_OK, whatever the request code, it copies the nickname and picture of the user held
     * by UserUtils.getUserInfoResult into mUserName and mUserPicUrl.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            mUserName = UserUtils.getUserInfoResult().data.nickName
            mUserPicUrl = UserUtils.getUserInfoResult().data.picUrl
        }
    }

    /**
     * Starts with the friend button disabled; only setButtonTextAndFunction enables it. With a
     * cached friend list, a linear scan by id decides the friend state immediately. Otherwise the
     * server is asked, and the state is applied when the reply arrives.
     */
    private fun updateButtonStatus() {
        mAddFriendView?.isEnabled = false
        if (Cache.contains(ObjectCacheID.FRIEND_LIST)) {
            val friendListResult = Cache.getFriendList()
            val friendListResultData = friendListResult.data
            val friendList = friendListResultData.usersList
            for (user in friendList) {
                if (user.id == mUserId) {
                    setButtonTextAndFunction(true)
                    return
                }
            }
            setButtonTextAndFunction(false)
        } else {
            // Without an access token nothing is requested and the button stays disabled. With
            // one, a friend-list refresh command is sent and a direct isFriend check runs for this
            // user.
            if (!StringUtils.isEmpty(UserUtils.getAccessToken())) {
                CommandCenter.getInstance().sendCommand(Command(CommandID.REQUEST_FRIEND_LIST))
                val request = FriendAPI.isFriend(UserUtils.getAccessToken(), mUserId)
                request.executeWithToken(UserUtils.getAccessToken(), object : RequestCallback<BaseResult> {
                    override fun onRequestSuccess(result: BaseResult?) {
                        this.handleFriendSuccess(result as FriendConfirmResult?)
                    }

                    private fun handleFriendSuccess(friendConfirmResult: FriendConfirmResult?) {
                        if (friendConfirmResult != null) {
                            setButtonTextAndFunction(friendConfirmResult.data.isFriend())
                        }
                    }

                    override fun onRequestFailure(result: BaseResult?) {
                        this.handleFriendFailure(result as FriendConfirmResult?)
                    }

                    private fun handleFriendFailure(friendConfirmResult: FriendConfirmResult?) {

                    }
                })
            }
        }
        // Runs right after the synchronous path or right after sending the request. It reapplies
        // the hiding chosen by getLiveInfo.
        if (isHideTab) {
            hidetab()
        }
    }

    /**
     * When viewing your own profile, the button stays disabled and mIsFriend and the menu are left
     * untouched. For anyone else the friend flag is stored, then the button label and the popup
     * menu are refreshed.
     */
    private fun setButtonTextAndFunction(isFriend: Boolean) {
        if (mUserId == UserUtils.getUserId()) {
            // 本人不允许添加
            mAddFriendView?.isEnabled = false
        } else {
            mIsFriend = isFriend
            mAddFriendView?.isEnabled = true
            updateAddFriendView(isFriend)
            updateBottomDialog()
        }
    }

    /**
     * Guards against a missing id, then starts the archive request and the blacklist check in
     * parallel. Their callbacks can arrive in either order, and each refreshes only the state it
     * owns.
     */
    private fun update() {
        if (mUserId == 0L) {
            this@UserZoneActivity.finish()
            PromptUtils.showToast("用户ID为空")
            return
        }
        updateTitleInfo()
        val request = UserSystemAPI.getUserArchive(mUserId)
        request.execute(object : RequestCallback<BaseResult> {
            override fun onRequestSuccess(result: BaseResult?) {
                this.handleArchiveSuccess(result as UserArchiveResult?)
            }

            private fun handleArchiveSuccess(userArchiveResult: UserArchiveResult?) {
                // A null result also sets mUserArchiveInfo to null. The click handlers then fall
                // back to mUserPicUrl or skip their action.
                this@UserZoneActivity.mUserArchiveInfo = userArchiveResult?.data
                val userArchiveInfo = this@UserZoneActivity.mUserArchiveInfo
                if (userArchiveInfo != null) {
                    updateUserInfo(userArchiveInfo)
                    // Medals are requested only after the archive succeeds, so a failed archive
                    // leaves the badge row as it was.
                    updateBadgeInfo()
                }

            }

            override fun onRequestFailure(result: BaseResult?) {
                this.handleArchiveFailure(result as UserArchiveResult?)
            }

            private fun handleArchiveFailure(userArchiveResult: UserArchiveResult?) {
                PromptUtils.showToast("信息加载失败！")
            }
        })
        //获取黑名单
        checkBlackList()
    }

    /**
     * Shows the raw mUserId right away with a hard-coded prefix. updateUserInfo later replaces
     * this with the resource-based label, which may use cuteNum instead. The avatar loads only if
     * the intent supplied a picture URL.
     */
    private fun updateTitleInfo() {
        val mmNumText = "么么号：$mUserId"
        mTitleText?.text = mmNumText
        mTitleTextFlt?.text = mmNumText
        getActionBarController().setTitle(mmNumText)
        findViewById<TextView>(R.id.txt_user_id)?.text = mmNumText

        if (!StringUtils.isEmpty(mUserPicUrl)) {
            ImageUtils.loadImageSized(mUserHeadImg, mUserPicUrl, DisplayUtils.autoSizeInt(40), DisplayUtils.autoSizeInt(40), R.drawable.default_user_bg)
        }

    }

    /**
     * Builds the icon strip from a template of tokens, each followed by two spaces. For each token
     * it finds the index, sets end = start + token length + 2, and either puts an image span over
     * the token letters (start to end-2, keeping the two spaces as a gap) or deletes the token and
     * its spaces. Deleting shifts later tokens, so every token's index is looked up again.
     * Example: "star  " at 0 gives end 6 and a span over 0..4. If it is removed, "level  " moves
     * to index 0.
     */
    private fun setUserType(userInfoResult: ChatUserInfo) {
        val value = SpannableStringBuilder("star  level  type  badge  mip  vip  cuteNum  ")
        //等级类型带边框的图标高度
        val textSize = DisplayUtils.autoSizeInt(20)
        //等级有边框类型图标宽高
        val typeIconHeight = DisplayUtils.autoSizeInt(25)

        val mContext = baseContext
        var startNum = Math.max(0, value.toString().indexOf("star  "))
        val endNum = startNum + 2 + 4
        // The star-level icon appears only when this user is the star of the room held in
        // LiveCommonData. For anyone else the token is removed.
        if (LiveCommonData.getStarId() == userInfoResult.id) {
            val starLevelSpan = LevelSpanUtils.createStarLevelSpan(mContext, userInfoResult.getStarLevle().toInt(), textSize, 14)
            if (starLevelSpan != null) {
                value.setSpan(starLevelSpan, startNum, endNum - 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        }else{
            value.replace(startNum,endNum,"")
        }

        /**
         * level
         * 因为前面可能有没有显示的内容，需要 a - b，这个长度。
         */
        startNum = Math.max(0, value.toString().indexOf("level  "))
        // The level token is never removed, so the built string always keeps at least "level  "
        // and the final two-space deletion always has characters to remove.
        val endNum1 = startNum + 2 + 5
        //其他级别
        val otherLevelSpan = LevelSpanUtils.createLevelSpan(mContext, userInfoResult.level.toInt(), mIconsView, textSize)
        value.setSpan(otherLevelSpan, startNum, endNum1 - 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

        /**
         * type
         * 因为前面可能有没有显示的内容，需要 a - b，这个长度。
         */
        startNum = Math.max(0, value.toString().indexOf("type  "))
        val endNum2 = startNum + 2 + 4
        // Operator and customer-service roles get their icons. A proxy gets the proxy icon unless
        // a broker is present whose grade is not 1. Any other role drops the token.
        if (userInfoResult.type == UserRole.OPERATER.value) {
            val typeIconDraw = BitmapUtils.decodeScaledResource(resources, R.drawable.iconl_mobile_operations_personne_50, 0, typeIconHeight)
            value.setSpan(CenterVerticalImageSpan(this, typeIconDraw), startNum, endNum2 - 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        } else if (userInfoResult.type == UserRole.PROXY.value) {
            val broker = userInfoResult.getmBroker()
            if (broker != null && broker.grade != 1) {
                value.replace(startNum, endNum2, "")//没有时候不显示
            } else {
                val typeIconDraw = BitmapUtils.decodeScaledResource(resources, R.drawable.icon_mobile_proxy_50, 0, typeIconHeight)
                value.setSpan(CenterVerticalImageSpan(this, typeIconDraw), startNum, endNum2 - 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        } else if (userInfoResult.type == UserRole.CUSTOMER_SERVICE.value) {
            val typeIconDraw = BitmapUtils.decodeScaledResource(resources, R.drawable.icon_mobile_service_50, 0, typeIconHeight)
            value.setSpan(CenterVerticalImageSpan(this, typeIconDraw), startNum, endNum2 - 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        } else {
            value.replace(startNum, endNum2, "")
        }

        /**
         * badge
         * 因为前面可能有没有显示的内容，需要 a - b，这个长度。
         */
        startNum = Math.max(0, value.toString().indexOf("badge  "))
        // Each medal found through Cache.getBadgeById that yields a bitmap becomes its own "badge
        // " piece. All but the last get two extra spaces. Each piece carries an image span over
        // its first 7 characters. Example: two loadable medals give "badge    " then "badge  ".
        // These pieces replace only the placeholder word, so its two trailing spaces remain. If no
        // medal loads, the whole placeholder is deleted.
        val endNum3 = startNum + 5 + 2
        val badgesValue = SpannableStringBuilder()
        val badges = userInfoResult.medalList
        if (badges != null && badges.isNotEmpty()) {
            for (i in 0 until badges.size) {
                val badge = Cache.getBadgeById(badges[i])
                if (badge != null) {
                    val picUrl = ImageUtils.loadBitmap(this, badge.getmPicUrl())
                    if (picUrl != null) {
                        var value1 = ""
                        value1 = if (i == badges.size - 1) {
                            "badge  "
                        } else {
                            "badge  " + "  "
                        }
                        val badgesValue1 = SpannableStringBuilder(value1)
                        val bitmap = BitmapUtils.scaleBitmap(picUrl, 0, textSize)
                        badgesValue1.setSpan(CenterVerticalImageSpan(this, bitmap), 0, 7, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                        badgesValue.append(badgesValue1)
                    }
                }
            }
            if (badgesValue.isNotEmpty()) {
                value.replace(startNum, endNum3 - 2, badgesValue)
            } else {
                val len = (endNum3 - startNum)
                value.replace(startNum, startNum + len, "")
            }
        } else {
            val len = (endNum3 - startNum)
            value.replace(startNum, startNum + len, "")
        }
        /**
         * mip
         */
        startNum = Math.max(0, value.toString().indexOf("mip  "))
        val endNum4 = startNum + 2 + 3
        // An mVip of 0 removes the token. Otherwise LevelUtils.getMVipIcon picks the drawable for
        // that mVip value.
        if (userInfoResult.mVip == 0) {
            value.replace(startNum, endNum4, "")//无mvip则为空字符
        } else {
            val mVipResource = LevelUtils.getMVipIcon(userInfoResult.mVip)
            val iconBitmap = BitmapUtils.decodeScaledResource(resources, mVipResource, 0, textSize)
            value.setSpan(CenterVerticalImageSpan(this, iconBitmap), startNum, endNum4 - 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }

        /**
         * vip
         */
        val isVisible = userInfoResult.cuteNum > 0 && userInfoResult.cuteNum != userInfoResult.id
        startNum = Math.max(0, value.toString().indexOf("vip  "))
        val endNum5 = startNum + 2 + 3
        if (userInfoResult.vipType == VipType.NONE) {
            value.replace(startNum, endNum5, "")//没有vip则为空字符
        } else {
            val iconBitmap = BitmapUtils.decodeScaledResource(resources, R.drawable.icon_mobile_vip_40, 0, textSize)
            value.setSpan(CenterVerticalImageSpan(this, iconBitmap), startNum, endNum5 - 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }

        /**
         * cuteNum
         */
        startNum = Math.max(0, value.toString().indexOf("cuteNum  "))
        val endNum6 = startNum + 2 + 7
        if (isVisible) {
            val iconBitmap = BitmapUtils.decodeScaledResource(resources, R.drawable.icon_mobile_cute_num, 0, textSize)
            value.setSpan(CenterVerticalImageSpan(this, iconBitmap), startNum, endNum6 - 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        } else {
            value.replace(startNum, endNum6, "")
        }

        //删除末尾两个空格
        value.delete(value.length - 2, value.length)
        mIconsView?.text = value

    }

    /**
     * Assigns mIsStar before updateBottomIcons, updateBottomDialog and requestPhotos, because all
     * three read it. For a star, the car section's visibility is decided later in the photo
     * callback. For other users, photos are hidden and cars shown at once.
     */
    private fun updateUserInfo(mUserArchiveInfo: UserArchiveResult.Data) {
        mUserPicUrl = mUserArchiveInfo.picUrl
        mUserType = mUserArchiveInfo.priv
        mIsStar = UserRole.STAR.value == mUserType
        mIsLiving = mUserArchiveInfo.isLive
        ImageUtils.loadImageSized(mUserHeadImg, mUserPicUrl, DisplayUtils.autoSizeInt(40), DisplayUtils.autoSizeInt(40), R.drawable.default_user_bg)
        updateBottomIcons(mIsStar)
        updateBottomDialog()
        if (mIsStar) {
            requestPhotos(true)
        } else {
            mPhotosLayout?.visibility = View.GONE
            mCarsLayout?.visibility = View.VISIBLE
        }
        setCoverBlur(mUserPicUrl)

        var mmNumText = ""
        // Uses cuteNum when it is positive and differs from the id, otherwise the id. Example: id
        // 1001 with cuteNum 8888 shows 8888; cuteNum 0 or 1001 shows 1001.
        if (mUserArchiveInfo.cuteNum > 0 && mUserArchiveInfo.cuteNum != mUserArchiveInfo.id) {
            mmNumText = String.format(Locale.getDefault(), "%s：%d", getString(R.string.meme_id), mUserArchiveInfo.cuteNum)
        } else {
            mmNumText = String.format(Locale.getDefault(), "%s：%d", getString(R.string.meme_id), mUserArchiveInfo.id)
        }
        mTitleText?.text = mmNumText
        mTitleTextFlt?.text = mmNumText
        getActionBarController().setTitle(mmNumText)
        findViewById<TextView>(R.id.txt_user_id)?.text = mmNumText

        mNickNameView?.text = mUserArchiveInfo.nickName
        mStarIcon?.visibility = if (mIsStar) View.VISIBLE else View.GONE
        var loc = mUserArchiveInfo.location
        // An empty location is shown as "未知" (unknown).
        if (StringUtils.isEmpty(loc)) {
            loc = "未知"
        }
        // Shortens locations with more than two dash-separated parts. Ones starting with the four
        // named municipalities keep parts 1 and 2; all others keep parts 0 and 1. Example:
        // "北京-北京-朝阳" becomes "北京-朝阳", and "广东-广州-天河" becomes "广东-广州". Two or fewer parts are left
        // unchanged.
        val locStr = loc.split("-").toTypedArray()
        if (locStr.size > 2) {
            loc = if (loc.startsWith("北京") || loc.startsWith("上海") || loc.startsWith("天津") || loc.startsWith("重庆")) {
                locStr[1] + "-" + locStr[2]
            } else {
                locStr[0] + "-" + locStr[1]
            }
        }
        mUserLocView?.text = loc
        val finance = mUserArchiveInfo.finance
        mCoinSpend = finance.coinSpendTotal
        /**
         * 拼接属性
         */
        val userInfo = ChatUserInfo().apply {
            id = mUserArchiveInfo.id
            name = mUserArchiveInfo.nickName
            vipType = mUserArchiveInfo.vipType
            type = mUserArchiveInfo.type
            level = LevelUtils.getUserLevelInfo(mUserArchiveInfo.finance).level
            userPic = mUserArchiveInfo.picUrl
            cuteNum = mUserArchiveInfo.cuteNum
            mVip = mUserArchiveInfo.mVip
            medalList = mUserArchiveInfo.medalList
            starLevle = LevelUtils.getStarLevelInfo(mUserArchiveInfo.finance).level
        }
        setUserType(userInfo)
        // Stars show beanRank and follower count; others show getmRank and following count. An
        // empty rank or "-1" shows "万名之外" (outside the top ten thousand). Here fansName holds the
        // star_rank_txt view and rank holds fans_num_txt.
        if (mIsStar) {
            if (!TextUtils.isEmpty(mUserArchiveInfo.beanRank) && mUserArchiveInfo.beanRank != "-1") {
                mStarRankView?.text = StringUtils.formatRank(mUserArchiveInfo.beanRank)
            } else {
                mStarRankView?.text = "万名之外"
            }
            mFansNumView?.text = StringUtils.formatCount(mUserArchiveInfo.followers.toLong())
            val fansName = findViewById<TextView>(R.id.star_rank_txt)
            fansName?.let {
                it.text = "明星排名"
            }
            val rank = findViewById<TextView>(R.id.fans_num_txt)
            rank?.let {
                it.text = "粉丝数"
            }


        } else {
            if (!TextUtils.isEmpty(mUserArchiveInfo.getmRank()) && mUserArchiveInfo.getmRank() != "-1") {
                mStarRankView?.text = StringUtils.formatRank(mUserArchiveInfo.getmRank())
            } else {
                mStarRankView?.text = "万名之外"
            }
            mFansNumView?.text = StringUtils.formatCount(mUserArchiveInfo.followings.toLong())
            var fansName = findViewById<TextView>(R.id.star_rank_txt)
            fansName?.let {
                it.text = "富豪排名"
            }
            var rank = findViewById<TextView>(R.id.fans_num_txt)
            rank?.let {
                it.text = "关注主播"
            }
        }
        val family = mUserArchiveInfo.family
        // Shows the family's badge name, or "暂无" (none) when the user has no family.
        mUserFamilyView?.text = if (family != null) family.badgeName else "暂无"
        // The follow and live buttons are updated only for stars, because updateBottomIcons hides
        // them for everyone else.
        if (mIsStar) {
            updateAddFavView(FollowedStarUtils.isFollowedOrSelf(mUserId))
            updateToLiveView(mIsLiving)
        }
        // Cars are rebuilt for every user. For a star, whether the section is visible is still
        // left to the photo callback.
        showUserCars(mUserArchiveInfo)
    }

    /**
     * Fetches the user's medals and shows them sorted and capped. A failure leaves the badge row
     * unchanged.
     */
    private fun updateBadgeInfo() {
        UserSystemAPI.getUserMedals(mUserId).execute(object : RequestCallback<BaseResult> {
            override fun onRequestSuccess(result: BaseResult?) {
                handleBadgeSuccess(result as UserBadgeResult?)
            }

            private fun handleBadgeSuccess(userBadgeResult: UserBadgeResult?) {
                if (userBadgeResult != null) {
                    showUserBadges(sortUserBadge(userBadgeResult.dataList))
                }
            }

            override fun onRequestFailure(result: BaseResult?) {
                this.handleBadgeFailure(result as UserBadgeResult?)
            }

            private fun handleBadgeFailure(userBadgeResult: UserBadgeResult?) {

            }
        })
    }

    /**
     * Clears the row first, so repeated refreshes do not stack icons. At most SHOW_MAX_COUNT icons
     * are shown: awarded medals use the coloured picture, the rest the grey one. All icons share
     * one LayoutParams instance.
     */
    private fun showUserBadges(badgeResultData: MutableList<UserBadgeResult.Data>) {
        val layoutParams = LinearLayout.LayoutParams(DisplayUtils.autoSizeInt(25), DisplayUtils.autoSizeInt(25))
        layoutParams.setMargins(DisplayUtils.autoSizeInt(10), 0, 0, 0)
        mBadgesLayout?.removeAllViews()
        for (i in 0 until Math.min(badgeResultData.size, SHOW_MAX_COUNT)) {
            val badge = ImageView(this)
            if (badgeResultData[i].ismAward()) {
                ImageUtils.loadImageSized(badge, badgeResultData[i].getmPicUrl(), DisplayUtils.autoSizeInt(25), DisplayUtils.autoSizeInt(25), R.drawable.default_badge_img)
            } else {
                ImageUtils.loadImageSized(badge, badgeResultData[i].getmGreyPic(), DisplayUtils.autoSizeInt(25), DisplayUtils.autoSizeInt(25), R.drawable.default_badge_img)
            }
            badge.layoutParams = layoutParams
            badge.invalidate()
            mBadgesLayout?.addView(badge)
        }
        // Opens the badge screen for this user with is_myself false. The listener is set again on
        // every refresh.
        val badgeLayout = findViewById<RelativeLayout>(R.id.id_badge_layout)
        badgeLayout?.let {
            it.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View) {
                    val intent = Intent(this@UserZoneActivity, UserBadgeActivity::class.java)
                    intent.putExtra("user_id", mUserId)
                    intent.putExtra("is_myself", false)
                    intent.putExtra("user_type", mUserType)
                    startActivity(intent)
                }
            })
        }


    }

    /**
     * Chooses the action by the tapped item's text, so these strings must match exactly what
     * updateBottomDialog puts into the list.
     */
    override fun onItemSelected(view: View) {
        val toastText = (view as TextView).text.toString()
        if ("举报" == toastText) {
            // Reporting requires login. The sensors event fires only when the viewer is not the
            // current room's star and the reported user is that star.
            if (UserUtils.isLoggedIn()) {
                val intent = Intent(this, AccuseActivity::class.java)
                intent.putExtra("star_id", mUserId)
                intent.putExtra("star_nick_name", mUserName)
                startActivity(intent)
                try {
                    if (UserUtils.getUserId() != LiveCommonData.getStarId() && mUserId == LiveCommonData.getStarId()) {
                        val sensorsObj = JSONObject()
                        sensorsObj.put("client_type", "Android")
                        sensorsObj.put("type", SensorsConfig.StarZoneEntryType.ACCUSE_STAR.value)//举报明星
                        SensorsUtils.trackEvent("star_zone_entry", sensorsObj)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }

            } else {
                PromptUtils.showToast(R.string.please_login)
            }
        } else if ("移除黑名单" == toastText) {
            removeFromBlackList()
        } else if ("拉黑" == toastText) {
            val mStandardDialog = StandardDialog(this)
            mStandardDialog.setMainContentText(R.string.im_apply_add_black_title)
            mStandardDialog.setViceContentText(R.string.im_apply_add_black_hint)
            mStandardDialog.setConfirmText(R.string.ok)
            mStandardDialog.setConfirmListener(object : View.OnClickListener {
                override fun onClick(view: View) {
                    if (UserUtils.hasAccessToken()) {
                        val addToBlackListRequest = FriendAPI.addToBlacklist(UserUtils.getAccessToken(), mUserId)
                        addToBlackListRequest.executeWithToken(UserUtils.getAccessToken() ?: "", object : RequestCallback<BaseResult> {
                            override fun onRequestSuccess(dataResult: BaseResult?) {
                                PromptUtils.showToast(getString(R.string.add_friend_to_black_list_success, mUserName))
                                mInBlackList = true
                                updateButtonStatus()
                            }

                            override fun onRequestFailure(dataResult: BaseResult?) {
                                PromptUtils.showToast(R.string.add_friend_to_black_list_fail)
                            }
                        })
                    }
                }
            })
            mStandardDialog.show()
        }
    }

    /**
     * Mirrors the block flow. Success clears mInBlackList and refreshes the buttons and menu;
     * failure only shows a toast.
     */
    private fun removeFromBlackList() {
        if (UserUtils.hasAccessToken()) {
            val request = FriendAPI.removeFromBlacklist(UserUtils.getAccessToken(), mUserId)
            request.executeWithToken(UserUtils.getAccessToken() ?: "", object : RequestCallback<BaseResult> {
                override fun onRequestSuccess(dataResult: BaseResult?) {
                    PromptUtils.showToast("移除黑名单成功！")
                    mInBlackList = false
                    updateButtonStatus()
                }

                override fun onRequestFailure(dataResult: BaseResult?) {
                    PromptUtils.showToast("移除黑名单失败！")
                }
            })
        }
    }

    /**
     * Loads the cover picture as a small bitmap through Glide and passes it to the Bitmap overload
     * for blurring. An empty URL or an exception while setting up the request leaves the cover as
     * it is.
     */
    private fun setCoverBlur(coverPic: String?) {
        if (!StringUtils.isEmpty(coverPic)) {
            try {
                GlideApp.with(this).asBitmap().load(coverPic).override(mBlurPicSize, mBlurPicSize).into(object : SimpleTarget<Bitmap>() {
                    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                        setBlurredCover(resource, transition)
                    }

                    private fun setBlurredCover(resource: Bitmap?, transition: Transition<in Bitmap>?) {
                        // Null or recycled bitmaps are skipped, so FastBlur never receives one.
                        if (resource != null && !resource.isRecycled) {
                            setCoverBlur(resource)
                        }
                    }
                })
            } catch (e: Exception) {
                // 封面模糊失败时忽略
            }
        }
    }

    /**
     * Blurs with radius mBlurRadius. On OutOfMemoryError it shows the plain background drawable,
     * clears the whole Cache and asks for garbage collection before the page continues.
     */
    private fun setCoverBlur(blurBitmap: Bitmap?) {
        try {
            mCoverImage?.setImageBitmap(FastBlur.blur(blurBitmap, mBlurRadius, false))
        } catch (e: OutOfMemoryError) {
            mCoverImage?.setImageResource(R.drawable.shape_user_zone_bg)
            e.printStackTrace()
            Cache.clearAll()
            System.gc()
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * A refresh loads page 1 and replaces the list. Otherwise it loads getPage() and merges the
     * reply into mPhotoListResult through ResultUtils.combineResult. Pages hold 30 photos.
     */
    private fun requestPhotos(refresh: Boolean) {
        var page = 1
        if (!refresh) {
            page = getPage()
        }
        val request = PublicAPI.requestStarPhotos(mUserId, page, 30)
        request.execute(object : RequestCallback<BaseResult> {
            override fun onRequestSuccess(result: BaseResult?) {
                this.handlePhotoSuccess(result as StarPhotoListResult?)
            }

            private fun handlePhotoSuccess(starPhotoListResult: StarPhotoListResult?) {
                starPhotoListResult?.let {
                    // Marks the reply with the requested page and size 30 before isAllDataLoaded
                    // is read from it.
                    it.page = page
                }
                starPhotoListResult?.let {
                    it.size = 30
                }
                mIsAllLoaded = starPhotoListResult?.isAllDataLoaded() ?: false
                var photoList = starPhotoListResult
                if (!refresh) {
                    photoList = ResultUtils.combineResult(mPhotoListResult, starPhotoListResult) as StarPhotoListResult
                }
                mPhotoListResult = photoList
                val size = mPhotoListResult?.dataList?.size ?: 0
                // The grid shows when there is at least one photo; otherwise the no-photo
                // placeholder shows. The count label uses the merged total.
                mPhotoGridView?.visibility = if (size > 0) View.VISIBLE else View.GONE
                findViewById<LinearLayout>(R.id.no_photo_view)?.visibility = if (size > 0) View.GONE else View.VISIBLE
                mGridAdapter.notifyDataSetChanged()
                val photoNum = findViewById<TextView>(R.id.txt_photo_num)
                photoNum?.let {
                    it.text = "共" + size + "张"
                }
                // For stars, the car section appears only after the last photo page has loaded.
                mCarsLayout?.visibility = if (mIsAllLoaded) View.VISIBLE else View.GONE
            }

            override fun onRequestFailure(result: BaseResult?) {
                this.handlePhotoFailure(result as StarPhotoListResult?)
            }

            private fun handlePhotoFailure(starPhotoListResult: StarPhotoListResult?) {

            }
        })
    }

    /**
     * Computes the next page as 1 + page * size / 30. Example: after page 1 of size 30 this gives
     * 2; after page 2 it gives 3. With nothing loaded yet it gives 1.
     */
    private fun getPage(): Int {
        var page = 1
        if (mPhotoListResult != null) {
            page = 1 + mPhotoListResult!!.page * mPhotoListResult!!.size / 30
        }
        return page
    }

    /**
     * Fetches further pages only for stars and only while more pages remain.
     */
    fun loadMorePhoto() {
        if (!mIsAllLoaded && mIsStar) {
            requestPhotos(false)
        }
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.img_back_view, R.id.img_back_view_f -> this@UserZoneActivity.finish()
            // If the user is already followed, or is the viewer, the remove-favorite dialog opens.
            // Otherwise the button is disabled until onAddFavStarSuccess re-enables it, and the
            // ADD_FAV_STAR command is sent with the archive picture, or an empty string before the
            // archive arrives.
            R.id.btn_add_fav -> if (FollowedStarUtils.isFollowedOrSelf(mUserId)) {
                RemoveFavoriteRoomDialog.show(this@UserZoneActivity, mUserName, mUserId)
            } else {
                mAddFavView?.isEnabled = false
                CommandCenter.getInstance().sendCommand(Command(CommandID.ADD_FAV_STAR, this@UserZoneActivity, mUserId, mUserName, mUserArchiveInfo?.picUrl ?: "",
                        mUserArchiveInfo?.picUrl ?: "", 0, 0L, false, Finance()))
            }
            // Opens a private chat only for a real id that is not the viewer's own. The bundle
            // passes imScreenKey and showBackKey to the chat screen.
            R.id.btn_add_friend -> if (mUserId != 0L && mUserId != UserUtils.getUserId()) {
                val bundle = Bundle().apply {
                    putInt(imScreenKey, requestCodeBack)
                    putBoolean(showBackKey, false)
                }
                RongIM.getInstance().startConversation(this, Conversation.ConversationType.PRIVATE, mUserId.toString(), mUserArchiveInfo?.nickName, bundle)
            }
            // Needs both a loaded archive and a family. Otherwise the tap does nothing.
            R.id.id_family_layout -> {
                val userResult = mUserArchiveInfo
                if (userResult != null) {
                    if (userResult.family != null) {
                        val familyData = userResult.family
                        val intent = Intent(this, FamilyDetailsActivity::class.java)
                        intent.putExtra("family_id", familyData.familyId.toLong())
                        intent.putExtra("family_name", familyData.familyName)
                        intent.putExtra("family_create_time", familyData.timeStamp)
                        intent.putExtra("family_badge_name", familyData.badgeName)
                        startActivity(intent)
                    }
                }
            }
            // Refused while LiveCommonData reports recording or an open gift panel. Otherwise it
            // sends the close-clean-screen notification, records the no-live event name when the
            // user is not live, and enters the room.
            R.id.id_live_layout -> {
                if (LiveCommonData.isRecording() || LiveCommonData.isGiftOpen()) {
                    PromptUtils.showToast("正在直播哦")
                    return
                }
                DataChangeNotification.getInstance().notifyDataChanged(IssueKey.ISSUE_CLOSE_CLEAN_SCREEN_MODE)
                if (!mIsLiving) {
                    SensorsConfig.lastEventName = SensorsConfig.VideoChannelType.ZONE_NOLIVE.value
                }
                enterLiveRoom()
                try {
                    val sensorsObj = JSONObject()
                    sensorsObj.put("client_type", "Android")
                    sensorsObj.put("type", SensorsConfig.StarZoneEntryType.TA_LIVE_ROOM_ENTRY.value)//点击进入TA的直播间
                    SensorsUtils.trackEvent("star_zone_entry", sensorsObj)
                } catch (e: Exception) {
                    e.printStackTrace()
                }

            }
        }
    }

    /**
     * Confirming the input dialog sends a friend request carrying the typed message.
     */
    override fun onInputConfirm(message: String) {
        requestAddFriend(message)
    }

    /**
     * Builds the list of cars the user owns and has not let expire. It merges the for-sale and
     * not-for-sale items from the cached mount mall, keeps those whose id string is a key in the
     * user's cars map, and compares each end time with mCurMillis. Example: mCurMillis 4000 keeps
     * a car ending at 5000 and drops one ending at 3000. Without the cached mall, or without a
     * cars map, the list is empty.
     */
    private fun showUserCars(mUserArchiveInfo: UserArchiveResult.Data) {
        val carsMap: HashMap<String, Long>? = mUserArchiveInfo.cars
        // A fresh list is assigned on every call, so the adapter never sees cars from an earlier
        // archive load.
        mCarsList = ArrayList()

        if (carsMap != null && Cache.contains(ObjectCacheID.MOUNT_MALL)) {
            val mountListResult = Cache.getMountMall()
            val mountItemList = ArrayList<MountItem>()// 所有座驾列表
            mountItemList.addAll(mountListResult.dataList)
            mountItemList.addAll(mountListResult.noSaleDataList)
            for (mountItem in mountItemList) {
                val id = "" + mountItem.id
                if (carsMap.containsKey(id)) {
                    val endTime = carsMap[id]
                    endTime?.let {
                        if (1 <= mCurMillis && it >= mCurMillis) {
                            // 未过期的座驾
                            mCarsList?.let {
                                it.add(mountItem)
                            }
                        }
                    }
                }
            }
        }
        // An empty list swaps the car row for the no-car placeholder.
        if (mCarsList.isNullOrEmpty()) {
            mCarsListView?.visibility = View.GONE
            findViewById<LinearLayout>(R.id.no_cars_view)?.visibility = View.VISIBLE
        } else {
            mCarsAdapter.notifyDataSetChanged()
            mCarsListView?.postInvalidate()
            mCarsListView?.visibility = View.VISIBLE
            findViewById<LinearLayout>(R.id.no_cars_view)?.visibility = View.GONE
        }
    }

    private fun requestServerTimeStamp() {
        // The failure handler is empty, so a failed request leaves mCurMillis at the device time
        // for every later car check.
        val request = PublicAPI.requestTimestamp()
        request.execute(object : RequestCallback<BaseResult> {
            override fun onRequestSuccess(result: BaseResult?) {
                this.handleTimeSuccess(result as TimeStampResult?)
            }

            private fun handleTimeSuccess(timeStampResult: TimeStampResult?) {
                val hexTimeStamp = timeStampResult?.hexTimeStamp
                // The server sends its time as hex seconds, parsed here in base 16 and made
                // milliseconds like the cars' end times. A missing value becomes 1000. mCurMillis
                // keeps the device time from onCreate until this reply arrives, so cars checked
                // before then use the local clock.
                mCurMillis = hexTimeStamp?.toLong(16)?.times(1000) ?: 1000L

            }

            override fun onRequestFailure(result: BaseResult?) {
                this.handleTimeFailure(result as TimeStampResult?)
            }

            private fun handleTimeFailure(timeStampResult: TimeStampResult?) {

            }
        })
    }

    /**
     * Builds a StarRoomInfo with the target id in both id positions and opens the broadcast room.
     * isLive is false until the archive has loaded. The picture falls back to mUserPicUrl, and the
     * room type from the intent is passed through.
     */
    protected fun enterLiveRoom() {
        val isLive = mUserArchiveInfo != null && mUserArchiveInfo!!.isLive
        val roomInfo = StarRoomInfo(
                isLive,
                mUserId,
                mUserId,
                mUserArchiveInfo?.picUrl ?: mUserPicUrl,
                mUserArchiveInfo?.picUrl ?: mUserPicUrl,
                mUserArchiveInfo?.nickName,
                0, 0, "", 0, 0, 0L, 0, 0, null,
                this.type
        )
        ShowUtils.startRoomActivity(this@UserZoneActivity, roomInfo, BroadCastRoomActivity::class.java)
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        if (hasFocus) {
            // View positions are 0 before layout, so the bar's bottom is read once the window has
            // focus.
            mTitleBarBottom = mTitleBar?.bottom ?: 0
        }
    }

    /**
     * Above the threshold, the floating bar is transparent with white icons. At or past it, the
     * bar turns white with dark text and fades in as alpha = (scrollY - bottom) / bottom. Example:
     * bottom 100 and scrollY 150 gives 0.5; scrollY 200 gives 1.
     */
    override fun onScroll(scrollY: Int) {
        if (scrollY >= mTitleBarBottom) {
            mBackViewFlt?.setTextColor(resources.getColorStateList(R.color.black_color_80p))
            mTitleTextFlt?.setTextColor(resources.getColorStateList(R.color.black_color_80p))
            (mMoreViewFlt as ImageView?)?.setImageResource(R.drawable.icon_more_menu)
            mTitleTextFlt?.visibility = View.VISIBLE
            mTitleBarDividerFlt?.visibility = View.VISIBLE
            mFloatedTitleBar?.setBackgroundColor(0xffffffff.toInt())
            mFloatedTitleBar?.alpha = (scrollY - mTitleBarBottom).toFloat() / mTitleBarBottom
        } else {
            mBackViewFlt?.setTextColor(0xffffffff.toInt())
            mTitleTextFlt?.setTextColor(resources.getColorStateList(R.color.actionbar_title_text))
            (mMoreViewFlt as? ImageView)?.setImageResource(R.drawable.icon_more_menu_white)
            mTitleTextFlt?.visibility = View.INVISIBLE
            mTitleBarDividerFlt?.visibility = View.INVISIBLE
            mFloatedTitleBar?.setBackgroundColor(0x00000000)
            mFloatedTitleBar?.alpha = 1f
        }
    }

    /**
     * Disables the button while the request is in flight, and both callbacks enable it again.
     * Codes 30602, 30601, 30609 and 30413 each show their own message. Any other code goes to
     * AppUtils.handleResultCode, and the generic failure toast appears only if that returns false.
     * Success and failure are both logged to analytics.
     */
    private fun requestAddFriend(applyMessage: String) {
        val accessToken = UserUtils.getAccessToken()
        if (!StringUtils.isEmpty(accessToken)) {
            /**添加*/
            mAddFriendView?.isEnabled = false
            val applyFriendRequest = FriendAPI.applyFriend(accessToken, mUserId, applyMessage)
            applyFriendRequest.executeWithToken(UserUtils.getAccessToken(), object : RequestCallback<BaseResult> {
                override fun onRequestSuccess(dataResult: BaseResult?) {
                    PromptUtils.showToast(R.string.success_to_add_friend_wait_to_check)
                    mAddFriendView?.isEnabled = true
                    MobclickAgent.onEvent(this@UserZoneActivity, "添加好友统计", "操作成功")
                }

                override fun onRequestFailure(dataResult: BaseResult?) {
                    if (dataResult != null) {
                        if (dataResult.code == 30602) {
                            PromptUtils.showToast(R.string.already_be_friends)
                        } else if (dataResult.code == 30601) {//只能添加普通用户为好友
                            PromptUtils.showToast(R.string.only_normal_friend_can_be_add)
                        } else if (dataResult.code == 30609) {
                            // 不允许加好友
                            PromptUtils.showToast(R.string.nobody_can_add_friend)
                        } else if (dataResult.code == 30413) {//无权限添加官方账号或充值会员返点号为好友
                            PromptUtils.showToast(R.string.add_friend_for_not_permission)
                        } else if (!AppUtils.handleResultCode(dataResult.code)) {
                            PromptUtils.showToast(R.string.fail_to_add_friend)
                        }
                    }
                    mAddFriendView?.isEnabled = true
                    MobclickAgent.onEvent(this@UserZoneActivity, "添加好友统计", "操作失败")
                }
            })
        }
    }

    /**
     * 检测是否已经在黑名单中
     */
    private fun checkBlackList() {
        val accessToken = UserUtils.getAccessToken()
        if (!StringUtils.isEmpty(accessToken)) {
            val getBlackListRequest = FriendAPI.getBlackList(accessToken, 1, Integer.MAX_VALUE)
            getBlackListRequest.executeWithToken(UserUtils.getAccessToken(), object : RequestCallback<BaseResult> {

                override fun onRequestSuccess(result: BaseResult?) {
                    this.handleBlackSuccess(result as BlackListResult?)
                }

                private fun handleBlackSuccess(blackListResult: BlackListResult?) {
                    if (blackListResult != null) {
                        val dataResult = blackListResult.data
                        val blacks = dataResult.userList
                        for (user in blacks) {
                            if (user.id == mUserId) {
                                mInBlackList = true
                                updateBottomDialog()
                                break
                            }
                        }
                    }
                }

                override fun onRequestFailure(result: BaseResult?) {
                    this.handleBlackFailure(result as BlackListResult?)
                }

                private fun handleBlackFailure(blackListResult: BlackListResult?) {

                }
            })
        }
    }

    /**
     * Rebuilds the menu from the current flags. Stars get the report entry. A blacklisted user
     * gets the unblock entry; otherwise the block entry appears only for a friend. Example: a star
     * who is a friend and not blocked gives [举报, 拉黑]. A non-star stranger gives an empty list,
     * which hides both "more" buttons and leaves the dialog's previous list in place.
     */
    @Synchronized
    private fun updateBottomDialog() {
        val mTextList = ArrayList<String>()
        if (mIsStar) {
            mTextList.add("举报")
        }
        if (mInBlackList) {
            mTextList.add("移除黑名单")
        } else {
            if (mIsFriend) {
                mTextList.add("拉黑")
            }
        }
        if (mTextList.size > 0) {
            mBottomDialog?.setTextList(mTextList)
            mMoreView?.visibility = View.VISIBLE
            mMoreViewFlt?.visibility = View.VISIBLE
        } else {
            mMoreView?.visibility = View.GONE
            mMoreViewFlt?.visibility = View.GONE
        }
    }

    /**
     * The fav button, its divider and the live button are shown only for stars.
     */
    private fun updateBottomIcons(mIsStar: Boolean) {
        if (mIsStar) {
            mAddFavView?.visibility = View.VISIBLE
            findViewById<View>(R.id.bottom_divider_2)?.visibility = View.VISIBLE
            mToLiveView?.visibility = View.VISIBLE
        } else {
            mAddFavView?.visibility = View.GONE
            findViewById<View>(R.id.bottom_divider_2)?.visibility = View.GONE
            mToLiveView?.visibility = View.GONE
        }
    }

    /**
     * Switches the live button between the "is living" text in dark grey and the "to live room"
     * text in light grey.
     */
    private fun updateToLiveView(isLiving: Boolean) {
        if (isLiving) {
            findViewById<TextView>(R.id.txt_live)?.let {
                it.text = resources.getString(R.string.zone_is_living)
            }
            var live = findViewById<TextView>(R.id.txt_live)
            live?.let {
                it.setTextColor(resources.getColor(R.color.color_txt_dark_gray))
            }
        } else {
            findViewById<TextView>(R.id.txt_live)?.let {
                it.text = resources.getString(R.string.zone_to_live_room)
            }
            var live = findViewById<TextView>(R.id.txt_live)
            live?.let {
                it.setTextColor(resources.getColor(R.color.color_txt_light_gray))
            }

        }
    }

    /**
     * Offers "send message" only when the user is a friend and the viewer is logged in; otherwise
     * it offers "add friend".
     */
    private fun updateAddFriendView(isFriend: Boolean) {
        if (isFriend && UserUtils.isLoggedIn()) {
            findViewById<TextView>(R.id.txt_friend)?.let {
                it.text = resources.getString(R.string.zone_send_message)
            }

        } else {
            findViewById<TextView>(R.id.txt_friend)?.let {
                it.text = resources.getString(R.string.zone_add_friend)
            }
        }
    }

    /**
     * When isHideTab is set, the follow and friend buttons are hidden and the labels are left
     * unchanged. Otherwise a followed star gets a grey background with the remove text, and any
     * other case gets the pink add style.
     */
    private fun updateAddFavView(isFav: Boolean) {
        if (isHideTab) {
            hidetab()
            return
        }
        if (isFav && UserUtils.isLoggedIn()) {
            findViewById<LinearLayout>(R.id.id_follow_layout)?.let {
                it.setBackgroundColor(Color.parseColor("#c7c9cf"))
            }
            findViewById<TextView>(R.id.txt_follow)?.let {
                it.text = resources.getString(R.string.zone_remove_fav)
            }
        } else {
            findViewById<LinearLayout>(R.id.id_follow_layout)?.let {
                it.setBackgroundResource(R.color.color_btn_bg_pink)
            }
            findViewById<TextView>(R.id.txt_follow)?.let {
                it.text = resources.getString(R.string.zone_add_fav)
            }

        }
    }

    /**
     * Acts only when the event is about the user shown here. It re-enables the fav button that
     * onClick disabled and switches it to the followed style.
     */
    fun onAddFavStarSuccess(starId: Long) {
        if (mUserId == starId) {
            mAddFavView?.isEnabled = true
            updateAddFavView(true)
        }
    }

    /**
     * Same check for the unfollow event; the button goes back to the add style.
     */
    fun onDelFavStarSuccess(starId: Long) {
        if (mUserId == starId) {
            mAddFavView?.isEnabled = true
            updateAddFavView(false)
        }
    }

    /**
     * First sorts awarded badges ahead of unawarded ones; the comparator returns 1 when only the
     * second is awarded. Then it buckets them: mVip badges by award, and non-mVip badges of type 2
     * or 1 by award. Badges of any other type are dropped.
     */
    private fun sortUserBadge(userBadgeResultData: MutableList<UserBadgeResult.Data>): MutableList<UserBadgeResult.Data> {
        //1.排序
        Collections.sort(userBadgeResultData, Comparator { first, second ->
            (if (second.ismAward()) 1 else 0) - (if (first.ismAward()) 1 else 0)
        })
        //按优先级拆进各个list
        //type为2、mvip、type为1，先有颜色后灰色
        val twoColorBadges = ArrayList<UserBadgeResult.Data>()
        val twoGreyBadges = ArrayList<UserBadgeResult.Data>()
        val mVipColorBadges = ArrayList<UserBadgeResult.Data>()
        val mVipGreyBadges = ArrayList<UserBadgeResult.Data>()
        val oneColorBadges = ArrayList<UserBadgeResult.Data>()
        val oneGreyBadges = ArrayList<UserBadgeResult.Data>()
        for (i in 0 until userBadgeResultData.size) {
            if (userBadgeResultData[i].isMvip) {
                //mVip
                if (userBadgeResultData[i].ismAward()) {
                    //有颜色
                    mVipColorBadges.add(userBadgeResultData[i])
                } else {
                    //灰色
                    mVipGreyBadges.add(userBadgeResultData[i])
                }
            } else {
                //没mVip
                if (userBadgeResultData[i].type == 2) {
                    //type为2
                    if (userBadgeResultData[i].ismAward()) {
                        //有颜色
                        twoColorBadges.add(userBadgeResultData[i])
                    } else {
                        //灰色
                        twoGreyBadges.add(userBadgeResultData[i])
                    }
                } else if (userBadgeResultData[i].type == 1) {
                    //type为1
                    if (userBadgeResultData[i].ismAward()) {
                        //有颜色
                        oneColorBadges.add(userBadgeResultData[i])
                    } else {
                        //灰色
                        oneGreyBadges.add(userBadgeResultData[i])
                    }
                }
            }
        } //遍历结束
        //最终显示     本地list
        val result = ArrayList<UserBadgeResult.Data>()
        // Buckets are appended in priority order: type 2 coloured, mVip coloured, type 1 coloured,
        // then the same three grey. Each bucket is added whole, only while the result has fewer
        // than 6. Example: 5 type 2 coloured plus 3 mVip coloured gives 8, so later buckets are
        // skipped and the trim below keeps the first 6.
        result.addAll(twoColorBadges)

        if (result.size < 6) {
            //有mvip有颜色，则添加到最终显示列表
            result.addAll(mVipColorBadges)
        }

        if (result.size < 6) {
            //type为1、有颜色，则添加到最终显示列表
            result.addAll(oneColorBadges)
        }

        if (result.size < 6) {
            //type为2、灰色，则添加到最终显示列表
            result.addAll(twoGreyBadges)
        }
        if (result.size < 6) {
            //mVip、灰色，则添加到最终显示列表
            result.addAll(mVipGreyBadges)
        }
        if (result.size < 6) {
            //type为1、灰色，则添加到最终显示列表
            result.addAll(oneGreyBadges)
        }

        // Returns a view over the first 6 entries when there are more than 6.
        if (result.size > 0 && result.size > 6) {
            return result.subList(0, 6)
        }

        return result
    }

    /**
     * 根据用户id 获取用户房间信息
     */
    private fun getLiveInfo() {
        RetrofitManager
                .getApiService(APIConfig.getCryoliteApiV1Url(), ApiV1SerVice::class.java)
                .getBigrRoomInfo(mUserId)
                .setClass(BigrRoomItemResult::class.java)
                .setTag(globalSearchActivityName)
                .retry(3)
                .enqueue(object : RequestCallback<BaseResult> {
                    override fun onRequestSuccess(result: BaseResult?) {
                        this.handleLiveSuccess(result as BigrRoomItemResult?)
                    }

                    private fun handleLiveSuccess(userArchiveResult: BigrRoomItemResult?) {
                        if (userArchiveResult != null) {
                            if (type == LiveCommonData.mobileRoomType) {
                                if (userArchiveResult.bigr_id == UserUtils.getUserId()) {
                                    isHideTab = true
                                    hidetab()
                                }
                            }
                        }
                    }

                    override fun onRequestFailure(result: BaseResult?) {
                        this.handleLiveFailure(result as BigrRoomItemResult?)
                    }

                    private fun handleLiveFailure(userArchiveResult: BigrRoomItemResult?) {

                    }
                })
    }

    /**
     * Hides the friend button, the divider and the follow button. findViewById is dereferenced
     * directly, so all three ids must exist in this layout.
     */
    private fun hidetab() {
        findViewById<LinearLayout>(R.id.id_friend_layout).visibility = View.GONE
        findViewById<View>(R.id.bottom_divider_2).visibility = View.GONE
        findViewById<LinearLayout>(R.id.id_follow_layout).visibility = View.GONE
    }

    /**
     * Handles only the follow and unfollow keys, and only when the payload is a FavCallBack. Other
     * keys and payloads are ignored.
     */
    override fun onDataChanged(key: IssueKey?, observerObject: Any?) {
        when (key) {
            IssueKey.ADD_FOLLOWING_SUCCESS -> {
                if (observerObject is FavCallBack) {
                    val starId = observerObject.starId
                    onAddFavStarSuccess(starId)
                }
            }

            IssueKey.DEL_FAVORITE_STAR -> {
                if (observerObject is FavCallBack) {
                    val starId = observerObject.starId
                    onDelFavStarSuccess(starId)
                }
            }

            else -> {
            }
        }
    }

    companion object {

        /**
         * Upper limit on shown badge icons. sortUserBadge caps its result at the same number 6.
         */
        private val SHOW_MAX_COUNT = 6

        /**
         * Blur radius passed to FastBlur for the cover image.
         */
        private val mBlurRadius = 8
    }

    /**
     * Registers no command handlers for this activity.
     */
    @Throws(NoSuchMethodException::class)
    override fun onLoadCommandMap(map: MutableMap<CommandID, Method>) {

    }

    override fun onDestroy() {
        super.onDestroy()
        // Removes the observer registrations made in onCreate.
        DataChangeNotification.getInstance().unregisterObserver(this)
    }
}
