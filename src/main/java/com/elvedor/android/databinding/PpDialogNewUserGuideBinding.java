/*
 * Binds the seven child views of the pp_dialog_new_user_guide layout, plus its ConstraintLayout
 * root, to final fields. Both inflate overloads build the tree and always delegate to bind, so
 * every binding passes the same all-views-present check. The private constructor runs only after
 * that check succeeds. getRoot returns the root so it can be placed in a window or a parent.
 */
package com.elvedor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.elvedor.android.R;

public final class PpDialogNewUserGuideBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final ConstraintLayout clContentbg;

  public final ImageView imgConversation;

  public final ImageView imgPrivateChat;

  public final ImageView ivNew;

  public final TextView tvConversation;

  public final TextView tvNext;

  public final TextView tvPrivateChat;

  private PpDialogNewUserGuideBinding(ConstraintLayout rootView, ConstraintLayout clContentbg,
      ImageView imgConversation, ImageView imgPrivateChat, ImageView ivNew, TextView tvConversation,
      TextView tvNext, TextView tvPrivateChat) {
    this.rootView = rootView;
    this.clContentbg = clContentbg;
    this.imgConversation = imgConversation;
    this.imgPrivateChat = imgPrivateChat;
    this.ivNew = ivNew;
    this.tvConversation = tvConversation;
    this.tvNext = tvNext;
    this.tvPrivateChat = tvPrivateChat;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static PpDialogNewUserGuideBinding inflate(LayoutInflater inflater) {
    // Leaves the root detached and without parent layout params. Use the three-argument overload
    // when the parent is known.
    return inflate(inflater, null, false);
  }

  public static PpDialogNewUserGuideBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // false is passed even when attachToParent is true, because attaching during inflation would
    // make inflate return the parent and bind would search the wrong root. The addView below does
    // the attaching instead.
    View root = inflater.inflate(R.layout.pp_dialog_new_user_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static PpDialogNewUserGuideBinding bind(View rootView) {
    // Every view is required; the first one not found is reported by its resource name.
    int id;
    // If imgConversation is missing, the break leaves id at R.id.imgConversation and the remaining
    // four lookups are skipped.
    missingId: {
      id = R.id.clContentbg;
      ConstraintLayout clContentbg = rootView.findViewById(id);
      if (clContentbg == null) {
        break missingId;
      }

      id = R.id.imgConversation;
      ImageView imgConversation = rootView.findViewById(id);
      if (imgConversation == null) {
        break missingId;
      }

      id = R.id.imgPrivateChat;
      ImageView imgPrivateChat = rootView.findViewById(id);
      if (imgPrivateChat == null) {
        break missingId;
      }

      id = R.id.iv_new;
      ImageView ivNew = rootView.findViewById(id);
      if (ivNew == null) {
        break missingId;
      }

      id = R.id.tvConversation;
      TextView tvConversation = rootView.findViewById(id);
      if (tvConversation == null) {
        break missingId;
      }

      id = R.id.tvNext;
      TextView tvNext = rootView.findViewById(id);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.tvPrivateChat;
      TextView tvPrivateChat = rootView.findViewById(id);
      if (tvPrivateChat == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout, matching the type getRoot
      // returns.
      return new PpDialogNewUserGuideBinding((ConstraintLayout) rootView, clContentbg,
          imgConversation, imgPrivateChat, ivNew, tvConversation, tvNext, tvPrivateChat);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
