/*
 * End-of-fight award dialog showing token and gift counts taken from a MonsterInfoResult. bindData
 * stores the result and fills both counts. Leaving through the go-back button or the back key runs
 * goBackDismiss, which tells the optional listener and, if data was bound, broadcasts the gift id.
 * Only the button also dismisses the dialog; the back key is consumed and leaves it open.
 */
package com.welnotix.android.widget.dialog

import android.content.Context
import android.view.Gravity
import android.view.KeyEvent
import android.view.ViewGroup

import com.welnotix.android.cloudapi.result.MonsterInfoResult
import com.welnotix.android.framework.control.observer.DataChangeNotification
import com.welnotix.android.framework.control.observer.IssueKey
import com.welnotix.android.framework.widget.dialog.BaseDialog
import com.elvedor.android.R
import kotlinx.android.synthetic.main.dialog_game_end_simple_award.*

class GameSimpleEndAwardDialog(context: Context ) : BaseDialog(context, R.layout.dialog_game_end_simple_award, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, Gravity.CENTER) {
    // Set by bindData; while it is null, going back sends no gift notification.
    var monsterInfoResult: MonsterInfoResult? = null
    // Optional; nothing is called when it is unset.
    var goBackListener :onGoBackListener? = null
    init {
        tvGoback.setOnClickListener {
            goBackDismiss()
            dismiss()
        }
        //拦截返回键
        setOnKeyListener { _, keyCode, _ ->
            if (keyCode == KeyEvent.KEYCODE_BACK){
                goBackDismiss()
                // Returning true consumes the back key, so the dialog's default dismissal does not
                // happen.
                true
            }
            else{
                false
            }
        }
    }

    fun goBackDismiss(){
        goBackListener?.let { it.clickGoBack() }
        monsterInfoResult?.let {
            // Observers of ISSUE_GAME_GUIDE_GIFT_IMG receive the bound result's gift_id as the
            // value.
            DataChangeNotification.getInstance().notifyObservers(IssueKey.ISSUE_GAME_GUIDE_GIFT_IMG,it.gift_id)
        }
    }
    //设置代币个数
    fun setTokenNum(num:Long){
        tvTokenNum.text="$num"
    }
    //设置礼物个数
    fun setGiftNum(num:Long){
        tvGiftNumm.text="$num"
    }

    override fun show() {
        super.show()
    }

    override fun dismiss() {
        super.dismiss()
    }

    fun bindData(monsterInfoResult: MonsterInfoResult){
        this.monsterInfoResult=monsterInfoResult
        // attack_lemon is shown as the token count.
        setTokenNum(monsterInfoResult.attack_lemon.toLong())
        setGiftNum(monsterInfoResult.gift_count.toLong())
    }

    // Callback for the go-back action, fired before any notification is sent.
    interface onGoBackListener {
        fun clickGoBack()
    }

}
