/*
 * Holds the twelve child views of the dialog_free_video_chance layout, plus its RelativeLayout
 * root, in final fields. The two inflate overloads build the view tree and hand it to bind. bind
 * checks each required id in a fixed order, and builds the object only when every id resolves. If
 * one does not, it throws a NullPointerException that names the first absent id. getRoot returns
 * the root that bind was given.
 */
package com.elvedor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.elvedor.android.R;

public final class DialogFreeVideoChanceBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final FrameLayout flClose;

  public final ImageView ivCameraOpen;

  public final AppCompatImageView ivLeft;

  public final AppCompatImageView ivRight;

  public final LinearLayout llCameraOpen;

  public final RelativeLayout rlMiddle;

  public final RelativeLayout rlStatus;

  public final TextView tvCall;

  public final TextView tvContent;

  public final TextView tvStatus;

  public final TextView tvTitle;

  /**
   * Stored as a plain View; bind does no cast for it, so any view type with this id is accepted.
   */
  public final View viewMiddle;

  private DialogFreeVideoChanceBinding(RelativeLayout rootView, FrameLayout flClose,
      ImageView ivCameraOpen, AppCompatImageView ivLeft, AppCompatImageView ivRight,
      LinearLayout llCameraOpen, RelativeLayout rlMiddle, RelativeLayout rlStatus, TextView tvCall,
      TextView tvContent, TextView tvStatus, TextView tvTitle, View viewMiddle) {
    this.rootView = rootView;
    this.flClose = flClose;
    this.ivCameraOpen = ivCameraOpen;
    this.ivLeft = ivLeft;
    this.ivRight = ivRight;
    this.llCameraOpen = llCameraOpen;
    this.rlMiddle = rlMiddle;
    this.rlStatus = rlStatus;
    this.tvCall = tvCall;
    this.tvContent = tvContent;
    this.tvStatus = tvStatus;
    this.tvTitle = tvTitle;
    this.viewMiddle = viewMiddle;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static DialogFreeVideoChanceBinding inflate(LayoutInflater inflater) {
    // Same as the three-argument overload with a null parent, so nothing is attached and no parent
    // layout params apply.
    return inflate(inflater, null, false);
  }

  public static DialogFreeVideoChanceBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflates without attaching, so that bind always receives the layout's own root, not the
    // parent. The explicit addView then attaches it when asked; attachToParent true with a null
    // parent fails at that call.
    View root = inflater.inflate(R.layout.dialog_free_video_chance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DialogFreeVideoChanceBinding bind(View rootView) {
    // Stops at the first missing view; id then holds the id that was not found.
    int id;
    // Lookups run from fl_close to view_middle. The labeled block exits at the first null with id
    // left on that entry. Example: if only tv_call is absent, the eight lookups before it succeed,
    // and the exception names tv_call.
    missingId: {
      id = R.id.fl_close;
      FrameLayout flClose = (FrameLayout) rootView.findViewById(id);
      if (flClose == null) {
        break missingId;
      }

      id = R.id.iv_camera_open;
      ImageView ivCameraOpen = (ImageView) rootView.findViewById(id);
      if (ivCameraOpen == null) {
        break missingId;
      }

      id = R.id.iv_left;
      AppCompatImageView ivLeft = (AppCompatImageView) rootView.findViewById(id);
      if (ivLeft == null) {
        break missingId;
      }

      // The id entry is spelled iv_Right with a capital R, unlike the other entries here; renaming
      // either side breaks the lookup.
      id = R.id.iv_Right;
      AppCompatImageView ivRight = (AppCompatImageView) rootView.findViewById(id);
      if (ivRight == null) {
        break missingId;
      }

      id = R.id.ll_camera_open;
      LinearLayout llCameraOpen = (LinearLayout) rootView.findViewById(id);
      if (llCameraOpen == null) {
        break missingId;
      }

      id = R.id.rl_middle;
      RelativeLayout rlMiddle = (RelativeLayout) rootView.findViewById(id);
      if (rlMiddle == null) {
        break missingId;
      }

      id = R.id.rl_status;
      RelativeLayout rlStatus = (RelativeLayout) rootView.findViewById(id);
      if (rlStatus == null) {
        break missingId;
      }

      id = R.id.tv_call;
      TextView tvCall = (TextView) rootView.findViewById(id);
      if (tvCall == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = (TextView) rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = (TextView) rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_middle;
      View viewMiddle = rootView.findViewById(id);
      if (viewMiddle == null) {
        break missingId;
      }

      // The root is cast, not looked up, so a root that is not a RelativeLayout throws
      // ClassCastException here, after all children were found.
      return new DialogFreeVideoChanceBinding((RelativeLayout) rootView, flClose, ivCameraOpen,
          ivLeft, ivRight, llCameraOpen, rlMiddle, rlStatus, tvCall, tvContent, tvStatus, tvTitle,
          viewMiddle);
    }
    // Converts the failing id to its resource name, so the message reads as a name rather than a
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
