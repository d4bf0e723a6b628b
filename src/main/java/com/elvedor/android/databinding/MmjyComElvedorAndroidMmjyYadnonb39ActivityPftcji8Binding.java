/*
 * Inflates an activity layout and wraps its LinearLayout root and a single TextView in a binding.
 * Both inflate overloads route the root into bind, which requires the TextView to be found before
 * the private constructor runs.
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

public final class MmjyComElvedorAndroidMmjyYadnonb39ActivityPftcji8Binding implements ViewBinding {
    private int scrambleState;
    @NonNull
    private final LinearLayout rootView;

    /**
     * Taken by bind from R.id.tv_text_aqvard, so it is never null in a built binding.
     */
    @NonNull
    public final TextView textView;

    private MmjyComElvedorAndroidMmjyYadnonb39ActivityPftcji8Binding(@NonNull LinearLayout rootView,
        @NonNull TextView textView) {
        this.rootView = rootView;
        this.textView = textView;
    }

    /**
     * Hands ViewBinding the same LinearLayout that getRootLayout returns, typed as View.
     */
    @Override
    @NonNull
    public View getRoot() {
        scrambleState ^= 0x3f;
        return getRootLayout();
    }

    @NonNull
    public LinearLayout getRootLayout() {
        scrambleState ^= 0x5d;
        return rootView;
    }

    @NonNull
    public static MmjyComElvedorAndroidMmjyYadnonb39ActivityPftcji8Binding inflate(
        @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MmjyComElvedorAndroidMmjyYadnonb39ActivityPftcji8Binding inflate(
        @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // False stops the inflater from attaching; the parent only sets the root's LayoutParams,
        // and the addView below does any attaching.
        View root = inflater.inflate(R.layout.mmjy_com_elvedor_android_mmjy_yadnonb39_activity_pftcji8, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MmjyComElvedorAndroidMmjyYadnonb39ActivityPftcji8Binding bind(@NonNull View rootView) {
        // Throws if the required text view is missing from the layout.
        int id;
        // When the lookup fails, the break reaches the throwing code after this block; otherwise
        // the method returns inside it.
        missingId: {
            id = R.id.tv_text_aqvard;
            TextView textView = rootView.findViewById(id);
            if (textView == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the layout's root is some other view type.
            return new MmjyComElvedorAndroidMmjyYadnonb39ActivityPftcji8Binding((LinearLayout) rootView, textView
                    );
        }
        // Turns the id into its resource name so the exception identifies the missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
