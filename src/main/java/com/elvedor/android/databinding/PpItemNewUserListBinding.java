/*
 * Gives typed access to the eight id'd views of the pp_item_new_user_list layout, whose root is a
 * ConstraintLayout. inflate builds the tree and delegates to bind. bind resolves each id in
 * declaration order and constructs the binding only after all eight are found, so a partly filled
 * instance is never returned.
 */
package com.elvedor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.elvedor.android.R;

public final class PpItemNewUserListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageQualityPeipei;

  @NonNull
  public final ImageView imgState;

  /**
   * This field's type is the RoundedImageView library class rather than a platform ImageView, so
   * the layout must declare that widget, or a subclass, under this id.
   */
  @NonNull
  public final RoundedImageView mIVAvatar;

  @NonNull
  public final ImageView mIVStatus;

  @NonNull
  public final ImageView mIVToChat;

  @NonNull
  public final TextView mTVDescribe;

  @NonNull
  public final TextView mTVLocation;

  @NonNull
  public final TextView mTVTitle;

  private PpItemNewUserListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageQualityPeipei, @NonNull ImageView imgState,
      @NonNull RoundedImageView mIVAvatar, @NonNull ImageView mIVStatus,
      @NonNull ImageView mIVToChat, @NonNull TextView mTVDescribe, @NonNull TextView mTVLocation,
      @NonNull TextView mTVTitle) {
    this.rootView = rootView;
    this.imageQualityPeipei = imageQualityPeipei;
    this.imgState = imgState;
    this.mIVAvatar = mIVAvatar;
    this.mIVStatus = mIVStatus;
    this.mIVToChat = mIVToChat;
    this.mTVDescribe = mTVDescribe;
    this.mTVLocation = mTVLocation;
    this.mTVTitle = mTVTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the layout_ attributes on the XML root are not resolved against
   * any container and nothing is attached. The caller adds getRoot() to a container later.
   */
  @NonNull
  public static PpItemNewUserListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PpItemNewUserListBinding inflate(@NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pp_item_new_user_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PpItemNewUserListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step saves the id before searching, so the failure path knows which view was absent.
    // For example, if mTVLocation is missing, the six earlier lookups pass, the break fires with
    // id equal to R.id.mTVLocation, and mTVTitle is never searched.
    missingId: {
      id = R.id.image_quality_peipei;
      ImageView imageQualityPeipei = rootView.findViewById(id);
      if (imageQualityPeipei == null) {
        break missingId;
      }

      id = R.id.img_state;
      ImageView imgState = rootView.findViewById(id);
      if (imgState == null) {
        break missingId;
      }

      id = R.id.mIVAvatar;
      RoundedImageView mIVAvatar = rootView.findViewById(id);
      if (mIVAvatar == null) {
        break missingId;
      }

      id = R.id.mIVStatus;
      ImageView mIVStatus = rootView.findViewById(id);
      if (mIVStatus == null) {
        break missingId;
      }

      id = R.id.mIVToChat;
      ImageView mIVToChat = rootView.findViewById(id);
      if (mIVToChat == null) {
        break missingId;
      }

      id = R.id.mTVDescribe;
      TextView mTVDescribe = rootView.findViewById(id);
      if (mTVDescribe == null) {
        break missingId;
      }

      id = R.id.mTVLocation;
      TextView mTVLocation = rootView.findViewById(id);
      if (mTVLocation == null) {
        break missingId;
      }

      id = R.id.mTVTitle;
      TextView mTVTitle = rootView.findViewById(id);
      if (mTVTitle == null) {
        break missingId;
      }

      return new PpItemNewUserListBinding((ConstraintLayout) rootView, imageQualityPeipei,
          imgState, mIVAvatar, mIVStatus, mIVToChat, mTVDescribe, mTVLocation, mTVTitle);
    }
    // getResourceName turns the numeric id into a readable package:type/entry name so the
    // exception text identifies the view. It runs only on failure, so the success path does no
    // resource lookups.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
