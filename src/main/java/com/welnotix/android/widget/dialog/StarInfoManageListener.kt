package com.welnotix.android.widget.dialog

/**
 * What the manage-menu actions of the star info card act on: the card and its selected user.
 */
internal class StarInfoManageListener(val dialog: StarInfoDialog)
