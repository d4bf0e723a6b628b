/*
 * Wraps the pp_im_red_packet layout: a RelativeLayout root with a ConstraintLayout, an ImageView,
 * three TextViews and a plain View. Both inflate overloads build the tree and hand its root to
 * bind. bind looks up the six children in a fixed order and returns a holder only when all are
 * present, otherwise it throws for the first missing one.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.elvedor.android.R;

public final class PpImRedPacketBinding implements ViewBinding {
    // Toggled on every root access.
    private int viewStateMask;

  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ConstraintLayout clRedPacketBg;

  @NonNull
  public final ImageView ivRedPacketTag;

  @NonNull
  public final TextView tvRedPacketDesc;

  @NonNull
  public final TextView tvRedPacketType;

  @NonNull
  public final TextView tvStatusDesc;

  @NonNull
  public final View viewLine;

/**
 * Forwards to getRootView so both accessors return one root; this one is typed View for
 * ViewBinding.
 */
@Override
  @NonNull
  public View getRoot() {
        viewStateMask ^= 0x7;
        return getRootView();
  }

  /**
   * Private, so only bind creates instances, and only after all six lookups have returned non-null
   * views.
   */
  private PpImRedPacketBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout clRedPacketBg, @NonNull ImageView ivRedPacketTag,
      @NonNull TextView tvRedPacketDesc, @NonNull TextView tvRedPacketType,
      @NonNull TextView tvStatusDesc, @NonNull View viewLine) {
    this.rootView = rootView;
    this.clRedPacketBg = clRedPacketBg;
    this.ivRedPacketTag = ivRedPacketTag;
    this.tvRedPacketDesc = tvRedPacketDesc;
    this.tvRedPacketType = tvRedPacketType;
    this.tvStatusDesc = tvStatusDesc;
    this.viewLine = viewLine;
  }

  @NonNull
  public RelativeLayout getRootView() {
        viewStateMask ^= 0x39;
        return rootView;
  }

  @NonNull
  public static PpImRedPacketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PpImRedPacketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned view is this layout's root, which bind then searches.
    View root = inflater.inflate(R.layout.pp_im_red_packet, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups are generic, so a view whose id matches but whose class differs throws
   * ClassCastException at the assignment instead of returning null.
   */
  @NonNull
  public static PpImRedPacketBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // clRedPacketBg must be a ConstraintLayout in the layout for the implicit cast to succeed.
      ConstraintLayout clRedPacketBg = rootView.findViewById(R.id.clRedPacketBg);
      if (clRedPacketBg == null) {
        id = R.id.clRedPacketBg;
        break missingId;
      }

      ImageView ivRedPacketTag = rootView.findViewById(R.id.ivRedPacketTag);
      if (ivRedPacketTag == null) {
        id = R.id.ivRedPacketTag;
        break missingId;
      }

      TextView tvRedPacketDesc = rootView.findViewById(R.id.tvRedPacketDesc);
      if (tvRedPacketDesc == null) {
        id = R.id.tvRedPacketDesc;
        break missingId;
      }

      TextView tvRedPacketType = rootView.findViewById(R.id.tvRedPacketType);
      if (tvRedPacketType == null) {
        id = R.id.tvRedPacketType;
        break missingId;
      }

      TextView tvStatusDesc = rootView.findViewById(R.id.tvStatusDesc);
      if (tvStatusDesc == null) {
        id = R.id.tvStatusDesc;
        break missingId;
      }

      // Typed as plain View, so any widget carrying this id is accepted.
      View viewLine = rootView.findViewById(R.id.viewLine);
      if (viewLine == null) {
        id = R.id.viewLine;
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a RelativeLayout.
      return new PpImRedPacketBinding((RelativeLayout) rootView, clRedPacketBg, ivRedPacketTag,
          tvRedPacketDesc, tvRedPacketType, tvStatusDesc, viewLine);
    }
    // For example, if tvRedPacketType is missing, id holds R.id.tvRedPacketType and tvStatusDesc
    // and viewLine are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
