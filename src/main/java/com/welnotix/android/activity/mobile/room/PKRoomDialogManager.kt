/*
 * Provides the entry points for multi-person PK: the enter-room dialog, an error alert, invite and
 * cancel dialogs, an end-of-PK alert that closes itself, and the launch of BroadCastRoomActivity.
 * Besides this, it lazily gets two AIDL interfaces from RemoteBinderPool and caches them in public
 * fields. pkRoomDialog is the one piece of dialog state kept here. It stops a second enter dialog
 * from opening while one is showing.
 */
package com.welnotix.android.activity.mobile.room

import android.content.Context
import android.content.Intent
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.welnotix.android.IMainAidlInterface
import com.welnotix.android.IToolsAidlInterface
import com.elvedor.android.R
import com.welnotix.android.activity.mobile.room.view.MultipStarInviteInfotDialog
import com.welnotix.android.aidl.RemoteBinderPool
import com.welnotix.android.cloudapi.data.InvitePKData
import com.welnotix.android.framework.base.ActivityManager
import com.welnotix.android.framework.base.BaseApplication
import com.welnotix.android.framework.modules.live.LiveCommonData
import com.welnotix.android.framework.support.sensors.SensorsConfig
import com.welnotix.android.framework.widget.baseUi.UiAlertDialog
import com.welnotix.android.sdk.lib.util.CountDownWorker
import com.welnotix.android.widget.dialog.multipstarpk.EnterPkRoomDialog

/**
 * 进入多人pk、举办多人pk的弹窗管理类
 */
object PKRoomDialogManager {

    /**
     * This stays non-null from creation until the dismiss listener set in showToPkRoomDialog
     * clears it.
     */
    var pkRoomDialog: EnterPkRoomDialog? = null//进入多人pk房弹窗

    /**
     * SensorsConfig.pkRoomChannel is set before any check, so it changes even when no dialog ends
     * up being shown. The context is resolved through ActivityManager, and anything that is not a
     * FragmentActivity makes the call return silently.
     */
    fun showToPkRoomDialog(
        context: Context,
        starId: Long,
        sensorChannel: String = "Aj066"
    ) {
        SensorsConfig.pkRoomChannel = sensorChannel
        val activity = ActivityManager.getActivity(context)
        if (activity !is FragmentActivity) return
        val supportFragmentManager = activity.supportFragmentManager ?: return
        // If a dialog is already showing, the call returns and no second one is created.
        if ((pkRoomDialog?.isShowing() == true)) return
        pkRoomDialog = EnterPkRoomDialog.newInstance(starId)
        pkRoomDialog?.show(supportFragmentManager, "showToPkRoomDialog")
        // The listener resets the field on dismiss, so the next call builds a fresh dialog.
        pkRoomDialog?.setOnDismissListener {
            pkRoomDialog = null
        }
    }

    //初始化多人pk错误
    fun showErrorHint(
        context: Context,
        title: String?,
        msg: String = "今天参与多人PK已达到3次\n明天再来吧~"
    ) {
        // A single-button alert. The title is set only when it is non-null, and msg falls back to
        // its default text.
        UiAlertDialog(context).setMessage(msg)
            .setPositiveButton("我知道了") { dialogInterface, _ ->
                dialogInterface?.dismiss()
            }.hideNegativeButton().apply {
                title?.let {
                    setTitle(it)
                }
            }.show()
    }

    //打开多人pk 房
    fun openBroadCastRoom(context: Context, starId: Long) {
        // starId fills both room_id and star_id. The current user id goes both into
        // from_room_id_key and, as a string, into SensorsConfig.sourceRoomAltName.
        val intent = Intent(context, BroadCastRoomActivity::class.java)
        intent.putExtra("room_id", starId)
        intent.putExtra("star_id", starId)
        intent.putExtra(
            "from_room_id_key",
            LiveCommonData.getCurrentUserId()
        )
        SensorsConfig.sourceRoomAltName = LiveCommonData.getCurrentUserId().toString()
        intent.putExtra("extension_type", 3)
        context.startActivity(intent)
    }


    /**
     * 展示邀请弹窗
     */
    fun showInviteDialog(context: Context, data: InvitePKData): MultipStarInviteInfotDialog? {
        // The context must itself be a FragmentActivity, because it is not resolved through
        // ActivityManager the way showToPkRoomDialog does it. Otherwise the method returns null
        // and shows nothing.
        if (context !is FragmentActivity) return  null
        val multipStarInviteInfotDialog = MultipStarInviteInfotDialog()
        multipStarInviteInfotDialog.showInvite(data, context.supportFragmentManager)
        return multipStarInviteInfotDialog
    }


    /**
     * 展示取消邀请弹窗
     */
    fun showCancelDialog(context: Context, data: InvitePKData): MultipStarInviteInfotDialog? {
        // This has the same FragmentActivity rule as showInviteDialog. It returns the shown
        // instance, or null.
        if (context !is FragmentActivity) return  null
        val multipStarInviteInfotDialog = MultipStarInviteInfotDialog()
        multipStarInviteInfotDialog.showCancel(data, context.supportFragmentManager)
        return multipStarInviteInfotDialog
    }

    /**
     * 多人pk 结束弹窗
     */
    fun showPKEnd(context: Context, endingTime: Int) {
        // endingTime only appears in the message. The alert always closes itself after the fixed
        // 3000 ms countdown, whatever endingTime is.
        val dialog = UiAlertDialog(context)
            .setTitle("惩罚结束")
            .setMessage("你有${endingTime}s告别时间，倒计时结束后均将 \n回到自己的直播间内")
            .setPositiveButton("我知道了(3s)") { dialogInterface, _ ->
                dialogInterface?.dismiss()

            }.hideNegativeButton()
        dialog.show()
        // Each tick divides the remaining milliseconds by 1000 using integer division, so 1999
        // shows as 1s, and writes the result into the positive button label.
        object : CountDownWorker(3000, 1000) {
            override fun onFinish() {
                dialog.dismiss()
            }

            override fun onTick(millisUntilFinished: Long) {
                val textView = dialog.findViewById<TextView>(R.id.tvPositiveBut)
                textView.text = "我知道了(${millisUntilFinished / 1000}s）"
            }
        }.apply {
            // Any dismiss, whether from the button or from onFinish, cancels the countdown so that
            // no further tick writes to the dismissed dialog.
            dialog.setOnDismissListener {
                this.cancel()
            }
        }.start()
    }

    var toolsAidl: IToolsAidlInterface? = null
    /**
     * The interface is fetched once and then returned from the cache. A NullPointerException is
     * thrown when the binder pool cannot be obtained or the interface is still null.
     */
    fun requireToolsAidl(): IToolsAidlInterface {
        if (null == toolsAidl) {
            val binderPool =
                RemoteBinderPool.obtain(BaseApplication.getApplication()) ?: throw  NullPointerException()
            toolsAidl = IToolsAidlInterface.Stub.asInterface(binderPool.queryBinder(1))
        }
        return toolsAidl ?: throw  NullPointerException()
    }

    var mainAidl: IMainAidlInterface? = null
    /**
     * This works the same way as requireToolsAidl but for IMainAidlInterface, and it queries the
     * pool with its own code.
     */
    fun requireMainAidl(): IMainAidlInterface {
        if (null == mainAidl) {
            val binderPool =
                RemoteBinderPool.obtain(BaseApplication.getApplication()) ?: throw  NullPointerException()
            mainAidl = IMainAidlInterface.Stub.asInterface(binderPool.queryBinder(2))
        }
        return mainAidl ?: throw  NullPointerException()
    }
}
