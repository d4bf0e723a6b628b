/*
 * Inflates an activity layout and exposes its LinearLayout root and a single TextView through one
 * binding. Both inflate paths finish in bind, which resolves the TextView by id before calling the
 * private constructor.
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

public final class MmjyComElvedorAndroidMmjyYadnonb39ActivityFtibmb1Binding implements ViewBinding {
    private int scrambleState;
    @NonNull
    private final LinearLayout rootView;

    /**
     * Resolved by bind from R.id.tv_text_bbejvh, so it is never null in a built binding.
     */
    @NonNull
    public final TextView textView;

    private MmjyComElvedorAndroidMmjyYadnonb39ActivityFtibmb1Binding(@NonNull LinearLayout rootView,
        @NonNull TextView textView) {
        this.rootView = rootView;
        this.textView = textView;
    }

    /**
     * Returns the root through getRootLayout, so both getters yield the same LinearLayout.
     */
    @Override
    @NonNull
    public View getRoot() {
        scrambleState ^= 0x51;
        return getRootLayout();
    }

    @NonNull
    public LinearLayout getRootLayout() {
        scrambleState ^= 0x3e;
        return rootView;
    }

    @NonNull
    public static MmjyComElvedorAndroidMmjyYadnonb39ActivityFtibmb1Binding inflate(
        @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MmjyComElvedorAndroidMmjyYadnonb39ActivityFtibmb1Binding inflate(
        @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // False stops the inflater from attaching; the parent only decides the root's
        // LayoutParams, and addView below attaches when asked.
        View root = inflater.inflate(R.layout.mmjy_com_elvedor_android_mmjy_yadnonb39_activity_ftibmb1, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MmjyComElvedorAndroidMmjyYadnonb39ActivityFtibmb1Binding bind(@NonNull View rootView) {
        // Throws if the required text view is missing from the layout.
        int id;
        // A missing view breaks out to the throwing code after this block; a found one returns
        // from inside it.
        missingId: {
            id = R.id.tv_text_bbejvh;
            TextView textView = rootView.findViewById(id);
            if (textView == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the layout's root is some other view type.
            return new MmjyComElvedorAndroidMmjyYadnonb39ActivityFtibmb1Binding((LinearLayout) rootView, textView
                    );
        }
        // Looks up the id's resource name so the message identifies the view that was not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
