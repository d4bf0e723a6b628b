// Stand-in for PanelSwitchHelper: called before the helper handles a click on the input or a trigger.
package com.effective.android.panel.interfaces.listener;

import android.view.View;

import androidx.annotation.Nullable;

public interface OnViewClickListener {
    void onClickBefore(@Nullable View view);
}
