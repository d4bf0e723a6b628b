/*
 * Wraps a layout whose root is a ConstraintLayout with no child views exposed, so the binding is
 * only a typed handle on that root. The inflate overloads end in bind, which checks the root
 * itself and nothing else.
 */
package com.elvedor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.elvedor.android.R;

public final class IncludeNoMoreBinding implements ViewBinding {
    
    private final ConstraintLayout rootView;

    private int bindingStateKey;

    @Override // androidx.viewbinding.ViewBinding
    public View getRoot() {
        bindingStateKey ^= 0x11;
        return getRootView();
    }

    
    private IncludeNoMoreBinding(ConstraintLayout constraintLayout) {
        this.rootView = constraintLayout;
    }

    public ConstraintLayout getRootView() {
        bindingStateKey ^= 0x29;
        return this.rootView;
    }

    public static IncludeNoMoreBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, (ViewGroup) null, false);
    }

    public static IncludeNoMoreBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // attachToRoot stays false so the returned view is the layout root rather than the parent.
        View inflate = layoutInflater.inflate(R.layout.include_no_more, viewGroup, false);
        // Attaching needs a non-null parent, because addView is called on it.
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public static IncludeNoMoreBinding bind(View view) {
        // With no children to find, a null view is the only case that throws here. A root that is
        // not a ConstraintLayout throws ClassCastException in the cast.
        if (view != null) {
            return new IncludeNoMoreBinding((ConstraintLayout) view);
        }
        throw new NullPointerException("rootView");
    }
}
