/*
 * Inflates one activity layout and holds its LinearLayout root and one TextView in a binding. Both
 * inflate overloads end in bind, which finds the TextView by id before the private constructor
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

public final class MmjyComElvedorAndroidMmjyYadnonb39ActivityMigvwk10Binding implements ViewBinding {
    private int scrambleState;
    @NonNull
    private final LinearLayout rootView;

    /**
     * Set by bind from R.id.tv_text_niirqt and never null once a binding exists.
     */
    @NonNull
    public final TextView textView;

    private MmjyComElvedorAndroidMmjyYadnonb39ActivityMigvwk10Binding(@NonNull LinearLayout rootView,
        @NonNull TextView textView) {
        this.rootView = rootView;
        this.textView = textView;
    }

    /**
     * Returns getRootLayout's LinearLayout, widened to View to meet ViewBinding.
     */
    @Override
    @NonNull
    public View getRoot() {
        scrambleState ^= 0x25;
        return getRootLayout();
    }

    @NonNull
    public LinearLayout getRootLayout() {
        scrambleState ^= 0x5f;
        return rootView;
    }

    @NonNull
    public static MmjyComElvedorAndroidMmjyYadnonb39ActivityMigvwk10Binding inflate(
        @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MmjyComElvedorAndroidMmjyYadnonb39ActivityMigvwk10Binding inflate(
        @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the inflater from attaching; the parent only shapes the root's
        // LayoutParams, and addView below attaches if requested.
        View root = inflater.inflate(R.layout.mmjy_com_elvedor_android_mmjy_yadnonb39_activity_migvwk10, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MmjyComElvedorAndroidMmjyYadnonb39ActivityMigvwk10Binding bind(@NonNull View rootView) {
        // Throws if the required text view is missing from the layout.
        int id;
        // A null result breaks out to the exception path after this block; a non-null one returns
        // within it.
        missingId: {
            id = R.id.tv_text_niirqt;
            TextView textView = rootView.findViewById(id);
            if (textView == null) {
                break missingId;
            }

            // Throws ClassCastException when the layout's root is not a LinearLayout.
            return new MmjyComElvedorAndroidMmjyYadnonb39ActivityMigvwk10Binding((LinearLayout) rootView, textView
                    );
        }
        // Maps the id back to its resource name so the message names the view that is missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
