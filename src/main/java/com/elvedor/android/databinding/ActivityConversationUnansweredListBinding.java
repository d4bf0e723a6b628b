/*
 * Binds the activity_conversation_unanswered_list layout, whose root is a RoundRelativeLayout that
 * also serves as the rlRoot field. bind looks up the fragment container, title bar, back image,
 * title text, unread counter and status view, and returns a binding only if all of them are found.
 * The root needs no lookup because it is the view passed in. Both inflate overloads inflate the
 * layout and delegate to bind, so every path applies the same checks.
 */
package com.elvedor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import com.welnotix.android.widget.common.RoundView.RoundRelativeLayout;
import com.welnotix.android.widget.common.RoundView.RoundTextView;
import com.elvedor.android.R;

public final class ActivityConversationUnansweredListBinding implements ViewBinding {
  @NonNull
  private final RoundRelativeLayout rootView;

  @NonNull
  public final FragmentContainerView containerFragment;

  @NonNull
  public final FrameLayout flTitle;

  @NonNull
  public final ImageView imageBack;

  @NonNull
  public final RoundRelativeLayout rlRoot;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final RoundTextView tvUnReadNum;

  @NonNull
  public final View viewStatus;

  private ActivityConversationUnansweredListBinding(@NonNull RoundRelativeLayout rootView,
      @NonNull FragmentContainerView containerFragment, @NonNull FrameLayout flTitle,
      @NonNull ImageView imageBack, @NonNull RoundRelativeLayout rlRoot,
      @NonNull TextView textTitle, @NonNull RoundTextView tvUnReadNum, @NonNull View viewStatus) {
    this.rootView = rootView;
    this.containerFragment = containerFragment;
    this.flTitle = flTitle;
    this.imageBack = imageBack;
    this.rlRoot = rlRoot;
    this.textTitle = textTitle;
    this.tvUnReadNum = tvUnReadNum;
    this.viewStatus = viewStatus;
  }

  @Override
  @NonNull
  public RoundRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityConversationUnansweredListBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityConversationUnansweredListBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the parent only supplies layout params; when attaching is
    // requested, addView does it and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_conversation_unanswered_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityConversationUnansweredListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.container_fragment;
      // Lookups run top to bottom and stop at the first null, so if both container_fragment and
      // fl_title are absent, only container_fragment is reported.
      FragmentContainerView containerFragment = (FragmentContainerView) rootView.findViewById(id);
      if (containerFragment == null) {
        break missingId;
      }

      id = R.id.fl_title;
      FrameLayout flTitle = (FrameLayout) rootView.findViewById(id);
      if (flTitle == null) {
        break missingId;
      }

      id = R.id.image_back;
      ImageView imageBack = (ImageView) rootView.findViewById(id);
      if (imageBack == null) {
        break missingId;
      }

      // The root view itself is the rl_root layout.
      RoundRelativeLayout rlRoot = (RoundRelativeLayout) rootView;

      id = R.id.text_title;
      TextView textTitle = (TextView) rootView.findViewById(id);
      if (textTitle == null) {
        break missingId;
      }

      id = R.id.tvUnReadNum;
      RoundTextView tvUnReadNum = (RoundTextView) rootView.findViewById(id);
      if (tvUnReadNum == null) {
        break missingId;
      }

      id = R.id.view_status;
      // No cast is needed because the field is typed as plain View, so any widget with this ID is
      // accepted.
      View viewStatus = rootView.findViewById(id);
      if (viewStatus == null) {
        break missingId;
      }

      // One rlRoot reference fills both constructor slots. Its cast runs after the first three
      // lookups, so a root that is not a RoundRelativeLayout gives ClassCastException only when
      // those views exist; if one is missing, the NullPointerException comes first.
      return new ActivityConversationUnansweredListBinding(rlRoot,
          containerFragment, flTitle, imageBack, rlRoot, textTitle, tvUnReadNum, viewStatus);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
