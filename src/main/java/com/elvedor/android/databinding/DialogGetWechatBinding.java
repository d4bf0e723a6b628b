/*
 * Binds the dialog_get_wechat layout: a RelativeLayout root with six required children, one of
 * them a RoundRelativeLayout. inflate creates the views without attaching them and then calls
 * bind. bind resolves each id in turn and builds the object only when all six resolve. Otherwise
 * it throws a NullPointerException naming the first id it could not find.
 */
package com.elvedor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.welnotix.android.widget.common.RoundView.RoundRelativeLayout;
import com.elvedor.android.R;

public final class DialogGetWechatBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final RoundedImageView imageAvatar;

  /**
   * Its type comes from a separate widget package. The cast in bind requires the view with id
   * layoutContent to be that class or a subclass.
   */
  public final RoundRelativeLayout layoutContent;

  public final TextView textGet;

  public final TextView textOne;

  public final TextView textThree;

  public final TextView textTwo;

  private DialogGetWechatBinding(RelativeLayout rootView, RoundedImageView imageAvatar,
      RoundRelativeLayout layoutContent, TextView textGet, TextView textOne, TextView textThree,
      TextView textTwo) {
    this.rootView = rootView;
    this.imageAvatar = imageAvatar;
    this.layoutContent = layoutContent;
    this.textGet = textGet;
    this.textOne = textOne;
    this.textThree = textThree;
    this.textTwo = textTwo;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static DialogGetWechatBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DialogGetWechatBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // attachToParent is applied by the addView below, never by the inflater, so the view returned
    // here is always the layout root that bind expects.
    View root = inflater.inflate(R.layout.dialog_get_wechat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DialogGetWechatBinding bind(View rootView) {
    // Stops at the first missing view; id then holds the id that was not found.
    int id;
    // Each null result exits the labeled block with id still holding that entry. Example: if
    // text_one is absent, image_avatar, layoutContent and text_get were found first, and the
    // message names text_one.
    missingId: {
      id = R.id.image_avatar;
      RoundedImageView imageAvatar = (RoundedImageView) rootView.findViewById(id);
      if (imageAvatar == null) {
        break missingId;
      }

      id = R.id.layoutContent;
      RoundRelativeLayout layoutContent = (RoundRelativeLayout) rootView.findViewById(id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.text_get;
      TextView textGet = (TextView) rootView.findViewById(id);
      if (textGet == null) {
        break missingId;
      }

      id = R.id.text_one;
      TextView textOne = (TextView) rootView.findViewById(id);
      if (textOne == null) {
        break missingId;
      }

      id = R.id.text_three;
      TextView textThree = (TextView) rootView.findViewById(id);
      if (textThree == null) {
        break missingId;
      }

      id = R.id.text_two;
      TextView textTwo = (TextView) rootView.findViewById(id);
      if (textTwo == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed. The root cast throws ClassCastException if the
      // root is not a RelativeLayout.
      return new DialogGetWechatBinding((RelativeLayout) rootView, imageAvatar, layoutContent,
          textGet, textOne, textThree, textTwo);
    }
    // getResourceName maps the numeric id back to its name, so the failure says which id the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
