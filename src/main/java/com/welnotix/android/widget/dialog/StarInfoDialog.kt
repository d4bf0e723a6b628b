/*
 * Builds and fills a profile card dialog for a user tapped in a live room, and wires the card's
 * actions: follow, chat, private chat, home page, badges, guild and level display.
 * showOperatePanel is the entry point. It checks login and the room's audience list, stores the
 * user in mSelectedUserInfo, and starts async requests for profile, photos, guards and archive.
 * Their callbacks fill views later, and only if the activity is still alive. onStart registers
 * follow-result handlers with CommandCenter by method name and onStop unregisters them. Listener
 * classes and other callers receive this dialog and read mSelectedUserInfo and userProfileResult
 * through the internal guild checks.
 */
package com.welnotix.android.widget.dialog

import android.content.Context
import android.content.Intent
import android.graphics.PorterDuff
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.text.Spannable
import android.text.SpannableString
import android.text.style.RelativeSizeSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.welnotix.android.activity.BannerActivity
import com.welnotix.android.activity.UserBadgeActivity
import com.welnotix.android.activity.UserZoneActivity
import com.welnotix.android.adapter.BaseRecyclerViewAdapter
import com.welnotix.android.cloudapi.PlayGameAPI
import com.welnotix.android.cloudapi.PublicAPI
import com.welnotix.android.cloudapi.UserSystemAPI
import com.welnotix.android.cloudapi.config.UserRole
import com.welnotix.android.cloudapi.config.VipType
import com.welnotix.android.cloudapi.data.ChatUserInfo
import com.welnotix.android.cloudapi.data.Finance
import com.welnotix.android.cloudapi.result.GuardListResult
import com.welnotix.android.cloudapi.result.RoomStarResult
import com.welnotix.android.cloudapi.result.StarPhotoListResult
import com.welnotix.android.cloudapi.result.UserBadgeResult
import com.welnotix.android.cloudapi.result.UserProfileResult
import com.welnotix.android.framework.base.ActivityManager
import com.welnotix.android.framework.control.command.Command
import com.welnotix.android.framework.control.command.CommandCenter
import com.welnotix.android.framework.control.observer.DataChangeNotification
import com.welnotix.android.framework.control.observer.IssueKey
import com.welnotix.android.framework.modules.CommandID
import com.welnotix.android.framework.modules.live.LiveCommonData
import com.welnotix.android.framework.storage.cache.Cache
import com.welnotix.android.framework.support.im.ChatInfoManager
import com.welnotix.android.framework.support.sensors.SensorsAutoTrackUtils
import com.welnotix.android.framework.support.sensors.SensorsConfig
import com.welnotix.android.framework.support.sensors.SensorsUtils
import com.welnotix.android.framework.utils.AudienceUtils
import com.welnotix.android.framework.utils.CheckUtils
import com.welnotix.android.framework.utils.CommandMapBuilder
import com.welnotix.android.framework.utils.DisplayUtils
import com.welnotix.android.framework.utils.ImageUtils
import com.welnotix.android.framework.utils.InputMethodUtils
import com.welnotix.android.framework.utils.LevelUtils
import com.welnotix.android.framework.utils.PromptUtils
import com.welnotix.android.framework.utils.TypefaceUtils
import com.welnotix.android.framework.utils.UserUtils
import com.welnotix.android.framework.widget.dialog.BaseDialog
import com.welnotix.android.hybrid.dsbridge.DX5WebView
import com.welnotix.android.sdk.lib.request.BaseResult
import com.welnotix.android.sdk.lib.request.RequestCallback
import com.welnotix.android.sdk.lib.util.PropertiesUtils
import com.welnotix.android.sdk.lib.util.StringUtils
import com.welnotix.android.utils.FollowedStarUtils
import com.welnotix.android.utils.GameUtil
import com.welnotix.android.utils.LoginUtils
import com.welnotix.android.widget.DinProTextView
import com.welnotix.android.widget.MarqueeLayout
import com.welnotix.android.widget.PersonalContentView
import com.welnotix.android.widget.common.RoundView.ProgressImageView
import com.welnotix.android.widget.dialog_string.DialogString
import com.welnotix.android.widget.live.H5JsActivityComWindow
import com.welnotix.android.widget.live.LevelSpanUtils
import com.welnotix.android.widget.live.LoveGroupInfoPopMenu
import com.elvedor.android.R
import com.umeng.analytics.MobclickAgent

import java.io.PrintWriter
import java.io.Serializable
import java.io.StringWriter
import java.util.Collections

import org.json.JSONObject

/**
 * 主播信息弹窗
 */
class StarInfoDialog @JvmOverloads constructor(
    context: Context,
    layoutResID: Int? = R.layout.dialog_star_info
) : BaseDialog(context, layoutResID!!, -1, -1) {

    /**
     * The user the card is showing. showOperatePanel and setUserType write it; many methods
     * dereference it with !!, so they must only run after showOperatePanel has set it.
     */
    var mSelectedUserInfo: ChatUserInfo? = null

    @JvmField
    internal var mIsStar: Boolean = false

    /**
     * Guild web window opened from the guild entry. The same entry dismisses the dialog while this
     * window is showing, and pageRelode reloads its web view after second-master changes.
     */
    var mActivityH5Windows: H5JsActivityComWindow? = null

    val specialCityList: List<String> = listOf("北京", "上海", "重庆", "天津", "香港", "澳门", "台湾", "深圳")

    /**
     * Icon last placed to the left of the follow label; null means the label shows no icon.
     */
    var leftDrawable: Drawable? = null

    /**
     * Relation code from AudienceUtils.getRelation for the selected user, also copied into
     * info.userType; showOperatePanel computes it twice and the second value wins.
     */
    @JvmField
    internal var selectedUserType: Int = UserRole.NONE.value

    /**
     * Profile of the selected user, stored by getUserProfile's success callback even when the
     * activity is gone. It stays null until that request returns, so the guild entry and the guild
     * checks fall back to their defaults before then.
     */
    var userProfileResult: UserProfileResult? = null

    /**
     * A new popup is created on each qualifying follow-button click; this keeps only the latest
     * one.
     */
    private var mLoveGroupMenu: LoveGroupInfoPopMenu? = null

    /**
     * Upper bound on how many badges sortUserBadge returns for the horizontal badge list.
     */
    @JvmField
    internal var SHOW_MAX_COUNT = 3

    /**
     * Handlers are registered by method-name strings, so the three names must match the public
     * methods below exactly. The matching unregister happens in onStop, so results only reach a
     * started dialog.
     */
    @Override
    override fun onStart() {
        super.onStart()
        CommandMapBuilder.newBuilder(this)
            .register(CommandID.ADD_FAV_STAR_SUCCESS, "onAddFavStarSuccess")
            .register(CommandID.ADD_FAV_STAR_FAIL, "onAddFavStarFail")
            .register(CommandID.DEL_FAV_STAR_SUCCESS, "onDelFavStarSuccess")
            .bindToCenter()
        init()
        SensorsUtils.getInstance().trackScreenStart("Atc021")
    }

    fun init() {
        context.resources.getColor(R.color.actionbar_bg)
    }

    /**
     * Reply to the ADD_FAV_STAR command dispatched by focus(true) or the other-user follow click.
     * It redraws the button from the current follow state and closes the loading prompt those
     * paths opened.
     */
    fun onAddFavStarSuccess(starId: Long?) {
        showFavStatus()
        PromptUtils.dismissLoadingPrompt()
    }

    /**
     * Failure handling matches success, so the loading prompt never stays up and the button
     * re-reads whatever follow state is now stored.
     */
    fun onAddFavStarFail(starId: Long?) {
        showFavStatus()
        PromptUtils.dismissLoadingPrompt()
    }

    /**
     * Unfollow goes through RemoveFavoriteRoomDialog without a loading prompt from this class, so
     * only the button is redrawn here.
     */
    fun onDelFavStarSuccess(starId: Long?) {
        showFavStatus()
    }

    /**
     * 显示关注状态
     */
    private fun showFavStatus() {
        // Draws the follow button when the card shows the room's own star. Not followed gives the
        // follow icon and label. Followed without a group name gives the already-followed text and
        // no icon. Followed with a group name gives the love icon plus either a day count (user
        // joined) or a fixed group label (not joined). Any other user is passed to
        // showOtherFavStatus with the selected id, or -1 when there is none.
        val user = mSelectedUserInfo
        // A null selected user makes the left side null, which never equals the star id, so it
        // takes the other-user branch.
        if (user?.id == LiveCommonData.getStarId()) {
            if (FollowedStarUtils.isFollowedOrSelf(LiveCommonData.getStarId())) {
                if (LiveCommonData.hasGroupName()) {
                    leftDrawable = context.resources.getDrawable(R.drawable.icon_card_love)
                    leftDrawable?.let {
                        // setCompoundDrawables draws with the drawable's own bounds rather than
                        // intrinsic ones, so the bounds must be set first or the icon would have
                        // no size.
                        it.setBounds(0, 0, it.minimumWidth, it.minimumHeight)
                    }
                    findViewById<TextView>(R.id.tvFav).setCompoundDrawables(leftDrawable, null, null, null)
                    if (LiveCommonData.hasAddGroup()) {
                        LiveCommonData.getUserLoveGroupResult()?.apply {
                            this.getmData()?.let {
                                val timestamp = it.timestamp
                                // The subtraction treats timestamp as epoch milliseconds, and the
                                // integer division by 86,400,000 truncates to whole days. Example:
                                // joined 3.5 days ago gives 302,400,000 ms, shown as 3.
                                val basePersonTime = System.currentTimeMillis() - timestamp
                                val formatResult: String =
                                    context.resources.getString(R.string.love_day_count)
                                        .format(basePersonTime / (1000 * 60 * 60 * 24))
                                findViewById<TextView>(R.id.tvFav).text = formatResult
                            }
                        }
                    } else {
                        // Group exists but the viewer has not joined it; clicking then opens the
                        // group popup.
                        findViewById<TextView>(R.id.tvFav).text = "真爱团"
                    }
                } else {
                    leftDrawable = null
                    findViewById<TextView>(R.id.tvFav).setText(R.string.already_followed)
                    findViewById<TextView>(R.id.tvFav).setCompoundDrawables(leftDrawable, null, null, null)
                }
            } else {
                leftDrawable = context.resources.getDrawable(R.drawable.icon_card_fav)
                leftDrawable?.let {
                    it.setBounds(0, 0, it.minimumWidth, it.minimumHeight)
                }
                findViewById<TextView>(R.id.tvFav).setCompoundDrawables(leftDrawable, null, null, null)
                findViewById<TextView>(R.id.tvFav).text = "关注"
            }
            // The click re-reads follow and group state at click time instead of trusting what was
            // drawn. Unfollowed leads to follow. Followed with a group and not joined opens the
            // group menu. Followed without a group leads to the unfollow confirm. Followed and
            // joined only records the click.
            findViewById<FrameLayout>(R.id.frFav).setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    if (!FollowedStarUtils.isFollowedOrSelf(LiveCommonData.getStarId())) {
                        //未关注过主播
                        focus(true)
                    } else {
                        if (LiveCommonData.hasGroupName()) {
                            if (!LiveCommonData.hasAddGroup()) {
                                mLoveGroupMenu = LoveGroupInfoPopMenu(context)
                                mLoveGroupMenu?.showMenu()
                            }
                        } else {
                            //取消关注主播
                            focus(false)
                        }
                    }
                    SensorsAutoTrackUtils.getInstance()
                        .trackElementClick("Atc021b001")
                }
            })
        } else {
            // Without a RoomStarResult, showOtherFavStatus can only update the label; it attaches
            // no click listener.
            showOtherFavStatus(userId = mSelectedUserInfo?.id ?: -1)
        }
    }

    /**
     * Follow sends ADD_FAV_STAR with the room star's data and leaves the result to the registered
     * command handlers. Unfollow only opens a confirmation dialog; its success returns through
     * onDelFavStarSuccess.
     */
    private fun focus(isFocus: Boolean) {
        if (isFocus){
            //关注主播
            PromptUtils.showLoadingPrompt(context, R.string.committing)
            CommandCenter.getInstance().execute(
                Command(
                    CommandID.ADD_FAV_STAR,
                    context,
                    LiveCommonData.getStarId(),
                    LiveCommonData.getAnchorName(),
                    LiveCommonData.getDefaultPicUrl(),
                    LiveCommonData.getDefaultPicUrl(),
                    LiveCommonData.getApiType(),
                    LiveCommonData.getStarFollowersCount(),
                    LiveCommonData.isVisible(),
                    Finance()
                )
            )
            MobclickAgent.onEvent(context, "手机直播间_关注主播")
            // The data-card follow event is recorded only when someone other than the star follows
            // the star from the star's own card.
            if (UserUtils.getUserId() != LiveCommonData.getStarId()
                && mSelectedUserInfo != null
                && mSelectedUserInfo!!.id == LiveCommonData.getStarId()
            ) {
                val info = JSONObject()
                info.put("client_type", "Android")
                info.put("type", SensorsConfig.MoblieLiveRoomDataCardType.STAR_FAV.value)
                SensorsUtils.trackEvent("moblie_live_room_data_card", info)
            }
        }else{
            //取消关注主播
            RemoveFavoriteRoomDialog.show(
                context,
                LiveCommonData.getAnchorName(),
                LiveCommonData.getStarId()
            )
        }
    }

    /**
     * 其他用户的关注状态
     */
    internal fun showOtherFavStatus(roomStarResult: RoomStarResult? = null, userId: Long = -1) {
        // The user is taken from the room result only when the result, its data and its user are
        // all present; otherwise it stays null.
        val user = if (roomStarResult != null
            && roomStarResult?.data != null
            && roomStarResult.data.user != null
        ) roomStarResult.data.user else null
        // Prefers the result user's id and falls back to the userId argument, which defaults to
        // -1.
        if (FollowedStarUtils.isFollowedOrSelf(user?.id ?: userId)) {
            leftDrawable = null
            findViewById<TextView>(R.id.tvFav).setText(R.string.already_followed)
            findViewById<TextView>(R.id.tvFav).setCompoundDrawables(leftDrawable, null, null, null)
        } else {
            leftDrawable = context.resources.getDrawable(R.drawable.icon_card_fav)
            leftDrawable?.let {
                it.setBounds(0, 0, it.minimumWidth, it.minimumHeight)
            }
            findViewById<TextView>(R.id.tvFav).setCompoundDrawables(leftDrawable, null, null, null)
            findViewById<TextView>(R.id.tvFav).text = "关注"
        }
        user?.let {
            // This listener only follows; a followed user's button does nothing on click. The
            // follow state is checked again at click time.
            findViewById<FrameLayout>(R.id.frFav).setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    if (!FollowedStarUtils.isFollowedOrSelf(user.id)) {
                        PromptUtils.showLoadingPrompt(context, R.string.committing)
                        CommandCenter.getInstance().execute(
                            Command(
                                CommandID.ADD_FAV_STAR,
                                context,
                                user.id,
                                user.nickName,
                                user.picUrl,
                                user.picUrl,
                                roomStarResult?.data?.room?.realVisitorCount,
                                user.followersCount,
                                roomStarResult?.data?.room?.isLive,
                                Finance()
                            )
                        )
                        MobclickAgent.onEvent(context, "手机直播间_关注主播")
                    }

                }
            })
        }
    }

    @Override
    override fun onStop() {
        super.onStop()
        // Pairs with the registration in onStart so command results stop reaching this dialog once
        // it is stopped.
        CommandCenter.getInstance().unregister(this)
    }

    /**
     * Keeps the bottom action bar as it is.
     */
    fun showOperatePanel(info: ChatUserInfo) {
        showOperatePanel(info, false)
    }

    /**
     * Main entry. Any early return leaves the dialog unshown. It fires the profile, photo, guard
     * and archive requests, fills static text, picks the star or audience branch, shows the
     * dialog, then hides the keyboard and applies the typeface.
     */
    fun showOperatePanel(info: ChatUserInfo, hideBottom: Boolean) {
        // This only hides the bar; nothing in this method makes it visible again.
        if (hideBottom) {
            findViewById<LinearLayoutCompat>(R.id.bottom_layout).visibility = View.GONE
        }
        // An id of 0 is treated as no user; the method returns before any data is touched.
        if (info.id == 0L) {
            return
        }
        val userInfoResult = UserUtils.getUserInfoResult()
        // info.guard is set before the login check, so it changes even when the method then
        // returns.
        info.guard = UserUtils.isGuardOfRoom(LiveCommonData.getCurrentUserId())
        // No cached user info means not logged in: a login selector appears instead of the card.
        if (userInfoResult == null) {
            LoginUtils.showLoginSelector(context, DialogString.getClickOtherUserPrompt())
            return
        }
        val audienceListResult = LiveCommonData.getAudienceListResult()
        // The audience list is needed by AudienceUtils.getRelation below; without it the card
        // cannot classify the user and only a toast appears.
        if (audienceListResult == null) {
            PromptUtils.showToast(R.string.get_admin_info)
            return
        }
        // When viewing oneself, the more button is hidden.
        if (info.id == UserUtils.getUserId()) {
            findViewById<TextView>(R.id.tvMore).visibility = View.GONE
        }
        // The request starts early; its callback may arrive before or after show().
        getUserProfile(info.id.toString())
        // This STAR or NONE value only selects the branch at the star check below; the relation
        // code assigned after setPopInfo replaces it.
        if (info.id == LiveCommonData.getStarId()) {
            //选中主播
            info.userType = UserRole.STAR.value
        } else {
            info.userType = UserRole.NONE.value
        }
        // The combat-power field shows 0 until getUserProfile's callback replaces it.
        findViewById<TextView>(R.id.tvCombatPower).typeface =
            TypefaceUtils.getCombatPower()
        findViewById<TextView>(R.id.tvCombatPower).text = "0"
        // Must be set before updateMenuState and requestPhotos, which both dereference it with !!.
        mSelectedUserInfo = info
        updateMenuState(mSelectedUserInfo!!.getId())
        addListener()
        requestPhotos()
        //加载信息
        findViewById<PersonalContentView>(R.id.personalContentView).reset()
        findViewById<TextView>(R.id.tvUserName).text = info.name
        if (info.userType == UserRole.STAR.value) {
            //直播间主播
            showFavStatus()
            try {
                val traProperty = JSONObject()
                traProperty.put("client_type", "Android")
                traProperty.put(
                    "type",
                    SensorsConfig.MoblieLiveRoomDataCardType.STAR_DATA_CARD_CHECK.value
                )
                SensorsUtils.trackEvent("moblie_live_room_data_card", traProperty)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            // The follower count comes from the cached room result and stays 0 when any level of
            // it is missing.
            var followerCount: Long = 0
            val starResult = LiveCommonData.getRoomStarResult()
            if (starResult != null && starResult.data != null && starResult.data.user != null) {
                followerCount = starResult.data.user.followersCount
            }
            findViewById<TextView>(R.id.follows_count).text =
                String.format(
                    context.resources.getString(R.string.fans_count),
                    StringUtils.formatCount(followerCount)
                )
            // The love-group member count defaults to 0 when the room data or its group info is
            // absent.
            var loveCount = 0
            val roomResult = LiveCommonData.getRoomStarResult()
            if (roomResult != null) {
                val mRoomData = roomResult.data
                if (mRoomData != null) {
                    val groupInfo = mRoomData.getmGroupInfo()
                    if (groupInfo != null) {
                        loveCount = groupInfo.member_count
                    }
                }
            }
            findViewById<TextView>(R.id.loves_fans).text =
                String.format(
                    context.resources.getString(R.string.love_count),
                    loveCount
                )
            // Initial guard count from the cached list, counting current guards only.
            // requestGuardListData later overwrites it with current plus last champions, so the
            // number can change once the response arrives.
            val guardResult = LiveCommonData.getGuardListResult()
            var guardCount = 0
            if (guardResult != null && guardResult.data != null && guardResult.data.currentGuardList != null) {
                guardCount = guardResult.data.currentGuardList.size
            }
            findViewById<TextView>(R.id.guarders_count).text =
                context.resources.getString(R.string.guard_count, guardCount)
            requestGuardListData(info.id)
        } else {
            // Audience cards hide the home section and the user_hide_group views.
            findViewById<LinearLayoutCompat>(R.id.home_layout)?.visibility = View.GONE
            findViewById<Group>(R.id.user_hide_group)?.visibility = View.GONE
            selectedUserType = AudienceUtils.getRelation(
                info.id,
                LiveCommonData.getStarId(),
                audienceListResult
            )
            info.userType = selectedUserType
            // For relation 4 the room's default picture is used and the guard count is requested
            // for this user.
            if (selectedUserType == 4) {
                info.userPic = LiveCommonData.getDefaultPicUrl()
                requestGuardListData(info.id)
            }
            try {
                val traProperty = JSONObject()
                traProperty.put("client_type", "Android")
                traProperty.put(
                    "type",
                    SensorsConfig.MoblieLiveRoomDataCardType.USER_DATA_CARD_CHECK.value
                )
                SensorsUtils.trackEvent("moblie_live_room_data_card", traProperty)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        // Archive data is fetched asynchronously and handed to PopInfoCallback with this dialog
        // and the user.
        setPopInfo(info)
        // Viewing oneself hides the bottom action bar.
        if (UserUtils.getUserId() == info.getId()) {
            findViewById<LinearLayoutCompat>(R.id.bottom_layout).visibility = View.GONE
        }
        // The relation is recomputed for every user, including the star. So setUserType and later
        // readers such as badgeClick see the relation code, not UserRole.STAR. userPic is set to
        // the room's default picture for every selected user.
        selectedUserType = AudienceUtils.getRelation(
            info.id,
            LiveCommonData.getStarId(),
            audienceListResult
        )
        info.userType = selectedUserType
        info.userPic = LiveCommonData.getDefaultPicUrl()
        setUserType(info)
        // A RuntimeException from show() is reported with its stack trace as text instead of
        // crashing. The hide-bottom-button notification only goes out after show() succeeds.
        try {
            show()
            DataChangeNotification.getInstance().notifyDataChanged(IssueKey.ISSUE_HIDE_BOTTOM_BUTTON)
        } catch (ex: RuntimeException) {
            val stringWriter = StringWriter()
            ex.printStackTrace(PrintWriter(stringWriter))
            MobclickAgent.reportError(
                context,
                "弹出聊天窗口崩溃再次发生（InputChannel)>>\n" + stringWriter.toString()
            )
        }
        // Hides the soft keyboard of the top activity so it does not cover the card.
        if (InputMethodUtils.getSoftInputVisible()) {
            InputMethodUtils.hideKeyboardFromActivity(
                ActivityManager.getInstance().topActivity
            )
        }
        val typeface = TypefaceUtils.getDinProMedium()
        setTextType(typeface)
    }

    /**
     * Each lookup is null-safe, so a layout lacking any of these views still works.
     */
    private fun setTextType(typeface: Typeface) {
        findViewById<TextView>(R.id.tvUserName)?.typeface = typeface
        findViewById<TextView>(R.id.tvUserId)?.typeface = typeface
        findViewById<TextView>(R.id.location_address)?.typeface = typeface
        findViewById<TextView>(R.id.tvApprove)?.typeface = typeface
        findViewById<TextView>(R.id.follows_count)?.typeface = typeface
        findViewById<TextView>(R.id.loves_fans)?.typeface = typeface
        findViewById<TextView>(R.id.guarders_count)?.typeface = typeface
        findViewById<TextView>(R.id.tvCombatPower)?.typeface = typeface
    }

    /**
     * 获取用户资料
     */
    private fun getUserProfile(userId: String) {

        // On success the result is stored first, even if the activity is gone, and views are
        // touched only while it is alive. The combat-power text, the guild title and the member
        // position are then filled.
        PlayGameAPI.getUserProfile(userId).enqueue(object : RequestCallback<UserProfileResult?> {

            override fun onRequestSuccess(result: UserProfileResult?) {
                userProfileResult = result
                if (!CheckUtils.isActivityAlive(context)) {
                    return
                }
                findViewById<PersonalContentView>(R.id.personalContentView).bindProfile(result)
                // First shows the raw value, or 0 when attrs is missing. The next block replaces
                // it with the formatted number whenever attrs is present.
                findViewById<TextView>(R.id.tvCombatPower).text =
                    result?.attrs?.com_eff?.toString() ?: 0.toString()
                if (result?.attrs != null) {
                    findViewById<TextView>(R.id.tvCombatPower)?.text = StringUtils.formatNumber(
                        result.attrs.com_eff.toLong()
                    )
                }
                // Position resolution: the guild master id gives the master label, and a listed
                // second master gives the deputy label. Otherwise the member entry for the
                // selected id is read, where kinds 3, 4 and 9 map to fixed labels. Any other kind,
                // a missing entry or an empty member map keeps the default label.
                result?.mSocietyData?.let {
                    val societyData = it
                    findViewById<TextView>(R.id.guild_title).text =
                        "军团：" + societyData.name
                    var statusStr = "暂无"
                    mSelectedUserInfo?.let {
                        if(it.id == societyData.master_id){
                            statusStr = "军团长"
                        }else if(societyData.getSecondMasterIds().contains(it.id)){
                            statusStr = "副团长"
                        }else if(societyData.member_info.size > 0){
                            val selectedUser =  mSelectedUserInfo?.let { selected->
                                societyData.member_info[selected.id]
                            }
                            selectedUser?.let { info ->
                                when(info.getKind()){
                                    3 -> statusStr = "管理"
                                    4 -> statusStr = "精英"
                                    9 -> statusStr = "无"
                                }
                            }
                        }
                    }
                    findViewById<TextView>(R.id.tvGuildName).text =
                        "职位：" + statusStr
                }

            }

            // Failure still binds the (possibly null) result so the personal view leaves its reset
            // state.
            override fun onRequestFailure(result: UserProfileResult?) {
                if (!CheckUtils.isActivityAlive(context)) {
                    return
                }
                findViewById<PersonalContentView>(R.id.personalContentView).bindProfile(result)
            }
        })
    }

    internal fun setUserType(info: ChatUserInfo) {
        // Also replaces mSelectedUserInfo, so later clicks act on this info.
        mSelectedUserInfo = info
        if (info.vipType == VipType.NONE) {
            findViewById<ImageView>(R.id.imgVipIconImage).visibility = View.GONE
        } else {
            findViewById<ImageView>(R.id.imgVipIconImage).visibility = View.VISIBLE
        }
        // The cuteNum row shows only when cuteNum is positive and differs from the id. It replaces
        // the id text and makes the icon open an H5 page, unless checkAvailable blocks it during
        // the viewer's own broadcast.
        if (info.cuteNum > 0 && info.cuteNum != info.getId()) {
            findViewById<ImageView>(R.id.imgLiangImage).visibility = View.VISIBLE
            findViewById<TextView>(R.id.tvUserId).text =
                String.format(
                    context.resources.getString(R.string.meme_account),
                    info.cuteNum.toString()
                )
            findViewById<ImageView>(R.id.imgLiangImage)?.setOnClickListener(object :
                View.OnClickListener {
                override fun onClick(v: View?) {
                    val intent = Intent(context, BannerActivity::class.java)
                    if (checkAvailable("靓号")) {
                        return
                    }
                    intent.putExtra("click_url", PropertiesUtils.getH5_2339Config().getMyGoodNumber())
                    intent.putExtra("show_action_bar", false)
                    context.startActivity(intent)
                }
            })
        } else {
            findViewById<ImageView>(R.id.imgLiangImage).visibility = View.GONE
        }
    }

    /**
     * 更新徽章信息
     */
    internal fun updateBadgeInfo() {
        // Requires mSelectedUserInfo to be set. On success the badges are sorted, trimmed and
        // rendered. Failure is ignored, so any earlier badges stay on screen.
        val userId = mSelectedUserInfo!!.id
        UserSystemAPI.getUserMedals(userId)
            .enqueue(object : RequestCallback<UserBadgeResult> {
            override fun onRequestSuccess(result: UserBadgeResult?) {
                if (!CheckUtils.isActivityAlive(context)) {
                    return
                }
                val badgeData = result?.dataList
                if (badgeData != null) {
                    val contentLists = sortUserBadge(badgeData)
                    showUserBadges(contentLists)
                }
            }

            override fun onRequestFailure(result: UserBadgeResult) {
            }
        })
    }

    /**
     * 排序
     */

    private fun sortUserBadge(userBadgeResultData: List<UserBadgeResult.Data>): List<UserBadgeResult.Data> {
        // The list is sorted in place with UserBadgeComparator. Every awarded badge is counted for
        // the header, but only VIP, type 2 and type 1 badges can be shown, in the order type 2,
        // then VIP, then type 1, capped at SHOW_MAX_COUNT. Example: 1 type 2, 4 VIP and 2 type 1
        // give 1, then 5 after the VIPs, so medals are skipped and the first 3 are returned.
        Collections.sort(userBadgeResultData, UserBadgeComparator)
        val contentList = ArrayList<UserBadgeResult.Data>()
        val contentListVip = ArrayList<UserBadgeResult.Data>()
        val contentListMedal = ArrayList<UserBadgeResult.Data>()
        var size = 0

        for (i in userBadgeResultData.indices) {
            if (userBadgeResultData[i].ismAward()) {
                size++
            }
            if (userBadgeResultData[i].ismAward()) {
                // The VIP flag is tested before type, so a VIP badge of type 2 lands in the VIP
                // group.
                if (userBadgeResultData[i].getIsMvip()) {
                    contentListVip.add(userBadgeResultData[i])
                } else if (userBadgeResultData[i].getType() == 2) {
                    contentList.add(userBadgeResultData[i])
                } else if (userBadgeResultData[i].getType() == 1) {
                    contentListMedal.add(userBadgeResultData[i])
                }
            }
        }
        val playBadge_Spannable: CharSequence =
            context.resources.getString(R.string.badge_count, size)
        val spannable = SpannableString(playBadge_Spannable)
        // Shrinks only the last character of the formatted count text to 80% size.
        spannable.setSpan(
            RelativeSizeSpan(0.8f), spannable.length - 1,
            spannable.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        findViewById<DinProTextView>(R.id.tvBadge)?.text = spannable
        val contentLists = ArrayList<UserBadgeResult.Data>()
        contentLists.addAll(contentList)
        if (contentLists.size < SHOW_MAX_COUNT) {
            contentLists.addAll(contentListVip)
        }
        if (contentLists.size < SHOW_MAX_COUNT) {
            contentLists.addAll(contentListMedal)
        }
        // When the list is longer than the cap, subList returns a view of its first SHOW_MAX_COUNT
        // items rather than a new list.
        return if (contentLists.size > 0 && contentLists.size > SHOW_MAX_COUNT) {
            contentLists.subList(0, SHOW_MAX_COUNT)
        } else {
            contentLists
        }
    }

    private fun showUserBadges(mContentLists: List<UserBadgeResult.Data>) {
        // A new layout manager and adapter are created on each call, replacing any previous badge
        // list.
        findViewById<RecyclerView>(R.id.badgeList).layoutManager =
            LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        val badgeAdapter = BadgeAdapter()
        findViewById<RecyclerView>(R.id.badgeList).adapter = badgeAdapter
        badgeAdapter.setData(mContentLists)
        findViewById<View>(R.id.cover_badge).setOnClickListener(badgeClick)
    }

    /**
     * Opens the badge wall for the selected user with is_myself false, unless checkAvailable
     * blocks it during the viewer's own broadcast.
     */
    private val badgeClick: View.OnClickListener = object : View.OnClickListener {
        override fun onClick(v: View?) {
            if (checkAvailable("徽章墙")) {
                return
            }
            val intent =
                Intent(context, UserBadgeActivity::class.java)
            intent.putExtra("user_id", mSelectedUserInfo?.id as Serializable?)
            intent.putExtra("is_myself", false)
            intent.putExtra("user_type", mSelectedUserInfo?.userType as Serializable?)

            context.startActivity(intent)
            SensorsAutoTrackUtils.getInstance().trackElementClick("Atc021b011")
        }
    }


    private fun updateMenuState(userId: Long) {
        // A user with isHidePrivate set gets a greyed private-chat label and returns before any
        // listener is installed, so the label does nothing. The !! requires mSelectedUserInfo to
        // be set.
        if (mSelectedUserInfo?.isHidePrivate!!) { //隐身者只能群聊，不能私聊
            findViewById<TextView>(R.id.tvPriviteChat)?.let{
                it.setTextColor(
                    context.resources.getColor(R.color.textColor_disable)
                )
            }
            return
        }
        // Private-chat click. The v comparison holds because the listener is attached only to
        // tvPriviteChat. Non-star viewers below level 3 get a toast instead. Otherwise, when the
        // target is not oneself, the dialog closes, the chat is opened through a notification
        // carrying the user's archive, the rank dialog is closed and the event is recorded.
        val chatClick: View.OnClickListener = object : View.OnClickListener {
            override fun onClick(v: View?) {
                if (findViewById<TextView>(R.id.tvPriviteChat) == v) {
                    if (!UserUtils.isStar() && UserUtils.getUserLevel() < 3) {
                        PromptUtils.showToast(R.string.send_chat_tips)
                        return
                    }
                }
                if (mSelectedUserInfo != null && mSelectedUserInfo!!.id != UserUtils.getUserId()) {
                    dismiss()
                    //点击私聊，进入聊天界面
                    DataChangeNotification.getInstance().notifyObservers(
                        IssueKey.ISSUE_OPEN_PRIVATE_CHAT, ChatInfoManager.getUserArchive(
                            mSelectedUserInfo!!.id.toString() + "",
                            mSelectedUserInfo?.name ?: ""
                        )
                    )
                    //点击私聊，用户排行榜窗口关闭
                    DataChangeNotification.getInstance().notifyDataChanged(IssueKey.ISSUE_DISMISS_LIVE_RANK_DIALOG)
                    try {
                        // Records star versus user events only when the viewer is not the room
                        // star; tracking errors are printed, not thrown.
                        if (UserUtils.getUserId() != LiveCommonData.getStarId()) {
                            if (mSelectedUserInfo != null
                                && mSelectedUserInfo!!.id == LiveCommonData.getStarId()
                            ) {
                                val traProperty = JSONObject()
                                traProperty.put("client_type", "Android")
                                traProperty.put(
                                    "type",
                                    SensorsConfig.MoblieLiveRoomDataCardType.STAR_ADD_FRIEND.value
                                )
                                SensorsUtils.trackEvent("moblie_live_room_data_card", traProperty)
                            } else {
                                val traProperty = JSONObject()
                                traProperty.put("client_type", "Android")
                                traProperty.put(
                                    "type",
                                    SensorsConfig.MoblieLiveRoomDataCardType.USER_ADD_FRIEND.value
                                )
                                SensorsUtils.trackEvent("moblie_live_room_data_card", traProperty)
                            }
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    SensorsAutoTrackUtils.getInstance().trackElementClick("Atc021b004")
                }
            }
        }
        findViewById<TextView>(R.id.tvPriviteChat)?.setOnClickListener(chatClick)
    }

    private fun requestPhotos() {
        PublicAPI.requestStarPhotos(
            mSelectedUserInfo!!.id, 1, 30
        ).enqueue(object : RequestCallback<StarPhotoListResult> {
            override fun onRequestSuccess(result: StarPhotoListResult) {
                if (!CheckUtils.isActivityAlive(
                        context
                    )
                ) {
                    return
                }
                if (result.dataList != null) {
                    val playAlbum_Spannable: CharSequence = String.format(
                        context.resources.getString(R.string.album_count),
                        result.dataList.size
                    )
                    val spannable =
                        SpannableString(playAlbum_Spannable)
                    spannable.setSpan(
                        RelativeSizeSpan(0.8f), spannable.length - 1,
                        spannable.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    findViewById<DinProTextView>(R.id.tvAlbum).text = spannable
                }
            }

            override fun onRequestFailure(result: StarPhotoListResult) {}
        })
    }


    private fun addListener() {
        // Attaches every action listener. showOperatePanel calls this on each open, so the
        // listeners are replaced each time.
        findViewById<ImageView>(R.id.imgClose).setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                dismiss()
                SensorsAutoTrackUtils.getInstance().trackElementClick("Atc021b015")
            }
        })

        // 军团入口
        findViewById<View>(R.id.guild).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                if (checkAvailable("公会")) {
                    return
                }
                val activityH5Windows = mActivityH5Windows
                if (activityH5Windows != null && activityH5Windows.isShowing) {
                    dismiss()
                    return
                }
                userProfileResult?.let {
                    mActivityH5Windows = GameUtil.showGuildWindow(
                        it,
                        context,
                        findViewById<ConstraintLayout>(R.id.starinfo_root)
                    )
                }
                SensorsAutoTrackUtils.getInstance().trackElementClick("Atc021b013")

            }
        })

        // Opens the selected user's home page with name, id and picture, then dismisses the
        // dialog.
        findViewById<TextView>(R.id.tvHome).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                val intent =
                    Intent(context, UserZoneActivity::class.java)
                intent.putExtra("from_user_name", mSelectedUserInfo?.name)
                intent.putExtra("from_user_id", mSelectedUserInfo?.id as Serializable?)
                intent.putExtra("from_user_pic_url", mSelectedUserInfo?.userPic)

                context.startActivity(intent)
                dismiss()
                SensorsAutoTrackUtils.getInstance().trackElementClick("Atc021b002")
            }
        })
        findViewById<TextView>(R.id.tvGift).setOnClickListener(StarInfoSendGiftListener(this))
        // Public-chat action. Checks run in order: a selected user exists, the viewer is logged
        // in, and the target is not oneself. Then the dialog closes, observers receive the
        // selected user, and the rank dialog is dismissed.
        findViewById<TextView>(R.id.tvChat).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                if (mSelectedUserInfo == null) {
                    return
                }
                if (!UserUtils.isLoggedIn()) {
                    PromptUtils.showToast(R.string.please_login)
                    return
                }
                if (mSelectedUserInfo != null && mSelectedUserInfo!!.id == UserUtils.getUserId()) {
                    PromptUtils.showToast(R.string.cant_chat_with_self)
                    return
                }
                dismiss()
                DataChangeNotification.getInstance().notifyObservers(
                    IssueKey.PUBLIC_MESSAGE_REMIND,
                    mSelectedUserInfo
                )
                DataChangeNotification.getInstance().notifyDataChanged(IssueKey.ISSUE_DISMISS_LIVE_RANK_DIALOG)
                try {
                    if (UserUtils.getUserId() != LiveCommonData.getStarId()) {
                        if (mSelectedUserInfo != null
                            && mSelectedUserInfo!!.id == LiveCommonData.getStarId()
                        ) {
                            val traProperty = JSONObject()
                            traProperty.put("client_type", "Android")
                            traProperty.put(
                                "type",
                                SensorsConfig.MoblieLiveRoomDataCardType.STAR_TO_TA.value
                            )
                            SensorsUtils.trackEvent("moblie_live_room_data_card", traProperty)
                        } else {
                            val traProperty = JSONObject()
                            traProperty.put("client_type", "Android")
                            traProperty.put(
                                "type",
                                SensorsConfig.MoblieLiveRoomDataCardType.USER_T0_TA.value
                            )
                            SensorsUtils.trackEvent("moblie_live_room_data_card", traProperty)
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                SensorsAutoTrackUtils.getInstance().trackElementClick("Atc021b014")
            }
        })
        findViewById<TextView>(R.id.tvMore).setOnClickListener(UserManagerClickListener(this))

    }

    private fun pageRelode() {
        // Reloads the guild web view if the window has one; otherwise broadcasts a hybrid refresh
        // so other pages can reload.
        val webView: DX5WebView? = mActivityH5Windows?.webView
        if (webView != null) {
            webView.reload()
            return
        }
        DataChangeNotification.getInstance().notifyDataChanged(IssueKey.ISSUE_REFLESH_HYBRID)
    }

    internal fun addSecondMasters() {

        // The guild id and user id fall back to 0 when the profile or the user is missing. Success
        // shows a toast and reloads the guild page; failure shows the server message or a fixed
        // fallback.
        PlayGameAPI.setSecondMaster(userProfileResult?.mSocietyData?.id ?: 0L, mSelectedUserInfo?.id
            ?: 0L).enqueue(object : RequestCallback<BaseResult?> {
            override fun onRequestSuccess(result: BaseResult?) {
                PromptUtils.showToast("设置成功")
                pageRelode()

            }

            override fun onRequestFailure(result: BaseResult?) {
                PromptUtils.showToast(result?.serverMsg ?: "设置失败")
            }
        })
    }

    internal fun delSecondMasters() {
        // Same flow as addSecondMasters, calling deleteSecondMaster.
        PlayGameAPI.deleteSecondMaster(userProfileResult?.mSocietyData?.id ?: 0L, mSelectedUserInfo?.id
            ?: 0L).enqueue(object : RequestCallback<BaseResult?> {
            override fun onRequestSuccess(result: BaseResult?) {
                PromptUtils.showToast("设置成功")
                pageRelode()
            }

            override fun onRequestFailure(result: BaseResult?) {
                PromptUtils.showToast(result?.serverMsg ?: "设置失败")
            }
        })
    }

    internal fun checkKickingPeople(): Boolean {
        // Returns false only when both users are in the same guild and the target is not its
        // master. Then false applies if the viewer is the master, or the viewer is a second master
        // and the target is not. All other cases return true. Example: a second master viewing an
        // ordinary member gives false; viewing another second master gives true.
        val currUserSocietyData = Cache.getUserProfile()?.mSocietyData
        val userProfileSocitey = userProfileResult?.mSocietyData
        if (currUserSocietyData != null && userProfileSocitey != null && userProfileSocitey.id == currUserSocietyData.id) {
            if (mSelectedUserInfo?.id != userProfileSocitey.master_id) {
                if (UserUtils.getUserId() == userProfileSocitey.master_id) {
                    return false
                }
                userProfileSocitey.secondMasterIds?.let {
                    if (mSelectedUserInfo?.id in it) {
                        return true
                    }
                    if (UserUtils.getUserId() in it) {
                        return false
                    }
                }
                return true
            }
        }
        return true
    }

    internal fun checkAddSecondMaster(): Boolean {
        // True only when the selected user's guild id equals the viewer's cached guild id (0 when
        // the viewer has none) and the selected user is in that guild's second-master list.
        val userProfileSocitey = userProfileResult?.mSocietyData
        if (userProfileSocitey != null) {
            val currUserSocietyData = Cache.getUserProfile()?.mSocietyData
            if (userProfileSocitey.id == (currUserSocietyData?.id ?: 0L)) {
                val secondMasterIds: List<Long> = userProfileSocitey.secondMasterIds ?: ArrayList()
                if (secondMasterIds.contains(mSelectedUserInfo!!.id)) {
                    return true
                }
            }
        }
        return false
    }

    internal fun isSameGuild(): Boolean {
        // Returns false only when the selected user is not oneself, the profile has a guild with
        // the same id as the viewer's guild (0 when none), and the viewer is that guild's master.
        // Every other case, including a profile not yet loaded, returns true.
        if (mSelectedUserInfo!!.id == UserUtils.getUserId()) {
            return true
        }
        val userProfileSocitey = userProfileResult?.mSocietyData
        if (userProfileSocitey != null) {
            val currUserSocietyData = Cache.getUserProfile()?.mSocietyData
            // Elvis binds tighter than != in Kotlin, so this compares against the viewer's guild
            // id or 0.
            if (userProfileSocitey.id != currUserSocietyData?.id ?: 0L) {
                return true
            }
            return UserUtils.getUserId() != userProfileSocitey.master_id
        }
        return true
    }

    internal fun requestGuardListData(userId: Long) {

        // The shown count is the current guard list plus the last champion list. Example: 5
        // current and 2 last champions display 7. Missing data shows 0. Failure leaves the earlier
        // count.
        PublicAPI.requestRoomGuards(userId).enqueue(object : RequestCallback<GuardListResult> {
            override fun onRequestSuccess(result: GuardListResult) {
                if (!CheckUtils.isActivityAlive(
                        context
                    )
                ) {
                    return
                }
                if (findViewById<TextView>(R.id.guarders_count) != null) {
                    val textFormat = context.resources.getString(R.string.guard_count)
                    var count = 0
                    val data = result.data
                    if (data != null) {
                        val currentSetSize: Int = data.currentGuardList.size
                        val lastSetSize: Int = data.lastChampionList.size
                        count = currentSetSize + lastSetSize
                    }
                    findViewById<TextView>(R.id.guarders_count).text = String.format(
                        textFormat,
                        count
                    )
                }
            }

            override fun onRequestFailure(result: GuardListResult) {}
        })
    }

    private fun setPopInfo(info: ChatUserInfo) {
        // The archive response is handled by PopInfoCallback, which receives this dialog, the id
        // and the info object.
        val userId = info.id
        UserSystemAPI.getUserArchive(userId)
            .enqueue(PopInfoCallback(this, userId, info))
    }

    internal fun updateLevel(chatUserInfo: ChatUserInfo) {
        // Draws user and star level badges, progress images, colours and upgrade-gap text from the
        // user's finance data. Resource arrays are indexed by level tier through
        // getUserLevelResource (5 tiers) and getStarLevelResource (8 tiers), so each array must
        // hold at least that many entries.
        val starMaskColorList = context.resources.getIntArray(R.array.star_mask_color_list)
        val starLevelBgs = intArrayOf(
            R.drawable.bg_card_star_level_1,
            R.drawable.bg_card_star_level_2,
            R.drawable.bg_card_star_level_3,
            R.drawable.bg_card_star_level_4,
            R.drawable.bg_card_star_level_5,
            R.drawable.bg_card_star_level_6,
            R.drawable.bg_card_star_level_7,
            R.drawable.bg_card_star_level_8
        )
        val starSmallColors = context.resources.getIntArray(R.array.star_small_color_list)
        val userMaskColors = context.resources.getIntArray(R.array.user_mask_color_list)
        val userLevelBgs = intArrayOf(
            R.drawable.bg_card_user_level_1,
            R.drawable.bg_card_user_level_2,
            R.drawable.bg_card_user_level_3,
            R.drawable.bg_card_user_level_4,
            R.drawable.bg_card_user_level_5
        )
        val userSmallColors = context.resources.getIntArray(R.array.user_small_color_list)
        val userProgressStartColors =
            context.resources.getIntArray(R.array.user_level_progress_start_color)
        val userProgressEndColors =
            context.resources.getIntArray(R.array.user_level_progress_end_color)
        val starProgressStartColors =
            context.resources.getIntArray(R.array.star_level_progress_start_color)
        val starProgressEndColors =
            context.resources.getIntArray(R.array.star_level_progress_end_color)
        val finance = chatUserInfo.getmFinance()
        //主播等级
        val starLevelInfo = LevelUtils.getStarLevelInfo(finance)
        //用户等级
        val userLevelInfo = LevelUtils.getUserLevelInfo(finance)
        LevelSpanUtils.setStarLevel(
            context,
            findViewById<TextView>(R.id.star_level_icon),
            starLevelInfo.level.toInt(),
            DisplayUtils.autoSizeInt(12),
            10
        )
        // Non-star cards hide the second star icon, though its text is still set below.
        if (chatUserInfo.userType != UserRole.STAR.value) {
            findViewById<TextView>(R.id.id_star_level_icon1).visibility = View.GONE
        }
        LevelSpanUtils.setStarLevel(
            context,
            findViewById<TextView>(R.id.id_star_level_icon1),
            starLevelInfo.level.toInt(),
            DisplayUtils.autoSizeInt(12),
            10
        )
        LevelSpanUtils.setLevelText(
            context,
            findViewById<TextView>(R.id.id_wealth_level_icon1),
            userLevelInfo.level.toInt(), DisplayUtils.autoSizeInt(12), 10
        )
        LevelSpanUtils.setDefaultLevelText(
            context,
            findViewById<TextView>(R.id.id_digital_level_icon),
            userLevelInfo.digitalLevel.toInt()
        )
        LevelSpanUtils.setDefaultLevelText(
            context,
            findViewById<TextView>(R.id.user_level_icon),
            userLevelInfo.digitalLevel.toInt()
        )
        findViewById<ProgressImageView>(R.id.user_progress_img).setImageResource(
            getUserLevelResource(
                userLevelInfo.level.toInt(),
                userLevelBgs
            )
        )
        findViewById<ProgressImageView>(R.id.user_progress_img).setCProgressColor(
            getUserLevelResource(
                userLevelInfo.level.toInt(),
                userMaskColors
            )
        )
        // Progress is scaled by 100 and truncated, so 0.456 becomes 45.
        findViewById<ProgressImageView>(R.id.user_progress_img).setProgress((userLevelInfo.progress * 100).toInt())
        findViewById<ProgressImageView>(R.id.star_progress_img).setImageResource(
            getStarLevelResource(
                starLevelInfo.level.toInt(),
                starLevelBgs
            )
        )
        findViewById<ProgressImageView>(R.id.star_progress_img).setProgress((starLevelInfo.progress * 100).toInt())
        findViewById<ProgressImageView>(R.id.star_progress_img).setCProgressColor(
            getStarLevelResource(
                starLevelInfo.level.toInt(),
                starMaskColorList
            )
        )
        // mutate() gives this view its own drawable state, so the colour filter does not tint
        // every other use of the same shape resource.
        val userLevelBg = context.resources.getDrawable(R.drawable.round_shape_4dp).mutate()
        userLevelBg.setColorFilter(
            getUserLevelResource(userLevelInfo.level.toInt(), userSmallColors),
            PorterDuff.Mode.SRC_ATOP
        )
        findViewById<TextView>(R.id.user_level_icon).background = userLevelBg
        val starLevelBg = context.resources.getDrawable(R.drawable.round_shape_4dp).mutate()
        starLevelBg.setColorFilter(
            getStarLevelResource(starLevelInfo.level.toInt(), starSmallColors),
            PorterDuff.Mode.SRC_ATOP
        )
        findViewById<TextView>(R.id.star_level_icon).background = starLevelBg
        // Two-colour left-to-right gradient chosen by level tier, with a 4-unit corner radius
        // scaled by DisplayUtils.
        var userLevelProgressBg = GradientDrawable(
            GradientDrawable.Orientation.LEFT_RIGHT,
            intArrayOf(
                getUserLevelResource(userLevelInfo.level.toInt(), userProgressStartColors),
                getUserLevelResource(userLevelInfo.level.toInt(), userProgressEndColors)
            )
        )
        userLevelProgressBg.cornerRadius = DisplayUtils.autoSizeInt(4).toFloat()
        userLevelProgressBg.gradientType = GradientDrawable.LINEAR_GRADIENT
        findViewById<View>(R.id.user_marquee_back).background = userLevelProgressBg
        var starLevelProgressBg = GradientDrawable(
            GradientDrawable.Orientation.LEFT_RIGHT,
            intArrayOf(
                getStarLevelResource(starLevelInfo.level.toInt(), starProgressStartColors),
                getStarLevelResource(starLevelInfo.level.toInt(), starProgressEndColors)
            )
        )
        starLevelProgressBg.cornerRadius = DisplayUtils.autoSizeInt(4).toFloat()
        starLevelProgressBg.gradientType = GradientDrawable.LINEAR_GRADIENT
        findViewById<View>(R.id.star_marquee_back).background = starLevelProgressBg
        //用户等级描述
        findViewById<TextView>(R.id.user_level_tv).text = String.format(
            context.resources.getString(R.string.upgrade_gap_level),
            StringUtils.formatNumber(Math.max(0L, userLevelInfo.levelUpValue - userLevelInfo.currentValue))
        )
        //主播等级描述
        findViewById<TextView>(R.id.star_level_tv).text = String.format(
            context.resources.getString(R.string.upgrade_gap_level),
            StringUtils.formatNumber(Math.max(0L, starLevelInfo.levelUpValue - starLevelInfo.currentValue))
        )

        val userMarquee =
            findViewById<MarqueeLayout>(R.id.user_level_marquee_layout)
        // Each tap advances the marquee to its next child, switching between its views.
        userMarquee?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                val marqueeLayout =
                    findViewById<MarqueeLayout>(R.id.user_level_marquee_layout)
                marqueeLayout?.showNext()
            }
        })

        val starMarquee = findViewById<MarqueeLayout>(R.id.star_level_marquee_layout)
        starMarquee?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                val marqueeLayout =
                    findViewById<MarqueeLayout>(R.id.star_level_marquee_layout)
                marqueeLayout?.showNext()
            }
        })
    }

    internal fun isHideBottom(): Boolean {
        // True when the bottom bar is gone, either from hideBottom or because the user is viewing
        // themselves.
        return findViewById<LinearLayoutCompat>(R.id.bottom_layout).visibility == View.GONE
    }

    private fun getUserLevelResource(level: Int, array: IntArray): Int {
        // User tiers: below 11 gives index 0, 11–16 gives 1, 17–22 gives 2, 23–29 gives 3, and 30
        // or more gives 4. Example: level 20 gives index 2.
        return if (level < 11) {
            array[0]
        } else if (level < 17) {
            array[1]
        } else if (level < 23) {
            array[2]
        } else if (level < 30) {
            array[3]
        } else {
            array[4]
        }
    }

    private fun getStarLevelResource(level: Int, array: IntArray): Int {
        // Star tiers: below 6, 6–10, 11–15, 16–25, 26–35, 36–45, 46–55, then 56 and up map to
        // indices 0 to 7. Example: level 30 gives index 4.
        return if (level < 6) {
            array[0]
        } else if (level < 11) {
            array[1]
        } else if (level < 16) {
            array[2]
        } else if (level < 26) {
            array[3]
        } else if (level < 36) {
            array[4]
        } else if (level < 46) {
            array[5]
        } else if (level < 56) {
            array[6]
        } else {
            array[7]
        }
    }
    internal fun checkAvailable(hint: String): Boolean{
        // True means the action is blocked: the viewer is broadcasting, so a toast naming the
        // feature is shown and callers return.
        if(LiveCommonData.isOwnerStreaming()){
            PromptUtils.showToast("开播在无法查看我的$hint, 请在直播结束后查看")
            return true
        }
        return false
    }

    inner class BadgeAdapter() : BaseRecyclerViewAdapter() {
        /**
         * The adapter keeps its own copy of the list, so later changes to the caller's list do not
         * affect it.
         */
        private val mBadgeList = mutableListOf<UserBadgeResult.Data>()

        fun setData(list: List<UserBadgeResult.Data>) {
            // Replaces the whole list and redraws everything.
            mBadgeList.clear()
            mBadgeList.addAll(list)

            notifyDataSetChanged()
        }

        @Override
        override fun onExtendCreateView(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val view: View =
                LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.starinfo_badge_item, parent, false)
            return object : RecyclerView.ViewHolder(view) {}
        }
        @Override
        override fun onExtendBindView(viewHolder: RecyclerView.ViewHolder?, position: Int) {
            viewHolder?.let {
                val view = viewHolder.itemView
                view?.let {
                    // Loads the badge picture into the item's ImageView, passing the transparent
                    // colour resource as the third argument.
                    val item: UserBadgeResult.Data = this.mBadgeList.get(position)
                    ImageUtils.loadImage(
                        view.findViewById<ImageView>(R.id.ivBadge),
                        item.getmPicUrl(),
                        com.elvedor.android.R.color.transparent
                    )
                }
            }
        }
        @Override
        override fun getAdapterItemCount(): Int {
            return mBadgeList.size
        }
        @Override
        override fun isFullItem(type: Int): Boolean {
            // Every view type is reported as a full item.
            return true
        }
    }
}
