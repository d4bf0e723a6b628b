/*
 * Serves calls from another process. It returns the current user id as text, dismisses the room
 * dialog on the main thread, and passes a key and value taken from a Bundle on to the data-change
 * observers.
 */
package com.welnotix.android.aidl

import android.os.Bundle
import android.os.RemoteException
import com.welnotix.android.IMainAidlInterface
import com.welnotix.android.activity.mobile.room.PKRoomDialogManager
import com.welnotix.android.framework.control.observer.DataChangeNotification
import com.welnotix.android.framework.control.observer.IssueKey
import com.welnotix.android.framework.utils.UserUtils
import com.welnotix.android.sdk.core.download.Manager

class MainServiceBinder : IMainAidlInterface.Stub() {

    @Throws(RemoteException::class)
    override fun getName(): String {
        return UserUtils.getUserId().toString()
    }

    override fun reset() {
        // AIDL calls run on binder threads, so the dialog is touched only inside a task posted to
        // the main thread.
        Manager.getInstance().postToMainThread(Runnable {
            val pkdialog = PKRoomDialogManager.pkRoomDialog
            if (pkdialog != null && pkdialog.isAdded) {
                pkdialog.dismiss()
            }
        })
    }

    override fun updateBundle(bundle: Bundle?) {
        bundle?.run {
            // If the key is missing, nothing is notified; the value may be null and is passed on
            // unchanged.
            val issueKey = getSerializable("issuekey_key") as IssueKey?
            val value = getSerializable("issuekey_value")
            issueKey?.let {
                DataChangeNotification.getInstance().notifyObservers(it, value)
            }
        }

    }


}
