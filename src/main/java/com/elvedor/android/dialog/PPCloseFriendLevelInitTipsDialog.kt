/*
 * Shows a full-screen dialog that offers to send a configured gift to one target user, by id, with
 * a link to an explanatory web page. After the view is created, the gift is read from cached
 * properties and displayed. The send button passes the gift to the view model, and the dialog
 * reacts to the result the view model posts to its LiveData. The target id travels through
 * fragment arguments, so instances should come from newInstance.
 */
package com.elvedor.android.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.Html
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import com.makeramen.roundedimageview.RoundedImageView
import com.welnotix.android.cloudapi.result.PPGiftItem
import com.welnotix.android.cloudapi.result.PayMoneyBean
import com.welnotix.android.framework.control.observer.DataChangeNotification
import com.welnotix.android.framework.control.observer.IssueKey
import com.welnotix.android.framework.storage.cache.Cache
import com.welnotix.android.framework.utils.ImageUtils
import com.welnotix.android.framework.utils.PromptUtils
import com.welnotix.android.framework.widget.dialog.BaseDialogFragment
import com.welnotix.android.sdk.lib.util.JSONUtils
import com.elvedor.android.R
import com.elvedor.android.activity.CommonWebActivity
import com.elvedor.android.model.PPGiftPacketDialogViewModel

class PPCloseFriendLevelInitTipsDialog : BaseDialogFragment() {

    companion object {
        private const val TARGET_ID_TAG = "target_id_tag"

        @JvmStatic
        fun newInstance(targetId: String): PPCloseFriendLevelInitTipsDialog {
            return PPCloseFriendLevelInitTipsDialog().apply {
                arguments = bundleOf(TARGET_ID_TAG to targetId)
            }
        }
    }

    /**
     * Falls back to an empty string when arguments or the key are missing, and the send button
     * treats an empty string as "no target".
     */
    private val targetId: String by lazy { arguments?.getString(TARGET_ID_TAG, "") ?: "" }
    /**
     * Set only by loadShowGiftInfo; it stays null if the config is absent, unparsable or throws
     * before assignment.
     */
    private var giftItem: PPGiftItem? = null

    private val viewModel: PPGiftPacketDialogViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.layout_dialog_close_friend_level_init_pp, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must run here rather than in onCreateView, because loadShowGiftInfo calls requireView().
        loadShowGiftInfo()
        requireView().findViewById<TextView>(R.id.text_close_friend_desc)?.text =
            Html.fromHtml("<u>什么是密友？</u>")
        requireView().findViewById<TextView>(R.id.text_close_friend_desc)?.setOnClickListener {
            CommonWebActivity.startCommonWebActivity(
                requireContext(),
                "http://www.notice-site.example/mobile/notice/10269"
            )
        }
        requireView().findViewById<TextView>(R.id.text_send_gift)?.setOnClickListener {
            val giftItem = giftItem
            // With nothing to send or nobody to send it to, a tap just closes the dialog instead
            // of calling the view model.
            if (giftItem == null || targetId.length == 0) {
                dismiss()
            } else {
                viewModel.sendPrivateGift(giftItem, 1, targetId, "1", "")
            }
        }
        requireView().findViewById<FrameLayout>(R.id.fl_root)?.setOnClickListener {
            dismiss()
        }
        // Bound to the view lifecycle, so results are delivered only while the view exists and the
        // observer goes away with it.
        viewModel.resultLiveData.observe(viewLifecycleOwner) { handleSendGiftEvent(it) }
    }

    override fun onResume() {
        super.onResume()
        // Window attributes are applied here, where the dialog window already exists, and they are
        // reapplied on every resume.
        setWindowAttr()
    }

    private fun setWindowAttr() {
        val window = dialog?.window ?: return
        window.setGravity(Gravity.CENTER)
        window.setWindowAnimations(R.style.AnimationDialog)
        window.setDimAmount(0f)
        window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // The transparent, undimmed, match-parent window makes fl_root cover the screen, so a tap
        // outside the content reaches its dismiss listener.
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }

    // The gift to show is read as JSON from the cached properties.
    private fun loadShowGiftInfo() {
        // Any exception, such as a failed cast, a parse error or a missing view, is printed and
        // swallowed, leaving the layout's default content in place.
        try {
            val giftStr =
                Cache.getPropertiesList()["pp_close_friend_init_dialog_config"] as String?
                    ?: return

            val giftItem = JSONUtils.fromJson(giftStr, PPGiftItem::class.java) ?: return
            this.giftItem = giftItem

            ImageUtils.loadImage(
                requireView().findViewById<RoundedImageView>(R.id.image_gift_pic),
                giftItem.img_url,
                R.drawable.default_room_gift
            )
            requireView().findViewById<TextView>(R.id.text_desc)?.text = String.format(
                """送一个“%s”礼物（价值%d柠檬）
立即成为密友吧""",
                giftItem.name,
                giftItem.price
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun handleSendGiftEvent(event: Pair<Int, String?>) {
        // The view model's result code picks the case: 0 closes the dialog, -2 shows the message
        // and requests the pay dialog with PayMoneyBean(1L), and any other code only shows the
        // message.
        when (event.first) {
            0 -> {
                // Unlike plain dismiss(), this does not throw if the fragment's state has already
                // been saved.
                dismissAllowingStateLoss()
            }
            -2 -> {
                PromptUtils.showToast(event.second)
                DataChangeNotification.getInstance()
                    .notifyObservers(IssueKey.ISSUE_SHOW_LIVE_PAY_DLG, PayMoneyBean(1L))
            }
            else -> {
                PromptUtils.showToast(event.second)
            }
        }
    }
}
