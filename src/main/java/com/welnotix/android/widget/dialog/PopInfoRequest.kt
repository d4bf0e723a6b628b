package com.welnotix.android.widget.dialog

/**
 * The user card a profile-popup action works on.
 */
class PopInfoRequest(val dialog: UserInfoDialogNew)
