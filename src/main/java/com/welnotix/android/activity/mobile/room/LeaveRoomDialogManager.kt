/*
 * Decides whether to show a retention dialog when the user leaves a live room, based on how many
 * rooms they scrolled through, their average stay and a per-day display quota stored in
 * Preferences. registerRoomObservers starts the tracking: it prefetches the recommended-star list
 * and subscribes to room events, and onDataChanged counts room switches and their durations. On
 * exit, showDialogOrExit runs the chain checkFollowDialog, then checkLevelDialog, then
 * showRecommendDialog, and showDialog displays at most one dialog per session. reset clears all
 * session state and is triggered by kick-out, room destruction or a twelfth scroll.
 */
package com.welnotix.android.activity.mobile.room

import com.welnotix.android.cloudapi.config.APIConfig
import com.welnotix.android.cloudapi.result.GiftListResult
import com.welnotix.android.cloudapi.result.LeaveRoomStarWrap
import com.welnotix.android.cloudapi.result.RoomListResult
import com.welnotix.android.cloudapi.result.StarRoomInfo
import com.welnotix.android.framework.base.ActivityManager
import com.welnotix.android.framework.control.observer.DataChangeNotification
import com.welnotix.android.framework.control.observer.IssueKey
import com.welnotix.android.framework.control.observer.OnDataChangeObserver
import com.welnotix.android.framework.modules.live.LiveCommonData
import com.welnotix.android.framework.storage.cache.Cache
import com.welnotix.android.framework.storage.environment.Preferences
import com.welnotix.android.framework.storage.environment.SecretFileUtil
import com.welnotix.android.framework.support.sensors.SensorsConfig
import com.welnotix.android.framework.utils.LevelUtils
import com.welnotix.android.framework.utils.UserUtils
import com.welnotix.android.framework.utils.retrofit.NetCallBack
import com.welnotix.android.framework.utils.retrofit.RetrofitManager
import com.welnotix.android.framework.utils.retrofit.apiservice.ApiV3Service
import com.welnotix.android.sdk.lib.request.BaseResult
import com.welnotix.android.sdk.lib.util.LogUtils
import com.welnotix.android.sdk.lib.util.TimeUtils
import com.welnotix.android.utils.GiftUtils
import com.welnotix.android.utils.LiveUtils
import com.welnotix.android.utils.ShowUtils
import com.welnotix.android.widget.dialog.BaseLeaveDialog

/**
 * 退出直播间的各类弹窗统一管理类
 *
 */
object LeaveRoomDialogManager : OnDataChangeObserver {
	/**
	 * Used both as the log tag and as the request tag that reset later unregisters from
	 * RetrofitManager.
	 */
	var tag: String = "LeaveRoomDialogManager"

	/**
	 * Holds the most recent dialog, even one that was built but never shown, so reset can dismiss
	 * it.
	 */
	var dialog: BaseLeaveDialog? = null

	/**
	 * 是否已显示弹窗
	 */
	var dialogShown: Boolean = false


	/**
	 * 下拨了几个房间
	 */
	private var viewCount = 0

	/**
	 * 每个直播间的观看时长
	 */
	var viewDurations = IntArray(12)
	/**
	 * Values passed to showDialog and to BaseLeaveDialog.bindDialogInfo to choose the dialog
	 * variant.
	 */
	const val TYPE_FOLLOW = "10"
	const val TYPE_LEVEL_UP = "11"

	const val TYPE_RECOMMEND = "12"

	var userLevelInfo: LevelUtils.UserLevelInfo? = null
	/**
	 * 请求是否已经拦截过一次，如果拦截过，不再拦截
	 */
	var intercepted = false


	/**
	 * 退出弹窗推荐的主播列表
	 */
	var starWrap: LeaveRoomStarWrap? = null
	/**
	 * leaveRoomStarWrap 中主播的图片，单独取出
	 */
	var starPics: ArrayList<String>? = null

	/**
	 * 上次切换直播间的时间
	 */
	var lastViewTime: Long = 0

	/**
	 * 1.判断是否在退出直播间弹窗有效时间内
	 */
	fun isDialogTimeValid(): Boolean {
		val newUserLeaveDialogShowTime: String
		val newUserLeaveDialogShowTime2: String
		val oldUserLeaveDialogShowTime: String
		// New users get two slots per day; the dialog is blocked only when both slots hold today's
		// date.
		if (UserUtils.isRegisteredWithinDay()) {  //是否是新人
			newUserLeaveDialogShowTime = Preferences.getString("NEW_UER_LEAVE_DIALOG_SHOW_TIME", "")
			newUserLeaveDialogShowTime2 = Preferences.getString("NEW_UER_LEAVE_DIALOG_SHOW_TIME_2", "")
			//当天显示未满两次才可以再显示
			return !(newUserLeaveDialogShowTime == TimeUtils.getTodayString() && newUserLeaveDialogShowTime2 == TimeUtils.getTodayString())
		} else {
			// Old users get one slot, and a date of yesterday or today blocks the dialog, so it
			// can show at most every other day.
			oldUserLeaveDialogShowTime = Preferences.getString("OLD_UER_LEAVE_DIALOG_SHOW_TIME", "")
			//昨天和今天都未显示过才可以再显示
			return !(oldUserLeaveDialogShowTime == TimeUtils.getYesterdayString() || oldUserLeaveDialogShowTime == TimeUtils.getTodayString())
		}
	}


	/**
	 * 退出直播间弹窗显示判断逻辑
	 *
	 */
	fun needShowExitDialog(): Boolean {
		// All three conditions must hold; viewCount reaching 12 is also the point at which
		// onDataChanged resets the session.
		return viewCount < 12 && getAverageViewTime() < 30000 && isDialogTimeValid()//平均观看时间小于30s

	}

	/**
	 * Fills the first free new-user slot for today, or the old-user slot, then sets dialogShown
	 * and intercepted so this session blocks exit at most once.
	 */
	fun markDialogShown() {
		val newUserLeaveDialogShowTime = Preferences.getString("NEW_UER_LEAVE_DIALOG_SHOW_TIME", "")
		if (UserUtils.isRegisteredWithinDay()) {//new user
//保存退出直播间弹窗显示日期
			if (newUserLeaveDialogShowTime == TimeUtils.getTodayString()) {
				Preferences.getEditor().putString("NEW_UER_LEAVE_DIALOG_SHOW_TIME_2", TimeUtils.getTodayString())
			} else {
				Preferences.getEditor().putString("NEW_UER_LEAVE_DIALOG_SHOW_TIME", TimeUtils.getTodayString())
			}
		} else {
			Preferences.getEditor().putString("OLD_UER_LEAVE_DIALOG_SHOW_TIME", TimeUtils.getTodayString())
		}
		dialogShown = true
		intercepted = true
	}

	/**
	 * 尝试显示退出弹窗
	 * @return 是否弹出了弹窗
	 */
	fun showDialogOrExit(): Boolean {
		// After a dialog has been shown once, every later exit passes straight through.
		if (intercepted) {
			LogUtils.debug(tag, "showDialogOrExit 拦截过一次不再拦截")

			return false
		}

		if (needShowExitDialog()) {
			LogUtils.debug(tag, "showDialogOrExit needShowExitDialog:" + needShowExitDialog())
			// This refresh is asynchronous, so the check chain below uses whatever starWrap and
			// starPics the earlier request from registerRoomObservers already stored.
			requestLeaveRoomList()

			checkFollowDialog()
		}
		LogUtils.debug(tag, "showDialogOrExit showDialog:" + dialogShown)

		// Stays false when showDialog returned early, for example with no top activity or an empty
		// star picture list.
		return dialogShown
	}

	/**
	 * 注册Room和Dialog相关的Observer。
	 */
	fun registerRoomObservers() {
		// Outside the quota no tracking starts, and reset clears anything left from an earlier
		// session.
		if (!isDialogTimeValid()) {
			reset()
			return
		}
		requestLeaveRoomList()

		viewDurations = IntArray(12)
		DataChangeNotification.getInstance().registerObserver(IssueKey.NOTIFY_KICK_ME_OUT_OF_ROOM, this)
		DataChangeNotification.getInstance().registerObserver(IssueKey.ISSUE_ROOM_ONDESTORY, this)

		DataChangeNotification.getInstance().registerObserver(IssueKey.ISSUE_NOTIFY_SCROLL_CHANGE_ROOM, this)

	}

	/**
	 * 重置观看统计、弹窗和请求。
	 */
	fun reset() {
		lastViewTime = 0
		viewCount = 0
		// Unregisters this observer from every key, which ends tracking until
		// registerRoomObservers runs again.
		DataChangeNotification.getInstance().unregisterObserver(this)
		dialog?.dismiss()
		dialog = null
		dialogShown = false
		intercepted = false
		viewDurations = IntArray(12)
		starWrap = null
		starPics = null
		RetrofitManager.unregister(tag)
	}

	override fun onDataChanged(key: IssueKey?, value: Any?) {
		if (key == null) return
		when (key) {
			IssueKey.NOTIFY_KICK_ME_OUT_OF_ROOM -> reset()
			IssueKey.ISSUE_ROOM_ONDESTORY -> reset()
			IssueKey.ISSUE_NOTIFY_SCROLL_CHANGE_ROOM -> {
				// Twelve switches ends the session, so viewCount never exceeds 12 and
				// viewDurations indexes stay within 0..11.
				if (viewCount == 12) {
					reset()
					return
				}
				viewCount++

				if (lastViewTime != 0L) {
					// The first switch only starts the clock. From the second switch on, slot
					// viewCount-1 gets the stay in the room being left, so slot 0 is never filled
					// here.
					viewDurations[viewCount - 1] = (System.currentTimeMillis() - lastViewTime).toInt()
					LogUtils.debug(tag, "观看时间：" + getAverageViewTime() + "观看数量：" + (viewCount - 1))

				}
				lastViewTime = System.currentTimeMillis()
			}
			else                      -> {
			}
		}
	}


	/**
	 * 平均观看时间
	 */
	fun getAverageViewTime(): Int {
		var time = 0
		if (lastViewTime != 0L) {
			// Slot 0 is reused for the time spent so far in the current room, since onDataChanged
			// never writes it.
			viewDurations[0] = (System.currentTimeMillis() - lastViewTime).toInt()
		}
		for (i in 0 until viewCount) {
			time += viewDurations[i]
		}
		// Divides the total by viewCount-1 because of the extra current-room entry. For example,
		// with viewCount 3, slots 1 and 2 at 10000 and 20000, and 15000 ms in the current room,
		// the result is 45000/2 = 22500. With viewCount 0 the result is 0/-1 = 0.
		if (viewCount != 1) {
			LogUtils.debug(tag, "直播间逗留时间均" + time / (viewCount - 1))
			return time / (viewCount - 1)
		} else {
			LogUtils.debug(tag, "直播间逗留时间均" + time)
			return time
		}
	}


	/**
	 * 1.关注
	 */
	fun checkFollowDialog() {
		LogUtils.debug(tag, " checkDialogC")
		if (starWrap != null) {
			// State 1 selects the follow dialog; any other state, or no star data, moves on to the
			// level check.
			if (starWrap?.state == 1) {
				showDialog(TYPE_FOLLOW)
				return
			}
		}
		checkLevelDialog()
	}


	/**
	 * 2.等级
	 */
	fun checkLevelDialog() {
		LogUtils.debug(tag, " checkDialogD")
		val userLevelInfo = Cache.getUserInfo().data.finance
		val levelInfo = LevelUtils.getUserLevelInfo(userLevelInfo)
		this.userLevelInfo = levelInfo
		if (levelInfo != null) {
			// A zero target skips the ratio check and falls through to the recommendation.
			if (levelInfo.levelUpExp == 0L) {
				showRecommendDialog()
				return
			}
			// Both limits must hold. For example, 9600 of 10000 gives 0.96 with 400 remaining, so
			// the level-up dialog is shown, while 90000 of 100000 fails the under-500 limit.
			if (levelInfo.currentExp.toFloat() / levelInfo.levelUpExp >= 0.9f && (levelInfo.levelUpExp - levelInfo.currentExp) < 500) {
				showDialog(TYPE_LEVEL_UP)
				return
			} else {
				showRecommendDialog()
			}
		} else {
			showRecommendDialog()
		}

	}


	/**
	 * 3.推荐
	 */
	fun showRecommendDialog() {
		showDialog(TYPE_RECOMMEND)
	}

	fun showDialog(type: String) {
		// Without a foreground activity nothing is shown or recorded, and dialogShown stays false.
		val activity = ActivityManager.instance().topActivity ?: return
		dialog = BaseLeaveDialog(activity)
		when (type) {
			TYPE_FOLLOW      -> {
				// Returning here skips markDialogShown, so an empty picture list does not use up
				// the daily quota.
				if (starPics == null || starPics!!.isEmpty()) return
				dialog?.bindDialogInfo("不了", "去聊聊", "你关注的小可爱想多和你聊聊天", TYPE_FOLLOW, starPics)
				dialog?.show()
				// The first callback tells observers the user is leaving; the second one runs the
				// dialog's action.
				dialog?.setClickLisener({
					DataChangeNotification.getInstance().notifyDataChanged(IssueKey.ISSUE_USER_GOING_2_LEAVE_ROOM)
					dialog?.dismiss()
				}, {
					dialog?.dismiss()
					openStarRoom()
				})
			}
			TYPE_LEVEL_UP    -> {
				dialog?.bindDialogInfo("不了", "马上升级", "马上就要升至${userLevelInfo!!.level + 1}级了，升级之后可以解锁更多特权哦！", TYPE_LEVEL_UP)
				dialog?.show()
				dialog?.setClickLisener({
					DataChangeNotification.getInstance().notifyDataChanged(IssueKey.ISSUE_USER_GOING_2_LEAVE_ROOM)
					dialog?.dismiss()
				}, {
					dialog?.dismiss()
					val bagGiftResult = GiftUtils.getBagGiftResult()
					val bagMap = bagGiftResult?.data?.bagMap
					val giftLists = if (bagMap != null) {
						var theOne: GiftListResult.Gift? = null
						if (bagMap.isNotEmpty()) {
							// Each pass overwrites theOne, so only the lookup for the last key in
							// the map's iteration order is kept, and it may be null.
							for (giftId in bagMap.keys) {
								theOne = GiftUtils.getGiftById(giftId)
							}
						}

						theOne?.tabName = "背包"
						theOne
					} else null
					// Whenever a bag map exists, the chosen gift goes out with the notification,
					// even when it is null.
					if (bagMap != null) {
						DataChangeNotification.getInstance().notifyObservers(
								IssueKey.ISSUE_GAME_GUIDE_GIFT_IMG, giftLists)
					} else {
						DataChangeNotification.getInstance().notifyDataChanged(
								IssueKey.ISSUE_GAME_GUIDE_GIFT_IMG)
					}
				})
			}
			TYPE_RECOMMEND   -> {
				if (starPics == null || starPics!!.isEmpty()) return
				dialog?.bindDialogInfo("不了", "去看看", "更多主播在和你打招呼，不去看看吗？", TYPE_RECOMMEND, starPics)
				dialog?.show()
				dialog?.setClickLisener({
					DataChangeNotification.getInstance().notifyDataChanged(IssueKey.ISSUE_USER_GOING_2_LEAVE_ROOM)
					dialog?.dismiss()
				}, {
					dialog?.dismiss()
					openStarRoom()
				})
			}
		}
		// Reached by the level-up branch and by non-empty follow or recommend branches.
		markDialogShown()
	}


	fun requestLeaveRoomList(){
		// Without an access token no request is made, and starWrap keeps its previous value.
		UserUtils.getAccessToken()?.let {
			val apiservice = RetrofitManager.getApiService(APIConfig.getCryoliteApiV3Url(), ApiV3Service::class.java)
			apiservice.getLeaveRoomList(it).setTag(tag).enqueue(object : NetCallBack<BaseResult>() {
				override fun onRequestFailure(result: BaseResult?) {
					onRoomListFailed((result as LeaveRoomStarWrap?))
				}

				override fun onRequestSuccess(result: BaseResult?) {
					onRoomListLoaded((result as LeaveRoomStarWrap?))
				}

				// Failure leaves starWrap and starPics as they were.
				fun onRoomListFailed(result: LeaveRoomStarWrap?) {

				}

				// Rebuilds starPics in the same order as stars, so picture i belongs to star i; a
				// null star list leaves an empty list.
				fun onRoomListLoaded(leaveRoomStarWrap: LeaveRoomStarWrap?) {
					starWrap = leaveRoomStarWrap
					starPics = ArrayList()
					leaveRoomStarWrap?.stars?.let {

						for (index in it) {
							starPics!!.add(index.pic)
						}
					}
				}

			})
		}
	}

	fun openStarRoom() {
		var starWrap = starWrap
		if (starWrap != null) {
			val before = starWrap.stars ?: return
			if (before.size == 0) return
			val roomLists_temp = java.util.ArrayList<RoomListResult.Data>()
			for (star in before) {
				val data = RoomListResult.Data()
				data.id = star.id.toLong()
				data.picUrl = star.pic
				data.nickName = star.nick_name
				roomLists_temp.add(data)
			}
			// The first star is opened directly below, so only the remaining stars are cached as
			// the room list, and only when there is at least one.
			if (roomLists_temp.size >= 2) {
				roomLists_temp.removeAt(0)
				LiveUtils.setCachedRoomList(roomLists_temp)
			}
			starWrap = this.starWrap!!
			// The analytics event name follows the same state-1 check that chose the follow
			// dialog.
			SensorsConfig.lastEventName = if (starWrap.state == 1) SensorsConfig.VideoChannelType.LEAVE_DIALOG_FOLLOW.value else SensorsConfig.VideoChannelType.LEAVE_DIALOG_ALL.value
			val starInfo = StarRoomInfo(true, before[0].id.toLong(), before[0].id.toLong(),
					before[0].pic, before[0].pic, before[0].nick_name, 0, 0, "", 0, 0, 0L, 0, 0, null, LiveCommonData.getRoomType().getValue())
			// The first star's room is opened in voice-only mode, with the current room type taken
			// from LiveCommonData.
			LiveCommonData.setVoiceOnly(true)
			ShowUtils.startRoomActivity(ActivityManager.instance().topActivity, starInfo, BroadCastRoomActivity::class.java)
		}
	}
}
