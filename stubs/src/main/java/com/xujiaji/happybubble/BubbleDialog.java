// Stand-in for HappyBubble (com.xujiaji.happybubble): a dialog shown as a bubble next to a
// clicked view, on the first of the given sides (positions) that has room, with its arrow
// pointing at the view's centre.
package com.xujiaji.happybubble;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

public class BubbleDialog extends Dialog {
    public enum Position { LEFT, TOP, RIGHT, BOTTOM }

    private BubbleLayout bubbleLayout;
    private View contentView;
    private View clickedView;
    private Position[] positions = {Position.BOTTOM};

    public BubbleDialog(Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        Window window = getWindow();
        if (window != null) window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    public BubbleDialog setBubbleLayout(BubbleLayout bubbleLayout) { this.bubbleLayout = bubbleLayout; return this; }

    public BubbleDialog addContentView(View view) { contentView = view; return this; }

    public BubbleDialog setClickedView(View view) { clickedView = view; return this; }

    public BubbleDialog setPosition(Position[] feasiblePositions) {
        if (feasiblePositions != null && feasiblePositions.length > 0) positions = feasiblePositions;
        return this;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (bubbleLayout == null) bubbleLayout = new BubbleLayout(getContext());
        if (contentView != null && contentView.getParent() != bubbleLayout) {
            if (contentView.getParent() instanceof ViewGroup) ((ViewGroup) contentView.getParent()).removeView(contentView);
            bubbleLayout.addView(contentView);
        }
        setContentView(bubbleLayout);
    }

    @Override
    public void show() {
        if (bubbleLayout == null) bubbleLayout = new BubbleLayout(getContext());
        if (contentView != null && contentView.getParent() != bubbleLayout) {
            if (contentView.getParent() instanceof ViewGroup) ((ViewGroup) contentView.getParent()).removeView(contentView);
            bubbleLayout.addView(contentView);
        }
        place();
        super.show();
    }

    /** Puts the window beside the clicked view on the first side with room for the bubble. */
    private void place() {
        Window window = getWindow();
        if (window == null || clickedView == null) return;
        int[] loc = new int[2];
        clickedView.getLocationOnScreen(loc);
        int sw = getContext().getResources().getDisplayMetrics().widthPixels;
        int sh = getContext().getResources().getDisplayMetrics().heightPixels;
        bubbleLayout.measure(View.MeasureSpec.makeMeasureSpec(sw, View.MeasureSpec.AT_MOST),
                View.MeasureSpec.makeMeasureSpec(sh, View.MeasureSpec.AT_MOST));
        int bw = bubbleLayout.getMeasuredWidth(), bh = bubbleLayout.getMeasuredHeight();
        int cx = loc[0] + clickedView.getWidth() / 2, cy = loc[1] + clickedView.getHeight() / 2;
        Position chosen = positions[0];
        for (Position p : positions) {
            boolean fits = (p == Position.BOTTOM && loc[1] + clickedView.getHeight() + bh <= sh)
                    || (p == Position.TOP && loc[1] - bh >= 0)
                    || (p == Position.LEFT && loc[0] - bw >= 0)
                    || (p == Position.RIGHT && loc[0] + clickedView.getWidth() + bw <= sw);
            if (fits) { chosen = p; break; }
        }
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.gravity = Gravity.TOP | Gravity.START;
        lp.width = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        switch (chosen) {
            case TOP:
                bubbleLayout.setLook(BubbleLayout.Look.BOTTOM);
                lp.x = clamp(cx - bw / 2, 0, sw - bw); lp.y = loc[1] - bh;
                bubbleLayout.setLookPosition(cx - lp.x);
                break;
            case LEFT:
                bubbleLayout.setLook(BubbleLayout.Look.RIGHT);
                lp.x = loc[0] - bw; lp.y = clamp(cy - bh / 2, 0, sh - bh);
                bubbleLayout.setLookPosition(cy - lp.y);
                break;
            case RIGHT:
                bubbleLayout.setLook(BubbleLayout.Look.LEFT);
                lp.x = loc[0] + clickedView.getWidth(); lp.y = clamp(cy - bh / 2, 0, sh - bh);
                bubbleLayout.setLookPosition(cy - lp.y);
                break;
            default:
                bubbleLayout.setLook(BubbleLayout.Look.TOP);
                lp.x = clamp(cx - bw / 2, 0, sw - bw); lp.y = loc[1] + clickedView.getHeight();
                bubbleLayout.setLookPosition(cx - lp.x);
                break;
        }
        window.setAttributes(lp);
    }

    private static int clamp(int v, int min, int max) { return Math.max(min, Math.min(v, Math.max(min, max))); }
}
