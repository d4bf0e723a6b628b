package com.elvedor.android.activity

import androidx.fragment.app.Fragment
import com.gyf.immersionbar.ImmersionBar
import com.elvedor.android.R
import com.elvedor.android.base.BaseBindingActivity
import com.elvedor.android.base.PPUserGroupData
import com.elvedor.android.databinding.ActivityImConversationActivityBinding
import com.elvedor.android.im.PPCSConversationFragment
import com.elvedor.android.im.PPGroupConversationFragment
import com.elvedor.android.im.PPNotificationConversationFragment
import com.elvedor.android.im.PPPrivateConversationFragment
import com.elvedor.android.manager.GroupVoiceChatManager
import io.rong.imkit.conversation.BaseConversationFragment
import io.rong.imlib.model.Conversation
import java.util.Locale

/**
 * 会话页：the IM kit routes rong://<package>/conversation/<type>?targetId=.. here with the extras
 * "targetId" and "ConversationType", which the conversation fragment reads from this intent.
 * The dedicated service group gets the customer-service fragment, other groups the group
 * fragment, system conversations the read-only one and everything else the private chat.
 * A family group chat enters the family's voice room, and leaves it on destroy (the voice float
 * card reopens the chat with "from_float").
 */
class PPConversationActivity : BaseBindingActivity<ActivityImConversationActivityBinding>() {

    private var conversationFragment: BaseConversationFragment? = null

    override fun initViews() {
        ImmersionBar.with(this)
            .statusBarView(binding.stubView)
            .statusBarColor(R.color.colorWhite)
            .statusBarDarkFont(true)
            .init()
        val found = supportFragmentManager.findFragmentById(R.id.fragment_container)
        if (found is BaseConversationFragment) {
            conversationFragment = found
            if (found is PPGroupConversationFragment) {
                GroupVoiceChatManager.getInstance().enterRoom(
                    hashCode(),
                    intent.getStringExtra("targetId") ?: "",
                    intent.getBooleanExtra("from_float", false)
                )
            }
            return
        }
        val targetId = intent.getStringExtra("targetId") ?: ""
        val typeName = intent.getStringExtra("ConversationType")
            ?: intent.data?.lastPathSegment ?: ""
        val type = Conversation.ConversationType.values()
            .firstOrNull { it.getName() == typeName.lowercase(Locale.US) }
        val fragment = when {
            type == Conversation.ConversationType.GROUP
                    && PPUserGroupData.isGroupConversation(type, targetId) -> PPCSConversationFragment()
            type == Conversation.ConversationType.GROUP -> PPGroupConversationFragment().also {
                GroupVoiceChatManager.getInstance()
                    .enterRoom(hashCode(), targetId, intent.getBooleanExtra("from_float", false))
            }
            type == Conversation.ConversationType.SYSTEM -> PPNotificationConversationFragment()
            else -> PPPrivateConversationFragment()
        }
        conversationFragment = fragment
        supportFragmentManager.beginTransaction()
            .replace(R.id.fragment_container, fragment as Fragment)
            .commitAllowingStateLoss()
    }

    override fun onDestroy() {
        super.onDestroy()
        if (conversationFragment is PPGroupConversationFragment) {
            GroupVoiceChatManager.getInstance().exitRoom(hashCode(), intent.getStringExtra("targetId") ?: "")
        }
    }

    override fun beforeBackPressed(): Boolean {
        // The fragment first closes its own panels; a true result keeps the page open.
        return conversationFragment?.onBackPressed() == true
    }
}
