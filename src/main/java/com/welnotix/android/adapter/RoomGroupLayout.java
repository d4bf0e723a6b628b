/*
 * Wraps a grouped room layout: it builds a RoomSubView for the left and right cells and exposes
 * them together with the gap view between items.
 */
package com.welnotix.android.adapter;

import android.view.View;

import com.welnotix.android.widget.common.ItemGapView;
import com.elvedor.android.R;

public class RoomGroupLayout {

    private RoomSubView leftSub;
    private RoomSubView middleSub;
    private RoomSubView rightSub;

    private ItemGapView gapView;

    public RoomGroupLayout(View root) {
        leftSub = new RoomSubView(root.findViewById(R.id.id_image_left));
        rightSub = new RoomSubView(root.findViewById(R.id.id_image_right));
        gapView = root.findViewById(R.id.first_item_gap);
        // The gap view's top border is hidden once, at construction.
        gapView.setUpBorderHide(true);
    }

    public RoomSubView getLeft() {
        return leftSub;
    }

    public RoomSubView getMiddle() {
        return middleSub;
    }

    public RoomSubView getRight() {
        return rightSub;
    }

    public ItemGapView getGap() {
        return gapView;
    }
}
