/*
 * Shows the youth-mode guide screen, whose state comes from hasPassword(). onCreate reads that
 * state once into isopen, sets the labels and back-button visibility from it, and wires the
 * buttons. The main button opens the setup screen with an open or close action and then closes
 * this screen. Back leads to MainActivity only while the mode is off.
 */
package com.elvedor.android.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.ViewDataBinding
import com.welnotix.android.activity.MainActivity
import com.welnotix.android.framework.base.BaseActivity
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.elvedor.android.R
import com.elvedor.android.databinding.ActivityPpYoungthModeBinding
import com.elvedor.android.helper.hasPassword
import kotlin.LazyThreadSafetyMode

@NBSInstrumented
class PPYoungthModeGuideActivity : BaseActivity() {
    /**
     * Set once in onCreate. It picks the setup action, the back image's visibility and whether
     * back does anything.
     */
    var isopen: Boolean = false

    // Inflates the binding via its static inflate(LayoutInflater) method
    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityPpYoungthModeBinding::class.java.getMethod(
            "inflate",
            LayoutInflater::class.java
        ).invoke(null, layoutInflater).apply {
            // The lifecycle owner is set only when the inflated object is a ViewDataBinding.
            if (this is ViewDataBinding) {
                this.lifecycleOwner = this@PPYoungthModeGuideActivity
            }
        } as ActivityPpYoungthModeBinding
    }

    companion object {
        /**
         * The Intent carries no extras, because the screen reads its state itself in onCreate.
         */
        fun start(curreActivity: Activity) {
            curreActivity.startActivity(
                Intent(
                    curreActivity,
                    PPYoungthModeGuideActivity::class.java
                )
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This first access to the lazy binding inflates the layout.
        setContentView(binding.root)
        isopen = hasPassword()
        setYoungthMode(isopen)
        binding.tvOpenYouth.setOnClickListener {
            PPYoungthSetupActivity.start(
                this,
                if (isopen) PPYoungthSetupActivity.CODE_ACTION_CLOSE_YOUNGTH else PPYoungthSetupActivity.CODE_ACTION_OPEN_YOUNGTH
            )
            // Finishing removes the guide, so it is not left behind the setup screen.
            finish()
        }
        binding.imgBack.setOnClickListener {
            onBackPressed()
        }
        // The back image shows only while the mode is off, which matches onBackPressed ignoring
        // back while it is on.
        if (!isopen) {
            binding.imgBack.visibility = View.VISIBLE
        } else {
            binding.imgBack.visibility = View.GONE
        }
        // String.format inserts the app name into each resource's placeholder.
        binding.tvYoungthCommonUse.text =
            String.format(getString(R.string.youngth_common_use), getString(R.string.app_name))
        binding.tvYoungthUse.text =
            String.format(getString(R.string.youngth_use), getString(R.string.app_name))
    }

    fun setYoungthMode(isopen: Boolean) {
        if (isopen) {
            binding.tvYouthState.text = "青少年模式已开启"
            binding.tvOpenYouth.text = "关闭青少年模式"
        } else {
            binding.tvYouthState.text = "青少年模式未开启"
            binding.tvOpenYouth.text = "开启青少年模式"
        }
    }

    /**
     * super is never called. With the mode on, back does nothing; with it off, it opens
     * MainActivity and finishes this screen.
     */
    override fun onBackPressed() {
        if (!isopen) {
            startActivity(Intent(this, MainActivity::class.java))
            finish()
        }
    }

}
