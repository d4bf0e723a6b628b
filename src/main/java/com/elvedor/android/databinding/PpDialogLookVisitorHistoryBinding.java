/*
 * Binds the pp_dialog_look_visitor_history layout: a FrameLayout root containing a
 * RoundRelativeLayout, TextViews for title and description, and two TextViews, tvCancel and
 * tvOpenNoble. inflate creates the tree from that layout and passes it to bind. bind requires all
 * five ids and otherwise throws, so a constructed binding exposes only non-null views.
 */
package com.elvedor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welnotix.android.widget.common.RoundView.RoundRelativeLayout;
import com.elvedor.android.R;

public final class PpDialogLookVisitorHistoryBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * The layout must use RoundRelativeLayout, or a subclass, for layoutContent, or binding fails on
   * the implicit cast in the lookup.
   */
  @NonNull
  public final RoundRelativeLayout layoutContent;

  @NonNull
  public final TextView textDesc;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvOpenNoble;

  private PpDialogLookVisitorHistoryBinding(@NonNull FrameLayout rootView,
      @NonNull RoundRelativeLayout layoutContent, @NonNull TextView textDesc,
      @NonNull TextView textTitle, @NonNull TextView tvCancel, @NonNull TextView tvOpenNoble) {
    this.rootView = rootView;
    this.layoutContent = layoutContent;
    this.textDesc = textDesc;
    this.textTitle = textTitle;
    this.tvCancel = tvCancel;
    this.tvOpenNoble = tvOpenNoble;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PpDialogLookVisitorHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the returned root has no parent and must be added to a
    // container by the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PpDialogLookVisitorHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pp_dialog_look_visitor_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PpDialogLookVisitorHistoryBinding bind(@NonNull View rootView) {
    // id holds the first view id that could not be found, for the error message.
    int id;
    missingId: {
      // The five lookups search the whole subtree under rootView, not only its direct children, so
      // these views may sit at any depth in the layout.
      id = R.id.layoutContent;
      RoundRelativeLayout layoutContent = rootView.findViewById(id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.text_desc;
      TextView textDesc = rootView.findViewById(id);
      if (textDesc == null) {
        break missingId;
      }

      id = R.id.text_title;
      TextView textTitle = rootView.findViewById(id);
      if (textTitle == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvOpenNoble;
      TextView tvOpenNoble = rootView.findViewById(id);
      if (tvOpenNoble == null) {
        break missingId;
      }

      return new PpDialogLookVisitorHistoryBinding((FrameLayout) rootView, layoutContent, textDesc,
          textTitle, tvCancel, tvOpenNoble);
    }
    // For a missing text_desc, the message names text_desc: layoutContent was found first, and the
    // three later ids were never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
