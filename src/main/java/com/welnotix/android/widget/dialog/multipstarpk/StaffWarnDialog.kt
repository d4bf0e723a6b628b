/*
 * Shows a non-cancelable, undimmed warning whose text comes from the companion msg set by
 * newInstance. Its positive button counts down the seconds left and dismisses the dialog through
 * closePkRoom. Because msg is shared, the text shown is whatever the latest newInstance call
 * stored when the view was created.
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

class StaffWarnDialog : AutoDismissDialog() {

    /**
     * Values are in milliseconds; one-second ticks move the label one whole second each time.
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
        return inflater.inflate(R.layout.force_close_pk_room_dialog, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        timeCount = object : AutoDismissDialog.TimeCount {
            override fun ontick(millisUntilFinished: Long) {
                // The remaining milliseconds are truncated to whole seconds, so 2400 ms shows 2s.
                requireView().findViewById<TextView>(R.id.tvPositiveBut).text =
                    "我知道了（${millisUntilFinished / 1000}s）"
            }
        }
        requireView().findViewById<TextView>(R.id.tvPositiveBut).setOnClickListener {
            closePkRoom()
        }
        // An empty message leaves the layout's own text in tvMessage.
        msg.takeIf { it.isNotEmpty() }?.let {
            requireView().findViewById<TextView>(R.id.tvMessage).text = it
        }
    }

    /**
     * Only calls dismiss; the positive button's click handler routes here.
     */
    fun closePkRoom() {
        dismiss()
    }

    companion object {

        var msg: String = ""
        fun newInstance(msg: String): StaffWarnDialog {
            Companion.msg = msg
            return StaffWarnDialog()
        }
    }
}
