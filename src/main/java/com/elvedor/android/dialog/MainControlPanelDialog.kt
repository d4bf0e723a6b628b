/*
 * Shows a full-width dialog anchored at the bottom of the screen that offers four kinds of post to
 * create. Each entry starts an upload screen and then closes the dialog, and the back icon only
 * closes it. For the plain video and photo entries, isPeiPei() chooses between
 * NewUploadMoodActivity, which gets a string tag, and UploadMoodActivity, which gets a MOOD_TYPE
 * extra.
 */
package com.elvedor.android.dialog

import android.content.Context
import android.content.Intent
import android.view.Gravity
import android.view.WindowManager
import android.widget.ImageView
import android.widget.LinearLayout
import com.welnotix.android.framework.widget.dialog.BaseDialog
import com.elvedor.android.R
import com.elvedor.android.activity.NewUploadMoodActivity
import com.elvedor.android.activity.UploadMoodActivity
import com.elvedor.android.bean.isPeiPei

/**
 * 描述：选择要发送的动态类型
 */
class MainControlPanelDialog constructor(context: Context?) : BaseDialog(context, R.layout.pp_dialog_main_control_panel, WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM) {

    init {
        findViewById<ImageView>(R.id.mIVBack).setOnClickListener {
            dismiss()
        }
        //发送视频
        findViewById<LinearLayout>(R.id.mLLUploadVideo)?.setOnClickListener {
            // When isPeiPei() is true, the new screen is started from the clicked view's context
            // with the "upload_video" tag; otherwise MOOD_TYPE 0 marks a video post.
            if (isPeiPei()){
                NewUploadMoodActivity.start(it.context, "upload_video")
            } else {
                val mIntent = Intent(context, UploadMoodActivity::class.java)
                mIntent.putExtra("MOOD_TYPE", 0)
                context?.startActivity(mIntent)
            }
            // Dismissed after the launch in both branches, so the panel is closed whichever screen
            // opens.
            dismiss()
        }
        //发送动态视频
        findViewById<LinearLayout>(R.id.mLLDynamicVideo)?.setOnClickListener {
            val mIntent = Intent(context, UploadMoodActivity::class.java)
            mIntent.putExtra("MOOD_TYPE", 0)
            // PUBLISH_TYPE 1 is the only difference from the plain video entry, which sends
            // MOOD_TYPE 0 without it.
            mIntent.putExtra("PUBLISH_TYPE", 1)
            context?.startActivity(mIntent)
            dismiss()
        }
        //发送动态
        findViewById<LinearLayout>(R.id.mLLDynamicPhoto)?.setOnClickListener {
            val mIntent = Intent(context, UploadMoodActivity::class.java)
            // MOOD_TYPE 1 with PUBLISH_TYPE 1 is the photo counterpart of the entry above.
            mIntent.putExtra("MOOD_TYPE", 1)
            mIntent.putExtra("PUBLISH_TYPE", 1)
            context?.startActivity(mIntent)
            dismiss()
        }
        //发送我的照片
        findViewById<LinearLayout>(R.id.mLLTakeAPhone)?.setOnClickListener {
            if (isPeiPei()){
                NewUploadMoodActivity.start(it.context, "upload_photo")
            } else {
                val mIntent = Intent(context, UploadMoodActivity::class.java)
                mIntent.putExtra("MOOD_TYPE", 1)
                context?.startActivity(mIntent)
            }
            dismiss()
        }
    }

}
