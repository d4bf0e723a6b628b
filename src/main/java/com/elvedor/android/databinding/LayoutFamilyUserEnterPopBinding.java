/*
 * Binds six required views (a RoundedImageView, three ImageViews, a LinearLayout and a TextView)
 * from a layout that is inflated directly into a caller-supplied parent. inflate attaches the
 * layout's views to that parent and then hands the parent itself to bind. bind looks each view up
 * by id in a fixed order and either builds the binding or throws, naming the first id it could not
 * find. All references are final and set once in the constructor, so callers read views through
 * the public fields after bind succeeds.
 */
package com.elvedor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.elvedor.android.R;

public final class LayoutFamilyUserEnterPopBinding implements ViewBinding {
  private int xorState;

  private final View rootView;

  public final RoundedImageView imageAvatar;

  public final ImageView imageVipTag;

  public final ImageView ivIconCar;

  public final ImageView ivNobilityIcon;

  public final LinearLayout llUserInfo;

  public final TextView textDefaultUserEnter;

  /**
   * Private and called only from bind after all six lookups returned non-null, so no public field
   * of a constructed binding is ever null.
   */
  private LayoutFamilyUserEnterPopBinding(View rootView, RoundedImageView imageAvatar,
      ImageView imageVipTag, ImageView ivIconCar, ImageView ivNobilityIcon, LinearLayout llUserInfo,
      TextView textDefaultUserEnter) {
    this.rootView = rootView;
    this.imageAvatar = imageAvatar;
    this.imageVipTag = imageVipTag;
    this.ivIconCar = ivIconCar;
    this.ivNobilityIcon = ivNobilityIcon;
    this.llUserInfo = llUserInfo;
    this.textDefaultUserEnter = textDefaultUserEnter;
  }

  /**
   * Returns the view given to bind; after inflate that is the caller's parent, not a view created
   * by this layout.
   */
  @Override
  public View getRoot() {
    xorState ^= 90;
    return rootView;
  }

  public static LayoutFamilyUserEnterPopBinding inflate(LayoutInflater inflater, ViewGroup parent) {
    // A null parent is rejected up front because the layout can only be attached to, and later
    // searched through, an existing parent.
    if (parent == null) {
      throw new NullPointerException("parent");
    } else {
      // The two-argument inflate attaches the new views to parent, and its return value is ignored
      // because bind searches parent instead.
      inflater.inflate(R.layout.layout_family_user_enter_pop, parent);
      return bind(parent);
    }
  }

  public static LayoutFamilyUserEnterPopBinding bind(View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // Any failed lookup jumps past the return to the error path below, with id still holding the
    // id that failed; only six successful lookups reach the constructor.
    missingId: {
      id = R.id.image_avatar;
      RoundedImageView imageAvatar = rootView.findViewById(id);
      if (imageAvatar == null) {
        break missingId;
      }

      id = R.id.image_vip_tag;
      ImageView imageVipTag = rootView.findViewById(id);
      if (imageVipTag == null) {
        break missingId;
      }

      id = R.id.ivIconCar;
      ImageView ivIconCar = rootView.findViewById(id);
      if (ivIconCar == null) {
        break missingId;
      }

      id = R.id.ivNobilityIcon;
      ImageView ivNobilityIcon = rootView.findViewById(id);
      if (ivNobilityIcon == null) {
        break missingId;
      }

      id = R.id.ll_user_info;
      LinearLayout llUserInfo = rootView.findViewById(id);
      if (llUserInfo == null) {
        break missingId;
      }

      id = R.id.text_default_user_enter;
      TextView textDefaultUserEnter = rootView.findViewById(id);
      if (textDefaultUserEnter == null) {
        break missingId;
      }

      return new LayoutFamilyUserEnterPopBinding(rootView, imageAvatar, imageVipTag, ivIconCar,
          ivNobilityIcon, llUserInfo, textDefaultUserEnter);
    }
    // Turns the failing id into its resource name, e.g. if image_avatar and image_vip_tag are
    // found but ivIconCar is not, the message ends with the full resource name of ivIconCar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
