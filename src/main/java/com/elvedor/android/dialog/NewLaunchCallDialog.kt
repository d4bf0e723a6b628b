/*
 * Bottom-docked dialog fragment that lets the user choose a video or voice call to the person held
 * in the shared companion data, with a price label under each choice. On view creation it wires
 * the buttons to the listener, then either shows free labels at once or asks the server how many
 * free calls the user has. When none are left, or that request fails, showPrice fetches per-minute
 * prices for both users and writes them. The window is styled in onStart and again in onResume,
 * and the later call wins.
 */
package com.elvedor.android.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.welnotix.android.cloudapi.data.PersonInfoData
import com.welnotix.android.cloudapi.data.UserPropInfo
import com.welnotix.android.cloudapi.result.DataResult
import com.welnotix.android.framework.utils.UserUtils
import com.welnotix.android.framework.utils.retrofit.PostJsonHelper
import com.welnotix.android.framework.widget.dialog.BaseDialogFragment
import com.welnotix.android.sdk.lib.request.RequestCallback
import com.welnotix.android.utils.clickDelay
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.elvedor.android.R
import com.elvedor.android.bean.PriceAboutResult
import com.elvedor.android.bean.isPeiPei
import com.elvedor.android.databinding.DialogNewLaunchCallControlBinding
import com.elvedor.android.repo.RetrofitRepo
import org.json.JSONArray

@NBSInstrumented
open class NewLaunchCallDialog : BaseDialogFragment() {
    companion object {
        /**
         * Held in the companion, so every instance shares it and each newInstance call replaces
         * it; it is not put in the fragment's arguments.
         */
        private var data: PersonInfoData? = null
        @JvmStatic
        fun newInstance(data: PersonInfoData) = NewLaunchCallDialog().apply {
            NewLaunchCallDialog.data = data
        }
    }

    /**
     * Assigned in onCreateView and null before then.
     */
    private var binding : DialogNewLaunchCallControlBinding? = null

    /**
     * Receives the chosen call type; while it is null, a choice only closes the dialog.
     */
    var listener: NewLaunchCallDialogListener? = null


    override fun onStart() {
        super.onStart()
        dialog?.window?.let {
            it.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            val params = it.attributes
            // setDimAmount(0f) in setWindowAttr replaces this value, because onResume runs after
            // onStart.
            params.dimAmount = 0.5f
            it.attributes = params
        }
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DialogNewLaunchCallControlBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Without target data or a binding, no click handlers are set, so even cancel does
        // nothing.
        val data = data ?: return
        val binding = binding ?: return

        binding.mTVCancel.clickDelay {
            dismiss()
        }

        // 选择视频
        binding.rlVideo.clickDelay {
            // Dismissing with state loss allowed lets the choice go through even after state is
            // saved; the listener gets false here for video and true below for voice.
            dismissAllowingStateLoss()
            listener?.onCallTypeSelected(false)
        }

        // 选择语音
        binding.rlAudio.clickDelay {
            dismissAllowingStateLoss()
            listener?.onCallTypeSelected(true)
        }

        // Free labels appear without a request only for a free-call user whose target's sex is not
        // 0; a target with sex 0 always triggers the free-count query.
        if (!isPeiPei() || data.sex == 0) {
            // 查询免费拨打次数
            RetrofitRepo.PPApiService
                .getUserProp(UserUtils.getAccessToken())
                .enqueue(viewLifecycleOwner, object : RequestCallback<DataResult<UserPropInfo>> {
                    override fun onRequestSuccess(result: DataResult<UserPropInfo>?) {
                        val freePickTimes = result?.data?.freePickTimes ?: 0
                        // Any positive count marks both choices free, while zero or less falls
                        // through to live prices.
                        if (freePickTimes > 0) {
                            binding.mTvVideoPrice.setTextColor(Color.parseColor("#FF347F"))
                            binding.mTAudioPrice.setTextColor(Color.parseColor("#FF347F"))
                            binding.mTvVideoPrice.text = "(免费拨打)"
                            binding.mTAudioPrice.text = "(免费拨打)"
                        } else {
                            showPrice()
                        }
                    }
                    override fun onRequestFailure(result: DataResult<UserPropInfo>?) {
                        showPrice()
                    }
                })
        } else {
            binding.mTvVideoPrice.setTextColor(Color.parseColor("#FF347F"))
            binding.mTAudioPrice.setTextColor(Color.parseColor("#FF347F"))
            binding.mTvVideoPrice.text = "(免费拨打)"
            binding.mTAudioPrice.text = "(免费拨打)"
        }
    }

    /**
     * Needs a live view, because the callback is bound to viewLifecycleOwner; it sends both user
     * ids as strings in user_ids.
     */
    fun showPrice() {
        val data = data?.id ?: return
        val body = PostJsonHelper()
            .put("user_ids", JSONArray(arrayOf(UserUtils.getUserId().toString(), data.toString())))
            .create()
        RetrofitRepo.PPApiService
            .getPriceAbout(body)
            .enqueue(viewLifecycleOwner, object : RequestCallback<PriceAboutResult> {
                override fun onRequestSuccess(result: PriceAboutResult?) {
                    val infoMap = result?.data ?: return
                    val myInfo = infoMap[UserUtils.getUserId().toString()]
                    // Reads the companion value again instead of the local id, so a newer
                    // newInstance call changes which entry is looked up.
                    val targetInfo = infoMap[NewLaunchCallDialog.data?.id.toString()]
                    val myInfoData = myInfo ?: return
                    // If either user is missing from the map, the labels keep their current text.
                    targetInfo ?: return
                    // A missing prices map or key counts as 0.
                    val videoPrice = targetInfo.prices?.get("VIDEO") ?: 0
                    val audioPrice = targetInfo.prices?.get("AUDIO") ?: 0
                    // VIP prices are multiplied by vip_discount and converted with toLong, so a
                    // price of 99 with a discount of 0.85 shows as 84.
                    if (myInfoData.vip) {
                        showVipContent(
                            (videoPrice * myInfoData.vip_discount).toLong(),
                            (audioPrice * myInfoData.vip_discount).toLong(),
                            true,
                            myInfoData.free_times
                        )
                    } else {
                        showVipContent(
                            videoPrice.toLong(),
                            audioPrice.toLong(),
                            false,
                            myInfoData.free_times
                        )
                    }
                }
                override fun onRequestFailure(result: PriceAboutResult?) {
                }
            })
    }

    /**
     * Writes only the two per-minute price labels.
     */
    private fun showVipContent(videoPrice: Long, audioPrice: Long, hasVip: Boolean, freePickTimes: Int) {
        val binding = binding ?: return
        binding.mTvVideoPrice.text = "(${videoPrice}栀檪/分钟)"
        binding.mTAudioPrice.text = "(${audioPrice}栀檪/分钟)"
    }


    override fun onResume() {
        super.onResume()
        setWindowAttr()
    }

    private fun setWindowAttr() {
        dialog?.window?.apply {
            // Docks the window at the bottom at full width with wrapped height.
            setGravity(Gravity.BOTTOM)
            setWindowAnimations(R.style.AnimationDialog)
            setDimAmount(0f)
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
    }
}
