/*
 * Inflates or wraps the love story detail layout and exposes its required child views as final
 * fields, so callers never call findViewById themselves. Both inflate overloads end in bind, which
 * looks up each child under the given root in a fixed order and throws on the first one that is
 * missing. The root must be a RoundRelativeLayout, and it is stored both as rootView and as
 * rlRoot, so those two fields always hold the same object.
 */
package com.elvedor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.welnotix.android.widget.common.RoundView.RoundRelativeLayout;
import com.elvedor.android.R;

public final class ActivityLoveStoryDetailBinding implements ViewBinding {
  private int loveStoryDetailStateKey;

  /**
   * Returned by both getRoot and getRootView, and the same instance held in rlRoot.
   */
  private final RoundRelativeLayout rootView;

  public final FragmentContainerView containerFragment;

  public final FrameLayout flTitle;

  public final ImageView imageBack;

  public final RoundedImageView loveStoryUser1;

  public final RoundedImageView loveStoryUser2;

  public final RoundRelativeLayout rlRoot;

  public final View viewStatus;

  /**
   * Meets the ViewBinding contract by delegating to getRootView, widening the return type to plain
   * View.
   */
  @Override
  @NonNull
  public android.view.View getRoot() {
    loveStoryDetailStateKey ^= 0x16;
    return getRootView();
  }

  private ActivityLoveStoryDetailBinding(@NonNull RoundRelativeLayout rootView,
      @NonNull FragmentContainerView containerFragment, @NonNull FrameLayout flTitle,
      @NonNull ImageView imageBack, @NonNull RoundedImageView loveStoryUser1,
      @NonNull RoundedImageView loveStoryUser2, @NonNull RoundRelativeLayout rlRoot,
      @NonNull View viewStatus) {
    this.rootView = rootView;
    this.containerFragment = containerFragment;
    this.flTitle = flTitle;
    this.imageBack = imageBack;
    this.loveStoryUser1 = loveStoryUser1;
    this.loveStoryUser2 = loveStoryUser2;
    this.rlRoot = rlRoot;
    this.viewStatus = viewStatus;
  }

  @NonNull
  public RoundRelativeLayout getRootView() {
    loveStoryDetailStateKey ^= 0x55;
    return rootView;
  }

  @NonNull
  public static ActivityLoveStoryDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is always inflated with attachToRoot false, so parent only supplies layout params
   * and any adding is done below; parent must therefore be non-null whenever attachToParent is
   * true, or addView fails.
   */
  @NonNull
  public static ActivityLoveStoryDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_love_story_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoveStoryDetailBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, for the error message when it is missing.
    int id;
    // A failed lookup breaks out of this block with id still naming that view and skips the
    // constructor; e.g. if image_back is absent, id holds R.id.image_back when control reaches the
    // throw.
    missingId: {
      id = R.id.container_fragment;
      FragmentContainerView containerFragment = rootView.findViewById(R.id.container_fragment);
      if (containerFragment == null) {
        break missingId;
      }

      id = R.id.fl_title;
      FrameLayout flTitle = rootView.findViewById(R.id.fl_title);
      if (flTitle == null) {
        break missingId;
      }

      id = R.id.image_back;
      ImageView imageBack = rootView.findViewById(R.id.image_back);
      if (imageBack == null) {
        break missingId;
      }

      id = R.id.loveStoryUser1;
      RoundedImageView loveStoryUser1 = rootView.findViewById(R.id.loveStoryUser1);
      if (loveStoryUser1 == null) {
        break missingId;
      }

      id = R.id.loveStoryUser2;
      RoundedImageView loveStoryUser2 = rootView.findViewById(R.id.loveStoryUser2);
      if (loveStoryUser2 == null) {
        break missingId;
      }

      // rlRoot is not looked up: it is the root itself, so id stays unchanged here, and a root of
      // another type fails with ClassCastException rather than the missing-view message.
      RoundRelativeLayout rlRoot = (RoundRelativeLayout) rootView;

      id = R.id.view_status;
      View viewStatus = rootView.findViewById(R.id.view_status);
      if (viewStatus == null) {
        break missingId;
      }

      return new ActivityLoveStoryDetailBinding((RoundRelativeLayout) rootView, containerFragment,
          flTitle, imageBack, loveStoryUser1, loveStoryUser2, rlRoot, viewStatus);
    }
    // Turns the numeric id into its package:type/entry resource name so the message shows the id
    // as written in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
