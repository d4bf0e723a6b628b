// Stand-in for PanelSwitchHelper: focus changes of the input field.
package com.effective.android.panel.interfaces.listener;

import android.view.View;

import androidx.annotation.Nullable;

public interface OnEditFocusChangeListener {
    void onFocusChange(@Nullable View view, boolean hasFocus);
}
