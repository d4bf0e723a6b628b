/*
 * Shows a full-screen congratulation dialog for a close-friend level, built from the arguments
 * that newInstance packs. When the view is created, it fills the title and gap text from those
 * arguments and requests fresh person info, which replaces the gap text if a positive gap comes
 * back. Tapping the video chat area runs the optional callback, then dismisses the dialog. The
 * request carries TAG so that onDestroyView can cancel it.
 */
package com.elvedor.android.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.os.bundleOf
import com.welnotix.android.cloudapi.config.APIConfig
import com.welnotix.android.cloudapi.data.PersonInfoResult
import com.welnotix.android.framework.utils.UserUtils
import com.welnotix.android.framework.utils.retrofit.RetrofitManager
import com.welnotix.android.framework.widget.dialog.BaseDialogFragment
import com.welnotix.android.sdk.lib.request.RequestCallback
import com.elvedor.android.PPAPIService
import com.elvedor.android.R

/**
 * 密友等级升级提示弹窗
 */
class PPCloseFriendLevelUpgradeTipsDialog : BaseDialogFragment() {

    /**
     * Each value is read once on first access; a missing bundle or key falls back to zero.
     */
    private val currentLevel: Int by lazy { arguments?.getInt(CURRENT_LEVEL_TAG, 0) ?: 0 }
    private val upgradeGap: Long by lazy { arguments?.getLong(UPGRADE_GAP_TAG, 0L) ?: 0L }
    private val targetId: String by lazy { arguments?.getString(TARGET_ID_TAG, "") ?: "" }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = inflater.inflate(R.layout.layout_dialog_close_friend_level_upgrade_tips_pp, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        requestUserInfo()

        requireView().findViewById<TextView>(R.id.text_title)?.run {
            text = String.format("恭喜你们达到密友%d级", currentLevel)
        }

        requireView().findViewById<TextView>(R.id.text_level_gap)?.run {
            // The target is currentLevel + 1, so level 3 with a gap of 120 reads as level 4 and
            // 120.
            text = String.format("距密友%d级还差%d柠檬", currentLevel + 1, upgradeGap)
        }

        requireView().findViewById<LinearLayout>(R.id.ll_video_chat)?.setOnClickListener {
            toLiveCallback?.invoke()
            dismiss()
        }

        requireView().findViewById<FrameLayout>(R.id.fl_root)?.setOnClickListener {
            dismiss()
        }
    }

    override fun onResume() {
        super.onResume()
        // Window attributes are applied on every resume; setWindowAttr returns early when there is
        // no window.
        setWindowAttr()
    }

    override fun onDestroyView() {
        // The request is cancelled by tag before the view is torn down, so its success callback
        // does not reach requireView() on a destroyed view.
        RetrofitManager.cancelWithTag(TAG)
        super.onDestroyView()
    }

    private fun setWindowAttr() {
        val window = dialog?.window ?: return
        window.apply {
            setGravity(Gravity.CENTER)
            setWindowAnimations(R.style.AnimationDialog)
            // With no dim, a transparent background and MATCH_PARENT size, the inflated layout
            // itself fills the screen.
            setDimAmount(0f)
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        }
    }

    /**
     * Unless this is set, a video chat tap only dismisses; the setter returns this so that calls
     * can be chained.
     */
    private var toLiveCallback: (() -> Unit)? = null
    fun setToLiveCallback(block: () -> Unit): PPCloseFriendLevelUpgradeTipsDialog {
        toLiveCallback = block
        return this
    }

    private fun requestUserInfo() {
        RetrofitManager.getApiService(APIConfig.getPPAPIHost(), PPAPIService::class.java)
            .getPickStarInfo(UserUtils.getAccessToken(), targetId.toLong())
            .setTag(TAG)
            .enqueue(object : RequestCallback<PersonInfoResult> {
                override fun onRequestSuccess(result: PersonInfoResult?) {
                    // A null result, data or gap becomes 0, which fails the check below and keeps
                    // the argument-based text.
                    val upgradeGap = result?.data?.intimacy_level_gap ?: 0L
                    if (upgradeGap > 0) {
                        requireView().findViewById<TextView>(R.id.text_level_gap)?.run {
                            text = String.format("距密友%d级还差%d柠檬", currentLevel + 1, upgradeGap)
                        }
                    }
                }

                // Failures are ignored, so the gap from the arguments stays on screen.
                override fun onRequestFailure(result: PersonInfoResult?) {}
            })
    }

    companion object {

        private const val CURRENT_LEVEL_TAG = "current_level_tag"
        private const val UPGRADE_GAP_TAG = "upgrade_gap_tag"
        private const val TARGET_ID_TAG = "target_id_tag"

        @JvmStatic
        fun newInstance(currentLevel: Int, upgradeGap: Long, targetId: String) =
            PPCloseFriendLevelUpgradeTipsDialog().apply {
                // currentLevel is stored as an Int and upgradeGap as a Long, which the getInt and
                // getLong reads above require.
                arguments = bundleOf(
                    "$CURRENT_LEVEL_TAG" to currentLevel,
                    "$UPGRADE_GAP_TAG" to upgradeGap,
                    "$TARGET_ID_TAG" to targetId)
            }
    }
}
