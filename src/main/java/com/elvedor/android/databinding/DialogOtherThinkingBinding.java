/*
 * Wraps the dialog_other_thinking layout, rooted at a RelativeLayout, and exposes a FrameLayout,
 * an ImageView, a RecyclerView and two TextViews. Both inflate overloads end in bind. bind
 * confirms every view exists before building the holder, so callers can use the fields without
 * null checks.
 */
package com.elvedor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.elvedor.android.R;

public final class DialogOtherThinkingBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final FrameLayout flClose;

  public final ImageView ivEmpty;

  public final RecyclerView rvList;

  public final TextView tvNotice;

  public final TextView tvTitle;

  private DialogOtherThinkingBinding(RelativeLayout rootView, FrameLayout flClose, ImageView ivEmpty,
      RecyclerView rvList, TextView tvNotice, TextView tvTitle) {
    this.rootView = rootView;
    this.flClose = flClose;
    this.ivEmpty = ivEmpty;
    this.rvList = rvList;
    this.tvNotice = tvNotice;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogOtherThinkingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogOtherThinkingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is kept out of inflate so that the view returned is always the inflated root,
    // which bind then casts to RelativeLayout.
    View root = inflater.inflate(R.layout.dialog_other_thinking, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogOtherThinkingBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run fl_close, iv_empty, rv_list, tv_notice, then tv_title. If rv_list is the first
    // one absent, the exception names rv_list even when tv_notice is also missing.
    missingId: {
      id = R.id.fl_close;
      FrameLayout flClose = rootView.findViewById(id);
      if (flClose == null) {
        break missingId;
      }

      id = R.id.iv_empty;
      ImageView ivEmpty = rootView.findViewById(id);
      if (ivEmpty == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = rootView.findViewById(id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.tv_notice;
      TextView tvNotice = rootView.findViewById(id);
      if (tvNotice == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if bind is given a view that is not a RelativeLayout or
      // a subclass of it.
      return new DialogOtherThinkingBinding((RelativeLayout) rootView, flClose, ivEmpty, rvList,
          tvNotice, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
