package com.welnotix.android.widget.dialog.multipstarpk

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.welnotix.android.widget.dialog.AutoDismissDialog
import com.elvedor.android.R

/**
 * The "punishment time starts" notice of a multi-star PK, shown once when the PK enters its
 * punishment stage (MultiPkTimeView); it closes by itself after three seconds and neither dims
 * the room nor closes on a tap.
 */
class StartPunishDialog : AutoDismissDialog() {

    override var millisInFuture: Long = 3000L

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        isCancelable = false
        dialog?.window?.run {
            setGravity(Gravity.CENTER)
            setDimAmount(0f)
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.dialog_start_punish, container, false)
    }
}
