/*
 * Binds the rc_text_message_item_overide layout, whose root is also its only bound view. bind
 * checks for null and casts the root to TextView, so rootView and rcText end up as the same
 * object.
 */
package com.elvedor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.elvedor.android.R;

public final class RcTextMessageItemOverideBinding implements ViewBinding {

    private final TextView rootView;

    public final TextView rcText;

    private RcTextMessageItemOverideBinding(TextView rootView, TextView rcText) {
        this.rootView = rootView;
        this.rcText = rcText;
    }

    @Override
    public TextView getRoot() {
        return rootView;
    }

    public static RcTextMessageItemOverideBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static RcTextMessageItemOverideBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                                          boolean attachToParent) {
        View root = inflater.inflate(R.layout.rc_text_message_item_overide, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static RcTextMessageItemOverideBinding bind(View rootView) {
        // No findViewById runs here that would fail on null, so this explicit check is what
        // rejects a null root, with the bare message "rootView".
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Throws ClassCastException if the layout root is not a TextView.
        TextView rcText = (TextView) rootView;

        return new RcTextMessageItemOverideBinding((TextView) rootView, rcText);
    }
}
