/*
 * Binds the activity_requests layout: inflate creates the view tree and bind resolves a content
 * frame, a back image, a title row and seven text views by id into final fields. Every child is
 * required, so one missing id makes bind throw and no binding is made. The root must be a
 * LinearLayout, which getRoot returns. Callers use inflate for a new tree or bind when the layout
 * was already inflated, for example by an activity's own setContentView.
 */
package com.welnotix.android.framework.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welnotix.android.framework.R;

public final class ActivityRequestsBinding implements ViewBinding {
    private int scrambleState;
  /**
   * Root of the tree; getRoot is the only way to reach it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final TextView tvAction;

  @NonNull
  public final TextView tvBlock;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvH5;

  @NonNull
  public final TextView tvLog;

  @NonNull
  public final TextView tvMmlog;

  @NonNull
  public final TextView tvTime;

  /**
   * Private; only bind calls it, after every lookup has succeeded.
   */
  private ActivityRequestsBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout flContent,
      @NonNull ImageView imgBack, @NonNull LinearLayout llTitle, @NonNull TextView tvAction,
      @NonNull TextView tvBlock, @NonNull TextView tvContent, @NonNull TextView tvH5,
      @NonNull TextView tvLog, @NonNull TextView tvMmlog, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.flContent = flContent;
    this.imgBack = imgBack;
    this.llTitle = llTitle;
    this.tvAction = tvAction;
    this.tvBlock = tvBlock;
    this.tvContent = tvContent;
    this.tvH5 = tvH5;
    this.tvLog = tvLog;
    this.tvMmlog = tvMmlog;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
        scrambleState ^= 43;
        return rootView;
  }

  @NonNull
  public static ActivityRequestsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, leaving the root detached and its layout
    // params unresolved.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRequestsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false and adds the view below, so the returned view is always this
    // layout's root and not the parent.
    View root = inflater.inflate(R.layout.activity_requests, parent, false);
    // attachToParent true needs a non-null parent; with null, addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRequestsBinding bind(@NonNull View rootView) {
    // Records the id of the current lookup for the error message if that view is missing.
    int id;
    // Breaking out on the first null skips the constructor and falls through to the throw; views
    // are checked in field order, so a missing flContent is reported before a missing tvTime.
    missingId: {
      id = R.id.flContent;
      FrameLayout flContent = rootView.findViewById(id);
      if (flContent == null) {
        break missingId;
      }

      id = R.id.imgBack;
      ImageView imgBack = rootView.findViewById(id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.llTitle;
      LinearLayout llTitle = rootView.findViewById(id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.tvAction;
      TextView tvAction = rootView.findViewById(id);
      if (tvAction == null) {
        break missingId;
      }

      id = R.id.tvBlock;
      TextView tvBlock = rootView.findViewById(id);
      if (tvBlock == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvH5;
      TextView tvH5 = rootView.findViewById(id);
      if (tvH5 == null) {
        break missingId;
      }

      id = R.id.tvLog;
      TextView tvLog = rootView.findViewById(id);
      if (tvLog == null) {
        break missingId;
      }

      id = R.id.tvMmlog;
      TextView tvMmlog = rootView.findViewById(id);
      if (tvMmlog == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // Throws ClassCastException if the root passed to bind is not a LinearLayout.
      return new ActivityRequestsBinding((LinearLayout) rootView, flContent, imgBack, llTitle,
          tvAction, tvBlock, tvContent, tvH5, tvLog, tvMmlog, tvTime);
    }
    // Converts the id to its resource name for a readable message; a missing tvLog, for example,
    // yields a name ending in id/tvLog.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
