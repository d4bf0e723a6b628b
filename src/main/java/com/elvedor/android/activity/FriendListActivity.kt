/*
 * Shows a friends list fragment in a screen whose window shape depends on an integer extra set by
 * start. imScreen reads that extra lazily, and initScreen, called first in initViews, either sizes
 * the window as a panel with rounded top corners or sets up an immersive status bar with default
 * corners. initViews then sets the title from the user's nickname and puts the fragment into the
 * container.
 */
package com.elvedor.android.activity

import android.content.Context
import android.content.Intent
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import com.gyf.immersionbar.ImmersionBar
import com.welnotix.android.activity.im.defaultInset
import com.welnotix.android.activity.im.iconMarginPx
import com.welnotix.android.activity.im.panelHeight
import com.welnotix.android.activity.im.requestCodeAux
import com.welnotix.android.activity.im.requestCodeBack
import com.welnotix.android.activity.im.requestCodeIm
import com.welnotix.android.framework.utils.UserUtils
import com.welnotix.android.widget.common.RoundView.RoundRelativeLayout
import com.elvedor.android.R
import com.elvedor.android.base.LocalActivity
import com.elvedor.android.fragment.PPFriendsListFragment

class FriendListActivity : LocalActivity() {

    /**
     * Read on first use in initScreen; a missing extra falls back to requestCodeIm, which takes
     * the full-screen branch.
     */
    private val imScreen: Int by lazy { intent.getIntExtra(IM_SCREEN_TAG, requestCodeIm) }

    private val ppFriendsListFragment: PPFriendsListFragment by lazy { PPFriendsListFragment.newInstance() }

    override fun getLayoutId() = R.layout.activity_conversation_unanswered_list

    override fun initViews() {
        initScreen()

        findViewById<TextView>(R.id.text_title).text = UserUtils.getUserInfo().data.nickName

        findViewById<ImageView>(R.id.image_back).setOnClickListener { finish() }

        // commitAllowingStateLoss lets the replace go through even after state has been saved, at
        // the cost of that change being lost on restore.
        supportFragmentManager.beginTransaction()
            .replace(R.id.container_fragment, ppFriendsListFragment)
            .commitAllowingStateLoss()
    }

    private fun initScreen() {
        // Only requestCodeBack and requestCodeAux give the panel layout; any other value takes the
        // else branch.
        if (imScreen == requestCodeBack || imScreen == requestCodeAux) {
            val window = window
            val attributes = window.attributes
            findViewById<RoundRelativeLayout>(R.id.rl_root).delegate.setCornerRadiusTopLeft(iconMarginPx)
            findViewById<RoundRelativeLayout>(R.id.rl_root).delegate.setCornerRadiusTopRight(iconMarginPx)
            attributes.height = panelHeight
            attributes.width = WindowManager.LayoutParams.MATCH_PARENT
            // Assigning attributes back is what makes the window apply the new height and width.
            window.attributes = attributes
        } else {
            ImmersionBar.with(this)
                .statusBarView(findViewById<View>(R.id.view_status))
                .statusBarDarkFont(true)
                .init()
            findViewById<RoundRelativeLayout>(R.id.rl_root).delegate.setCornerRadiusTopLeft(defaultInset)
            findViewById<RoundRelativeLayout>(R.id.rl_root).delegate.setCornerRadiusTopRight(defaultInset)
        }
    }

    companion object {
        private const val IM_SCREEN_TAG = "IM_SCREEN_TAG"

        fun start(context: Context?, imScreenTag: Int) {
            // With a null context, start does nothing.
            if (context == null) return
            val intent = Intent(context, FriendListActivity::class.java)
            intent.putExtra(IM_SCREEN_TAG, imScreenTag)
            context.startActivity(intent)
        }
    }

}
