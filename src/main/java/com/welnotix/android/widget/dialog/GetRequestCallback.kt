package com.welnotix.android.widget.dialog

import android.app.Dialog

/**
 * A request callback's owner dialog, closed when the login prompt is closed.
 */
class GetRequestCallback(val dialog: Dialog)
