/*
 * Gives typed access to a settings row with a RelativeLayout root holding an arrow image, a title,
 * a DinNumTextView content field and a RoundTextView state label. Both inflate overloads funnel
 * into bind, which finds the four children in a fixed order and throws, naming the first one that
 * is missing.
 */
package com.elvedor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.welnotix.android.widget.common.DinNumTextView;
import com.welnotix.android.widget.common.RoundView.RoundTextView;
import com.elvedor.android.R;

public final class ItemAccountSettingBinding implements ViewBinding {
    
    private final RelativeLayout rootView;

    private int bindingStateKey;

    public final ImageView imgArrow;

    /**
     * bind casts to this exact custom type, so the layout must declare a DinNumTextView or a
     * subclass under this id.
     */
    public final DinNumTextView tvContent;

    /**
     * Same constraint as tvContent: the view under this id must be a RoundTextView or a subclass,
     * or the cast in bind fails.
     */
    public final RoundTextView tvState;

    public final TextView tvTitle;

    @Override // androidx.viewbinding.ViewBinding
    public View getRoot() {
        bindingStateKey ^= 0x3e;
        return getRootView();
    }

    
    private ItemAccountSettingBinding(RelativeLayout relativeLayout, ImageView imageView, DinNumTextView dinNumTextView, RoundTextView roundTextView, TextView textView) {
        this.rootView = relativeLayout;
        this.imgArrow = imageView;
        this.tvContent = dinNumTextView;
        this.tvState = roundTextView;
        this.tvTitle = textView;
    }

    public RelativeLayout getRootView() {
        bindingStateKey ^= 0x22;
        return this.rootView;
    }

    public static ItemAccountSettingBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, (ViewGroup) null, false);
    }

    public static ItemAccountSettingBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // attachToRoot stays false so inflate returns the new row and not the parent. The parent
        // still shapes the LayoutParams, and attaching happens by hand below.
        View inflate = layoutInflater.inflate(R.layout.item_account_setting, viewGroup, false);
        // Attaching needs a non-null parent, because addView is called on it.
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public static ItemAccountSettingBinding bind(View view) {
        // i is updated before every lookup, so the exception names the first absent view. For
        // example, a layout without tvState fails with i set to R.id.tvState.
        int i = R.id.imgArrow;
        ImageView imageView = (ImageView) view.findViewById(R.id.imgArrow);
        if (imageView != null) {
            i = R.id.tvContent;
            DinNumTextView dinNumTextView = (DinNumTextView) view.findViewById(R.id.tvContent);
            if (dinNumTextView != null) {
                i = R.id.tvState;
                RoundTextView roundTextView = (RoundTextView) view.findViewById(R.id.tvState);
                if (roundTextView != null) {
                    i = R.id.tvTitle;
                    TextView textView = (TextView) view.findViewById(R.id.tvTitle);
                    if (textView != null) {
                        // The root is cast to RelativeLayout, so any other root type throws
                        // ClassCastException.
                        return new ItemAccountSettingBinding((RelativeLayout) view, imageView, dinNumTextView, roundTextView, textView);
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
