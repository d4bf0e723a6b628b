/*
 * Wraps an inflated person-album layout and holds a typed reference to its single RecyclerView.
 * Callers get an instance from inflate, which inflates the layout and then calls bind, or from
 * bind on an already inflated view. bind looks the child up by id and throws if it is absent.
 */
package com.elvedor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.elvedor.android.R;

/**
 * View binding for layout/layout_pp_person_album.xml.
 */
public final class LayoutPpPersonAlbumBinding implements ViewBinding {
  // Toggled on each root access; never read.
  private int $workaround$stateMask;

  private final ConstraintLayout rootView;

  public final RecyclerView mRVPhoto;

  private LayoutPpPersonAlbumBinding(ConstraintLayout rootView, RecyclerView mRVPhoto) {
    this.$workaround$stateMask = 0;
    this.rootView = rootView;
    this.mRVPhoto = mRVPhoto;
  }

  @Override
  @NonNull
  public View getRoot() {
    int toggleBits = 0x4d;
    this.$workaround$stateMask = this.$workaround$stateMask ^ toggleBits;
    return getRootView();
  }

  @NonNull
  public ConstraintLayout getRootView() {
    int toggleBits = 0x3c;
    this.$workaround$stateMask = this.$workaround$stateMask ^ toggleBits;
    return rootView;
  }

  @NonNull
  public static LayoutPpPersonAlbumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because the root is added to it with
   * addView.
   */
  @NonNull
  public static LayoutPpPersonAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from parent
    // without attaching the view. Attachment happens below, and only when requested.
    View root = inflater.inflate(R.layout.layout_pp_person_album, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPpPersonAlbumBinding bind(@NonNull View rootView) {
    int id;
    // id keeps the last id tried, so after a break the exception names the missing view. A root
    // that is not a ConstraintLayout fails the cast instead.
    missingId: {
      id = R.id.mRVPhoto;
      RecyclerView mRVPhoto = rootView.findViewById(id);
      if (mRVPhoto == null) {
        break missingId;
      }

      return new LayoutPpPersonAlbumBinding((ConstraintLayout) rootView, mRVPhoto);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
