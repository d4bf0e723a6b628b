/*
 * Shows a full-screen, dimmed dialog that explains why a feature is restricted, using an
 * ErrorObject passed in through the fragment arguments. The factory stores the object in a Bundle
 * under DATA_TAG. The lazy data property reads it back, and onViewCreated renders it through
 * setData and then wires the click handlers on the binding. Confirm, or a tap on the root,
 * dismisses the dialog and finishes the host only when it is a PPLiveActivity. The binding lives
 * from onCreateView to onDestroyView, so every later access is null-guarded.
 */
package com.elvedor.android.dialog

import android.graphics.Color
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
import com.welnotix.android.sdk.lib.util.DateUtils
import com.welnotix.android.utils.KeFuUtil
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.elvedor.android.R
import com.elvedor.android.activity.CommonWebActivity
import com.elvedor.android.activity.PPLiveActivity
import com.elvedor.android.databinding.DialogPpBanBinding
import kotlin.jvm.JvmStatic

@NBSInstrumented
class PPRiskControlLimitDialog : BaseDialogFragment() {

    /**
     * 对应的Data_Tag
     */
    private val data: ErrorObject? by lazy {
        // Arguments are read on first access, which happens in onViewCreated; if no object was
        // stored, data stays null for the fragment's life.
        arguments?.getParcelable<ErrorObject>(DATA_TAG)
    }

    /**
     * UI
     */
    private var binding: DialogPpBanBinding? = null

    companion object {

        private const val DATA_TAG = "data_tag"

        @JvmStatic
        fun newInstance(data: ErrorObject): PPRiskControlLimitDialog {
            // Delegates to createInstance, so both factories produce the same arguments.
            return createInstance(data)
        }

        @JvmStatic
        fun createInstance(data: ErrorObject): PPRiskControlLimitDialog {
            return PPRiskControlLimitDialog().apply {
                // Arguments are restored when the fragment is recreated, so the ErrorObject is not
                // lost then.
                arguments = bundleOf(
                    DATA_TAG to data
                )
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DialogPpBanBinding.inflate(inflater, container, false)
        // Safe to force here because binding was assigned on the line above.
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        //有对应数据，渲染数据
        data?.let {
            // Without data the method returns here, so none of the click listeners below are
            // attached.
            setData(it)
        } ?: return

        binding?.textBanRule?.setOnClickListener {
            CommonWebActivity.startCommonWebActivity(it.context, "https://h5.app.example/app/common/notice/1518")
        }

        // The root fills the screen, so a tap anywhere outside the inner views closes the dialog
        // the same way confirm does.
        binding?.flRoot?.setOnClickListener {
            dismiss()
            closeActivity()
        }

        binding?.tevConfirm?.setOnClickListener {
            dismiss()
            closeActivity()
        }

        binding?.tevContactShenshu?.setOnClickListener {
            KeFuUtil.startCustomerService(it.context,false)
        }
    }

    override fun onResume() {
        super.onResume()
        setWindowAttr()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view references once the view is gone; setData and the listeners use ?. for
        // this reason.
        binding = null
    }

    /**
     * 渲染数据到UI
     */
    private fun setData(oj: ErrorObject) {
        val ui = binding ?: return

        //设置标题
        val title : String = oj.title ?: "功能被限制"
        // Falls back to the default title when the server sent none.
        ui.textTitle.text = title

        //设置原因
        if (oj.reason.isNullOrEmpty()) {
            //原因为空
            ui.textBanContent?.apply {
                text = ""
            }
        } else {
            ui.textBanContent?.apply {
                // The reason is parsed as HTML, and the scrolling movement method lets long text
                // scroll inside the TextView.
                text = Html.fromHtml(oj.reason)
            }
            ui.textBanContent?.apply {
                movementMethod = ScrollingMovementMethod.getInstance()
            }
        }

        // Comparing to true treats null as false, so the rule link is hidden unless the flag is
        // explicitly true.
        if (oj.show_rule == true) {
            ui.textBanRule?.apply {
                text = Html.fromHtml("<u>《示例违规处罚制度》</u>")
            }
        } else {
            ui.textBanRule?.apply {
                visibility = View.GONE
            }
        }

        //设置到期时间
        val limitEndTime = oj.limit_end_time ?: 0L
        // A null end time becomes 0L, so both null and non-positive values hide the end-time line.
        if (limitEndTime > 0) {
            val limitEndTimeStr = DateUtils.format(limitEndTime, 7, "-")
            ui.textBanTimeUntil?.apply {
                val showTime = String.format("封禁结束时间至：%s",limitEndTimeStr)
                text = showTime
            }
        } else {
            ui.textBanTimeUntil?.apply {
                visibility = View.GONE
            }
        }
    }

    /**
     * 设置Window的属性，使得它全屏显示
     */
    private fun setWindowAttr(){
        dialog?.window?.apply {
            setGravity(Gravity.CENTER)
            setWindowAnimations(R.style.AnimationDialog)
            setDimAmount(0.5f)
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            // MATCH_PARENT in both directions with a transparent background lets the layout itself
            // fill the screen.
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        }
    }

    private fun closeActivity() {
        val activity = activity ?: return
        // Other host activities stay open; only the live activity is finished.
        if ( activity is PPLiveActivity) {
            activity.finish()
        }
    }
}
