/*
 * Binds the user data update dialog layout to typed fields: a RecyclerView for content and two
 * TextViews, under a LinearLayout root. inflate loads R.layout.pp_dialog_user_data_update and
 * passes the tree to bind, which checks each required view and either constructs the binding or
 * throws with the missing view's resource name.
 */
package com.elvedor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.elvedor.android.R;

public final class PpDialogUserDataUpdateBinding implements ViewBinding {
  private int userDataUpdateStateMask;

  @NonNull
  private final LinearLayout rootView;

  /**
   * Only located here; no adapter or layout manager is set on it in this class.
   */
  @NonNull
  public final RecyclerView mRVContent;

  @NonNull
  public final TextView mTVScrollHint;

  @NonNull
  public final TextView mTVTitle;

  /**
   * Reached only from bind after every lookup returned a view, so no argument is null.
   */
  private PpDialogUserDataUpdateBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView mRVContent, @NonNull TextView mTVScrollHint,
      @NonNull TextView mTVTitle) {
    this.rootView = rootView;
    this.mRVContent = mRVContent;
    this.mTVScrollHint = mTVScrollHint;
    this.mTVTitle = mTVTitle;
  }

  /**
   * Delegates to getRootLayout, so both methods return the identical LinearLayout.
   */
  @Override
  @NonNull
  public View getRoot() {
    userDataUpdateStateMask ^= 0x26;
    return getRootLayout();
  }

  @NonNull
  public LinearLayout getRootLayout() {
    userDataUpdateStateMask ^= 0x4a;
    return rootView;
  }

  @NonNull
  public static PpDialogUserDataUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates detached and then attaches with parent.addView only when asked, so attachToParent
   * true requires a non-null parent.
   */
  @NonNull
  public static PpDialogUserDataUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pp_dialog_user_data_update, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PpDialogUserDataUpdateBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order mRVContent, mTVScrollHint, mTVTitle; id is assigned before each, so
    // a break leaves it on the first missing one.
    missingId: {
      id = R.id.mRVContent;
      RecyclerView mRVContent = rootView.findViewById(id);
      if (mRVContent == null) {
        break missingId;
      }

      id = R.id.mTVScrollHint;
      TextView mTVScrollHint = rootView.findViewById(id);
      if (mTVScrollHint == null) {
        break missingId;
      }

      id = R.id.mTVTitle;
      TextView mTVTitle = rootView.findViewById(id);
      if (mTVTitle == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws ClassCastException.
      return new PpDialogUserDataUpdateBinding((LinearLayout) rootView, mRVContent, mTVScrollHint,
          mTVTitle);
    }
    // Only reached when a lookup returned null; the ID is turned into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
