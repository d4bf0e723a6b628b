/*
 * Shows a non-cancelable, undimmed notice whose positive button dismisses it. The button label
 * counts down the seconds left, driven by the timer that AutoDismissDialog sets up from the two
 * overridden durations. The tick callback is assigned in onViewCreated because it looks up the
 * button through requireView, which needs the view to exist.
 */
package com.welnotix.android.widget.dialog.multipstarpk

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import com.welnotix.android.widget.dialog.AutoDismissDialog
import com.elvedor.android.R

class ForceClosePkDialog : AutoDismissDialog() {

    /**
     * Both values are in milliseconds; a one-second step moves the label one whole second at a
     * time.
     */
    override var millisInFuture: Long = 3000
    override var countDownInterval: Long = 1000

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        setCancelable(false)
        val window = dialog?.window
        window?.setGravity(Gravity.CENTER)
        window?.setDimAmount(0f)
        window?.setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.staff_force_close_pk_room_dialog, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Each tick rewrites the label with the whole seconds remaining: 2400 ms shows 2s, and 999
        // ms or less shows 0s.
        timeCount = object : AutoDismissDialog.TimeCount {
            override fun ontick(millisUntilFinished: Long) {
                requireView().findViewById<TextView>(R.id.tvPositiveBut).text =
                    "我知道了（${millisUntilFinished / 1000}s）"
            }
        }
        requireView().findViewById<TextView>(R.id.tvPositiveBut).setOnClickListener {
            dismiss()
        }
    }

    companion object {

        fun newInstance(): ForceClosePkDialog {
            return ForceClosePkDialog()
        }
    }
}
