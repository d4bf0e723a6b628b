package com.welnotix.android.activity.mobile.room

import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import com.welnotix.android.activity.mobile.room.controller.RoomBottomManager
import com.welnotix.android.activity.mobile.room.controller.RoomUnitManager
import com.welnotix.android.cloudapi.config.UserRole
import com.welnotix.android.framework.base.BaseActivity
import com.welnotix.android.framework.base.BaseFragment
import com.welnotix.android.helper.InviteNotifyManager
import com.elvedor.android.R
import java.lang.ref.WeakReference

/**
 * 直播间页面. A star opening his own room (broadcast_role STAR) gets StarBroadCastFragment, every
 * other visit the scrolling room list of BroadCastRoomFragment. The fragments read the room from
 * this activity's intent; a new intent is handed to the room fragment. The room's shared widgets
 * (RoomUnitManager), its bottom dialogs (RoomBottomManager) and the multi-seat room's invitations
 * (InviteNotifyManager) live as long as this screen.
 */
class BroadCastRoomActivity : BaseActivity() {

    private var roomFragment: BaseFragment? = null
    private val inviteNotifyManager = InviteNotifyManager(this)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        current = WeakReference(this)
        setContentView(R.layout.activity_broad_cast_room)
        RoomUnitManager.init(this)
        RoomBottomManager.getInstance().register(this, findViewById(R.id.roomFragmentContainer))
        inviteNotifyManager.register()
        val found = supportFragmentManager.findFragmentById(R.id.roomFragmentContainer) as? BaseFragment
        roomFragment = found ?: createFragment(intent).also {
            supportFragmentManager.beginTransaction().replace(R.id.roomFragmentContainer, it).commitAllowingStateLoss()
        }
    }

    private fun createFragment(intent: Intent?): BaseFragment {
        return if (intent?.getSerializableExtra("broadcast_role") == UserRole.STAR) {
            StarBroadCastFragment.newInstance()
        } else {
            BroadCastRoomFragment.newInstance()
        }
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        setIntent(intent)
        roomFragment?.onNewIntent(intent)
    }

    override fun onDestroy() {
        super.onDestroy()
        RoomBottomManager.getInstance().release()
        inviteNotifyManager.unregister()
        RoomUnitManager.release()
        if (current?.get() === this) {
            current = null
            chatFeedOpen = false
        }
    }

    companion object {
        private var current: WeakReference<BroadCastRoomActivity>? = null

        /** Set while the room's chat feed is open; gift effects wait meanwhile. */
        private var chatFeedOpen = false

        @JvmStatic
        fun isActive(): Boolean {
            val activity = current?.get() ?: return false
            return !activity.isFinishing
        }

        @JvmStatic
        fun isChatFeedOpen(): Boolean = isActive() && chatFeedOpen

        @JvmStatic
        fun isLandscape(): Boolean {
            val activity = current?.get() ?: return false
            return activity.resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE
        }
    }
}
