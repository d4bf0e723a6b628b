/*
 * Shows the panel that takes the video's place when the star is not live: either the star's last
 * room info, or a prompt to join the PK room the star is in. refreshStatus makes the view visible
 * and requests the star's room, and bindRoomInfo fills the message and time rows from the answer
 * or, on failure, from the room cached in LiveCommonData. showInPkRoom sets starInPKRoom, which
 * makes bindRoomInfo return early and turns the main button into a jump to the PK room.
 * showRestarting clears that flag, and hide resets visibility and both visibility tags. Outside PK
 * mode, button clicks go to the OnButClickListener that the owner sets.
 */
package com.welnotix.android.activity.mobile.room.view

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.welnotix.android.activity.mobile.room.PKRoomDialogManager
import com.welnotix.android.activity.mobile.room.cornerRadius
import com.welnotix.android.cloudapi.config.APIConfig
import com.welnotix.android.cloudapi.result.RoomStarResult
import com.welnotix.android.framework.modules.live.LiveCommonData
import com.welnotix.android.framework.support.sensors.SensorsAutoTrackUtils
import com.welnotix.android.framework.utils.DisplayUtils
import com.welnotix.android.framework.utils.retrofit.NetCallBack
import com.welnotix.android.framework.utils.retrofit.RetrofitManager
import com.welnotix.android.framework.utils.retrofit.apiservice.ApiHostService
import com.welnotix.android.utils.FollowedStarUtils
import com.welnotix.android.utils.setVisibleWithTag
import com.welnotix.android.widget.common.RoundView.RoundTextView
import com.elvedor.android.R
import java.text.SimpleDateFormat

class RoomCloseStatusView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null,
                                                    defStyleAttr: Int = 0) : FrameLayout(context, attrs, defStyleAttr) {
    /**
     * Attached as the tag of the room-star request in refreshStatus; it is the simple class name,
     * so it is not the same tag the controller view uses.
     */
    val TAG: String = javaClass.getSimpleName()

    var listener: OnButClickListener? = null

    /**
     * Set by showInPkRoom and cleared by showRestarting; while true, the main button opens the PK
     * room dialog and bindRoomInfo leaves the PK texts alone.
     */
    var starInPKRoom = false
    /**
     * Room passed to the PK room dialog; it only matters while starInPKRoom is true.
     */
    var roomId: Long = 0

    init {
        LayoutInflater.from(context).inflate(R.layout.room_close_status_view, this, true)
        (findViewById(R.id.tvBackAndFollow) as RoundTextView).setOnClickListener { view -> if (starInPKRoom) {
            PKRoomDialogManager.showToPkRoomDialog(context, roomId, "")
        } else {
            listener?.onBackClick()
            SensorsAutoTrackUtils.getInstance().trackElementClick(
                    if ((findViewById(R.id.tvBackAndFollow) as RoundTextView).getText() == "") "" else "")

        }
        }

        (findViewById(R.id.layoutRefresh) as LinearLayout).setOnClickListener { listener?.onRefreshClick() }
    }

    /**
     * Shows the view, then fills it asynchronously; the button text is set here at once from the
     * follow state and set again in bindRoomInfo when the request returns.
     */
    fun refreshStatus() {
        setVisibleWithTag(this)

        RetrofitManager.getApiService(APIConfig.getApiBaseUrl(), ApiHostService::class.java)
                .roomStar(LiveCommonData.getStarId())
                .setTag(TAG)
                .retry(3)
                .enqueue(object: NetCallBack<RoomStarResult>(){
                    override fun onRequestSuccess(result: RoomStarResult?) {
                        // A null result leaves the panel as it was; only a non-null result rebinds
                        // it.
                        if (result != null) {
                            val room = result.getData().getRoom()
                            bindRoomInfo(room)
                        }
                    }

                    // 有网没网都要显示房间信息
                    override fun onRequestFailure(result: RoomStarResult?) {
                       // The fallback binds the room from the star result cached in
                       // LiveCommonData, so the panel still shows room info without a network.
                       var  roomInfo : RoomStarResult.Room = LiveCommonData.getRoomStarResult().getData().getRoom();
                       bindRoomInfo(roomInfo)
                    }
                });

        // 根据是否已关注设置按钮文字
        if (FollowedStarUtils.isFollowedOrSelf(LiveCommonData.getStarId())) {
            (findViewById(R.id.tvBackAndFollow) as RoundTextView).setText("")
        } else {
            (findViewById(R.id.tvBackAndFollow) as RoundTextView).setText("关注并回到首页")
        }
    }

    /**
     * Switches to PK mode: it stores the target room for the button click, swaps the texts for PK
     * prompts, hides the message row and pushes the view down.
     */
    fun showInPkRoom(roomId: Long) {
        setVisibleWithTag(this);
        starInPKRoom = true;
        this.roomId = roomId;
        (findViewById(R.id.tvFinish) as TextView).setText("主播正在多人PK");

        (findViewById(R.id.tvlastLiveTime) as TextView).setText("前往战场，为TA助力");

        (findViewById(R.id.tvLeaveWord) as TextView).setVisibility(View.GONE);

        (findViewById(R.id.tvBackAndFollow) as RoundTextView).setText("");
        // The top margin changes only when the parent uses ConstraintLayout params. Example: if
        // autoSizeInt(112) gave 112 and cornerRadius were 20, the margin would become 132.
        val layoutParams: ViewGroup.LayoutParams? = getLayoutParams()
        val layoutParams1 = layoutParams as? ConstraintLayout.LayoutParams
        if (layoutParams1 != null) {
            layoutParams1.topMargin = DisplayUtils.autoSizeInt(112) + cornerRadius
        }
        // Setting the params again is what makes the view pick up the new margin; with other
        // parent types the same params go back unchanged.
        setLayoutParams(layoutParams);

        setVisibleWithTag(findViewById(R.id.tvFinish));
        setVisibleWithTag(findViewById(R.id.tvBackAndFollow));
    }

    /**
     * Leaves PK mode so that later room binds apply again, and shows only the waiting title; the
     * view's own visibility is not touched here.
     */
    fun showRestarting() {
        starInPKRoom = false;
        (findViewById(R.id.tvFinish) as TextView).setText("主播正在火速赶来中，精彩即将继续");
        (findViewById(R.id.tvlastLiveTime) as TextView).setVisibility(View.GONE);
        (findViewById(R.id.tvLeaveWord) as TextView).setVisibility(View.GONE);
        (findViewById(R.id.tvBackAndFollow) as RoundTextView).setVisibility(View.GONE);
    }

    /**
     * Skipped entirely in PK mode, so a late room-star response cannot overwrite the PK prompt.
     */
    private fun bindRoomInfo(room: RoomStarResult.Room) {
        if (starInPKRoom) {
            return;
        }
        (findViewById(R.id.tvFinish) as TextView).setText("");

        // 留言为空时隐藏
        // 留言
        val content = room.getMessage()
        // Private rooms show a fixed tip string in the time row instead of the last live time; in
        // both branches the message row is hidden when empty and shown with the text otherwise.
        if (LiveCommonData.isPrivateRoom()) {
            if (TextUtils.isEmpty(content)) {
                (findViewById(R.id.tvLeaveWord) as TextView).setVisibility(View.GONE);
            } else {
                setVisibleWithTag(findViewById(R.id.tvLeaveWord));
                (findViewById(R.id.tvLeaveWord) as TextView).setText(content);
            }
            (findViewById(R.id.tvlastLiveTime) as TextView).setText(context.getString(R.string.gm_room_tip));
        } else {
            if (TextUtils.isEmpty(content)) {
                (findViewById(R.id.tvLeaveWord) as TextView).setVisibility(View.GONE);
            } else {
                setVisibleWithTag(findViewById(R.id.tvLeaveWord));
                (findViewById(R.id.tvLeaveWord) as TextView).setText(content);
            }

            // 显示上次开播时间
            val sdf = SimpleDateFormat("yyyy年MM月dd日 HH:mm");
            // SimpleDateFormat uses the device's default locale and time zone, so the shown time
            // follows the phone's settings.
            val lastLiveTime = sdf.format(room.getLeaveMessageTime());
            (findViewById(R.id.tvlastLiveTime) as TextView).setText("上次开播时间: " + lastLiveTime);
        }

        // 根据是否已关注设置按钮文字
        if (FollowedStarUtils.isFollowedOrSelf(LiveCommonData.getStarId())) {
            (findViewById(R.id.tvBackAndFollow) as RoundTextView).setText("");
        } else {
            (findViewById(R.id.tvBackAndFollow) as RoundTextView).setText("关注并回到首页");
        }
    }

    /**
     * Along with hiding the view, this drops the tag_remove and tag_keep values that other code
     * may have set on it.
     */
    fun hide() {
        visibility = View.GONE
        setTag(R.id.tag_remove, null)
        setTag(R.id.tag_keep, null)
    }

    /**
     * Implemented by the owner (RoomControllerView sets it in addRoomVideoView) to handle the
     * back/follow and refresh buttons.
     */
    interface OnButClickListener {
        fun onBackClick()
        fun onRefreshClick()
    }
}
