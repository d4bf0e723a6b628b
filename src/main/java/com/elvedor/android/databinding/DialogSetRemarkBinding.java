/*
 * Binds the dialog_set_remark layout, a RelativeLayout root holding a text field, a rounded
 * avatar, a rounded content container and title and button texts. inflate builds the view tree and
 * delegates to bind. bind resolves seven children by id, throws on the first one that is absent,
 * and otherwise wraps them all in one holder. The holder's fields are final and reference the same
 * views that stay in the tree.
 */
package com.elvedor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.welnotix.android.widget.common.RoundView.RoundRelativeLayout;
import com.elvedor.android.R;

public final class DialogSetRemarkBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText editRemark;

  @NonNull
  public final FrameLayout flRemark;

  @NonNull
  public final RoundedImageView imageAvatar;

  @NonNull
  public final RoundRelativeLayout layoutContent;

  @NonNull
  public final TextView textCancel;

  @NonNull
  public final TextView textOk;

  @NonNull
  public final TextView textTitle;

  private DialogSetRemarkBinding(@NonNull RelativeLayout rootView, @NonNull EditText editRemark,
      @NonNull FrameLayout flRemark, @NonNull RoundedImageView imageAvatar,
      @NonNull RoundRelativeLayout layoutContent, @NonNull TextView textCancel,
      @NonNull TextView textOk, @NonNull TextView textTitle) {
    this.rootView = rootView;
    this.editRemark = editRemark;
    this.flRemark = flRemark;
    this.imageAvatar = imageAvatar;
    this.layoutContent = layoutContent;
    this.textCancel = textCancel;
    this.textOk = textOk;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSetRemarkBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, so the caller must place getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSetRemarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the layout root as the returned view. Attaching is then
    // done by hand below.
    View root = inflater.inflate(R.layout.dialog_set_remark, parent, false);
    // Setting attachToParent with a null parent fails here with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSetRemarkBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, for the error below.
    int id;
    // edit_remark is checked first. If it and text_ok are both missing, only edit_remark is
    // reported.
    missingId: {
      id = R.id.edit_remark;
      EditText editRemark = rootView.findViewById(id);
      if (editRemark == null) {
        break missingId;
      }

      id = R.id.fl_remark;
      FrameLayout flRemark = rootView.findViewById(id);
      if (flRemark == null) {
        break missingId;
      }

      id = R.id.image_avatar;
      // The generic findViewById result is cast at this assignment. A view of another class under
      // this id throws ClassCastException rather than yielding null.
      RoundedImageView imageAvatar = rootView.findViewById(id);
      if (imageAvatar == null) {
        break missingId;
      }

      id = R.id.layoutContent;
      RoundRelativeLayout layoutContent = rootView.findViewById(id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.text_cancel;
      TextView textCancel = rootView.findViewById(id);
      if (textCancel == null) {
        break missingId;
      }

      id = R.id.text_ok;
      TextView textOk = rootView.findViewById(id);
      if (textOk == null) {
        break missingId;
      }

      id = R.id.text_title;
      TextView textTitle = rootView.findViewById(id);
      if (textTitle == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast fails after all lookups have succeeded.
      return new DialogSetRemarkBinding((RelativeLayout) rootView, editRemark, flRemark, imageAvatar,
          layoutContent, textCancel, textOk, textTitle);
    }
    // id holds the id whose lookup returned null. Its resource name, not the raw int, goes into
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
