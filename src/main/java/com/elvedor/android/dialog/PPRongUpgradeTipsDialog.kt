/*
 * Shows a full-screen dialog that cannot be cancelled, tells the user the network is weak, and
 * offers a single action that restarts the app. Cancelling is switched off on the fragment in
 * init, and again on the Dialog in onResume together with touch-outside, so neither back nor an
 * outside tap closes it. The OK button dismisses the dialog, calls BaseApplication.restartApp(0),
 * then releases LockManager's instance.
 */
package com.elvedor.android.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.welnotix.android.framework.base.BaseApplication
import com.welnotix.android.framework.widget.dialog.BaseDialogFragment
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.elvedor.android.R
import com.elvedor.android.base.LockManager
import kotlin.jvm.JvmStatic

@NBSInstrumented
class PPRongUpgradeTipsDialog : BaseDialogFragment() {
    init {
        // Set in init so every instance is non-cancelable before any dialog is created.
        setCancelable(false)
    }
    companion object {
        @JvmStatic
        fun newInstance(): PPRongUpgradeTipsDialog {
            return createInstance()
        }

        @JvmStatic
        fun createInstance(): PPRongUpgradeTipsDialog {
            return PPRongUpgradeTipsDialog()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflated without view binding, so the views are looked up by id in onViewCreated.
        return inflater.inflate(R.layout.dialog_pp_rong_upgrade, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        var textTitle = view.findViewById<TextView>(R.id.text_title)
        var textContent = view.findViewById<TextView>(R.id.text_content)
        var textOk = view.findViewById<TextView>(R.id.text_ok)
        textTitle.setText("当前网络信号弱")
        textContent.setText("网络有点小波动，重启后可正常使用~")

        textOk.setOnClickListener {v ->
            dismissAllowingStateLoss()
            BaseApplication.restartApp(0)
            // Called after restartApp, in the order written.
            LockManager.instance.unregister()
        }
    }

    override fun onResume() {
        super.onResume()
        // Applied in onResume because the dialog window exists by then; it is reapplied on every
        // resume.
        setWindowAttr()
    }



    /**
     * 设置Window的属性，使得它全屏显示
     */
    private fun setWindowAttr(){
        dialog?.setCancelable(false)
        dialog?.setCanceledOnTouchOutside(false)
        dialog?.window?.apply {
            setGravity(Gravity.CENTER)
            setWindowAnimations(R.style.AnimationDialog)
            setDimAmount(0.5f)
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        }
    }
}
