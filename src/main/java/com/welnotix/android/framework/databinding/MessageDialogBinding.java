/*
 * Binds the message_dialog view tree to typed fields: two buttons and two text views under a
 * RelativeLayout root. inflate builds the tree and hands it to bind, which looks up each child by
 * id in a fixed order. bind either returns a fully filled binding or throws, naming the first id
 * it could not find. Every field is final and non-null once an instance exists, so callers need no
 * null checks.
 */
package com.welnotix.android.framework.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welnotix.android.framework.R;

public final class MessageDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnDialogCancel;

  @NonNull
  public final Button btnDialogConfirm;

  @NonNull
  public final TextView messageDialogContent;

  @NonNull
  public final TextView messageDialogTitle;

  /**
   * Private; instances come only from bind after all four lookups succeed.
   */
  private MessageDialogBinding(@NonNull final RelativeLayout rootView,
      @NonNull final Button btnDialogCancel, @NonNull final Button btnDialogConfirm,
      @NonNull final TextView messageDialogContent, @NonNull final TextView messageDialogTitle) {
    this.rootView = rootView;
    this.btnDialogCancel = btnDialogCancel;
    this.btnDialogConfirm = btnDialogConfirm;
    this.messageDialogContent = messageDialogContent;
    this.messageDialogTitle = messageDialogTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MessageDialogBinding inflate(@NonNull final LayoutInflater inflater) {
    // No parent is given, so the root's layout params are not resolved against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessageDialogBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // Inflating with attachToRoot false keeps root as the inflated view rather than the parent.
    // Attaching is done separately below.
    final View root = inflater.inflate(R.layout.message_dialog, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessageDialogBinding bind(@NonNull final View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    missingId: {
      // Lookups run cancel, confirm, content, title. Example: if cancel is found but confirm is
      // not, id is left at R.id.btn_dialog_confirm and the block exits, so content and title are
      // never searched.
      id = R.id.btn_dialog_cancel;
      final Button btnDialogCancel = rootView.findViewById(id);
      if (btnDialogCancel == null) {
        break missingId;
      }

      id = R.id.btn_dialog_confirm;
      final Button btnDialogConfirm = rootView.findViewById(id);
      if (btnDialogConfirm == null) {
        break missingId;
      }

      id = R.id.message_dialog_content;
      final TextView messageDialogContent = rootView.findViewById(id);
      if (messageDialogContent == null) {
        break missingId;
      }

      id = R.id.message_dialog_title;
      final TextView messageDialogTitle = rootView.findViewById(id);
      if (messageDialogTitle == null) {
        break missingId;
      }

      // The root must be a RelativeLayout or this cast throws ClassCastException.
      return new MessageDialogBinding((RelativeLayout) rootView, btnDialogCancel, btnDialogConfirm,
          messageDialogContent, messageDialogTitle);
    }
    // The id left by the failed step becomes a resource name, so the error names the exact view
    // missing from the layout.
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
