package com.welnotix.android.widget.dialog;

import android.view.View;

/**
 * Hears which pay option was picked in a pay dialog's list.
 */
public interface OnPayItemClickListener {
    void onPayItemClick(View whichLayout, Object data);
}
