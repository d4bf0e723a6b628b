/*
 * Binds the privacy settings layout, exposing four ImageViews and two RelativeLayout rows as
 * public final fields under a RelativeLayout root. inflate produces the view tree and passes its
 * root to bind, which resolves the six ids in a fixed order and constructs the binding only when
 * all are found. Callers then reach the views through the fields and the root through getRoot or
 * getRootView.
 */
package com.elvedor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elvedor.android.R;

/**
 * View binding for layout/layout_privacy_settings.xml.
 */
public final class LayoutPrivacySettingsBinding implements ViewBinding {
  // Toggled on each root access; never read.
  private int $workaround$stateMask;

  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView IvHiddenDistance;

  @NonNull
  public final ImageView IvHiddenLevel;

  @NonNull
  public final ImageView IvHiddenOnline;

  @NonNull
  public final ImageView IvHiddenViewer;

  /**
   * rlHiddenDistance and rlHiddenViewer are bound as RelativeLayouts, so the views with those ids
   * must be RelativeLayouts or a subclass. A different type fails at the assignment from
   * findViewById with ClassCastException.
   */
  @NonNull
  public final RelativeLayout rlHiddenDistance;

  @NonNull
  public final RelativeLayout rlHiddenViewer;

  /**
   * Invoked only from bind, which passes each child after a successful lookup, so no field is
   * null.
   */
  private LayoutPrivacySettingsBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView IvHiddenDistance, @NonNull ImageView IvHiddenLevel,
      @NonNull ImageView IvHiddenOnline, @NonNull ImageView IvHiddenViewer,
      @NonNull RelativeLayout rlHiddenDistance, @NonNull RelativeLayout rlHiddenViewer) {
    this.$workaround$stateMask = 0;
    this.rootView = rootView;
    this.IvHiddenDistance = IvHiddenDistance;
    this.IvHiddenLevel = IvHiddenLevel;
    this.IvHiddenOnline = IvHiddenOnline;
    this.IvHiddenViewer = IvHiddenViewer;
    this.rlHiddenDistance = rlHiddenDistance;
    this.rlHiddenViewer = rlHiddenViewer;
  }

  @Override
  @NonNull
  public View getRoot() {
    int toggleBits = 0x14;
    this.$workaround$stateMask = this.$workaround$stateMask ^ toggleBits;
    return getRootView();
  }

  @NonNull
  public RelativeLayout getRootView() {
    int toggleBits = 0x1d;
    this.$workaround$stateMask = this.$workaround$stateMask ^ toggleBits;
    return rootView;
  }

  @NonNull
  public static LayoutPrivacySettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPrivacySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here. When attachToParent is true, the addView below attaches the
    // view, which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_privacy_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any already inflated view tree, as long as its root is a RelativeLayout containing
   * the six ids.
   */
  @NonNull
  public static LayoutPrivacySettingsBinding bind(@NonNull View rootView) {
    int id;
    // The order of checks decides which error is reported. If both IvHiddenLevel and
    // rlHiddenViewer are missing, the break after IvHiddenLevel fires first and only that id
    // appears in the message.
    missingId: {
      id = R.id.IvHiddenDistance;
      ImageView IvHiddenDistance = rootView.findViewById(id);
      if (IvHiddenDistance == null) {
        break missingId;
      }

      id = R.id.IvHiddenLevel;
      ImageView IvHiddenLevel = rootView.findViewById(id);
      if (IvHiddenLevel == null) {
        break missingId;
      }

      id = R.id.IvHiddenOnline;
      ImageView IvHiddenOnline = rootView.findViewById(id);
      if (IvHiddenOnline == null) {
        break missingId;
      }

      id = R.id.IvHiddenViewer;
      ImageView IvHiddenViewer = rootView.findViewById(id);
      if (IvHiddenViewer == null) {
        break missingId;
      }

      id = R.id.rlHiddenDistance;
      RelativeLayout rlHiddenDistance = rootView.findViewById(id);
      if (rlHiddenDistance == null) {
        break missingId;
      }

      id = R.id.rlHiddenViewer;
      RelativeLayout rlHiddenViewer = rootView.findViewById(id);
      if (rlHiddenViewer == null) {
        break missingId;
      }

      return new LayoutPrivacySettingsBinding((RelativeLayout) rootView, IvHiddenDistance,
          IvHiddenLevel, IvHiddenOnline, IvHiddenViewer, rlHiddenDistance, rlHiddenViewer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
