/*
 * A text view that batches refresh requests: setDelayUpdateTime schedules at most one delayed text
 * reset at a time, and detaching cancels it.
 */
package pl.droidsonroids.gif;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

public class MessageTextView extends AppCompatTextView {
    private boolean isWaitingUpdate = false;
    private Runnable pendingUpdate;

    public MessageTextView(Context context) {
        super(context);
    }

    public MessageTextView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public MessageTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setDelayUpdateTime(long delay) {
        // Further calls while a refresh is pending are ignored, so the first delay wins.
        if (!isWaitingUpdate) {
            isWaitingUpdate = true;
            pendingUpdate = new Runnable() {
                @Override
                public void run() {
                    isWaitingUpdate = false;
                    // Resetting the same text re-runs layout and span drawing, which fetches the
                    // current GIF frames.
                    setText(getText());
                }
            };
            postDelayed(pendingUpdate, delay);
        }
    }

    /**
     * Removes this view's pending refresh from its handler so it cannot run after detach.
     */
    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        Handler handler = getHandler();
        if (handler != null) {
            handler.removeCallbacks(pendingUpdate);
            // Clearing the flag lets the view schedule refreshes again after it is reattached.
            isWaitingUpdate = false;
        }
    }
}
