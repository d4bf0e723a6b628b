/*
 * Binds the item_evaluate_msg layout to typed fields. Its RelativeLayout root holds an ImageView
 * and five TextViews, one of them named btnAllow, and the root is also exposed as rlRoot. Callers
 * inflate through inflate or hand an existing root to bind. bind resolves every child by id and
 * returns a binding whose view fields are all non-null. Otherwise it throws a NullPointerException
 * naming the first id that had no matching view.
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

public final class ItemEvaluateMsgBinding implements ViewBinding {
  // Toggled on each root access; never read.
  private int rootAccessFlags;

  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnAllow;

  @NonNull
  public final ImageView ivSmile;

  @NonNull
  public final RelativeLayout rlRoot;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvFunny;

  @NonNull
  public final TextView tvLike;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so every instance passes through bind's null checks. bind supplies the same object
   * for rootView and rlRoot.
   */
  private ItemEvaluateMsgBinding(@NonNull RelativeLayout rootView, @NonNull TextView btnAllow,
      @NonNull ImageView ivSmile, @NonNull RelativeLayout rlRoot, @NonNull TextView tvDesc,
      @NonNull TextView tvFunny, @NonNull TextView tvLike, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnAllow = btnAllow;
    this.ivSmile = ivSmile;
    this.rlRoot = rlRoot;
    this.tvDesc = tvDesc;
    this.tvFunny = tvFunny;
    this.tvLike = tvLike;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    rootAccessFlags ^= 0x19;
    return rootView;
  }

  @NonNull
  public static ItemEvaluateMsgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEvaluateMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the parent only shapes the layout params of the new root.
    View root = inflater.inflate(R.layout.item_evaluate_msg, parent, false);
    // A true attachToParent requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEvaluateMsgBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in this order, so when several views are absent only the earliest one is
      // reported.
      id = R.id.btnAllow;
      TextView btnAllow = rootView.findViewById(id);
      if (btnAllow == null) {
        break missingId;
      }

      id = R.id.ivSmile;
      ImageView ivSmile = rootView.findViewById(id);
      if (ivSmile == null) {
        break missingId;
      }

      // rlRoot is the root cast, not a lookup. A root of another type throws ClassCastException
      // here.
      RelativeLayout rlRoot = (RelativeLayout) rootView;

      id = R.id.tvDesc;
      TextView tvDesc = rootView.findViewById(id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvFunny;
      TextView tvFunny = rootView.findViewById(id);
      if (tvFunny == null) {
        break missingId;
      }

      id = R.id.tvLike;
      TextView tvLike = rootView.findViewById(id);
      if (tvLike == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // rootView and rlRoot receive the same RelativeLayout.
      return new ItemEvaluateMsgBinding((RelativeLayout) rootView, btnAllow, ivSmile, rlRoot, tvDesc,
          tvFunny, tvLike, tvTitle);
    }
    // Only a break reaches this point. id is the lookup that returned null; if tvLike is absent,
    // for example, the message names tvLike.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
