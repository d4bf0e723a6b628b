/*
 * A bottom-anchored dialog shows a title, a message, a button label and a countdown, all supplied
 * by a MentorShipRelation strategy, and closes itself when the countdown runs out. The init block
 * fills the views once and wires the button. Before it hands the clicked view to the strategy, it
 * stores this dialog in that view's tag, so the strategy can reach back and change or close it.
 * show() starts a one-second Handler tick that lowers duration, and dismiss() clears every pending
 * callback on that Handler. The companion holds two strategies, Master and ApprenTice, plus a
 * helper that shows error toasts only in debug mode.
 */
package com.welnotix.android.widget.dialog

import android.content.Context
import android.graphics.Color
import android.app.Dialog
import android.os.Handler
import android.view.Gravity
import android.widget.ImageView
import android.widget.TextView
import com.welnotix.android.cloudapi.PublicAPI
import com.welnotix.android.cloudapi.data.Message
import com.welnotix.android.cloudapi.result.DialogLevelConfig
import com.welnotix.android.cloudapi.result.StarRoomInfo
import com.welnotix.android.framework.base.ActivityManager
import com.welnotix.android.framework.control.command.Command
import com.welnotix.android.framework.control.command.CommandCenter
import com.welnotix.android.framework.control.observer.DataChangeNotification
import com.welnotix.android.framework.control.observer.IssueKey
import com.welnotix.android.framework.modules.CommandID
import com.welnotix.android.framework.modules.live.LiveCommonData
import com.welnotix.android.framework.support.im.ChatInfoManager
import com.welnotix.android.framework.utils.CheckUtils
import com.welnotix.android.framework.utils.PromptUtils
import com.welnotix.android.framework.utils.UserUtils
import com.welnotix.android.framework.widget.dialog.BaseDialog
import com.welnotix.android.sdk.lib.request.BaseResult
import com.welnotix.android.sdk.lib.request.RequestCallback
import com.welnotix.android.sdk.lib.util.EnvironmentUtils
import com.welnotix.android.utils.DialogQueueManager
import com.welnotix.android.utils.ShowUtils
import com.welnotix.android.widget.common.RoundView.RoundRelativeLayout
import com.elvedor.android.R

/**
 * 描述：师徒关系提示dialog，倒计时结束后自动关闭
 **/
class MentorReceiveDialog(context: Context?,var mentorShipRelation:MentorShipRelation) :
        BaseDialog(context, R.layout.dialog_mentor, -1, -1, Gravity.BOTTOM),
        DialogQueueManager.DialogController {

    /**
     * Remaining seconds; written by the countdown and by Master after a successful invite.
     */
    var duration:Int =0

    /**
     * Created in init with the no-argument constructor, so it is bound to the Looper of the thread
     * that builds the dialog; both the countdown and strategies post to it.
     */
    lateinit var mHandler: Handler

    /**
     * Each getter is read only once, in init, so later changes inside a strategy do not update the
     * views.
     */
    interface MentorShipRelation{
        fun clickButtonAction(v:RoundRelativeLayout)
        fun buttonText():String
        fun duration():Int
        fun messageContent():String
        fun titleContent():String
    }

    init {
        //初始化动画
        window?.setWindowAnimations(R.style.AnimationDialog)
        val tvContent = findViewById<TextView>(R.id.tvContent)
        tvContent.text = mentorShipRelation.messageContent()
        val tvButText = findViewById<TextView>(R.id.tvButText)
        tvButText.text = mentorShipRelation.buttonText()
        duration = mentorShipRelation.duration()
        val tvDuration = findViewById<TextView>(R.id.tvDuration)
        tvDuration.text = duration.toString()
        val tvTitle = findViewById<TextView>(R.id.tvTitle)
        tvTitle.text = mentorShipRelation.titleContent()
        mHandler = Handler()

        // The tag must be set before the callback; Master's success handler casts it back to
        // MentorReceiveDialog, and ApprenTice uses it to dismiss.
        findViewById<RoundRelativeLayout>(R.id.layoutBut).setOnClickListener {
            it.tag = this
            mentorShipRelation.clickButtonAction(it as RoundRelativeLayout)
        }

        findViewById<ImageView>(R.id.ivClose).setOnClickListener { dismiss() }
    }

    override fun show() {
        super.show()
        // The first tick comes one second after showing; init has already displayed the starting
        // value.
        mHandler.postDelayed(countDownRunnable,1000)
    }

    override fun dismiss() {
        super.dismiss()
        // Removes the countdown and any delayed dismiss a strategy posted, so neither runs after
        // the dialog closes.
        mHandler.removeCallbacksAndMessages(null)
    }

    /**
     * Displays first, then decrements: with duration 6, the ticks at 1–6 s show 6,5,4,3,2,1 and
     * leave 0, and the tick at 7 s shows 0 and dismisses.
     */
    private val countDownRunnable: Runnable = object : Runnable {
        override fun run() {
            findViewById<TextView>(R.id.tvDuration).text = duration.toString()
            if (duration <= 0) {
                // Dismisses only while the host activity is alive and the dialog is still showing.
                if (CheckUtils.isActivityAlive(context) && isShowing) {
                    dismiss()
                }
                return
            }
            duration--
            mHandler.postDelayed(this, 1000)
        }
    }


    companion object {
        /**
         * A null result, or a non-debug build, shows nothing.
         */
        fun showError(result: BaseResult?) {
            if (result != null && EnvironmentUtils.Config.isDebugMode()) {
                PromptUtils.showToast(result.message)
            }
        }

        /**
         * Recommends an invitee; the countdown defaults to 6 when data or its countdown is null.
         */
        class Master : MentorShipRelation {
            var data: Message.MasterRecommend? = null

            override fun duration(): Int {
                return data?.countdown?:6
            }

            override fun clickButtonAction(v: RoundRelativeLayout) {
                // data and invitee_name must be non-null before a click, or the !! throws.
                ChatInfoManager.getUserArchive(data?.invitee_id.toString(), data?.invitee_name!!)
                // Blocks repeat invites while the request is pending; only a failure makes the
                // button clickable again.
                v.isClickable = false
                PublicAPI.requestMasterInvite(data?.invitee_id?:0L, LiveCommonData.getCurrentUserId())
                  .execute(UserUtils.getAccessToken(), object : RequestCallback<BaseResult?> {
                      override fun onRequestSuccess(result: BaseResult?) {
                          v?.let {
                              it.getDelegate().setBackgroundColor(Color.parseColor("#C04B63"))
                              it.isClickable = false
                              val findViewById = it.findViewById<TextView>(R.id.tvButText)
                              findViewById.text = "邀请已发送，等待对方确认"

                              val dialog = it.tag as MentorReceiveDialog

                              // Cuts the countdown to 3 and also posts a dismiss 3000 ms later;
                              // whichever closes the dialog first cancels the other through
                              // dismiss().
                              dialog.duration = 3
                              dialog.mHandler.postDelayed(Runnable { dialog.dismiss() },3000)
                          }
                      }

                      override fun onRequestFailure(result: BaseResult?) {
                          v.isClickable = true
                          showError(result)
                      }
                  })
            }

            override fun buttonText(): String {
                return "认识一下"
            }

            override fun messageContent(): String {
                return "系统为你推荐一位新徒弟"
            }

            override fun titleContent(): String {
                return "抢新人通知"
            }
        }

        /**
         * Strategy for accepting an inviter; the countdown defaults to 6 as in Master.
         */
        class ApprenTice : MentorShipRelation {
            var data: Message.MasterInvite? = null

            override fun messageContent(): String {
                return data?.inviter_name+"\n欢迎你来到么么交友~想跟你交个朋友"
            }

            override fun duration(): Int {
                return data?.countdown?:6
            }

            override fun clickButtonAction(v: RoundRelativeLayout) {
                PublicAPI.requestMasterAccept(data?.inviter_id?:0L)
                  .execute(UserUtils.getAccessToken(), object : RequestCallback<BaseResult?> {
                      override fun onRequestSuccess(result: BaseResult?) {
                          //刷新用户信息
                          CommandCenter.getInstance().sendCommand(Command(CommandID.REQUEST_USER_INFO));
                      }
                      override fun onRequestFailure(result: BaseResult?) {
                          showError(result)
                      }
                  })
                // Closes the dialog right after sending the request, without waiting for its
                // result.
                v.tag?.let { (it as Dialog).dismiss() }

                // data must be set here, or the !! throws.
                val accept = ChatInfoManager.getUserArchive(data?.inviter_id.toString(), data!!.inviter_name)
                ChatInfoManager.addChat(accept, "")
                // When room_id (0 if absent) equals the current user's id, stops after adding the
                // chat and skips both the private chat and the room entry.
                if ((data?.room_id?:0L) == LiveCommonData.getCurrentUserId()) {return}
                // 0 when isGm_room is true, otherwise 5; it is passed as a StarRoomInfo argument.
                val type = if(data?.isGm_room == true) 0 else  5
                DataChangeNotification.getInstance().notifyObservers(IssueKey.ISSUE_OPEN_PRIVATE_CHAT,accept)
                // Requires a current activity; the !! throws if there is none.
                ShowUtils.enterLiveRoom(ActivityManager.getInstance().currentActivity!!, StarRoomInfo(true,data?.room_id?:0, data?.room_id?:0L,"","",null,0,0,"",0, 0, 0, type,0,null))
            }

            override fun buttonText(): String {
                return "去认识"
            }

            override fun titleContent(): String {
                return "么么欢迎你"

            }
        }
    }


    /**
     * config is not used; the dialog shows the same way for any level.
     */
    override fun doShowAction(config: DialogLevelConfig) {
        show()
    }

    override fun doDismissAction() {
       dismiss()
    }

    override fun checkIsShowing(): Boolean {
        return  isShowing
    }
}
