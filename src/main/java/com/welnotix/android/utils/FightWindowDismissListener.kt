/*
 * Singleton popup dismiss listener that sends a REQUEST_USER_PROFILE command through CommandCenter
 * each time a window using it closes.
 */
package com.welnotix.android.utils

import android.widget.PopupWindow
import com.welnotix.android.framework.control.command.Command
import com.welnotix.android.framework.control.command.CommandCenter
import com.welnotix.android.framework.modules.CommandID

object FightWindowDismissListener : PopupWindow.OnDismissListener {
    override fun onDismiss() {
        CommandCenter.getInstance().sendCommand(Command(CommandID.REQUEST_USER_PROFILE));

    }
}
