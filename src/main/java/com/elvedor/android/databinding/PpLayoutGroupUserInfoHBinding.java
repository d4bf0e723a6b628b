/*
 * Binds the pp_layout_group_user_info_h layout to typed view references. inflate builds the tree
 * from that resource and passes its root to bind. bind looks up twelve children by ID and hands
 * them, with the root cast to ConstraintLayout, to the private constructor. Each call returns a
 * new object over the tree it was given, and instances share no state. If any child is absent,
 * bind throws a NullPointerException naming it, so a returned object always has every field set.
 */
package com.elvedor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.elvedor.android.R;
import com.elvedor.android.view.SexAgeTextView;
import com.elvedor.android.widget.roundview.RoundTextView;

public final class PpLayoutGroupUserInfoHBinding implements ViewBinding {
  /**
   * The bound tree's root, typed as ConstraintLayout because bind casts the supplied view to that
   * class; getRoot hands it back unchanged.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline guideVertical;

  @NonNull
  public final RoundedImageView imageAvatar;

  @NonNull
  public final ImageView imageAvatarFrame;

  @NonNull
  public final AppCompatImageView imageMore;

  @NonNull
  public final RoundTextView tevLevel;

  @NonNull
  public final TextView tevLocation;

  @NonNull
  public final SexAgeTextView tevSexAge;

  @NonNull
  public final TextView textName;

  @NonNull
  public final TextView textUserAt;

  @NonNull
  public final TextView textUserInfo;

  @NonNull
  public final TextView textUserMessage;

  @NonNull
  public final View viewBackground;

  private PpLayoutGroupUserInfoHBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guideVertical, @NonNull RoundedImageView imageAvatar,
      @NonNull ImageView imageAvatarFrame, @NonNull AppCompatImageView imageMore,
      @NonNull RoundTextView tevLevel, @NonNull TextView tevLocation,
      @NonNull SexAgeTextView tevSexAge, @NonNull TextView textName, @NonNull TextView textUserAt,
      @NonNull TextView textUserInfo, @NonNull TextView textUserMessage,
      @NonNull View viewBackground) {
    this.rootView = rootView;
    this.guideVertical = guideVertical;
    this.imageAvatar = imageAvatar;
    this.imageAvatarFrame = imageAvatarFrame;
    this.imageMore = imageMore;
    this.tevLevel = tevLevel;
    this.tevLocation = tevLocation;
    this.tevSexAge = tevSexAge;
    this.textName = textName;
    this.textUserAt = textUserAt;
    this.textUserInfo = textUserInfo;
    this.textUserMessage = textUserMessage;
    this.viewBackground = viewBackground;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root's layout params are not resolved
   * against any container.
   */
  @NonNull
  public static PpLayoutGroupUserInfoHBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is given to the inflater with attach always false, so it is used only to build the
   * root's layout params; attaching happens afterwards through addView. attachToParent true needs
   * a non-null parent or addView throws. The result wraps the inflated root, not the parent.
   */
  @NonNull
  public static PpLayoutGroupUserInfoHBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pp_layout_group_user_info_h, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any tree whose root is a ConstraintLayout and holds all twelve IDs somewhere beneath
   * it. Lookups run in field order, so if both image_avatar and text_name are absent, only
   * image_avatar is reported.
   */
  @NonNull
  public static PpLayoutGroupUserInfoHBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.guide_vertical;
      Guideline guideVertical = rootView.findViewById(id);
      if (guideVertical == null) {
        break missingId;
      }

      id = R.id.image_avatar;
      RoundedImageView imageAvatar = rootView.findViewById(id);
      if (imageAvatar == null) {
        break missingId;
      }

      id = R.id.image_avatar_frame;
      ImageView imageAvatarFrame = rootView.findViewById(id);
      if (imageAvatarFrame == null) {
        break missingId;
      }

      id = R.id.image_more;
      AppCompatImageView imageMore = rootView.findViewById(id);
      if (imageMore == null) {
        break missingId;
      }

      id = R.id.tev_level;
      RoundTextView tevLevel = rootView.findViewById(id);
      if (tevLevel == null) {
        break missingId;
      }

      id = R.id.tev_location;
      TextView tevLocation = rootView.findViewById(id);
      if (tevLocation == null) {
        break missingId;
      }

      id = R.id.tev_sex_age;
      SexAgeTextView tevSexAge = rootView.findViewById(id);
      if (tevSexAge == null) {
        break missingId;
      }

      id = R.id.text_name;
      TextView textName = rootView.findViewById(id);
      if (textName == null) {
        break missingId;
      }

      id = R.id.text_user_at;
      TextView textUserAt = rootView.findViewById(id);
      if (textUserAt == null) {
        break missingId;
      }

      id = R.id.text_user_info;
      TextView textUserInfo = rootView.findViewById(id);
      if (textUserInfo == null) {
        break missingId;
      }

      id = R.id.text_user_message;
      TextView textUserMessage = rootView.findViewById(id);
      if (textUserMessage == null) {
        break missingId;
      }

      id = R.id.view_background;
      View viewBackground = rootView.findViewById(id);
      if (viewBackground == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout, even when every child was
      // found.
      return new PpLayoutGroupUserInfoHBinding((ConstraintLayout) rootView, guideVertical,
          imageAvatar, imageAvatarFrame, imageMore, tevLevel, tevLocation, tevSexAge, textName,
          textUserAt, textUserInfo, textUserMessage, viewBackground);
    }
    // Turns the numeric ID into its full resource name (package:id/entry) so the message is
    // readable; a tree lacking only view_background yields a message ending in id/view_background.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
