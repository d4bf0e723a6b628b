// Stand-in for GuideView (com.binioter.guideview): a full-screen mask over the activity (or the
// given overlay) with a rounded hole around the target and the components laid out beside it.
// A tap dismisses it (unless auto-dismiss is off); the listener hears shown / dismissed.
package com.binioter.guideview;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class Guide {
    private final GuideBuilder config;
    private MaskView mask;
    private ViewGroup parent;

    Guide(GuideBuilder config) {
        this.config = config;
    }

    public boolean isShowing() { return mask != null && mask.getParent() != null; }

    public void show(Activity activity) {
        show(activity, (ViewGroup) activity.getWindow().getDecorView());
    }

    public void show(Activity activity, ViewGroup overlay) {
        if (isShowing()) return;
        View target = config.targetView;
        if (target == null && config.targetViewId != View.NO_ID) target = activity.findViewById(config.targetViewId);
        parent = overlay != null ? overlay : (ViewGroup) activity.getWindow().getDecorView();
        mask = new MaskView(activity);
        Rect hole = new Rect();
        if (target != null) {
            int[] t = new int[2], p = new int[2];
            target.getLocationInWindow(t);
            parent.getLocationInWindow(p);
            hole.set(t[0] - p[0] - config.paddingLeft, t[1] - p[1] - config.paddingTop,
                    t[0] - p[0] + target.getWidth() + config.paddingRight, t[1] - p[1] + target.getHeight() + config.paddingBottom);
        }
        mask.hole.set(hole);
        LayoutInflater inflater = LayoutInflater.from(activity);
        for (Component c : config.components) {
            View v = c.getView(inflater);
            if (v == null) continue;
            mask.addView(v, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            v.setTag(c);
        }
        parent.addView(mask, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        if (config.listener != null) config.listener.onShown();
    }

    /** Closed by the caller. */
    public void dismiss() { dismiss(false); }

    public void dismiss(boolean isAutoDismiss) {
        if (!isShowing()) return;
        parent.removeView(mask);
        mask = null;
        if (config.listener != null) config.listener.onDismiss(isAutoDismiss);
    }

    public void clear() {
        if (isShowing()) parent.removeView(mask);
        mask = null;
    }

    @SuppressLint("ViewConstructor")
    private final class MaskView extends FrameLayout {
        final Rect hole = new Rect();
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final Paint clear = new Paint(Paint.ANTI_ALIAS_FLAG);

        MaskView(Context context) {
            super(context);
            setWillNotDraw(false);
            setLayerType(LAYER_TYPE_SOFTWARE, null);
            paint.setColor(Color.argb(config.alpha, 0, 0, 0));
            clear.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        }

        private int dp(int v) { return (int) (v * getResources().getDisplayMetrics().density); }

        @Override
        protected void onLayout(boolean changed, int l, int t, int r, int b) {
            for (int i = 0; i < getChildCount(); i++) {
                View v = getChildAt(i);
                Component c = (Component) v.getTag();
                int w = v.getMeasuredWidth(), h = v.getMeasuredHeight();
                int x, y;
                switch (c.getAnchor()) {
                    case Component.ANCHOR_LEFT: x = hole.left - w; y = fit(c, hole.top, hole.bottom, h); break;
                    case Component.ANCHOR_RIGHT: x = hole.right; y = fit(c, hole.top, hole.bottom, h); break;
                    case Component.ANCHOR_TOP: x = fit(c, hole.left, hole.right, w); y = hole.top - h; break;
                    case Component.ANCHOR_OVER: x = fit(c, hole.left, hole.right, w); y = hole.top; break;
                    default: x = fit(c, hole.left, hole.right, w); y = hole.bottom; break;
                }
                x += dp(c.getXOffset());
                y += dp(c.getYOffset());
                v.layout(x, y, x + w, y + h);
            }
        }

        private int fit(Component c, int start, int end, int size) {
            switch (c.getFitPosition()) {
                case Component.FIT_START: return start;
                case Component.FIT_END: return end - size;
                default: return (start + end - size) / 2;
            }
        }

        @Override
        protected void onDraw(Canvas canvas) {
            canvas.drawRect(0, 0, getWidth(), getHeight(), paint);
            if (!config.overlayTarget && !hole.isEmpty()) {
                canvas.drawRoundRect(new RectF(hole), config.corner, config.corner, clear);
            }
        }

        @Override
        public boolean onTouchEvent(MotionEvent event) {
            boolean inHole = hole.contains((int) event.getX(), (int) event.getY());
            if (config.outsideTouchable && !inHole) return false;
            if (event.getActionMasked() == MotionEvent.ACTION_UP && config.autoDismiss) dismiss(true);
            return true;
        }
    }
}
