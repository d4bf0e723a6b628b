/*
 * Wraps one inflated copy of the layout_about layout and exposes its eighteen required child views
 * as final fields, so callers reach them without repeated lookups. Callers get an instance only
 * through inflate, which inflates the layout and hands the root to bind, or by calling bind
 * directly on a tree that is already inflated. bind looks up every child by ID in a fixed order
 * and either builds the binding or throws, naming the first ID it failed to find. getRoot and
 * getRootView both return the same RelativeLayout root, and each toggles the aboutState field as a
 * side effect.
 */
package com.elvedor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.elvedor.android.R;

public final class LayoutAboutBinding implements ViewBinding {
  // Flipped on every root access.
  private int aboutState;

  /**
   * Satisfies ViewBinding by delegating to getRootView, so a single getRoot call applies both its
   * own XOR and getRootView's XOR to aboutState before returning the root.
   */
  @Override
  public View getRoot() {
    aboutState ^= 0x5c;
    return getRootView();
  }

  /**
   * The top of the inflated tree; bind casts the view it receives to RelativeLayout, so this is
   * always that exact instance.
   */
  private final RelativeLayout rootView;

  
  /**
   * Like every public view field below, this is set once by the constructor from a lookup in bind
   * that returned non-null, so it is never null on an instance built by bind.
   */
  public final RelativeLayout itemFirst;

  
  public final RelativeLayout itemSecond;

  
  public final RelativeLayout itemThird;

  
  public final RelativeLayout itemFourth;

  
  public final TextView agreementTxt;

  
  public final ImageView appIconView;

  
  public final RelativeLayout idSettingsAdviseLayout;

  
  public final RelativeLayout idSettingsHelpLayout;

  
  public final TextView idTtshowVersion;

  
  public final ImageView ivRecordNumber;

  
  public final RelativeLayout rlCheckUpdate;

  
  public final RelativeLayout rlDebug;

  
  public final RelativeLayout rlNewUser;

  
  public final RelativeLayout rlOther;

  
  public final RelativeLayout rlRecordNumber;

  
  public final TextView tvDebug;

  
  public final RelativeLayout userManagerProtocal;

  
  public final TextView versionHint;

  /**
   * Private, so bind is the only way to construct the binding; the constructor stores the views as
   * given without checking them and relies on bind's null checks.
   */
  private LayoutAboutBinding(RelativeLayout rootView, RelativeLayout itemFirst,
      RelativeLayout itemSecond, RelativeLayout itemThird, RelativeLayout itemFourth,
      TextView agreementTxt, ImageView appIconView, RelativeLayout idSettingsAdviseLayout,
      RelativeLayout idSettingsHelpLayout, TextView idTtshowVersion, ImageView ivRecordNumber,
      RelativeLayout rlCheckUpdate, RelativeLayout rlDebug, RelativeLayout rlNewUser,
      RelativeLayout rlOther, RelativeLayout rlRecordNumber, TextView tvDebug,
      RelativeLayout userManagerProtocal, TextView versionHint) {
    this.rootView = rootView;
    this.itemFirst = itemFirst;
    this.itemSecond = itemSecond;
    this.itemThird = itemThird;
    this.itemFourth = itemFourth;
    this.agreementTxt = agreementTxt;
    this.appIconView = appIconView;
    this.idSettingsAdviseLayout = idSettingsAdviseLayout;
    this.idSettingsHelpLayout = idSettingsHelpLayout;
    this.idTtshowVersion = idTtshowVersion;
    this.ivRecordNumber = ivRecordNumber;
    this.rlCheckUpdate = rlCheckUpdate;
    this.rlDebug = rlDebug;
    this.rlNewUser = rlNewUser;
    this.rlOther = rlOther;
    this.rlRecordNumber = rlRecordNumber;
    this.tvDebug = tvDebug;
    this.userManagerProtocal = userManagerProtocal;
    this.versionHint = versionHint;
  }

  /**
   * Returns the root typed as RelativeLayout for callers that need its layout-specific API; it
   * also toggles aboutState.
   */
  public RelativeLayout getRootView() {
    aboutState ^= 0x1a;
    return rootView;
  }

  /**
   * Convenience overload with no parent, so the root gets no layout params from a parent and stays
   * detached.
   */
  public static LayoutAboutBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static LayoutAboutBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The parent is passed only so the inflater can generate layout params for the root; attaching
    // is always left false here and done by hand below.
    View root = inflater.inflate(R.layout.layout_about, parent, false);
    if (attachToParent) {
      // When attachToParent is true the parent must be non-null, otherwise addView throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts a tree that is already inflated, such as the root returned by inflate.
   */
  public static LayoutAboutBinding bind(View rootView) {
    int id;
    // Each successful lookup falls through to the next; a null breaks out of this block with id
    // still holding the ID just tried, which skips the constructor call.
    missingId: {
      // id is assigned before each lookup so that, if the lookup returns null, the error path can
      // name the exact missing view.
      id = R.id.A074b001;
      RelativeLayout itemFirst = rootView.findViewById(R.id.A074b001);
      if (itemFirst == null) {
        break missingId;
      }

      id = R.id.A074b003;
      RelativeLayout itemSecond = rootView.findViewById(R.id.A074b003);
      if (itemSecond == null) {
        break missingId;
      }

      id = R.id.A074b004;
      RelativeLayout itemThird = rootView.findViewById(R.id.A074b004);
      if (itemThird == null) {
        break missingId;
      }

      id = R.id.A074b005;
      RelativeLayout itemFourth = rootView.findViewById(R.id.A074b005);
      if (itemFourth == null) {
        break missingId;
      }

      id = R.id.agreement_txt;
      TextView agreementTxt = rootView.findViewById(R.id.agreement_txt);
      if (agreementTxt == null) {
        break missingId;
      }

      id = R.id.app_icon_view;
      ImageView appIconView = rootView.findViewById(R.id.app_icon_view);
      if (appIconView == null) {
        break missingId;
      }

      id = R.id.id_settings_advise_layout;
      RelativeLayout idSettingsAdviseLayout = rootView.findViewById(R.id.id_settings_advise_layout);
      if (idSettingsAdviseLayout == null) {
        break missingId;
      }

      id = R.id.id_settings_help_layout;
      RelativeLayout idSettingsHelpLayout = rootView.findViewById(R.id.id_settings_help_layout);
      if (idSettingsHelpLayout == null) {
        break missingId;
      }

      id = R.id.id_ttshow_version;
      TextView idTtshowVersion = rootView.findViewById(R.id.id_ttshow_version);
      if (idTtshowVersion == null) {
        break missingId;
      }

      id = R.id.ivRecordNumber;
      ImageView ivRecordNumber = rootView.findViewById(R.id.ivRecordNumber);
      if (ivRecordNumber == null) {
        break missingId;
      }

      id = R.id.rlCheckUpdate;
      RelativeLayout rlCheckUpdate = rootView.findViewById(R.id.rlCheckUpdate);
      if (rlCheckUpdate == null) {
        break missingId;
      }

      id = R.id.rlDebug;
      RelativeLayout rlDebug = rootView.findViewById(R.id.rlDebug);
      if (rlDebug == null) {
        break missingId;
      }

      id = R.id.rlNewUser;
      RelativeLayout rlNewUser = rootView.findViewById(R.id.rlNewUser);
      if (rlNewUser == null) {
        break missingId;
      }

      id = R.id.rlOther;
      RelativeLayout rlOther = rootView.findViewById(R.id.rlOther);
      if (rlOther == null) {
        break missingId;
      }

      id = R.id.rlRecordNumber;
      RelativeLayout rlRecordNumber = rootView.findViewById(R.id.rlRecordNumber);
      if (rlRecordNumber == null) {
        break missingId;
      }

      id = R.id.tvDebug;
      TextView tvDebug = rootView.findViewById(R.id.tvDebug);
      if (tvDebug == null) {
        break missingId;
      }

      id = R.id.userManagerProtocal;
      RelativeLayout userManagerProtocal = rootView.findViewById(R.id.userManagerProtocal);
      if (userManagerProtocal == null) {
        break missingId;
      }

      id = R.id.version_hint;
      TextView versionHint = rootView.findViewById(R.id.version_hint);
      if (versionHint == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups succeeded; the cast throws ClassCastException if
      // rootView is not a RelativeLayout.
      return new LayoutAboutBinding((RelativeLayout) rootView, itemFirst, itemSecond, itemThird,
          itemFourth, agreementTxt, appIconView, idSettingsAdviseLayout, idSettingsHelpLayout,
          idTtshowVersion, ivRecordNumber, rlCheckUpdate, rlDebug, rlNewUser, rlOther,
          rlRecordNumber, tvDebug, userManagerProtocal, versionHint);
    }
    // Turns the numeric ID into its package-qualified resource name, so the exception message
    // identifies the missing view by name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
