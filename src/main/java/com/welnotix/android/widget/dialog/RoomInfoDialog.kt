/*
 * Shows a full-screen dialog with a room's ID, name and optional sing text, plus a collect icon
 * whose tap broadcasts a boolean. newInstance stores its arguments in companion fields and
 * onCreate reads them back, so newInstance must run before the dialog is shown.
 */
package com.welnotix.android.widget.dialog

import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.welnotix.android.framework.control.observer.DataChangeNotification
import com.welnotix.android.framework.control.observer.IssueKey
import com.welnotix.android.framework.widget.dialog.BaseDialog
import com.elvedor.android.R

/**
 * layoutResID is forced non-null, so passing null throws here.
 */
class RoomInfoDialog @JvmOverloads constructor(context: Context, layoutResID: Int? = R.layout.dialog_room_info) : BaseDialog(context, layoutResID!!,
	ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT) {

	companion object {
		var COLLECT_STATE_HIDE = -1
			private set
		var COLLECT_STATE_UNCOLLECT = 1
			private set
		val COLLECT_STATE_COLLECT = 0
		/**
		 * Shared by every instance; a later newInstance call overwrites values an earlier dialog
		 * has not yet read.
		 */
		var roomID: String? = null
		var sing: String? = null
		var roomName: String? = null
		var collect: Int = -1
		fun newInstance(context: Context, roomID: String?, sing: String, roomName: String, collect: Int = -1): RoomInfoDialog {
			Companion.roomID = roomID
			Companion.sing = sing
			Companion.roomName = roomName
			Companion.collect = collect
			return RoomInfoDialog(context)
		}
	}

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		findViewById<TextView>(R.id.tvRoomId).text = roomID
		findViewById<TextView>(R.id.tvRoom).text = roomName
		// When sing is null or empty, tvId keeps its layout text.
		if (!sing.isNullOrEmpty()) {
			findViewById<TextView>(R.id.tvId).text = sing
		}
		findViewById<ImageView>(R.id.space).setOnClickListener { dismiss() }
		setCollectState(collect)
	}

	/**
	 * Values other than -1, 0 and 1 leave the icon's visibility and image unchanged.
	 */
	fun setCollectState(collect: Int) {
		if (collect == COLLECT_STATE_HIDE) {
			findViewById<ImageView>(R.id.imCollect).visibility = View.GONE
		} else if (collect == COLLECT_STATE_UNCOLLECT) {
			findViewById<ImageView>(R.id.imCollect).visibility = View.VISIBLE
			findViewById<ImageView>(R.id.imCollect).setImageResource(R.drawable.pic_un_collect_room)
		} else if (collect == COLLECT_STATE_COLLECT) {
			findViewById<ImageView>(R.id.imCollect).visibility = View.VISIBLE
			findViewById<ImageView>(R.id.imCollect).setImageResource(R.drawable.pic_collect_room)
		}

		// The listener captures this call's collect value, so state 1 sends true while 0 and -1
		// send false, until setCollectState is called again.
		findViewById<ImageView>(R.id.imCollect).setOnClickListener {
			if (collect == COLLECT_STATE_UNCOLLECT) {
				collectRoom(true)
			} else {
				collectRoom(false)
			}
		}
	}

	fun collectRoom(collect: Boolean) {
		DataChangeNotification.getInstance().notifyObservers(IssueKey.ISSUE_STAGE_COLLECT, collect)
	}
}
