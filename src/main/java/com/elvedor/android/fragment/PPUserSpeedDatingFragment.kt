/*
 * Drives a speed-dating screen that steps through a list of matched users held in an
 * activity-scoped MainViewModel. Observers on mateList, mateIndex and countdownDuration switch
 * between a searching layout and a profile card that plays a muted, looping background video on a
 * TextureView. Global DataChangeNotification events, registered in onInitFastData and removed in
 * onDestroy, move the screen between browsing and a calling state (isCalling), which pauses the
 * countdown and the video until a pick-end event resumes and advances. A call request refused for
 * low balance opens a 30-second recharge dialog; closing it or letting it time out reports the
 * outcome and moves to the next match.
 */
package com.elvedor.android.fragment

import android.Manifest
import android.graphics.Color
import android.graphics.SurfaceTexture
import android.media.MediaPlayer
import android.net.Uri
import android.os.Bundle
import android.os.Looper
import android.text.TextUtils
import android.view.Surface
import android.view.TextureView
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.ScaleAnimation
import androidx.fragment.app.activityViewModels
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions
import com.welnotix.android.cloudapi.ResultCode
import com.welnotix.android.cloudapi.data.PPBalanceNotEnoughKeep
import com.welnotix.android.cloudapi.data.PPLiveUser
import com.welnotix.android.cloudapi.data.PPPushStreamData
import com.welnotix.android.framework.base.ActivityManager
import com.welnotix.android.framework.control.observer.DataChangeNotification
import com.welnotix.android.framework.control.observer.IssueKey
import com.welnotix.android.framework.control.observer.OnDataChangeObserver
import com.welnotix.android.framework.storage.environment.Preferences
import com.welnotix.android.framework.utils.CheckUtils
import com.welnotix.android.framework.utils.ImageUtils
import com.welnotix.android.framework.utils.PermissionUtils
import com.welnotix.android.framework.utils.PromptUtils
import com.welnotix.android.helper.PayManager
import com.welnotix.android.sdk.lib.request.BaseResult
import com.welnotix.android.sdk.lib.request.PayBuilder
import com.welnotix.android.sdk.lib.request.RequestCallback
import com.welnotix.android.sdk.lib.util.LogUtils
import com.welnotix.android.viewmodel.MainViewModel
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.elvedor.android.R
import com.elvedor.android.base.BaseBindingFragment
import com.elvedor.android.bean.isPeiPei
import com.elvedor.android.databinding.FragmentUserSpeeddatingBinding
import com.elvedor.android.dialog.PPCallPayDialog
import com.elvedor.android.dialog.PPPermissionDialog
import com.elvedor.android.repo.RetrofitRepo
import com.elvedor.android.utils.gone
import com.elvedor.android.utils.visible
import com.elvedor.android.view.FirstGoodEvaluateNotifyView
import io.rong.imlib.model.Message
import jp.wasabeef.glide.transformations.BlurTransformation
import kotlin.jvm.JvmStatic

/**
 * Receives every issue key registered in onInitFastData through onDataChanged. Most state changes
 * are driven by LiveData observers tied to viewLifecycleOwner, so they only fire while the view
 * exists.
 */
@NBSInstrumented
class PPUserSpeedDatingFragment : BaseBindingFragment<FragmentUserSpeeddatingBinding>(), OnDataChangeObserver {
    companion object {
        /**
         * Same as createInstance; each call returns a new fragment with no arguments.
         */
        @JvmStatic
        fun newInstance() = createInstance()

        @JvmStatic
        fun createInstance(): PPUserSpeedDatingFragment {
            return PPUserSpeedDatingFragment()
        }
    }

    /**
     * True between onResume and onPause.
     */
    private var mIsForeground = false
    /**
     * Set by the videoView listener when its texture becomes available. playVideo wraps it in a
     * Surface, so a texture must have arrived before any video can play.
     */
    private var newSurfaceTexture: SurfaceTexture? = null
    private var mSurface: Surface? = null
    /**
     * Created lazily by playVideo and reused for each mate through reset(). Released and set to
     * null when the texture is destroyed, so the next playVideo builds a new player.
     */
    var mediaPlayer: MediaPlayer? = null
    internal val mainViewModel: MainViewModel by activityViewModels()

    /**
     * Holds at most one recharge dialog. It is cleared on dismiss, on the 30-second timeout and on
     * pay success, so showPayDialog builds a fresh one next time.
     */
    private var mPayLiveDialog: PPCallPayDialog? = null
    /**
     * Set by the payment helpers. ISSUE_CLOSE_RECHARGE checks the result with this builder and
     * does nothing while it is null.
     */
    private var payBuilder: PayBuilder? = null
    /**
     * True from RECEIVE_FATE_MATCH_PULL_STREAM until ISSUE_RECIVE_PP_PICK_END. While true, the
     * next and video buttons only show a toast, onResume does not re-enable auto mate, and a
     * pay-success event does not start a new call.
     */
    private var isCalling = false

    internal val FATE_MATCH_CODE = 99998

    /**
     * These codes are the what values posted to ppHandler, and the stop methods remove pending
     * messages by code, so each code must stay distinct.
     */
    internal val COUNTDOWN_TIME_CODE = 99999
    internal val TIME_OUT_CLOSE_CODE = 99997

    /**
     * Bound to the main looper, so its delayed messages run on the UI thread whichever thread
     * posts them.
     */
    private val ppHandler = CountDownHandler(this, Looper.getMainLooper())

    /**
     * Each key is added for this observer. onDestroy removes the observer for all keys in one
     * call.
     */
    override fun onInitFastData() {
        DataChangeNotification.getInstance().addObserver(IssueKey.ISSUE_SHOW_LIVE_PAY_DLG, this);
        DataChangeNotification.getInstance().addObserver(IssueKey.ISSUE_PAY_SUCCESS_NOTIFY, this);
        DataChangeNotification.getInstance().addObserver(IssueKey.ISSUE_CLOSE_RECHARGE, this);
        DataChangeNotification.getInstance().addObserver(IssueKey.PP_ISSUE_MAIN_SELECT_SPEED_DATING, this);
        DataChangeNotification.getInstance().addObserver(IssueKey.PP_ISSUE_MAIN_UNSELECT_SPEED_DATING, this);
        DataChangeNotification.getInstance().addObserver(IssueKey.OPEN_VIDEO_SMALL_WINDOW, this);
        DataChangeNotification.getInstance().addObserver(IssueKey.RECEIVE_FIRST_GOOD_EVALUATE, this);
        DataChangeNotification.getInstance().addObserver(IssueKey.RECEIVE_MALE_SITE_MATCH_BEGIN, this);
        DataChangeNotification.getInstance().addObserver(IssueKey.RECEIVE_MALE_SITE_MATCH_END, this);
        DataChangeNotification.getInstance().addObserver(IssueKey.NOTIFY_MATE_COUNTDOWN_FINISHED, this);
        DataChangeNotification.getInstance().addObserver(IssueKey.RECEIVE_FATE_MATCH_PULL_STREAM, this);
        DataChangeNotification.getInstance().addObserver(IssueKey.ISSUE_RECIVE_PP_PICK_END, this);
        DataChangeNotification.getInstance().addObserver(IssueKey.PP_ISSUE_BALANCE_NOT_ENOUGH, this);
        DataChangeNotification.getInstance().addObserver(IssueKey.PP_ISSUE_BALANCE_NOT_ENOUGH_KEEP, this);
        // Hands the host activity to PayManager before any payment helper or checkPayResult call
        // in this fragment can run.
        PayManager.getInstance().attachContext(activity);
    }

    override fun onInitLazyData() {
    }

    override fun onStop() {
        super.onStop()
    }

    /**
     * When no call is active, re-enables auto mate and re-shows the current mate, which restarts
     * the video and countdown. If the index is missing or past the list, matches are reloaded
     * instead. Example: index 3 with a list of size 3 reloads. During a call it only reloads.
     */
    override fun onResume() {
        super.onResume()
        mIsForeground = true
        if (!isCalling)
            mainViewModel.setAutoMate(true)
        if (!isCalling) {
            // The elvis binds tighter than >=, so a null index becomes -1 and fails the test.
            if (mainViewModel.mateIndexLive.value ?: -1 >= 0) {
                var index = mainViewModel.mateIndexLive.value!!
                if (index < (mainViewModel.mateListLive.value?.size ?: 0)) {
                    showPeipei(index)
                } else {
                    mainViewModel.loadFateMatches(false)
                }
            } else {
                mainViewModel.loadFateMatches(false)
            }
        } else {
            mainViewModel.loadFateMatches(false)
        }
        initFemaleRecallAct()
        // Removes any blur overlay left by a recharge dialog when returning to the screen.
        blurVideo(false)
    }

    /**
     * Stops auto mate and reports leaving the page with the current index and the elapsed seconds,
     * 10 minus the remaining seconds. Example: 4 seconds left reports 6. Both LiveData values must
     * already be set.
     */
    override fun onPause() {
        super.onPause()
        mainViewModel.setAutoMate(false)
        var mateIndex = mainViewModel.mateIndexLive.value!!
        var value =mainViewModel.mateCountdownLive.value!!
        mainViewModel.reportFateMatch(
            "强制切换到其他页面",
            mateIndex,
            (10 - value)
        )
        mIsForeground = false
    }

    /**
     * The texture listener is installed before anything can play, and the screen starts in the
     * search layout until mateIndex reports a valid index.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initVideoView()
        binding.tvBtnSearch.setOnClickListener {
            // The search button asks the main screen to switch to tab 0.
            DataChangeNotification.getInstance().notifyDataChanged(IssueKey.NOTIFY_MAIN_TAB_SWITCH, 0);
        }
        showSearch()
        mainViewModel.mateListLive.observe(viewLifecycleOwner) {
            if (it.isEmpty()){
                showSearch()
            }
        }
        // Treats 10 seconds as the full countdown. Example: 3 remaining gives progress 7 and the
        // label "3秒".
        mainViewModel.mateCountdownLive.observe(viewLifecycleOwner) {
            binding.progress.progress = (10 - it.toInt())
            binding.tvProgress.text = "${it}秒"
            // At zero on the last mate the screen returns to search. Example: list size 5 and
            // index 4 gives 4 + 1 == 5.
            if (it==0L){
                if (mainViewModel.mateIndexLive.value?.plus(1) == mainViewModel.mateListLive.value?.size) {
                    showSearch()
                }
            }
        }
        // A negative index means no mate is chosen. Otherwise showPeipei validates the index
        // against the list itself.
        mainViewModel.mateIndexLive.observe(viewLifecycleOwner) {
            if (it < 0) {
                showSearch()
            } else {
                showPeipei(it)
            }
        }

    }

    /**
     * Pulses the view from 1.0 to 1.1 scale around its center, 400 ms each way with reversing
     * repeats. Because fillAfter is false, the view returns to normal size when the animation
     * stops or is replaced.
     */
    private fun startAnimator(view: View) {
        val scaleAnimation = ScaleAnimation(
            1f, 1.10f,
            1f, 1.10f,
            Animation.RELATIVE_TO_SELF, 0.5f,
            Animation.RELATIVE_TO_SELF, 0.5f
        )
        scaleAnimation.duration = 400
        scaleAnimation.fillAfter = false
        scaleAnimation.repeatMode = Animation.REVERSE
        scaleAnimation.repeatCount = 99999
        view.startAnimation(scaleAnimation)
    }

    /**
     * 显示推荐用户
     */
    private fun showPeipei(index: Int) {
        // The guards run in order. A null list reloads matches. An index at or past the list end
        // reloads. An empty list shows search. Example: index 0 on an empty list hits the second
        // guard first (0 >= 0) and reloads rather than showing search.
        if (newSurfaceTexture == null) {
            initVideoView()
        }
        if (mainViewModel.mateListLive.value == null) {
            mainViewModel.loadFateMatches(true)
            return
        }
        if (index >= 0 && index >= mainViewModel.mateListLive.value?.size ?: 0) {
            mainViewModel.loadFateMatches(true)
            return
        }
        if (mainViewModel.mateListLive.value == null || mainViewModel.mateListLive.value!!.isEmpty()) {
            showSearch()
            return
        }
        showMateView()
        if (newSurfaceTexture == null) {
            initVideoView()
        }
        // A null bean at a valid index also triggers a reload instead of showing a blank card.
        val bean = mainViewModel.mateListLive.value?.get(index)
        if (bean == null) {
            mainViewModel.loadFateMatches(true)
            return
        }
        //用户头像
        ImageUtils.loadImage(binding.iVAvatar, ImageUtils.getThumbnailUrl(bean?.pic, 136), R.drawable.pp_recommend_list_pic_placeholder)
        //用户名称
        val userName = bean?.nickname
        binding.nickName.setText(if (userName != null) userName else "推荐用户")
        //显示位置信息，年龄，身高，体重，情感状态
        val userInfo = StringBuilder()
        val province = bean?.location
        if (!province.isNullOrEmpty()) {
            userInfo.append(bean?.location + " | ")
        } else {
            userInfo.append("么么星球 | ")
        }
        val age = bean?.age
        if (!age.isNullOrEmpty()) {
            userInfo.append(bean?.age + "岁")
        }
        val heightTemp = bean?.height
        if (!heightTemp.isNullOrEmpty()) {
            userInfo.append(" | " + bean?.height)
        }
        val weight = bean?.weight
        if (!weight.isNullOrEmpty()) {
            userInfo.append(" | " + bean?.weight)
        }
        if (!bean?.emotion_status.isNullOrEmpty()) {
            userInfo.append(" | " + bean?.emotion_status)
        } else {
            userInfo.append(" | 单身")
        }
        binding.mTVFeature.text = userInfo.toString()
        binding.mTVAge.text = bean?.age.toString()
        //按钮,用户点击下一个按钮的监听器
        binding.tvNext.setOnClickListener {
            if (isCalling) {
                PromptUtils.showToast("正在通话中。。。")
                return@setOnClickListener
            }
            // Reports a manual skip with the elapsed seconds (10 minus remaining) before
            // advancing, so the report still refers to the mate being left.
            var mateIndex = mainViewModel.mateIndexLive.value!!
            var value =mainViewModel.mateCountdownLive.value!!
            mainViewModel.reportFateMatch(
                "手动换下一位",
                mateIndex,
                (10 - value)
            )
            mainViewModel.moveToNextMate(true)
        }
        //用户点击音频和视频的监听器
        binding.tvVideo.setOnClickListener {
            if (isCalling) {
                PromptUtils.showToast("正在通话中。。。")
                return@setOnClickListener
            }
            // The call starts only once the permissions pass. The granted action is a
            // FateCallAction built from this fragment and the captured bean.
            checkPermissions(FateCallAction(this, bean))
        }
        //视频背景
        playVideo(bean?.crbt)
        mainViewModel.startMateCountDown(true)
    }


    /**
     * Called from several observers and from showPeipei. It stops the player so no hidden video
     * keeps running, and restarts the pulse on the search button each time.
     */
    fun showSearch() {
        binding.tvTitle.visible()
        binding.mateView.gone()
        binding.blurBgDialog.gone()
        binding.rlSearch.visible()
        binding.tvTitle.setTextColor(Color.DKGRAY)
        mediaPlayer?.stop()
        binding.videoView.gone()
        binding.userPicture.setImageResource(R.drawable.bg_fastmate_search)
        binding.userPicture.visible()
        startAnimator(binding.tvBtnSearch)
    }

    /**
     * Does not touch userPicture or blurBgDialog's content; playVideo decides whether the video or
     * the still picture is visible.
     */
    fun showMateView() {
        binding.tvTitle.setTextColor(Color.WHITE)
        binding.tvTitle.visible()
        binding.videoView.visible()
        binding.mateView.visible()
        binding.progress.visible()
        binding.blurBgDialog.gone()
        binding.rlSearch.gone()
    }

    /**
     * The listener is installed only while no texture has been captured. Returning true from the
     * destroyed callback tells TextureView to release the texture itself, after the player using
     * it has been released.
     */
    private fun initVideoView() {
        binding.videoView.visible()

        if (newSurfaceTexture == null) {
            binding.videoView.surfaceTextureListener = object : TextureView.SurfaceTextureListener {
                override fun onSurfaceTextureAvailable(surfaceTexture: SurfaceTexture, width: Int, height: Int) {
                    newSurfaceTexture = surfaceTexture
                    LogUtils.log("playVideo", "playVideo 2222")
                }

                override fun onSurfaceTextureSizeChanged(surfaceTexture: SurfaceTexture, width: Int, height: Int) {}
                override fun onSurfaceTextureDestroyed(surfaceTexture: SurfaceTexture): Boolean {
                    mediaPlayer?.release()
                    mediaPlayer = null
                    return true
                }

                override fun onSurfaceTextureUpdated(surfaceTexture: SurfaceTexture) {}
            }
        }
        LogUtils.log("playVideo", "playVideo 333")
    }

    /**
     * 视频播放渲染
     * @param url
     */
    private fun initVideoView(url: String?) {
        // An empty URL shows the still picture and installs no listener.
        if (url.isNullOrEmpty()) {
            binding.videoView.gone()
            binding.userPicture.visible()
            return
        }
        binding.videoView.visible()
        binding.userPicture.gone()
        // With a texture already present this overload only logs, because the existing texture can
        // be reused.
        if (newSurfaceTexture != null) {
            LogUtils.log("playVideo", "视频URL：\$====")
        } else {
            binding.videoView.surfaceTextureListener = object : TextureView.SurfaceTextureListener {
                override fun onSurfaceTextureAvailable(surfaceTexture: SurfaceTexture, width: Int, height: Int) {
                    newSurfaceTexture = surfaceTexture
                    LogUtils.log("playVideo", "playVideo 2222")
                }

                override fun onSurfaceTextureSizeChanged(surfaceTexture: SurfaceTexture, width: Int, height: Int) {}
                override fun onSurfaceTextureDestroyed(surfaceTexture: SurfaceTexture): Boolean {
                    if (mediaPlayer != null) {
                        mediaPlayer?.release()
                    }
                    mediaPlayer = null
                    return true
                }

                override fun onSurfaceTextureUpdated(surfaceTexture: SurfaceTexture) {}
            }
        }
        LogUtils.log("playVideo", "playVideo 333")
    }

    /**
     * 播放推荐用户的视频，没有视频时显示图片。
     */
    fun playVideo(url: String?) {
        // The visible views are switched first, so an empty URL shows the picture even though
        // nothing is prepared.
        if (url.isNullOrEmpty()) {
            binding.videoView.gone()
            binding.userPicture.visible()
        } else {
            binding.blurBgDialog.gone()
            binding.videoView.visible()
            binding.userPicture.gone()
        }
        try {
            LogUtils.log("playVideo", "视频URL：${url}")
            // reset() runs before the empty-URL return, so moving to a mate without a video also
            // stops the previous mate's clip.
            mediaPlayer?.reset()
            if (url.isNullOrEmpty()) {
                return
            }
            if (mediaPlayer == null) {
                mediaPlayer = MediaPlayer()
            }
            var uri = Uri.parse(url)
            mediaPlayer?.setDataSource(requireContext(), uri)
            // Surface needs the texture captured by initVideoView. Failures from setDataSource,
            // setSurface or prepareAsync are printed by the catch, leaving the views as already
            // switched.
            mSurface?.release()
            mSurface = Surface(newSurfaceTexture)
            mediaPlayer?.setSurface(mSurface)
            // Playback starts only once preparation completes: muted, looping, and with the view
            // sized to the video's dimensions.
            mediaPlayer?.setOnPreparedListener { mp: MediaPlayer ->
                mp.setVolume(0f,0f)
                mp.isLooping = true
                val videoWidth = mp.videoWidth
                val videoHeight = mp.videoHeight
                binding.videoView.setVideoSize(videoWidth, videoHeight)
                mp.start()
            }
            mediaPlayer?.prepareAsync()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
    /**
     * 视频背景模糊处理
     * @param blur 是否需要加载模糊
     */
    private fun blurVideo(blur: Boolean = true) {
        // true covers the screen with the search background blurred (radius 5, sampling 3) and
        // hides the title, mate card and search layout. false removes the overlay and shows the
        // title and mate card. showPayDialog uses the default; onResume and the dialog's dismiss
        // pass false.
        if (blur) {
            binding.blurBgDialog.visible()
            binding.tvTitle.gone()
            binding.mateView.gone()
            binding.rlSearch.gone()
            Glide.with(requireActivity())
                .load(R.drawable.bg_fastmate_search)
                .apply(RequestOptions.bitmapTransform(BlurTransformation(5, 3)))
                .centerCrop()
                .into(binding.blurImg)
        } else {
            binding.blurBgDialog.gone()
            binding.tvTitle.visible()
            binding.mateView.visible()
            binding.rlSearch.gone()
        }
    }

    /**
     * 向匹配用户发起通话的请求
     *
     * @param targetId
     */
    fun lunchFateCall(targetId: String) {
        // Auto mate stops before the request so the list does not advance while waiting. The
        // success handler is empty; the calling state is entered only through
        // RECEIVE_FATE_MATCH_PULL_STREAM.
        mainViewModel.setAutoMate(false)
        RetrofitRepo.PPApiService.requestFateCall(targetId).enqueue(object : RequestCallback<BaseResult> {
            override fun onRequestSuccess(baseResult: BaseResult) {}
            override fun onRequestFailure(baseResult: BaseResult?) {
                if (baseResult != null) {
                    // ERROR_CODE_100007 opens the recharge dialog for the same target. Other codes
                    // report a failed call, restore the progress views, show the server message,
                    // and resume auto mate with a refresh. A null result changes nothing and
                    // leaves auto mate off.
                    if (baseResult.code == ResultCode.ERROR_CODE_100007.code) {
                        showPayDialog(targetId)
                    } else {
                        var errCode = ""
                        // Only the two known codes get a reason text; any other code reports an
                        // empty reason.
                        if (baseResult.code == ResultCode.ERROR_CODE_100000.code) {
                            errCode = "女用户离线"
                        } else if (baseResult.code == ResultCode.ERROR_CODE_100001.code) {
                            errCode = "女用户在忙"
                        }
                        var mateIndex = mainViewModel.mateIndexLive.value!!
                        var value =mainViewModel.mateCountdownLive.value!!
                        mainViewModel.reportFateMatch(
                            "直接接通失败",
                            mateIndex,
                            (10 - value),
                            remark = errCode
                        )
                        binding.tvProgressPause.gone()
                        binding.tvProgress.visible()
                        binding.tvProgressText.visible()
                        PromptUtils.showToast(baseResult.serverMsg)
                        mainViewModel.setAutoMate(true)
                        mainViewModel.refreshFastMate()
                    }
                }
            }
        })
    }

    /**
     * 显示充值弹窗
     */
    fun showPayDialog(targetId: String) {
        // The blur is applied before the early return, so a second request while the dialog is
        // visible keeps the overlay.
        blurVideo()
        if (mPayLiveDialog != null && mPayLiveDialog!!.isVisible || !CheckUtils.isActivityAlive(activity)) {
            return
        }
        // Listeners are attached only when a new dialog is built; a dialog kept in the field
        // reuses its existing ones.
        if (mPayLiveDialog == null) {
            val dialog = PPCallPayDialog()
            LogUtils.log(
                "ShowBalanceNotEnoughTips", "AAAAAA DDD"
            )
            dialog.setRechargeType("RECHARGE_TYPE_LIVE") {
            }
            // Any dismissal restores the countdown label, removes the blur and clears the field,
            // so the next request builds a new dialog.
            dialog.onDismissListener = {
                binding.tvProgressPause.gone()
                binding.tvProgress.visible()
                binding.tvProgressText.visible()
                blurVideo(false)
                if (mPayLiveDialog != null) {
                    mPayLiveDialog!!.dismiss()
                }
                mPayLiveDialog = null
            }
            // Reports the time spent as the elapsed countdown plus 30 minus the value passed in.
            // Example: 6 remaining and second 12 gives 4 + 30 - 12 = 22. Then resumes auto mate
            // and advances without the flag used by manual skips.
            dialog.onCloseListener = { second ->
                var mateIndex = mainViewModel.mateIndexLive.value!!
                var value =mainViewModel.mateCountdownLive.value!!
                mainViewModel.reportFateMatch(
                    "手动关闭充值弹窗",
                    mateIndex,
                    (10 - value)+ 30 - second,
                    remark = "男用户余额不足"
                )
                mainViewModel.setAutoMate(true)
                mainViewModel.moveToNextMate(false)
            }
            mPayLiveDialog = dialog
        }
        // The dialog counts down from 30. When it runs out, the callback reports the elapsed
        // countdown plus the full 30, e.g. 4 + 30 = 34, then dismisses, clears and advances like a
        // close.
        val dto = PPBalanceNotEnoughKeep(null, 30, 0)
        mPayLiveDialog?.setFromFastMate(true)
        mPayLiveDialog?.setCountdownTimeNew(dto) {
            var mateIndex = mainViewModel.mateIndexLive.value!!
            var value =mainViewModel.mateCountdownLive.value!!
            mainViewModel.reportFateMatch(
                "充值弹窗等候达到30秒",
                mateIndex,
                (10 - value) + 30,
                remark ="男用户余额不足"
            )
            if (mPayLiveDialog != null) {
                mPayLiveDialog!!.dismiss()
            }
            mPayLiveDialog = null
            mainViewModel.setAutoMate(true)
            mainViewModel.moveToNextMate(false)
        }
        mPayLiveDialog?.setRechargeType("速配")
        mPayLiveDialog?.show(requireActivity().supportFragmentManager, "PPCallPayDialog")
    }

    /**
     * Requests camera, microphone and storage read/write through XXPermissions with a
     * PermissionInterceptor. onGranted runs only when every permission is granted; any denial
     * shows the explanation dialog as a video call (isVoiceCall false).
     */
    fun checkPermissions(onGranted :    () -> (Unit)) {
        val neededPermissions = mutableListOf(
            Permission.CAMERA, Permission.RECORD_AUDIO, Permission.WRITE_EXTERNAL_STORAGE, Permission.READ_EXTERNAL_STORAGE
        ).toTypedArray()
        XXPermissions.with(requireActivity())
            .permission(*neededPermissions)
            .interceptor(PermissionInterceptor(neededPermissions))
            .request(object : OnPermissionCallback {
                override fun onGranted(permissions: MutableList<String>, all: Boolean) {
                    if (all)  onGranted?.invoke()
                }

                override fun onDenied(permissions: MutableList<String>, never: Boolean) {
                    showRequestPermission(false, permissions)
                }
            })
    }

    fun showRequestPermission(isVoiceCall: Boolean, deniedPermissions: List<String>?) {
        // Nothing is shown when there is no current activity.
        val currentActivity = ActivityManager.getInstance().getCurrentActivity() as? androidx.fragment.app.FragmentActivity ?: return
        val denyCameraName: String = PermissionUtils.getPermissionName(Manifest.permission.CAMERA)
        val denyRecordAudioName: String = PermissionUtils.getPermissionName(Manifest.permission.RECORD_AUDIO)
        //显示自定义对话框
        val messageList: MutableList<CharSequence> = ArrayList()
        if (deniedPermissions != null) {
            // Denied permissions are mapped to display names, empty names are dropped and
            // duplicates are removed. Example: two CAMERA entries produce one camera name.
            for (permission in deniedPermissions) {
                val name: String = PermissionUtils.getPermissionName(permission)
                if (!TextUtils.isEmpty(name)) {
                    messageList.add(name)
                }
            }
        }
        val distinctList: MutableList<CharSequence> = messageList.distinct() as MutableList<CharSequence>
        val message: String
        // With no usable names the message falls back to a fixed text: only the microphone for a
        // voice call, camera and microphone otherwise. With names, they are joined with 和.
        message = if (distinctList.size == 0) {
            if (isVoiceCall) {
                "我们需要" + denyRecordAudioName + "权限才能正常通话"
            } else {
                "我们需要" + denyCameraName + "和" + denyRecordAudioName + "权限才能正常通话"
            }
        } else {
            val messagePart2: String = java.lang.String.join("和", distinctList)
            "我们需要" + messagePart2 + "权限才能正常通话"
        }
        val permissionDialog = PPPermissionDialog(currentActivity, message, PermissionDialogDismissAction, OpenAppSettingsAction(currentActivity))
        permissionDialog.show()
    }

    /**
     * 构造PPPushStreamData流数据
     *
     * @param data
     * @return
     */
    fun buildPPPushStreamData(data: PPPushStreamData) : PPPushStreamData {
        // Fills the caller's object with the current mate's details and returns that same object.
        // mateIndex must be set. Age is parsed with toIntOrNull, so "25" becomes 25 and any
        // non-numeric age becomes null.
        val info  = mainViewModel.mateListLive.value?.get(mainViewModel.mateIndexLive.value!!)
        val user = PPLiveUser()
        user.user_id = info?.user_id
        user.age = info?.age?.toIntOrNull()
        user.city = info?.location
        user.nickname = info?.nickname
        user.pic = info?.pic
        data.user = user
        return data
    }


    /**
     * An exception in any branch, such as a failed cast of value, is printed and swallowed, so one
     * bad event does not affect later ones. Several keys are registered but have empty branches.
     */
    override fun onDataChanged(issueKey: IssueKey?, value: Any?) {
        try {
            when (issueKey) {
                IssueKey.RECEIVE_MALE_SITE_MATCH_BEGIN -> {}
                IssueKey.RECEIVE_MALE_SITE_MATCH_END -> {}
                IssueKey.NOTIFY_MATE_COUNTDOWN_FINISHED -> {}
                IssueKey.RECEIVE_FATE_MATCH_PULL_STREAM -> {
                    // Entering the calling state stops the countdown, pauses the video and swaps
                    // the countdown label for the pause indicator. The report carries the pick_id
                    // from the PPPushStreamData value.
                    if (value == null) {
                        return
                    }
                    isCalling = true
                    mainViewModel.cancelMateCountDown()
                    mediaPlayer?.pause()
                    binding.tvProgressPause.visible()
                    binding.tvProgress.gone()
                    binding.tvProgressText.gone()
                    var mateIndex = mainViewModel.mateIndexLive.value!!
                    var value2 =mainViewModel.mateCountdownLive.value!!
                    mainViewModel.reportFateMatch(
                        "不漏脸接通",
                        mateIndex,
                        (10 - value2),
                        pickId = (value as PPPushStreamData).pick_id.toString()
                    )
                }
                IssueKey.RECEIVE_FIRST_GOOD_EVALUATE -> {
                    // A single notice view is kept on the decor view under the R.string.no_data
                    // tag. A later event hides and re-shows that same view instead of adding
                    // another one. value must be a Message.
                    val decorView = requireActivity().window.getDecorView()
                    val tag = decorView.getTag(R.string.no_data)
                    if (tag is FirstGoodEvaluateNotifyView) {
                        val evaluateNotifyTipsView = tag
                        evaluateNotifyTipsView.hide()
                        evaluateNotifyTipsView.show(value as Message)
                    } else {
                        val view = FirstGoodEvaluateNotifyView(decorView.getContext())
                        decorView.setTag(R.string.no_data, view)
                        (decorView as ViewGroup).addView(view)
                        view.show(value as Message)
                    }
                }
                IssueKey.ISSUE_CLOSE_RECHARGE -> {
                    if (payBuilder == null) {
                        return
                    }
                    // Verifies the payment started through payBuilder once the recharge page
                    // closes.
                    PayManager.getInstance().onPaySuccess(payBuilder)
                }
                IssueKey.ISSUE_PAY_SUCCESS_NOTIFY -> {
                    // After a successful top-up with no call active and a valid current mate, the
                    // countdown stops and the call to that mate is retried. Any open recharge
                    // dialog is then dismissed.
                    if (!isCalling){
                        if (!mainViewModel.mateListLive.value.isNullOrEmpty()) {
                            if (mainViewModel.mateIndexLive.value ?: -1 >= 0) {
                                mainViewModel.cancelMateCountDown()
                                var userId = mainViewModel.mateListLive.value?.get(mainViewModel. mateIndexLive.value!!)?.user_id
                                lunchFateCall(userId.toString())
                            }
                        }
                    }
                    if (mPayLiveDialog != null || mPayLiveDialog?.isVisible == true) {
                        mPayLiveDialog?.dismiss()
                        mPayLiveDialog = null
                    }
                }

                IssueKey.ISSUE_RECIVE_PP_PICK_END -> {
                    // Leaving the calling state undoes the pull-stream branch: the countdown
                    // restarts, auto mate resumes, the video plays again, the countdown label
                    // returns, and the list advances.
                    isCalling = false
                    mainViewModel.startMateCountDown()
                    mainViewModel.setAutoMate(true)
                    mediaPlayer?.start()
                    binding.tvProgressPause.gone()
                    binding.tvProgress.visible()
                    binding.tvProgressText.visible()
                    mainViewModel.moveToNextMate(true)
                }
                IssueKey.ISSUE_SHOW_LIVE_PAY_DLG -> {
                    // Opens the recharge dialog for the mate at the current index; mateIndex must
                    // be set.
                    var userId = mainViewModel.mateListLive.value?.get(mainViewModel.mateIndexLive.value!!)?.user_id
                    showPayDialog(userId.toString())
                }

                IssueKey.OPEN_VIDEO_SMALL_WINDOW -> {

                }
                IssueKey.PP_ISSUE_MAIN_SELECT_SPEED_DATING -> {
                    LogUtils.log("PPSpeedDatingWebViewFragment", "PPSpeedDatingWebViewFragment 显示")
                }
                IssueKey.PP_ISSUE_MAIN_UNSELECT_SPEED_DATING -> {
                    LogUtils.log("UNSELECT_SPEED_DATING", "PP_ISSUE_MAIN_UNSELECT_SPEED_DATING")
                }
                IssueKey.PP_ISSUE_BALANCE_NOT_ENOUGH -> {}

                IssueKey.PP_ISSUE_BALANCE_NOT_ENOUGH_KEEP -> {}
                else -> {}
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    override fun onDestroy() {
        super.onDestroy()
        // Removes this observer for every key registered in onInitFastData.
        DataChangeNotification.getInstance().removeObserver(this);
    }

    private fun initFemaleRecallAct(){
        // Runs only when isPeiPei() is true. It starts both loads and then binds the results as
        // they arrive.
        if (!isPeiPei()) {
            return
        }
        binding.femaleRecallTask.getRecallInviteData()
        binding.femaleRecallTask.getRecallInviteTaskListData()
        binding.femaleRecallTask.femaleRecallTaskListLiveData.removeObservers(viewLifecycleOwner)
        binding.femaleRecallTask.femaleRecallLiveData.removeObservers(viewLifecycleOwner)
        binding.femaleRecallTask.femaleRecallTaskListLiveData.observe(viewLifecycleOwner) {
            binding.femaleRecallTask.bindTaskInfo(it)
        }
        binding.femaleRecallTask.femaleRecallLiveData.observe(viewLifecycleOwner) { model ->
            if(model.show_recall_task_window!! && model.show_recall_task_window_surplus_time!!>0){
                binding.femaleRecallTask.applyActivityInfo(model)
            }
            if (model.show_recall_male_list!! && model.show_recall_male_list_surplus_time!!>0){
                Preferences.getEditor().putBoolean("female_recall_show_recall_male_list",true).commit()
            }else{
                Preferences.getEditor().putBoolean("female_recall_show_recall_male_list",false).commit()
            }
        }
    }


    private fun startCountDownTime(millisSucess: Long) {
        // Any pending countdown message is removed first, so only one is queued. The new message
        // is posted at once with the millisecond value under "countDownTime".
        stopCountDownTime()
        var msg = android.os.Message.obtain();
        msg.what = COUNTDOWN_TIME_CODE
        var bundle = Bundle()
        bundle.putLong("countDownTime", millisSucess)
        msg.data = bundle
        ppHandler.sendMessageDelayed(msg, 0)
    }

    /**
     * 2秒后发送超时关闭消息
     */
    internal fun startTimeOutCLose() {
        // Replaces any pending timeout message, so repeated calls push the close back to 2000 ms
        // after the latest call.
        stopTimeOutCLose()
        var msg = android.os.Message.obtain();
        msg.what = TIME_OUT_CLOSE_CODE
        ppHandler.sendMessageDelayed(msg, 2000)
    }

    private fun stopTimeOutCLose() {
        ppHandler.removeMessages(TIME_OUT_CLOSE_CODE)
    }

    internal fun stopCountDownTime() {
        ppHandler.removeMessages(COUNTDOWN_TIME_CODE)
    }

    private fun aliPay(builder: PayBuilder) {
        // The builder is stored so a later ISSUE_CLOSE_RECHARGE can check the same payment.
        // Completion checks the result right away; failure does nothing.
        payBuilder = builder
        PayManager.getInstance().startAlipayPay(payBuilder, object : PayManager.onPayStatusListener {
            override fun onSuccess() {
                PayManager.getInstance().onPaySuccess(payBuilder)
            }

            override fun onFailed() {
            }
        })
    }

    private fun weChatPay(builder: PayBuilder) {
        // The builder is stored, and in this fragment the result is checked only when
        // ISSUE_CLOSE_RECHARGE arrives.
        payBuilder = builder
        PayManager.getInstance().startWechatPay(payBuilder)
    }


}
