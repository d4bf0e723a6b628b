/*
 * Binds the rc_item_pp_destruct_text_message layout's views to typed fields, so callers need no
 * lookups of their own. Both inflate paths produce a root view and pass it to bind. bind looks up
 * seven children by id in a fixed order and builds the binding only if all of them are found;
 * otherwise it throws, naming the first id that is missing. The layout root must be a FrameLayout,
 * and each field is set once in the private constructor.
 */
package com.elvedor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elvedor.android.R;

public final class RcItemPpDestructTextMessageBinding implements ViewBinding {
  /**
   * Layout root. It is kept private and returned by getRoot, and it is the same object that was
   * passed to bind.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flReceiverFire;

  @NonNull
  public final FrameLayout flSendFire;

  @NonNull
  public final ImageView ivReceiverFire;

  @NonNull
  public final ImageView ivSendFire;

  @NonNull
  public final TextView rcText;

  @NonNull
  public final TextView tvReceiverFire;

  @NonNull
  public final TextView tvUnread;

  /**
   * Private, so bind is the only way to create an instance, and every view reaching this
   * constructor has already passed its null check.
   */
  private RcItemPpDestructTextMessageBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flReceiverFire, @NonNull FrameLayout flSendFire,
      @NonNull ImageView ivReceiverFire, @NonNull ImageView ivSendFire, @NonNull TextView rcText,
      @NonNull TextView tvReceiverFire, @NonNull TextView tvUnread) {
    this.rootView = rootView;
    this.flReceiverFire = flReceiverFire;
    this.flSendFire = flSendFire;
    this.ivReceiverFire = ivReceiverFire;
    this.ivSendFire = ivSendFire;
    this.rcText = rcText;
    this.tvReceiverFire = tvReceiverFire;
    this.tvUnread = tvUnread;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RcItemPpDestructTextMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RcItemPpDestructTextMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false while still passing parent lets the inflater create
    // layout params that suit parent. The add below is then done separately, so a true flag needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.rc_item_pp_destruct_text_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RcItemPpDestructTextMessageBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Example: if only rc_text is absent, the first four lookups succeed, id still holds
      // R.id.rc_text when the break runs, and the thrown message names that resource.
      id = R.id.fl_receiver_fire;
      FrameLayout flReceiverFire = rootView.findViewById(id);
      if (flReceiverFire == null) {
        break missingId;
      }

      id = R.id.fl_send_fire;
      FrameLayout flSendFire = rootView.findViewById(id);
      if (flSendFire == null) {
        break missingId;
      }

      id = R.id.iv_receiver_fire;
      ImageView ivReceiverFire = rootView.findViewById(id);
      if (ivReceiverFire == null) {
        break missingId;
      }

      id = R.id.iv_send_fire;
      ImageView ivSendFire = rootView.findViewById(id);
      if (ivSendFire == null) {
        break missingId;
      }

      id = R.id.rc_text;
      TextView rcText = rootView.findViewById(id);
      if (rcText == null) {
        break missingId;
      }

      id = R.id.tv_receiver_fire;
      TextView tvReceiverFire = rootView.findViewById(id);
      if (tvReceiverFire == null) {
        break missingId;
      }

      id = R.id.tv_unread;
      TextView tvUnread = rootView.findViewById(id);
      if (tvUnread == null) {
        break missingId;
      }

      // findViewById also matches the root itself. This cast throws ClassCastException if the
      // layout root is not a FrameLayout.
      return new RcItemPpDestructTextMessageBinding((FrameLayout) rootView, flReceiverFire,
          flSendFire, ivReceiverFire, ivSendFire, rcText, tvReceiverFire, tvUnread);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
