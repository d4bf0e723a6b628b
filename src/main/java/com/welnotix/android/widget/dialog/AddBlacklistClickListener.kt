/*
 * Asks for confirmation before blacklisting the user selected in the star info dialog, then calls
 * the friend API and updates local state. The click only shows a StandardDialog. Its confirm
 * button sends the request, and only when an access token exists. On success the user is removed
 * from the local friend list, a toast names them, and the passed dialog is dismissed. On failure
 * only a failure toast appears and the dialog stays open.
 */
package com.welnotix.android.widget.dialog

import android.view.View
import com.welnotix.android.cloudapi.FriendAPI
import com.welnotix.android.framework.utils.PromptUtils
import com.welnotix.android.framework.utils.UserUtils
import com.welnotix.android.framework.widget.dialog.BaseDialog
import com.welnotix.android.framework.widget.dialog.StandardDialog
import com.welnotix.android.sdk.lib.request.BaseResult
import com.welnotix.android.sdk.lib.request.RequestCallback
import com.elvedor.android.R

internal class AddBlacklistClickListener(
        private val listener: StarInfoManageListener,
        private val count: Int,
        private val list: MutableList<String>?,
        private val dialog: BaseDialog
    ) : View.OnClickListener {
        override fun onClick(v: View) {
            StandardDialog(listener.dialog.context).apply {
                setMainContentText(R.string.im_apply_add_black_title)
                setViceContentText(R.string.im_apply_add_black_hint)
                setConfirmText(R.string.ok)
                setConfirmListener {
                    // Without an access token, confirming does nothing visible: no request is sent
                    // and no toast appears.
                    if (UserUtils.hasAccessToken()) {
                        // mSelectedUserInfo is read with !! here and again in the success
                        // callback, so it must still be non-null when the response arrives.
                        FriendAPI.addToBlacklist(UserUtils.getAccessToken(),listener.dialog.mSelectedUserInfo!!.id).enqueue(UserUtils.getAccessToken(),object : RequestCallback<BaseResult> {
                            override fun onRequestSuccess(result: BaseResult) {
                                //本地删除用户
                                UserUtils.removeFriend(listener.dialog.mSelectedUserInfo!!.id)
                                PromptUtils.showToast(listener.dialog.context.getString(R.string.add_friend_to_black_list_success, listener.dialog.mSelectedUserInfo!!.name))
                                dialog.dismiss()
                            }

                            override fun onRequestFailure(result: BaseResult) {
                                PromptUtils.showToast(R.string.add_friend_to_black_list_fail)
                            }
                        })
                    }
                }
                show()
            }
        }
    }
