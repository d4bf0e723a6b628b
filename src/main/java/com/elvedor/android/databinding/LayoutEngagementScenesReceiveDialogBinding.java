/*
 * Holds the ten views of the layout_engagement_scenes_receive_dialog layout, rooted in a
 * ConstraintLayout. Calling code can then fill in the avatar, background, scene image and texts,
 * and reach clStartEngagement and textScenesReject without searching again. inflate either returns
 * a detached root or adds it to a parent, and in both cases passes that new root to bind. bind
 * checks every required ID in declaration order and builds the binding only when all ten are
 * present; otherwise it throws naming the first missing one.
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

import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.view.ShapeTextView;
import com.makeramen.roundedimageview.RoundedImageView;
import com.elvedor.android.R;

public final class LayoutEngagementScenesReceiveDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeConstraintLayout clStartEngagement;

  @NonNull
  public final RoundedImageView imageAvatar;

  @NonNull
  public final ImageView imageBg;

  @NonNull
  public final ImageView imageScenes;

  @NonNull
  public final TextView textEngagement;

  @NonNull
  public final ShapeTextView textEngagementTag;

  @NonNull
  public final TextView textScenesInteractive;

  @NonNull
  public final TextView textScenesName;

  @NonNull
  public final TextView textScenesReject;

  @NonNull
  public final View viewIcon;

  private LayoutEngagementScenesReceiveDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeConstraintLayout clStartEngagement, @NonNull RoundedImageView imageAvatar,
      @NonNull ImageView imageBg, @NonNull ImageView imageScenes, @NonNull TextView textEngagement,
      @NonNull ShapeTextView textEngagementTag, @NonNull TextView textScenesInteractive,
      @NonNull TextView textScenesName, @NonNull TextView textScenesReject,
      @NonNull View viewIcon) {
    this.rootView = rootView;
    this.clStartEngagement = clStartEngagement;
    this.imageAvatar = imageAvatar;
    this.imageBg = imageBg;
    this.imageScenes = imageScenes;
    this.textEngagement = textEngagement;
    this.textEngagementTag = textEngagementTag;
    this.textScenesInteractive = textScenesInteractive;
    this.textScenesName = textScenesName;
    this.textScenesReject = textScenesReject;
    this.viewIcon = viewIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEngagementScenesReceiveDialogBinding inflate(
      @NonNull LayoutInflater inflater) {
    // The single-argument form inflates with no parent, so the root's XML layout params are not
    // resolved against any container and the view is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEngagementScenesReceiveDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root, not parent, which is why
    // bind receives root here.
    View root = inflater.inflate(R.layout.layout_engagement_scenes_receive_dialog, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true; a null parent with true fails at
      // this call, after inflation.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEngagementScenesReceiveDialogBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.clStartEngagement;
      ShapeConstraintLayout clStartEngagement = rootView.findViewById(id);
      if (clStartEngagement == null) {
        break missingId;
      }

      id = R.id.imageAvatar;
      RoundedImageView imageAvatar = rootView.findViewById(id);
      if (imageAvatar == null) {
        break missingId;
      }

      id = R.id.imageBg;
      ImageView imageBg = rootView.findViewById(id);
      if (imageBg == null) {
        break missingId;
      }

      // imageScenes is looked up as a plain ImageView, whereas imageAvatar above is a
      // RoundedImageView. Each ID must resolve to a view of its declared type, or the assignment
      // fails with ClassCastException.
      id = R.id.imageScenes;
      ImageView imageScenes = rootView.findViewById(id);
      if (imageScenes == null) {
        break missingId;
      }

      id = R.id.textEngagement;
      TextView textEngagement = rootView.findViewById(id);
      if (textEngagement == null) {
        break missingId;
      }

      id = R.id.textEngagementTag;
      ShapeTextView textEngagementTag = rootView.findViewById(id);
      if (textEngagementTag == null) {
        break missingId;
      }

      id = R.id.textScenesInteractive;
      TextView textScenesInteractive = rootView.findViewById(id);
      if (textScenesInteractive == null) {
        break missingId;
      }

      id = R.id.textScenesName;
      TextView textScenesName = rootView.findViewById(id);
      if (textScenesName == null) {
        break missingId;
      }

      id = R.id.textScenesReject;
      TextView textScenesReject = rootView.findViewById(id);
      if (textScenesReject == null) {
        break missingId;
      }

      // viewIcon is kept as a plain View, so any view type under this ID satisfies the lookup.
      id = R.id.viewIcon;
      View viewIcon = rootView.findViewById(id);
      if (viewIcon == null) {
        break missingId;
      }

      // All ten lookups succeeded. The root cast needs rootView to be a ConstraintLayout, which
      // holds for views built by inflate above.
      return new LayoutEngagementScenesReceiveDialogBinding((ConstraintLayout) rootView,
          clStartEngagement, imageAvatar, imageBg, imageScenes, textEngagement, textEngagementTag,
          textScenesInteractive, textScenesName, textScenesReject, viewIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
