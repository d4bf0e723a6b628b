/*
 * Binds the pp_dialog_call_records_control layout: a LinearLayout root with two required
 * TextViews, mTVCancel and mTVDelete. inflate builds the tree detached, adds it to a parent only
 * when asked, and calls bind. bind looks up mTVCancel and then mTVDelete, and throws on the first
 * one missing, so a returned binding always holds all three views.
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

public final class PpDialogCallRecordsControlBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView mTVCancel;

  @NonNull
  public final TextView mTVDelete;

  /**
   * Called only from bind, after both lookups succeeded, so no argument is null.
   */
  private PpDialogCallRecordsControlBinding(@NonNull LinearLayout rootView,
      @NonNull TextView mTVCancel, @NonNull TextView mTVDelete) {
    this.rootView = rootView;
    this.mTVCancel = mTVCancel;
    this.mTVDelete = mTVDelete;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PpDialogCallRecordsControlBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root stays detached and gets no parent-based layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PpDialogCallRecordsControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. A non-null parent only shapes the root's layout params,
    // and attaching happens separately on the next line.
    View root = inflater.inflate(R.layout.pp_dialog_call_records_control, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PpDialogCallRecordsControlBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block with its id still in `id`.
    int id;
    // Example: if both views are missing, the block is left at the mTVCancel check, so the
    // exception names R.id.mTVCancel and mTVDelete is never looked up.
    missingId: {
      id = R.id.mTVCancel;
      TextView mTVCancel = (TextView) rootView.findViewById(id);
      if (mTVCancel == null) {
        break missingId;
      }

      id = R.id.mTVDelete;
      TextView mTVDelete = (TextView) rootView.findViewById(id);
      if (mTVDelete == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after both children were found; any other root type
      // throws ClassCastException.
      return new PpDialogCallRecordsControlBinding((LinearLayout) rootView, mTVCancel, mTVDelete);
    }
    // getResourceName yields the id's package:type/entry name, so the failure reports which view
    // is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
