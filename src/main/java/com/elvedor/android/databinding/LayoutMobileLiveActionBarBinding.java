/*
 * Binds the layout_mobile_live_action_bar layout, a RelativeLayout holding a ScrollableTabGroup
 * and an IFontTextView, to two final fields. Both inflate overloads inflate that layout and hand
 * the result to bind. bind looks up the two children in order and only then calls the private
 * constructor. A missing child throws instead of yielding a partly filled binding.
 */
package com.elvedor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welnotix.android.widget.common.IFontTextView;
import com.welnotix.android.widget.common.ScrollableTabGroup;
import com.elvedor.android.R;

public final class LayoutMobileLiveActionBarBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ScrollableTabGroup customActionBarNavigation;

  @NonNull
  public final IFontTextView imgCustomAbcBack;

  private LayoutMobileLiveActionBarBinding(@NonNull RelativeLayout rootView,
      @NonNull ScrollableTabGroup customActionBarNavigation,
      @NonNull IFontTextView imgCustomAbcBack) {
    this.rootView = rootView;
    this.customActionBarNavigation = customActionBarNavigation;
    this.imgCustomAbcBack = imgCustomAbcBack;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMobileLiveActionBarBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the caller must add getRoot() to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMobileLiveActionBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching stays false during inflation, so the parent only supplies layout params. Attaching
    // happens in the addView call, which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_mobile_live_action_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMobileLiveActionBarBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // custom_action_bar_navigation is checked first. If both children are missing, the exception
    // names it and img_custom_abc_back is never searched.
    missingId: {
      id = R.id.custom_action_bar_navigation;
      ScrollableTabGroup customActionBarNavigation = rootView.findViewById(id);
      if (customActionBarNavigation == null) {
        break missingId;
      }

      id = R.id.img_custom_abc_back;
      IFontTextView imgCustomAbcBack = rootView.findViewById(id);
      if (imgCustomAbcBack == null) {
        break missingId;
      }

      // rootView must itself be a RelativeLayout; otherwise this cast throws ClassCastException
      // after both lookups have succeeded.
      return new LayoutMobileLiveActionBarBinding((RelativeLayout) rootView,
          customActionBarNavigation, imgCustomAbcBack);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
