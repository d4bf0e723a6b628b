/*
 * Shows one feed message line with a follow button for the current room's star. The constructor
 * finds both views through findCachedView, sets up link taps on the text, and wires the button to
 * dispatch an ADD_FAV_STAR command built from LiveCommonData. bindMessages renders the text
 * through the inherited bindMessageText and then refreshes the button, so the button shows room
 * state at bind time rather than at construction.
 */
package com.welnotix.android.activity.mobile.room.holder

import android.text.SpannableStringBuilder
import android.util.Log
import android.view.View
import com.welnotix.android.activity.mobile.room.FeedAdapter
import com.welnotix.android.cloudapi.data.Finance
import com.welnotix.android.framework.base.BaseApplication
import com.welnotix.android.framework.control.command.Command
import com.welnotix.android.framework.control.command.CommandCenter
import com.welnotix.android.framework.modules.CommandID
import com.welnotix.android.framework.modules.live.LiveCommonData
import com.welnotix.android.framework.support.sensors.SensorsAutoTrackUtils
import com.welnotix.android.sdk.lib.util.LogUtils
import com.welnotix.android.widget.LinkMovementClickMethod
import com.welnotix.android.widget.common.RoundView.RoundTextView
import com.elvedor.android.R
import pl.droidsonroids.gif.MessageTextView

class FollowStarViewHolder(view: View) :
    FeedAdapter.CommonViewHolder(view) {
    var messageText: MessageTextView? = findCachedView(R.id.id_live_message_text) as MessageTextView?
    var mContext = BaseApplication.appContext
    var followButton: RoundTextView? = findCachedView(R.id.message_follow_star_bt) as RoundTextView?

    init {
        // A transparent highlight stops a tapped link span from drawing a colored background.
        messageText?.highlightColor = mContext.resources.getColor(android.R.color.transparent)
        messageText?.movementMethod = LinkMovementClickMethod.getInstance()
        //关注
        followButton?.setOnClickListener {
            // Every argument is read from LiveCommonData at click time, so a reused holder follows
            // whichever star the room shows at that moment.
            CommandCenter.getInstance().dispatch(
                Command(
                    CommandID.ADD_FAV_STAR, mContext,
                    LiveCommonData.getStarId(), LiveCommonData.getAnchorName(),
                    LiveCommonData.getDefaultPicUrl(), LiveCommonData.getDefaultPicUrl(), LiveCommonData.getApiType(),
                    LiveCommonData.getStarFollowersCount(), LiveCommonData.isVisible(), Finance()
                )
            )
            SensorsAutoTrackUtils.getInstance().trackElementClick("A087b046")
        }
    }


    fun bindMessages(builders: Array<SpannableStringBuilder>?) {
        // A null array leaves the views untouched. A missing message view makes messageText!!
        // throw, and the catch below only logs that.
        builders ?: return
        try {
            val builder = bindMessageText(builders, messageText!!)
            updateFollowButton()
            builder.clearSpans()
            builder.clear()
        } catch (e: Exception) {
            LogUtils.info("RoomMessageListAdapter", Log.getStackTraceString(e))
        }
    }

    private fun updateFollowButton() {
        // When LiveCommonData reports group info as shown, the button is disabled and labeled as
        // already followed. A disabled button gets no clicks, so the follow command cannot be
        // dispatched again.
        if (LiveCommonData.isGroupInfoShown()) {
            followButton?.isEnabled = false
            followButton?.text = "已关注"
        } else {
            followButton?.isEnabled = true
            followButton?.text = "+ 关注"
        }
    }

    private var viewCache : HashMap<Int,View?> ?= null
    /**
     * Returns the view for resId from this holder's map, or finds it under containerView and
     * stores it. Null results are never stored, so a missing id is searched again on every call. A
     * null containerView gives null.
     */
    fun findCachedView(resId:Int): View? {
        var viewFromCache = viewCache?.get(resId)
        if (viewFromCache == null) {
            val view = containerView ?: return null
            viewFromCache = view.findViewById(resId)
            if (viewFromCache!=null) {
                if (viewCache == null) {
                    viewCache = HashMap()
                }
                viewCache?.set(resId,viewFromCache)
            }
        }
        return viewFromCache
    }

    fun clearCache() {
        viewCache?.clear()
    }
}
