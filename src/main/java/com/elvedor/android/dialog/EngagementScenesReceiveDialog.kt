/*
 * Shows a non-cancelable dialog that asks the user to accept or reject a date scene during a call.
 * It is built from a pickId and a PlaceInfo, which newInstance stores in the arguments bundle.
 * onViewCreated reads both, fills in the avatar, preview, name and interaction list, and wires the
 * two buttons. Accepting calls selectPlace on the activity-scoped view model. Rejecting first
 * opens a confirmation dialog, which can still accept or finally call rejectInvite. Each button
 * reports a tracking event with the live room's initCall user id, or an empty string when that id
 * is missing.
 */
package com.elvedor.android.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.fragment.app.activityViewModels
import com.welnotix.android.framework.support.sensors.SensorsAutoTrackUtils
import com.welnotix.android.framework.support.sensors.SensorsReportHelper
import com.welnotix.android.framework.support.sensors.SensorsUtils
import com.welnotix.android.framework.utils.ImageUtils
import com.welnotix.android.framework.widget.dialog.BaseDialogFragment
import com.welnotix.android.utils.clickDelay
import com.elvedor.android.R
import com.elvedor.android.base.viewbinding.FragmentInflateBindingProperty
import com.elvedor.android.bean.PlaceInfo
import com.elvedor.android.call.logic.PPCallManager
import com.elvedor.android.call.ui.vm.PPCallingEngagementViewModel
import com.elvedor.android.databinding.LayoutEngagementScenesReceiveDialogBinding
import kotlin.jvm.JvmStatic

class EngagementScenesReceiveDialog : BaseDialogFragment() {

    /**
     * Nullable, so onCreateView may return a null root, and onViewCreated then returns before
     * doing anything.
     */
    private val binding: LayoutEngagementScenesReceiveDialogBinding? by FragmentInflateBindingProperty(
        LayoutEngagementScenesReceiveDialogBinding::class.java
    )

    /**
     * Scoped to the host activity, so the selection or rejection goes to the same view model
     * instance the activity and its other fragments use.
     */
    private val calliEngagementViewModel: PPCallingEngagementViewModel by activityViewModels()

    /**
     * Returns null if no arguments were set; the value is passed to the view model unchanged
     * either way.
     */
    private fun getPickId() = arguments?.getString("pickId")

    companion object {
        @JvmStatic
        fun newInstance(pickId: String, placeInfo: PlaceInfo): EngagementScenesReceiveDialog {
            return EngagementScenesReceiveDialog().apply {
                val b = Bundle()
                b.putString("pickId", pickId)
                b.putParcelable("placeInfo", placeInfo)
                arguments = b
            }
        }
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Blocks back-press dismissal; setWindowAttr repeats this on the dialog itself on every
        // resume.
        this.isCancelable=false
        val binding = binding ?: return
        // Without a PlaceInfo the view stays empty and neither button gets a listener, so the user
        // has no way to close the dialog.
        val placeInfo = arguments?.getParcelable<PlaceInfo>("placeInfo") ?: return
        PPCallManager.instance.liveRoom?.initCall?.user?.pic?.apply {
            if (this.isNotEmpty()) {
                ImageUtils.displayImage(binding.imageAvatar, ImageUtils.formatUrl(this))
            }
        }
        ImageUtils.displayImage(binding.imageScenes, placeInfo.preview)
        binding.textScenesName.text = placeInfo.name
        // With interactions named A and B this yields "专属互动：A、B"; a null or empty list leaves only
        // the prefix.
        val builder = StringBuilder("专属互动：")
        placeInfo.interacts?.forEach {
            builder.append(it.name)
            builder.append("、")
        }
        binding.textScenesInteractive.text = builder.toString().removeSuffix("、")
        binding.clStartEngagement.clickDelay {
            // Dismisses before selecting, and allows state loss so the dismissal still runs after
            // the host's state has been saved.
            dismissAllowingStateLoss()
            calliEngagementViewModel.selectPlace(getPickId(), placeInfo.place_id)
            SensorsAutoTrackUtils.getInstance().trackViewElementClickWithContent(null, "Aftc017b001",
                PPCallManager.instance.liveRoom?.initCall?.user?.user_id ?: "")
        }
        binding.textScenesReject.clickDelay {
            showRejectConfirmDialog(placeInfo.place_id)
            SensorsAutoTrackUtils.getInstance().trackViewElementClickWithContent(null, "Aftc017b002",
                PPCallManager.instance.liveRoom?.initCall?.user?.user_id ?: "")
        }
    }

    override fun onResume() {
        super.onResume()
        // Applied here rather than in onViewCreated, and again on each resume, so the attributes
        // hit the dialog window once it exists.
        setWindowAttr()
        // Page enter event (in_out_type 1)
        SensorsReportHelper()
            .put("\$url", "Aftc017")
            .put("in_out_type", 1)
            .put("in_out_id", SensorsUtils.getInstance().getInId("Aftc017"))
            .track2("\$AppViewScreen")
    }

    override fun onPause() {
        super.onPause()
        // Page leave event (in_out_type 0)
        SensorsReportHelper()
            .put("\$url", "Aftc017")
            .put("in_out_type", 0)
            .put("in_out_id", SensorsUtils.getInstance().getOutId("Aftc017"))
            .track2("\$AppViewScreen")
    }

    override fun onStart() {
        super.onStart()
    }

    private fun setWindowAttr() {
        dialog?.apply {
            setCancelable(false)
            setCanceledOnTouchOutside(false)
        }
        dialog?.window?.apply {
            setGravity(Gravity.CENTER)
            setWindowAnimations(R.style.ScaleAnimStyle)
            // Full screen width, height wrapped to the content, centered by the gravity above.
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
        }
    }

    /**
     * placeId may be null and is forwarded to selectPlace as is.
     */
    private fun showRejectConfirmDialog(placeId: Int?) {
        val activity = activity ?: return
        PPTipDialog.DialogStepBuilder.createSteps()
            .createStepsForContext(activity)
            .createStepsForTitle("视频约会可获海量维C奖励\n是否确认拒绝")
            .createStepsFromText("1、视频约会并不会中断本次视频通话\n2、视频约会中双方可以赠送趣味互动礼物")
            .setConfirmText("接受邀请")
            .setConfirmListener {
                // Does the same as the main accept button, but reports its own tracking event.
                dismissAllowingStateLoss()
                calliEngagementViewModel.selectPlace(getPickId(), placeId)
                SensorsAutoTrackUtils.getInstance().trackViewElementClickWithContent(null, "Aftc018b001",
                    PPCallManager.instance.liveRoom?.initCall?.user?.user_id ?: "")
            }
            .setCancelText("仍然拒绝")
            .setCancelListener {
                dismissAllowingStateLoss()
                calliEngagementViewModel.rejectEngagementInvite(getPickId())
                SensorsAutoTrackUtils.getInstance().trackViewElementClickWithContent(null, "Aftc018b002",
                    PPCallManager.instance.liveRoom?.initCall?.user?.user_id ?: "")
            }
            .build()
            .show()
        // Records that the confirmation was shown; it is skipped only when no activity is
        // attached.
        SensorsAutoTrackUtils.getInstance().trackViewElementClick(null, "Aftc018")
    }
}
