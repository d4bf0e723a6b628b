/*
 * Binds fragment_upload_mood_default, a ConstraintLayout root, to ten required children: a
 * FrameLayout media container, several ImageViews, a RoundImageView named imgCover, a
 * RelativeLayout and three TextViews. inflate creates the tree and passes it to bind, and bind
 * resolves each id in turn, returning a binding only when every view exists, so all public fields
 * are non-null. The fields are camel-case forms of the underscore ids, and bind fixes that
 * mapping.
 */
package com.elvedor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.welnotix.android.widget.common.RoundImageView;
import com.elvedor.android.R;

public final class FragmentUploadMoodDefaultBinding implements ViewBinding {
  // Flipped on every root access; never read.
  private int uploadMoodStateKey;

  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flMedia;

  @NonNull
  public final ImageView imagePlayVideo;

  @NonNull
  public final ImageView imagePrivateSelect;

  @NonNull
  public final ImageView imgAddVideo;

  @NonNull
  public final RoundImageView imgCover;

  @NonNull
  public final RelativeLayout llPrivateDesc;

  @NonNull
  public final TextView tevConfirm;

  @NonNull
  public final TextView textPrivateDesc;

  @NonNull
  public final TextView textPrivateDescOne;

  @NonNull
  public final ImageView videoDelete;

  /**
   * Private, so every instance comes from bind after all ten lookups have returned views.
   */
  private FragmentUploadMoodDefaultBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flMedia, @NonNull ImageView imagePlayVideo,
      @NonNull ImageView imagePrivateSelect, @NonNull ImageView imgAddVideo,
      @NonNull RoundImageView imgCover, @NonNull RelativeLayout llPrivateDesc,
      @NonNull TextView tevConfirm, @NonNull TextView textPrivateDesc,
      @NonNull TextView textPrivateDescOne, @NonNull ImageView videoDelete) {
    this.rootView = rootView;
    this.flMedia = flMedia;
    this.imagePlayVideo = imagePlayVideo;
    this.imagePrivateSelect = imagePrivateSelect;
    this.imgAddVideo = imgAddVideo;
    this.imgCover = imgCover;
    this.llPrivateDesc = llPrivateDesc;
    this.tevConfirm = tevConfirm;
    this.textPrivateDesc = textPrivateDesc;
    this.textPrivateDescOne = textPrivateDescOne;
    this.videoDelete = videoDelete;
  }

  /**
   * Returns the ConstraintLayout from getRootView, typed as View for the ViewBinding contract.
   */
  @Override
  @NonNull
  public View getRoot() {
    uploadMoodStateKey ^= 0b00101110;
    return getRootView();
  }

  @NonNull
  public ConstraintLayout getRootView() {
    uploadMoodStateKey ^= 0b00011000;
    return rootView;
  }

  @NonNull
  public static FragmentUploadMoodDefaultBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: no parent, no attaching, and no parent layout params applied to the
    // root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUploadMoodDefaultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told never to attach, so root stays the ConstraintLayout and not the parent.
    // Attaching is left to addView, which needs a non-null parent when the flag is true.
    View root = inflater.inflate(R.layout.fragment_upload_mood_default, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUploadMoodDefaultBinding bind(@NonNull View rootView) {
    int id;
    // Ids are checked from fl_media through video_delete in the order shown, and only the first
    // missing one is reported. For example, if img_cover and video_delete are both absent, id
    // stops at R.id.img_cover.
    missingId: {
      id = R.id.fl_media;
      FrameLayout flMedia = rootView.findViewById(id);
      if (flMedia == null) {
        break missingId;
      }

      id = R.id.image_play_video;
      ImageView imagePlayVideo = rootView.findViewById(id);
      if (imagePlayVideo == null) {
        break missingId;
      }

      id = R.id.image_private_select;
      ImageView imagePrivateSelect = rootView.findViewById(id);
      if (imagePrivateSelect == null) {
        break missingId;
      }

      id = R.id.img_add_video;
      ImageView imgAddVideo = rootView.findViewById(id);
      if (imgAddVideo == null) {
        break missingId;
      }

      id = R.id.img_cover;
      // findViewById's generic result is inferred as RoundImageView here, so a view with this id
      // of another class fails with ClassCastException at this assignment rather than returning
      // null.
      RoundImageView imgCover = rootView.findViewById(id);
      if (imgCover == null) {
        break missingId;
      }

      id = R.id.ll_private_desc;
      RelativeLayout llPrivateDesc = rootView.findViewById(id);
      if (llPrivateDesc == null) {
        break missingId;
      }

      id = R.id.tev_confirm;
      TextView tevConfirm = rootView.findViewById(id);
      if (tevConfirm == null) {
        break missingId;
      }

      id = R.id.text_private_desc;
      TextView textPrivateDesc = rootView.findViewById(id);
      if (textPrivateDesc == null) {
        break missingId;
      }

      id = R.id.text_private_desc_one;
      TextView textPrivateDescOne = rootView.findViewById(id);
      if (textPrivateDescOne == null) {
        break missingId;
      }

      id = R.id.video_delete;
      ImageView videoDelete = rootView.findViewById(id);
      if (videoDelete == null) {
        break missingId;
      }

      // Reached only after all ten lookups succeed. The root must be a ConstraintLayout, or the
      // cast throws ClassCastException.
      return new FragmentUploadMoodDefaultBinding((ConstraintLayout) rootView, flMedia,
          imagePlayVideo, imagePrivateSelect, imgAddVideo, imgCover, llPrivateDesc, tevConfirm,
          textPrivateDesc, textPrivateDescOne, videoDelete);
    }
    // id holds the failed lookup's id, and getResourceName resolves it to a readable name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
