/*
 * Shows a bottom-anchored, full-width dialog that lets the user pick a video or audio call to the
 * person in personInfo, then reports the choice through the listener. After the views are bound,
 * the price labels are filled in one of three ways: blanked when prices are hidden, marked free
 * when the user-prop request reports free picks, or filled from a price lookup otherwise. Both
 * requests run asynchronously, so the labels stay as the layout defines them until a response
 * arrives. The listener can be set at any time before a click, since the click handlers read it
 * only when they fire.
 */
package com.elvedor.android.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import android.view.Window
import android.widget.RelativeLayout
import android.widget.TextView
import com.welnotix.android.cloudapi.data.PersonInfoData
import com.welnotix.android.cloudapi.data.UserPropInfo
import com.welnotix.android.cloudapi.result.DataResult
import com.welnotix.android.framework.utils.UserUtils
import com.welnotix.android.framework.utils.retrofit.PostJsonHelper
import com.welnotix.android.sdk.lib.request.BaseResult
import com.welnotix.android.sdk.lib.request.RequestCallback
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.elvedor.android.R
import com.elvedor.android.bean.PriceAboutResult
import com.elvedor.android.bean.isPeiPei
import com.elvedor.android.repo.RetrofitRepo
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import org.json.JSONArray

@NBSInstrumented
class NewLaunchCallExtendsDialog(context: Context,private val personInfo: PersonInfoData) : Dialog( context, R.style.FullWidthDialog) {


    /**
     * These view fields are null until onCreate runs initViews, and the price callbacks
     * dereference the price views with !!.
     */
    private var videoLayout: RelativeLayout? = null
    private var videoPrice: TextView? = null
    private var audioLayout: RelativeLayout? = null
    private var audioPrice: TextView? = null

    /**
     * The callback receives false for video and true for audio.
     */
    private var listener: NewLaunchCallExtendDialogListener? = null // 添加用于回调的接口
    private var cancelView: TextView? = null

    fun getListener(): NewLaunchCallExtendDialogListener? {
        return this.listener
    }

    fun setListener(listener: NewLaunchCallExtendDialogListener?) {
        this.listener = listener
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The no-title feature has to be requested before setContentView, or the platform throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        val window = window
        // Bottom gravity, match-parent width and a transparent background make the window look
        // like a bottom sheet drawn entirely by the layout.
        window!!.setGravity(Gravity.BOTTOM)
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        setContentView(R.layout.dialog_new_launch_call_control)
        initViews()
    }
    private fun initViews() {
        videoLayout = findViewById(R.id.rl_video)
        videoPrice = findViewById(R.id.mTvVideoPrice)
        audioLayout = findViewById(R.id.rl_audio)
        audioPrice = findViewById(R.id.mTAudioPrice)
        cancelView = findViewById(R.id.mTVCancel)
        // Cancel only dismisses; the listener is not told.
        cancelView?.setOnClickListener { view ->
            NBSActionInstrumentation.onClickEventEnter(view)
            dismiss()
            NBSActionInstrumentation.onClickEventExit()
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }
        videoLayout?.setOnClickListener { view ->
            NBSActionInstrumentation.onClickEventEnter(view)
            // The dialog is dismissed before the listener is notified, so a listener that opens
            // another screen doesn't find this dialog still showing.
            dismiss()
            listener?.onCallTypeSelected(false)
            NBSActionInstrumentation.onClickEventExit()
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }

        audioLayout?.setOnClickListener { view ->
            NBSActionInstrumentation.onClickEventEnter(view)
            dismiss()
            listener?.onCallTypeSelected(true)
            NBSActionInstrumentation.onClickEventExit()
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }

        // Prices are hidden when isPeiPei() holds and personInfo.sex is either null or anything
        // other than 0. In that case both labels are emptied and no request is made at all.
        if(isPeiPei() && (this.personInfo.sex == null || this.personInfo.sex != 0)){
            videoPrice!!.setTextColor(Color.parseColor("#FF347F"))
            audioPrice!!.setTextColor(Color.parseColor("#FF347F"))
            videoPrice!!.text = ""
            audioPrice!!.text = ""
            return
        }
        // 调用接口判断免费 获取价格
        RetrofitRepo.PPApiService.getUserProp(UserUtils.getAccessToken()).enqueue(object :
            RequestCallback<BaseResult> {
            // The generic result is cast to the user-prop type that this endpoint returns.
            override fun onRequestSuccess(result: BaseResult?) {
                this.onPropResult(result as DataResult<UserPropInfo>?)
            }

            private fun onPropResult(result: DataResult<UserPropInfo>?) {
                val userPropInfo = result?.data
                // If freePickTimes is greater than 0, both buttons read as free and the price
                // lookup is skipped. A count of 0 or less falls through to loadPrices.
                if (userPropInfo?.freePickTimes?.let { it > 0 } == true) {
                    videoPrice!!.setTextColor(Color.parseColor("#FF347F"))
                    audioPrice!!.setTextColor(Color.parseColor("#FF347F"))
                    videoPrice!!.text = "(免费拨打)"
                    audioPrice!!.text = "(免费拨打)"
                }else{
                    loadPrices()
                }
            }

            override fun onRequestFailure(result: BaseResult?) {
               this.onPropFailure(result as DataResult<UserPropInfo>?)
            }
            // A failed user-prop request still falls back to showing prices.
            private fun onPropFailure(result: DataResult<UserPropInfo>?) {
                loadPrices()
            }
        })

    }
    private fun loadPrices() {
        // Without an id on personInfo, no lookup is made and the labels keep their layout text.
        this.personInfo.id?.let {
            val rid: Long = it
            // The request body lists two user ids as strings: the current user first, then the
            // callee.
            RetrofitRepo.PPApiService.getPriceAbout(PostJsonHelper()
                .put("user_ids", JSONArray(arrayOf(
                    java.lang.String.valueOf(
                        UserUtils.getUserId()),
                    java.lang.String.valueOf(rid)))
                ).create()).enqueue(object :
                RequestCallback<BaseResult> {
                override fun onRequestSuccess(result: BaseResult?) {
                    this.onPriceResult(result as PriceAboutResult?)
                }
                private fun onPriceResult(result: PriceAboutResult?) {
                    // The response map is keyed by user-id strings. The caller's entry supplies
                    // the VIP flag, the discount and free_times, and the callee's entry supplies
                    // the per-minute prices.
                    val priceAboutData = result?.data?.get(UserUtils.getUserId().toString())
                    val priceAboutData2 = result?.data?.get(rid.toString())
                    if (priceAboutData != null && priceAboutData2 != null) {
                        // A missing price key counts as 0.
                        val videoCost: Long = (priceAboutData2.prices?.get("VIDEO") ?: 0).toLong()
                        val audioCost: Long = (priceAboutData2.prices?.get("AUDIO") ?: 0).toLong()
                        if (priceAboutData.vip) {
                            // The discounted cost is truncated by toLong. For example, a cost of
                            // 99 with a discount of 0.85 gives 84.15, which is shown as 84.
                            val vipVideoCost = (videoCost * priceAboutData.vip_discount).toLong()
                            val vipAudioCost = (audioCost * priceAboutData.vip_discount).toLong()
                            // 设置价格到视频、音频拨打按钮中
                            setPriceText(vipVideoCost,vipAudioCost,true,priceAboutData.free_times)
                        } else {
                            // 设置价格到视频、音频拨打按钮中
                            setPriceText(videoCost,audioCost,false,priceAboutData.free_times)
                        }
                    }
                }

                override fun onRequestFailure(result: BaseResult?) {
                    this.onPriceFailure(result as PriceAboutResult?)
                }

                private fun onPriceFailure(result: PriceAboutResult?) {

                }
            })
        }
    }
    /**
     * Only the two costs are used, each formatted as "(N柠檬/分钟)".
     */
    private fun setPriceText(videoCost: Long, audioCost: Long, vip: Boolean,freeTimes: Int) {
        videoPrice!!.text = "(" + videoCost + "柠檬/分钟)"
        audioPrice!!.text = "(" + audioCost + "柠檬/分钟)"
    }
}
