/* Stand-in for the IM UI kit (io.rong.imkit.widget.refresh.wrapper): the header/footer of the refresh layout, a centred state text. */
package io.rong.imkit.widget.refresh.wrapper;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

import io.rong.imkit.widget.refresh.constant.RefreshState;

public class RongRefreshHeader extends TextView {
    public RongRefreshHeader(Context context) {
        this(context, null);
    }

    public RongRefreshHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
        int pad = (int) (12 * context.getResources().getDisplayMetrics().density);
        setPadding(0, pad, 0, pad);
        setVisibility(GONE);
    }

    /** Shows a spinner text while refreshing or loading and hides itself otherwise. */
    public void onStateChanged(RefreshState state) {
        boolean busy = state == RefreshState.Refreshing || state == RefreshState.Loading;
        setText(busy ? "…" : "");
        setVisibility(busy ? VISIBLE : GONE);
    }
}
