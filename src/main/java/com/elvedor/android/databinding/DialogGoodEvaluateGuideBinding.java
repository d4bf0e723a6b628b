/*
 * Gives typed, non-null access to the views of the dialog_good_evaluate_guide layout. Both inflate
 * methods build the tree and pass its root to bind, which finds each required child by ID and
 * hands them to the private constructor. bind can also wrap a tree inflated elsewhere. A missing
 * child stops construction with an exception, so every returned instance has all fields set.
 */
package com.elvedor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elvedor.android.R;

public final class DialogGoodEvaluateGuideBinding implements ViewBinding {
  // Toggled on each root access; never read.
  private int goodEvaluateXorState;

  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivGuide;

  @NonNull
  public final TextView tvCall;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvFreeCall;

  @NonNull
  public final TextView tvTitle;

  private DialogGoodEvaluateGuideBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivClose,
      @NonNull ImageView ivGuide, @NonNull TextView tvCall, @NonNull TextView tvContent,
      @NonNull TextView tvDesc, @NonNull TextView tvFreeCall, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivGuide = ivGuide;
    this.tvCall = tvCall;
    this.tvContent = tvContent;
    this.tvDesc = tvDesc;
    this.tvFreeCall = tvFreeCall;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    goodEvaluateXorState ^= 0x2e;

    return getRootLayout();
  }

  @NonNull
  public RelativeLayout getRootLayout() {
    goodEvaluateXorState ^= 0x20;

    return rootView;
  }

  @NonNull
  public static DialogGoodEvaluateGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGoodEvaluateGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so it returns the new root rather than parent, and
    // parent only supplies layout params. Attaching happens by hand below, so with attachToParent
    // true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.dialog_good_evaluate_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGoodEvaluateGuideBinding bind(@NonNull View rootView) {
    int id;
    // Each ID is stored in id before its lookup, so a break leaves id naming the first missing
    // view in this fixed order.
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_guide;
      ImageView ivGuide = rootView.findViewById(id);
      if (ivGuide == null) {
        break missingId;
      }

      id = R.id.tv_call;
      TextView tvCall = rootView.findViewById(id);
      if (tvCall == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = rootView.findViewById(id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_free_call;
      TextView tvFreeCall = rootView.findViewById(id);
      if (tvFreeCall == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout throws ClassCastException here, and only after all
      // children were found.
      return new DialogGoodEvaluateGuideBinding((RelativeLayout) rootView, ivClose, ivGuide, tvCall,
          tvContent, tvDesc, tvFreeCall, tvTitle);
    }
    // Reached only by a break; the numeric ID becomes its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
