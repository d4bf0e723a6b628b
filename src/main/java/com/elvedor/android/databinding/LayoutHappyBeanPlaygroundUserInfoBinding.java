/*
 * Binds a user-info layout into a caller-supplied parent: an avatar, three images, ten text views
 * and one plain view. inflate appends the layout's content to the parent and binds the parent
 * itself. getRoot therefore returns that parent, and every lookup searches the parent's whole
 * subtree. bind checks all fourteen ids in a fixed order and either returns a binding with every
 * reference filled or throws, naming the first id not found.
 */
package com.elvedor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.elvedor.android.R;

/**
 * All fields are final and set only by the private constructor. The references are fixed at bind
 * time and are never refreshed.
 */
public final class LayoutHappyBeanPlaygroundUserInfoBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView imageAddHappyBeans;

  @NonNull
  public final RoundedImageView imageAvatar;

  @NonNull
  public final ImageView imageGameBeansDetail;

  /**
   * The text views come in Title/Value pairs, each pair held as two separate fields. Updating a
   * value leaves its title untouched.
   */
  @NonNull
  public final TextView textGamePointsTotalTitle;

  @NonNull
  public final TextView textGamePointsTotalValue;

  @NonNull
  public final TextView textGameTotalTitle;

  @NonNull
  public final TextView textGameTotalValue;

  @NonNull
  public final TextView textGameWinTotalTitle;

  @NonNull
  public final TextView textGameWinTotalValue;

  @NonNull
  public final TextView textHappyBeansCount;

  @NonNull
  public final TextView textLevelDesc;

  @NonNull
  public final TextView textUserLevel;

  @NonNull
  public final TextView textUserName;

  /**
   * This field is typed only as View, so the lookup accepts any view class under this id, and no
   * cast can fail for it.
   */
  @NonNull
  public final View viewHistoryRecord;

  /**
   * The argument order must match the order of the fields, because every parameter of this private
   * constructor after the root is a View subtype. Swapping two TextView arguments would compile
   * and silently bind the wrong views.
   */
  private LayoutHappyBeanPlaygroundUserInfoBinding(@NonNull View rootView,
      @NonNull ImageView imageAddHappyBeans, @NonNull RoundedImageView imageAvatar,
      @NonNull ImageView imageGameBeansDetail, @NonNull TextView textGamePointsTotalTitle,
      @NonNull TextView textGamePointsTotalValue, @NonNull TextView textGameTotalTitle,
      @NonNull TextView textGameTotalValue, @NonNull TextView textGameWinTotalTitle,
      @NonNull TextView textGameWinTotalValue, @NonNull TextView textHappyBeansCount,
      @NonNull TextView textLevelDesc, @NonNull TextView textUserLevel,
      @NonNull TextView textUserName, @NonNull View viewHistoryRecord) {
    this.rootView = rootView;
    this.imageAddHappyBeans = imageAddHappyBeans;
    this.imageAvatar = imageAvatar;
    this.imageGameBeansDetail = imageGameBeansDetail;
    this.textGamePointsTotalTitle = textGamePointsTotalTitle;
    this.textGamePointsTotalValue = textGamePointsTotalValue;
    this.textGameTotalTitle = textGameTotalTitle;
    this.textGameTotalValue = textGameTotalValue;
    this.textGameWinTotalTitle = textGameWinTotalTitle;
    this.textGameWinTotalValue = textGameWinTotalValue;
    this.textHappyBeansCount = textHappyBeansCount;
    this.textLevelDesc = textLevelDesc;
    this.textUserLevel = textUserLevel;
    this.textUserName = textUserName;
    this.viewHistoryRecord = viewHistoryRecord;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHappyBeanPlaygroundUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // This check throws with a message of "parent" before inflation, since the @NonNull annotation
    // is not checked at run time.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // A non-null root makes this two-argument inflate attach the content to parent. Each call adds
    // another copy to the same container.
    inflater.inflate(R.layout.layout_happy_bean_playground_user_info, parent);
    // Binding starts at parent, so views the parent already held are searched as well.
    return bind(parent);
  }

  @NonNull
  public static LayoutHappyBeanPlaygroundUserInfoBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which the error then names.
    int id;
    // A failed lookup breaks out with id still set to that view's id, and the message is built
    // from it. Ids are checked in the order written, so when several are missing, only the
    // earliest is reported.
    missingId: {
      // These ids are camelCase, for example R.id.imageAvatar. That is a separate resource from
      // R.id.image_avatar used by other bindings, so the layout must declare this exact name.
      id = R.id.imageAddHappyBeans;
      ImageView imageAddHappyBeans = rootView.findViewById(id);
      if (imageAddHappyBeans == null) {
        break missingId;
      }

      id = R.id.imageAvatar;
      RoundedImageView imageAvatar = rootView.findViewById(id);
      if (imageAvatar == null) {
        break missingId;
      }

      id = R.id.imageGameBeansDetail;
      ImageView imageGameBeansDetail = rootView.findViewById(id);
      if (imageGameBeansDetail == null) {
        break missingId;
      }

      id = R.id.textGamePointsTotalTitle;
      TextView textGamePointsTotalTitle = rootView.findViewById(id);
      if (textGamePointsTotalTitle == null) {
        break missingId;
      }

      id = R.id.textGamePointsTotalValue;
      TextView textGamePointsTotalValue = rootView.findViewById(id);
      if (textGamePointsTotalValue == null) {
        break missingId;
      }

      id = R.id.textGameTotalTitle;
      TextView textGameTotalTitle = rootView.findViewById(id);
      if (textGameTotalTitle == null) {
        break missingId;
      }

      id = R.id.textGameTotalValue;
      TextView textGameTotalValue = rootView.findViewById(id);
      if (textGameTotalValue == null) {
        break missingId;
      }

      id = R.id.textGameWinTotalTitle;
      TextView textGameWinTotalTitle = rootView.findViewById(id);
      if (textGameWinTotalTitle == null) {
        break missingId;
      }

      id = R.id.textGameWinTotalValue;
      TextView textGameWinTotalValue = rootView.findViewById(id);
      if (textGameWinTotalValue == null) {
        break missingId;
      }

      id = R.id.textHappyBeansCount;
      TextView textHappyBeansCount = rootView.findViewById(id);
      if (textHappyBeansCount == null) {
        break missingId;
      }

      id = R.id.textLevelDesc;
      TextView textLevelDesc = rootView.findViewById(id);
      if (textLevelDesc == null) {
        break missingId;
      }

      id = R.id.textUserLevel;
      TextView textUserLevel = rootView.findViewById(id);
      if (textUserLevel == null) {
        break missingId;
      }

      id = R.id.textUserName;
      TextView textUserName = rootView.findViewById(id);
      if (textUserName == null) {
        break missingId;
      }

      id = R.id.viewHistoryRecord;
      View viewHistoryRecord = rootView.findViewById(id);
      if (viewHistoryRecord == null) {
        break missingId;
      }

      // This line is reached only when all fourteen lookups return non-null. rootView is passed
      // uncast, so any View works as the root.
      return new LayoutHappyBeanPlaygroundUserInfoBinding(rootView, imageAddHappyBeans, imageAvatar,
          imageGameBeansDetail, textGamePointsTotalTitle, textGamePointsTotalValue,
          textGameTotalTitle, textGameTotalValue, textGameWinTotalTitle, textGameWinTotalValue,
          textHappyBeansCount, textLevelDesc, textUserLevel, textUserName, viewHistoryRecord);
    }
    // getResourceName returns the package:type/entry form, so the exception names the exact
    // camelCase id that is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
