/*
 * Lets the user pay for a live-room recommendation either with a privilege use or by sending a
 * gift, then calls startRecommend with that choice. The constructor stores the message data and
 * records whether the default layout is in use. The fillContent override wires the option views,
 * the confirm button and the close icon. usePrivilege is the state they share: the two option
 * views set it, and the confirm button reads it. In privilege mode the confirm button refuses to
 * start when leftCount is zero or less.
 */
package com.welnotix.android.widget.dialog.shenhao

import android.content.Context
import android.view.View
import com.welnotix.android.cloudapi.result.ShenHaoMessageResult
import com.welnotix.android.framework.support.sensors.SensorsAutoTrackUtils
import com.welnotix.android.framework.support.sensors.SensorsUtils
import com.welnotix.android.framework.utils.PromptUtils
import com.welnotix.android.sdk.lib.util.StringUtils
import com.welnotix.android.utils.GiftUtils
import com.welnotix.android.widget.NiceImageView
import com.elvedor.android.R
import kotlinx.android.synthetic.main.shenhao_type_dialog.*

class StartRecommendDialog @JvmOverloads constructor(
    context: Context?,
    layoutResID: Int? = R.layout.shenhao_type_dialog,
    data: ShenHaoMessageResult? = null
) : BaseShenhaoDialog(context, layoutResID!!) {

    // True means confirming spends a privilege use. fillContent forces it to false when the layout
    // has no privilege option.
    var usePrivilege = true

    var hasPrivilege: Boolean

    init {
        // Only the default layout offers the privilege option
        hasPrivilege = layoutResID == R.layout.shenhao_type_dialog
        // Assigned to the inherited field so that fillContent and the click handlers read the same
        // result.
        this.data = data
        questId = "Atc079b004"
        tvTitleTime?.text = "在全平台推荐本直播间${mShenHaoCongfig?.duration}秒"
        tvSendTip?.text = "送出即可推荐主播${mShenHaoCongfig?.duration}秒"
    }

    override fun fillContent() {
        super.fillContent()

        if (hasPrivilege) {
            initPrivilegeData()
        } else {
            usePrivilege = false
        }

        one_key_recommendation_view.setOnClickListener {
            if (usePrivilege) {
                // A null data or a null leftCount counts as 0. For example, leftCount 0 shows the
                // toast, while 3 starts the recommendation.
                if ((data?.leftCount ?: 0) <= 0) {
                    PromptUtils.showToast(R.string.shenhao_privilege_tip)
                } else {
                    startRecommend(usePrivilege)
                }
            } else {
                // The gift path starts without any count check.
                startRecommend(usePrivilege)
            }

            // This event is sent on every branch, including the toast.
            SensorsAutoTrackUtils.getInstance().trackElementClick("Atc079b003")

        }

        SensorsUtils.getInstance().trackScreenStart("Atc079")

        closeImg?.setOnClickListener {
            dismiss()
            SensorsAutoTrackUtils.getInstance().trackElementClick("Atc080b004")
        }
    }


    // Shows the remaining count, makes the two option views act as a toggle, preselects one of
    // them, and fills in the gift's name and coin price.
    private fun initPrivilegeData() {
        tv_privilege_count?.text = context.resources.getString(
                R.string.shenhao_recommend_count, data?.leftCount
            )

        privilege_view.setOnClickListener {
            switchRecommendType(
                privilege_view,
                gift_view,
                privilege_select_tag,
                gift_select_tag
            )
            usePrivilege = true

            SensorsAutoTrackUtils.getInstance().trackElementClick("Atc079b001")
        }

        gift_view.setOnClickListener {
            switchRecommendType(
                gift_view,
                privilege_view,
                gift_select_tag,
                privilege_select_tag
            )
            usePrivilege = false

            SensorsAutoTrackUtils.getInstance().trackElementClick("Atc079b002")
        }

        // Fall back to the gift option when no privilege uses are left
        if (usePrivilege) {
            if ((data?.leftCount ?: 0) <= 0) {
                // performClick runs the listener above, so it updates the borders and usePrivilege
                // and also sends that option's click event.
                gift_view.performClick()
            } else {
                privilege_view.performClick()
            }
        } else {
            // Reached only if usePrivilege was already false before this call. The click then sets
            // it back to true.
            privilege_view.performClick()
        }

        gift_name_tv?.text= GiftUtils.getGiftById(data?.giftId ?: 0)?.name

        // A null giftId looks up 0. If no gift is found, the price text is left unchanged.
        GiftUtils.getGiftById(data?.giftId ?: 0)?.let {
            val coinPrice = it.coinPrice

            gift_value_count.text = context.resources.getString(
                    R.string.shenhao_gift_value_count,
                    StringUtils.formatNumber(coinPrice)
            )
        }

    }

    // Highlights the selected view's border and shows its tag, while giving the other view the
    // unselected border and hiding its tag. Callers pass the two pairs in opposite order.
    private fun switchRecommendType(
        selectView: NiceImageView,
        unSelectView: NiceImageView,
        selectTag: View,
        unSelectTag: View
    ) {
        selectView.borderColor =
            context.resources.getColor(R.color.shenhao_select_border_color)
        unSelectView.borderColor =
            context.resources.getColor(R.color.shenhao_unselect_border_color)

        selectTag.visibility = View.VISIBLE
        unSelectTag.visibility = View.GONE
    }
}
