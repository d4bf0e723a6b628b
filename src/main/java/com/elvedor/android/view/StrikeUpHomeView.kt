/*
 * Switches a home-screen button between a text label and an icon, depending on whether the user is
 * publishing. updateState sets the selected state and either shows the label row or, when
 * publishing, shows the icon. With showAimAnim, the icon appears only after an animation loaded
 * from the assets folder ends. refreshIcon picks the icon background from the style given to
 * setUIStyle.
 */
package com.elvedor.android.view

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.elvedor.android.R
import com.elvedor.android.databinding.LayoutStrikeUpHomeBinding

class StrikeUpHomeView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    private val binding = LayoutStrikeUpHomeBinding.inflate(LayoutInflater.from(context), this)
    private var uiStyle = NORMAL_STYLE

    companion object {
        const val NORMAL_STYLE = 0x00010
        const val LONG_STYLE = 0x00101
    }

    /**
     * The style is read only by refreshIcon, so changing it does not repaint an icon already on
     * screen; it applies on the next updateState or showIcon.
     */
    fun setUIStyle(style: Int) {
        uiStyle = style
    }

    fun updateState(isSelected: Boolean, showAimAnim: Boolean, isPeiPei: Boolean = com.elvedor.android.bean.isPeiPei()) {
        this.isSelected = isSelected
        if (isSelected) {
            if (showAimAnim) {
                binding.lottieAnim.also {
                    // Clearing the drawable first drops any frame left from an earlier run before
                    // the asset animation is set.
                    it.setImageDrawable(null)
                    it.setImageAssetsFolder("pp_home_strike_up/images")
                    it.setAnimation("pp_home_strike_up/pp_home_strike_up.json")
                    it.removeAllAnimatorListeners()
                    it.addAnimatorListener(object : AnimatorListenerAdapter() {
                        override fun onAnimationEnd(animation: Animator?) {
                            // The icon replaces the label only once this end callback fires, not
                            // when updateState returns.
                            binding.imageView.visibility = View.VISIBLE
                            binding.llChat.visibility = View.GONE
                            refreshIcon()
                        }
                    })
                    it.playAnimation()
                }
            } else {
                binding.imageView.visibility = View.VISIBLE
                binding.llChat.visibility = View.GONE
                refreshIcon()
            }
        } else {
            binding.imageView.visibility = View.GONE
            binding.llChat.visibility = View.VISIBLE
            binding.lottieAnim.setImageDrawable(null)
            // isPeiPei defaults to the global check from the bean package, so callers normally
            // pass only the first two arguments.
            if (isPeiPei) {
                binding.textView.text = "丘比特"
            } else {
                binding.textView.text = "搭讪"
            }
        }
    }

    private fun refreshIcon() {
        // Any value other than NORMAL_STYLE selects the long icon, not just LONG_STYLE.
        binding.imageView.setBackgroundResource(if (uiStyle == NORMAL_STYLE) R.drawable.icon_chat_home_list_user else R.drawable.icon_chat_home_list_user_long)
    }

    fun showIcon() {
        binding.imageView.visibility = View.VISIBLE
        binding.llChat.visibility = View.GONE
        refreshIcon()
    }
}
