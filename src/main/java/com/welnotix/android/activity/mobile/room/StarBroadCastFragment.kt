/*
 * Hosts the broadcaster's live-room screen and may block unverified anchors with a verification
 * notice. onAttach resets the shared LiveCommonData from the host intent, then onViewCreated adds
 * a RoomControllerView, has RoomRouter build the room and runs checkAuth. checkAuth compares the
 * server time with a stored deadline and, once it has passed, shows a dialog leading to
 * VerifiedActivity. onDestroyView unregisters requests under TAG and clears RoomRouter.
 */
package com.welnotix.android.activity.mobile.room

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.gyf.immersionbar.ImmersionBar
import com.welnotix.android.activity.mobile.room.controller.RoomRouter
import com.welnotix.android.activity.mobile.room.view.RoomControllerView
import com.welnotix.android.activity.verified.VerifiedActivity
import com.welnotix.android.cloudapi.config.APIConfig
import com.welnotix.android.cloudapi.config.SmsCodeType
import com.welnotix.android.cloudapi.result.TimeStampResult
import com.welnotix.android.framework.base.BaseFragment
import com.welnotix.android.framework.modules.live.LiveCommonData
import com.welnotix.android.framework.utils.UserUtils
import com.welnotix.android.framework.utils.retrofit.RetrofitManager
import com.welnotix.android.framework.utils.retrofit.apiservice.ApiHostService
import com.welnotix.android.framework.widget.baseUi.UiAlertDialog
import com.welnotix.android.sdk.lib.request.RequestCallback
import com.welnotix.android.sdk.lib.util.PropertiesUtils
import com.welnotix.android.sdk.lib.util.TimeUtils
import com.welnotix.android.widget.dialog.VerifyMobileDialog
import com.elvedor.android.R

class StarBroadCastFragment : BaseFragment() {
    override fun immersionBarEnabled(): Boolean {
        return true
    }

    /**
     * Shared by the time-stamp request and RetrofitManager.unregister in onDestroyView.
     */
    val TAG = "StarBroadCastFragment"

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Clearing first keeps no field from a previous room; the intent then supplies this room's
        // info, with recording on and autoplay off.
        LiveCommonData.clearInfo()
        LiveCommonData.setLiveInfo(activity?.intent)
        LiveCommonData.setIsRecording(true)
        LiveCommonData.setAutoPlay(false)
    }

    override fun initImmersionBar() {
        super.initImmersionBar()
        // requireView throws if no view exists yet, so this must run after onCreateView, and the
        // layout must contain R.id.statusBarView.
        ImmersionBar.with(this).statusBarView(requireView().findViewById(R.id.statusBarView)).init()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_star_broad_cast, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Recording and room type are set again here so both are in place before getRoomOption is
        // read for refreshRoom.
        LiveCommonData.setIsRecording(true)
        LiveCommonData.setRoomType(LiveCommonData.unknownScreenCode)
        mRoomControlView = RoomControllerView(context)
        requireView().findViewById<FrameLayout>(R.id.frameControlView).addView(mRoomControlView)
        RoomRouter.refreshRoom(LiveCommonData.getRoomOption())
        checkAuth()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        RetrofitManager.unregister(TAG)
        RoomRouter.clearAll()
    }

    fun checkAuth() {
        if (!UserUtils.isIdentityAuthed()) {
            // Deadline in milliseconds; 0 means none is stored, which makes the notice show at
            // once.
            val authorTime = PropertiesUtils.getAnchorIdentityAuthTime()
            // Up to three retries; verified anchors skip the request entirely.
            RetrofitManager.getApiService(APIConfig.getApiBaseUrl(), ApiHostService::class.java).timeStamp().retry(3)
                    .setTag(TAG).enqueue(object : RequestCallback<TimeStampResult> {
                        override fun onRequestSuccess(result: TimeStampResult?) {
                            result?.run {
                                val amiliacaText: String
                                // Server time arrives as hex seconds and becomes milliseconds plus
                                // one second; for example "10" gives 16 * 1000 + 1000 = 17000.
                                val timeStampCurrent = hexTimeStamp.toLong(16) * 1000 + 1000
                                // With no deadline the notice says it applies from today and shows
                                // the server date; otherwise it names the deadline's month and
                                // date.
                                val authorMonth = if (authorTime == 0L) {
                                    amiliacaText = "即日"
                                    TimeUtils.formatDate(timeStampCurrent, TimeUtils.DateFormat.MDD)
                                } else {
                                    amiliacaText = "${TimeUtils.getMonthPart(authorTime)}月"
                                    TimeUtils.formatDate(authorTime, TimeUtils.DateFormat.MDD)
                                }
                                val content = "应相关部门要求，${amiliacaText}起开播主播需完成实名与人脸认证。请尽快在星河APP中点击「我」-「设置」-「账号与安全」进行认证。${authorMonth}起未认证的主播将无法开播。"
                                // the notice is shown only once the server time has reached the deadline
                                if (timeStampCurrent < authorTime) {
                                    // With authorTime 20000 and server time 17000 the method stops
                                    // here; with authorTime 0 it never stops early.
                                    return
                                }
                                // Only the positive button is shown and cancelling is off, so the
                                // verify button is the only way out of the dialog.
                                val dialog = UiAlertDialog(activity)
                                        .setTitle("实名认证通知")
                                        .setMessage(content).hideNegativeButtonWithLine()
                                        .setPositiveButton("立即认证", object : DialogInterface.OnClickListener {
                                            override fun onClick(dialog: DialogInterface?, which: Int) {
                                                dialog?.dismiss()
                                                // A bound anchor goes straight to VerifiedActivity
                                                // after the broadcast activity is finished.
                                                if (UserUtils.isMobileBound()) {
                                                    activity?.finish()
                                                    startActivity(Intent(activity, VerifiedActivity::class.java))
                                                } else {
                                                    activity?.run {
                                                        VerifyMobileDialog(this).apply {
                                                            setType(SmsCodeType.BIND_MOBILE)
                                                            setBindHintText("请先完成手机绑定")
                                                        }.let {
                                                            it.show()
                                                            // Closing the bind dialog always finishes the
                                                            // broadcast activity, but VerifiedActivity opens
                                                            // only if a mobile number is bound by then.
                                                            it.setOnDismissListener {
                                                                activity?.finish()
                                                                if (UserUtils.isMobileBound()) {
                                                                    this@StarBroadCastFragment.startActivity(Intent(activity, VerifiedActivity::class.java))
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        })
                                        .setMessageGravity(Gravity.LEFT)
                                        .setMessageTextSize(14f)
                                        .setMessageTopMargin(10)
                                dialog.setCancelable(false)
                                dialog.show()
                            }
                        }

                        // A failed time request shows no notice and leaves the broadcast screen as
                        // it is.
                        override fun onRequestFailure(result: TimeStampResult?) {
                        }

                    })
        }
    }

    companion object {
        fun newInstance() = StarBroadCastFragment()
    }

    /**
     * Assigned in onViewCreated; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var mRoomControlView: RoomControllerView
}
