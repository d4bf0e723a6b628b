/*
 * Top bar of a live private-chat screen. It shows the other user's avatar and name, a follow or
 * look-user icon, a chat-duration timer, a shared label for coin income or free-chat time, and a
 * recharge countdown. setUserInfo fills the header and starts a person-info request; the result
 * enables the user card dialog on avatar or icon taps. The view subscribes to
 * DataChangeNotification in init for balance-low and pay-success issues and unsubscribes on
 * detach. Button taps are handed off as DataChangeNotification issues or LiveEventBus posts, and
 * startTimer/stopTimer drive the chronometer.
 */
package com.elvedor.android.widget

import android.Manifest
import android.content.Context
import android.os.SystemClock
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.LifecycleOwner
import com.jeremyliao.liveeventbus.LiveEventBus
import com.welnotix.android.cloudapi.config.APIConfig
import com.welnotix.android.cloudapi.data.PPBalanceNotEnough
import com.welnotix.android.cloudapi.data.PPLiveUser
import com.welnotix.android.cloudapi.data.PersonInfoData
import com.welnotix.android.cloudapi.data.PersonInfoResult
import com.welnotix.android.framework.control.observer.DataChangeNotification
import com.welnotix.android.framework.control.observer.IssueKey
import com.welnotix.android.framework.control.observer.OnDataChangeObserver
import com.welnotix.android.framework.support.sensors.SensorsAutoTrackUtils
import com.welnotix.android.framework.support.sensors.SensorsConfig
import com.welnotix.android.framework.support.sensors.SensorsUtils
import com.welnotix.android.framework.utils.ImageUtils
import com.welnotix.android.framework.utils.PromptUtils
import com.welnotix.android.framework.utils.UserUtils
import com.welnotix.android.framework.utils.retrofit.RetrofitManager
import com.welnotix.android.sdk.lib.request.BaseResult
import com.welnotix.android.sdk.lib.request.RequestCallback
import com.welnotix.android.widget.common.RoundImageView
import com.elvedor.android.PPAPIService
import com.elvedor.android.R
import com.elvedor.android.activity.UserReportActivity
import com.elvedor.android.bean.isPeiPei
import com.elvedor.android.dialog.PPUserCradDialog
import com.elvedor.android.helper.hasPermission
import com.elvedor.android.view.PPRunWayView
import kotlinx.android.synthetic.main.pp_view_live_top_control.view.*
import org.json.JSONObject

class PPLiveTopControlView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    FrameLayout(context, attrs, defStyleAttr), OnDataChangeObserver {
    /**
     * Last user passed to setUserInfo. Click handlers read its user_id, nickname and follow at tap
     * time, so taps before setUserInfo pass nulls.
     */
    var data: PPLiveUser? = null

    /**
     * Filled asynchronously by requestPersonInfo. While it is null, avatar taps and look-user taps
     * show nothing.
     */
    var personInfoData: PersonInfoData? = null

    /**
     * Created on the first card tap and reused afterwards, so it keeps the personInfoData that
     * existed when it was built.
     */
    var ppUserCradDialog: PPUserCradDialog? = null

    init {
        // Inflation must come before initClickListeners, which looks up the inflated children by
        // id.
        LayoutInflater.from(context).inflate(R.layout.pp_view_live_top_control, this, true)
        initClickListeners()
        registerObservers()
    }

    private fun registerObservers() {
        DataChangeNotification.getInstance().registerObserver(IssueKey.PP_ISSUE_BALANCE_NOT_ENOUGH, this)
        DataChangeNotification.getInstance().registerObserver(IssueKey.ISSUE_PAY_SUCCESS_NOTIFY, this)
    }

    fun setUserInfo(data: PPLiveUser?) {
        this.data = data
        val mAnchorAvatar = findViewById<RoundImageView>(R.id.mAnchorAvatar)
        ImageUtils.loadImage(mAnchorAvatar, data?.pic, R.drawable.default_room_user)
        val mTVName = findViewById<TextView>(R.id.mTVName)
        mTVName.text = data?.nickname
        // In the isPeiPei variant the icon opens the user card instead of toggling follow, so the
        // follow flag is not applied.
        if (isPeiPei()) {
            val mIVAttention = findViewById<ImageView>(R.id.mIVAttention)
            mIVAttention.setImageResource(R.drawable.pp_icon_peipei_look_user)
        } else {
            setAttention(data?.follow ?: false)
        }
        // Sent even when data is null, in which case userId is null.
        requestPersonInfo(data?.user_id)
    }
    private fun requestPersonInfo(userId: Long?) {
        RetrofitManager.getApiService(APIConfig.getPPAPIHost(), PPAPIService::class.java)
            .getPickStarInfo(UserUtils.getAccessToken(), userId)
            .enqueue(object : RequestCallback<BaseResult> {
                override fun onRequestFailure(result: BaseResult?) {
                    handleFailure(result as? PersonInfoResult)
                }

                override fun onRequestSuccess(result: BaseResult?) {
                    handleSuccess(result as? PersonInfoResult)
                }

                private fun handleSuccess(result: PersonInfoResult?) {
                    // A result that is not a PersonInfoResult, or that has no data, leaves
                    // personInfoData null and keeps the card taps inert.
                    personInfoData = result?.data
                }

                private fun handleFailure(result: PersonInfoResult?) {

                }
            })
    }

    /**
     * Shows the coin-income amount in the same TextView that showFreeChatInUse writes to and
     * showBalanceNotEnough hides, making it visible first if it was gone.
     */
    fun setCome(come: Int) {
        if (mTVUserFreeOfChargeDuration?.visibility == View.GONE) {
            mTVUserFreeOfChargeDuration?.visibility = View.VISIBLE
        }
        mTVUserFreeOfChargeDuration?.text = "柠檬币收益 $come"
    }


    fun showFreeChatInUse() {
        if (mTVUserFreeOfChargeDuration.visibility == View.GONE) {
            mTVUserFreeOfChargeDuration.visibility = View.VISIBLE
        }
        mTVUserFreeOfChargeDuration.text = "正在使用免费热聊时间"
    }

    fun hideFreeChatTime() {
        if (mTVUserFreeOfChargeDuration.visibility == View.VISIBLE) {
            mTVUserFreeOfChargeDuration.visibility = View.GONE
        }
    }

    /**
     * 设置关注状态
     */
    fun setAttention(attention: Boolean) {
        val mIVAttention = findViewById<ImageView>(R.id.mIVAttention)
        mIVAttention.isSelected = attention
    }


    private fun initClickListeners() {
        findViewById<LinearLayout>(R.id.mLLConvertCamera).setOnClickListener { convertCamera() }
        findViewById<LinearLayout>(R.id.mLLReport).setOnClickListener {
            SensorsAutoTrackUtils.instance.trackViewElementClickWithContent(null, "Af008b004", data?.user_id)
            reportUser(data?.user_id, data?.nickname)
        }
        findViewById<FrameLayout>(R.id.mFMUserCamera).setOnClickListener {
            DataChangeNotification.getInstance().notifyDataChanged(IssueKey.ISSUE_PRIVATE_CHAT_SWITCH_TEXTURE)
        }
        findViewById<ImageView>(R.id.mIVAttention).setOnClickListener {
            if (isPeiPei()) {
                if (personInfoData != null) {
                    // Returns early so a tap while the dialog is open does not show it again.
                    if (ppUserCradDialog?.isShowing == true) {
                        return@setOnClickListener
                    }
                    if (ppUserCradDialog == null) {
                        ppUserCradDialog = PPUserCradDialog(context, personInfoData);
                    }
                    ppUserCradDialog?.show()
                }
            } else {
                // Posts the inverted follow flag. This view does not update data.follow itself, so
                // repeated taps post the same value until data changes.
                val follow = data?.follow ?: false
                LiveEventBus.get(
                    "PP_EVENT_ATTENTION_USER",
                    Boolean::class.java
                ).post(!follow)
            }
        }

        val mAnchorAvatar = findViewById<RoundImageView>(R.id.mAnchorAvatar)
        // Records the click before checking personInfoData, so the tracking event fires even when
        // no card can be shown.
        mAnchorAvatar?.setOnClickListener {
            SensorsAutoTrackUtils.instance.trackViewElementClickWithContent(null, "Af008b001", data?.user_id)
            if (personInfoData != null) {
                if (ppUserCradDialog?.isShowing == true) {
                    return@setOnClickListener
                }
                if (ppUserCradDialog == null) {
                    ppUserCradDialog = PPUserCradDialog(context, personInfoData);
                }
                ppUserCradDialog?.show()
            }
        }
    }

    override fun onDataChanged(issue: IssueKey?, o: Any?) {
        // A null issue is ignored; only the two issues registered in registerObservers are acted
        // on.
        if (issue == null) return
        when(issue) {
            IssueKey.PP_ISSUE_BALANCE_NOT_ENOUGH ->{
                val data = o as? PPBalanceNotEnough
                // surplus_time is treated as seconds and turned into milliseconds for the
                // countdown. For example, 5 becomes 5000, and a missing payload or field gives 0.
                showBalanceNotEnough((data?.surplus_time?:0) * 1000L);
            }
            IssueKey.ISSUE_PAY_SUCCESS_NOTIFY ->{
                // Stops the running countdown and then hides the hint view.
                hideRechargeHint()
                findViewById<PPRechargeHintView>(R.id.mRechargeHint).setVisibility(View.GONE);
            }
            else -> {}
        }
    }

    private fun showBalanceNotEnough(remainTime: Long) {
        // Hides the duration label so the recharge hint takes its place.
        findViewById<TextView>(R.id.mTVUserFreeOfChargeDuration).setVisibility(GONE);
        findViewById<PPRechargeHintView>(R.id.mRechargeHint).setVisibility(VISIBLE);
        findViewById<PPRechargeHintView>(R.id.mRechargeHint).startCountDown(remainTime)
    }

    fun hideRechargeHint() {
        findViewById<PPRechargeHintView>(R.id.mRechargeHint)?.stopCountDown()
    }


    fun startTimer() {
        val mTVChatDuration = findViewById<CustomChronometer>(R.id.mTVChatDuration);
        // Resetting the base to the current elapsed time makes the displayed duration count from
        // this call.
        mTVChatDuration?.base = SystemClock.elapsedRealtime()
        mTVChatDuration?.onChronometerTickListener = object : CustomChronometer.OnChronometerTickListener{
            override fun onChronometerStart() {
            }

            override fun onChronometerTick(chronometer: CustomChronometer) {
                // Fires when times is 90, 180, 270 and so on; ticks such as 45 or 100 post
                // nothing.
                if(chronometer.times % 90 == 0L){
                    //计时每到 90 的倍数时执行一次
                    LiveEventBus.get<Any>("ACTION_USER_PRESENT").post("CHECK_PICK_STATUS")
                }
            }

        };
        mTVChatDuration?.startTiming()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Pairs with registerObservers, which runs in init when the view is constructed.
        DataChangeNotification.getInstance().unregisterObserver(this)
    }


    fun stopTimer() {
        val mTVChatDuration = findViewById<CustomChronometer>(R.id.mTVChatDuration);
        mTVChatDuration?.stopTiming()
    }

    private fun convertCamera() {
        SensorsAutoTrackUtils.instance.trackViewElementClickWithContent(null, "Af008b003", data?.user_id)
        // Without camera permission only a toast is shown and no switch is requested.
        if (hasPermission(context, Manifest.permission.CAMERA)) {
            DataChangeNotification.getInstance().notifyDataChanged(IssueKey.ISSUE_PRIVATE_CHAT_CONVERT_CAMERA)
        } else {
            PromptUtils.showToast("您还没有开启摄像头权限")
        }
    }

    private fun reportUser(userId: Long?, userName: String?) {
        // A null id means no user has been set yet, so the report screen is not opened.
        if (userId == null) {
            PromptUtils.showToast("正在加载数据...")
            return
        }
        if (UserUtils.isLoggedIn()) {
            UserReportActivity.start(context, userId.toString(), userName)
            try {
                // The tracking event is skipped when the logged-in user is reporting themselves.
                if (UserUtils.getUserId() != userId) {
                    val jsonObject = JSONObject()
                    jsonObject.put("client_type", "Android")
                    jsonObject.put(
                        "type",
                        SensorsConfig.StarZoneEntryType.ACCUSE_STAR.value
                    )
                    SensorsUtils.trackEvent("star_zone_entry", jsonObject)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } else {
            PromptUtils.showToast(R.string.please_login)
        }
    }

    fun setRunWayLifecycle(viewLifecycleOwner: LifecycleOwner) {
        // Safe-call skips the forwarding when the layout has no run-way view.
        findViewById<PPRunWayView>(R.id.view_run_way)?.setLifecycle(viewLifecycleOwner)
    }
}
