/*
 * Shows a full-screen, centered ban notice built from an ErrorObject passed in through the
 * fragment arguments. newInstance stores the object in a bundle, the lazy data property reads it
 * back, and onViewCreated fills in the text and wires the buttons only when that object is
 * present. Window styling is applied in onResume, after the dialog window exists, so it is
 * reapplied every time the fragment resumes.
 */
package com.elvedor.android.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Parcelable
import android.text.Html
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.core.os.bundleOf
import com.welnotix.android.cloudapi.result.ErrorObject
import com.welnotix.android.framework.KeyConfig
import com.welnotix.android.framework.widget.dialog.BaseDialogFragment
import com.welnotix.android.sdk.lib.util.DateUtils
import com.welnotix.android.utils.KefuUtil
import com.elvedor.android.R
import com.elvedor.android.activity.CommonWebActivity

class PPBanTipsDialog : BaseDialogFragment() {
    /**
     * Read once on first access. It stays null when there are no arguments or the stored value is
     * not an ErrorObject, and in that case onViewCreated leaves the layout unfilled and sets no
     * click handlers.
     */
    private val data: ErrorObject? by lazy {
        arguments?.getParcelable<Parcelable>(DATA_TAG) as? ErrorObject
    }

    companion object {
        private const val DATA_TAG = "data_tag"

        @JvmStatic
        fun newInstance(data: ErrorObject): PPBanTipsDialog {
            return PPBanTipsDialog().apply {
                arguments = bundleOf(DATA_TAG to data)
            }
        }
    }

    private fun setWindowAttr() {
        dialog?.window?.let { window ->
            window.setGravity(Gravity.CENTER)
            window.setWindowAnimations(R.style.AnimationDialog)
            window.setDimAmount(0.5f)
            window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            // Matching the parent in both directions on a transparent background lets the inflated
            // layout cover the whole screen, so its root frame receives taps outside the card.
            window.setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.dialog_pp_ban, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        data?.let {
            setData(it)
            requireView().findViewById<TextView>(R.id.text_ban_rule)?.setOnClickListener {
                CommonWebActivity.startCommonWebActivity(it.context, "http://www.app-site.example/mobile/notice/10267")
            }
            // Tapping anywhere on the root frame closes the dialog, the same as the confirm
            // button.
            requireView().findViewById<FrameLayout>(R.id.fl_root)?.setOnClickListener {
                dismiss()
            }
            requireView().findViewById<TextView>(R.id.tev_confirm)?.setOnClickListener {
                dismiss()
            }
            requireView().findViewById<TextView>(R.id.tev_contact_kefu)?.setOnClickListener {
                KefuUtil.startChat2(it.context, KeyConfig.customerServiceSessionOne)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        setWindowAttr()
    }

    private fun setData(data: ErrorObject) {
        val content = buildString {
            append("经检测，您涉嫌")
            append(data.type)
            append("违规，")
            append(data.reason)
            append(":")
            append(data.explain)
            append("。限制登录期间内，无法登录悦悦交友平台。")
        }

        // The sentence joins type, reason and explanation in that order, and any null field would
        // appear as the literal text null.
        requireView().findViewById<TextView>(R.id.text_ban_content)?.text = content
        requireView().findViewById<TextView>(R.id.text_ban_rule)?.text = Html.fromHtml("<u>《悦悦交友违规处罚制度》</u>")
        // A missing end time falls back to 0 and is still formatted and shown rather than hidden.
        val banTime = data.banned_end_time ?: 0L
        val currentTime = DateUtils.format(banTime, 7, "-")
        requireView().findViewById<TextView>(R.id.text_ban_time_until)?.text =
            String.format("封禁结束时间至：%s", currentTime)
    }

}
