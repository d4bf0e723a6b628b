/*
 * Binds the clean bottom action bar of a calling screen: a LinearLayout root holding a gift
 * section (container, state image and state text), an engagement section (container, label, count
 * and tag) and an icon view. Creating a binding always ends in bind, whether the layout is freshly
 * inflated, optionally attached to a parent, or already exists. bind resolves eight children in a
 * fixed order and throws for the first one it cannot find, so a returned binding always has every
 * field set.
 */
package com.elvedor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.hjq.shape.view.ShapeImageView;
import com.hjq.shape.view.ShapeTextView;
import com.elvedor.android.R;

/** @noinspection ALL*/
public final class LayoutCallingBottomActionCleanBinding implements ViewBinding {
  private int callingBottomActionState;

  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeImageView imageBottomGiftState;

  @NonNull
  public final LinearLayout llBottomEngagement;

  @NonNull
  public final LinearLayout llBottomGift;

  @NonNull
  public final TextView textBottomGiftState;

  @NonNull
  public final TextView textEngagement;

  @NonNull
  public final TextView textEngagementCount;

  @NonNull
  public final ShapeTextView textEngagementTag;

  @NonNull
  public final View viewIcon;

  private LayoutCallingBottomActionCleanBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeImageView imageBottomGiftState, @NonNull LinearLayout llBottomEngagement,
      @NonNull LinearLayout llBottomGift, @NonNull TextView textBottomGiftState,
      @NonNull TextView textEngagement, @NonNull TextView textEngagementCount,
      @NonNull ShapeTextView textEngagementTag, @NonNull View viewIcon) {
    this.rootView = rootView;
    this.imageBottomGiftState = imageBottomGiftState;
    this.llBottomEngagement = llBottomEngagement;
    this.llBottomGift = llBottomGift;
    this.textBottomGiftState = textBottomGiftState;
    this.textEngagement = textEngagement;
    this.textEngagementCount = textEngagementCount;
    this.textEngagementTag = textEngagementTag;
    this.viewIcon = viewIcon;
  }

  @Override
  @NonNull
  public View getRoot() {
    callingBottomActionState ^= 43;
    // getRoot returns the same LinearLayout as getRootLayout, typed as View.
    return getRootLayout();
  }

  @NonNull
  public LinearLayout getRootLayout() {
    callingBottomActionState ^= 62;
    return rootView;
  }

  @NonNull
  public static LayoutCallingBottomActionCleanBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root keeps default layout parameters and the caller
    // attaches it later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCallingBottomActionCleanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is only used for layout parameters here; returning the layout root instead of the
    // parent is what lets bind cast it to LinearLayout.
    View root = inflater.inflate(R.layout.layout_calling_bottom_action_clean, parent, false);
    // The parent must be non-null whenever attachToParent is true, because addView is called on
    // it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCallingBottomActionCleanBinding bind(@NonNull View rootView) {
    int id;
    // Every miss breaks out with id still set to the failed lookup, so the exception reports
    // exactly the first absent view.
    missingId: {
      id = R.id.imageBottomGiftState;
      ShapeImageView imageBottomGiftState = rootView.findViewById(id);
      if (imageBottomGiftState == null) {
        break missingId;
      }

      id = R.id.llBottomEngagement;
      LinearLayout llBottomEngagement = rootView.findViewById(id);
      if (llBottomEngagement == null) {
        break missingId;
      }

      id = R.id.llBottomGift;
      LinearLayout llBottomGift = rootView.findViewById(id);
      if (llBottomGift == null) {
        break missingId;
      }

      id = R.id.textBottomGiftState;
      TextView textBottomGiftState = rootView.findViewById(id);
      if (textBottomGiftState == null) {
        break missingId;
      }

      id = R.id.textEngagement;
      TextView textEngagement = rootView.findViewById(id);
      if (textEngagement == null) {
        break missingId;
      }

      id = R.id.textEngagementCount;
      TextView textEngagementCount = rootView.findViewById(id);
      if (textEngagementCount == null) {
        break missingId;
      }

      id = R.id.textEngagementTag;
      ShapeTextView textEngagementTag = rootView.findViewById(id);
      if (textEngagementTag == null) {
        break missingId;
      }

      id = R.id.viewIcon;
      // viewIcon is looked up as a plain View, so a view of any type with that id satisfies the
      // check.
      View viewIcon = rootView.findViewById(id);
      if (viewIcon == null) {
        break missingId;
      }

      // All eight lookups succeeded; the cast requires the bound root to be a LinearLayout.
      return new LayoutCallingBottomActionCleanBinding((LinearLayout) rootView,
          imageBottomGiftState, llBottomEngagement, llBottomGift, textBottomGiftState,
          textEngagement, textEngagementCount, textEngagementTag, viewIcon);
    }
    // The numeric id is resolved to its resource name so the message identifies which layout entry
    // is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
