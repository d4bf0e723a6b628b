/*
 * A bottom dialog announcing two prizes from one chest. showPkDrawDialog shows the dialog, fills
 * the first and second gift slots through setData, labels the chest by index and schedules a
 * dismiss after 3000 ms. The two setData calls share sb: the index 0 call clears it and the later
 * call appends, giving one line in tvGiftDecName. Tapping the root layout closes the dialog early.
 */
package com.welnotix.android.widget.dialog

import android.content.Context
import android.os.Handler
import android.os.Looper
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

class DrawOpenGiftDialog(context: Context?) : BaseDialog(context, R.layout.dialog_draw_open_gift, -1, -2, Gravity.BOTTOM) {
    /**
     * Builds the combined name text across the two setData calls; the index 0 call must come first
     * because it resets it.
     */
    val sb = StringBuilder()

    /**
     * Bound to the main looper so the delayed dismiss runs on the UI thread and can be cancelled
     * from the dismiss listener.
     */
    private val dismissHandler = Handler(Looper.getMainLooper())

    init {
        // On dismiss, animations are stopped and pending rootLayout callbacks and the 3000 ms
        // auto-dismiss are dropped.
        setOnDismissListener {
            findViewById<SVGAImageView>(R.id.ivSvga).clearAnimation()
            findViewById<SVGAImageView>(R.id.ivSvga).stopAnimation(true)
            findViewById<ImageView>(R.id.ivGift).clearAnimation()
            findViewById<ConstraintLayout>(R.id.rootLayout)?.let {
                it.handler?.removeCallbacksAndMessages(null)
            }
            dismissHandler.removeCallbacksAndMessages(null)
        }
        window?.setWindowAnimations(R.style.ScaleAnimationDialog)
        window?.setDimAmount(0.0f)
        setCancelable(true)

        findViewById<ConstraintLayout>(R.id.rootLayout).setOnClickListener {
            dismiss()
        }
    }

    fun showPkDrawDialog(
        data: DrawPkGiftData,
        data2: DrawPkGiftData,
        drawNewUserGiftIndex: Int
    ) {

        // The dialog is shown before its views are filled and animated.
        show()
        setData(data, 0)
        setData(data2, 1)
        findViewById<ConstraintLayout>(R.id.rootLayout)?.let {
            dismissHandler.postDelayed({ dismiss() }, 3000)
        }

        // Indexes -1 through 5 each map to a fixed chest label; any other value leaves
        // tv_gift_type as the layout set it.
        when (drawNewUserGiftIndex) {
            -1 -> {
                findViewById<TextView>(R.id.tv_gift_type).text = "新手宝箱获得"
            }
            0 -> {
                findViewById<TextView>(R.id.tv_gift_type).text = "木头宝箱获得"
            }
            1 -> {
                findViewById<TextView>(R.id.tv_gift_type).text = "黄铜宝箱获得"
            }
            2 -> {
                findViewById<TextView>(R.id.tv_gift_type).text = "白银宝箱获得"
            }
            3 -> {
                findViewById<TextView>(R.id.tv_gift_type).text = "黄金宝箱获得"
            }
            4 -> {
                findViewById<TextView>(R.id.tv_gift_type).text = "钻石宝箱获得"
            }
            5 -> {
                findViewById<TextView>(R.id.tv_gift_type).text = "次留宝箱获得"
            }
        }
    }

    /**
     * Index 0 fills ivGift and restarts sb, and any other index fills ivGift2 and appends to sb
     * after three spaces. For example, "A" with count 1 and then "B" with count 2 gives "A *1   B
     * *2". If index 1 ran before index 0, the clear would lose the second name.
     */
    fun setData(data: DrawPkGiftData, index: Int) {
        if (index == 0) {
            ImageUtils.loadImage(
                findViewById<ImageView>(R.id.ivGift),
                data.pic,
                R.drawable.default_room_gift
            )
            sb.clear()
            sb.append( data.name  + " *" + data.count )
            val animation2=
                AnimationUtils.loadAnimation(context, R.anim.pk_draw_gift_anim);
            findViewById<ImageView>(R.id.ivGift).startAnimation(animation2);


        } else {
            ImageUtils.loadImage(
                findViewById<ImageView>(R.id.ivGift2),
                data.pic,
                R.drawable.default_room_gift
            )

            sb.append("   ")
            sb.append(data.name  + " *" + data.count)
            val animation2=
                AnimationUtils.loadAnimation(context, R.anim.pk_draw_gift_anim);
            findViewById<ImageView>(R.id.ivGift2).startAnimation(animation2);
        }
        findViewById<TextView>(R.id.tvGiftDecName).setText(sb.toString())

    }

}
