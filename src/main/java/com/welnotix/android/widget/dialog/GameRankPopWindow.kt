/*
 * Popup that displays the damage ranking view and closes when that view's collapse control fires
 * or when a fight-end notification arrives. Events only reach it between calls to
 * bindDataChangeNotification and unBindDataChangeNotification, which the caller must pair.
 * Registration is not tied to showing or dismissing the popup.
 */
package com.welnotix.android.widget.dialog

import android.content.Context
import com.welnotix.android.framework.control.observer.DataChangeNotification
import com.welnotix.android.framework.control.observer.IssueKey
import com.welnotix.android.framework.control.observer.OnDataChangeObserver
import com.welnotix.android.widget.DamageRankingView
import com.elvedor.android.R

/**
 * 伤害排行pop
 */
class GameRankPopWindow(context: Context?) : BasePopupWindow(context), OnDataChangeObserver {
    init {
        // Touches outside the popup do not close it.
        setOutsideTouchable(false)
        mRootView.findViewById<DamageRankingView>(R.id.damageRanking).setPackUpListener {
            dismiss()
        }

    }

    override fun getLayoutId(): Int = R.layout.game_rank_pop

    override fun onDataChanged(key: IssueKey?, value: Any?) {
        // Fight start is registered for but has no effect, and a null key falls to the empty else
        // branch.
        when (key) {
            IssueKey.ISSUE_GAME_FIGHT_START -> {
            }
            IssueKey.ISSUE_GAME_FIGHT_END -> {
                dismiss()

            }
            else->{

            }

        }
    }


    /**
     * Looks the view up in the root layout on every call instead of keeping a reference.
     */
    fun getDamageRanking(): DamageRankingView = mRootView.findViewById<DamageRankingView>(R.id.damageRanking)

    fun bindDataChangeNotification() {
        // Registers the popup for the fight-start and fight-end keys that onDataChanged handles.
        DataChangeNotification.getInstance().registerObserver(IssueKey.ISSUE_GAME_FIGHT_START, this)
        DataChangeNotification.getInstance().registerObserver(IssueKey.ISSUE_GAME_FIGHT_END, this)
    }

    fun unBindDataChangeNotification() {
        DataChangeNotification.getInstance().unregisterObserver(this)
    }

}
