/*
 * Holds the pp_item_one_key_accost layout: a FrameLayout root whose single required child is a
 * RoundImageView from a separate package. inflate creates the tree and bind checks for that child,
 * so a returned binding always carries both the root and the image.
 */
package com.elvedor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.welnotix.android.widget.common.RoundImageView;
import com.elvedor.android.R;

public final class PpItemOneKeyAccostBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RoundImageView mRIVPic;

  private PpItemOneKeyAccostBinding(@NonNull FrameLayout rootView,
      @NonNull RoundImageView mRIVPic) {
    this.rootView = rootView;
    this.mRIVPic = mRIVPic;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PpItemOneKeyAccostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PpItemOneKeyAccostBinding inflate(@NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by addView rather than by the inflater, so the view returned here
    // is the FrameLayout root itself and the cast in bind holds.
    View root = inflater.inflate(R.layout.pp_item_one_key_accost, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PpItemOneKeyAccostBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // With one child, the only failure is a missing R.id.mRIVPic. id then still holds that id, and
    // the exception names it.
    missingId: {
      id = R.id.mRIVPic;
      RoundImageView mRIVPic = rootView.findViewById(id);
      if (mRIVPic == null) {
        break missingId;
      }

      return new PpItemOneKeyAccostBinding((FrameLayout) rootView, mRIVPic);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
