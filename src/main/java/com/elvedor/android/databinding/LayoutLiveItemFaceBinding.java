/*
 * Binds layout_live_item_face, a RelativeLayout root holding one GifImageView. inflate builds the
 * tree and passes its root to bind. bind looks up item_face and throws naming it if absent, so
 * itemFace is never null in a constructed instance.
 */
package com.elvedor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elvedor.android.R;

import pl.droidsonroids.gif.GifImageView;

public final class LayoutLiveItemFaceBinding implements ViewBinding {
  // Flipped on every root access; never read.
  private int accessMask;

  private final RelativeLayout rootView;

  @NonNull
  public final GifImageView itemFace;

  @Override // androidx.viewbinding.ViewBinding
  @NonNull
  public View getRoot() {
    accessMask ^= 40;
    return getRootView();
  }

  private LayoutLiveItemFaceBinding(@NonNull RelativeLayout rootView,
      @NonNull GifImageView itemFace) {
    this.rootView = rootView;
    this.itemFace = itemFace;
  }

  @NonNull
  public RelativeLayout getRootView() {
    accessMask ^= 58;
    return rootView;
  }

  @NonNull
  public static LayoutLiveItemFaceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLiveItemFaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A parent given here only supplies layout params. When attachToParent is true, the parent
    // must be non-null for the addView below.
    View root = inflater.inflate(R.layout.layout_live_item_face, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLiveItemFaceBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // With a single lookup, id can only hold item_face when the block is left, so the exception
      // always names that view.
      id = R.id.item_face;
      GifImageView itemFace = rootView.findViewById(R.id.item_face);
      if (itemFace == null) {
        break missingId;
      }

      // The cast requires the root to be a RelativeLayout; otherwise it throws a
      // ClassCastException.
      return new LayoutLiveItemFaceBinding((RelativeLayout) rootView, itemFace);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
