// Stand-in for GuideView (com.binioter.guideview): configures a Guide (target view, mask alpha,
// highlight corner and padding, touch behaviour, components, visibility listener).
package com.binioter.guideview;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class GuideBuilder {
    public interface OnVisibilityChangedListener {
        void onShown();

        default void onDismiss() {}

        /** isAutoDismiss: closed by the guide itself (a tap or a timed dismiss), not by the caller. */
        default void onDismiss(Boolean isAutoDismiss) { onDismiss(); }
    }

    View targetView;
    int targetViewId = View.NO_ID;
    int alpha = 255;
    int corner;
    int paddingLeft, paddingTop, paddingRight, paddingBottom;
    boolean overlayTarget;
    boolean outsideTouchable;
    boolean autoDismiss = true;
    final List<Component> components = new ArrayList<>();
    OnVisibilityChangedListener listener;

    public GuideBuilder setTargetView(View view) { targetView = view; return this; }

    public GuideBuilder setTargetViewId(int id) { targetViewId = id; return this; }

    /** Mask alpha, 0..255. */
    public GuideBuilder setAlpha(int alpha) { this.alpha = Math.max(0, Math.min(255, alpha)); return this; }

    public GuideBuilder setHighTargetCorner(int corner) { this.corner = corner; return this; }

    public GuideBuilder setHighTargetPadding(int padding) {
        paddingLeft = paddingTop = paddingRight = paddingBottom = padding;
        return this;
    }

    public GuideBuilder setHighTargetPaddingLeft(int padding) { paddingLeft = padding; return this; }

    public GuideBuilder setHighTargetPaddingTop(int padding) { paddingTop = padding; return this; }

    public GuideBuilder setHighTargetPaddingRight(int padding) { paddingRight = padding; return this; }

    public GuideBuilder setHighTargetPaddingBottom(int padding) { paddingBottom = padding; return this; }

    /** true: the target is covered by the mask too (no hole). */
    public GuideBuilder setOverlayTarget(boolean overlay) { overlayTarget = overlay; return this; }

    /** true: touches outside the highlight pass through the mask. */
    public GuideBuilder setOutsideTouchable(boolean touchable) { outsideTouchable = touchable; return this; }

    public GuideBuilder setAutoDismiss(boolean autoDismiss) { this.autoDismiss = autoDismiss; return this; }

    public GuideBuilder addComponent(Component component) { components.add(component); return this; }

    public GuideBuilder setOnVisibilityChangedListener(OnVisibilityChangedListener listener) { this.listener = listener; return this; }

    public Guide createGuide() { return new Guide(this); }
}
