/*
 * Inflates one activity layout and holds its LinearLayout root and a single TextView in a binding.
 * Both inflate overloads route through bind, which needs the TextView to be found before the
 * private constructor runs.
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

public final class MmjyComElvedorAndroidMmjyYadnonb39ActivityIvnsml11Binding implements ViewBinding {
    private int scrambleState;
    @NonNull
    private final LinearLayout rootView;

    /**
     * Set by bind from R.id.tv_text_bnlyww and never null once the binding exists.
     */
    @NonNull
    public final TextView textView;

    private MmjyComElvedorAndroidMmjyYadnonb39ActivityIvnsml11Binding(@NonNull LinearLayout rootView,
        @NonNull TextView textView) {
        this.rootView = rootView;
        this.textView = textView;
    }

    /**
     * Delegates to getRootLayout, so ViewBinding sees the same LinearLayout, typed as View.
     */
    @Override
    @NonNull
    public View getRoot() {
        scrambleState ^= 0x19;
        return getRootLayout();
    }

    @NonNull
    public LinearLayout getRootLayout() {
        scrambleState ^= 0x64;
        return rootView;
    }

    @NonNull
    public static MmjyComElvedorAndroidMmjyYadnonb39ActivityIvnsml11Binding inflate(
        @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MmjyComElvedorAndroidMmjyYadnonb39ActivityIvnsml11Binding inflate(
        @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // False keeps the inflater from attaching; the parent is used only for the root's
        // LayoutParams, and addView below attaches on request.
        View root = inflater.inflate(R.layout.mmjy_com_elvedor_android_mmjy_yadnonb39_activity_ivnsml11, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MmjyComElvedorAndroidMmjyYadnonb39ActivityIvnsml11Binding bind(@NonNull View rootView) {
        // Throws if the required text view is missing from the layout.
        int id;
        // A null lookup breaks to the exception path after the block; a non-null one returns
        // inside it.
        missingId: {
            id = R.id.tv_text_bnlyww;
            TextView textView = rootView.findViewById(id);
            if (textView == null) {
                break missingId;
            }

            // Throws ClassCastException when the layout's root is not a LinearLayout.
            return new MmjyComElvedorAndroidMmjyYadnonb39ActivityIvnsml11Binding((LinearLayout) rootView, textView
                    );
        }
        // Turns the id into its resource name so the message tells which view is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
