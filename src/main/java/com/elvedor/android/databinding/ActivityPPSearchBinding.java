/*
 * Binds the search layout: an EditText, a search ImageView, a cancel TextView, an inner
 * LinearLayout and a FrameLayout under a LinearLayout root. inflate creates the tree and defers to
 * bind. bind collects the five children by ID and returns them as final public fields, or throws
 * naming the first child it could not find.
 */
package com.elvedor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.elvedor.android.R;

public final class ActivityPPSearchBinding implements ViewBinding {
  // Toggled on each root access; not read anywhere.
  private int rootAccessFlags;

  private final LinearLayout rootView;

  public final LinearLayout llSearch;

  public final EditText mEdtSearch;

  public final FrameLayout mFMLayout;

  public final ImageView mIVSearch;

  public final TextView mTVCancel;

  private ActivityPPSearchBinding(LinearLayout rootView, LinearLayout llSearch,
      EditText mEdtSearch, FrameLayout mFMLayout, ImageView mIVSearch, TextView mTVCancel) {
    this.rootView = rootView;
    this.llSearch = llSearch;
    this.mEdtSearch = mEdtSearch;
    this.mFMLayout = mFMLayout;
    this.mIVSearch = mIVSearch;
    this.mTVCancel = mTVCancel;
  }

  @Override
  public LinearLayout getRoot() {
    rootAccessFlags ^= 0x17;
    return rootView;
  }

  public static ActivityPPSearchBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityPPSearchBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The last argument is false even when attaching, so the inflater returns the inflated root
    // itself rather than parent. That keeps bind receiving the layout's own root in both cases.
    View root = inflater.inflate(R.layout.activity_p_p_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityPPSearchBinding bind(View rootView) {
    int id;
    // Lookups go in field order and id is updated before each one, so the exception below names
    // the earliest missing child.
    missingId: {
      id = R.id.llSearch;
      LinearLayout llSearch = rootView.findViewById(id);
      if (llSearch == null) {
        break missingId;
      }

      id = R.id.mEdtSearch;
      EditText mEdtSearch = rootView.findViewById(id);
      if (mEdtSearch == null) {
        break missingId;
      }

      id = R.id.mFMLayout;
      FrameLayout mFMLayout = rootView.findViewById(id);
      if (mFMLayout == null) {
        break missingId;
      }

      id = R.id.mIVSearch;
      ImageView mIVSearch = rootView.findViewById(id);
      if (mIVSearch == null) {
        break missingId;
      }

      id = R.id.mTVCancel;
      TextView mTVCancel = rootView.findViewById(id);
      if (mTVCancel == null) {
        break missingId;
      }

      // The root must be a LinearLayout or the cast throws; each child field is already proven
      // non-null by the checks above.
      return new ActivityPPSearchBinding((LinearLayout) rootView, llSearch, mEdtSearch, mFMLayout,
          mIVSearch, mTVCancel);
    }
    // The break lands here with id set to the absent view's ID, and its resource name is appended
    // to a fixed prefix in the NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
