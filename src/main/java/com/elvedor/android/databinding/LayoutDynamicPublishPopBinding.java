/*
 * Binds the layout_dynamic_publish_pop layout: a LinearLayout root with four TextViews. inflate
 * creates the tree, optionally adds it to a parent and passes the root to bind. bind finds the
 * four TextViews by ID in a fixed order and throws on the first missing one, so a returned
 * instance holds all four as non-null fields.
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

public final class LayoutDynamicPublishPopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed TextView, so any setup on it uses the TextView API. The field name matches the layout ID
   * exactly.
   */
  @NonNull
  public final TextView mLLDynamicPhoto;

  @NonNull
  public final TextView mLLDynamicVideo;

  @NonNull
  public final TextView mLLTakeAPhone;

  @NonNull
  public final TextView mLLUploadVideo;

  private LayoutDynamicPublishPopBinding(@NonNull LinearLayout rootView,
      @NonNull TextView mLLDynamicPhoto, @NonNull TextView mLLDynamicVideo,
      @NonNull TextView mLLTakeAPhone, @NonNull TextView mLLUploadVideo) {
    this.rootView = rootView;
    this.mLLDynamicPhoto = mLLDynamicPhoto;
    this.mLLDynamicVideo = mLLDynamicVideo;
    this.mLLTakeAPhone = mLLTakeAPhone;
    this.mLLUploadVideo = mLLUploadVideo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDynamicPublishPopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDynamicPublishPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only provides layout params because attachToRoot is false. Adding is done by addView
    // below, which fails if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.layout_dynamic_publish_pop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDynamicPublishPopBinding bind(@NonNull View rootView) {
    // On a missing view, leaves the block with its ID for the exception below.
    int id;
    missingId: {
      TextView mLLDynamicPhoto = rootView.findViewById(R.id.mLLDynamicPhoto);
      if (mLLDynamicPhoto == null) {
        id = R.id.mLLDynamicPhoto;
        break missingId;
      }
      TextView mLLDynamicVideo = rootView.findViewById(R.id.mLLDynamicVideo);
      if (mLLDynamicVideo == null) {
        id = R.id.mLLDynamicVideo;
        break missingId;
      }
      TextView mLLTakeAPhone = rootView.findViewById(R.id.mLLTakeAPhone);
      if (mLLTakeAPhone == null) {
        id = R.id.mLLTakeAPhone;
        break missingId;
      }
      // A view with this ID that is not a TextView makes the generic findViewById assignment throw
      // ClassCastException rather than the missing-view error.
      TextView mLLUploadVideo = rootView.findViewById(R.id.mLLUploadVideo);
      if (mLLUploadVideo == null) {
        id = R.id.mLLUploadVideo;
        break missingId;
      }
      // The root must be a LinearLayout; otherwise this cast throws even after all four lookups
      // succeeded.
      return new LayoutDynamicPublishPopBinding((LinearLayout) rootView, mLLDynamicPhoto,
          mLLDynamicVideo, mLLTakeAPhone, mLLUploadVideo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
