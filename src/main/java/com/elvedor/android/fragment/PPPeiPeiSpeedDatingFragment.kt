/*
 * Keeps a video fast-matching switch in step with the server and with the user's rights to use it.
 * Turning matching on needs two things: camera, microphone and storage permissions, and a
 * has_pretty flag from checkPrettyStatus. If either is missing, the switch goes back off, and a
 * missing flag also brings up an application dialog. Each state change reaches the switch and
 * status views, the "OPEN_FATE_MATCH" preference, a NOTIFY_MATE_STATUS_CHANGE broadcast and,
 * through openFastMate, the server. The fragment also observes DataChangeNotification keys for tab
 * selection and first good evaluations, and it reloads a recall activity panel on every resume.
 */
package com.elvedor.android.fragment

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import com.hjq.permissions.IPermissionInterceptor
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import com.welnotix.android.framework.base.ActivityManager
import com.welnotix.android.framework.control.observer.DataChangeNotification
import com.welnotix.android.framework.control.observer.IssueKey
import com.welnotix.android.framework.control.observer.OnDataChangeObserver
import com.welnotix.android.framework.storage.environment.Preferences
import com.welnotix.android.framework.utils.PermissionUtils
import com.welnotix.android.framework.utils.UserUtils
import com.welnotix.android.sdk.lib.request.BaseResult
import com.welnotix.android.sdk.lib.request.RequestCallback
import com.welnotix.android.sdk.lib.util.LogUtils
import com.elvedor.android.PPConstant
import com.elvedor.android.R
import com.elvedor.android.activity.CommonWebActivity
import com.elvedor.android.base.BaseBindingFragment
import com.elvedor.android.base.PPUserGroupData
import com.elvedor.android.base.hidePermissionTip
import com.elvedor.android.base.showPermissionTip
import com.elvedor.android.bean.PrettyStatusInfo
import com.elvedor.android.bean.PrettyStatusResult
import com.elvedor.android.bean.isPeiPei
import com.elvedor.android.databinding.FragmentPeipeiSpeeddatingBinding
import com.elvedor.android.dialog.PPPermissionDialog
import com.elvedor.android.dialog.PPTipDialog
import com.elvedor.android.repo.RetrofitRepo
import com.elvedor.android.view.FirstGoodEvaluateNotifyView
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import io.rong.imlib.model.Message

/**
 * The shared DataChangeNotification registry holds this instance from onInitFastData until
 * onDestroy removes it.
 */
class PPPeiPeiSpeedDatingFragment : BaseBindingFragment<FragmentPeipeiSpeeddatingBinding>(),
    OnDataChangeObserver {

    companion object {
        @JvmStatic
        fun newInstance() = PPPeiPeiSpeedDatingFragment()
    }

    /**
     * Left empty because the status query and the recall data load in onResume instead, so they
     * refresh every time the fragment returns.
     */
    override fun onInitLazyData() {
    }

    override fun onInitFastData() {
        // These three keys are the only ones onDataChanged acts on, and without this registration
        // it is never called.
        DataChangeNotification.getInstance().registerObserver(
            IssueKey.PP_ISSUE_MAIN_SELECT_SPEED_DATING,
            this@PPPeiPeiSpeedDatingFragment
        )
        DataChangeNotification.getInstance().registerObserver(
            IssueKey.PP_ISSUE_MAIN_UNSELECT_SPEED_DATING,
            this@PPPeiPeiSpeedDatingFragment
        )
        DataChangeNotification.getInstance().registerObserver(
            IssueKey.RECEIVE_FIRST_GOOD_EVALUATE,
            this@PPPeiPeiSpeedDatingFragment
        )
    }


    override fun onResume() {
        super.onResume()
        initFemaleRecallAct()
        // Nothing changes when the server reports open_fate_match as false, so the switch keeps
        // whatever state it already had.
        checkFastMate { prettyStatus ->
            if (prettyStatus.open_fate_match) {
                val permissions = arrayOf(
                    Manifest.permission.CAMERA,
                    Manifest.permission.RECORD_AUDIO,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.READ_EXTERNAL_STORAGE
                )
                // Server says matching is open but the user lacks the status. Unchecking the
                // switch fires the listener's unchecked branch, which calls openFastMate(false) so
                // the server turns matching off too.
                if (!prettyStatus.has_pretty) {
                    showBeautyStarDialog()
                    switchFastMate(false)
                    binding.swFateMate.isChecked = false
                } else {
                    // If the switch was off, checking it here also fires the listener's checked
                    // branch, so permissions and status are checked again before
                    // openFastMate(true) is sent.
                    checkPermissions(permissions, grantedAction = {
                        binding.swFateMate.isChecked = true
                        Preferences.getSharedPreferences().edit().putBoolean("OPEN_FATE_MATCH", true).apply()
                        DataChangeNotification.getInstance()
                            .notifyDataChanged(IssueKey.NOTIFY_MATE_STATUS_CHANGE, true)
                    }, deniedAction = {
                        openFastMate(false)
                        binding.swFateMate.isChecked = false
                        Preferences.getSharedPreferences().edit().putBoolean("OPEN_FATE_MATCH", false).apply()
                        DataChangeNotification.getInstance()
                            .notifyDataChanged(IssueKey.NOTIFY_MATE_STATUS_CHANGE, false)
                    })
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.swFateMate.apply {
            // This runs for user taps and also for every programmatic isChecked assignment that
            // actually flips the state, including those inside switchFastMate.
            setOnCheckedChangeListener { view, isChecked ->
                if (isChecked) {
                    val permissions = arrayOf(
                        Manifest.permission.CAMERA,
                        Manifest.permission.RECORD_AUDIO,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_EXTERNAL_STORAGE
                    )
                    // The permission request comes first and the server status query second.
                    // Matching is switched on only when both succeed.
                    checkPermissions(permissions, grantedAction = {
                        checkFastMate { prettyStatus ->
                            if (prettyStatus.has_pretty) {
                                switchFastMate(true)
                                openFastMate(true)
                                binding.swFateMate.isChecked = true
                            } else {
                                showBeautyStarDialog()
                                switchFastMate(false)
                                binding.swFateMate.isChecked = false
                            }
                        }
                    }, deniedAction = {
                        openFastMate(false)
                        binding.swFateMate.isChecked = false
                    })
                } else {
                    // Turning matching off needs no checks. The local state and the server request
                    // both go to off.
                    openFastMate(false)
                    switchFastMate(false)
                }
                // Reports each toggle to Sensors analytics as a view click.
                SensorsDataAutoTrackHelper.trackViewOnClick(view)
            }
        }
    }

    /**
     * 查询颜值之星及速配开关状态
     */
    fun checkFastMate(callback: (PrettyStatusInfo) -> Unit = { }) {
        // The query is asynchronous. If the request fails, the callback is never invoked, so
        // callers leave the switch as it was.
        RetrofitRepo.PPApiService.checkPrettyStatus().enqueue(object : RequestCallback<PrettyStatusResult> {

            override fun onRequestFailure(result: PrettyStatusResult?) {
                handleFailure(result)
            }

            override fun onRequestSuccess(result: PrettyStatusResult?) {
                dispatchData(result)
            }

            private fun handleFailure(result: PrettyStatusResult?) {
            }

            private fun dispatchData(result: PrettyStatusResult?) {
                // If the result or its data is null, the callback is skipped.
                result?.data?.apply {
                    callback(this)
                }
            }
        })
    }


    /**
     * 开关选择
     */
    fun switchFastMate(selected: Boolean) {
        // Assigning isChecked can re-enter the switch listener when the value changes. The
        // preference, broadcast and views below are then updated whatever the listener did.
        binding.swFateMate.isChecked = selected
        DataChangeNotification.getInstance().notifyDataChanged(IssueKey.NOTIFY_MATE_STATUS_CHANGE, selected)
        Preferences.getSharedPreferences().edit().putBoolean("OPEN_FATE_MATCH", selected).apply()
        if (selected) {
            binding.tvStatus.setBackgroundResource(R.drawable.ic_fastmate_status_on)
            binding.ivStatus.setImageResource(R.drawable.ic_fastmate_center_status_on)
            binding.tvContent.text =
                "当前视频速配状态为开启状态，您将会被推荐至视频速配列表内，开启状态时，对方通过视频速配拨打电话将直接接通。"
        } else {
            binding.tvStatus.setBackgroundResource(R.drawable.ic_fastmate_status_off)
            binding.ivStatus.setImageResource(R.drawable.ic_fastmate_center_status_off)
            binding.tvContent.text =
                "当前视频速配状态为关闭状态，您将不会被推荐至缘分速配列表内，将错失优质流量推荐与来电，建议您打开开关，可收到视频通话来电"
        }
    }

    /**
     * 网络请求开关 设置状态
     */
    fun openFastMate(select: Boolean) {
        // Only a successful response broadcasts the new state. A failure is silent, so the local
        // switch can differ from the server's setting.
        RetrofitRepo.PPApiService.openFateMatch(select).enqueue(object : RequestCallback<BaseResult> {
            override fun onRequestSuccess(result: BaseResult?) {
                DataChangeNotification.getInstance().notifyDataChanged(IssueKey.NOTIFY_MATE_STATUS_CHANGE, select)
            }

            override fun onRequestFailure(result: BaseResult?) {
            }
        })
    }

    override fun onStop() {
        super.onStop()
    }

    override fun onPause() {
        super.onPause()
    }


    override fun onDataChanged(key: IssueKey?, `object`: Any?) {

        try {
            // Any other key falls through without effect.
            when (key) {
                IssueKey.PP_ISSUE_MAIN_SELECT_SPEED_DATING -> {
                    LogUtils.log("PPSpeedDatingWebViewFragment", "PPSpeedDatingWebViewFragment 显示")
                }
                IssueKey.PP_ISSUE_MAIN_UNSELECT_SPEED_DATING -> {
                    LogUtils.log("UNSELECT_SPEED_DATING", "PP_ISSUE_MAIN_UNSELECT_SPEED_DATING")
                }
                IssueKey.RECEIVE_FIRST_GOOD_EVALUATE -> {
                    // The notify view is cached as a tag on the activity's decor view. One
                    // instance is therefore reused across fragments and repeated messages.
                    val decorView = requireActivity().window.decorView
                    var notifyLayout = decorView.getTag(R.string.no_data)
                    if (notifyLayout != null && notifyLayout is FirstGoodEvaluateNotifyView) {
                        // Hiding and then showing with the new message replaces whatever the
                        // reused view was displaying.
                        notifyLayout.hide()
                        // The payload must be a Rong IM Message. Any other type throws
                        // ClassCastException, which the catch below prints.
                        val message = `object` as Message
                        notifyLayout.show(message)
                    } else {
                        notifyLayout = FirstGoodEvaluateNotifyView(decorView.context)
                        decorView.setTag(R.string.no_data, notifyLayout)
                        (decorView as ViewGroup).addView(notifyLayout)
                        val message = `object` as Message
                        notifyLayout.show(message)
                    }
                }
                else -> {}
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 显示申请颜值之星弹框
     */
    fun showBeautyStarDialog() {
        PPTipDialog.DialogStepBuilder.createSteps()
            .createStepsForContext(context)
            .cancelable(true)
            .canceledOnTouchOutside(true)
            .setConfirmText("立即申请")
            .createStepsFromText("请先申请成为颜值之星")
            .setCancelListener {
                // Dismissing the dialog forces matching off through the same path as a user
                // turning it off.
                switchFastMate(false)
            }
            .setConfirmListener {
                // Confirming opens the application page in a web activity and leaves the switch
                // unchecked.
                CommonWebActivity.start(context, PPConstant.BEAUTY_STAR_APPLY_URL)
                binding.swFateMate.isChecked = false
            }
            .build().show()
    }

    /**
     * 是否是颜值之星
     */
    private fun hasPretty(): Boolean =
        PPUserGroupData.instance.getCachedUserInfo(UserUtils.getUserId().toString())
            ?.let {
                it.data.isHas_pretty
            } ?: false

    /**
     * 检测权限
     */
    fun checkPermissions(
        permissions: Array<String>,
        grantedAction: () -> Unit = {},
        deniedAction: () -> Unit = {}
    ) {
        // Shows an explanatory tip for the whole requested array just before the system permission
        // prompt appears. The tip is hidden again in both result callbacks.
        val permissionInterceptor = object : IPermissionInterceptor {
            override fun launchPermissionRequest(
                activity: Activity,
                allPermissions: List<String>,
                callback: OnPermissionCallback?
            ) {
                showPermissionTip(activity, *permissions)
                super.launchPermissionRequest(activity, allPermissions, callback)
            }
        }
        XXPermissions.with(requireActivity())
            .permission(*permissions)
            .interceptor(permissionInterceptor)
            .request(object : OnPermissionCallback {
                override fun onGranted(permissions: MutableList<String>, all: Boolean) {
                    hidePermissionTip();
                    // all is true only when every requested permission was granted. A partial
                    // grant is treated as a denial and leads to the settings dialog with its
                    // generic message.
                    if (all) {
                        grantedAction()
                    } else {
                        deniedAction()
                        showRequestPermission(false, null)
                    }
                }

                // The never flag is not consulted. The denied list is passed on so the dialog
                // names exactly those permissions.
                override fun onDenied(permissions: MutableList<String>, never: Boolean) {
                    deniedAction()
                    hidePermissionTip();
                    showRequestPermission(false, permissions)
                }
            })
    }


    /**
     * 权限未授予时提示并引导前往设置
     */
    fun showRequestPermission(isVoiceCall: Boolean, deniedPermissions: List<String>?) {
        // Uses the top activity from ActivityManager rather than this fragment's host. If there is
        // none, the method returns without showing anything.
        val topActivity = ActivityManager.getInstance().getTopActivity() as? androidx.fragment.app.FragmentActivity ?: return
        val permissionCamera = PermissionUtils.getPermissionName(android.Manifest.permission.CAMERA)
        val permissionAudio = PermissionUtils.getPermissionName(android.Manifest.permission.RECORD_AUDIO)

        // Example: denied [CAMERA, RECORD_AUDIO, CAMERA] maps to three names, drops empty ones,
        // dedupes to two and joins them with "和". A null or all-empty list falls back to camera
        // plus audio, or audio alone when isVoiceCall is true.
        val permissionDesc =
            deniedPermissions?.mapNotNull { per -> PermissionUtils.getPermissionName(per) }?.filter { !TextUtils.isEmpty(it) }
                ?: emptyList()
        val distinctDesc = permissionDesc.distinct()
        val message =
            if (distinctDesc.isEmpty()) {
                if (isVoiceCall) {
                    "我们需要${permissionAudio}权限才能正常通话"
                } else {
                    "我们需要${permissionCamera}和${permissionAudio}权限才能正常通话"
                }
            } else {
                "我们需要${distinctDesc.joinToString("和")}权限才能正常通话"
            }
        // The first action does nothing. The second opens this package's app details settings
        // page, where the user can grant the permissions by hand.
        val ppDeviceOpenDialog = PPPermissionDialog(topActivity, message,
            {

            },
            {
                val intent = Intent("android.settings.APPLICATION_DETAILS_SETTINGS")
                intent.data = Uri.fromParts("package", topActivity.packageName, null)
                topActivity.startActivity(intent)
            })
        ppDeviceOpenDialog.show()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unregisters from the shared registry so that notifications arriving after destroy no
        // longer reach a dead fragment.
        DataChangeNotification.getInstance().removeObserver(this@PPPeiPeiSpeedDatingFragment);
    }

    /**
     * 召回活动
     */
    private fun initFemaleRecallAct() {
        // The recall panel is loaded only when isPeiPei() holds.
        if (!isPeiPei()) {
            return
        }
        binding.femaleRecallTask.also {
            // These two calls start the loads, and their results arrive later through the two
            // LiveData observers below.
            it.getRecallInviteData()
            it.getRecallInviteTaskListData()
            // Each call replaces the observers bound to viewLifecycleOwner, and they are dropped
            // when the fragment's view is destroyed.
            it.femaleRecallTaskListLiveData.removeObservers(viewLifecycleOwner)
            it.femaleRecallLiveData.removeObservers(viewLifecycleOwner)
            it.femaleRecallTaskListLiveData.observe(viewLifecycleOwner) { taskDetail ->
                binding.femaleRecallTask.bindTaskInfo(taskDetail)

            }
            it.femaleRecallLiveData.observe(viewLifecycleOwner) { femaleRecallInfo ->
                    var hasRecallAct = false
                    // The flags and remaining times are force-unwrapped, so a null field throws
                    // NullPointerException inside the observer.
                    if (femaleRecallInfo.show_recall_task_window!!) {
                        if (femaleRecallInfo.show_recall_task_window_surplus_time!! > 0) {
                            // The task window is applied only when its flag is true and its
                            // remaining time is above zero. For example, true with 0 left shows
                            // nothing.
                            binding.femaleRecallTask.applyActivityInfo(femaleRecallInfo)
                        }
                    }
                    if (femaleRecallInfo.show_recall_male_list!!) {
                        if (femaleRecallInfo.show_recall_male_list_surplus_time!! > 0) {
                            // commit writes synchronously. The stored flag is true only when the
                            // male list is enabled with time left, and it is reset to false below
                            // in every other case.
                            Preferences.getEditor()
                                .putBoolean("female_recall_show_recall_male_list", true)
                                .commit();
                            hasRecallAct = true
                        }
                    }
                    if (!hasRecallAct) {
                        Preferences.getEditor()
                            .putBoolean("female_recall_show_recall_male_list", false)
                            .commit();
                    }
            }
        }
    }
}
