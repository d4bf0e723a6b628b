/*
 * Gives typed access to the views of the phone_prefix_code_dialog layout, whose root is a
 * RoundRelativeLayout. inflate builds the layout and passes the root to bind. bind checks four
 * children by id and builds the binding only when all are present; otherwise it throws, naming the
 * missing id.
 */
package com.elvedor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welnotix.android.widget.common.RoundView.RoundRelativeLayout;
import com.elvedor.android.R;

public final class PhonePrefixCodeDialogBinding implements ViewBinding {
    /**
     * Typed as RoundRelativeLayout, unlike the other bindings here, so getRoot returns that type
     * and bind's cast requires it.
     */
    @NonNull
    private final RoundRelativeLayout rootView;

    /**
     * Field titleBar is filled from R.id.Atc019b001, not from an id named after the field; a
     * change to either name must keep them paired in bind.
     */
    @NonNull
    public final RelativeLayout titleBar;

    @NonNull
    public final ImageView imClose;

    @NonNull
    public final ListView listPrefixCode;

    @NonNull
    public final RelativeLayout topLayout;

    private PhonePrefixCodeDialogBinding(@NonNull RoundRelativeLayout rootView, @NonNull RelativeLayout titleBar,
                                         @NonNull ImageView imClose, @NonNull ListView listPrefixCode,
                                         @NonNull RelativeLayout topLayout) {
        this.rootView = rootView;
        this.titleBar = titleBar;
        this.imClose = imClose;
        this.listPrefixCode = listPrefixCode;
        this.topLayout = topLayout;
    }

    @Override
    @NonNull
    public RoundRelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PhonePrefixCodeDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PhonePrefixCodeDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                       boolean attachToParent) {
        // Never attaches in the inflater, so root is the dialog layout itself; parent only
        // supplies layout params, and a true attachToParent with a null parent makes addView throw
        // NullPointerException.
        View root = inflater.inflate(R.layout.phone_prefix_code_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PhonePrefixCodeDialogBinding bind(@NonNull View rootView) {
        // Leaves the block at the first required view that is missing and reports its id.
        int id;
        missingId: {
            // The first lookup uses R.id.Atc019b001; if it is absent the error names that id, not
            // titleBar.
            id = R.id.Atc019b001;
            RelativeLayout titleBar = rootView.findViewById(id);
            if (titleBar == null) {
                break missingId;
            }

            id = R.id.im_close;
            ImageView imClose = rootView.findViewById(id);
            if (imClose == null) {
                break missingId;
            }

            id = R.id.list_prefix_code;
            ListView listPrefixCode = rootView.findViewById(id);
            if (listPrefixCode == null) {
                break missingId;
            }

            id = R.id.top_layout;
            RelativeLayout topLayout = rootView.findViewById(id);
            if (topLayout == null) {
                break missingId;
            }

            // The root is cast only after all four lookups, so a root of another class throws
            // ClassCastException rather than the missing-id error.
            return new PhonePrefixCodeDialogBinding((RoundRelativeLayout) rootView, titleBar, imClose, listPrefixCode,
                    topLayout);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
