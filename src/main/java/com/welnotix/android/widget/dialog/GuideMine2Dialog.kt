/*
 * Shows a transparent, full-screen, non-cancelable two-step guide. The first tap on tvNext swaps
 * the step 1 image for the step 2 image and changes the button text, and the second tap dismisses
 * the guide. Showing the guide also stores 1 under user_first_guild_mine2, so that value is
 * written as soon as the guide appears, whether or not the user finishes it.
 */
package com.welnotix.android.widget.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.FragmentManager
import com.welnotix.android.framework.storage.environment.SecretFileUtil
import com.welnotix.android.framework.widget.dialog.BaseDialogFragment
import com.elvedor.android.R

class GuideMine2Dialog : BaseDialogFragment() {
    /**
     * True until the first tvNext tap; it decides whether a tap moves to step 2 or closes the
     * dialog.
     */
    var step1 = true
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // With both cancel routes turned off, back presses and outside touches are ignored, so
        // tvNext is the only way out for the user.
        isCancelable = false
        dialog?.setCanceledOnTouchOutside(false)
        dialog?.window?.apply {
            setGravity(Gravity.CENTER)
            setDimAmount(0f)
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            setLayout(-1, -1)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.layout_guide2_dialog, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
    }

    override fun show(manager: FragmentManager, tag: String?) {
        super.show(manager, tag)
        SecretFileUtil.getInstance().putInt("user_first_guild_mine2", 1)
    }

    override fun isImmersionBarEnabled(): Boolean {
        return true
    }

    fun initView() {
        requireView().findViewById<TextView>(R.id.tvNext).setOnClickListener {
            if (step1) {
                requireView().findViewById<TextView>(R.id.tvNext).text = "我知道了(2/2)"
                requireView().findViewById<ImageView>(R.id.imStep1).visibility = View.GONE
                requireView().findViewById<ImageView>(R.id.imStep2).visibility = View.VISIBLE
                step1 = false
            } else {
                dismiss()
            }
        }
    }

}
