/*
 * Binds the rc_item_pick_time_plan_message layout, rooted at a RelativeLayout, to a checkbox
 * image, a bottom container and two text views. inflate builds the tree and hands its root to
 * bind. bind checks each id in order, reuses the root as llRoot, and throws a NullPointerException
 * naming the first id not found.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.elvedor.android.R;

public final class RcItemPickTimePlanMessageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView ivCheckbox;

  @NonNull
  public final LinearLayout llBottom;

  /**
   * Same object as the root, filled by a cast in bind rather than by lookup.
   */
  @NonNull
  public final RelativeLayout llRoot;

  @NonNull
  public final TextView tvCall;

  @NonNull
  public final TextView tvTimePlanContent;

  private RcItemPickTimePlanMessageBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView ivCheckbox, @NonNull LinearLayout llBottom,
      @NonNull RelativeLayout llRoot, @NonNull TextView tvCall,
      @NonNull TextView tvTimePlanContent) {
    this.rootView = rootView;
    this.ivCheckbox = ivCheckbox;
    this.llBottom = llBottom;
    this.llRoot = llRoot;
    this.tvCall = tvCall;
    this.tvTimePlanContent = tvTimePlanContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RcItemPickTimePlanMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RcItemPickTimePlanMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is separate from inflation, so a null parent is fine only when attachToParent is
    // false.
    View root = inflater.inflate(R.layout.rc_item_pick_time_plan_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RcItemPickTimePlanMessageBinding bind(@NonNull View rootView) {
    int id;
    // For example, if tv_call is absent, iv_checkbox and ll_bottom have already been found, id
    // holds R.id.tv_call when the break happens, and the message names tv_call.
    missingId: {
      id = R.id.iv_checkbox;
      AppCompatImageView ivCheckbox = rootView.findViewById(id);
      if (ivCheckbox == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = rootView.findViewById(id);
      if (llBottom == null) {
        break missingId;
      }

      // Casts the root and throws ClassCastException if it is not a RelativeLayout; id is left
      // unchanged.
      RelativeLayout llRoot = (RelativeLayout) rootView;

      id = R.id.tv_call;
      TextView tvCall = rootView.findViewById(id);
      if (tvCall == null) {
        break missingId;
      }

      id = R.id.tv_time_plan_content;
      TextView tvTimePlanContent = rootView.findViewById(id);
      if (tvTimePlanContent == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed; rootView and llRoot end up holding the same
      // reference.
      return new RcItemPickTimePlanMessageBinding((RelativeLayout) rootView, ivCheckbox, llBottom,
          llRoot, tvCall, tvTimePlanContent);
    }
    // Only reached after a break; the numeric id is turned into its resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
