/*
 * Bottom-anchored, full-width dialog that shows and edits two server-side flags, sent as allow and
 * follow. Showing it fetches the current pair and writes it into the two CheckedTextViews. Tapping
 * either box posts the whole pair with only the tapped value flipped. On success it broadcasts a
 * refresh and fetches again, so the boxes change only from server data. Every request carries TAG,
 * which dismiss uses to unregister them.
 */
package com.welnotix.android.widget.dialog

import android.content.Context
import android.content.DialogInterface
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.CheckedTextView
import android.widget.ImageView
import com.welnotix.android.cloudapi.config.APIConfig
import com.welnotix.android.cloudapi.result.StarMicAllowResult
import com.welnotix.android.framework.control.observer.DataChangeNotification
import com.welnotix.android.framework.control.observer.IssueKey
import com.welnotix.android.framework.utils.UserUtils
import com.welnotix.android.framework.utils.retrofit.RetrofitManager
import com.welnotix.android.framework.utils.retrofit.apiservice.ApiHostService
import com.welnotix.android.framework.widget.baseUi.UiAlertDialog
import com.welnotix.android.framework.widget.dialog.BaseDialog
import com.welnotix.android.sdk.lib.request.BaseResult
import com.welnotix.android.sdk.lib.request.RequestCallback
import com.elvedor.android.R

class RoomStarAudioSettingDialog(context:Context?):BaseDialog(context, R.layout.dialog_room_star_audio_setting,
    ViewGroup.LayoutParams.MATCH_PARENT,
    ViewGroup.LayoutParams.WRAP_CONTENT,
    Gravity.BOTTOM){
    /**
     * Tag on every request this dialog sends, so dismiss can unregister them together.
     */
    val TAG: String = javaClass.simpleName

    init {
        window?.setWindowAnimations(R.style.AnimationDialog)
        window?.setDimAmount(0f)
        setCancelable(true)

        findViewById<ImageView>(R.id.ivClose).setOnClickListener(object :View.OnClickListener{
            override fun onClick(v: View?) {
                dismiss()
            }
        })
        findViewById<CheckedTextView>(R.id.ctv_allowAudio).setOnClickListener(object :
            View.OnClickListener {
            override fun onClick(v: View?) {
                // Checked means the flag is currently on, so this tap turns it off. That direction
                // needs confirmation in an alert, while turning it on posts at once.
                if (findViewById<CheckedTextView>(R.id.ctv_allowAudio).isChecked()){
                    val dialog = UiAlertDialog(context)
                    dialog.setMessage("不再允许观众申请连线后，申请列表不会被清空，当前正在连麦的，不会被中断")
                    dialog.setPositiveButton("确认关闭", DialogInterface.OnClickListener { dialog, which ->
                        dialog?.dismiss()
                        // The box states are read when the confirm button is pressed, not when the
                        // alert opened, so a fetch finishing in between changes what is sent.
                        setLianmaiSetting(!findViewById<CheckedTextView>(R.id.ctv_allowAudio).isChecked(), findViewById<CheckedTextView>(R.id.ctv_allowFollower).isChecked())
                    })
                    dialog.show()
                }else{
                    setLianmaiSetting(!findViewById<CheckedTextView>(R.id.ctv_allowAudio).isChecked(), findViewById<CheckedTextView>(R.id.ctv_allowFollower).isChecked())
                }
            }

        })
        findViewById<CheckedTextView>(R.id.ctv_allowFollower).setOnClickListener(object :
            View.OnClickListener{
            override fun onClick(v: View?) {
                // Keeps the audio flag as shown and flips only the follower flag. For example,
                // boxes (true, false) send allow=true, follow=true.
                setLianmaiSetting(findViewById<CheckedTextView>(R.id.ctv_allowAudio).isChecked(), !findViewById<CheckedTextView>(R.id.ctv_allowFollower).isChecked())
            }

        })
    }

    override fun show() {
        super.show()
        // Fetching after super.show() writes the result into views that already exist, and each
        // showing refreshes from the server.
        getLianmaiSetting()
    }

    override fun dismiss() {
        super.dismiss()
        // Unregisters the requests tagged TAG once the dialog has closed.
        RetrofitManager.unregister(TAG)
    }

    internal fun setLianmaiSetting(allow: Boolean, follow: Boolean){
        val accessToken = UserUtils.getAccessToken()
       // Without an access token nothing is sent, and the boxes keep their state.
       accessToken?:return
        // Ordered map so the body lists allow before follow. Both values are always sent together.
        val hashMap = LinkedHashMap<String, Boolean>()
        hashMap.put("allow", allow)
        hashMap.put("follow", follow)
        val url = APIConfig.getCryoliteApiV1Url()
        RetrofitManager.getApiService(url, ApiHostService::class.java)
            .setLianmaiSetting(accessToken, hashMap)
            .setTag(TAG)
            .retry(3)
            .enqueue(object : RequestCallback<BaseResult>{
                // The saved pair is not applied locally. The invite-list refresh is broadcast,
                // then a fresh fetch updates both boxes.
                override fun onRequestSuccess(result: BaseResult?) {
                    DataChangeNotification.getInstance()
                        .notifyDataChanged(IssueKey.ISSUE_REFRESH_LIANMAI_INVITELIST)
                    getLianmaiSetting()
                }

                override fun onRequestFailure(result: BaseResult?) {

                }

            })
    }

    private fun getLianmaiSetting(){
        val accessToken = UserUtils.getAccessToken()
        accessToken?:return
        val hashMap = LinkedHashMap<String, Boolean>()
        val url = APIConfig.getCryoliteApiV1Url()
        RetrofitManager.getApiService(url, ApiHostService::class.java)
            .getLianmaiSetting(accessToken)
            .setTag(TAG)
            .retry(3)
            .enqueue(object : RequestCallback<StarMicAllowResult>{
                override fun onRequestSuccess(result: StarMicAllowResult?) {
                    // A null result leaves both boxes as they were, and failures are likewise
                    // ignored.
                    result?:return
                    findViewById<CheckedTextView>(R.id.ctv_allowAudio)?.setChecked(result.isAllow)
                    findViewById<CheckedTextView>(R.id.ctv_allowFollower)?.setChecked(result.isFollow)
                }

                override fun onRequestFailure(result: StarMicAllowResult?) {

                }

            })
    }
}
