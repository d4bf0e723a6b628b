/*
 * Shows a bottom-anchored grid menu of live-room actions (task, recommend, swallow, force kiss,
 * share, broadcast, refresh, signature, room name, exit) and runs the chosen action when a cell is
 * tapped. Each show() adds the fixed cells first, then starts requests whose callbacks add the
 * remaining cells as results arrive, so cells appear asynchronously. Every cell passes through
 * addDetailBean, which drops types that do not belong to the current room mode before handing them
 * to the adapter. Tapping a cell checks isTaskCanClick, then notifies observers, opens another
 * dialog or activity, and usually dismisses; dismiss cancels the Retrofit share request by TAG.
 */
package com.welnotix.android.widget.dialog

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.WindowManager

import androidx.recyclerview.widget.StaggeredGridLayoutManager

import com.welnotix.android.activity.shop.SendBroadcastActivity
import com.welnotix.android.adapter.UserTaskDetailAdapter
import com.welnotix.android.cloudapi.TaskApi
import com.welnotix.android.cloudapi.config.APIConfig
import com.welnotix.android.cloudapi.result.ForceKissCountResult
import com.welnotix.android.cloudapi.result.RecommendStatusResult
import com.welnotix.android.cloudapi.result.RoomStarResult
import com.welnotix.android.cloudapi.result.SpoofCountResult
import com.welnotix.android.cloudapi.result.TaskCanReceiveResult
import com.welnotix.android.framework.base.ActivityManager
import com.welnotix.android.framework.control.command.CommandCenter
import com.welnotix.android.framework.control.observer.DataChangeNotification
import com.welnotix.android.framework.control.observer.IssueKey
import com.welnotix.android.framework.modules.live.LiveCommonData
import com.welnotix.android.framework.storage.environment.Preferences
import com.welnotix.android.framework.support.sensors.SensorsAutoTrackUtils
import com.welnotix.android.framework.support.sensors.SensorsUtils
import com.welnotix.android.framework.utils.ImageUtils
import com.welnotix.android.framework.utils.PromptUtils
import com.welnotix.android.framework.utils.UserUtils
import com.welnotix.android.framework.utils.retrofit.NetCallBack
import com.welnotix.android.framework.utils.retrofit.RetrofitManager
import com.welnotix.android.framework.utils.retrofit.apiservice.ApiHostService
import com.welnotix.android.framework.widget.dialog.BaseDialog
import com.welnotix.android.sdk.lib.request.BaseResult
import com.welnotix.android.sdk.lib.request.RequestCallback
import com.welnotix.android.utils.PrivilegeUtils
import com.welnotix.android.widget.BottomDragLayout
import com.welnotix.android.widget.dialog.UserTaskDetailMenuDialog.UserTaskDetailBean.Companion.BROADCAST_INDEX
import com.welnotix.android.widget.dialog.UserTaskDetailMenuDialog.UserTaskDetailBean.Companion.BROADCAST_TYPE
import com.welnotix.android.widget.dialog.UserTaskDetailMenuDialog.UserTaskDetailBean.Companion.CLOSE_INDEX
import com.welnotix.android.widget.dialog.UserTaskDetailMenuDialog.UserTaskDetailBean.Companion.CLOSE_TYPE
import com.welnotix.android.widget.dialog.UserTaskDetailMenuDialog.UserTaskDetailBean.Companion.KISS_INDEX
import com.welnotix.android.widget.dialog.UserTaskDetailMenuDialog.UserTaskDetailBean.Companion.KISS_TYPE
import com.welnotix.android.widget.dialog.UserTaskDetailMenuDialog.UserTaskDetailBean.Companion.REFRESH_INDEX
import com.welnotix.android.widget.dialog.UserTaskDetailMenuDialog.UserTaskDetailBean.Companion.REFRESH_TYPE
import com.welnotix.android.widget.dialog.UserTaskDetailMenuDialog.UserTaskDetailBean.Companion.ROOMNAME_INDEX
import com.welnotix.android.widget.dialog.UserTaskDetailMenuDialog.UserTaskDetailBean.Companion.ROOMNAME_TYPE
import com.welnotix.android.widget.dialog.UserTaskDetailMenuDialog.UserTaskDetailBean.Companion.SHARE_INDEX
import com.welnotix.android.widget.dialog.UserTaskDetailMenuDialog.UserTaskDetailBean.Companion.SHARE_TYPE
import com.welnotix.android.widget.dialog.UserTaskDetailMenuDialog.UserTaskDetailBean.Companion.SIGN_INDEX
import com.welnotix.android.widget.dialog.UserTaskDetailMenuDialog.UserTaskDetailBean.Companion.SIGN_TYPE
import com.welnotix.android.widget.dialog.UserTaskDetailMenuDialog.UserTaskDetailBean.Companion.SKIN_TYPE
import com.welnotix.android.widget.dialog.UserTaskDetailMenuDialog.UserTaskDetailBean.Companion.TASK_INDEX
import com.welnotix.android.widget.dialog.UserTaskDetailMenuDialog.UserTaskDetailBean.Companion.TASK_TYPE
import com.welnotix.android.widget.dialog.UserTaskDetailMenuDialog.UserTaskDetailBean.Companion.TEQUAN_INDEX
import com.welnotix.android.widget.dialog.UserTaskDetailMenuDialog.UserTaskDetailBean.Companion.TEQUAN_TYPE
import com.welnotix.android.widget.dialog.UserTaskDetailMenuDialog.UserTaskDetailBean.Companion.TUNSHI_INDEX
import com.welnotix.android.widget.dialog.UserTaskDetailMenuDialog.UserTaskDetailBean.Companion.TUNSHI_TYPE
import com.welnotix.android.widget.dialog.shenhao.ShenHaoRoomNameDialog
import com.welnotix.android.widget.dialog.shenhao.ShenhaoRoomNameEdit
import com.welnotix.android.widget.dialog.shenhao.ShenhaoSignEdit
import com.welnotix.android.widget.refresh.managers.NoScrollStaggeredGridLayoutManager
import com.elvedor.android.R
import com.elvedor.android.wxapi.ShareInfoResult
import com.elvedor.android.wxapi.dialog.ShareSelectDialog

import kotlinx.android.synthetic.main.task_detail_menu.*

class UserTaskDetailMenuDialog(private val mContext: Context) : BaseDialog(mContext, R.layout.task_detail_menu, -1, -2, Gravity.CENTER), View.OnClickListener {

    // Grid adapter that receives every cell; nullable only until initView assigns it during
    // construction.
    private var adapter: UserTaskDetailAdapter? = null
    // Tag attached to the share-permission Retrofit call in getCanShare and used by dismiss to
    // cancel it.
    private val TAG: String = UserTaskDetailMenuDialog::class.java.simpleName
    // Last recommend-count result; stays null until fetchRecommendCount succeeds, and the
    // recommend click only notifies observers when it is set.
    private var recommendStatusResult: RecommendStatusResult? = null

    private val detailBeanList: MutableList<UserTaskDetailBean> = mutableListOf()

    // setDialogAttributes casts mContext to Activity, so constructing this dialog with a
    // non-Activity context throws ClassCastException.
    init {
        setCanceledOnTouchOutside(true)
        setDialogAttributes((mContext as Activity))
        initView()
    }

    private fun initView() {

        // Four columns, vertical; the no-scroll manager keeps the grid from scrolling on its own
        // inside the draggable bottom layout.
        val layoutManager = NoScrollStaggeredGridLayoutManager(4, StaggeredGridLayoutManager.VERTICAL)
        recyclerView.setLayoutManager(layoutManager)
        adapter = UserTaskDetailAdapter()
        recyclerView.setAdapter(adapter)
        // Dispatches on the cell's taskType; most branches return without tracking or dismissing
        // when the cell is disabled, so a disabled cell leaves the dialog open.
        adapter?.onItemClickListener = (object : UserTaskDetailAdapter.OnItemClickListener {
            override fun onItemClick(data: UserTaskDetailBean) {
                val taskType = data.taskType
                val taskCanClick = data.isTaskCanClick

                when {
                    taskType == TASK_TYPE -> {
                        if (!taskCanClick) return

                        SensorsAutoTrackUtils.getInstance().trackElementClick("Atc024b001")

                        dismiss()

                        // The task dialog itself is shown by whoever observes
                        // ISSUE_SHOW_TASK_DIALOG, after this menu has dismissed.
                        DataChangeNotification.getInstance().notifyDataChanged(IssueKey.ISSUE_SHOW_TASK_DIALOG)
                    }
                    taskType == TEQUAN_TYPE -> {
                        //“特权推荐”被点击
                        if (!taskCanClick) return

                        SensorsAutoTrackUtils.getInstance().trackElementClick("Atc024b002")

                        //show recommend enable view
                        if (recommendStatusResult != null) {
                            // The remaining count picks the observer key: for example
                            // recommendCont 3 sends ISSUE_MOBILE_SHOW_RECOMMEND_STAR, while 0 (an
                            // enabled cell at level 25 or above) sends
                            // ISSUE_SHENHAO_RECOMMED_START.
                            if (recommendStatusResult!!.recommendCont > 0) {
                                DataChangeNotification.getInstance().notifyObservers(IssueKey.ISSUE_MOBILE_SHOW_RECOMMEND_STAR, recommendStatusResult)
                            } else {
                                DataChangeNotification.getInstance().notifyObservers(IssueKey.ISSUE_SHENHAO_RECOMMED_START, recommendStatusResult)
                            }
                        }
                        dismiss()
                    }
                    taskType == TUNSHI_TYPE -> {
                        //“吞噬”被点击
                        if (!taskCanClick) return

                        SensorsAutoTrackUtils.getInstance().trackElementClick("Atc024b004")

                        // The swallow dialog is opened with mContext before this menu dismisses;
                        // its update callback re-runs updateSpoofView to add a refreshed cell.
                        doSpoofRoom()
                        dismiss()

                    }
                    taskType == KISS_TYPE -> {
                        //“强吻”被点击
                        if (!taskCanClick) return

                        SensorsAutoTrackUtils.getInstance().trackElementClick("Atc024b003")
                        // Same pattern as swallow: the force-kiss dialog's update callback re-runs
                        // updateForceKissView.
                        doForceKissRoom()
                        dismiss()
                    }
                    taskType == SHARE_TYPE -> {
                        //“分享”被点击
                        if (taskCanClick) {
                            // Unlike the other cells, a disabled share cell is not ignored: it
                            // shows a toast and keeps the menu open.
                            SensorsAutoTrackUtils.getInstance().trackElementClick("Atc024b005")
                            dismiss()
                            showSelectDialog()
                        } else {
                            PromptUtils.showToast("主播入驻信息正在审核中，请稍后再试，如有问题请咨询示例应用客服")
                        }
                    }
                    taskType == BROADCAST_TYPE -> {
                        //“发广播”被点击
                        if (!taskCanClick) return

                        SensorsAutoTrackUtils.getInstance().trackElementClick("Atc032b004")

                        // The room id extra carries the current user id, paired with the numeric
                        // value of the current room type.
                        val sendBroadcastIntent = Intent(mContext, SendBroadcastActivity::class.java)
                        sendBroadcastIntent.putExtra("room_id", LiveCommonData.getCurrentUserId())
                        sendBroadcastIntent.putExtra("room_type", LiveCommonData.getRoomType().value)
                        mContext.startActivity(sendBroadcastIntent)

                        SensorsAutoTrackUtils.getInstance().trackElementClick("Atc024b006")

                        dismiss()
                    }
                    taskType == REFRESH_TYPE -> {
                        //“刷新”被点击
                        if (!taskCanClick) return

                        SensorsAutoTrackUtils.getInstance().trackElementClick("Atc024b007")

                        DataChangeNotification.getInstance().notifyDataChanged(IssueKey.ISSUE_ROOM_REFRESH)

                        dismiss()
                    }
                    taskType == SIGN_TYPE -> {
                        //“个性签名”被点击
                        if (!taskCanClick) return

                        // Signature and room-name cells open the same dialog class and differ only
                        // in the edit strategy bound to it.
                        val signDialog = ShenHaoRoomNameDialog(context)
                        signDialog.bindShenhaoEditInterface(ShenhaoSignEdit())
                        signDialog.show()

                        dismiss()
                    }
                    taskType == ROOMNAME_TYPE -> {
                        //”房间名称“被点击
                        if (!taskCanClick) return

                        val signDialog = ShenHaoRoomNameDialog(context)
                        signDialog.bindShenhaoEditInterface(ShenhaoRoomNameEdit())
                        signDialog.show()

                        dismiss()
                    }
                    taskType == SKIN_TYPE -> {
                        //“个性皮肤”被点击
                        if (!taskCanClick) return

                    }
                    // The exit cell has no isTaskCanClick check, so it acts even if its bean were
                    // disabled.
                    taskType == CLOSE_TYPE -> {
                        DataChangeNotification.getInstance().notifyDataChanged(IssueKey.ISSUE_CLOSE_ROOM)

                        SensorsAutoTrackUtils.getInstance().trackElementClick("Atc024b009")

                        dismiss()
                    }
                }
            }
        })
        // Dragging the bottom layout down far enough and releasing dismisses the menu; a short
        // drag does nothing here.
        layoutTaskBottom.slideListener = object : BottomDragLayout.OnSlideListener {
            override fun onSlideRelease(overSlop: Boolean) {
                if (overSlop) {
                    dismiss()
                }
            }

            override fun onSlideChanged(left: Int, top: Int, dx: Int, dy: Int) {
            }

            override fun onSlideState(state: Int) {
            }
        }
    }


    // Adds the cells that need no request. Signature and room name are added only for a big-room
    // admin, and addDetailBean then keeps them only in mobile room mode.
    private fun initDetailData() {
        addDetailBean(UserTaskDetailBean(BROADCAST_TYPE, "发广播", "", R.drawable.task_broadcast, BROADCAST_INDEX, true))
        addDetailBean(UserTaskDetailBean(REFRESH_TYPE, "刷新", "", R.drawable.icon_room_refresh, REFRESH_INDEX, true))
        if (LiveCommonData.isBigRRoomAdmin()) {
            addDetailBean(UserTaskDetailBean(SIGN_TYPE, "个性签名", "", R.drawable.icon_task_sign, SIGN_INDEX, true))
            addDetailBean(UserTaskDetailBean(ROOMNAME_TYPE, "房间名称", "", R.drawable.icon_task_roomname, ROOMNAME_INDEX, true))
        }

        addDetailBean(UserTaskDetailBean(CLOSE_TYPE, "退出直播间", "", R.drawable.icon_task_close, CLOSE_INDEX, true))
    }

    private fun getCanShare() {
        val starId = LiveCommonData.getStarId()
        // In mobile room mode the star being queried is the current user; otherwise it is the
        // room's star id.
        val targetId: Long = if (LiveCommonData.getRoomMode() == LiveCommonData.mobileRoomType)
            LiveCommonData.getCurrentUserId()
        else
            starId

        // Retried up to 3 times; tagged with TAG so dismiss can cancel it if the menu closes
        // first.
        RetrofitManager.getApiService(APIConfig.getApiBaseUrl(), ApiHostService::class.java).roomStar(targetId).setTag(TAG).retry(3).enqueue(object : NetCallBack<RoomStarResult>() {
            override fun onRequestSuccess(result: RoomStarResult) {

                val star = result.data

                val user = star.user

                val canShare = user.isCanShareStar

                // The share cell is always added on success; canShare only decides whether a tap
                // shares or shows the review toast.
                val canShareBean = UserTaskDetailBean(SHARE_TYPE, "分享", "", R.drawable.task_menu_share, SHARE_INDEX, canShare)
                addDetailBean(canShareBean)
            }

            // On failure no share cell is added at all.
            override fun onRequestFailure(result: RoomStarResult) {}
        })
    }


    private fun updateTaskState() {
        TaskApi.canReceiveTask().request(UserUtils.getAccessToken(), object : RequestCallback<TaskCanReceiveResult> {

            override fun onRequestFailure(result: TaskCanReceiveResult) {

            }

            override fun onRequestSuccess(t: TaskCanReceiveResult) {
                // The cell is always clickable; only the hint changes, and it is filled in when
                // the server reports a task ready to claim.
                val bean = UserTaskDetailBean(TASK_TYPE, "任务", if (t.status) "可领取" else "", R.drawable.task_menu_task, TASK_INDEX, true)

                addDetailBean(bean)
            }
        })
    }

    // Success and failure of the user-info request both rebuild the request-driven cells the same
    // way.
    fun onRequestUserInfoSuccess() {

        showTaskMenu()
    }

    fun onRequestUserInfoFail() {
        showTaskMenu()
    }

    /**
     * 显示任务界面
     */
    private fun showTaskMenu() {
        //显示可领取任务状态
        updateTaskState()
        //显示“特权推荐”按钮
        updateRecommendView()
        //显示“吞噬”按钮
        updateSpoofView()
        //显示“强吻”按钮
        updateForceKissView()

        //显示获取可分享按钮
        getCanShare()
    }

    // super.show() runs before the cells are added, so the grid appears first and fills in as
    // requests complete.
    override fun show() {
        super.show()

        SensorsUtils.getInstance().trackScreenStart("Atc024")

        initDetailData()

        showTaskMenu()
        // Moves the draggable content back to its resting place, in case a previous drag left it
        // offset.
        if (layoutTaskBottom != null) {
            layoutTaskBottom.resetContentPosition()
        }
    }

    // Only the Retrofit call tagged TAG is cancelled here; callbacks from the other requests
    // started in showTaskMenu can still arrive and add cells after dismissal.
    override fun dismiss() {
        super.dismiss()

        CommandCenter.getInstance().unregister(this)
        RetrofitManager.cancelWithTag(TAG)

        SensorsAutoTrackUtils.getInstance().trackElementClick("Atc024b010")
    }

    // Builds the force-kiss cell. Below level 31 it is added at once as disabled with an unlock
    // hint; otherwise it is added only after the count arrives.
    private fun updateForceKissView() {
        val bean = UserTaskDetailBean()
        bean.taskType = KISS_TYPE
        bean.taskIndex = KISS_INDEX
        bean.taskName = "强吻"
        if (UserUtils.getUserLevel() < 31) {
            bean.isTaskCanClick = false
            bean.taskHint = "纵横三界解锁"
            bean.taskDrawable = R.drawable.task_menu_kiss_disable
            addDetailBean(bean)
            return
        }
        PrivilegeUtils.fetchForceKissCount(object : PrivilegeUtils.ResultCallback {
            override fun callback(result: BaseResult?) {
                // Any other result type, including null, adds no force-kiss cell.
                if (result is ForceKissCountResult) {
                    val remainNum = result.count
                    val canUseForceKiss = remainNum > 0
                    bean.isTaskCanClick = canUseForceKiss
                    // For example, a count of 2 gives a clickable cell with hint "剩余2次" and the
                    // enabled drawable; a count of 0 gives a disabled cell with "今日用尽".
                    bean.taskHint = if (canUseForceKiss) "剩余" + remainNum + "次" else "今日用尽"
                    bean.taskDrawable = if (canUseForceKiss) R.drawable.task_menu_kiss_enable else R.drawable.task_menu_kiss_disable
                    addDetailBean(bean)
                }
            }
        })
    }

    // Opens the force-kiss dialog; its update callback refreshes the cell through
    // updateForceKissView.
    private fun doForceKissRoom() {
        PrivilegeUtils.showForceKissDialog(mContext, object : PrivilegeUtils.PrivilegeRequestCallback {
            override fun update() {
                updateForceKissView()
            }
        })
    }

    // Same flow as updateForceKissView but with level threshold 30 and the spoof count and
    // drawables.
    private fun updateSpoofView() {
        val bean = UserTaskDetailBean()
        bean.taskType = TUNSHI_TYPE
        bean.taskIndex = TUNSHI_INDEX
        bean.taskName = "吞噬"
        if (UserUtils.getUserLevel() < 30) {
            bean.isTaskCanClick = false
            bean.taskHint = "创世之神解锁"
            bean.taskDrawable = R.drawable.task_menu_spoof_disable
            addDetailBean(bean)
            return
        }
        PrivilegeUtils.fetchSpoofCount(object : PrivilegeUtils.ResultCallback {
            override fun callback(result: BaseResult?) {
                // Any other result type, including null, adds no swallow cell.
                if (result is SpoofCountResult) {
                    val remainNum = result.count
                    val canSpoof = remainNum > 0
                    bean.isTaskCanClick = canSpoof
                    bean.taskHint = if (canSpoof) "剩余" + remainNum + "次" else "今日用尽"
                    bean.taskDrawable = if (canSpoof) R.drawable.task_menu_spoof_enable else R.drawable.task_menu_spoof_disable
                    addDetailBean(bean)
                }
            }
        })
    }

    // Opens the swallow dialog; its update callback refreshes the cell through updateSpoofView.
    private fun doSpoofRoom() {

        PrivilegeUtils.showSwallowDialog(mContext, object : PrivilegeUtils.PrivilegeRequestCallback {
            override fun update() {
                updateSpoofView()
            }
        })
    }

    // Fetches the recommend count, stores it for the click handler, and adds the recommend cell.
    private fun updateRecommendView() {
        PrivilegeUtils.fetchRecommendCount(object : PrivilegeUtils.ResultCallback {
            override fun callback(result: BaseResult?) {
                if (result is RecommendStatusResult) {
                    recommendStatusResult = result

                    val remainNum = result.recommendCont
                    if (remainNum > 0) {
                        enableRecommend(true, remainNum, false)
                    } else {
                        // With no remaining count the cell is still enabled from level 25: for
                        // example, count 0 at level 26 gives an enabled cell with hint "剩余0次",
                        // while count 0 at level 20 gives a disabled cell with the unlock hint.
                        enableRecommend(UserUtils.getUserLevel() >= 25, remainNum, false)
                    }
                }
            }
        })
    }

    // Single gate for every cell. Mobile room mode drops recommend, swallow and force kiss; every
    // other mode drops signature, room name and skin. Dropped beans are never shown.
    private fun addDetailBean(bean: UserTaskDetailBean) {
        if (LiveCommonData.getRoomMode() == LiveCommonData.mobileRoomType) {//移动手机
            if (bean.taskType == TEQUAN_TYPE
                    || bean.taskType == TUNSHI_TYPE
                    || bean.taskType == KISS_TYPE) {   //手机直播间任务菜单没有  特权推荐   吞噬   强吻
                return
            }
        } else {
            if (bean.taskType == SIGN_TYPE || bean.taskType == ROOMNAME_TYPE || bean.taskType == SKIN_TYPE) return
        }
        adapter?.addData(bean)
    }

    // The name depends on shenhaoRecommendOpen; the hint and drawable depend on enable, which also
    // sets isTaskCanClick.
    private fun enableRecommend(enable: Boolean, remainNum: Int, shenhaoRecommendOpen: Boolean) {
        val bean = UserTaskDetailBean(
                TEQUAN_TYPE,
                if (shenhaoRecommendOpen) " 神豪推荐" else "特权推荐",
                if (enable) "剩余" + remainNum + "次" else "王爷解锁",
                if (enable) R.drawable.task_menu_recommend_enable else R.drawable.task_menu_recommend_disable,
                TEQUAN_INDEX,
                enable
        )

        addDetailBean(bean)
    }

    // Makes the dialog window span the full display width, sit at the bottom, and use the dialog
    // slide animation.
    private fun setDialogAttributes(context: Activity) {
        val manager = context.windowManager
        val window = window
        var params: WindowManager.LayoutParams? = null
        if (window != null) {
            params = window.attributes
        }
        val d = manager.defaultDisplay                  // 获取屏幕宽、高用
        // params stays null when there is no window, and the safe calls then skip the whole setup.
        params?.width = d.width
        window?.setGravity(Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL)
        window?.attributes = params
        window?.setWindowAnimations(R.style.AnimationDialog)
    }

    // Only the ivArrow view from the framework R class is handled; any other id is ignored.
    override fun onClick(v: View) {
        when (v.id) {
            com.welnotix.android.framework.R.id.ivArrow -> dismiss()
        }
    }

    // Builds share data from the room state with shareType 0, then waits for a local copy of the
    // default picture before opening the share chooser.
    private fun showSelectDialog() {
        val infoResult = ShareInfoResult()
        infoResult.coverUrl = LiveCommonData.getDefaultAppPicUrl()
        infoResult.subtitle = LiveCommonData.getDefaultAppPicUrl()
        infoResult.userId = LiveCommonData.getCurrentUserId()
        infoResult.starName = LiveCommonData.getAnchorName()
        infoResult.starId = LiveCommonData.getStarId()

        infoResult.shareType = 0
        // The callback runs even when no local path is found; imagePath is simply left unset in
        // that case.
        ImageUtils.fetchImagePath(mContext, LiveCommonData.getDefaultAppPicUrl(), object : ImageUtils.ImagePathCallback {
            override fun setImagePath(localImagePath: String?) {
                if (!TextUtils.isEmpty(localImagePath)) {
                    infoResult.imagePath = localImagePath
                }
                // Records the current user id as the room last shared.
                Preferences.getEditor().putLong("star_room_id_share_record", LiveCommonData.getCurrentUserId()).apply()
                // The share chooser is attached to the current foreground activity, since this
                // menu has already dismissed by the time the callback runs.
                val activity = ActivityManager.getInstance().currentActivity
                ShareSelectDialog(activity, infoResult, 0).show()
            }
        })
    }

    // One grid cell: what it shows (name, hint, drawable), where it sorts (taskIndex), whether it
    // reacts (isTaskCanClick), and which action a tap runs (taskType).
    class UserTaskDetailBean {
        /**
         * 任务名称
         */
        var taskName: String? = null
        /**
         * 任务提示
         */
        var taskHint: String? = null
        /**
         * 任务图
         */
        var taskDrawable: Int = 0
        /**
         * 任务顺序
         */
        var taskIndex: Int = 0
        /**
         * 是否可点击
         */
        var isTaskCanClick: Boolean = false

        var obj: Any? = null

        /**
         * 任务类别
         */
        var taskType: Int = 0

        /**
         * Each cell type has a matching index with the same number, from 0 for task to 10 for
         * exit; both are mutable vars on the companion.
         */
        companion object {
            /**
             * 任务
             */
            var TASK_TYPE = 0

            /**
             * 特权推荐
             */
            var TEQUAN_TYPE = 1

            /**
             * 吞噬
             */
            var TUNSHI_TYPE = 2

            /**
             * 强吻
             */
            var KISS_TYPE = 3

            /**
             * 分享
             */
            var SHARE_TYPE = 4

            /**
             * 发广播
             */
            var BROADCAST_TYPE = 5

            /**
             *  刷新
             */
            var REFRESH_TYPE = 6

            /**
             * 个性签名
             */
            var SIGN_TYPE = 7

            /**
             * 房间名称
             */
            var ROOMNAME_TYPE = 8

            /**
             * 个性皮肤
             */
            var SKIN_TYPE = 9

            /**
             * 退出直播间
             */
            var CLOSE_TYPE = 10

            /**
             * 任务
             */
            var TASK_INDEX = 0

            /**
             * 特权推荐
             */
            var TEQUAN_INDEX = 1

            /**
             * 吞噬
             */
            var TUNSHI_INDEX = 2

            /**
             * 强吻
             */
            var KISS_INDEX = 3

            /**
             * 分享
             */
            var SHARE_INDEX = 4

            /**
             * 发广播
             */
            var BROADCAST_INDEX = 5

            /**
             *  刷新
             */
            var REFRESH_INDEX = 6

            /**
             * 个性签名
             */
            var SIGN_INDEX = 7

            /**
             * 房间名称
             */
            var ROOMNAME_INDEX = 8

            /**
             * 个性皮肤
             */
            var SKIN_INDEX = 9

            /**
             * 退出直播间
             */
            var CLOSE_INDEX = 10
        }

        constructor()

        /**
         * Fills every field except obj, which stays null.
         */
        constructor(taskType: Int, taskName: String?, taskHint: String?, taskDrawable: Int, taskIndex: Int, taskCanClick: Boolean) {
            this.taskType = taskType
            this.taskName = taskName
            this.taskHint = taskHint
            this.taskDrawable = taskDrawable
            this.taskIndex = taskIndex
            this.isTaskCanClick = taskCanClick
        }

        /**
         * Two cells are equal when type, name and index match; hint, drawable, clickability and
         * obj are ignored, so a refreshed cell equals the one it replaces.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true

            if (other !is UserTaskDetailBean) return false

            val that = other as UserTaskDetailBean?

            if (this.taskType != that!!.taskType) return false
            // Null-safe name check: two null names are equal, and a null name never equals a
            // non-null one.
            if (if (taskName != null) taskName != that.taskName else that.taskName != null) return false
            return if (this.taskIndex != that.taskIndex) false else true

        }

        /**
         * Hashes the same three fields that equals compares, so equal cells always get equal
         * hashes.
         */
        override fun hashCode(): Int {
            var result = taskType
            result = 31 * result + if (taskName != null) taskName!!.hashCode() else 0
            result = 31 * result + taskIndex
            return result
        }
    }

}
