/*
 * Binds the new-user call coupon float view. It loads the gift's icon, restarts the fragment's
 * countdown from the stored end time, and makes a click hide the float and open the benefit dialog
 * for this gift.
 */
package com.elvedor.android.im

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.welnotix.android.framework.storage.environment.Preferences
import com.welnotix.android.framework.utils.ImageUtils
import com.elvedor.android.R
import com.elvedor.android.bean.NewUserCallCouponGiftBagInfo
import com.elvedor.android.dialog.PPNewUserBenefitDialog
import com.elvedor.android.manager.PPFloatManager

/**
 * 上呼券浮动操作
 */
internal class PPPrivateConversationFragmentCallCouponFloatAction(
    private val giftInfo: NewUserCallCouponGiftBagInfo,
    private val fragment: PPPrivateConversationFragment
) : (View) -> Unit {
    override operator fun invoke(floatView: View) {
        val ivFloat = floatView.findViewById<ImageView>(R.id.iv_float_benafit)
        val tvTime = floatView.findViewById<TextView>(R.id.tv_new_benefit_time)
        ImageUtils.loadImage(ivFloat, giftInfo.window_icon, R.drawable.app_icon)
        // Cancelling first means that after repeated binds only one timer writes to the fragment's
        // text.
        fragment.countDownTimer?.cancel()
        // Remaining time is the stored end time minus now; for example, an end time 60000 ms ahead
        // gives a 60-second countdown, while a stored 0 gives a negative value that finishes at
        // once.
        val leftTime = Preferences.getDefaultPreferences().getLong("NEWUSER_BENEFIT_END_TIME", 0) - System.currentTimeMillis()
        fragment.countDownTimer = PPPrivateConversationFragmentCallCouponTimer(tvTime, leftTime).start()
        floatView.setOnClickListener {
            PPFloatManager.dismissFloat()
            fragment.newUserBenefitDialog = PPNewUserBenefitDialog(fragment.requireActivity(), giftInfo)
            fragment.newUserBenefitDialog!!.show()
        }
    }
}
