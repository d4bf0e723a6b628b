/*
 * Queues lucky-gift rewards and shows them one at a time in a single shared PkWinGiftDialog. An
 * incoming reward is collapsed into one Reward and posted to the main thread. There it is queued,
 * the dialog is created if needed, and the head of the queue is shown. Each countdown end on the
 * dialog pulls the next reward. When the queue runs dry, the dialog is dismissed. A reward for
 * another user clears the whole queue.
 */
package com.welnotix.android.activity.mobile.room

import com.welnotix.android.cloudapi.data.LuckyGiftReward
import com.welnotix.android.cloudapi.data.Reward
import com.welnotix.android.framework.base.ActivityManager
import com.welnotix.android.framework.utils.UserUtils
import com.welnotix.android.sdk.core.download.Manager
import com.welnotix.android.widget.dialog.AutoDismissDialog
import com.welnotix.android.widget.dialog.PkWinGiftDialog
import java.util.LinkedList

object LuckyGiftDialogManager {
    var rewardQueue: LinkedList<Reward> = LinkedList<Reward>()
    val maxQueueSize = 10
    var pkWinGiftDialog: PkWinGiftDialog? = null
    var timeEndListener: AutoDismissDialog.TimeEnd? = null

    /**
     * Prize and multiple start at zero and are summed over every entry: entries with prize 1.5 and
     * 2.0 and multiples 2 and 3 give prize 3.5 and multiple 5, and a null list leaves both at
     * zero.
     */
    fun showGiftDialog(luckyGiftReward: LuckyGiftReward) {

        val reward = Reward(luckyGiftReward.giftId, luckyGiftReward.uid,
            0.0, 0).apply {
            giftId = luckyGiftReward.giftId
            uid = luckyGiftReward.uid
        }
        luckyGiftReward.reward?.forEach {
            reward.prize += it.prize
            reward.multiple += it.multiple
        }



        // Queue and dialog changes from this path are made on the main thread.
        Manager.getInstance().postToMainThread {
            showluckyGift(reward)
        }


    }

    private fun showluckyGift(reward: Reward?) {
        reward?.let {
            rewardQueue.offer(reward)
            if(rewardQueue.size > maxQueueSize) {
            }
        }
        // sortedBy returns a new list; the queue itself keeps its order
        rewardQueue.sortedBy {
            it.prize
        }
        // checkDialog runs first so showNextReward has a dialog to fill.
        checkDialog()
        showNextReward()
    }

    private fun checkDialog() {
        if(pkWinGiftDialog == null) {
            pkWinGiftDialog = PkWinGiftDialog()
        }
        if(timeEndListener == null) {
            // countEnd drives the queue: each finished countdown shows the next reward or
            // dismisses the dialog.
            pkWinGiftDialog?.timeEnd = object : AutoDismissDialog.TimeEnd {
                override fun countEnd() {
                    showNextReward()
                }
            }
        }
    }

    /**
     * The head is removed before it is shown, so a reward is consumed even when the top activity
     * is not a BroadCastRoomActivity and nothing is displayed.
     */
    private fun showNextReward() {
        val queue = rewardQueue
        val current = queue.pollFirst()
        if (current != null) {
            // A reward whose uid is not the current user's clears the queue and the dialog instead
            // of being shown.
            if(!(UserUtils.getUserId() == current.uid)) {
                clearAll()
                return
            }
            pkWinGiftDialog?.let {
                it.setData(current)
                // A dialog already on screen is reused and restarts its animation with the new
                // reward rather than being shown again.
                if(!it.showing) {
                    val activity = (ActivityManager.getInstance().topActivity) as? BroadCastRoomActivity
                    activity?.let { activity1 ->
                        it.show(activity1.supportFragmentManager, "mPkWinGiftDialog")
                    }
                } else {
                    it.startAnimationNow(current)
                }
                return
            }
        }
        // Reached when the queue was empty or there was no dialog; the dialog is dismissed only if
        // nothing is left queued.
        val queue1 = rewardQueue
        if (queue1.isNullOrEmpty()) {
            pkWinGiftDialog?.dismiss()
        }
    }
    /**
     * Dropping the dialog reference makes the next checkDialog build a fresh one.
     */
    fun clearAll() {
        rewardQueue.clear()
        pkWinGiftDialog?.let {
            if(it.showing) {
                it.dismiss()
            }
        }
        pkWinGiftDialog = null
    }

}
