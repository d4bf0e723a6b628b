package pl.droidsonroids.gif;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

public class MessageTextView extends AppCompatTextView {
    private boolean isWaitingUpdate = false;

    public MessageTextView(Context context) {
        super(context);
    }

    public MessageTextView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public MessageTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Coalesces refreshes. While one is pending, later calls are ignored, even ones with a shorter
     * delay.
     */
    public void setDelayUpdateTime(long delay) {
        if (!isWaitingUpdate) {
            isWaitingUpdate = true;
            postDelayed(new Runnable() {
                @Override
                public void run() {
                    isWaitingUpdate = false;
                    // Setting the same text again makes the view lay out and redraw its spans.
                    setText(getText());
                }
            }, delay);
        }
    }

    /**
     * Clears queued callbacks on the view's handler so a delayed refresh cannot run after detach.
     */
    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        Handler handler = getHandler();
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
    }
}
