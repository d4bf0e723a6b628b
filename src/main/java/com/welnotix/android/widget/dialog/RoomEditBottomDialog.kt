/*
 * A bottom dialog that hosts a RoomGiftBottomLayout for typing a custom gift count.
 * addBottomToDialog copies the selected gift, the track toggle and the current count from the
 * layout on screen, storing that count in the embedded layout's tag as the fallback. The send
 * button and the keyboard's done action both publish the value from getCount through
 * DataChangeNotification. getCount returns the typed number, or the tag when the field is empty or
 * "0". For that reason addBottomToDialog should run before either action can fire.
 */
package com.welnotix.android.widget.dialog

import android.content.Context
import android.text.TextUtils
import android.view.Gravity
import android.view.ViewGroup
import android.view.WindowManager
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import com.welnotix.android.activity.mobile.room.view.RoomGiftBottomLayout
import com.welnotix.android.activity.mobile.room.view.firstState
import com.welnotix.android.framework.control.observer.DataChangeNotification
import com.welnotix.android.framework.control.observer.IssueKey
import com.welnotix.android.framework.utils.InputMethodUtils
import com.welnotix.android.framework.widget.dialog.BaseDialog
import com.elvedor.android.R
import kotlinx.android.synthetic.main.room_edit_bottom_dialog.*

class RoomEditBottomDialog(context: Context?) : BaseDialog(
    context, R.layout.room_edit_bottom_dialog, ViewGroup.LayoutParams.MATCH_PARENT,
    ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM
) {


    init {

        // A dim amount of zero leaves the room behind the dialog undimmed, and adjust-resize keeps
        // the input above the soft keyboard.
        window?.setDimAmount(0f);
        window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)

        // The count is published before the send click so that observers already hold the new
        // count when the send is handled. This path does not dismiss the dialog.
        roomGiftBottomLayout.findViewById<TextView>(R.id.tvGiftSend).setOnClickListener {
            DataChangeNotification.getInstance()
                .notifyObservers(IssueKey.ISSUE_CHANGE_BOTTOM_EDIT_NUM, getCount())
            // 如果点击了 选择赠送数量 布局里面的 发送，就直接触发释放 礼物那里
            DataChangeNotification.getInstance().notifyDataChanged(IssueKey.ISSUE_ROOM_GIFT_SEND_CLICK)
        }


        // 点击键盘上的完成
        roomGiftBottomLayout.findViewById<EditText>(R.id.tvCountEdit).setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                // On done, the count is published and the dialog closes; returning true consumes
                // the action, while any other action returns false and gets its default handling.
                DataChangeNotification.getInstance()
                    .notifyObservers(IssueKey.ISSUE_CHANGE_BOTTOM_EDIT_NUM, getCount())
                dismiss()
                return@setOnEditorActionListener true
            }
            false
        }


    }

     fun addBottomToDialog(view: RoomGiftBottomLayout) {
        // 将礼物列表 中礼物的选中 传递到  弹框

         roomGiftBottomLayout.applyMode(firstState)

        // The layout opens in input mode (firstState) and takes over the gift selected in the
        // given layout.
        roomGiftBottomLayout
            .bindSelectedGift(view.mSelectedGift)
         roomGiftBottomLayout.let {
             // Clears earlier input so each opening starts empty and shows the hint.
             it.findViewById<EditText>(R.id.tvCountEdit).setText("")

             it.findViewById<EditText>(R.id.tvCountEdit).hint = "自定义"
             // Mirrors the track checkbox state of the layout on screen.
             it.findViewById<ImageView>(R.id.checkTrack).isSelected =
                 view.findViewById<ImageView>(R.id.checkTrack).isSelected

             it.tag = view.getGiftCount().toString() // 输入为空时使用的礼物数量

         }


    }

    // 获取选择的礼物数量
    fun getCount(): String {

        // 如果没有输入，就不用去软键盘那里  取值，直接用  tag

        var value: String? = null




         // With a fallback tag of "10", empty input and "0" both return "10", while typing "5"
         // returns "5".
         roomGiftBottomLayout.findViewById<EditText>(R.id.tvCountEdit).text.toString()?.let {
                if (TextUtils.isEmpty(it) || it == "0")
                    value = roomGiftBottomLayout.tag.toString()
                else
                    value = it
            }



        // Both branches of the let assign value, so it is set by the time this line runs.
        return value!!
    }

    // After the window closes, the keyboard is hidden using the current focus and the layout's H5
    // window is closed.
    override fun dismiss() {
        super.dismiss()

        // 将键盘收起来
    InputMethodUtils.hideKeyboard(currentFocus)

        // 关闭界面窗口
         roomGiftBottomLayout?.closeActivityH5Window()
    }


}
