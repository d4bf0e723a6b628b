/*
 * Inflates an activity layout and exposes its LinearLayout root and a single TextView through a
 * binding. Each inflate overload calls bind, which must resolve the TextView by id before the
 * private constructor is called.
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

public final class MmjyComElvedorAndroidMmjyYadnonb39ActivityLfotvo14Binding implements ViewBinding {
    private int scrambleState;
    @NonNull
    private final LinearLayout rootView;

    /**
     * Filled by bind from R.id.tv_text_gynvuk, so it is never null on a binding.
     */
    @NonNull
    public final TextView textView;

    private MmjyComElvedorAndroidMmjyYadnonb39ActivityLfotvo14Binding(@NonNull LinearLayout rootView,
        @NonNull TextView textView) {
        this.rootView = rootView;
        this.textView = textView;
    }

    /**
     * Goes through getRootLayout, so both getters return one LinearLayout, here typed as View.
     */
    @Override
    @NonNull
    public View getRoot() {
        scrambleState ^= 0x5d;
        return getRootLayout();
    }

    @NonNull
    public LinearLayout getRootLayout() {
        scrambleState ^= 0x17;
        return rootView;
    }

    @NonNull
    public static MmjyComElvedorAndroidMmjyYadnonb39ActivityLfotvo14Binding inflate(
        @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MmjyComElvedorAndroidMmjyYadnonb39ActivityLfotvo14Binding inflate(
        @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // False keeps the inflater from attaching; the parent only informs the root's
        // LayoutParams, and the addView below attaches when asked.
        View root = inflater.inflate(R.layout.mmjy_com_elvedor_android_mmjy_yadnonb39_activity_lfotvo14, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MmjyComElvedorAndroidMmjyYadnonb39ActivityLfotvo14Binding bind(@NonNull View rootView) {
        // Throws if the required text view is missing from the layout.
        int id;
        // The break skips to the throwing code when the lookup fails; a successful lookup returns
        // inside the block.
        missingId: {
            id = R.id.tv_text_gynvuk;
            TextView textView = rootView.findViewById(id);
            if (textView == null) {
                break missingId;
            }

            // A root that is not a LinearLayout makes this cast throw ClassCastException.
            return new MmjyComElvedorAndroidMmjyYadnonb39ActivityLfotvo14Binding((LinearLayout) rootView, textView
                    );
        }
        // Looks up the id's resource name so the exception says which view is missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
