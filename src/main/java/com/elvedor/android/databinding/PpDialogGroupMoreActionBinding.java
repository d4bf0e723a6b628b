/*
 * Holds the single ShapeLinearLayout of the pp_dialog_group_more_action layout together with the
 * LinearLayout root. inflate creates the tree from that layout and passes it to bind. bind
 * requires ll_action to be present somewhere under the root and otherwise throws a
 * NullPointerException naming that id.
 */
package com.elvedor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.elvedor.android.R;

public final class PpDialogGroupMoreActionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeLinearLayout llAction;

  private PpDialogGroupMoreActionBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeLinearLayout llAction) {
    this.rootView = rootView;
    this.llAction = llAction;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PpDialogGroupMoreActionBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout attributes are not resolved against any container, so
    // the root has no layout params until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PpDialogGroupMoreActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pp_dialog_group_more_action, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PpDialogGroupMoreActionBinding bind(@NonNull View rootView) {
    // id holds the first view id that could not be found, for the error message.
    int id;
    missingId: {
      id = R.id.ll_action;
      ShapeLinearLayout llAction = rootView.findViewById(id);
      if (llAction == null) {
        break missingId;
      }

      // rootView is cast to LinearLayout, so binding a tree whose top view is another type fails
      // with ClassCastException rather than the missing-id error.
      return new PpDialogGroupMoreActionBinding((LinearLayout) rootView, llAction);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
