package com.elvedor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.elvedor.android.R;
import com.elvedor.android.view.SuperTextView;

public final class DialogEngagementSpecialEventBinding implements ViewBinding {
  /**
   * The top element must be a FrameLayout, since bind casts the root to that type.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout llAction;

  @NonNull
  public final RoundedImageView narratorAvatar;

  @NonNull
  public final TextView narratorName;

  @NonNull
  public final SuperTextView textDesc;

  /**
   * Private, so it is only called from bind once all four views are known to be non-null.
   */
  private DialogEngagementSpecialEventBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout llAction, @NonNull RoundedImageView narratorAvatar,
      @NonNull TextView narratorName, @NonNull SuperTextView textDesc) {
    this.rootView = rootView;
    this.llAction = llAction;
    this.narratorAvatar = narratorAvatar;
    this.narratorName = narratorName;
    this.textDesc = textDesc;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogEngagementSpecialEventBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root receives no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogEngagementSpecialEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded. A non-null parent only supplies layout params, and the
    // inflated root is what comes back.
    View root = inflater.inflate(R.layout.dialog_engagement_special_event, parent, false);
    if (attachToParent) {
      // Attachment happens here by hand, so attachToParent true requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogEngagementSpecialEventBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the current lookup, so a break carries the first missing id out of the block. If
    // narratorAvatar is absent, for example, narratorName and textDesc are never looked up.
    missingId: {
      id = R.id.llAction;
      LinearLayout llAction = rootView.findViewById(id);
      if (llAction == null) {
        break missingId;
      }

      id = R.id.narratorAvatar;
      RoundedImageView narratorAvatar = rootView.findViewById(id);
      if (narratorAvatar == null) {
        break missingId;
      }

      id = R.id.narratorName;
      TextView narratorName = rootView.findViewById(id);
      if (narratorName == null) {
        break missingId;
      }

      id = R.id.textDesc;
      SuperTextView textDesc = rootView.findViewById(id);
      if (textDesc == null) {
        break missingId;
      }

      return new DialogEngagementSpecialEventBinding((FrameLayout) rootView, llAction,
          narratorAvatar, narratorName, textDesc);
    }
    // getResourceName gives the missing id's readable name for the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
