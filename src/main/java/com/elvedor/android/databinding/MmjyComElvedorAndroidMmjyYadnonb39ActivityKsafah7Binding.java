/*
 * Inflates one activity layout and wraps its LinearLayout root and one TextView in a binding. Both
 * inflate paths end in bind, which must locate the TextView by id before the private constructor
 * runs.
 */
package com.elvedor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elvedor.android.R;

public final class MmjyComElvedorAndroidMmjyYadnonb39ActivityKsafah7Binding implements ViewBinding {
    private int scrambleState;
    @NonNull
    private final LinearLayout rootView;

    /**
     * Located by bind via R.id.tv_text_gheuuv, so it is never null once built.
     */
    @NonNull
    public final TextView textView;

    private MmjyComElvedorAndroidMmjyYadnonb39ActivityKsafah7Binding(@NonNull LinearLayout rootView,
        @NonNull TextView textView) {
        this.rootView = rootView;
        this.textView = textView;
    }

    /**
     * Returns the same LinearLayout that getRootLayout gives, typed as View for ViewBinding.
     */
    @Override
    @NonNull
    public View getRoot() {
        scrambleState ^= 0x4d;
        return getRootLayout();
    }

    @NonNull
    public LinearLayout getRootLayout() {
        scrambleState ^= 0x41;
        return rootView;
    }

    @NonNull
    public static MmjyComElvedorAndroidMmjyYadnonb39ActivityKsafah7Binding inflate(
        @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MmjyComElvedorAndroidMmjyYadnonb39ActivityKsafah7Binding inflate(
        @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // With false the inflater does not attach; the parent only supplies the root's
        // LayoutParams, and addView below handles attaching.
        View root = inflater.inflate(R.layout.mmjy_com_elvedor_android_mmjy_yadnonb39_activity_ksafah7, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MmjyComElvedorAndroidMmjyYadnonb39ActivityKsafah7Binding bind(@NonNull View rootView) {
        // Throws if the required text view is missing from the layout.
        int id;
        // A missing view breaks to the error code after this block; a found view returns inside
        // it.
        missingId: {
            id = R.id.tv_text_gheuuv;
            TextView textView = rootView.findViewById(id);
            if (textView == null) {
                break missingId;
            }

            // Throws ClassCastException if the layout's root is any other view type.
            return new MmjyComElvedorAndroidMmjyYadnonb39ActivityKsafah7Binding((LinearLayout) rootView, textView
                    );
        }
        // Converts the numeric id to its resource name so the message names the absent view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
