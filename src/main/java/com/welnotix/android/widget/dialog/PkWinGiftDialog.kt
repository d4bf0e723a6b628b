package com.welnotix.android.widget.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.welnotix.android.cloudapi.data.Reward
import com.welnotix.android.framework.utils.AnimationUtils
import com.welnotix.android.framework.utils.ImageUtils
import com.welnotix.android.utils.GiftUtils
import com.elvedor.android.R

/**
 * Shows a gift reward won in a PK: the gift's picture, its multiple and the prize. It closes by
 * itself after millisInFuture; the owner (LuckyGiftDialogManager) queues rewards, sets the data of
 * the next one and either shows the dialog or, while it is up, animates the new reward in.
 */
class PkWinGiftDialog : AutoDismissDialog() {

    override var millisInFuture: Long = 3000L

    private var reward: Reward? = null

    /** True while the dialog is on screen. */
    val showing: Boolean
        get() = dialog?.isShowing == true

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        dialog?.window?.run {
            setGravity(Gravity.CENTER)
            setDimAmount(0f)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.dialog_pk_win_gift, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindReward()
    }

    /** The reward to show; it is drawn at once when the view exists, else when it is created. */
    fun setData(reward: Reward) {
        this.reward = reward
        bindReward()
    }

    /**
     * Puts a new reward into the dialog that is already showing: it is drawn with a short scale-in
     * and the auto-dismiss countdown starts over.
     */
    fun startAnimationNow(reward: Reward) {
        setData(reward)
        view?.findViewById<View>(R.id.layPkWinGift)
            ?.startAnimation(AnimationUtils.createScaleAnimation(0.6f, 1.0f, 0.6f, 1.0f, 300))
        startDismissCountDown()
    }

    private fun bindReward() {
        val root = view ?: return
        val data = reward ?: return
        ImageUtils.loadImage(root.findViewById<ImageView>(R.id.ivPkWinGift), GiftUtils.getGiftPicUrl(data.giftId), R.drawable.default_img)
        root.findViewById<TextView>(R.id.tvPkWinMultiple).text = "${formatMultiple(data.multiple)}倍"
        root.findViewById<TextView>(R.id.tvPkWinPrize).text = "获得 ${data.prize}"
    }

    /** 2.0 shows as "2", 1.5 as "1.5". */
    private fun formatMultiple(multiple: Double): String =
        if (multiple == Math.floor(multiple)) multiple.toLong().toString() else multiple.toString()
}
