/*
 * Holds typed references to the three text views of the to_login_dialog layout, which has a
 * RoundRelativeLayout root. inflate creates the tree and hands it to bind. bind looks up
 * to_login_bt, to_login_hint and to_login_title in that order, then either returns a fully filled
 * binding or throws a NullPointerException naming the first id it could not find.
 */
package com.elvedor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welnotix.android.widget.common.RoundView.RoundRelativeLayout;
import com.elvedor.android.R;

public final class ToLoginDialogBinding implements ViewBinding {
    @NonNull
    private final RoundRelativeLayout rootView;

    @NonNull
    public final TextView toLoginBt;

    @NonNull
    public final TextView toLoginHint;

    @NonNull
    public final TextView toLoginTitle;

    /**
     * Reached only from bind, so every argument has already been checked to be non-null.
     */
    private ToLoginDialogBinding(@NonNull RoundRelativeLayout rootView,
            @NonNull TextView toLoginBt, @NonNull TextView toLoginHint,
            @NonNull TextView toLoginTitle) {
        this.rootView = rootView;
        this.toLoginBt = toLoginBt;
        this.toLoginHint = toLoginHint;
        this.toLoginTitle = toLoginTitle;
    }

    @Override
    @NonNull
    public RoundRelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ToLoginDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ToLoginDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the parent with attach set to false gives the root the parent's layout params; a
        // true attachToParent with a null parent fails at addView.
        View root = inflater.inflate(R.layout.to_login_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ToLoginDialogBinding bind(@NonNull View rootView) {
        // id always holds the last looked-up view, so a missing one can be named in the exception.
        int id;
        missingId: {
            id = R.id.to_login_bt;
            TextView toLoginBt = rootView.findViewById(id);
            if (toLoginBt == null) {
                break missingId;
            }

            id = R.id.to_login_hint;
            TextView toLoginHint = rootView.findViewById(id);
            if (toLoginHint == null) {
                break missingId;
            }

            id = R.id.to_login_title;
            TextView toLoginTitle = rootView.findViewById(id);
            if (toLoginTitle == null) {
                break missingId;
            }

            // The root is cast only after every child was found, so a missing child is reported
            // before a wrong root type would raise ClassCastException.
            return new ToLoginDialogBinding((RoundRelativeLayout) rootView, toLoginBt, toLoginHint,
                    toLoginTitle);
        }
        // getResourceName turns the numeric id into its package:type/entry name, so when the hint
        // view is absent the message ends in id/to_login_hint.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
