/*
 * Shows a non-cancelable, undimmed prompt whose positive button dismisses it and then opens a
 * broadcast room through PKRoomDialogManager, using the room id that newInstance put in its
 * arguments. The negative button only dismisses. The showing flag and the dismiss listener are
 * both updated in the overridden show and dismiss, so they stay correct only when the dialog is
 * opened and closed through those two methods.
 */
package com.welnotix.android.widget.dialog.multipstarpk

import android.content.DialogInterface
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.fragment.app.FragmentManager

import com.welnotix.android.activity.mobile.room.PKRoomDialogManager
import com.welnotix.android.framework.widget.dialog.BaseDialogFragment
import com.elvedor.android.R

class EnterPkRoomDialog : BaseDialogFragment() {

    /**
     * Called from dismiss with the fragment's dialog, which may be null; a dismissal that goes
     * around the overridden dismiss does not reach it.
     */
    var mListener: DialogInterface.OnDismissListener? = null

    private var showing = false

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Back press and outside taps cannot close it, so the two buttons are the only ways out.
        setCancelable(false)
        val window = dialog?.window
        window?.setGravity(Gravity.CENTER)
        window?.setDimAmount(0f)
        window?.setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.enter_pk_room_dialog, container, false)
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireView().findViewById<TextView>(R.id.tvPositiveBut).text = "我知道了"
        requireView().findViewById<TextView>(R.id.tvNegativeBut).setOnClickListener {
            dismiss()
        }
        requireView().findViewById<TextView>(R.id.tvPositiveBut).setOnClickListener {
            // The context is held in `it` before dismiss runs, so it can still be used to open the
            // room afterwards; with no context the click does nothing.
            context?.let {
                dismiss()
                PKRoomDialogManager.openBroadCastRoom(it, requireArguments().getLong("roomId"))
            }
        }
    }

    /**
     * True only between show(manager, tag) and dismiss; the other show overloads never set it.
     */
    fun isShowing() = showing

    override fun show(manager: FragmentManager, tag: String?) {
        super.show(manager, tag)
        showing = true
    }

    override fun dismiss() {
        super.dismiss()
        showing = false
        mListener?.onDismiss(dialog)
    }

    fun setOnDismissListener(listener: DialogInterface.OnDismissListener) {
        mListener = listener
    }

    companion object {

        /**
         * The value of the most recent newInstance call. Each instance reads its own room id from
         * its arguments, so it survives recreation.
         */
        var roomId: Long = 0
        fun newInstance(roomId: Long): EnterPkRoomDialog {
            Companion.roomId = roomId
            return EnterPkRoomDialog().apply { arguments = Bundle().apply { putLong("roomId", roomId) } }
        }
    }
}
