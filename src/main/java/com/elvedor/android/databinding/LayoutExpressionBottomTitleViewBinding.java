/*
 * Wraps the layout_expression_bottom_title_view layout, whose root is itself a ScrollableTabGroup
 * with no child views bound. inflate builds that root and optionally adds it to a parent. bind
 * only checks and casts the view it is given, and LayoutExpressionBinding also uses it for an
 * included tab group.
 */
package com.elvedor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welnotix.android.widget.common.ScrollableTabGroup;
import com.elvedor.android.R;

public final class LayoutExpressionBottomTitleViewBinding implements ViewBinding {
  @NonNull
  private final ScrollableTabGroup rootView;

  private LayoutExpressionBottomTitleViewBinding(@NonNull ScrollableTabGroup rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ScrollableTabGroup getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutExpressionBottomTitleViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutExpressionBottomTitleViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_expression_bottom_title_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutExpressionBottomTitleViewBinding bind(@NonNull View rootView) {
    // With no child IDs to search, this null check is the only validation. A view that is not a
    // ScrollableTabGroup passes it and fails at the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new LayoutExpressionBottomTitleViewBinding((ScrollableTabGroup) rootView);
  }
}
