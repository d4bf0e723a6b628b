package com.elvedor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.view.ShapeTextView;
import com.makeramen.roundedimageview.RoundedImageView;
import com.elvedor.android.R;
import com.zhpan.bannerview.BannerViewPager;

public final class DialogEngagementScenesBinding implements ViewBinding {
  /**
   * Exposed through getRoot. bind's cast requires the layout's top element to be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeConstraintLayout clStartEngagement;

  @NonNull
  public final ImageView imageClose;

  @NonNull
  public final RoundedImageView imageScenesTop;

  @NonNull
  public final BannerViewPager pagerScenes;

  @NonNull
  public final TextView textEngagement;

  @NonNull
  public final ShapeTextView textEngagementTag;

  @NonNull
  public final TextView textScenesInteractiveTop;

  @NonNull
  public final TextView textScenesTitleTop;

  @NonNull
  public final TextView textScenesUnlockTop;

  /**
   * Typed as plain View, so any widget carrying this id satisfies the lookup.
   */
  @NonNull
  public final View viewIcon;

  /**
   * Private, so the only way in is through bind, after every argument has been verified.
   */
  private DialogEngagementScenesBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeConstraintLayout clStartEngagement, @NonNull ImageView imageClose,
      @NonNull RoundedImageView imageScenesTop, @NonNull BannerViewPager pagerScenes,
      @NonNull TextView textEngagement, @NonNull ShapeTextView textEngagementTag,
      @NonNull TextView textScenesInteractiveTop, @NonNull TextView textScenesTitleTop,
      @NonNull TextView textScenesUnlockTop, @NonNull View viewIcon) {
    this.rootView = rootView;
    this.clStartEngagement = clStartEngagement;
    this.imageClose = imageClose;
    this.imageScenesTop = imageScenesTop;
    this.pagerScenes = pagerScenes;
    this.textEngagement = textEngagement;
    this.textEngagementTag = textEngagementTag;
    this.textScenesInteractiveTop = textScenesInteractiveTop;
    this.textScenesTitleTop = textScenesTitleTop;
    this.textScenesUnlockTop = textScenesUnlockTop;
    this.viewIcon = viewIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogEngagementScenesBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with null parent and false, so the root is returned detached and without container
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogEngagementScenesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. When parent is non-null, its layout params are
    // still applied to the root.
    View root = inflater.inflate(R.layout.dialog_engagement_scenes, parent, false);
    if (attachToParent) {
      // Manual attachment; a null parent with attachToParent true reaches addView here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogEngagementScenesBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes id first, then breaks on null. If, for example, pagerScenes is missing, the
    // error names pagerScenes even when later views are absent too. A view with the right id but
    // the wrong class throws ClassCastException at the assignment.
    missingId: {
      id = R.id.clStartEngagement;
      ShapeConstraintLayout clStartEngagement = rootView.findViewById(id);
      if (clStartEngagement == null) {
        break missingId;
      }

      id = R.id.imageClose;
      ImageView imageClose = rootView.findViewById(id);
      if (imageClose == null) {
        break missingId;
      }

      id = R.id.imageScenesTop;
      RoundedImageView imageScenesTop = rootView.findViewById(id);
      if (imageScenesTop == null) {
        break missingId;
      }

      id = R.id.pagerScenes;
      BannerViewPager pagerScenes = rootView.findViewById(id);
      if (pagerScenes == null) {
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

      id = R.id.textScenesInteractiveTop;
      TextView textScenesInteractiveTop = rootView.findViewById(id);
      if (textScenesInteractiveTop == null) {
        break missingId;
      }

      id = R.id.textScenesTitleTop;
      TextView textScenesTitleTop = rootView.findViewById(id);
      if (textScenesTitleTop == null) {
        break missingId;
      }

      id = R.id.textScenesUnlockTop;
      TextView textScenesUnlockTop = rootView.findViewById(id);
      if (textScenesUnlockTop == null) {
        break missingId;
      }

      id = R.id.viewIcon;
      // Because the type is View, only a missing id can fail this step, never a class mismatch.
      View viewIcon = rootView.findViewById(id);
      if (viewIcon == null) {
        break missingId;
      }

      return new DialogEngagementScenesBinding((LinearLayout) rootView, clStartEngagement,
          imageClose, imageScenesTop, pagerScenes, textEngagement, textEngagementTag,
          textScenesInteractiveTop, textScenesTitleTop, textScenesUnlockTop, viewIcon);
    }
    // Only reached through a break, with id naming the first view not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
