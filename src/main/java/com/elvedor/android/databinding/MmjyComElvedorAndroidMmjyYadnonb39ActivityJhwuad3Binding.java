/*
 * Inflates an activity layout and wraps its LinearLayout root and one TextView in a binding. Each
 * inflate overload ends in bind, which requires the TextView to be found before the private
 * constructor is called.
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

public final class MmjyComElvedorAndroidMmjyYadnonb39ActivityJhwuad3Binding implements ViewBinding {
    private int scrambleState;
    @NonNull
    private final LinearLayout rootView;

    /**
     * Comes from bind's lookup of R.id.tv_text_bdiuot, so it is never null on a binding.
     */
    @NonNull
    public final TextView textView;

    private MmjyComElvedorAndroidMmjyYadnonb39ActivityJhwuad3Binding(@NonNull LinearLayout rootView,
        @NonNull TextView textView) {
        this.rootView = rootView;
        this.textView = textView;
    }

    /**
     * Returns the LinearLayout from getRootLayout, widened to View for ViewBinding.
     */
    @Override
    @NonNull
    public View getRoot() {
        scrambleState ^= 3;
        return getRootLayout();
    }

    @NonNull
    public LinearLayout getRootLayout() {
        scrambleState ^= 0x50;
        return rootView;
    }

    @NonNull
    public static MmjyComElvedorAndroidMmjyYadnonb39ActivityJhwuad3Binding inflate(
        @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MmjyComElvedorAndroidMmjyYadnonb39ActivityJhwuad3Binding inflate(
        @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false means the inflater never attaches; the parent only sets up the root's
        // LayoutParams, and the addView below attaches.
        View root = inflater.inflate(R.layout.mmjy_com_elvedor_android_mmjy_yadnonb39_activity_jhwuad3, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MmjyComElvedorAndroidMmjyYadnonb39ActivityJhwuad3Binding bind(@NonNull View rootView) {
        // Throws if the required text view is missing from the layout.
        int id;
        // If the view is not found, the break leaves this block for the throwing code; otherwise
        // the method returns inside it.
        missingId: {
            id = R.id.tv_text_bdiuot;
            TextView textView = rootView.findViewById(id);
            if (textView == null) {
                break missingId;
            }

            // Any root type other than LinearLayout makes this cast throw ClassCastException.
            return new MmjyComElvedorAndroidMmjyYadnonb39ActivityJhwuad3Binding((LinearLayout) rootView, textView
                    );
        }
        // Resolves the id to its resource name so the exception names the missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
