package com.welnotix.android.widget.shape;

/**
 * A view drawn by a {@link SharpViewRenderProxy}: a bubble with an arrow on one side.
 */
public interface SharpView {

    enum ArrowDirection {
        LEFT,
        TOP,
        RIGHT,
        BOTTOM
    }

    SharpViewRenderProxy getRenderProxy();
}
