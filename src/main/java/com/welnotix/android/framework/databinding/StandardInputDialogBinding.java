/*
 * Binds the standard_input_dialog view tree to a LinearLayout root with two buttons, a title
 * TextView and an EditText. inflate builds the tree and passes it to bind. bind looks up each id
 * in a fixed order and returns a filled binding, or throws naming the first id not found.
 */
package com.welnotix.android.framework.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welnotix.android.framework.R;

public final class StandardInputDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnStandardDialogCancel;

  @NonNull
  public final Button btnStandardDialogSend;

  @NonNull
  public final TextView idDialogTitle;

  /**
   * An EditText, so its text can be read and edited through this field.
   */
  @NonNull
  public final EditText idEditText;

  /**
   * Private; instances come only from bind after all four lookups succeed.
   */
  private StandardInputDialogBinding(@NonNull final LinearLayout rootView,
      @NonNull final Button btnStandardDialogCancel, @NonNull final Button btnStandardDialogSend,
      @NonNull final TextView idDialogTitle, @NonNull final EditText idEditText) {
    this.rootView = rootView;
    this.btnStandardDialogCancel = btnStandardDialogCancel;
    this.btnStandardDialogSend = btnStandardDialogSend;
    this.idDialogTitle = idDialogTitle;
    this.idEditText = idEditText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StandardInputDialogBinding inflate(@NonNull final LayoutInflater inflater) {
    // With no parent, the root's layout params are not resolved against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StandardInputDialogBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // attachToRoot false makes the inflater return the inflated root, which bind needs, instead of
    // the parent.
    final View root = inflater.inflate(R.layout.standard_input_dialog, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StandardInputDialogBinding bind(@NonNull final View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    missingId: {
      // R.id.btn_standard_dialog_cancel is shared with StandardDialogBinding, and each binding
      // searches only its own root. Order is cancel, send, title, edit text.
      id = R.id.btn_standard_dialog_cancel;
      final Button btnStandardDialogCancel = rootView.findViewById(id);
      if (btnStandardDialogCancel == null) {
        break missingId;
      }

      id = R.id.btn_standard_dialog_send;
      final Button btnStandardDialogSend = rootView.findViewById(id);
      if (btnStandardDialogSend == null) {
        break missingId;
      }

      id = R.id.id_dialog_title;
      final TextView idDialogTitle = rootView.findViewById(id);
      if (idDialogTitle == null) {
        break missingId;
      }

      // Checked last, so with both the title and the edit text missing, the error names
      // id_dialog_title.
      id = R.id.id_edit_text;
      final EditText idEditText = rootView.findViewById(id);
      if (idEditText == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws ClassCastException.
      return new StandardInputDialogBinding((LinearLayout) rootView, btnStandardDialogCancel,
          btnStandardDialogSend, idDialogTitle, idEditText);
    }
    // id still holds the failed lookup's id, and its resource name becomes the message.
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
