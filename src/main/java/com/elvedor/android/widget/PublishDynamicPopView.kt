/*
 * Shows a popup with four publish choices and sends each tap to an upload screen. Every
 * constructor ends in the three-argument one, which inflates the layout, routes the four buttons
 * to this popup's own onClick and sizes the window to its content. onClick builds an Intent for
 * UploadMoodActivity or, for the photo-taking and video-upload choices when isPeiPei() is true,
 * calls NewUploadMoodActivity.start. After any tap, the popup closes itself.
 */
package com.elvedor.android.widget

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.welnotix.android.framework.widget.BasePopupWindow
import com.elvedor.android.R
import com.elvedor.android.activity.NewUploadMoodActivity
import com.elvedor.android.activity.UploadMoodActivity
import com.elvedor.android.bean.isPeiPei

/**
 *
 * 功能：动态发布弹窗
 *
 */
class PublishDynamicPopView : BasePopupWindow, View.OnClickListener {

    constructor(context: Context?) : this(context, null)

    constructor(context: Context?, attributeSet: AttributeSet?) : this(context, attributeSet, 0)

    constructor(context: Context?, attributeSet: AttributeSet?, defStyleAttr: Int) : super(context, attributeSet, defStyleAttr) {

        // The layout is inflated with a null parent, so its root layout params are ignored and the
        // width and height set below decide the window size.
        val convertView = View.inflate(context, R.layout.layout_dynamic_publish_pop, null)

        setContentView(convertView)
        bindClickListeners(convertView)
        width = ViewGroup.LayoutParams.WRAP_CONTENT
        height = ViewGroup.LayoutParams.WRAP_CONTENT
        isFocusable = true
        setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        isOutsideTouchable = true

    }

    private fun bindClickListeners(convertView: View) {
        // Each id must resolve to a TextView in the inflated layout, or the lookup or the listener
        // call fails.
        convertView.findViewById<TextView>(R.id.mLLDynamicPhoto).setOnClickListener(this);
        convertView.findViewById<TextView>(R.id.mLLDynamicVideo).setOnClickListener(this);
        convertView.findViewById<TextView>(R.id.mLLTakeAPhone).setOnClickListener(this);
        convertView.findViewById<TextView>(R.id.mLLUploadVideo).setOnClickListener(this);
    }

    override fun onClick(v: View) {
        val intent: Intent
        when (v.id) {
            // The photo and video choices differ only in MOOD_TYPE, 1 for photo and 0 for video,
            // and both also send PUBLISH_TYPE 1.
            R.id.mLLDynamicPhoto -> {
                intent = Intent(v.context, UploadMoodActivity::class.java)
                intent.putExtra("MOOD_TYPE", 1)
                intent.putExtra("PUBLISH_TYPE", 1)
                v.context.startActivity(intent)
            }
            R.id.mLLDynamicVideo -> {
                intent = Intent(v.context, UploadMoodActivity::class.java)
                intent.putExtra("MOOD_TYPE", 0)
                intent.putExtra("PUBLISH_TYPE", 1)
                v.context.startActivity(intent)
            }
            // When isPeiPei() is false, this path sends MOOD_TYPE without PUBLISH_TYPE, unlike the
            // two choices above.
            R.id.mLLTakeAPhone -> if (isPeiPei()) {
                NewUploadMoodActivity.start(v.context, "upload_photo")
            } else {
                intent = Intent(v.context, UploadMoodActivity::class.java)
                intent.putExtra("MOOD_TYPE", 1);
                v.context.startActivity(intent);
            }


            R.id.mLLUploadVideo -> {
                if (isPeiPei()) {
                    NewUploadMoodActivity.start(v.context, "upload_video")
                } else {
                    intent = Intent(v.context, UploadMoodActivity::class.java)
                    intent.putExtra("MOOD_TYPE", 0);
                    v.context.startActivity(intent);
                }
            }
        }
        // This line runs for any clicked id, including one that matches no branch, so the popup
        // closes after every tap.
        dismiss()
    }
}
