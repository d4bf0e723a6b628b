// Stand-in for the FaceUnity beauty demo UI module: a row of BeautyBox children of which one is checked.
package com.faceunity.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

public class BeautyBoxGroup extends LinearLayout {
    public interface OnCheckedChangeListener {
        void onCheckedChanged(BeautyBoxGroup group, int checkedBeautyBoxId);
    }

    private int checkedId = View.NO_ID;
    private OnCheckedChangeListener listener;

    public BeautyBoxGroup(Context context) {
        this(context, null);
    }

    public BeautyBoxGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnHierarchyChangeListener(new OnHierarchyChangeListener() {
            @Override
            public void onChildViewAdded(View parent, View child) {
                if (child instanceof BeautyBox) {
                    final BeautyBox box = (BeautyBox) child;
                    if (box.getId() == View.NO_ID) box.setId(View.generateViewId());
                    box.setOnClickListener(new OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            checkBeautyBox(v.getId());
                        }
                    });
                }
            }

            @Override
            public void onChildViewRemoved(View parent, View child) {
            }
        });
    }

    public void setOnCheckedChangeListener(OnCheckedChangeListener listener) {
        this.listener = listener;
    }

    public int getCheckedBeautyBoxId() {
        return checkedId;
    }

    /** Checks the box with this id, unchecks the others, and tells the listener. */
    public void checkBeautyBox(int id) {
        setChecked(this, id);
        checkedId = id;
        if (listener != null) listener.onCheckedChanged(this, id);
    }

    private static void setChecked(ViewGroup group, int id) {
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (child instanceof BeautyBox) {
                ((BeautyBox) child).setChecked(child.getId() == id);
            } else if (child instanceof ViewGroup) {
                setChecked((ViewGroup) child, id);
            }
        }
    }
}
