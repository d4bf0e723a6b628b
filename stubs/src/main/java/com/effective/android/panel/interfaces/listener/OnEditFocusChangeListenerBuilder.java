// Stand-in for PanelSwitchHelper: the input-focus callback given as a function.
package com.effective.android.panel.interfaces.listener;

import android.view.View;

import androidx.annotation.Nullable;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public class OnEditFocusChangeListenerBuilder implements OnEditFocusChangeListener {
    private Function2<? super View, ? super Boolean, Unit> onFocusChange;

    public void onFocusChange(Function2<? super View, ? super Boolean, Unit> f) { onFocusChange = f; }

    @Override
    public void onFocusChange(@Nullable View view, boolean hasFocus) {
        if (onFocusChange != null) onFocusChange.invoke(view, hasFocus);
    }
}
