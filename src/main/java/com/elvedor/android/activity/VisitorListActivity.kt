/*
 * Shows the visitor list by hosting PPVisitorFragment in a layout whose look depends on the
 * imScreen code passed in the launch intent. start writes that code into the intent and the lazy
 * imScreen reads it back. onCreate, initScreen and finish then all branch on it. requestCodeIm
 * gets the full-screen enter and exit animations, requestCodeBack and requestCodeAux turn the
 * window into a bottom panel, and any other code keeps a full window under a transparent status
 * bar.
 */
package com.elvedor.android.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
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
import com.welnotix.android.framework.base.BaseActivity
import com.welnotix.android.widget.common.RoundView.RoundRelativeLayout
import com.elvedor.android.R
import com.elvedor.android.fragment.PPVisitorFragment

/**
 * Module : 谁看过我
 */
class VisitorListActivity : BaseActivity() {

    /**
     * Falls back to requestCodeIm when the extra is absent, so a launch without it gets the
     * full-screen animations.
     */
    private val imScreen by lazy {
        intent.getIntExtra(IM_SCREEN_TAG, requestCodeIm)
    }

    /**
     * Built once, on first access, with the same screen code the activity uses.
     */
    private val visitorFragment by lazy {
        PPVisitorFragment.newInstance(imScreen)
    }

    companion object {
        private const val IM_SCREEN_TAG = "IM_SCREEN_TAG"

        fun start(
            context: Context?,
            imScreen: Int
        ) {
            // A null context launches nothing and raises no error.
            if (context == null) {
                return
            }

            context.startActivity(
                Intent(context, VisitorListActivity::class.java).apply {
                    putExtra(IM_SCREEN_TAG, imScreen)
                }
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The enter animation is set during creation so that it applies to this opening. The exit
        // argument of 0 leaves the screen underneath unanimated.
        if (imScreen == requestCodeIm) {
            overridePendingTransition(R.anim.im_full_enter, 0)
        } else {
            overridePendingTransition(R.anim.im_enter, 0)
        }

        // The layout must be set before initScreen, which looks up rl_root and view_status by id.
        setContentView(R.layout.activity_conversation_unanswered_list)

        initScreen()

        findViewById<TextView>(R.id.text_title).apply {
            text = "谁看过我"
        }
        findViewById<ImageView>(R.id.image_back).apply {
            setOnClickListener { finish() }
        }

        // commitAllowingStateLoss lets the commit go through even after state was saved. The cost
        // is that this transaction can be lost if the activity is later restored from that state.
        supportFragmentManager.beginTransaction()
            .replace(R.id.container_fragment, visitorFragment)
            .commitAllowingStateLoss()
    }

    private fun initScreen() {
        // 底部弹出面板
        if (imScreen == requestCodeBack || imScreen == requestCodeAux) {
            // The window params are changed and then assigned back, which is what makes the window
            // take the panel height, full width and bottom gravity. Only the top corners are
            // rounded, by iconMarginPx.
            window.attributes.apply {
                findViewById<RoundRelativeLayout>(R.id.rl_root).delegate.apply {
                    setCornerRadiusTopLeft(iconMarginPx)
                }

                findViewById<RoundRelativeLayout>(R.id.rl_root).delegate.apply {
                    setCornerRadiusTopRight(iconMarginPx)
                }

                height = panelHeight
                width = WindowManager.LayoutParams.MATCH_PARENT
                gravity = Gravity.BOTTOM
                window.attributes = this
            }
        } else {
            // 透明状态栏
            ImmersionBar.with(this)
                .statusBarView(findViewById<View>(R.id.view_status))
                .statusBarDarkFont(true)
                .init()

            // In the full-window case the top corners use defaultInset instead of iconMarginPx.
            findViewById<RoundRelativeLayout>(R.id.rl_root).delegate.apply {
                setCornerRadiusTopLeft(defaultInset)
            }

            findViewById<RoundRelativeLayout>(R.id.rl_root).delegate.apply {
                setCornerRadiusTopRight(defaultInset)
            }
        }
    }

    override fun finish() {
        super.finish()

        // Set after super.finish so it applies to this closing. The enter argument is 0, and the
        // exit animation pairs with the one chosen in onCreate.
        if (imScreen == requestCodeIm) {
            overridePendingTransition(0, R.anim.im_full_exit)
        } else {
            overridePendingTransition(0, R.anim.im_exit)
        }
    }
}
