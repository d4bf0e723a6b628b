/*
 * Binds an anchor list item: a ConstraintLayout root with a status ImageView, a round cover image
 * and four TextViews. Both inflate overloads build the view tree and pass its root to bind. bind
 * resolves the six children in a fixed order and constructs the binding only when all are found,
 * otherwise it throws with the missing resource name. Apart from the root accessors, the binding
 * only holds fixed references.
 */
package com.elvedor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.welnotix.android.widget.common.RoundImageView;
import com.elvedor.android.R;

/**
 * Instances exist only through bind, so every public view field on a returned binding is non-null.
 */
public final class PpItemAnchorBinding implements ViewBinding {
  // Toggled on every root access; never read.
  private int rootAccessFlags;

  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView mIVStatus2;

  @NonNull
  public final RoundImageView mRIVCover;

  @NonNull
  public final TextView mTVAttention;

  @NonNull
  public final TextView mTVLocation;

  @NonNull
  public final TextView mTVName;

  @NonNull
  public final TextView mTVVerify;

  /**
   * Four TextView parameters sit side by side, so the order must match the call in bind exactly; a
   * swap would still compile but attach the wrong views.
   */
  private PpItemAnchorBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView mIVStatus2,
      @NonNull RoundImageView mRIVCover, @NonNull TextView mTVAttention,
      @NonNull TextView mTVLocation, @NonNull TextView mTVName, @NonNull TextView mTVVerify) {
    this.rootView = rootView;
    this.mIVStatus2 = mIVStatus2;
    this.mRIVCover = mRIVCover;
    this.mTVAttention = mTVAttention;
    this.mTVLocation = mTVLocation;
    this.mTVName = mTVName;
    this.mTVVerify = mTVVerify;
  }

  /**
   * Returns the same ConstraintLayout as getRootLayout, which it calls.
   */
  @Override
  @NonNull
  public View getRoot() {
    rootAccessFlags ^= 0x41;
    return getRootLayout();
  }

  @NonNull
  public ConstraintLayout getRootLayout() {
    rootAccessFlags ^= 0x2d;
    return this.rootView;
  }

  @NonNull
  public static PpItemAnchorBinding inflate(@NonNull LayoutInflater inflater) {
    return PpItemAnchorBinding.inflate(inflater, null, false);
  }

  @NonNull
  public static PpItemAnchorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attachToRoot false, so this returns its own root; attachToParent
    // true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.pp_item_anchor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return PpItemAnchorBinding.bind(root);
  }

  @NonNull
  public static PpItemAnchorBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup and left at the failing value when a break exits this
    // block; if mTVLocation and mTVName were both missing, the message would name mTVLocation, the
    // earlier lookup.
    missingId: {
      id = R.id.mIVStatus2;
      ImageView mIVStatus2 = (ImageView) rootView.findViewById(id);
      if (mIVStatus2 == null) {
        break missingId;
      }

      id = R.id.mRIVCover;
      RoundImageView mRIVCover = (RoundImageView) rootView.findViewById(id);
      if (mRIVCover == null) {
        break missingId;
      }

      id = R.id.mTVAttention;
      TextView mTVAttention = (TextView) rootView.findViewById(id);
      if (mTVAttention == null) {
        break missingId;
      }

      id = R.id.mTVLocation;
      TextView mTVLocation = (TextView) rootView.findViewById(id);
      if (mTVLocation == null) {
        break missingId;
      }

      id = R.id.mTVName;
      TextView mTVName = (TextView) rootView.findViewById(id);
      if (mTVName == null) {
        break missingId;
      }

      id = R.id.mTVVerify;
      TextView mTVVerify = (TextView) rootView.findViewById(id);
      if (mTVVerify == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so the layout's top element must be that type.
      return new PpItemAnchorBinding((ConstraintLayout) rootView, mIVStatus2, mRIVCover,
          mTVAttention, mTVLocation, mTVName, mTVVerify);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
