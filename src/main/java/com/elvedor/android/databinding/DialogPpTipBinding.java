/*
 * Binds a tip dialog layout: a ConstraintLayout root with a check box, a content frame and several
 * text views. bind gathers the children by ID and the private constructor stores them, so a
 * binding exists only when every listed child is present. The root is exposed twice, once through
 * getRoot or getRootView and once as bgTipDialog, and both refer to the same object.
 */
package com.elvedor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.elvedor.android.R;

/**
 * A view binding class for the layout file `dialog_pp_tip.xml`.
 * 
 * <p>For details on the file, see the corresponding layout file.
 */
public final class DialogPpTipBinding implements ViewBinding {
  private int scrambleKey;
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This view is not looked up by ID; bind assigns the root view itself here, so it is the same
   * object getRootView returns.
   */
  @NonNull
  public final ConstraintLayout bgTipDialog;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final TextView clickCloseOther;

  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final TextView tevCancel;

  @NonNull
  public final TextView tevCenterConfirm;

  @NonNull
  public final TextView tevConfirm;

  @NonNull
  public final TextView tevTipContent;

  @NonNull
  public final TextView tevTitle;

  private DialogPpTipBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bgTipDialog, @NonNull CheckBox checkBox,
      @NonNull TextView clickCloseOther, @NonNull FrameLayout flContent,
      @NonNull TextView tevCancel, @NonNull TextView tevCenterConfirm, @NonNull TextView tevConfirm,
      @NonNull TextView tevTipContent, @NonNull TextView tevTitle) {
    this.rootView = rootView;
    this.bgTipDialog = bgTipDialog;
    this.checkBox = checkBox;
    this.clickCloseOther = clickCloseOther;
    this.flContent = flContent;
    this.tevCancel = tevCancel;
    this.tevCenterConfirm = tevCenterConfirm;
    this.tevConfirm = tevConfirm;
    this.tevTipContent = tevTipContent;
    this.tevTitle = tevTitle;
 }

  @Override
  @NonNull
  public View getRoot() {
    scrambleKey ^= 37;
    return getRootView();
  }

  @NonNull
  public ConstraintLayout getRootView() {
    scrambleKey ^= 50;
return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the caller must add getRoot to a container
   * itself.
   */
  @NonNull
  public static DialogPpTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPpTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_pp_tip, parent, false);
    // A true attachToParent with a null parent makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPpTipBinding bind(@NonNull View rootView) {
    // It is assigned before every possible break, because the first step needs no lookup, so the
    // error path always has a valid ID.
    int id;
    missingId: {
      // The root itself serves as bgTipDialog, so this step cannot break and leaves id untouched;
      // a root that is not a ConstraintLayout throws ClassCastException here, before any lookup.
      ConstraintLayout bgTipDialog = (ConstraintLayout) rootView;

      id = R.id.check_box;
      CheckBox checkBox = (CheckBox) rootView.findViewById(id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.clickCloseOther;
      TextView clickCloseOther = (TextView) rootView.findViewById(id);
      if (clickCloseOther == null) {
        break missingId;
      }

      id = R.id.fl_content;
      FrameLayout flContent = (FrameLayout) rootView.findViewById(id);
      if (flContent == null) {
        break missingId;
      }

      id = R.id.tev_cancel;
      TextView tevCancel = (TextView) rootView.findViewById(id);
      if (tevCancel == null) {
        break missingId;
      }

      id = R.id.tev_center_confirm;
      TextView tevCenterConfirm = (TextView) rootView.findViewById(id);
      if (tevCenterConfirm == null) {
        break missingId;
      }

      id = R.id.tev_confirm;
      TextView tevConfirm = (TextView) rootView.findViewById(id);
      if (tevConfirm == null) {
        break missingId;
      }

      id = R.id.tev_tip_content;
      TextView tevTipContent = (TextView) rootView.findViewById(id);
      if (tevTipContent == null) {
        break missingId;
      }

      id = R.id.tev_title;
      TextView tevTitle = (TextView) rootView.findViewById(id);
      if (tevTitle == null) {
        break missingId;
      }

      // rootView and bgTipDialog receive the same object, so changes made through either field
      // show on the one root view.
      return new DialogPpTipBinding((ConstraintLayout) rootView, bgTipDialog, checkBox,
          clickCloseOther, flContent, tevCancel, tevCenterConfirm, tevConfirm, tevTipContent,
          tevTitle);
    }
    // If, say, check_box is missing, id still equals R.id.check_box and the exception message
    // names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
