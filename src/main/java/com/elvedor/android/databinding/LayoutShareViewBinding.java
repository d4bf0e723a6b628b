/*
 * Gives callers typed references to the views of R.layout.layout_share_view, whose root is a
 * LinearLayout. inflate builds the tree and calls bind; bind finds the six required views by id
 * and passes them, with the root, to the private constructor. A missing view ends the lookup at
 * once and raises a NullPointerException that names its resource id.
 */
package com.elvedor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welnotix.android.widget.BottomDragLayout;
import com.elvedor.android.R;

public final class LayoutShareViewBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final RelativeLayout Atc032b005;

  /**
   * Declared as plain View, so any view class under R.id.id_empty_view satisfies the lookup;
   * shareLine is treated the same way.
   */
  public final View idEmptyView;

  public final GridView idShareSelect;

  /**
   * The view under R.id.layoutBottom must be a BottomDragLayout, because the generic findViewById
   * result is cast to that type on assignment.
   */
  public final BottomDragLayout layoutBottom;

  public final RelativeLayout layoutTitle;

  public final View shareLine;

  private LayoutShareViewBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout Atc032b005, @NonNull View idEmptyView,
      @NonNull GridView idShareSelect, @NonNull BottomDragLayout layoutBottom,
      @NonNull RelativeLayout layoutTitle, @NonNull View shareLine) {
    this.rootView = rootView;
    this.Atc032b005 = Atc032b005;
    this.idEmptyView = idEmptyView;
    this.idShareSelect = idShareSelect;
    this.layoutBottom = layoutBottom;
    this.layoutTitle = layoutTitle;
    this.shareLine = shareLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutShareViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutShareViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so parent only supplies layout params; addView below attaches it
    // and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_share_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutShareViewBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block; its resource name is then reported.
    int id;
    // id holds the id being checked; with Atc032b005 found and id_empty_view absent, the break
    // leaves id as R.id.id_empty_view for the report.
    missingId: {
      id = R.id.Atc032b005;
      RelativeLayout Atc032b005 = rootView.findViewById(id);
      if (Atc032b005 == null) {
        break missingId;
      }

      id = R.id.id_empty_view;
      View idEmptyView = rootView.findViewById(id);
      if (idEmptyView == null) {
        break missingId;
      }

      id = R.id.id_share_select;
      GridView idShareSelect = rootView.findViewById(id);
      if (idShareSelect == null) {
        break missingId;
      }

      id = R.id.layoutBottom;
      BottomDragLayout layoutBottom = rootView.findViewById(id);
      if (layoutBottom == null) {
        break missingId;
      }

      id = R.id.layoutTitle;
      RelativeLayout layoutTitle = rootView.findViewById(id);
      if (layoutTitle == null) {
        break missingId;
      }

      id = R.id.share_line;
      View shareLine = rootView.findViewById(id);
      if (shareLine == null) {
        break missingId;
      }

      // The root is cast only after all lookups succeed, so a non-LinearLayout root gives
      // ClassCastException rather than the missing-view error.
      return new LayoutShareViewBinding((LinearLayout) rootView, Atc032b005, idEmptyView,
          idShareSelect, layoutBottom, layoutTitle, shareLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
