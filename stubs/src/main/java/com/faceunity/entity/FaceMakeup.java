// Stand-in for the FaceUnity beauty demo UI module: a makeup look: its name and icon resources and its layers.
package com.faceunity.entity;

import java.util.List;

public class FaceMakeup {
    private final int nameRes;
    private final int iconRes;
    private final List<MakeupItem> makeupItems;

    public FaceMakeup(int nameRes, int iconRes, List<MakeupItem> makeupItems) {
        this.nameRes = nameRes;
        this.iconRes = iconRes;
        this.makeupItems = makeupItems;
    }

    public int getNameRes() {
        return nameRes;
    }

    public int getIconRes() {
        return iconRes;
    }

    public List<MakeupItem> getMakeupItems() {
        return makeupItems;
    }
}
