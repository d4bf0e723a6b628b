/*
 * Shows a bottom dialog where the user swipes through engagement places in a banner pager and
 * sends an invite for the chosen one. The scenes data comes through a companion field that
 * newInstance sets and onViewCreated binds, while the pick id travels in the arguments bundle.
 * Each page change refreshes the header with that place's preview, unlock condition and
 * interactions. Pressing start posts an invite, and the server's result code decides whether to
 * close the dialog and notify the live room, show a toast, or ask about replacing an existing
 * invite, which resends with force set.
 */
package com.elvedor.android.dialog

import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.welnotix.android.framework.support.sensors.SensorsAutoTrackUtils
import com.welnotix.android.framework.support.sensors.SensorsReportHelper
import com.welnotix.android.framework.support.sensors.SensorsUtils
import com.welnotix.android.framework.utils.DisplayUtils
import com.welnotix.android.framework.utils.ImageUtils
import com.welnotix.android.framework.utils.PromptUtils
import com.welnotix.android.framework.utils.UserUtils
import com.welnotix.android.framework.utils.retrofit.PostJsonHelper
import com.welnotix.android.framework.widget.dialog.BaseDialogFragment
import com.welnotix.android.sdk.lib.request.RequestCallback
import com.elvedor.android.R
import com.elvedor.android.base.viewbinding.FragmentInflateBindingProperty
import com.elvedor.android.bean.EngagementInviteResult
import com.elvedor.android.bean.EngagementScenesData
import com.elvedor.android.bean.PlaceInfo
import com.elvedor.android.call.bean.PPCallUiEvent
import com.elvedor.android.call.logic.PPCallManager
import com.elvedor.android.databinding.DialogEngagementScenesBinding
import com.elvedor.android.repo.RetrofitRepo
import com.zhpan.bannerview.BannerViewPager
import com.zhpan.bannerview.BaseBannerAdapter
import com.zhpan.bannerview.BaseViewHolder

class EngagementScenesSelectDialog : BaseDialogFragment() {

    companion object {
        /**
         * Carries the scenes data from newInstance to onViewCreated, since only the pick id goes
         * into the arguments bundle; it is shared by all instances, so the latest newInstance call
         * decides what any dialog binds.
         */
        private var pendingScenesData: EngagementScenesData? = null
        @JvmStatic
        fun newInstance(
            pickId: String,
            data: EngagementScenesData
        ): EngagementScenesSelectDialog {
            pendingScenesData = data
            return EngagementScenesSelectDialog().also {
                Bundle().apply {
                    putString("pickId", pickId)
                    it.arguments = this
                }
            }
        }
    }

    /**
     * The binding is nullable, so every method that uses it first reads it into a local and
     * returns early when it is null.
     */
    private val bindingDelegate =
        FragmentInflateBindingProperty(DialogEngagementScenesBinding::class.java)
    private val binding by bindingDelegate

    private var scenesData: EngagementScenesData? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Returns the root inflated by the binding delegate; when the binding is null, the
        // fragment gets no view.
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = binding ?: return

        // The tag reads as an interaction-reward label when the user can get that reward, and as a
        // free label otherwise.
        if (UserUtils.canGetInteractReward()) {
            binding.textEngagementTag.text = "万元互动奖励"
        } else {
            binding.textEngagementTag.text = "免费"
        }
        (binding.pagerScenes as BannerViewPager<PlaceInfo>).apply {
            this.setIndicatorVisibility(8)
            this.setAdapter(ScenesPageAdapter())
            this.setPageStyle(8, 0.9f)
            this.setRevealWidth(DisplayUtils.dpToPx(85))
            this.setLifecycleRegistry(viewLifecycleOwner.lifecycle)

            // updateScenesTopView reads scenesData, so it changes nothing until bindView has
            // stored the data.
            this.registerOnPageChangeCallback(object : androidx.viewpager2.widget.ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    updateScenesTopView(position)
                }
            })
            this.create()
        }

        binding.imageClose.setOnClickListener {
            dismissAllowingStateLoss()
        }

        binding.clStartEngagement.setOnClickListener {
            // The current item falls back to -1 when the binding or pager is gone, and the check
            // below rejects that; getOrNull turns an index past the places list into null, so no
            // invite is sent.
            val curItem = this.binding?.pagerScenes?.currentItem ?: -1
            var selectPlace: PlaceInfo? = null
            if (curItem >= 0) {
                selectPlace = scenesData?.places?.getOrNull(curItem)
            }
            if (selectPlace != null) {
                val pickId = arguments?.getString("pickId")
                // Nothing is sent without a non-empty pick id; the first attempt uses force false,
                // so a conflicting invite comes back as code 2 instead of being replaced.
                if (!pickId.isNullOrEmpty()) {
                    startEngagementInvite(
                        pickId = pickId,
                        place = selectPlace,
                        force = false
                    )

                    /**
                     * 神策数据
                     * 发起约会
                     */
                    val callee: Any = PPCallManager.instance.liveRoom?.initCall?.user?.user_id ?: ""
                    // The callee id falls back to an empty string when the live room has no call
                    // user.
                    SensorsAutoTrackUtils.getInstance().trackViewElementClickWithContent(null, "Aftc016b001", callee)
                }
            }
        }

        // Binding happens after the listeners are set and only when newInstance stored data;
        // otherwise the pager stays empty.
        pendingScenesData?.let {
            bindView(it)
        }
    }

    /**
     * Stores the data even when places is null or empty, so later lookups return null, while the
     * pager only receives a non-empty list.
     */
    private fun bindView(data: EngagementScenesData) {
        val binding = binding ?: return
        scenesData = data
        val places = data.places
        if (places.isNullOrEmpty()) return
        binding.pagerScenes.refreshData(places)
    }

    override fun onResume() {
        super.onResume()
        // Window attributes are applied on every resume, when the dialog window exists.
        this.setWindowAttr()
        // Entry is reported with in_out_type 1 and an in id; onPause sends 0 with an out id for
        // the same screen, so each visible period yields a pair of events.
        SensorsReportHelper()
            .put("\$url", "Aftc016")
            .put("in_out_type", 1)
            .put(
                "in_out_id",
                SensorsUtils.getInstance().getInId("Aftc016")
            )
            .track2("\$AppViewScreen")
    }

    override fun onPause() {
        super.onPause()
        SensorsReportHelper()
            .put("\$url", "Aftc016")
            .put("in_out_type", 0)
            .put(
                "in_out_id",
                SensorsUtils.getInstance().getOutId("Aftc016")
            )
            .track2("\$AppViewScreen")
    }

    override fun onDestroyView() {
        // Passes the same lifecycle that was given to setLifecycleRegistry in onViewCreated,
        // before super tears down the view.
        binding?.pagerScenes?.removeLifecycleRegistry(viewLifecycleOwner.lifecycle)
        super.onDestroyView()
    }

    private fun setWindowAttr() {
        dialog?.window?.apply {
            setGravity(Gravity.BOTTOM)
            setWindowAnimations(R.style.BottomAnimStyle)
            setDimAmount(0f)
            setBackgroundDrawable(android.graphics.drawable.ColorDrawable(Color.TRANSPARENT))
            // -1 and -2 are MATCH_PARENT and WRAP_CONTENT, giving a full-width panel sized to its
            // content.
            setLayout(-1, -2)
        }
    }

    class ScenesPageAdapter : BaseBannerAdapter<PlaceInfo>() {

        /**
         * Skips binding when the holder or the data is null; otherwise it loads the preview into
         * the image and puts the name in the text.
         */
        override fun bindData(holder: BaseViewHolder<PlaceInfo>?, data: PlaceInfo?, position: Int, pageSize: Int) {
            if (holder == null || data == null) {
                return
            }
            holder.findViewById<ImageView>(R.id.imageScenes)?.let { view ->
                ImageUtils.loadImage(view, data.preview)
            }
            holder.setText(R.id.textScenes, data.name)
        }

        override fun getLayoutId(viewType: Int): Int {
            return R.layout.layout_engagement_scenes_dialog_item
        }

    }

    private fun updateScenesTopView(position: Int) {
        val binding = binding ?: return
        
        // Returns without changes when the position has no matching place.
        val scenes = scenesData?.places?.getOrNull(position)?: return

        ImageUtils.loadImage(binding.imageScenesTop, scenes.preview)
        // For a locked place named A that needs level 3 while the current level is 1, the title
        // gets the not-unlocked suffix and the condition line shows 3 and 1; an unlocked place
        // shows only its name and an empty condition.
        binding.textScenesTitleTop.text = "${scenes.name ?: ""}${if (scenes.unlock) "" else "（未解锁）"}"
        binding.textScenesUnlockTop.text =
            if (scenes.unlock) "" else "解锁条件：密友${scenes.condition?.intimacy_level ?: 0}级（当前${scenesData?.intimacy_level ?: 0}级）"

        // Interactions named X and Y produce the prefix followed by X、Y, because the trailing
        // separator is removed; with no interactions only the prefix remains.
        val interactiveList = StringBuilder("专属互动：")
        scenes.interacts?.forEach { interactive ->
            interactiveList.append(interactive.name)
            interactiveList.append("、")
        }
        binding.textScenesInteractiveTop.text = interactiveList.toString().removeSuffix("、")
    }

    private fun showChangeEngagementScenesConfirmDialog(
        oldPlaceInfo: PlaceInfo?,
        newPlaceInfo: PlaceInfo?
    ) {
        // The confirm dialog is only shown while the host activity is alive.
        val context = this.activity ?: return
        if (context.isFinishing || context.isDestroyed) return

        // Both places are needed for the button labels; a missing old_place from the server means
        // no dialog.
        if (oldPlaceInfo == null || newPlaceInfo == null) return
        val newPlaceName = newPlaceInfo.name ?: ""
        val lastPlaceName = oldPlaceInfo.name ?: ""
        PPTipDialog.DialogStepBuilder.createSteps()
            .createStepsForContext(context)//设置context
            .createStepsFromText("您有已发起约会\n是否更换约会地点？")//设置body文案
            .createStepsForTitle("原约会地点:$lastPlaceName;新约会地点:$newPlaceName")//设置title文案
            .setCancelText(lastPlaceName)//设置按钮1的内容
            .setCancelTextColor(Color.WHITE)//设置按钮1的字体颜色
            .setCancelBackground(R.drawable.bg_dialog_pp_tip_btn_confirm)//设置按钮1的背景
            .setCancelListener {//设置按钮1的点击监听
            }
            .setConfirmText(newPlaceName)//设置按钮2的内容
            .setConfirmTextColor(Color.WHITE)//设置按钮2的字体颜色
            .setConfirmBackground(R.drawable.bg_dialog_pp_tip_btn_confirm)//设置按钮2的背景
            .setConfirmListener {//设置按钮2的点击监听
                // Button 2 resends the invite for the new place with force true; button 1 sends
                // nothing.
                val pickId = arguments?.getString("pickId")
                if (!pickId.isNullOrEmpty()) {
                    startEngagementInvite(
                        pickId = pickId,
                        place = newPlaceInfo,
                        force = true
                    )
                }
            }.build().show()
        
    }

    /**
     * 发起约会
     */
    private fun startEngagementInvite(pickId: String, place: PlaceInfo, force: Boolean) {
        // A missing place id becomes -1 and stops here, before any request is built.
        val placeId = place.place_id ?: -1
        if (placeId < 0) return

        // The request is enqueued with the view lifecycle owner, and the callbacks pass the pick
        // id and place on so that handleResult can use them.
        PostJsonHelper()
            .put("pick_id", pickId)
            .put("place_id", placeId)
            .put("force", force)
            .create().let { body ->
                RetrofitRepo.PPApiService.inviteEngagement(body)
                    .enqueue(
                        this.viewLifecycleOwner,
                        object : RequestCallback<EngagementInviteResult> {
                            override fun onRequestSuccess(baseResult: EngagementInviteResult?) {
                                handleResult(baseResult, pickId, place)
                            }

                            override fun onRequestFailure(baseResult: EngagementInviteResult?) {
                                handleFailure(baseResult)
                            }
                        })
            }
    }

    /**
     * A null result or null data does nothing; a missing code maps to -1 and, like 3 or any other
     * code, falls into the empty else branch.
     */
    private fun handleResult(result: EngagementInviteResult?, pickId: String, place: PlaceInfo) {
        if (result != null) {
            val resultData = result.data ?: return
            when (resultData.result ?: -1) {
                /**
                 * 0：表示成功发起约会
                 */
                0 -> {
                    // Closes this dialog, then asks the live room to show the inviting window for
                    // the chosen place.
                    dismissAllowingStateLoss()
                    PromptUtils.showToast("已成功发起约会邀请")

                    PPCallManager.instance.liveRoom?.dispatchUiEvent(
                        PPCallUiEvent.ShowEngagementInvitingWindow(place)
                    )
                }

                /**
                 * 1：已经邀请过约会
                 */
                1 -> {
                    val toast = resultData.toast ?: "已经邀请过约会"
                    PromptUtils.showToast(toast)
                }

                /**
                 * 2：约会中有仍在有效期的邀请 ，且邀请地点不同
                 */
                2 -> {
                    // Compares the server's old place with the place the user just chose.
                    showChangeEngagementScenesConfirmDialog(
                        resultData.old_place,
                        place
                    )
                }

                /**
                 * 4：已收到对方的一个约会邀请
                 */
                4 -> {
                    // The other side has already sent an invite, so this dialog closes and the
                    // live room opens the received-invite dialog with the same pick id and the
                    // invited place.
                    dismissAllowingStateLoss()
                    PromptUtils.showToast("对方已向你发起约会邀请")
                    PPCallManager.instance.liveRoom?.dispatchUiEvent(
                        PPCallUiEvent.ShowReceiveEngagementScenesDialog(
                            pickId,
                            resultData.invite_place
                        )
                    )
                }

                else -> {

                }
            }
        }
    }

    private fun handleFailure(result: EngagementInviteResult?) {
        // Prefers the server's message and falls back to a generic failure text.
        PromptUtils.showToast(result?.serverMsg ?: "发起邀请失败")
    }

}
