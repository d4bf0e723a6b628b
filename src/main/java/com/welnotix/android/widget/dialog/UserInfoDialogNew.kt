/*
 * Shows a full-screen data card for a chosen live-room user, with name, follow or love-group
 * state, counts, ranking, badges and actions for chat, @, gift, home page and more. A caller opens
 * it through showOperatePanel or showOperatePanelWithUid. That method checks login and the
 * audience list, stores the user in mSelectedUserInfo, wires the click listeners, builds either
 * the star layout or the audience layout, and then shows the window. Counts, guard number and
 * rankings, plus badges when updateBadgeInfo is called, arrive through asynchronous requests whose
 * callbacks write straight into the views. Follow results come back through command-centre
 * callbacks bound by method name in onStart; onStop drops those bindings, and dismiss drops the
 * data observer and cancels the tagged requests.
 */
package com.welnotix.android.widget.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.RelativeSizeSpan
import android.util.Log
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat

import com.welnotix.android.activity.BannerActivity
import com.welnotix.android.activity.UserZoneActivity
import com.welnotix.android.activity.im.imScreenKey
import com.welnotix.android.activity.im.requestCodeBack
import com.welnotix.android.activity.im.showBackKey
import com.welnotix.android.cloudapi.LiveAPI
import com.welnotix.android.cloudapi.PublicAPI
import com.welnotix.android.cloudapi.UserSystemAPI
import com.welnotix.android.cloudapi.config.APIConfig
import com.welnotix.android.cloudapi.config.ExpenseType
import com.welnotix.android.cloudapi.config.UserRole
import com.welnotix.android.cloudapi.config.VipType
import com.welnotix.android.cloudapi.data.ChatUserInfo
import com.welnotix.android.cloudapi.data.Finance
import com.welnotix.android.cloudapi.result.GuardListResult
import com.welnotix.android.cloudapi.result.RankSpendResult
import com.welnotix.android.cloudapi.result.RoomStarResult
import com.welnotix.android.cloudapi.result.StageInfoUserWrap
import com.welnotix.android.cloudapi.result.UserBadgeResult
import com.welnotix.android.framework.base.ActivityManager
import com.welnotix.android.framework.control.command.Command
import com.welnotix.android.framework.control.command.CommandCenter
import com.welnotix.android.framework.control.observer.DataChangeNotification
import com.welnotix.android.framework.control.observer.IssueKey
import com.welnotix.android.framework.control.observer.OnDataChangeObserver
import com.welnotix.android.framework.modules.CommandID
import com.welnotix.android.framework.modules.live.LiveCommonData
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
import com.welnotix.android.framework.utils.retrofit.RetrofitManager
import com.welnotix.android.framework.utils.retrofit.apiservice.ApiV1SerVice
import com.welnotix.android.framework.utils.retrofit.apiservice.ApiV5Service
import com.welnotix.android.framework.widget.dialog.BaseDialog
import com.welnotix.android.sdk.lib.request.Request
import com.welnotix.android.sdk.lib.request.RequestCallback
import com.welnotix.android.sdk.lib.util.PropertiesUtils
import com.welnotix.android.sdk.lib.util.StringUtils
import com.welnotix.android.utils.FollowedStarUtils
import com.welnotix.android.utils.KickOutUtils
import com.welnotix.android.utils.LoginUtils
import com.welnotix.android.utils.ShutUpUtils
import com.welnotix.android.widget.common.DinNumTextView
import com.welnotix.android.widget.common.RoundImageView
import com.welnotix.android.widget.dialog_string.DialogString
import com.welnotix.android.widget.live.H5JsActivityComWindow
import com.welnotix.android.widget.live.LevelSpanUtils
import com.elvedor.android.R
import com.umeng.analytics.MobclickAgent

import io.rong.imkit.RongIM
import io.rong.imlib.model.Conversation

import java.io.PrintWriter
import java.io.Serializable
import java.io.StringWriter
import java.util.Collections

import kotlin.jvm.JvmOverloads

import org.json.JSONObject

class UserInfoDialogNew @JvmOverloads constructor(context: Context, layoutResID: Int? = R.layout.dialog_user_info) : BaseDialog(context, layoutResID!!, WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT, Gravity.FILL_VERTICAL, R.style.AnimationDialog), OnDataChangeObserver {
    /**
     * Tag attached to the stage and PK rank requests, so that dismiss can cancel both of them at
     * once through RetrofitManager.cancelWithTag.
     */
    private var TAG = "UserInfoDialogNew"
    /**
     * Relation of the selected user to the room, as returned by AudienceUtils.getRelation. It
     * starts at UserRole.NONE and is rewritten by showOperatePanel and by prapareOpeationData each
     * time they run.
     */
    internal var selectedUserType = UserRole.NONE.value
    internal var mIsStar = false
    /**
     * User whose card is open. showOperatePanel sets it before it wires any listener; click
     * handlers and requests read it, and several of them dereference it with !!, so they must not
     * run before it is set.
     */
    var mSelectedUserInfo : ChatUserInfo? = null
    /**
     * Read only by focusOther. When it, or the user inside it, is null, that follow path does
     * nothing.
     */
    var roomStarResult: RoomStarResult? = null
    /**
     * Holds the ordinary-room rank request so that dismiss can cancel it. The stage and PK rank
     * requests are cancelled through TAG instead.
     */
    var request: Request<RankSpendResult>? = null
    var mActivityH5Windows: H5JsActivityComWindow? = null
    val specialCityList: List<String> = listOf("北京", "上海", "重庆", "天津", "香港", "澳门", "台湾", "深圳")

    /**
     * Upper bound on the number of badges sortUserBadge returns; showUserBadges has three image
     * slots to match.
     */
    private var SHOW_MAX_COUNT = 3

    /**
     * Room mode read once, when the dialog is constructed. setRankInfo branches on this snapshot,
     * while prapareOpeationData reads LiveCommonData.getRoomMode() afresh.
     */
    val roomtype = LiveCommonData.getRoomMode()

    override fun onStart() {
        super.onStart()
        // Binds the favourite-command results to the methods below by their names given as
        // strings. Renaming onAddFavStarSuccess, onAddFavStarFail or onDelFavStarSuccess therefore
        // breaks the binding without a compile error. onStop undoes this registration.
        CommandMapBuilder.newBuilder(this)
                .register(CommandID.ADD_FAV_STAR_SUCCESS, "onAddFavStarSuccess")
                .register(CommandID.ADD_FAV_STAR_FAIL, "onAddFavStarFail")
                .register(CommandID.DEL_FAV_STAR_SUCCESS, "onDelFavStarSuccess")
                .bindToCenter()

        SensorsUtils.getInstance().trackScreenStart("Atc021")
        // Paired with unregisterObserver in dismiss. While registered, onDataChanged receives
        // love-group refresh notices.
        DataChangeNotification.getInstance().registerObserver(IssueKey.ISSUE_REFRESH_LOVE_GROUP, this)
    }

    /**
     * Result of the ADD_FAV_STAR command sent by focus or focusOther. It redraws the follow label,
     * closes the loading prompt those methods opened, and refetches the follower and group counts.
     */
    fun onAddFavStarSuccess(starId: Long?) {
        showFavStatus()

        PromptUtils.dismissLoadingPrompt()

        updateStarNumInfo()
    }
    /**
     * On failure only the label is redrawn and the prompt closed; the counts are left as they
     * were.
     */
    fun onAddFavStarFail(starId: Long?) {
        showFavStatus()

        PromptUtils.dismissLoadingPrompt()
    }
    /**
     * No prompt is dismissed here, because the unfollow paths in focus and focusOther open
     * RemoveFavoriteRoomDialog rather than a loading prompt.
     */
    fun onDelFavStarSuccess(starId: Long?) {
        showFavStatus()
        updateStarNumInfo()
    }

    /**
     * 更新关注信息
     */
    @SuppressLint("SetTextI18n")
    private fun showFavStatus() {
        // Only the room's star gets the love-group variants; every other user falls through to
        // showOtherFavStatus.
        if (mSelectedUserInfo?.id == LiveCommonData.getStarId()) {
            if (FollowedStarUtils.isFollowedOrSelf(LiveCommonData.getStarId())) {
                if (LiveCommonData.hasGroupName()) {
                    findViewById<ImageView>(R.id.imLove).setImageResource(R.drawable.icon_card_love)
                    if (LiveCommonData.hasAddGroup()) {
                        val data = LiveCommonData.getUserLoveGroupResult()?.getmData()
                        // If the join record is missing, tvFav keeps whatever text it already had.
                        if (data != null) {
                            // 根据加入真爱团的时间计算天数
                            val nowTimeStamp = System.currentTimeMillis()
                            val subsTimeStamp = data.timestamp
                            // Whole days since joining. The difference is taken as milliseconds,
                            // and integer division truncates: 172,800,000 ms is 48 hours and gives
                            // 2 days, while 47 hours gives 1 day.
                            val result = (nowTimeStamp - subsTimeStamp)/3600000/24
                            findViewById<TextView>(R.id.tvFav).text = "$result" + "天"
                        }
                    }else {
                        findViewById<TextView>(R.id.tvFav).text = "真爱团"
                    }
                } else {
                    findViewById<TextView>(R.id.tvFav).setText(R.string.already_followed)
                    findViewById<ImageView>(R.id.imLove).setImageResource(R.drawable.icon_card_love)
                }
            } else {
                findViewById<ImageView>(R.id.imLove).setImageResource(R.drawable.icon_card_fav)
                findViewById<TextView>(R.id.tvFav).text = "关注"
            }

            // The click decides afresh from the current state. Not following sends a follow.
            // Following with a love group not yet joined opens LoveGroupInfoDialog. Following
            // without a love group offers unfollow. Following with the group already joined does
            // nothing.
            findViewById<ConstraintLayout>(R.id.home_layout).setOnClickListener(object : View.OnClickListener{
                override fun onClick(v: View?) {
                    if (!FollowedStarUtils.isFollowedOrSelf(LiveCommonData.getStarId())){ //关注主播
                        focus(true)
                    }else if (LiveCommonData.hasGroupName()){
                        if (!LiveCommonData.hasAddGroup()){
                            LoveGroupInfoDialog(context).show()
                        }
                    }else {
                        focus(false)
                    }
                }
            })
        } else {
            // 其他用户身份显示状态
            showOtherFavStatus(null, mSelectedUserInfo?.getId() ?: -1)
        }
    }
    /**
     * 点击状态进行操作
     */
    fun focus(isFocus: Boolean) {
        // true follows the room star through the command centre behind a loading prompt; false
        // opens the unfollow confirmation. Either way one element click is tracked, with the event
        // chosen by isFocus.
        if (isFocus) {
            PromptUtils.showLoadingPrompt(context, R.string.committing)
            CommandCenter.getInstance().send(Command(CommandID.ADD_FAV_STAR, context,
                    LiveCommonData.getStarId(),
                    LiveCommonData.getAnchorName(),
                    LiveCommonData.getDefaultPicUrl(),
                    LiveCommonData.getDefaultPicUrl(),
                    LiveCommonData.getApiType(),
                    LiveCommonData.getStarFollowersCount(),
                    LiveCommonData.isVisible(),
                    Finance()))

            MobclickAgent.onEvent(context, "手机直播间_关注主播")

            // The data-card follow event is sent only when a viewer other than the star follows
            // from the star's own card.
            if (UserUtils.getUserId() != LiveCommonData.getStarId() && mSelectedUserInfo?.id == LiveCommonData.getStarId()) {
                var jsonObject = JSONObject()
                jsonObject.put("client_type", "Android")
                jsonObject.put("type", SensorsConfig.MoblieLiveRoomDataCardType.STAR_FAV.value)
                SensorsUtils.trackEvent("moblie_live_room_data_card", jsonObject)
            }
        } else {
            RemoveFavoriteRoomDialog.show(context, LiveCommonData.getAnchorName(),
                    LiveCommonData.getStarId())
        }
        SensorsAutoTrackUtils.getInstance().trackElementClick(if (isFocus) "Atc021b007" else "Atc021b008")
    }

    /**
     * Follows or unfollows the user held in roomStarResult, not mSelectedUserInfo. The follow
     * branch sends the same command as focus, so its outcome also arrives in onAddFavStarSuccess
     * or onAddFavStarFail.
     */
    fun focusOther() {
        val user = roomStarResult?.let {
            it.data?.user
        }
        user?.let {
            if (!FollowedStarUtils.isFollowedOrSelf(it.id)) {
                PromptUtils.showLoadingPrompt(context, R.string.committing)
                CommandCenter.getInstance().send(
                        Command(CommandID.ADD_FAV_STAR, context,
                                it.id,
                                it.nickName,
                                it.picUrl,
                                it.picUrl,
                                roomStarResult!!.data?.room?.realVisitorCount,
                                it.followersCount,
                                roomStarResult!!.data?.room?.isLive,
                                Finance()))
                MobclickAgent.onEvent(context, "手机直播间_关注主播")
            } else {
                RemoveFavoriteRoomDialog.show(context, it.nickName, it.id)
            }
        }
    }

    /**
     * Checks follow state for result's user when one is given, and otherwise for uid; with the
     * default uid of -1 and no result, the check is made on -1. The click listener is attached
     * only when result carries a user.
     */
    @SuppressLint("SetTextI18n")
    internal fun showOtherFavStatus(result: RoomStarResult? = null, uid: Long = -1) {
        val user = result?.data?.user
        if (FollowedStarUtils.isFollowedOrSelf(user?.id ?: uid)) {
            findViewById<TextView>(R.id.tvFav).setText(R.string.already_followed)
            // A followed non-star user gets a transparent icon instead of the love icon the star
            // card uses.
            findViewById<ImageView>(R.id.imLove).setImageDrawable(ColorDrawable(ContextCompat.getColor(context, com.elvedor.android.R.color.transparent)))
        } else {
            findViewById<ImageView>(R.id.imLove).setImageResource(R.drawable.icon_card_fav)
            findViewById<TextView>(R.id.tvFav).text = "关注"
        }

        //添加点击事件
        user?.let {
            findViewById<ConstraintLayout>(R.id.home_layout).setOnClickListener(object : View.OnClickListener{
                override fun onClick(v: View?) {
                    focusOther()
                }
            })
        }
    }

    /**
     * Removes the command bindings made in onStart. The data observer and pending requests are
     * released in dismiss instead.
     */
    override fun onStop() {
        super.onStop()
        CommandCenter.getInstance().unregister(this)
    }

    /**
     * 显示底部操作面板
     * @param selectedUserInfo
     */
    fun showOperatePanel(selectedUserInfo: ChatUserInfo) {
        showOperatePanel(selectedUserInfo, false)
    }

    /**
     * 根据用户id显示操作面板
     *
     * @param uid
     */
    fun showOperatePanelWithUid(uid: Long) {
        // The id is the only field set here, so anything the card shows beyond it comes from the
        // lookups and requests that showOperatePanel starts.
        val chatUserInfo = ChatUserInfo()
        chatUserInfo.id = uid
        showOperatePanel(chatUserInfo, false)
    }

    @SuppressLint("SetTextI18n")
    fun showOperatePanel(selectedUserInfo: ChatUserInfo, hideBottom: Boolean) {
        // The bar is hidden before any early return below, so a card that returns early keeps it
        // hidden. isHideBottom later reads this visibility to keep mute and kick out of the more
        // menu.
        if (hideBottom) {
            val mBottomLayout = findViewById<LinearLayout>(R.id.bottom_layout)
            mBottomLayout.visibility = View.GONE
        }

        // 用户id为0时不显示
        if (selectedUserInfo.getId() == 0L) {
            return
        }
        // Without the logged-in user's info, the login selector is offered and nothing is shown.
        // Without the audience list the relation cannot be computed, so only a toast appears.
        val result = UserUtils.getUserInfoResult()
        selectedUserInfo.setGuard(UserUtils.isGuardOfRoom(LiveCommonData.getCurrentUserId()))
        if (result == null) {
            LoginUtils.showLoginSelector(context, DialogString.getClickOtherUserPrompt())
            return
        }

        val audienceListResult = LiveCommonData.getAudienceListResult()
        if (audienceListResult == null) {
            PromptUtils.showToast(R.string.get_admin_info)
            return
        }

        // On one's own card the more button is hidden and disabled; further down, the bottom bar
        // is hidden for the same case.
        if (selectedUserInfo.getId() == UserUtils.getUserId()) {
            // 点击自己时隐藏更多按钮
            findViewById<ImageView>(R.id.tvMore).setVisibility(View.INVISIBLE)
            findViewById<ImageView>(R.id.tvMore).setEnabled(false)
        }

        // This first classification is only STAR or NONE. It decides which layout is built below
        // and is overwritten later with the relation from AudienceUtils.
        if (selectedUserInfo.getId() == LiveCommonData.getStarId()) {
            selectedUserInfo.setUserType(UserRole.STAR.getValue())
        } else {
            selectedUserInfo.setUserType(UserRole.NONE.getValue())
        }
        // Must be assigned before updateMenuState, which reads mSelectedUserInfo with !!.
        mSelectedUserInfo = selectedUserInfo

        updateMenuState(selectedUserInfo.getId())
        addListener()

        findViewById<TextView>(R.id.tvUserName).text = selectedUserInfo.getName()
        // The counts shown first come from cached LiveCommonData results. The guard count is
        // replaced when requestGuardListData returns, with current guards plus last champions,
        // e.g. 5 + 1 = 6.
        if (selectedUserInfo.getUserType() == UserRole.STAR.getValue()) {
            showFavStatus()
            try {
                var jsonObject = JSONObject()
                jsonObject.put("client_type", "Android")
                jsonObject.put("type", SensorsConfig.MoblieLiveRoomDataCardType.STAR_DATA_CARD_CHECK.value)
                SensorsUtils.trackEvent("moblie_live_room_data_card", jsonObject)
            } catch (e: Exception) {
                e.printStackTrace()
            }

            //主播
            val followersCount = LiveCommonData.getRoomStarResult()?.data?.user?.followersCount
                    ?: 0L
            findViewById<DinNumTextView>(R.id.follows_count).text = StringUtils.formatCount(followersCount)
            val member_count = LiveCommonData.getRoomStarResult()?.data?.getmGroupInfo()?.member_count ?: 0
            findViewById<DinNumTextView>(R.id.loves_fans).text = member_count.toString()
            val currentGuardList = (LiveCommonData.getGuardListResult()?.data?.currentGuardList?.size) ?: 0
            findViewById<DinNumTextView>(R.id.guarders_count).text = currentGuardList.toString()
            requestGuardListData(selectedUserInfo.getId())
            setIsStar(true)
            setRankInfo(selectedUserInfo.id)
        } else {
            // For a non-star user the relation comes from the audience list. Relation value 4 also
            // gets the room's default picture and a guard request keyed by that user's id.
            selectedUserType = AudienceUtils.getRelation(selectedUserInfo.getId(), LiveCommonData.getStarId(), audienceListResult)
            selectedUserInfo.setUserType(selectedUserType)
            if (selectedUserType == 4) {
                selectedUserInfo.setUserPic(LiveCommonData.getDefaultPicUrl())
                requestGuardListData(selectedUserInfo.getId())
            }
            try {
                var jsonObject = JSONObject()
                jsonObject.put("client_type", "Android")
                jsonObject.put("type", SensorsConfig.MoblieLiveRoomDataCardType.USER_DATA_CARD_CHECK.value)
                SensorsUtils.trackEvent("moblie_live_room_data_card", jsonObject)
            } catch (e: Exception) {
                e.printStackTrace()
            }

            setIsStar(false)
        }
        // Starts the archive request with this same info object, which the lines below still
        // modify.
        setPopInfo(selectedUserInfo)
        // 如果是自己，底部操作操作隐藏
        if (UserUtils.getUserId() == selectedUserInfo.getId()) {
            val mBottomLayout = findViewById<LinearLayout>(R.id.bottom_layout)
            mBottomLayout.visibility = View.GONE
        }
        // The relation is recomputed for every card, the star's included, replacing the STAR or
        // NONE value set earlier. The picture is set to the room default for every user.
        selectedUserType = AudienceUtils.getRelation(selectedUserInfo.getId(), LiveCommonData.getStarId(), audienceListResult)
        selectedUserInfo.setUserType(selectedUserType)
        selectedUserInfo.setUserPic(LiveCommonData.getDefaultPicUrl())
        setUserType(selectedUserInfo)

        // Showing is wrapped so that a RuntimeException raised while the window appears is caught,
        // and its stack trace is sent to MobclickAgent as text. The hide-bottom-button notice goes
        // out only if showing succeeded.
        try {
            show()
            DataChangeNotification.getInstance().notifyDataChanged(IssueKey.ISSUE_HIDE_BOTTOM_BUTTON)
        } catch (e: RuntimeException) {
            val sw = StringWriter()
            e.printStackTrace(PrintWriter(sw))
            MobclickAgent.reportError(context, "弹出聊天窗口崩溃再次发生（InputChannel)>>\n" + sw.toString())
        }

        // Any soft keyboard open on the top activity is closed so that it does not cover the card.
        if (InputMethodUtils.getSoftInputVisible()) {
            InputMethodUtils.hideKeyboardFromActivity(ActivityManager.instance()
                    .getTopActivity())
        }
        val typeface = TypefaceUtils.getDinProMedium()
        setTextType(typeface)

        // id为0时隐藏送礼和@入口
        if (LiveCommonData.getCurrentUserId() == 0L) {
            val cslGift = findViewById<ConstraintLayout>(R.id.layGift)
            cslGift.visibility = View.GONE
            val rlAt = findViewById<RelativeLayout>(R.id.layAt)
            rlAt.visibility = View.GONE
        }

        // A second display call, guarded the same way, whose failure is only printed.
        try {
            super.show()
        } catch (e: RuntimeException) {
            e.printStackTrace()
        }
    }

    /**
     * Applies the DIN typeface to the three counters; the null-checked calls skip any counter that
     * is missing from the layout.
     */
    private fun setTextType(typeface: Typeface) {
        var followCount = findViewById<DinNumTextView>(R.id.follows_count)
        followCount?.typeface = typeface
        var loveFans = findViewById<DinNumTextView>(R.id.loves_fans)
        loveFans?.typeface = typeface
        var guarderCount = findViewById<DinNumTextView>(R.id.guarders_count)
        guarderCount?.typeface = typeface
    }

    /**
     * Shows the VIP icon for any type other than VipType.NONE, compared by identity. The
     * good-number badge is hidden when the number is 0, negative, or equal to the user id: number
     * 888 for user 12345 is shown, but 12345 for user 12345 is not.
     */
    fun setUserType(selectedUserInfo: ChatUserInfo) {
        mSelectedUserInfo = selectedUserInfo
        if (selectedUserInfo.getVipType() === VipType.NONE) {
            findViewById<ImageView>(R.id.imgVipIconImage).setVisibility(View.GONE)
        } else {
            findViewById<ImageView>(R.id.imgVipIconImage).setVisibility(View.VISIBLE)
        }

        if (selectedUserInfo.getCuteNum() <= 0 || selectedUserInfo.getCuteNum() == selectedUserInfo.getId()) {
            findViewById<ImageView>(R.id.imLiangHao).setVisibility(View.GONE)
        } else {
            findViewById<ImageView>(R.id.imLiangHao).setVisibility(View.VISIBLE)
            findViewById<DinNumTextView>(R.id.tvNum).text = selectedUserInfo.getCuteNum().toString()

            findViewById<ImageView>(R.id.imLiangHao)?.setOnClickListener {
                val intent = Intent(context, BannerActivity::class.java)
                // Blocked with a toast while the current user is streaming; checkAvailable returns
                // true in that case.
                if (checkAvailable("靓号")) return@setOnClickListener
                intent.putExtra("click_url", PropertiesUtils.getH5_2339Config().myGoodNumber)
                intent.putExtra("show_action_bar", false)
                context.startActivity(intent)
            }
        }
    }

    /**
     * Orders badges ascending by sort, so lower sort values come first.
     */
    private var BadgeSortComparator = Comparator<UserBadgeResult.Data> { lhs, rhs -> lhs.sort - rhs.sort }

    /**
     * 根据优先级显示勋章
     */
    private fun sortUserBadge(userBadgeResultData: MutableList<UserBadgeResult.Data>): List<UserBadgeResult.Data> {
        // Sorts the list in place, then buckets the awarded badges: MVIP is checked first, then
        // type 2 goes to medalList and type 1 to vipList. Badges of any other type are dropped
        // from display. Buckets are added medals first, and each later bucket is added whole only
        // while fewer than three are held. Example: 2 medals and 3 MVIP give 5, the vip list is
        // skipped, and the first 3 are returned (2 medals and 1 MVIP).
        Collections.sort(userBadgeResultData, BadgeSortComparator)
        val medalList = ArrayList<UserBadgeResult.Data>() //勋章
        val mvipList = ArrayList<UserBadgeResult.Data>() //MVIP
        val vipList = ArrayList<UserBadgeResult.Data>() //筹星勋章

        var count = 0
        val size = userBadgeResultData.size
        for (i in 0 until size) {
            if (userBadgeResultData[i].ismAward()) {
                count++
            }
            if (userBadgeResultData[i].ismAward()) {
                if (userBadgeResultData[i].getIsMvip())
                    mvipList.add(userBadgeResultData[i])
                else if (userBadgeResultData[i].getType() == 2)
                    medalList.add(userBadgeResultData[i])
                else if (userBadgeResultData[i].getType() == 1)
                    vipList.add(userBadgeResultData[i])
            }
        }

        // 勋章数量
        val s = context.resources.getString(R.string.badge_count, count)
        val builder = SpannableString(s)
        builder.setSpan(RelativeSizeSpan(0.8f), builder.length - 1, builder.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        val allList = ArrayList<UserBadgeResult.Data>()
        allList.addAll(medalList)

        if (allList.size < SHOW_MAX_COUNT) {
            allList.addAll(mvipList)
        }
        if (allList.size < SHOW_MAX_COUNT) {
            allList.addAll(vipList)
        }
        // An empty list is returned as is, so showUserBadges then draws nothing.
        return if (allList.size > 0) {
            if (allList.size > SHOW_MAX_COUNT) {
                allList.subList(0, SHOW_MAX_COUNT)
            } else {
                allList
            }
        } else allList
    }

    /**
     * 获取用户勋章信息
     */
    fun updateBadgeInfo() {
        // Requires mSelectedUserInfo to be set. Results are ignored once the hosting activity is
        // no longer alive, and a failure leaves the badge slots unchanged.
        val uid = mSelectedUserInfo!!.getId()
        UserSystemAPI.getUserMedals(uid).enqueue(object : RequestCallback<UserBadgeResult> {

            override fun onRequestSuccess(userBadgeResult: UserBadgeResult?) {
                if (!CheckUtils.isActivityAlive(context)) return
                if (userBadgeResult != null) {
                    val userBadgeResultData = userBadgeResult.getDataList()
                    if (userBadgeResultData != null) {
                        showUserBadges(sortUserBadge(userBadgeResultData))
                    }
                }
            }

            override fun onRequestFailure(result: UserBadgeResult) {}
        })
    }

    /**
     * Fills the slots in order for 1, 2, or 3 or more badges. Slots beyond the list size are not
     * cleared, so they keep any earlier image.
     */
    private fun showUserBadges(list: List<UserBadgeResult.Data>) {
        if (list.size == 1) {
            ImageUtils.loadImage(findViewById<ImageView>(R.id.baddage1), list[0].getmPicUrl(), com.elvedor.android.R.color.transparent)
        } else if (list.size == 2) {
            ImageUtils.loadImage(findViewById<ImageView>(R.id.baddage1), list[0].getmPicUrl(), com.elvedor.android.R.color.transparent)
            ImageUtils.loadImage(findViewById<ImageView>(R.id.baddage2), list[1].getmPicUrl(), com.elvedor.android.R.color.transparent)
        } else if (list.size >= 3) {
            ImageUtils.loadImage(findViewById<ImageView>(R.id.baddage1), list[0].getmPicUrl(), com.elvedor.android.R.color.transparent)
            ImageUtils.loadImage(findViewById<ImageView>(R.id.baddage2), list[1].getmPicUrl(), com.elvedor.android.R.color.transparent)
            ImageUtils.loadImage(findViewById<ImageView>(R.id.baddage3), list[2].getmPicUrl(), com.elvedor.android.R.color.transparent)
        }
    }

    private fun updateMenuState(friendId: Long) {
        // When chat is hidden for this user, the chat label is greyed and no click listener is
        // attached to layChat in this path.
        val hidePrivate = mSelectedUserInfo!!.isHidePrivate
        if (hidePrivate) {
            // 主播屏蔽发起聊天
            val mPrivite = findViewById<TextView>(R.id.tvPriviteChat)
            if (mPrivite != null) {
                mPrivite.setTextColor(context.resources.getColor(R.color.textColor_disable))
            }
        } else {
            //根据配置控制私聊按钮显示/隐藏
            if (PropertiesUtils.isImChatVersionSwitchOn()) {
                findViewById<RelativeLayout>(R.id.layChat).setVisibility(View.VISIBLE)
            } else {
                findViewById<RelativeLayout>(R.id.layChat).setVisibility(View.GONE)
            }
            //发起私聊
            val startPrivateChat = View.OnClickListener {
                // The level-3 gate applies to every click on layChat, where this listener is
                // attached.
                if (!UserUtils.isStar() && UserUtils.getUserLevel() < 3) {
                    PromptUtils.showToast(R.string.send_chat_tips)
                } //普通用户等级小于3级，不能发起私聊
                else {
                    // Choosing oneself, or having no selection, does nothing and leaves the card
                    // open.
                    if (mSelectedUserInfo == null || mSelectedUserInfo?.id == UserUtils.getUserId()) {
                        return@OnClickListener
                    }

                    // The card and the rank dialog are closed before the conversation opens.
                    dismiss()
                    DataChangeNotification.getInstance().notifyDataChanged(IssueKey.ISSUE_DISMISS_LIVE_RANK_DIALOG)

                    try {
                        // Tracking is skipped when the viewer is the room star. Any failure inside
                        // it is caught, so the chat still opens.
                        if (UserUtils.getUserId() != LiveCommonData.getStarId()){//不是主播
                            if (mSelectedUserInfo != null && mSelectedUserInfo?.id == LiveCommonData.getStarId()){ //TA为主播
                                var jsonObject = JSONObject()
                                jsonObject.put("client_type", "Android")
                                jsonObject.put(
                                        "type",
                                        SensorsConfig.MoblieLiveRoomDataCardType.STAR_ADD_FRIEND.value
                                )
                                SensorsUtils.trackEvent(
                                        "moblie_live_room_data_card",
                                        jsonObject
                                )
                            }else{
                                var jsonObject = JSONObject()
                                jsonObject.put("client_type", "Android")
                                jsonObject.put(
                                        "type",
                                        SensorsConfig.MoblieLiveRoomDataCardType.USER_ADD_FRIEND.value
                                )
                                SensorsUtils.trackEvent(
                                        "moblie_live_room_data_card",
                                        jsonObject
                                )
                            }
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }

                    SensorsAutoTrackUtils.getInstance().trackElementClick("Atc021b004")
                    val bundle = Bundle()
                    // The bundle passes the screen key and back flag to the conversation screen,
                    // which receives the user id as a string.
                    bundle.putInt(imScreenKey, requestCodeBack)
                    bundle.putBoolean(showBackKey, false)
                    RongIM.getInstance().startConversation(context,
                            Conversation.ConversationType.PRIVATE, mSelectedUserInfo?.id.toString(),
                            mSelectedUserInfo?.name, bundle)
                }
            }

            findViewById<RelativeLayout>(R.id.layChat)?.setOnClickListener(startPrivateChat)
        }
    }

    /**
     * The close button and the outside area both dismiss. The drag area, gift and more buttons use
     * separate listener objects, and the gift and more listeners are given this dialog.
     */
    private fun addListener() {
        findViewById<ImageView>(R.id.close).setOnClickListener(View.OnClickListener {
            dismiss()
        })
        findViewById<ImageView>(R.id.space).setOnClickListener(View.OnClickListener {
            dismiss()
        })
        findViewById<LinearLayout>(R.id.layoutDrag).setOnClickListener(UserInfoDialogNewAddListener3)

        // Opens the user zone with the selected user's name, id and picture, then dismisses; with
        // no selection those extras are null.
        findViewById<RelativeLayout>(R.id.layMainPage).setOnClickListener(View.OnClickListener {
            val intent = Intent(context, UserZoneActivity::class.java)
            intent.putExtra("from_user_name", mSelectedUserInfo?.name)
            intent.putExtra("from_user_id", mSelectedUserInfo?.id as Serializable?)
            intent.putExtra("from_user_pic_url", mSelectedUserInfo?.userPic)
            context.startActivity(intent)
            dismiss()
            DataChangeNotification.getInstance().notifyDataChanged(IssueKey.ISSUE_DISMISS_LIVE_RANK_DIALOG)
            SensorsAutoTrackUtils.getInstance().trackElementClick("Atc021b002")
        })
        findViewById<ConstraintLayout>(R.id.layGift).setOnClickListener(UserInfoDialogNewAddListener5(this))
        findViewById<RelativeLayout>(R.id.layAt).setOnClickListener(View.OnClickListener {

            // The checks run in order (no selection, not logged in, self), and each one stops
            // before the card is dismissed.
            if (mSelectedUserInfo == null) return@OnClickListener
            if (!UserUtils.isLoggedIn()) {
                PromptUtils.showToast(R.string.please_login);
                return@OnClickListener
            }

            if (mSelectedUserInfo != null && mSelectedUserInfo?.id == UserUtils.getUserId()) {
                PromptUtils.showToast(R.string.cant_chat_with_self)
                return@OnClickListener
            }
            dismiss()
            // Observers of PUBLIC_MESSAGE_REMIND receive the selected user object itself.
            DataChangeNotification.getInstance().notifyObservers(IssueKey.PUBLIC_MESSAGE_REMIND, mSelectedUserInfo)//自动添加@
            DataChangeNotification.getInstance().notifyDataChanged(IssueKey.ISSUE_DISMISS_LIVE_RANK_DIALOG)

            try {
                if (UserUtils.getUserId() != LiveCommonData.getStarId()){//不是主播
                    if (mSelectedUserInfo != null && mSelectedUserInfo?.id == LiveCommonData.getStarId()){ //TA为主播
                        var jsonObject = JSONObject()
                        jsonObject.put("client_type", "Android")
                        jsonObject.put(
                                "type",
                                SensorsConfig.MoblieLiveRoomDataCardType.STAR_TO_TA.value
                        )
                        SensorsUtils.trackEvent(
                                "moblie_live_room_data_card",
                                jsonObject
                        )
                    }else{
                        var jsonObject = JSONObject()
                        jsonObject.put("client_type", "Android")
                        jsonObject.put(
                                "type",
                                SensorsConfig.MoblieLiveRoomDataCardType.USER_T0_TA.value
                        )
                        SensorsUtils.trackEvent(
                                "moblie_live_room_data_card",
                                jsonObject
                        )
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }

            SensorsAutoTrackUtils.getInstance().trackElementClick("Atc021b014")
        })
        findViewById<ImageView>(R.id.tvMore).setOnClickListener(OperationsClickListener(this))
    }

    /**
     * 更新粉丝数
     */
    fun updateStarNumInfo() {
        // Refetches room-star data for the selected id. A null result or missing fields show 0,
        // and a failure leaves both counters as they were.
        mSelectedUserInfo?.let {
            LiveAPI.fetchRoomStars(it.id).enqueue(object : RequestCallback<RoomStarResult>{
                override fun onRequestSuccess(result: RoomStarResult?) {
                    findViewById<DinNumTextView>(R.id.loves_fans)
                            .text = (result?.data?.getmGroupInfo()?.member_count ?: 0).toString()
                    findViewById<DinNumTextView>(R.id.follows_count)
                            .text = StringUtils.formatCount(result?.data?.user?.followersCount ?: 0L).toString()
                }
                override fun onRequestFailure(result: RoomStarResult?) {
                }
            })
        }
    }

    /**
     * 准备操作信息
     */
    fun prapareOpeationData(): ArrayList<String> {
        // Builds the labels for the more menu from the current view and room state, so it must run
        // after showOperatePanel has filled the card.
        val actions = ArrayList<String>()

        if (mSelectedUserInfo?.id == LiveCommonData.getStarId()) {
            actions.add("举报")
        }

        // Follow or unfollow is picked by comparing tvFav's text with the follow label. Any other
        // text, such as 真爱团 or a day count, yields unfollow.
        if (findViewById<ConstraintLayout>(R.id.home_layout).visibility == View.VISIBLE){
            if (findViewById<TextView>(R.id.tvFav).text == "关注"){
                actions.add("关注")
            }else {
                actions.add("取消关注")
            }
        }

        // Mute and kick are both withheld in private rooms and whenever the bottom bar is hidden,
        // which includes the user's own card.
        if (ShutUpUtils.shouldMuteByAudience(mSelectedUserInfo, LiveCommonData.getAudienceListResult()) &&
                !LiveCommonData.getIsPrivateRoomFlag() && !isHideBottom()) {
            actions.add("禁言")
        }
        // isHide is true when kicking is not allowed; in a private room, for example, it is true
        // whatever shouldKickOut returns.
        val isHide = !(KickOutUtils.shouldKickOut(mSelectedUserInfo, LiveCommonData.getAudienceListResult())
                && !LiveCommonData.getIsPrivateRoomFlag() && !isHideBottom())

        Log.i("kick", "isHide = $isHide isHideBottom() = ${isHideBottom()}")
        if (!isHide) {
            actions.add("踢人")
        }

        // 设置或删除管理
        val result = AudienceUtils.getRelation(UserUtils.getUserInfoResult()?.data?.id!!, LiveCommonData.getStarId(), LiveCommonData.getAudienceListResult()) == 4
        if (result && LiveCommonData.getRoomMode() != LiveCommonData.mobileRoomType) {
            selectedUserType = AudienceUtils.getRelation(mSelectedUserInfo!!.getId(), LiveCommonData.getStarId(), LiveCommonData.getAudienceListResult())

            if (result && selectedUserType == 2) {
                actions.add("删除管理")
            } else {
                actions.add("设为管理")
            }
        }

        return actions
    }

    /**
     * 刷新页面
     */
    private fun pageRelode() {
        if (mActivityH5Windows != null && mActivityH5Windows!!.webView != null) {
            mActivityH5Windows!!.webView.reload()
        } else {
            DataChangeNotification.getInstance().notifyDataChanged(IssueKey.ISSUE_REFLESH_HYBRID)
        }
    }

    /**
     * 请求守护列表，更新守护数量
     */
    fun requestGuardListData(roomId: Long) {
        // The guard count is current guards plus last champions; a null data block shows 0.
        // Callbacks arriving after the activity is gone are ignored.
        PublicAPI.requestRoomGuards(roomId).enqueue(object : RequestCallback<GuardListResult> {

            override fun onRequestSuccess(result: GuardListResult) {
                if (!CheckUtils.isActivityAlive(context)) return
                val tv = findViewById<DinNumTextView>(R.id.guarders_count)
                tv?.let {
                    it.text = ((if (null == result.data) 0 else result.data!!.currentGuardList.size + result.data!!.lastChampionList.size)).toString()
                }
            }

            override fun onRequestFailure(result: GuardListResult) {}
        })
    }

    /**
     * 根据用户类型进行布局相关
     */
    fun setIsStar(isStar: Boolean) {
        // The star branch leaves layRank to setRankInfo, while the non-star branch hides it.
        if (isStar) {
            findViewById<ConstraintLayout>(R.id.home_layout)?.visibility = View.VISIBLE
            findViewById<RelativeLayout>(R.id.user_hide_group)?.visibility = View.VISIBLE
            findViewById<TextView>(R.id.id_digital_level_icon).visibility = View.GONE
            findViewById<RelativeLayout>(R.id.layMainPage).visibility = View.VISIBLE
        } else {
            findViewById<ConstraintLayout>(R.id.home_layout)?.visibility = View.GONE
            findViewById<RelativeLayout>(R.id.user_hide_group)?.visibility = View.GONE
            findViewById<RelativeLayout>(R.id.layRank)?.visibility = View.GONE
            findViewById<RelativeLayout>(R.id.layMainPage).visibility = View.GONE
        }
    }

    /**
     * 设置信息
     */
    private fun setPopInfo(info: ChatUserInfo) {
        // The archive callback receives this dialog, the id and the same info object.
        val id = info.id
        UserSystemAPI.getUserArchive(id).enqueue(SetPopInfoCallback(this, id, info))
    }

    /**
     * 更新等级
     * @param chatUserInfo
     */
    fun updateLevel(chatUserInfo: ChatUserInfo) {
        // Ordinary users get the user level in the first icon, with the digital level icon made
        // visible. Stars get the star level, with that icon hidden. The digital level text is set
        // in both cases.
        val finance = chatUserInfo.getmFinance()
        val starInfo = LevelUtils.starLevelInfo(finance)
        val userInfo = LevelUtils.getUserLevelInfo(finance)

        if (chatUserInfo.userType != UserRole.STAR.value) { //普通身份
            (findViewById<TextView>(R.id.id_digital_level_icon)).visibility = View.VISIBLE
            LevelSpanUtils.setLevelText(context, findViewById(R.id.id_star_level_icon1),
                    userInfo.level.toInt(), DisplayUtils.autoSizeInt(12), 10)
        } else { //主播身份
            (findViewById<TextView>(R.id.id_digital_level_icon)).visibility = View.GONE
            LevelSpanUtils.setStarLevel(context, findViewById(R.id.id_star_level_icon1),
                    starInfo.level.toInt(), DisplayUtils.autoSizeInt(12), 10)
        }

        LevelSpanUtils.setDefaultLevelText(context, findViewById(R.id.id_digital_level_icon),
                userInfo.digitalLevel.toInt())
    }

    /**
     * True whenever the bottom bar is GONE, whether from hideBottom or from opening one's own
     * card.
     */
    fun isHideBottom(): Boolean {
        val mBottomLayout = findViewById<LinearLayout>(R.id.bottom_layout)
        return mBottomLayout.visibility == View.GONE
    }

    /**
     * Returns true to mean blocked: while the current user is streaming, it shows a toast built
     * from hint and refuses.
     */
    fun checkAvailable(hint: String): Boolean {
        if (LiveCommonData.isOwnerStreaming()) {
            PromptUtils.showToast("开播在无法查看我的$hint, 请在直播结束后查看")
            return true
        }
        return false
    }

    /**
     * After a love-group change the counts are refetched and the label set to 0天, the same format
     * showFavStatus uses for a join on the current day.
     */
    override fun onDataChanged(issueKey: IssueKey?, result: Any?) {
        when (issueKey) {
            IssueKey.ISSUE_REFRESH_LOVE_GROUP-> {
                updateStarNumInfo()
                findViewById<ImageView>(R.id.imLove).setImageResource(R.drawable.icon_card_love)
                findViewById<TextView>(R.id.tvFav).text = "0天"
            }
            else -> {}
        }
    }


    /**
     * 显示排行信息
     * 打赏房、对战房
     */
    fun setRankInfo(uid :Long){
        // In landscape and audio rooms, the rank block appears only if uid is among the stage
        // stars, matched as a string id; a null stage list counts as absent. Landscape uses the V1
        // stage rank and audio the V5 rank. In other rooms the block appears only for the room
        // star.
        if (roomtype == LiveCommonData.landscapeRoomType
                || roomtype == LiveCommonData.audioRoomMode ) {
            /**
             * 判断，被点击点的页面情况，
             * 如果点击的TA在麦上，显示TA的排行
             * 如果点击的TA不在麦上，不显示排行，隐藏控件
             */
            val result = LiveCommonData.getStageStars()?.any { uid.toString() == it.id }?:false
            if (result) {  //打赏模式，麦上面的数据
                findViewById<RelativeLayout>(R.id.layRank).visibility = View.VISIBLE
                if (roomtype == LiveCommonData.landscapeRoomType){  //打赏
                    getStageRoomRank(uid)
                }
                else if (roomtype == LiveCommonData.audioRoomMode){ //PK
                    getPkRank(uid)
                }
            }
        }else {
            if (uid == LiveCommonData.getStarId()) {
                findViewById<RelativeLayout>(R.id.layRank).visibility = View.VISIBLE
                requestNomalRank()
            }
        }
    }

    /**
     * 打赏房-请求返回消息
     */
    fun getStageRoomRank(uid: Long){
        // Requests page 1 with size 10 for the current user id and uid, and draws only the first
        // three entries. The tag lets dismiss cancel the request.
        RetrofitManager.getApiService(APIConfig.getCryoliteApiV1Url(), ApiV1SerVice::class.java)
                .getStagePayRank(LiveCommonData.getCurrentUserId().toString()
                        ,uid.toString()
                        ,10,1).setTag(TAG).enqueue(object : RequestCallback<StageInfoUserWrap>{
                    override fun onRequestSuccess(result: StageInfoUserWrap?) {
                        result?.let {
                            it.items?.let {
                                // Each slot is filled only if the list reaches it, so with 2 items
                                // the third slot keeps what the layout already shows.
                                if (it.size >= 1){
                                    ImageUtils.loadImage(findViewById<RoundImageView>(R.id.im_head1), it[0].avatar, R.drawable.default_user_bg)
                                    findViewById<TextView>(R.id.tvName1).text = it[0].nickname
                                }
                                if (it.size >= 2){
                                    ImageUtils.loadImage(findViewById<RoundImageView>(R.id.im_head2), it[1].avatar, R.drawable.default_user_bg)
                                    findViewById<TextView>(R.id.tvName2).text = it[1].nickname
                                }
                                if (it.size >= 3){
                                    ImageUtils.loadImage(findViewById<RoundImageView>(R.id.im_head3), it[2].avatar, R.drawable.default_user_bg)
                                    findViewById<TextView>(R.id.tvName3).text = it[2].nickname
                                }
                            }
                        }
                    }

                    override fun onRequestFailure(result: StageInfoUserWrap?) {
                    }

                })
    }

    /**
     * PK房-请求返回消息
     */
    fun getPkRank(uid :Long) {
        // The same request and drawing as getStageRoomRank, but against the V5 service.
        RetrofitManager.getApiService(APIConfig.getCryoliteApiV5Url(), ApiV5Service::class.java)
                .getStagePayRank(LiveCommonData.getCurrentUserId().toString()
                        ,uid.toString()
                        ,10,1).setTag(TAG).enqueue(object : RequestCallback<StageInfoUserWrap>{
                    override fun onRequestSuccess(result: StageInfoUserWrap?) {
                        result?.let {
                            it.items?.let {
                                if (it.size >= 1){
                                    ImageUtils.loadImage(findViewById<RoundImageView>(R.id.im_head1), it[0].avatar, R.drawable.default_user_bg)
                                    findViewById<TextView>(R.id.tvName1).text = it[0].nickname
                                }
                                if (it.size >= 2){
                                    ImageUtils.loadImage(findViewById<RoundImageView>(R.id.im_head2), it[1].avatar, R.drawable.default_user_bg)
                                    findViewById<TextView>(R.id.tvName2).text = it[1].nickname
                                }
                                if (it.size >= 3){
                                    ImageUtils.loadImage(findViewById<RoundImageView>(R.id.im_head3), it[2].avatar, R.drawable.default_user_bg)
                                    findViewById<TextView>(R.id.tvName3).text = it[2].nickname
                                }
                            }
                        }
                    }
                    override fun onRequestFailure(result: StageInfoUserWrap?) {
                    }

                })
    }

    /**
     * 请求接口返回结果 - 普通房
     */
    private fun requestNomalRank() {
        // Ranks by LiveCommonData.getCurrentUserId() with a limit of 10. Unlike the stage ranks,
        // it is cancelled through this field rather than through TAG.
        request = LiveAPI.fetchUserExpenseRank(ExpenseType.LIVE, LiveCommonData.getCurrentUserId(), 10)
        request?.enqueue(object : RequestCallback<RankSpendResult> {
            override fun onRequestSuccess(result: RankSpendResult?) {
                result?.let {
                    result.dataList?.let { list ->
                        if (list.size >= 1) {
                            findViewById<RoundImageView>(R.id.im_head1).let {
                                ImageUtils.loadImage(it, list[0].picUrl, R.drawable.default_user_bg)
                            }
                            findViewById<TextView>(R.id.tvName1).let {
                                it.text = list[0].nickName
                            }
                        }
                        if (list.size >= 2) {
                            findViewById<RoundImageView>(R.id.im_head2).let {
                                ImageUtils.loadImage(it, list[1].picUrl, R.drawable.default_user_bg)
                            }
                            findViewById<TextView>(R.id.tvName2).let {
                                it.text = list[1].nickName
                            }
                        }
                        if (list.size >= 3) {
                            findViewById<RoundImageView>(R.id.im_head3).let {
                                ImageUtils.loadImage(it, list[2].picUrl, R.drawable.default_user_bg)
                            }
                            findViewById<TextView>(R.id.tvName3).let {
                                it.text = list[2].nickName
                            }
                        }
                    }
                }
            }

            override fun onRequestFailure(result: RankSpendResult?) {
            }


        })
    }

    /**
     * Releases what onStop does not: the love-group observer, the ordinary rank request and every
     * request tagged with TAG. The untagged badge, guard and room-star requests are not cancelled
     * here.
     */
    override fun dismiss() {
        super.dismiss()
        DataChangeNotification.getInstance().unregisterObserver(this)
        request?.cancel()
        RetrofitManager.cancelWithTag(TAG)
    }
}
