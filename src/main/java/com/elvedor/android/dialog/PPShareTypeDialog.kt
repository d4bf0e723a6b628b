/*
 * Shows a dialog anchored to the bottom of the screen that offers two share types. Tapping the
 * link entry opens PPShareChannelDialog, and tapping the poster entry opens PPSharePosterDialog.
 * Both open through this dialog's child fragment manager, and this dialog is not dismissed here.
 */
package com.elvedor.android.dialog

import android.view.Gravity
import android.view.View
import android.widget.TextView

import com.elvedor.android.R
import com.elvedor.android.base.LocalDialogFragment

class PPShareTypeDialog : LocalDialogFragment() {

    override fun getLayoutRes(): Int {
        return R.layout.pp_dialog_shape_type
    }

    override fun getGravity(): Int {
        return Gravity.BOTTOM
    }

    /**
     * Needs the fragment's view to exist, because view!! throws a NullPointerException when it is
     * null.
     */
    override fun onInitFastData() {
        view!!.findViewById<TextView>(R.id.mTVLink).setOnClickListener(object : View.OnClickListener{
            override fun onClick(v: View?) {
                onShowLinkShare()
            }
        })
        view!!.findViewById<TextView>(R.id.mTVPoster).setOnClickListener(object : View.OnClickListener{
            override fun onClick(v: View?) {
                onShowPosterShare()
            }
        })
    }

    private fun onShowLinkShare() {
        PPShareChannelDialog().show(childFragmentManager, "PPShareChannelDialog")
    }

    private fun onShowPosterShare() {
        PPSharePosterDialog().show(childFragmentManager, "PPShareTypeDialog")
    }


}
