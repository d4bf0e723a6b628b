/*
 * Binds the layout_custom_tab_action_bar layout: a RelativeLayout root holding a
 * ScrollableTabGroup, an IFontTextView, a LinearLayout and a title TextView. inflate builds the
 * tree, optionally adds it to a parent and passes the root to bind. bind resolves each child by ID
 * in a fixed order and fails on the first one absent. The instance then holds direct references,
 * so callers skip repeated lookups.
 */
package com.elvedor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welnotix.android.widget.common.IFontTextView;
import com.welnotix.android.widget.common.ScrollableTabGroup;
import com.elvedor.android.R;

public final class LayoutCustomTabActionBarBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ScrollableTabGroup customActionBarNavigation;

  @NonNull
  public final IFontTextView imgCustomAbcBack;

  @NonNull
  public final LinearLayout linearCustomAbcAction;

  @NonNull
  public final TextView txtCustomAbcTitle;

  private LayoutCustomTabActionBarBinding(@NonNull RelativeLayout rootView,
      @NonNull ScrollableTabGroup customActionBarNavigation,
      @NonNull IFontTextView imgCustomAbcBack, @NonNull LinearLayout linearCustomAbcAction,
      @NonNull TextView txtCustomAbcTitle) {
    this.rootView = rootView;
    this.customActionBarNavigation = customActionBarNavigation;
    this.imgCustomAbcBack = imgCustomAbcBack;
    this.linearCustomAbcAction = linearCustomAbcAction;
    this.txtCustomAbcTitle = txtCustomAbcTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCustomTabActionBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCustomTabActionBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so parent only lends layout params. Attaching happens
    // through addView below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_custom_tab_action_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCustomTabActionBarBinding bind(@NonNull View rootView) {
    // On a missing view, leaves the block with its ID for the exception below.
    int id;
    missingId: {
      // The layout's IDs are snake_case while the fields are camelCase, so
      // custom_action_bar_navigation maps to customActionBarNavigation. The lookups must follow
      // the layout's IDs, not the field names.
      ScrollableTabGroup customActionBarNavigation = rootView.findViewById(R.id.custom_action_bar_navigation);
      if (customActionBarNavigation == null) {
        id = R.id.custom_action_bar_navigation;
        break missingId;
      }
      // findViewById is generic here, so a view with this ID but of another type throws
      // ClassCastException at this assignment instead of producing the missing-view error.
      IFontTextView imgCustomAbcBack = rootView.findViewById(R.id.img_custom_abc_back);
      if (imgCustomAbcBack == null) {
        id = R.id.img_custom_abc_back;
        break missingId;
      }
      LinearLayout linearCustomAbcAction = rootView.findViewById(R.id.linear_custom_abc_action);
      if (linearCustomAbcAction == null) {
        id = R.id.linear_custom_abc_action;
        break missingId;
      }
      TextView txtCustomAbcTitle = rootView.findViewById(R.id.txt_custom_abc_title);
      if (txtCustomAbcTitle == null) {
        id = R.id.txt_custom_abc_title;
        break missingId;
      }
      // The root must be a RelativeLayout for this cast. All four children were already found, so
      // construction never receives a null.
      return new LayoutCustomTabActionBarBinding((RelativeLayout) rootView, customActionBarNavigation,
          imgCustomAbcBack, linearCustomAbcAction, txtCustomAbcTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
