/*
 * Binds a blocked-user row: a RelativeLayout root with an avatar ImageFilterView, a name TextView
 * and a ShapeTextView. Inflate overloads build the tree and hand the root to bind. bind looks up
 * the three children in order and constructs the binding only if all exist, otherwise it throws
 * with the missing id's resource name.
 */
package com.elvedor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.viewbinding.ViewBinding;

import com.hjq.shape.view.ShapeTextView;
import com.elvedor.android.R;

/**
 * Only bind can create instances, so mRIVAvatar, mTVName and unAddBlack are non-null on any
 * returned binding.
 */
public final class PpItemBlackUserBinding implements ViewBinding {
  // Toggled on every root access; never read.
  private int rootAccessFlags;

  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageFilterView mRIVAvatar;

  @NonNull
  public final TextView mTVName;

  @NonNull
  public final ShapeTextView unAddBlack;

  private PpItemBlackUserBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageFilterView mRIVAvatar, @NonNull TextView mTVName,
      @NonNull ShapeTextView unAddBlack) {
    this.rootView = rootView;
    this.mRIVAvatar = mRIVAvatar;
    this.mTVName = mTVName;
    this.unAddBlack = unAddBlack;
  }

  @Override
  @NonNull
  public View getRoot() {
    rootAccessFlags ^= 0x12;
    return getRootLayout();
  }

  @NonNull
  public RelativeLayout getRootLayout() {
    rootAccessFlags ^= 0x3f;
    return this.rootView;
  }

  @NonNull
  public static PpItemBlackUserBinding inflate(@NonNull LayoutInflater inflater) {
    return PpItemBlackUserBinding.inflate(inflater, null, false);
  }

  @NonNull
  public static PpItemBlackUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind receives the row's own root; attaching with addView afterwards
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.pp_item_black_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return PpItemBlackUserBinding.bind(root);
  }

  @NonNull
  public static PpItemBlackUserBinding bind(@NonNull View rootView) {
    int id;
    // A null result from any lookup breaks out of this block with id still holding the failing id;
    // for example, a missing unAddBlack leaves id at R.id.unAddBlack, whose name appears in the
    // exception.
    missingId: {
      id = R.id.mRIVAvatar;
      ImageFilterView mRIVAvatar = (ImageFilterView) rootView.findViewById(id);
      if (mRIVAvatar == null) {
        break missingId;
      }

      id = R.id.mTVName;
      TextView mTVName = (TextView) rootView.findViewById(id);
      if (mTVName == null) {
        break missingId;
      }

      id = R.id.unAddBlack;
      ShapeTextView unAddBlack = (ShapeTextView) rootView.findViewById(id);
      if (unAddBlack == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout as the layout's root.
      return new PpItemBlackUserBinding((RelativeLayout) rootView, mRIVAvatar, mTVName, unAddBlack);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
