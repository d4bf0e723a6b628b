package com.elvedor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elvedor.android.R;

public final class DialogConversationAddTopicsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText editContent;

  @NonNull
  public final TextView tevCancel;

  @NonNull
  public final TextView tevConfirm;

  @NonNull
  public final TextView tevTitle;

  /**
   * Private, so instances come only from bind, after every view has been found.
   */
  private DialogConversationAddTopicsBinding(@NonNull LinearLayout rootView,
      @NonNull EditText editContent, @NonNull TextView tevCancel, @NonNull TextView tevConfirm,
      @NonNull TextView tevTitle) {
    this.rootView = rootView;
    this.editContent = editContent;
    this.tevCancel = tevCancel;
    this.tevConfirm = tevConfirm;
    this.tevTitle = tevTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogConversationAddTopicsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no container layout params are applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogConversationAddTopicsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. With a parent, it only borrows that parent's layout params.
    View root = inflater.inflate(R.layout.dialog_conversation_add_topics, parent, false);
    if (attachToParent) {
      // This is the only place attachment happens. It depends on parent being non-null when
      // attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogConversationAddTopicsBinding bind(@NonNull View rootView) {
    int id;
    // The underscored ids map to camelCase fields. For example, edit_content is stored in
    // editContent. A failed lookup breaks with id set to that view's id.
    missingId: {
      id = R.id.edit_content;
      EditText editContent = rootView.findViewById(id);
      if (editContent == null) {
        break missingId;
      }

      id = R.id.tev_cancel;
      TextView tevCancel = rootView.findViewById(id);
      if (tevCancel == null) {
        break missingId;
      }

      id = R.id.tev_confirm;
      TextView tevConfirm = rootView.findViewById(id);
      if (tevConfirm == null) {
        break missingId;
      }

      id = R.id.tev_title;
      TextView tevTitle = rootView.findViewById(id);
      if (tevTitle == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so another root type throws ClassCastException.
      return new DialogConversationAddTopicsBinding((LinearLayout) rootView, editContent, tevCancel,
          tevConfirm, tevTitle);
    }
    // The thrown message names only the first missing id, converted to its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
