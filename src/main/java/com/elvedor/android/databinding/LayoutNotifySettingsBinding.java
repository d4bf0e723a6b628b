/*
 * Collects the twelve child views of the layout_notify_settings layout, whose root is a
 * RelativeLayout: six ImageViews, two TextViews and four nested RelativeLayouts. Both inflate
 * overloads inflate the layout and end in bind. bind resolves the children by id in declaration
 * order and throws on the first one missing, so a returned binding has all twelve fields non-null.
 * The private constructor only copies the resolved views into final fields. Adding a view to the
 * layout therefore needs a new field, a constructor parameter and a lookup in bind.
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

import com.elvedor.android.R;

public final class LayoutNotifySettingsBinding implements ViewBinding {
  /**
   * Private root, exposed through getRoot as a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Field names keep the capitalized Iv prefix of their view ids, which bind passes unchanged to
   * findViewById.
   */
  @NonNull
  public final ImageView IvBackgroundRunningSettingCheck;

  @NonNull
  public final ImageView IvCallRingCheck;

  @NonNull
  public final ImageView IvCallVibrateCheck;

  @NonNull
  public final ImageView IvMessageRingAudioCheck;

  @NonNull
  public final ImageView IvMessageVibrateCheck;

  @NonNull
  public final ImageView IvRecvMessageNotifyCheck;

  @NonNull
  public final TextView backgroundRunningSettingTips;

  @NonNull
  public final TextView recvMessageNotifyTips;

  /**
   * The four RelativeLayout fields are children found by id, not the root; rootView is a separate
   * RelativeLayout.
   */
  @NonNull
  public final RelativeLayout rlBackgroundRunningSetting;

  @NonNull
  public final RelativeLayout rlHiddenDistance;

  @NonNull
  public final RelativeLayout rlHiddenViewer;

  @NonNull
  public final RelativeLayout rlRecvMessageNotify;

  /**
   * Parameters of the same type sit next to each other, so a swapped argument in bind would still
   * compile and silently bind the wrong view.
   */
  private LayoutNotifySettingsBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView IvBackgroundRunningSettingCheck, @NonNull ImageView IvCallRingCheck,
      @NonNull ImageView IvCallVibrateCheck, @NonNull ImageView IvMessageRingAudioCheck,
      @NonNull ImageView IvMessageVibrateCheck, @NonNull ImageView IvRecvMessageNotifyCheck,
      @NonNull TextView backgroundRunningSettingTips, @NonNull TextView recvMessageNotifyTips,
      @NonNull RelativeLayout rlBackgroundRunningSetting, @NonNull RelativeLayout rlHiddenDistance,
      @NonNull RelativeLayout rlHiddenViewer, @NonNull RelativeLayout rlRecvMessageNotify) {
    this.rootView = rootView;
    this.IvBackgroundRunningSettingCheck = IvBackgroundRunningSettingCheck;
    this.IvCallRingCheck = IvCallRingCheck;
    this.IvCallVibrateCheck = IvCallVibrateCheck;
    this.IvMessageRingAudioCheck = IvMessageRingAudioCheck;
    this.IvMessageVibrateCheck = IvMessageVibrateCheck;
    this.IvRecvMessageNotifyCheck = IvRecvMessageNotifyCheck;
    this.backgroundRunningSettingTips = backgroundRunningSettingTips;
    this.recvMessageNotifyTips = recvMessageNotifyTips;
    this.rlBackgroundRunningSetting = rlBackgroundRunningSetting;
    this.rlHiddenDistance = rlHiddenDistance;
    this.rlHiddenViewer = rlHiddenViewer;
    this.rlRecvMessageNotify = rlRecvMessageNotify;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNotifySettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the returned root must be added to a container by the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNotifySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never done by the inflater. If attachToParent is true, the addView call needs a
    // non-null parent, or it throws NullPointerException.
    View root = inflater.inflate(R.layout.layout_notify_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNotifySettingsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Example: if the first five ImageViews are found but IvRecvMessageNotifyCheck is missing,
      // id holds R.id.IvRecvMessageNotifyCheck at the break. The remaining six ids are never
      // searched, and the message names IvRecvMessageNotifyCheck even if later views are missing
      // too.
      id = R.id.IvBackgroundRunningSettingCheck;
      ImageView IvBackgroundRunningSettingCheck = rootView.findViewById(id);
      if (IvBackgroundRunningSettingCheck == null) {
        break missingId;
      }

      id = R.id.IvCallRingCheck;
      ImageView IvCallRingCheck = rootView.findViewById(id);
      if (IvCallRingCheck == null) {
        break missingId;
      }

      id = R.id.IvCallVibrateCheck;
      ImageView IvCallVibrateCheck = rootView.findViewById(id);
      if (IvCallVibrateCheck == null) {
        break missingId;
      }

      id = R.id.IvMessageRingAudioCheck;
      ImageView IvMessageRingAudioCheck = rootView.findViewById(id);
      if (IvMessageRingAudioCheck == null) {
        break missingId;
      }

      id = R.id.IvMessageVibrateCheck;
      ImageView IvMessageVibrateCheck = rootView.findViewById(id);
      if (IvMessageVibrateCheck == null) {
        break missingId;
      }

      id = R.id.IvRecvMessageNotifyCheck;
      ImageView IvRecvMessageNotifyCheck = rootView.findViewById(id);
      if (IvRecvMessageNotifyCheck == null) {
        break missingId;
      }

      id = R.id.backgroundRunningSettingTips;
      TextView backgroundRunningSettingTips = rootView.findViewById(id);
      if (backgroundRunningSettingTips == null) {
        break missingId;
      }

      id = R.id.recvMessageNotifyTips;
      TextView recvMessageNotifyTips = rootView.findViewById(id);
      if (recvMessageNotifyTips == null) {
        break missingId;
      }

      // findViewById searches rootView and its descendants, so each nested RelativeLayout is found
      // at any depth below the root.
      id = R.id.rlBackgroundRunningSetting;
      RelativeLayout rlBackgroundRunningSetting = rootView.findViewById(id);
      if (rlBackgroundRunningSetting == null) {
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

      id = R.id.rlRecvMessageNotify;
      RelativeLayout rlRecvMessageNotify = rootView.findViewById(id);
      if (rlRecvMessageNotify == null) {
        break missingId;
      }

      // The argument order must match the constructor's parameter order. The cast throws
      // ClassCastException if the root is not a RelativeLayout.
      return new LayoutNotifySettingsBinding((RelativeLayout) rootView,
          IvBackgroundRunningSettingCheck, IvCallRingCheck, IvCallVibrateCheck,
          IvMessageRingAudioCheck, IvMessageVibrateCheck, IvRecvMessageNotifyCheck,
          backgroundRunningSettingTips, recvMessageNotifyTips, rlBackgroundRunningSetting,
          rlHiddenDistance, rlHiddenViewer, rlRecvMessageNotify);
    }
    // Runs only after a break. getResourceName maps the numeric id back to its name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
