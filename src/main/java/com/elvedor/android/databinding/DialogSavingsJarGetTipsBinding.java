/*
 * Gives typed access to the views of the dialog_savings_jar_get_tips layout, whose root is a
 * RoundLinearLayout. Both inflate overloads inflate the layout and hand its root to bind. bind
 * looks up each child by id and stops at the first missing one with a NullPointerException that
 * names it. Otherwise it builds a holder whose fields never change afterwards.
 */
package com.elvedor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elvedor.android.R;
import com.elvedor.android.widget.roundview.RoundLinearLayout;

public final class DialogSavingsJarGetTipsBinding implements ViewBinding {
  @NonNull
  private final RoundLinearLayout rootView;

  @NonNull
  public final ImageView imageLemon;

  @NonNull
  public final TextView textActionCancel;

  @NonNull
  public final TextView textActionOk;

  @NonNull
  public final TextView textLemonNum;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final View viewActionSpace;

  private DialogSavingsJarGetTipsBinding(@NonNull RoundLinearLayout rootView,
      @NonNull ImageView imageLemon, @NonNull TextView textActionCancel,
      @NonNull TextView textActionOk, @NonNull TextView textLemonNum, @NonNull TextView textTitle,
      @NonNull View viewActionSpace) {
    this.rootView = rootView;
    this.imageLemon = imageLemon;
    this.textActionCancel = textActionCancel;
    this.textActionOk = textActionOk;
    this.textLemonNum = textLemonNum;
    this.textTitle = textTitle;
    this.viewActionSpace = viewActionSpace;
  }

  @Override
  @NonNull
  public RoundLinearLayout getRoot() {
    // Returns the exact view that bind received, so repeated calls give the same instance.
    return rootView;
  }

  @NonNull
  public static DialogSavingsJarGetTipsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSavingsJarGetTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the result is the layout root and not the parent. A
    // non-null parent still supplies layout params.
    View root = inflater.inflate(R.layout.dialog_savings_jar_get_tips, parent, false);
    // A true flag needs a non-null parent, because parent is dereferenced on the next line.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSavingsJarGetTipsBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, for the error below.
    int id;
    // Lookups run in a fixed order and the first miss wins. If both text_action_ok and text_title
    // are absent, the error names text_action_ok.
    missingId: {
      id = R.id.image_lemon;
      ImageView imageLemon = rootView.findViewById(id);
      if (imageLemon == null) {
        break missingId;
      }

      id = R.id.text_action_cancel;
      TextView textActionCancel = rootView.findViewById(id);
      if (textActionCancel == null) {
        break missingId;
      }

      id = R.id.text_action_ok;
      TextView textActionOk = rootView.findViewById(id);
      if (textActionOk == null) {
        break missingId;
      }

      id = R.id.text_lemon_num;
      TextView textLemonNum = rootView.findViewById(id);
      if (textLemonNum == null) {
        break missingId;
      }

      id = R.id.text_title;
      TextView textTitle = rootView.findViewById(id);
      if (textTitle == null) {
        break missingId;
      }

      id = R.id.view_action_space;
      View viewActionSpace = rootView.findViewById(id);
      if (viewActionSpace == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the given view is not a RoundLinearLayout, even if
      // every child was found.
      return new DialogSavingsJarGetTipsBinding((RoundLinearLayout) rootView, imageLemon,
          textActionCancel, textActionOk, textLemonNum, textTitle, viewActionSpace);
    }
    // Only a break reaches here, so id still holds the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
