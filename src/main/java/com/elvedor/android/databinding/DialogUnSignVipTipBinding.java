/*
 * Binds the dialog_un_sign_vip_tip layout: a FrameLayout root around a rounded content container
 * with title, description and two action texts. inflate builds the tree and calls bind. bind
 * requires all five children and throws a NullPointerException naming the first one it cannot
 * find.
 */
package com.elvedor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welnotix.android.widget.common.RoundView.RoundRelativeLayout;
import com.elvedor.android.R;

public final class DialogUnSignVipTipBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RoundRelativeLayout layoutContent;

  @NonNull
  public final TextView textDesc;

  @NonNull
  public final TextView textGet;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final TextView tvOpenNoble;

  private DialogUnSignVipTipBinding(@NonNull FrameLayout rootView,
      @NonNull RoundRelativeLayout layoutContent, @NonNull TextView textDesc,
      @NonNull TextView textGet, @NonNull TextView textTitle, @NonNull TextView tvOpenNoble) {
    this.rootView = rootView;
    this.layoutContent = layoutContent;
    this.textDesc = textDesc;
    this.textGet = textGet;
    this.textTitle = textTitle;
    this.tvOpenNoble = tvOpenNoble;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUnSignVipTipBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives an unattached root with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUnSignVipTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflated layout root is returned even when attaching, since attachment is done by hand
    // below.
    View root = inflater.inflate(R.layout.dialog_un_sign_vip_tip, parent, false);
    // Passing true with a null parent throws here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUnSignVipTipBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, for the error below.
    int id;
    // layoutContent is checked first, then text_desc, text_get, text_title and tvOpenNoble. Only
    // the first miss is reported.
    missingId: {
      id = R.id.layoutContent;
      // The view under this id must be a RoundRelativeLayout, or the assignment's cast throws
      // ClassCastException.
      RoundRelativeLayout layoutContent = rootView.findViewById(id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.text_desc;
      TextView textDesc = rootView.findViewById(id);
      if (textDesc == null) {
        break missingId;
      }

      id = R.id.text_get;
      TextView textGet = rootView.findViewById(id);
      if (textGet == null) {
        break missingId;
      }

      id = R.id.text_title;
      TextView textTitle = rootView.findViewById(id);
      if (textTitle == null) {
        break missingId;
      }

      id = R.id.tvOpenNoble;
      TextView tvOpenNoble = rootView.findViewById(id);
      if (tvOpenNoble == null) {
        break missingId;
      }

      // The root must be a FrameLayout for this cast to succeed.
      return new DialogUnSignVipTipBinding((FrameLayout) rootView, layoutContent, textDesc, textGet,
          textTitle, tvOpenNoble);
    }
    // Turns the failing id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
