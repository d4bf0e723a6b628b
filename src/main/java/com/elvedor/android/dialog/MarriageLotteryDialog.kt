/*
 * Runs a marriage lottery draw in a full-screen dialog fragment. The vapView button sends the
 * request, and the result appears only after a minimum wait. The user can then switch to an untick
 * view or close. The views are swapped inside frameRoot, and both result views read the same
 * lotteryData saved from the response. A failure, or a success without data, shows a toast and
 * closes the dialog. Each stage logs a view or click event to the tracking tool.
 */
package com.elvedor.android.dialog

import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.jeremyliao.liveeventbus.LiveEventBus
import com.welnotix.android.framework.support.sensors.SensorsAutoTrackUtils
import com.welnotix.android.framework.utils.PromptUtils
import com.welnotix.android.framework.widget.dialog.BaseDialogFragment
import com.welnotix.android.sdk.lib.request.RequestCallback
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.elvedor.android.bean.MarriageLotteryData
import com.elvedor.android.bean.MarriageLotteryResult
import com.elvedor.android.databinding.DialogMarriageLotteryBinding
import com.elvedor.android.repo.RetrofitRepo
import com.elvedor.android.view.MarriageLotteryContentView
import com.elvedor.android.view.MarriageLotteryUntickView

@NBSInstrumented
class MarriageLotteryDialog : BaseDialogFragment() {

    /**
     * Set in onCreateView and cleared in onDestroyView, so null means the view is not alive; every
     * later step checks it first.
     */
    private var binding: DialogMarriageLotteryBinding? = null

    /**
     * Holds the data from the latest response and is overwritten on every success, with null if
     * the data is missing. Both result views read it.
     */
    private var lotteryData: MarriageLotteryData? = null

    /**
     * Reset when each request starts, so the delay math measures only that request's round trip.
     */
    private var requestTime: Long = System.currentTimeMillis()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return DialogMarriageLotteryBinding.inflate(inflater, container, false).also { binding = it }.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.vapView?.btClick = View.OnClickListener {
            requestLottery()
        }
    }

    override fun onResume() {
        super.onResume()
        // Window attributes are applied on every resume, when the dialog window is sure to exist.
        setWindowAttr()
        SensorsAutoTrackUtils.getInstance().trackView(null,"Af022")
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    private fun requestLottery() {
        requestTime = System.currentTimeMillis()
        // The request is enqueued with viewLifecycleOwner, so it must start while the view exists,
        // as it does from the button click.
        RetrofitRepo.PPApiService.requestMarriageLottery().enqueue(viewLifecycleOwner, object : RequestCallback<MarriageLotteryResult> {
            override fun onRequestSuccess(result: MarriageLotteryResult?) {
                handleLotteryResult(result)
            }

            override fun onRequestFailure(result: MarriageLotteryResult?) {
                handleLotteryFailure(result)
            }

            private fun handleLotteryResult(result: MarriageLotteryResult?) {
                lotteryData = result?.data
                // A success with no data is handled like a failure: toast, then close.
                if (lotteryData == null) {
                    PromptUtils.showToast("求签失败")
                    dismissAllowingStateLoss()
                    return
                }
                val offset = System.currentTimeMillis() - requestTime

                // A fast reply is held so the result appears 2200 ms after the click; a reply at
                // 500 ms waits 1700 ms. Replies at 2000 ms or later show at once, so one at 2100
                // ms gets no padding. If view is null here, nothing is posted and no result shows.
                if (offset < 2000) {
                    // 不足2秒时，等到满2.2秒再展示结果
                    view?.postDelayed(
                        { showLotteryViewDelayed() }, 2200 - offset
                    )
                } else {
                    inflateLotteryView()
                }
            }

            private fun showLotteryViewDelayed() {
                inflateLotteryView()
            }

            private fun handleLotteryFailure(result: MarriageLotteryResult?) {
                PromptUtils.showToast("求签失败")
                dismissAllowingStateLoss()
            }

        })
        SensorsAutoTrackUtils.getInstance().trackElementClick("Af022b001")
    }

    private fun inflateLotteryView() {
        // A missing binding, context or data means the view is gone or no draw succeeded, so the
        // method returns without showing anything.
        val binding = this.binding ?: return
        val ctx = context ?: return
        val lotteryData = this.lotteryData ?: return
        // Clearing frameRoot replaces whatever it held, and the new view fills it because -1 is
        // MATCH_PARENT in both directions.
        binding.frameRoot.removeAllViews()
        val root = binding.frameRoot
        val contentView = MarriageLotteryContentView(ctx)
        contentView.setLotteryData(lotteryData)
        contentView.okClick = View.OnClickListener {
            this@MarriageLotteryDialog.dismissAllowingStateLoss()
            SensorsAutoTrackUtils.getInstance().trackElementClick("Af023b002")
        }
        // Untick does not close the dialog; it swaps in the untick view, which uses the same
        // lotteryData.
        contentView.untickClick = View.OnClickListener {
            inflateLotteryUntickView()
            SensorsAutoTrackUtils.getInstance().trackElementClick("Af023b001")
        }
        root.addView(contentView, FrameLayout.LayoutParams(-1, -1))
        SensorsAutoTrackUtils.getInstance().trackView(null,"Af023")
    }


    private fun inflateLotteryUntickView() {
        val binding = this.binding ?: return
        val ctx = context ?: return
        val lotteryData = this.lotteryData ?: return
        binding.frameRoot.removeAllViews()
        val root = binding.frameRoot
        val untickView = MarriageLotteryUntickView(ctx)
        untickView.setLotteryData(lotteryData)
        untickView.okClick = View.OnClickListener {
            this@MarriageLotteryDialog.dismissAllowingStateLoss()
            SensorsAutoTrackUtils.getInstance().trackElementClick("Af024b002")
        }
        untickView.lookingClick = View.OnClickListener {
            // Dismissal happens before "MARRIAGE_MATCHING" is posted on the "INTIMACY_SEARCH_FATE"
            // channel, so whatever that channel's observer opens appears with this dialog already
            // closing.
            this@MarriageLotteryDialog.dismissAllowingStateLoss()
            //打开指定找 查找志同道合的ta弹窗
            LiveEventBus.get("INTIMACY_SEARCH_FATE", String::class.java)
                .post("MARRIAGE_MATCHING")
            SensorsAutoTrackUtils.getInstance().trackElementClick("Af024b001")
        }
        root.addView(untickView, FrameLayout.LayoutParams(-1, -1))
        SensorsAutoTrackUtils.getInstance().trackView(null,"Af024")
    }

    private fun setWindowAttr() {
        dialog?.window?.apply {
            // ColorDrawable(0) is fully transparent, and setLayout(-1, -1) makes the window match
            // its parent in both directions.
            setBackgroundDrawable(ColorDrawable(0))
            setLayout(-1, -1)
        }
    }
}
