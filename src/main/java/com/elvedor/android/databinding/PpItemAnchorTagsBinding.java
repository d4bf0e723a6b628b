/*
 * Binds a tag item layout, a LinearLayout root with a single TextView. The inflate overloads
 * produce the tree, and bind finds the TextView by id, throwing with its resource name if it is
 * missing.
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

/**
 * Built only by bind via the private constructor, so mTVTags is non-null on any returned instance.
 */
public final class PpItemAnchorTagsBinding implements ViewBinding {
  // Toggled on every root access; never read.
  private int rootAccessFlags;

  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView mTVTags;

  private PpItemAnchorTagsBinding(@NonNull LinearLayout rootView, @NonNull TextView mTVTags) {
    this.rootView = rootView;
    this.mTVTags = mTVTags;
  }

  @Override
  @NonNull
  public View getRoot() {
    rootAccessFlags ^= 0x3e;
    return getRootLayout();
  }

  @NonNull
  public LinearLayout getRootLayout() {
    rootAccessFlags ^= 0x1b;
    return this.rootView;
  }

  @NonNull
  public static PpItemAnchorTagsBinding inflate(@NonNull LayoutInflater inflater) {
    return PpItemAnchorTagsBinding.inflate(inflater, null, false);
  }

  @NonNull
  public static PpItemAnchorTagsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the layout root, not the parent, reaches bind; attaching afterwards
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.pp_item_anchor_tags, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return PpItemAnchorTagsBinding.bind(root);
  }

  @NonNull
  public static PpItemAnchorTagsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.mTVTags;
      TextView mTVTags = (TextView) rootView.findViewById(id);
      if (mTVTags == null) {
        break missingId;
      }

      // Casts the root to LinearLayout, which the layout's top element must be.
      return new PpItemAnchorTagsBinding((LinearLayout) rootView, mTVTags);
    }
    // On this path id is R.id.mTVTags, the only lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
