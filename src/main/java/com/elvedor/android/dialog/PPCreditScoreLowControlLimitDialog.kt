/*
 * Shows a full-screen dialog fragment telling the user that a feature is restricted, built from an
 * ErrorObject passed in its arguments. newInstance stores the object under a bundle key, and
 * onViewCreated reads it lazily, fills the title, buttons and HTML reason, and wires the taps.
 * onResume then makes the window transparent, centred and full size. Every closing path dismisses
 * the dialog and, when the host is PPLiveActivity, also finishes that activity. The binding is
 * held only between onCreateView and onDestroyView.
 */
package com.elvedor.android.dialog

import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.Html
import android.text.method.ScrollingMovementMethod
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.os.bundleOf

import com.welnotix.android.cloudapi.result.ErrorObject
import com.welnotix.android.framework.widget.dialog.BaseDialogFragment
import com.elvedor.android.PPConstant
import com.elvedor.android.R
import com.elvedor.android.activity.CommonWebActivity
import com.elvedor.android.activity.PPLiveActivity
import com.elvedor.android.bean.H5Type
import com.elvedor.android.databinding.DialogPpCreditScoreBanBinding

/**
 * 低信用分被管控限制弹窗
 */
class PPCreditScoreLowControlLimitDialog : BaseDialogFragment() {

    /**
     * Null outside the view lifecycle. Every access uses safe calls, so callbacks that arrive late
     * do nothing.
     */
    private var binding: DialogPpCreditScoreBanBinding? = null
    /**
     * Read once on first access and then cached. A missing argument, or one that is not an
     * ErrorObject, gives null.
     */
    private val data: ErrorObject? by lazy {
        val item = arguments?.getParcelable<ErrorObject>(DATA_TAG)
        if (item is ErrorObject) {
            item
        } else null
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DialogPpCreditScoreBanBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Without data, setData and every click listener are skipped, including the close ones.
        data ?: return
        setData(data!!)
        binding?.flRoot?.setOnClickListener {
            closeDlg()
        }
        binding?.tevClose?.setOnClickListener {
            closeDlg()
        }
        // The action follows the label that setData wrote. For type "0" the label is "提升信用分",
        // which opens the credit score web page and leaves the dialog open. Any other label
        // closes, including type "1"'s "我知道了" and the layout default for unknown types.
        binding?.tevConfigure?.setOnClickListener {
            val text = binding?.tevConfigure?.text
            if (text == "提升信用分") {
                CommonWebActivity.start(
                    it.context, PPConstant.CREDIT_SCORE_URL, H5Type.DEFAULT,
                    true, R.color.transparent
                )
            } else closeDlg()

        }
    }

    /**
     * Window attributes are applied in onResume, where the dialog's window exists, and are
     * reapplied on every resume.
     */
    override fun onResume() {
        super.onResume()
        setWindowAttr()
    }

    /**
     * Dropping the binding here stops the fragment from holding views after its view is destroyed.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    private fun setData(data: ErrorObject) {
        binding ?: return
        // Only types "0" and "1" change the buttons; any other type keeps the layout defaults.
        when (data.type) {
            "0" -> {
                binding?.tevClose?.visibility = View.VISIBLE
                binding?.tevConfigure?.visibility = View.VISIBLE
                binding?.tevClose?.text = "关闭"
                binding?.tevConfigure?.text = "提升信用分"
            }
            "1" -> {
                binding?.tevClose?.visibility = View.GONE
                binding?.tevConfigure?.visibility = View.VISIBLE
                binding?.tevClose?.text = ""
                binding?.tevConfigure?.text = "我知道了"
            }
        }

        // A null title falls back to the default text, but an empty string is kept as it is.
        val title = data.title ?: "功能被限制"
        binding?.textTitle?.text = title
        val html = data.reason
        // The reason is parsed as HTML. The scrolling movement method lets long text scroll inside
        // its own view.
        if (html.isNullOrEmpty()) {
            binding?.textBanContent?.text = ""
        } else {
            binding?.textBanContent?.text = Html.fromHtml(html)
            binding?.textBanContent?.movementMethod = ScrollingMovementMethod.getInstance()
        }


    }

    private fun setWindowAttr() {
        dialog?.let {
            val window = it.window
            window?.let {
                it.setGravity(Gravity.CENTER)
                it.setWindowAnimations(R.style.AnimationDialog)
                it.setDimAmount(0.5f)
                // ColorDrawable(0) is fully transparent, so only the layout's own background
                // shows, over a 50% dim.
                it.setBackgroundDrawable(ColorDrawable(0))
                // Filling the screen in both directions lets flRoot, whose tap closes the dialog,
                // span the whole window.
                it.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            }
        }
    }

    /**
     * Dismisses first and then finishes the host, but only when the host is PPLiveActivity; other
     * hosts stay open.
     */
    fun closeDlg() {
        dismiss()
        closeActivity()
    }

    private fun closeActivity() {
        activity ?: return
        if (activity is PPLiveActivity) {
            val liveActivity = activity as PPLiveActivity
            liveActivity.finish()
        }
    }

    companion object {
        private const val DATA_TAG = "data_tag"
        @JvmStatic
        fun newInstance(data: ErrorObject) = PPCreditScoreLowControlLimitDialog().apply {
            arguments = bundleOf(
                DATA_TAG to data,
            )
        }
    }
}
