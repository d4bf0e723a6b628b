/*
 * Binds the standard_dialog view tree to typed fields under a LinearLayout root. The fields are
 * three buttons, an ImageView, two LinearLayouts and three TextViews. inflate builds the tree and
 * passes it to bind, which checks all nine ids in a fixed order. bind returns a binding only when
 * every view is present. Otherwise it throws, naming the first missing id. Every field is final
 * and non-null once an instance exists.
 */
package com.welnotix.android.framework.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welnotix.android.framework.R;

public final class StandardDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnStandardDialogCancel;

  @NonNull
  public final Button btnStandardDialogConfirm;

  @NonNull
  public final Button btnStandardDialogConfirmSec;

  /**
   * An ImageView, not a CompoundButton, so it carries no checked state of its own.
   */
  @NonNull
  public final ImageView checkBox;

  /**
   * A separate LinearLayout from layoutStandardDialogContent, found by its own id.
   */
  @NonNull
  public final LinearLayout checkBoxLayout;

  @NonNull
  public final LinearLayout layoutStandardDialogContent;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView txtDialogMainContentText;

  @NonNull
  public final TextView txtDialogViceContentText;

  /**
   * Private; the only caller is bind, after all nine lookups succeed.
   */
  private StandardDialogBinding(@NonNull final LinearLayout rootView,
      @NonNull final Button btnStandardDialogCancel, @NonNull final Button btnStandardDialogConfirm,
      @NonNull final Button btnStandardDialogConfirmSec, @NonNull final ImageView checkBox,
      @NonNull final LinearLayout checkBoxLayout,
      @NonNull final LinearLayout layoutStandardDialogContent, @NonNull final TextView tvTitle,
      @NonNull final TextView txtDialogMainContentText,
      @NonNull final TextView txtDialogViceContentText) {
    this.rootView = rootView;
    this.btnStandardDialogCancel = btnStandardDialogCancel;
    this.btnStandardDialogConfirm = btnStandardDialogConfirm;
    this.btnStandardDialogConfirmSec = btnStandardDialogConfirmSec;
    this.checkBox = checkBox;
    this.checkBoxLayout = checkBoxLayout;
    this.layoutStandardDialogContent = layoutStandardDialogContent;
    this.tvTitle = tvTitle;
    this.txtDialogMainContentText = txtDialogMainContentText;
    this.txtDialogViceContentText = txtDialogViceContentText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StandardDialogBinding inflate(@NonNull final LayoutInflater inflater) {
    // A null parent leaves the root's layout params unresolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StandardDialogBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // attachToRoot is false because with true the inflater would return parent, and bind would
    // search the wrong tree.
    final View root = inflater.inflate(R.layout.standard_dialog, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StandardDialogBinding bind(@NonNull final View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    missingId: {
      // Buttons are checked first, then check_box and check_box_layout, then the content layout
      // and the three text views. Example: if check_box is missing, the three buttons have been
      // found, the error names check_box, and nothing after it is searched.
      id = R.id.btn_standard_dialog_cancel;
      final Button btnStandardDialogCancel = rootView.findViewById(id);
      if (btnStandardDialogCancel == null) {
        break missingId;
      }

      id = R.id.btn_standard_dialog_confirm;
      final Button btnStandardDialogConfirm = rootView.findViewById(id);
      if (btnStandardDialogConfirm == null) {
        break missingId;
      }

      // btn_standard_dialog_confirm_sec is a separate id from btn_standard_dialog_confirm; a
      // layout with only the first still fails here.
      id = R.id.btn_standard_dialog_confirm_sec;
      final Button btnStandardDialogConfirmSec = rootView.findViewById(id);
      if (btnStandardDialogConfirmSec == null) {
        break missingId;
      }

      id = R.id.check_box;
      final ImageView checkBox = rootView.findViewById(id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.check_box_layout;
      final LinearLayout checkBoxLayout = rootView.findViewById(id);
      if (checkBoxLayout == null) {
        break missingId;
      }

      id = R.id.layout_standard_dialog_content;
      final LinearLayout layoutStandardDialogContent = rootView.findViewById(id);
      if (layoutStandardDialogContent == null) {
        break missingId;
      }

      // R.id.tvTitle is also used in RequestRecyclerViewBinding. The search is limited to
      // rootView's subtree, so only this layout's view is matched.
      id = R.id.tvTitle;
      final TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.txt_dialog_main_content_text;
      final TextView txtDialogMainContentText = rootView.findViewById(id);
      if (txtDialogMainContentText == null) {
        break missingId;
      }

      id = R.id.txt_dialog_vice_content_text;
      final TextView txtDialogViceContentText = rootView.findViewById(id);
      if (txtDialogViceContentText == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws ClassCastException.
      return new StandardDialogBinding((LinearLayout) rootView, btnStandardDialogCancel,
          btnStandardDialogConfirm, btnStandardDialogConfirmSec, checkBox, checkBoxLayout,
          layoutStandardDialogContent, tvTitle, txtDialogMainContentText, txtDialogViceContentText);
    }
    // Reached only via break. id names the first of the nine lookups that returned null.
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
