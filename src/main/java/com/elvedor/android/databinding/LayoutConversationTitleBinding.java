/*
 * Wraps the conversation title layout and exposes twenty of its views as final fields: avatars,
 * group rank and announcement, follow, back and more buttons, unread count, intimacy level and
 * animations, and the title texts. This class differs from the item bindings because the layout is
 * inflated directly into a caller-supplied parent, and that parent becomes the root. inflate
 * therefore requires a non-null parent and then runs bind on that parent. bind resolves the views
 * one by one in a fixed order. The first absent view stops the search and is reported in the
 * thrown exception. Later views are not checked once one is missing.
 */
package com.elvedor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.makeramen.roundedimageview.RoundedImageView;
import com.welnotix.android.widget.common.RoundView.RoundTextView;
import com.elvedor.android.R;
import com.elvedor.android.view.HeartProgressView;
import com.elvedor.android.view.InputLoadingView;

public final class LayoutConversationTitleBinding implements ViewBinding {
  /**
   * This holds the parent given to inflate, or whatever view was given to bind, not a view taken
   * from the layout. That is why it is typed View and bind never casts it.
   */
  private final View rootView;

  public final LottieAnimationView animAvatarLine;

  public final FrameLayout flGroupRank;

  public final ImageView imageGroupAnnouncment;

  public final RoundedImageView imageGroupRank;

  public final RoundedImageView imageTargetAvatar;

  public final RoundedImageView imageUserAvatar;

  public final AppCompatImageView imgFollow;

  public final InputLoadingView inputLoadingView;

  public final AppCompatImageView ivBack;

  public final ConstraintLayout layoutTitleContent;

  public final LinearLayout llIntimacyLevel;

  public final LottieAnimationView lottieIntimacyUpdate;

  public final RelativeLayout rlTextTitle;

  public final TextView textIntimacyValue;

  public final TextView textTitle;

  public final TextView textTitleSub;

  public final AppCompatImageView tvMore;

  public final RoundTextView tvUnReadNum;

  public final HeartProgressView viewIntimacyHeart;

  /**
   * The constructor only stores references. Every argument has already been checked for null by
   * bind, which is the only caller.
   */
  private LayoutConversationTitleBinding(View rootView, LottieAnimationView animAvatarLine,
      FrameLayout flGroupRank, ImageView imageGroupAnnouncment, RoundedImageView imageGroupRank,
      RoundedImageView imageTargetAvatar, RoundedImageView imageUserAvatar,
      AppCompatImageView imgFollow, InputLoadingView inputLoadingView,
      AppCompatImageView ivBack, ConstraintLayout layoutTitleContent,
      LinearLayout llIntimacyLevel, LottieAnimationView lottieIntimacyUpdate,
      RelativeLayout rlTextTitle, TextView textIntimacyValue, TextView textTitle,
      TextView textTitleSub, AppCompatImageView tvMore, RoundTextView tvUnReadNum,
      HeartProgressView viewIntimacyHeart) {
    this.rootView = rootView;
    this.animAvatarLine = animAvatarLine;
    this.flGroupRank = flGroupRank;
    this.imageGroupAnnouncment = imageGroupAnnouncment;
    this.imageGroupRank = imageGroupRank;
    this.imageTargetAvatar = imageTargetAvatar;
    this.imageUserAvatar = imageUserAvatar;
    this.imgFollow = imgFollow;
    this.inputLoadingView = inputLoadingView;
    this.ivBack = ivBack;
    this.layoutTitleContent = layoutTitleContent;
    this.llIntimacyLevel = llIntimacyLevel;
    this.lottieIntimacyUpdate = lottieIntimacyUpdate;
    this.rlTextTitle = rlTextTitle;
    this.textIntimacyValue = textIntimacyValue;
    this.textTitle = textTitle;
    this.textTitleSub = textTitleSub;
    this.tvMore = tvMore;
    this.tvUnReadNum = tvUnReadNum;
    this.viewIntimacyHeart = viewIntimacyHeart;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  /**
   * The two-argument LayoutInflater.inflate attaches to a non-null root, so the layout's views
   * become children of parent. bind then searches the parent itself. If parent already contains
   * views with the same IDs, findViewById may return those earlier ones instead of the new ones. A
   * null parent is rejected up front with an exception named "parent".
   */
  public static LayoutConversationTitleBinding inflate(LayoutInflater inflater, ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.layout_conversation_title, parent);
    return bind(parent);
  }

  public static LayoutConversationTitleBinding bind(View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    missingId: {
      // Lookups run in this order, from anim_avatar_line to view_intimacy_heart. For example, if
      // ivBack is missing, the eight earlier lookups succeed, the ninth breaks, and
      // layoutTitleContent through view_intimacy_heart are never checked. Fixing one missing ID
      // can therefore expose the next.
      id = R.id.anim_avatar_line;
      LottieAnimationView animAvatarLine = rootView.findViewById(id);
      if (animAvatarLine == null) {
        break missingId;
      }

      id = R.id.fl_group_rank;
      FrameLayout flGroupRank = rootView.findViewById(id);
      if (flGroupRank == null) {
        break missingId;
      }

      id = R.id.image_group_announcment;
      ImageView imageGroupAnnouncment = rootView.findViewById(id);
      if (imageGroupAnnouncment == null) {
        break missingId;
      }

      id = R.id.image_group_rank;
      RoundedImageView imageGroupRank = rootView.findViewById(id);
      if (imageGroupRank == null) {
        break missingId;
      }

      id = R.id.imageTargetAvatar;
      RoundedImageView imageTargetAvatar = rootView.findViewById(id);
      if (imageTargetAvatar == null) {
        break missingId;
      }

      id = R.id.imageUserAvatar;
      RoundedImageView imageUserAvatar = rootView.findViewById(id);
      if (imageUserAvatar == null) {
        break missingId;
      }

      id = R.id.imgFollow;
      AppCompatImageView imgFollow = rootView.findViewById(id);
      if (imgFollow == null) {
        break missingId;
      }

      id = R.id.inputLoadingView;
      InputLoadingView inputLoadingView = rootView.findViewById(id);
      if (inputLoadingView == null) {
        break missingId;
      }

      id = R.id.ivBack;
      AppCompatImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      // This view is only required to exist and is never used as the root. The root stays the view
      // passed to bind.
      id = R.id.layoutTitleContent;
      ConstraintLayout layoutTitleContent = rootView.findViewById(id);
      if (layoutTitleContent == null) {
        break missingId;
      }

      id = R.id.ll_intimacy_level;
      LinearLayout llIntimacyLevel = rootView.findViewById(id);
      if (llIntimacyLevel == null) {
        break missingId;
      }

      id = R.id.lottie_intimacy_update;
      LottieAnimationView lottieIntimacyUpdate = rootView.findViewById(id);
      if (lottieIntimacyUpdate == null) {
        break missingId;
      }

      id = R.id.rl_text_title;
      RelativeLayout rlTextTitle = rootView.findViewById(id);
      if (rlTextTitle == null) {
        break missingId;
      }

      id = R.id.text_intimacy_value;
      TextView textIntimacyValue = rootView.findViewById(id);
      if (textIntimacyValue == null) {
        break missingId;
      }

      id = R.id.text_title;
      TextView textTitle = rootView.findViewById(id);
      if (textTitle == null) {
        break missingId;
      }

      id = R.id.text_title_sub;
      TextView textTitleSub = rootView.findViewById(id);
      if (textTitleSub == null) {
        break missingId;
      }

      id = R.id.tvMore;
      AppCompatImageView tvMore = rootView.findViewById(id);
      if (tvMore == null) {
        break missingId;
      }

      id = R.id.tvUnReadNum;
      RoundTextView tvUnReadNum = rootView.findViewById(id);
      if (tvUnReadNum == null) {
        break missingId;
      }

      id = R.id.view_intimacy_heart;
      HeartProgressView viewIntimacyHeart = rootView.findViewById(id);
      if (viewIntimacyHeart == null) {
        break missingId;
      }

      // The constructor is reached only after all twenty lookups return non-null views, so every
      // public field of the binding is non-null.
      return new LayoutConversationTitleBinding(rootView, animAvatarLine, flGroupRank,
          imageGroupAnnouncment, imageGroupRank, imageTargetAvatar, imageUserAvatar, imgFollow,
          inputLoadingView, ivBack, layoutTitleContent, llIntimacyLevel, lottieIntimacyUpdate,
          rlTextTitle, textIntimacyValue, textTitle, textTitleSub, tvMore, tvUnReadNum,
          viewIntimacyHeart);
    }
    // id is still the ID whose lookup just failed, so the message names exactly one view even when
    // several are missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
