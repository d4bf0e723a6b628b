/*
 * Shows a full-screen, transparent, non-cancelable intro with four round avatars and a countdown
 * image that switches between number drawables as AutoDismissDialog ticks. newInstance stores the
 * avatar URLs in the shared companion picArray rather than in fragment arguments, and
 * onViewCreated reads them from there. The avatars therefore come from whichever newInstance call
 * ran most recently before the view was created.
 */
package com.welnotix.android.widget.dialog.multipstarpk

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import com.welnotix.android.framework.utils.ImageUtils
import com.welnotix.android.widget.common.RoundImageView
import com.welnotix.android.widget.dialog.AutoDismissDialog
import com.elvedor.android.R

class MultipStarPkStartDialog() : AutoDismissDialog() {

    override var millisInFuture: Long = 3000
    /**
     * With a 100 ms step there are about ten ticks per second, so the digit image changes within
     * one tick of each whole-second boundary.
     */
    override var countDownInterval: Long = 100

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        setCancelable(false)
        val window = dialog?.window
        window?.setGravity(Gravity.CENTER)
        window?.setDimAmount(0f)
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.dialog_multip_star_pk_start, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        timeCount = object : AutoDismissDialog.TimeCount {
            override fun ontick(millisUntilFinished: Long) {
                // Integer division picks the digit: 2950 ms gives 2 and shows number_2. Below 1000
                // ms the result is 0, no branch matches, and the last digit stays on screen.
                when (millisUntilFinished.toInt() / 1000) {
                    1 -> requireView().findViewById<ImageView>(R.id.imDown)
                        .setImageResource(R.drawable.number_1)
                    2 -> requireView().findViewById<ImageView>(R.id.imDown)
                        .setImageResource(R.drawable.number_2)
                    3 -> requireView().findViewById<ImageView>(R.id.imDown)
                        .setImageResource(R.drawable.number_3)
                }
            }

        }
        // Indexes 0 to 3 are read directly, so picArray must hold at least four entries; any
        // further entries are ignored.
        ImageUtils.loadImage(
            requireView().findViewById<RoundImageView>(R.id.imHead1), picArray[0], R.drawable.icon_room_avatar
        )
        ImageUtils.loadImage(
            requireView().findViewById<RoundImageView>(R.id.imHead2), picArray[1], R.drawable.icon_room_avatar
        )
        ImageUtils.loadImage(
            requireView().findViewById<RoundImageView>(R.id.imHead3), picArray[2], R.drawable.icon_room_avatar
        )
        ImageUtils.loadImage(
            requireView().findViewById<RoundImageView>(R.id.imHead4), picArray[3], R.drawable.icon_room_avatar
        )
    }

    companion object {

        /**
         * Holds four empty strings until the first newInstance call, and is shared by every
         * instance of this dialog.
         */
        var picArray = arrayOf("", "", "", "")

        fun newInstance(array: Array<String>): MultipStarPkStartDialog {
            picArray = array
            return MultipStarPkStartDialog()
        }
    }
}
