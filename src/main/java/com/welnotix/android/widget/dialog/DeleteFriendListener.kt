package com.welnotix.android.widget.dialog

import com.welnotix.android.framework.widget.dialog.BaseDialog

/**
 * The guild kick confirmation's context: the card's manage actions and the manage menu dialog,
 * which closes once the kick succeeds.
 */
internal class DeleteFriendListener(val listener: StarInfoManageListener, val dialog: BaseDialog)
