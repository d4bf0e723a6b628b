/*
 * Offers a bottom sheet of actions for one Photo: delete it after confirmation, or ask the server
 * to use it as ringtone or as photo-wall background. Each action reports back through the matching
 * constructor lambda, and the sheet dismisses itself once an action succeeds; failed server calls
 * leave it open.
 */
package com.elvedor.android.dialog

import android.content.Context
import android.view.Gravity
import android.widget.TextView
import com.welnotix.android.cloudapi.config.APIConfig
import com.welnotix.android.cloudapi.data.Photo
import com.welnotix.android.framework.utils.PromptUtils
import com.welnotix.android.framework.utils.retrofit.RetrofitManager
import com.welnotix.android.framework.widget.dialog.BaseDialog
import com.welnotix.android.sdk.lib.request.BaseResult
import com.welnotix.android.sdk.lib.request.RequestCallback
import com.elvedor.android.PPAPIService
import com.elvedor.android.R

/**
 * -1 and -2 are the Android MATCH_PARENT and WRAP_CONTENT values, so the sheet spans the full
 * width at its content height, pinned to the bottom.
 */
class PPVideoControlDialog(context: Context?, var item: Photo, var deleteCallBack: (item: Photo) -> Unit, var musicPolyphonicListener: (item: Photo) -> Unit,
                           var backgroundListener: (item: Photo) -> Unit) : BaseDialog(context, R.layout.pp_dialog_video_control, -1, -2, Gravity.BOTTOM) {
    init {
        findViewById<TextView>(R.id.mTVDelete).setOnClickListener {
            showDeleteConfirm()
        }
        findViewById<TextView>(R.id.mTVCancel).setOnClickListener {
            dismiss()
        }
        findViewById<TextView>(R.id.mTVMusic).setOnClickListener {
            setRingtone()
        }
        findViewById<TextView>(R.id.mTVBackground).setOnClickListener {
            setPhotoWallBackground()
        }

    }

    private fun showDeleteConfirm() {
        // deleteCallBack runs only when the user confirms in the tip dialog; the removal itself is
        // left to the caller, and this sheet closes right after.
        PPTipDialog.DialogStepBuilder.createSteps().createStepsForContext(context).createStepsFromText("确定要删除视频么").setConfirmListener {
            deleteCallBack.invoke(item)
            dismiss()

        }.build().show()
    }

    private fun setRingtone() {
        // The second argument to setPhoto selects the use; setPhotoWallBackground sends the same
        // request with a different value, so both share one endpoint.
        RetrofitManager.getApiService(APIConfig.getPPAPIHost(), PPAPIService::class.java)
            .setPhoto(item.id, "CRBT")
            .setClass(BaseResult::class.java)
            .enqueue(object : RequestCallback<BaseResult> {
                override fun onRequestFailure(result: BaseResult?) {
                    PromptUtils.showToast("设置彩铃失败")

                }

                override fun onRequestSuccess(result: BaseResult?) {
                    // The listener fires before the toast and dismiss, so the caller can update
                    // its state while the sheet still shows.
                    musicPolyphonicListener.invoke(item)
                    PromptUtils.showToast("设置彩铃成功")
                    dismiss()
                }
            })
    }

    private fun setPhotoWallBackground() {
        RetrofitManager.getApiService(APIConfig.getPPAPIHost(), PPAPIService::class.java)
            .setPhoto(item.id, "PHOTO_WALL")
            .setClass(BaseResult::class.java)
            .enqueue(object : RequestCallback<BaseResult> {
                override fun onRequestFailure(result: BaseResult?) {
                    PromptUtils.showToast("设置背景墙失败")

                }

                override fun onRequestSuccess(result: BaseResult?) {
                    backgroundListener.invoke(item)
                    PromptUtils.showToast("设置背景墙成功")
                    dismiss()
                }
            })
    }
}
