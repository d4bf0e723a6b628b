/*
 * Binds a LinearLayout row made of an answer-state image and an answer text. Both inflate
 * overloads end in bind, which requires both views and reports the first one it cannot find.
 */
package com.elvedor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.elvedor.android.R;

public final class ItemBanAnswerBinding implements ViewBinding {
    
    private final LinearLayout rootView;

    private int bindingStateKey;

    public final ImageView imageAnswerState;

    public final TextView textAnswerItem;

    @Override // androidx.viewbinding.ViewBinding
    public View getRoot() {
        bindingStateKey ^= 0x41;
        return getRootView();
    }

    
    private ItemBanAnswerBinding(LinearLayout linearLayout, ImageView imageView, TextView textView) {
        this.rootView = linearLayout;
        this.imageAnswerState = imageView;
        this.textAnswerItem = textView;
    }

    public LinearLayout getRootView() {
        bindingStateKey ^= 0x5e;
        return this.rootView;
    }

    public static ItemBanAnswerBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, (ViewGroup) null, false);
    }

    public static ItemBanAnswerBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // attachToRoot stays false so the returned view is the row itself; the parent only
        // supplies layout params until it is attached below.
        View inflate = layoutInflater.inflate(R.layout.item_ban_answer, viewGroup, false);
        // Attaching needs a non-null parent, because addView is called on it.
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public static ItemBanAnswerBinding bind(View view) {
        // i holds the id being looked up, so a missing textAnswerItem produces a message with that
        // resource name and not imageAnswerState.
        int i = R.id.imageAnswerState;
        ImageView imageView = (ImageView) view.findViewById(R.id.imageAnswerState);
        if (imageView != null) {
            i = R.id.textAnswerItem;
            TextView textView = (TextView) view.findViewById(R.id.textAnswerItem);
            if (textView != null) {
                // The root is cast to LinearLayout, so a root of any other type throws
                // ClassCastException.
                return new ItemBanAnswerBinding((LinearLayout) view, imageView, textView);
            }
        }
        String resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
