/*
 * Wraps the headline layout so callers reach its seventeen child views through final fields
 * instead of repeated lookups. Either inflate builds the tree from R.layout.layout_headline_view
 * and hands the new root to bind, or a caller passes an existing tree to bind directly. bind finds
 * every child by id in a fixed order and only then calls the private constructor, so an instance
 * exists only when every view was found. The root of the tree must be a HeadlineView, because bind
 * casts it to that type.
 */
package com.elvedor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welnotix.android.widget.common.RoundView.RoundRelativeLayout;
import com.welnotix.android.widget.common.RoundView.RoundTextView;
import com.welnotix.android.widget.live.HeadlineView;
import com.elvedor.android.R;

/**
 * Holds references to views that already exist and creates none itself; the fields are assigned
 * once and never change for the life of the binding.
 */
public final class LayoutHeadlineViewBinding implements ViewBinding {
  @NonNull
  private final HeadlineView rootView;

  @NonNull
  public final LinearLayout headlineContent;

  @NonNull
  public final TextView headlineSubtitle;

  @NonNull
  public final RoundTextView headlineAction;

  @NonNull
  public final TextView headlineGiftText;

  @NonNull
  public final ImageView headlineHelpIcon;

  @NonNull
  public final TextView headlineHint;

  @NonNull
  public final RelativeLayout headlineHintLayout;

  @NonNull
  public final RoundRelativeLayout headlineListLayout;

  @NonNull
  public final ImageView headlineMyGiftIcon;

  @NonNull
  public final TextView headlineMyGiftNum;

  @NonNull
  public final TextView headlineMyGiftNumHint;

  @NonNull
  public final ProgressBar headlineProgressbar;

  @NonNull
  public final RelativeLayout headlineStars1;

  @NonNull
  public final RelativeLayout headlineStars2;

  @NonNull
  public final RelativeLayout headlineStars3;

  @NonNull
  public final RoundTextView headlineTime;

  @NonNull
  public final TextView headlineTitle;

  /**
   * Private so that bind is the only way to get an instance, and bind calls it only after every
   * lookup returned a non-null view.
   */
  private LayoutHeadlineViewBinding(@NonNull HeadlineView rootView,
      @NonNull LinearLayout headlineContent, @NonNull TextView headlineSubtitle,
      @NonNull RoundTextView headlineAction, @NonNull TextView headlineGiftText,
      @NonNull ImageView headlineHelpIcon, @NonNull TextView headlineHint,
      @NonNull RelativeLayout headlineHintLayout, @NonNull RoundRelativeLayout headlineListLayout,
      @NonNull ImageView headlineMyGiftIcon, @NonNull TextView headlineMyGiftNum,
      @NonNull TextView headlineMyGiftNumHint, @NonNull ProgressBar headlineProgressbar,
      @NonNull RelativeLayout headlineStars1, @NonNull RelativeLayout headlineStars2,
      @NonNull RelativeLayout headlineStars3, @NonNull RoundTextView headlineTime,
      @NonNull TextView headlineTitle) {
    this.rootView = rootView;
    this.headlineContent = headlineContent;
    this.headlineSubtitle = headlineSubtitle;
    this.headlineAction = headlineAction;
    this.headlineGiftText = headlineGiftText;
    this.headlineHelpIcon = headlineHelpIcon;
    this.headlineHint = headlineHint;
    this.headlineHintLayout = headlineHintLayout;
    this.headlineListLayout = headlineListLayout;
    this.headlineMyGiftIcon = headlineMyGiftIcon;
    this.headlineMyGiftNum = headlineMyGiftNum;
    this.headlineMyGiftNumHint = headlineMyGiftNumHint;
    this.headlineProgressbar = headlineProgressbar;
    this.headlineStars1 = headlineStars1;
    this.headlineStars2 = headlineStars2;
    this.headlineStars3 = headlineStars3;
    this.headlineTime = headlineTime;
    this.headlineTitle = headlineTitle;
  }

  @Override
  @NonNull
  public HeadlineView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHeadlineViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, LayoutInflater has no container to build LayoutParams from, so the layout_*
    // attributes on the root element are dropped and the result is a detached tree.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHeadlineViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching LayoutParams; attachToRoot
    // stays false so that adding the view is controlled by the flag below.
    View root = inflater.inflate(R.layout.layout_headline_view, parent, false);
    // attachToParent true needs a non-null parent. addView runs before bind, so if bind then
    // throws, the view is already attached to the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHeadlineViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported by name.
    int id;
    // Any break leaves the labeled block past the return and goes straight to the throw; control
    // only reaches the return when all seventeen views were found.
    missingId: {
      id = R.id.Atc024b006;
      LinearLayout headlineContent = rootView.findViewById(R.id.Atc024b006);
      if (headlineContent == null) {
        break missingId;
      }

      id = R.id.Atc024b007;
      TextView headlineSubtitle = rootView.findViewById(R.id.Atc024b007);
      if (headlineSubtitle == null) {
        break missingId;
      }

      id = R.id.Atc024b008;
      RoundTextView headlineAction = rootView.findViewById(R.id.Atc024b008);
      if (headlineAction == null) {
        break missingId;
      }

      id = R.id.headline_gift_text;
      TextView headlineGiftText = rootView.findViewById(R.id.headline_gift_text);
      if (headlineGiftText == null) {
        break missingId;
      }

      id = R.id.headline_help_icon;
      ImageView headlineHelpIcon = rootView.findViewById(R.id.headline_help_icon);
      if (headlineHelpIcon == null) {
        break missingId;
      }

      id = R.id.headline_hint;
      TextView headlineHint = rootView.findViewById(R.id.headline_hint);
      if (headlineHint == null) {
        break missingId;
      }

      id = R.id.headline_hint_layout;
      RelativeLayout headlineHintLayout = rootView.findViewById(R.id.headline_hint_layout);
      if (headlineHintLayout == null) {
        break missingId;
      }

      id = R.id.headline_list_layout;
      RoundRelativeLayout headlineListLayout = rootView.findViewById(R.id.headline_list_layout);
      if (headlineListLayout == null) {
        break missingId;
      }

      id = R.id.headline_my_gift_icon;
      ImageView headlineMyGiftIcon = rootView.findViewById(R.id.headline_my_gift_icon);
      if (headlineMyGiftIcon == null) {
        break missingId;
      }

      id = R.id.headline_my_gift_num;
      TextView headlineMyGiftNum = rootView.findViewById(R.id.headline_my_gift_num);
      if (headlineMyGiftNum == null) {
        break missingId;
      }

      id = R.id.headline_my_gift_num_hint;
      TextView headlineMyGiftNumHint = rootView.findViewById(R.id.headline_my_gift_num_hint);
      if (headlineMyGiftNumHint == null) {
        break missingId;
      }

      id = R.id.headline_progressbar;
      ProgressBar headlineProgressbar = rootView.findViewById(R.id.headline_progressbar);
      if (headlineProgressbar == null) {
        break missingId;
      }

      id = R.id.headline_stars_1;
      RelativeLayout headlineStars1 = rootView.findViewById(R.id.headline_stars_1);
      if (headlineStars1 == null) {
        break missingId;
      }

      id = R.id.headline_stars_2;
      RelativeLayout headlineStars2 = rootView.findViewById(R.id.headline_stars_2);
      if (headlineStars2 == null) {
        break missingId;
      }

      id = R.id.headline_stars_3;
      RelativeLayout headlineStars3 = rootView.findViewById(R.id.headline_stars_3);
      if (headlineStars3 == null) {
        break missingId;
      }

      id = R.id.headline_time;
      RoundTextView headlineTime = rootView.findViewById(R.id.headline_time);
      if (headlineTime == null) {
        break missingId;
      }

      id = R.id.headline_title;
      TextView headlineTitle = rootView.findViewById(R.id.headline_title);
      if (headlineTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the tree's root is not a HeadlineView, even when
      // every child was found.
      return new LayoutHeadlineViewBinding((HeadlineView) rootView, headlineContent,
          headlineSubtitle, headlineAction, headlineGiftText, headlineHelpIcon, headlineHint,
          headlineHintLayout, headlineListLayout, headlineMyGiftIcon, headlineMyGiftNum,
          headlineMyGiftNumHint, headlineProgressbar, headlineStars1, headlineStars2, headlineStars3,
          headlineTime, headlineTitle);
    }
    // getResourceName turns the numeric id into its full package:type/entry form, so the message
    // names the view rather than printing a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
