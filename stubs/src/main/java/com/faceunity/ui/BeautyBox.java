// Stand-in for the FaceUnity beauty demo UI module: one checkable item of a BeautyBoxGroup; "open" marks an item whose value is in effect.
package com.faceunity.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Checkable;
import android.widget.LinearLayout;

public class BeautyBox extends LinearLayout implements Checkable {
    private boolean checked;
    private boolean open;

    public BeautyBox(Context context) {
        this(context, null);
    }

    public BeautyBox(Context context, AttributeSet attrs) {
        super(context, attrs);
        setClickable(true);
    }

    public void setOpen(boolean open) {
        this.open = open;
        setActivated(open);
    }

    public boolean isOpen() {
        return open;
    }

    @Override
    public void setChecked(boolean checked) {
        this.checked = checked;
        setSelected(checked);
    }

    @Override
    public boolean isChecked() {
        return checked;
    }

    @Override
    public void toggle() {
        setChecked(!checked);
    }
}
