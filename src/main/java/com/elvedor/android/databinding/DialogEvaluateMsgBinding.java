/*
 * Holds the views of the dialog_evaluate_msg layout in final fields, so callers can reach them
 * without repeated lookups. Both inflate overloads end in bind. bind looks up every required child
 * by id, and fails with a NullPointerException naming the first id it cannot find. Only after
 * every lookup succeeds does it call the private constructor.
 */
package com.elvedor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.elvedor.android.R;

public final class DialogEvaluateMsgBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final TextView btnChat;

  public final RoundedImageView ivSmile;

  public final LinearLayout llName;

  /**
   * Always the same object as rootView, because bind assigns the root itself here instead of
   * searching for a child.
   */
  public final RelativeLayout rlRoot;

  public final TextView tvAuth;

  public final TextView tvDesc;

  public final TextView tvLike;

  public final TextView tvNickName;

  public final TextView tvTitle;

  /**
   * Private, so every instance comes from bind, and every field is already checked to be non-null
   * when it is stored.
   */
  private DialogEvaluateMsgBinding(RelativeLayout rootView, TextView btnChat,
      RoundedImageView ivSmile, LinearLayout llName, RelativeLayout rlRoot, TextView tvAuth,
      TextView tvDesc, TextView tvLike, TextView tvNickName, TextView tvTitle) {
    this.rootView = rootView;
    this.btnChat = btnChat;
    this.ivSmile = ivSmile;
    this.llName = llName;
    this.rlRoot = rlRoot;
    this.tvAuth = tvAuth;
    this.tvDesc = tvDesc;
    this.tvLike = tvLike;
    this.tvNickName = tvNickName;
    this.tvTitle = tvTitle;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static DialogEvaluateMsgBinding inflate(LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  public static DialogEvaluateMsgBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The parent is handed to the inflater only so it can build layout params. Attaching is always
    // done by the addView below, which needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_evaluate_msg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DialogEvaluateMsgBinding bind(View rootView) {
    // Stops at the first missing view; id then holds the id that was not found.
    int id;
    // A failed lookup breaks out of this labeled block with id still set, so the code after the
    // block runs only on failure. Example: if btnChat and ivSmile are found but R.id.ll_name is
    // not, id stays R.id.ll_name and the exception names it.
    missingId: {
      id = R.id.btnChat;
      TextView btnChat = (TextView) rootView.findViewById(id);
      if (btnChat == null) {
        break missingId;
      }

      id = R.id.ivSmile;
      RoundedImageView ivSmile = (RoundedImageView) rootView.findViewById(id);
      if (ivSmile == null) {
        break missingId;
      }

      id = R.id.ll_name;
      LinearLayout llName = (LinearLayout) rootView.findViewById(id);
      if (llName == null) {
        break missingId;
      }

      // No lookup is done here, so this step cannot fail. The cast throws ClassCastException if
      // the root is not a RelativeLayout.
      RelativeLayout rlRoot = (RelativeLayout) rootView;

      id = R.id.tvAuth;
      TextView tvAuth = (TextView) rootView.findViewById(id);
      if (tvAuth == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      TextView tvDesc = (TextView) rootView.findViewById(id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvLike;
      TextView tvLike = (TextView) rootView.findViewById(id);
      if (tvLike == null) {
        break missingId;
      }

      id = R.id.tvNickName;
      TextView tvNickName = (TextView) rootView.findViewById(id);
      if (tvNickName == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new DialogEvaluateMsgBinding((RelativeLayout) rootView, btnChat, ivSmile, llName,
          rlRoot, tvAuth, tvDesc, tvLike, tvNickName, tvTitle);
    }
    // getResourceName turns the numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
