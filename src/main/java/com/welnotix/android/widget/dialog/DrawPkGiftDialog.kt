/*
 * A bottom dialog announcing a single prize. showPkDrawDialog shows it, loads the gift image with
 * a fallback drawable, animates it, writes the name and count, and schedules a dismiss after 3000
 * ms. A non-empty title replaces that text, and a non-empty desc swaps in another background image
 * and chest label. Tapping the root closes it, and the dismiss listener stops the animations and
 * cancels the pending timer.
 */
package com.welnotix.android.widget.dialog

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.Gravity
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.welnotix.android.framework.utils.ImageUtils
import com.welnotix.android.framework.widget.dialog.BaseDialog
import com.welnotix.android.hybrid.dsbridge.data.DrawPkGiftData
import com.opensource.svgaplayer.SVGAImageView
import com.elvedor.android.R

class DrawPkGiftDialog(context: Context?) : BaseDialog(context, R.layout.dialog_draw_pk_gift, -1, -2, Gravity.BOTTOM) {

    private val dismissHandler = Handler(Looper.getMainLooper())

    init {
        setOnDismissListener {
            findViewById<SVGAImageView>(R.id.ivSvga).clearAnimation()
            findViewById<SVGAImageView>(R.id.ivSvga).stopAnimation(true)
            findViewById<ImageView>(R.id.ivGift).clearAnimation()
            dismissHandler.removeCallbacksAndMessages(null)
        }
        window?.setWindowAnimations(R.style.ScaleAnimationDialog)
        window?.setDimAmount(0.0f)
        setCancelable(true)

        findViewById<ConstraintLayout>(R.id.rootLayout).setOnClickListener {
            dismiss()
        }
    }

    fun showPkDrawDialog(data: DrawPkGiftData, drawNewUserGiftIndex: Int = -1) {

        show()
        ImageUtils.loadImage(
            findViewById<ImageView>(R.id.ivGift),
            data.pic,
            R.drawable.default_room_gift
        )

         val animation2=
            AnimationUtils.loadAnimation(context, R.anim.pk_draw_gift_anim);
        findViewById<ImageView>(R.id.ivGift).startAnimation(animation2);

        // This is the default text; for example, name "Rose" with count 3 shows "Rose *3" unless
        // the title below is non-empty.
        findViewById<TextView>(R.id.tvGiftDec).setText(data.name  + " *" + data.count)

        dismissHandler.postDelayed({ dismiss() }, 3000)



        if (!TextUtils.isEmpty(data.title)) {

            findViewById<TextView>(R.id.tvGiftDec).setText(data.title.toString())

        }
        // TextUtils.isEmpty treats null and "" the same, so either one keeps the layout's
        // background and label.
        if (!TextUtils.isEmpty(data.desc)) {

            findViewById< ImageView>(R.id.ivPkDraw).setImageResource(R.drawable.bg_open_new_gift)
            findViewById<TextView>(R.id.tv_gift_type).setText(data.desc)
        }

    }

}
