/*
 * Binds the pp_custom_friends_tab layout: a FrameLayout root with one required TextView, mTVTab.
 * inflate builds the tree detached, optionally attaches it to a parent, and calls bind. bind looks
 * up mTVTab and throws a NullPointerException naming the id if it is absent, so a binding that is
 * returned always holds both views.
 */
package com.elvedor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elvedor.android.R;

public final class PpCustomFriendsTabBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView mTVTab;

  /**
   * Called only from bind, after mTVTab was found, so neither argument is null.
   */
  private PpCustomFriendsTabBinding(@NonNull FrameLayout rootView, @NonNull TextView mTVTab) {
    this.rootView = rootView;
    this.mTVTab = mTVTab;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PpCustomFriendsTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PpCustomFriendsTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false, so a non-null parent supplies only layout params; the tree
    // is attached on the next line, and only on request.
    View root = inflater.inflate(R.layout.pp_custom_friends_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PpCustomFriendsTabBinding bind(@NonNull View rootView) {
    // On a missing view, leave the block with its id still in `id`.
    int id;
    // There is only one lookup, so when the block is left, id can only be R.id.mTVTab.
    missingId: {
      id = R.id.mTVTab;
      TextView mTVTab = (TextView) rootView.findViewById(id);
      if (mTVTab == null) {
        break missingId;
      }

      // The root is cast to FrameLayout only after mTVTab was found. A root of another type throws
      // ClassCastException.
      return new PpCustomFriendsTabBinding((FrameLayout) rootView, mTVTab);
    }
    // getResourceName gives the package:type/entry name of the id, so the message names the view
    // rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
