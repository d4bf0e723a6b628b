/*
 * When the send-gift animation ends, hides the imgAmin image and gives rlContent the background
 * resource held in the IntRef. The IntRef is read at end time, so a value set after this listener
 * was made still applies.
 */
package com.welnotix.android.activity.mobile.room

import android.animation.Animator
import android.view.View
import android.widget.RelativeLayout
import com.welnotix.android.framework.utils.BaseAnimatorListener
import com.welnotix.android.widget.NiceImageView
import com.elvedor.android.R
import kotlin.jvm.internal.Ref

internal class ShowSendGiftEndListener(
    private val view: View,
    private val backgroundRes: Ref.IntRef
) : BaseAnimatorListener() {
    override fun onAnimationEnd(animation: Animator?) {
        view.findViewById<NiceImageView>(R.id.imgAmin).visibility = View.GONE
        view.findViewById<RelativeLayout>(R.id.rlContent).setBackgroundResource(backgroundRes.element)
    }
}
