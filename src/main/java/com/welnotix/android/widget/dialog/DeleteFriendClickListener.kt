/*
 * Removes the selected user as a member through PlayGameAPI when the confirm view of a delete
 * dialog is clicked. A loading prompt covers the request, and both callbacks clear it. On success
 * the callback also closes the dialog held by DeleteFriendListener. The confirm dialog is
 * dismissed right after the request is enqueued, so it is already closed while the request is
 * pending.
 */
package com.welnotix.android.widget.dialog

import android.view.View
import com.welnotix.android.cloudapi.PlayGameAPI
import com.welnotix.android.cloudapi.result.UserProfileResult
import com.welnotix.android.framework.utils.PromptUtils
import com.welnotix.android.framework.utils.UserUtils
import com.welnotix.android.framework.widget.dialog.BaseDialog
import com.welnotix.android.sdk.lib.request.BaseResult
import com.welnotix.android.sdk.lib.request.RequestCallback
import com.elvedor.android.R

internal class DeleteFriendClickListener(
        private val listener: DeleteFriendListener,
        private val myInfo: UserProfileResult.SocietyData,
        private val delDialog: BaseDialog
    ) : View.OnClickListener {
        override fun onClick(v: View) {
            PromptUtils.showLoadingPrompt(
                listener.listener.dialog.context,
                R.string.requesting
            )
            // Passes myInfo.id first and the selected user's id second. The selected user is read
            // with !!, so it must be set before the click.
            PlayGameAPI.deleteMember(
                myInfo.id,
                listener.listener.dialog.mSelectedUserInfo!!.id
            )
                .enqueue(UserUtils.getAccessToken(), object : RequestCallback<BaseResult?> {
                    override fun onRequestSuccess(result: BaseResult?) {
                        listener.dialog.dismiss()
                        delDialog.dismiss()
                        PromptUtils.dismissLoadingPrompt()

                    }

                    override fun onRequestFailure(result: BaseResult?) {
                        PromptUtils.dismissLoadingPrompt()
                        delDialog.dismiss()
                        // A toast appears only when the server returned a message. Otherwise the
                        // failure shows nothing beyond the prompt closing.
                        if (result != null && result.serverMsg != null) {
                            PromptUtils.showToast(result.serverMsg)
                        }
                    }
                })
            delDialog.dismiss()
        }
    }
