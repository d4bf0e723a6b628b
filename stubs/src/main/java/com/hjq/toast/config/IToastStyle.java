// Stand-in for hjq Toast: builds the view of a toast and says where it shows.
package com.hjq.toast.config;

import android.content.Context;
import android.view.View;

public interface IToastStyle<V extends View> {
    V createView(Context context);

    default int getGravity() { return android.view.Gravity.CENTER; }

    default int getXOffset() { return 0; }

    default int getYOffset() { return 0; }
}
