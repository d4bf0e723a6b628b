/*
 * Shows the chat settings list; each row tap adds a new fragment on top rather than replacing, so
 * the list stays beneath and every tap pushes its own back-stack entry. Ringtone and beauty rows
 * leave this activity through PPUIManager.
 */
package com.elvedor.android.activity

import androidx.fragment.app.Fragment
import com.gyf.immersionbar.ImmersionBar
import com.elvedor.android.R
import com.elvedor.android.base.BaseBindingActivity
import com.elvedor.android.databinding.ActivityChatSettingBinding
import com.elvedor.android.fragment.TextChatSettingFragment
import com.elvedor.android.fragment.VideoChatSettingFragment
import com.elvedor.android.fragment.VoiceChatSettingFragment
import com.elvedor.android.manager.PPUIManager

/**
 * 聊天设置：列表进入文字、语音、视频聊天设置，铃声与美颜进入各自页面。
 * A settings fragment opens over the list in frame_root and back returns to the list.
 * EXTRA_DEFAULT_FRAGMENT names (by simple class name) a settings fragment to open at once; back
 * then leaves the page.
 */
class ChatSettingActivity : BaseBindingActivity<ActivityChatSettingBinding>() {

    override fun initViews() {
        ImmersionBar.with(this).statusBarDarkFont(true).init()
        binding.rlTextChatSetting.setOnClickListener { showSetting(TextChatSettingFragment.newInstance()) }
        binding.rlVoiceChatSetting.setOnClickListener { showSetting(VoiceChatSettingFragment.newInstance()) }
        binding.rlVideoChatSetting.setOnClickListener { showSetting(VideoChatSettingFragment.newInstance()) }
        // The call row opens the same video chat settings as the video row.
        binding.rlCallSetting.setOnClickListener { showSetting(VideoChatSettingFragment.newInstance()) }
        binding.rlRingSetting.setOnClickListener { PPUIManager.openMyRingtone(this, null) }
        binding.rlBeautifulSetting.setOnClickListener { PPUIManager.openFaceBeautyPreview(this) }

        // Skipped after recreation, when the fragment manager has already restored frame_root, so
        // the default page is not added twice.
        if (supportFragmentManager.findFragmentById(R.id.frame_root) == null) {
            // An absent or unmatched extra gives null, and the list shows alone.
            val first = when (intent.getStringExtra("EXTRA_DEFAULT_FRAGMENT")) {
                TextChatSettingFragment::class.java.simpleName -> TextChatSettingFragment.newInstance()
                VoiceChatSettingFragment::class.java.simpleName -> VoiceChatSettingFragment.newInstance()
                VideoChatSettingFragment::class.java.simpleName -> VideoChatSettingFragment.newInstance()
                else -> null
            }
            if (first != null) {
                // No back-stack entry is recorded for this fragment, which is why back finishes
                // the activity instead of revealing the list.
                supportFragmentManager.beginTransaction().add(R.id.frame_root, first).commit()
            }
        }
    }

    /**
     * add keeps the list and any earlier fragment in place beneath. The unnamed entries are popped
     * strictly last-in, first-out.
     */
    private fun showSetting(fragment: Fragment) {
        supportFragmentManager.beginTransaction()
            .add(R.id.frame_root, fragment)
            .addToBackStack(null)
            .commit()
    }
}
