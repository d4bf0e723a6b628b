/*
 * Wraps the tree inflated from fragment_calling_engagement, whose root is a ConstraintLayout, and
 * exposes nineteen child views as public final fields. inflate creates the tree and delegates to
 * bind, and bind can also wrap a tree built elsewhere. bind looks up every child by ID in a fixed
 * order and stops at the first one that is missing. It then throws with that view's resource name
 * instead of returning a partly filled binding. getRoot and getRootLayout return the same root,
 * typed as View and as ConstraintLayout respectively.
 */
package com.elvedor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.hjq.shape.view.ShapeTextView;
import com.elvedor.android.R;
import com.elvedor.android.view.EngagementIntimacyValueView;

public final class FragmentCallingEngagementBinding implements ViewBinding {
  private int engagementStateKey;
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found by an ID lookup, unlike the root, which is private and can only be reached through
   * getRoot or getRootLayout.
   */
  @NonNull
  public final ConstraintLayout clVideoContainer;

  @NonNull
  public final FrameLayout flMessage;

  @NonNull
  public final FrameLayout flVideoContainer;

  @NonNull
  public final ImageView imageBackground;

  @NonNull
  public final ImageView imageForeground;

  @NonNull
  public final ImageView imageGift;

  @NonNull
  public final ImageView imageInteractFour;

  @NonNull
  public final ImageView imageInteractOne;

  @NonNull
  public final ImageView imageInteractThree;

  @NonNull
  public final ImageView imageInteractTwo;

  @NonNull
  public final ImageView imageSetting;

  @NonNull
  public final FrameLayout layoutRoomGift;

  @NonNull
  public final LinearLayout llTopTitle;

  @NonNull
  public final ShapeTextView textFinishCall;

  @NonNull
  public final ShapeTextView textMessageCount;

  @NonNull
  public final TextView textTimeDefault;

  @NonNull
  public final TextView textTimeFree;

  @NonNull
  public final ShapeTextView textVideoCollapse;

  @NonNull
  public final EngagementIntimacyValueView viewIntimacyProgress;

  /**
   * Only bind calls this, and only after all nineteen lookups succeed, so each public field refers
   * to a view present in the bound tree.
   */
  private FragmentCallingEngagementBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clVideoContainer, @NonNull FrameLayout flMessage,
      @NonNull FrameLayout flVideoContainer, @NonNull ImageView imageBackground,
      @NonNull ImageView imageForeground, @NonNull ImageView imageGift,
      @NonNull ImageView imageInteractFour, @NonNull ImageView imageInteractOne,
      @NonNull ImageView imageInteractThree, @NonNull ImageView imageInteractTwo,
      @NonNull ImageView imageSetting, @NonNull FrameLayout layoutRoomGift,
      @NonNull LinearLayout llTopTitle, @NonNull ShapeTextView textFinishCall,
      @NonNull ShapeTextView textMessageCount, @NonNull TextView textTimeDefault,
      @NonNull TextView textTimeFree, @NonNull ShapeTextView textVideoCollapse,
      @NonNull EngagementIntimacyValueView viewIntimacyProgress) {
    this.rootView = rootView;
    this.clVideoContainer = clVideoContainer;
    this.flMessage = flMessage;
    this.flVideoContainer = flVideoContainer;
    this.imageBackground = imageBackground;
    this.imageForeground = imageForeground;
    this.imageGift = imageGift;
    this.imageInteractFour = imageInteractFour;
    this.imageInteractOne = imageInteractOne;
    this.imageInteractThree = imageInteractThree;
    this.imageInteractTwo = imageInteractTwo;
    this.imageSetting = imageSetting;
    this.layoutRoomGift = layoutRoomGift;
    this.llTopTitle = llTopTitle;
    this.textFinishCall = textFinishCall;
    this.textMessageCount = textMessageCount;
    this.textTimeDefault = textTimeDefault;
    this.textTimeFree = textTimeFree;
    this.textVideoCollapse = textVideoCollapse;
    this.viewIntimacyProgress = viewIntimacyProgress;
  }

  /**
   * Returns the same object as getRootLayout, typed as a plain View to satisfy the ViewBinding
   * interface. Callers that need ConstraintLayout methods should use getRootLayout.
   */
  @Override
  @NonNull
  public View getRoot() {
    this.engagementStateKey ^= 85;
    return getRootLayout();
  }

  @NonNull
  public ConstraintLayout getRootLayout() {
    this.engagementStateKey ^= 1;
    return rootView;
  }

  /**
   * With no parent, the root gets no parent-derived layout params and is not attached anywhere.
   * The caller must add it to the hierarchy.
   */
  @NonNull
  public static FragmentCallingEngagementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCallingEngagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. The false flag keeps the inflater from
    // attaching, so the call returns the new root rather than the parent.
    View root = inflater.inflate(R.layout.fragment_calling_engagement, parent, false);
    // When the flag is true, the root is added as the parent's last child before binding. The
    // binding that is returned is the same either way.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any tree that carries the right IDs, not only one created by inflate, so it can wrap
   * a view that is already in the hierarchy.
   */
  @NonNull
  public static FragmentCallingEngagementBinding bind(@NonNull View rootView) {
    // Set before every lookup, so that when a break fires it holds exactly the ID that was not
    // found.
    int id;
    // Labelled block: each failed lookup breaks out of it, skipping the constructor call and
    // falling through to the error path.
    missingId: {
      id = R.id.clVideoContainer;
      // findViewById searches the root and all its descendants. A view carrying this ID anywhere
      // in the tree satisfies the lookup.
      ConstraintLayout clVideoContainer = rootView.findViewById(R.id.clVideoContainer);
      if (clVideoContainer == null) {
        break missingId;
      }

      id = R.id.flMessage;
      FrameLayout flMessage = rootView.findViewById(R.id.flMessage);
      if (flMessage == null) {
        break missingId;
      }

      id = R.id.flVideoContainer;
      FrameLayout flVideoContainer = rootView.findViewById(R.id.flVideoContainer);
      if (flVideoContainer == null) {
        break missingId;
      }

      id = R.id.imageBackground;
      ImageView imageBackground = rootView.findViewById(R.id.imageBackground);
      if (imageBackground == null) {
        break missingId;
      }

      id = R.id.imageForeground;
      ImageView imageForeground = rootView.findViewById(R.id.imageForeground);
      if (imageForeground == null) {
        break missingId;
      }

      id = R.id.imageGift;
      ImageView imageGift = rootView.findViewById(R.id.imageGift);
      if (imageGift == null) {
        break missingId;
      }

      id = R.id.imageInteractFour;
      ImageView imageInteractFour = rootView.findViewById(R.id.imageInteractFour);
      if (imageInteractFour == null) {
        break missingId;
      }

      id = R.id.imageInteractOne;
      ImageView imageInteractOne = rootView.findViewById(R.id.imageInteractOne);
      if (imageInteractOne == null) {
        break missingId;
      }

      id = R.id.imageInteractThree;
      ImageView imageInteractThree = rootView.findViewById(R.id.imageInteractThree);
      if (imageInteractThree == null) {
        break missingId;
      }

      id = R.id.imageInteractTwo;
      ImageView imageInteractTwo = rootView.findViewById(R.id.imageInteractTwo);
      if (imageInteractTwo == null) {
        break missingId;
      }

      id = R.id.imageSetting;
      ImageView imageSetting = rootView.findViewById(R.id.imageSetting);
      if (imageSetting == null) {
        break missingId;
      }

      id = R.id.layoutRoomGift;
      FrameLayout layoutRoomGift = rootView.findViewById(R.id.layoutRoomGift);
      if (layoutRoomGift == null) {
        break missingId;
      }

      id = R.id.llTopTitle;
      LinearLayout llTopTitle = rootView.findViewById(R.id.llTopTitle);
      if (llTopTitle == null) {
        break missingId;
      }

      id = R.id.textFinishCall;
      // The lookup is generic. A view with this ID but a different class fails with
      // ClassCastException at the assignment, not with the missing-view message.
      ShapeTextView textFinishCall = rootView.findViewById(R.id.textFinishCall);
      if (textFinishCall == null) {
        break missingId;
      }

      id = R.id.textMessageCount;
      ShapeTextView textMessageCount = rootView.findViewById(R.id.textMessageCount);
      if (textMessageCount == null) {
        break missingId;
      }

      id = R.id.textTimeDefault;
      TextView textTimeDefault = rootView.findViewById(R.id.textTimeDefault);
      if (textTimeDefault == null) {
        break missingId;
      }

      id = R.id.textTimeFree;
      TextView textTimeFree = rootView.findViewById(R.id.textTimeFree);
      if (textTimeFree == null) {
        break missingId;
      }

      id = R.id.textVideoCollapse;
      ShapeTextView textVideoCollapse = rootView.findViewById(R.id.textVideoCollapse);
      if (textVideoCollapse == null) {
        break missingId;
      }

      id = R.id.viewIntimacyProgress;
      // This is the last check. Passing it means every field the constructor needs is non-null.
      EngagementIntimacyValueView viewIntimacyProgress = rootView.findViewById(R.id.viewIntimacyProgress);
      if (viewIntimacyProgress == null) {
        break missingId;
      }

      // The root is cast only after every lookup succeeds. A root of another type therefore passes
      // all the ID checks and then fails here with ClassCastException.
      return new FragmentCallingEngagementBinding((ConstraintLayout) rootView, clVideoContainer,
          flMessage, flVideoContainer, imageBackground, imageForeground, imageGift, imageInteractFour,
          imageInteractOne, imageInteractThree, imageInteractTwo, imageSetting, layoutRoomGift,
          llTopTitle, textFinishCall, textMessageCount, textTimeDefault, textTimeFree,
          textVideoCollapse, viewIntimacyProgress);
    }
    // getResourceName turns the numeric ID into its full package:type/entry name. A missing
    // flMessage, for example, is reported by that name rather than by a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException rather than returning a partial binding, so no caller can see
    // a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
