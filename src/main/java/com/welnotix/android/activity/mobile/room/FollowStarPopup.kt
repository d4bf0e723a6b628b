/*
 * Full-screen popup that invites the viewer to follow the room's star. It is filled from
 * FollowStarPopHelper's archive data or, when that is null, from LiveCommonData with collect
 * wording. All view setup runs in showAtLocation before the base class actually shows the window,
 * and each exit goes through dismissSelf. The follow button either notifies observers of a collect
 * action or runs the ADD_FAV_STAR command behind a loading prompt.
 */
package com.welnotix.android.activity.mobile.room

import android.content.Context
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.welnotix.android.cloudapi.data.Finance
import com.welnotix.android.cloudapi.result.UserArchiveResult
import com.welnotix.android.framework.control.command.Command
import com.welnotix.android.framework.control.command.CommandCenter
import com.welnotix.android.framework.control.observer.DataChangeNotification
import com.welnotix.android.framework.control.observer.IssueKey
import com.welnotix.android.framework.modules.CommandID
import com.welnotix.android.framework.modules.live.LiveCommonData
import com.welnotix.android.framework.support.sensors.SensorsAutoTrackUtils
import com.welnotix.android.framework.utils.DisplayUtils
import com.welnotix.android.framework.utils.ImageUtils
import com.welnotix.android.framework.utils.PromptUtils
import com.welnotix.android.widget.common.RoundImageView
import com.welnotix.android.widget.dialog.BasePopupWindow
import com.welnotix.android.widget.live.LevelSpanUtils
import com.elvedor.android.R

class FollowStarPopup(private val helper: FollowStarPopHelper, private val data: UserArchiveResult.Data?, context: Context) :
    BasePopupWindow(context) {

    /**
     * Closes through BasePopupWindow's dismiss; used by the touch and click handlers.
     */
    private fun dismissSelf() {
        super.dismiss()
    }

    override fun getLayoutId(): Int {
        return R.layout.layout_follow_star_dialog
    }

    override fun showAtLocation(parent: View?, gravity: Int, x: Int, y: Int) {
        // Both dimensions match the parent, so touches anywhere on the root view can reach the
        // listener below.
        width =  ViewGroup.LayoutParams.MATCH_PARENT
        height =  ViewGroup.LayoutParams.MATCH_PARENT
        LevelSpanUtils.setStarLevel(
            helper.rootView.context,
            mRootView.findViewById<TextView>(R.id.tvLevel), LiveCommonData.getStarLevel(), DisplayUtils.autoSizeInt(12),10
        )
        // Any ACTION_DOWN that reaches the root dismisses the popup and tracks Atc078b002.
        // Returning false leaves the event unconsumed, and touches that a clickable child handles
        // first do not reach this listener.
        mRootView.setOnTouchListener(object : View.OnTouchListener {
            override fun onTouch(v: View?, event: MotionEvent?): Boolean {
                if (event?.action == MotionEvent.ACTION_DOWN) {
                    dismissSelf()
                    SensorsAutoTrackUtils.getInstance().trackElementClick("Atc078b002")
                }
                return false
            }

        })
        // Archive data supplies the name and the optional verification row; in both branches the
        // avatar uses the app default picture URL at 30x30.
        if (data != null) {
            mRootView.findViewById<TextView>(R.id.tvStarName).text = data.nickName
            ImageUtils.loadImageSized(mRootView.findViewById<RoundImageView>(R.id.imgStar),
                LiveCommonData.getDefaultAppPicUrl(),
                DisplayUtils.autoSizeInt(30),DisplayUtils.autoSizeInt(30),R.drawable.icon_room_avatar)
            // The verification row is shown only when categoryVerify is non-null; otherwise its
            // visibility is left as inflated.
            data.categoryVerify?.apply {
                mRootView.findViewById<LinearLayout>(R.id.llApprove)?.visibility = View.VISIBLE
                ImageUtils.loadImage(mRootView.findViewById<ImageView>(R.id.imgApprove),pos_img,R.drawable.icon_approve)
                mRootView.findViewById<TextView>(R.id.tvApprove).text = "认证：$pos_txt"
            }
        } else {
            // Null-data path: name comes from LiveCommonData, the verification row is hidden, and
            // the message and button switch to collect wording.
            ImageUtils.loadImageSized(mRootView.findViewById<RoundImageView>(R.id.imgStar),
                LiveCommonData.getDefaultAppPicUrl(),
                DisplayUtils.autoSizeInt(30),DisplayUtils.autoSizeInt(30),R.drawable.icon_room_avatar)
            mRootView.findViewById<TextView>(R.id.tvStarName).text = LiveCommonData.getAnchorName()
            mRootView.findViewById<LinearLayout>(R.id.llApprove).visibility = View.GONE
            mRootView.findViewById<TextView>(R.id.tv_msg).text = "点收藏，不迷路"
            mRootView.findViewById<TextView>(R.id.tvFollow).text = "收藏"
        }
        mRootView.findViewById<TextView>(R.id.tvFollow).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // Without archive data the click only closes the popup and posts
                // ISSUE_STAGE_COLLECT with true to observers.
                if (data == null) {
                    dismissSelf()
                    DataChangeNotification.getInstance().notifyObservers(IssueKey.ISSUE_STAGE_COLLECT, true)
                    return
                }
                dismissSelf()
                // The loading prompt shows while the ADD_FAV_STAR command runs with the star's
                // details from LiveCommonData and a new Finance.
                PromptUtils.showLoadingPrompt(helper.rootView.context, R.string.committing)
                CommandCenter.getInstance().execute(
                    Command(
                        CommandID.ADD_FAV_STAR, helper.rootView.context,
                        LiveCommonData.getStarId(),
                        LiveCommonData.getAnchorName(), LiveCommonData.getDefaultPicUrl(), LiveCommonData.getDefaultPicUrl(),
                        LiveCommonData.getApiType(), LiveCommonData.getStarFollowersCount(), LiveCommonData.isVisible(),
                        Finance()
                    )
                )
                SensorsAutoTrackUtils.getInstance().trackElementClick("Atc078b001")
            }
        })
        // Shown last, so the window appears with its views already filled and listeners attached.
        super.showAtLocation(parent, gravity, x, y)
    }
}
