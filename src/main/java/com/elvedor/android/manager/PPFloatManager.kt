/*
 * Shows and hides EasyFloat floating windows by tag, with at most one float per tag: take-orders,
 * charm guide, fate match and coupon. Each show call returns early if its tag is already showing,
 * builds the window from a layout, and then either hands the created view to the caller or wires
 * its own click handler in createResult. Hide calls check isShow and dismiss by the same tag, so
 * the tag constants link show, hide and the isShowing queries. The take-orders and match floats
 * use the FOREGROUND pattern, with the take-orders one skipping the activity classes passed to
 * setFilter. The charm and coupon floats use CURRENT_ACTIVITY.
 */
package com.elvedor.android.manager

import android.content.Context
import android.view.View
import android.widget.ImageView
import com.lzf.easyfloat.EasyFloat
import com.lzf.easyfloat.enums.ShowPattern
import com.lzf.easyfloat.enums.SidePattern
import com.welnotix.android.activity.EntryActivity
import com.welnotix.android.activity.EntryLoginActivity
import com.welnotix.android.activity.ThridLoginActivity
import com.welnotix.android.activity.user.account.SmsCodeActivity
import com.welnotix.android.activity.user.account.VeriyPhoneActivity
import com.welnotix.android.framework.support.sensors.SensorsAutoTrackUtils
import com.welnotix.android.framework.utils.DisplayUtils
import com.elvedor.android.R
import com.elvedor.android.activity.SelectSexActivity
import com.elvedor.android.wxapi.WXEntryActivity

object PPFloatManager {

    /**
     * show is invoked with the float's view, and only when isCreated is true.
     */
    fun showFloat(context: Context?, show: ((View) -> Unit)? = null) {
        // Returning here prevents a second take-orders float, and show is not called again.
        if (EasyFloat.isShow(OVERALL_FLOAT_TAG)) {
            return
        }

        //距离屏幕顶部显示
        val screenHalf = DisplayUtils.getScreenHeight() / 2

        // A null context ends the call before anything is built, so show never runs.
        EasyFloat.with(context ?: return).setLayout(R.layout.pp_take_orders_float, null)
            .setShowPattern(ShowPattern.FOREGROUND)
            .setFilter(
                EntryLoginActivity::class.java,
                SelectSexActivity::class.java,
                ThridLoginActivity::class.java,
                VeriyPhoneActivity::class.java,
                SmsCodeActivity::class.java,
                WXEntryActivity::class.java,
                EntryActivity::class.java
            ).setLocation(0, screenHalf).registerCallback {
                // show runs only when creation succeeded and a view exists.
                it.createResult { isCreated, _, layout ->
                    if (isCreated && layout != null) {
                        show?.invoke(layout)
                    }
                }
            }.setTag(OVERALL_FLOAT_TAG)
            .setSidePattern(SidePattern.RESULT_SIDE).setDragEnable(true).show()
    }

    fun hideFloat() {
        if (!EasyFloat.isShow(OVERALL_FLOAT_TAG)) {
            return
        }

        EasyFloat.dismiss(OVERALL_FLOAT_TAG, true)
    }

    fun showCharmFloat(context: Context) {
        if (EasyFloat.isShow(CHARM_FLOAT_TAG)) {
            return
        }

        EasyFloat.with(context).setLayout(R.layout.pp_take_orders_float, null).setGravity(21, 0, 0)
            .setShowPattern(ShowPattern.CURRENT_ACTIVITY).registerCallback {
                // Unlike the other floats, this one ignores isCreated; a null layout just leaves
                // the image and click unset.
                it.createResult { _, _, layout ->
                    val ivBg = layout?.findViewById<ImageView>(R.id.iv_bg)
                    ivBg?.setImageResource(R.drawable.pp_icon_make_money_guide)
                    ivBg?.setOnClickListener {
                        // The click records a tracking event, then opens the guide with the
                        // context given to showCharmFloat, which the listener keeps as long as the
                        // view lives.
                        SensorsAutoTrackUtils.getInstance().trackElementClick("Af001b026")
                        PPUIManager.openNewUserGuide(context)
                    }
                }
            }.setTag(CHARM_FLOAT_TAG)
            .setSidePattern(SidePattern.RESULT_SIDE).setDragEnable(true).show()
    }

    fun hideCharmFloat() {
        if (!EasyFloat.isShow(CHARM_FLOAT_TAG)) {
            return
        }

        EasyFloat.dismiss(CHARM_FLOAT_TAG, true)
    }

    /**
     * The take-orders float is the one tagged OVERALL_FLOAT_TAG.
     */
    fun isTakeOrderShowing(): Boolean = EasyFloat.isShow(OVERALL_FLOAT_TAG)

    /**
     * The fate match float; setup gets its view (with btn_cancel) once it is created.
     */
    fun showMatchFloat(context: Context?, setup: (View) -> Unit) {
        // A null context or a match float that is already showing makes this a no-op, and setup is
        // not called.
        if (context == null || EasyFloat.isShow(MATCH_FLOAT_TAG)) {
            return
        }
        EasyFloat.with(context).setLayout(R.layout.pp_fate_match_float, null)
            .setShowPattern(ShowPattern.FOREGROUND)
            .setLocation(0, DisplayUtils.getScreenHeight() / 2).registerCallback {
                it.createResult { isCreated, _, layout ->
                    if (isCreated && layout != null) {
                        setup(layout)
                    }
                }
            }.setTag(MATCH_FLOAT_TAG)
            .setSidePattern(SidePattern.RESULT_SIDE).setDragEnable(true).show()
    }

    fun isMatchShowing(): Boolean = EasyFloat.isShow(MATCH_FLOAT_TAG)

    fun hideMatchFloat() {
        // Does nothing when no match float is showing, which lets dismissFloat call it
        // unconditionally.
        if (EasyFloat.isShow(MATCH_FLOAT_TAG)) {
            EasyFloat.dismiss(MATCH_FLOAT_TAG, true)
        }
    }

    /**
     * The call coupon float; a tap removes it and then runs onClick.
     */
    fun showCouponFloat(context: Context, onClick: () -> Unit) {
        if (EasyFloat.isShow(COUPON_FLOAT_TAG)) {
            return
        }
        EasyFloat.with(context).setLayout(R.layout.layout_float_new_benefit, null)
            .setShowPattern(ShowPattern.CURRENT_ACTIVITY).setGravity(21, 0, 0).registerCallback {
                it.createResult { _, _, layout ->
                    layout?.setOnClickListener {
                        // dismissFloat runs first and removes this coupon float and any match
                        // float, so inside onClick isMatchShowing returns false.
                        dismissFloat()
                        onClick()
                    }
                }
            }.setTag(COUPON_FLOAT_TAG)
            .setSidePattern(SidePattern.RESULT_SIDE).setDragEnable(true).show()
    }

    /**
     * Removes the match and coupon floats, whichever is showing; the take-orders and charm floats
     * have their own hide calls.
     */
    fun dismissFloat() {
        hideMatchFloat()
        if (EasyFloat.isShow(COUPON_FLOAT_TAG)) {
            EasyFloat.dismiss(COUPON_FLOAT_TAG, true)
        }
    }
}
