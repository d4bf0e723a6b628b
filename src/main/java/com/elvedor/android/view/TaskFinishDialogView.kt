/*
 * Builds a full-screen overlay that shows a task-completion reward taken from a
 * PPTaskFinishDialogMessage. The layout is inflated into this FrameLayout and styled in code.
 * setMessage fills in the title, reward text and image, and setClickListener registers the
 * callback. Both the get and close buttons report the stored message to that callback and then
 * detach the view from its parent, so each instance is shown only once.
 */
package com.elvedor.android.view

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.PaintDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.welnotix.android.framework.support.im.message.PPTaskFinishDialogMessage
import com.welnotix.android.framework.utils.DisplayUtils
import com.welnotix.android.framework.utils.ImageUtils
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.elvedor.android.R
import com.elvedor.android.manager.TaskFinishDialogManager

@NBSInstrumented
class TaskFinishDialogView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    /**
     * With attachToRoot true, inflate returns this view itself, so the lookups below search the
     * inflated children.
     */
    private val rootView = LayoutInflater.from(context).inflate(R.layout.layout_task_finish_dialog, this, true)

    private val titleView: TextView  = rootView.findViewById(R.id.text_title)
    private val rewardBackground: View  = rootView.findViewById(R.id.bg_reward)
    private val rewardText: TextView  = rootView.findViewById(R.id.text_reward)
    private val rewardImage: ImageView  = rootView.findViewById(R.id.image_reward)
    private val getButton: ImageView  = rootView.findViewById(R.id.image_get)
    private val closeButton: ImageView  = rootView.findViewById(R.id.image_close)

    /**
     * Held only so the button handlers can pass it back; it stays null until setMessage is called.
     */
    private var message: PPTaskFinishDialogMessage? = null

    private var clickListener: TaskFinishDialogManager.ClickListener? = null

    init {
        titleView.paint.isFakeBoldText = true

        rewardBackground.background = PaintDrawable(Color.parseColor("#FFD8DA")).also { it.setCornerRadius(DisplayUtils.dpToPx(10.0f).toFloat())  }

        // The reward label gets a rounded fill of its own with a white outline, laid over the
        // rounded panel set just above.
        rewardText.background = (GradientDrawable().also { it.color = ColorStateList.valueOf(Color.parseColor("#F71B83")) }).also { it.cornerRadius = DisplayUtils.dpToPx(18.0f).toFloat() }.also { it.setStroke(DisplayUtils.dpToPx(1), Color.parseColor("#FFFFFF")) }

        getButton.setOnClickListener {
            // The listener is optional and message may still be null; in every case the view then
            // removes itself.
            clickListener?.onDialogClick(message)
            removeSelf()
        }
        closeButton.setOnClickListener {
            clickListener?.onDialogClick(message)
            removeSelf()
        }

        // The background is black at alpha 0x80, about half opacity, which dims whatever lies
        // behind the overlay.
        setBackground(ColorDrawable(Color.parseColor("#80000000")))
        // swallow clicks so they don't reach the views beneath the dialog
        setOnClickListener { }
    }

    fun setMessage(message: PPTaskFinishDialogMessage) {
        this.message = message

        titleView.text = message.getTitle()
        rewardText.text = message.getIcon_text()
        ImageUtils.displayImage(rewardImage, message.getIcon())
    }

    fun setClickListener(listener: TaskFinishDialogManager.ClickListener) {
        clickListener = listener
    }

    private fun removeSelf() {
        // When the view has no parent, or its parent is not a ViewGroup, nothing is removed.
        val parent = this.parent
        if (parent is ViewGroup) {
            parent.removeView(this)
        }
    }
}
