/*
 * Gives callers typed, final references to eighteen views of R.layout.layout_settings, whose root
 * is a RelativeLayout. The two inflate methods build the tree and pass its root to bind; bind can
 * also take a tree inflated elsewhere. bind looks up each view by id, stops at the first one
 * missing, and otherwise passes all of them to the private constructor. Every field is a direct
 * view reference, with no nested bindings, and none of them changes after construction.
 */
package com.elvedor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welnotix.android.widget.common.DinNumTextView;
import com.elvedor.android.R;

public final class LayoutSettingsBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final RelativeLayout A055b001;

  public final RelativeLayout A055b010;

  public final ImageView IvAntiHarassment;

  public final RelativeLayout btnOpenMate;

  public final ImageView imRight;

  public final ImageView imageCallHelper;

  public final ImageView imageMatchControl;

  public final ImageView imageRecommendPerson;

  public final ImageView imgEnter;

  public final RelativeLayout layYoungth;

  public final RelativeLayout notifySetting;

  public final RelativeLayout priviteSetting;

  public final RelativeLayout rlBlackList;

  public final RelativeLayout rlChatSetting;

  public final RelativeLayout rlClear;

  public final RelativeLayout rlTurnOnAntiHarassment;

  /**
   * Declared as DinNumTextView rather than TextView, so the view under R.id.tvCache in the layout
   * must be that class or a subclass of it.
   */
  public final DinNumTextView tvCache;

  public final TextView tvOpen;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private LayoutSettingsBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout A055b001,
      @NonNull RelativeLayout A055b010, @NonNull ImageView IvAntiHarassment,
      @NonNull RelativeLayout btnOpenMate, @NonNull ImageView imRight,
      @NonNull ImageView imageCallHelper, @NonNull ImageView imageMatchControl,
      @NonNull ImageView imageRecommendPerson, @NonNull ImageView imgEnter,
      @NonNull RelativeLayout layYoungth, @NonNull RelativeLayout notifySetting,
      @NonNull RelativeLayout priviteSetting, @NonNull RelativeLayout rlBlackList,
      @NonNull RelativeLayout rlChatSetting, @NonNull RelativeLayout rlClear,
      @NonNull RelativeLayout rlTurnOnAntiHarassment, @NonNull DinNumTextView tvCache,
      @NonNull TextView tvOpen) {
    this.rootView = rootView;
    this.A055b001 = A055b001;
    this.A055b010 = A055b010;
    this.IvAntiHarassment = IvAntiHarassment;
    this.btnOpenMate = btnOpenMate;
    this.imRight = imRight;
    this.imageCallHelper = imageCallHelper;
    this.imageMatchControl = imageMatchControl;
    this.imageRecommendPerson = imageRecommendPerson;
    this.imgEnter = imgEnter;
    this.layYoungth = layYoungth;
    this.notifySetting = notifySetting;
    this.priviteSetting = priviteSetting;
    this.rlBlackList = rlBlackList;
    this.rlChatSetting = rlChatSetting;
    this.rlClear = rlClear;
    this.rlTurnOnAntiHarassment = rlTurnOnAntiHarassment;
    this.tvCache = tvCache;
    this.tvOpen = tvOpen;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container layout params and is returned
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps parent to supplying layout params only; the explicit addView does the
    // attaching and dereferences parent, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSettingsBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block; its resource name is then reported.
    int id;
    // Views are checked in field order and id tracks the current one, so only the first missing
    // view is ever reported, even if later ones are absent too.
    missingId: {
      id = R.id.A055b001;
      RelativeLayout A055b001 = rootView.findViewById(id);
      if (A055b001 == null) {
        break missingId;
      }

      id = R.id.A055b010;
      RelativeLayout A055b010 = rootView.findViewById(id);
      if (A055b010 == null) {
        break missingId;
      }

      id = R.id.IvAntiHarassment;
      // findViewById is generic, so this assignment casts to the declared type. A view of another
      // class under this id throws ClassCastException instead of reaching the missing-id report.
      ImageView IvAntiHarassment = rootView.findViewById(id);
      if (IvAntiHarassment == null) {
        break missingId;
      }

      // Here and for privite_setting and rl_chat_setting, the resource id uses underscores while
      // the field uses camel case, so searching the layout for the field name will not find the
      // id.
      id = R.id.btn_open_mate;
      RelativeLayout btnOpenMate = rootView.findViewById(id);
      if (btnOpenMate == null) {
        break missingId;
      }

      id = R.id.im_right;
      ImageView imRight = rootView.findViewById(id);
      if (imRight == null) {
        break missingId;
      }

      id = R.id.image_call_helper;
      ImageView imageCallHelper = rootView.findViewById(id);
      if (imageCallHelper == null) {
        break missingId;
      }

      id = R.id.image_match_control;
      ImageView imageMatchControl = rootView.findViewById(id);
      if (imageMatchControl == null) {
        break missingId;
      }

      id = R.id.image_recommend_person;
      ImageView imageRecommendPerson = rootView.findViewById(id);
      if (imageRecommendPerson == null) {
        break missingId;
      }

      id = R.id.imgEnter;
      ImageView imgEnter = rootView.findViewById(id);
      if (imgEnter == null) {
        break missingId;
      }

      id = R.id.layYoungth;
      RelativeLayout layYoungth = rootView.findViewById(id);
      if (layYoungth == null) {
        break missingId;
      }

      id = R.id.notifySetting;
      RelativeLayout notifySetting = rootView.findViewById(id);
      if (notifySetting == null) {
        break missingId;
      }

      id = R.id.privite_setting;
      RelativeLayout priviteSetting = rootView.findViewById(id);
      if (priviteSetting == null) {
        break missingId;
      }

      id = R.id.rlBlackList;
      RelativeLayout rlBlackList = rootView.findViewById(id);
      if (rlBlackList == null) {
        break missingId;
      }

      id = R.id.rl_chat_setting;
      RelativeLayout rlChatSetting = rootView.findViewById(id);
      if (rlChatSetting == null) {
        break missingId;
      }

      id = R.id.rlClear;
      RelativeLayout rlClear = rootView.findViewById(id);
      if (rlClear == null) {
        break missingId;
      }

      id = R.id.rlTurnOnAntiHarassment;
      RelativeLayout rlTurnOnAntiHarassment = rootView.findViewById(id);
      if (rlTurnOnAntiHarassment == null) {
        break missingId;
      }

      id = R.id.tvCache;
      DinNumTextView tvCache = rootView.findViewById(id);
      if (tvCache == null) {
        break missingId;
      }

      id = R.id.tvOpen;
      TextView tvOpen = rootView.findViewById(id);
      if (tvOpen == null) {
        break missingId;
      }

      // The root is cast after all eighteen lookups pass; if the layout's root is not a
      // RelativeLayout, ClassCastException is thrown here.
      return new LayoutSettingsBinding((RelativeLayout) rootView, A055b001, A055b010,
          IvAntiHarassment, btnOpenMate, imRight, imageCallHelper, imageMatchControl,
          imageRecommendPerson, imgEnter, layYoungth, notifySetting, priviteSetting, rlBlackList,
          rlChatSetting, rlClear, rlTurnOnAntiHarassment, tvCache, tvOpen);
    }
    // The message names the failed id in package:type/entry form; for example, a missing tvOpen
    // yields a name ending in id/tvOpen.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
