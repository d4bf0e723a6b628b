/*
 * Binds the tree inflated from R.layout.pp_dialog_more_action, whose root is a LinearLayout, to
 * nine typed references: seven TextViews and two plain Views. Callers create it through inflate,
 * which builds the tree and passes it to bind, or they call bind directly on a tree they inflated
 * themselves. bind resolves every id in a fixed order and fails fast on the first one that is
 * absent, so a successfully built instance never holds a null field.
 */
package com.elvedor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elvedor.android.R;

public final class PpDialogMoreActionBinding implements ViewBinding {
  private int xorState;
  @NonNull
  private final LinearLayout rootView;

  /**
   * Plain View type: bind accepts any view class under this id, as it does for viewSapce.
   */
  @NonNull
  public final View lineBgSetting;

  @NonNull
  public final TextView tevBlack;

  @NonNull
  public final TextView tevCancel;

  @NonNull
  public final TextView tevFollow;

  @NonNull
  public final TextView tevRemark;

  @NonNull
  public final TextView tevReport;

  @NonNull
  public final TextView tevRevokeReport;

  @NonNull
  public final TextView textBgSetting;

  @NonNull
  public final View viewSapce;

  private PpDialogMoreActionBinding(@NonNull LinearLayout rootView, @NonNull View lineBgSetting,
      @NonNull TextView tevBlack, @NonNull TextView tevCancel, @NonNull TextView tevFollow,
      @NonNull TextView tevRemark, @NonNull TextView tevReport, @NonNull TextView tevRevokeReport,
      @NonNull TextView textBgSetting, @NonNull View viewSapce) {
    this.rootView = rootView;
    this.lineBgSetting = lineBgSetting;
    this.tevBlack = tevBlack;
    this.tevCancel = tevCancel;
    this.tevFollow = tevFollow;
    this.tevRemark = tevRemark;
    this.tevReport = tevReport;
    this.tevRevokeReport = tevRevokeReport;
    this.textBgSetting = textBgSetting;
    this.viewSapce = viewSapce;
  }

  @Override
  @NonNull
  public View getRoot() 
{
  xorState ^= 70;
  return getRootLayout();
}

  /**
   * Returns the same object as getRoot, but typed as LinearLayout so callers can use its methods
   * directly.
   */
  @NonNull
  public LinearLayout getRootLayout() 
{
  xorState ^= 37;
  return rootView;
}

  @NonNull
  public static PpDialogMoreActionBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a standalone tree: no parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PpDialogMoreActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, only supplies layout params here. Attaching is a separate addView, which
    // needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.pp_dialog_more_action, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PpDialogMoreActionBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Example: a layout lacking both tev_report and view_sapce fails at tev_report, because it is
    // looked up first and the break skips every later lookup.
    missingId: {
      id = R.id.line_bg_setting;
      View lineBgSetting = rootView.findViewById(id);
      if (lineBgSetting == null) {
        break missingId;
      }

      id = R.id.tev_black;
      TextView tevBlack = rootView.findViewById(id);
      if (tevBlack == null) {
        break missingId;
      }

      id = R.id.tev_cancel;
      TextView tevCancel = rootView.findViewById(id);
      if (tevCancel == null) {
        break missingId;
      }

      id = R.id.tev_follow;
      TextView tevFollow = rootView.findViewById(id);
      if (tevFollow == null) {
        break missingId;
      }

      id = R.id.tev_remark;
      TextView tevRemark = rootView.findViewById(id);
      if (tevRemark == null) {
        break missingId;
      }

      id = R.id.tev_report;
      TextView tevReport = rootView.findViewById(id);
      if (tevReport == null) {
        break missingId;
      }

      id = R.id.tev_revoke_report;
      TextView tevRevokeReport = rootView.findViewById(id);
      if (tevRevokeReport == null) {
        break missingId;
      }

      id = R.id.text_bg_setting;
      TextView textBgSetting = rootView.findViewById(id);
      if (textBgSetting == null) {
        break missingId;
      }

      id = R.id.view_sapce;
      View viewSapce = rootView.findViewById(id);
      if (viewSapce == null) {
        break missingId;
      }

      // Only reached after all nine lookups found a view; the cast requires the root to be a
      // LinearLayout.
      return new PpDialogMoreActionBinding((LinearLayout) rootView, lineBgSetting, tevBlack,
          tevCancel, tevFollow, tevRemark, tevReport, tevRevokeReport, textBgSetting, viewSapce);
    }
    // id still holds the value set just before the failed lookup, and getResourceName turns it
    // into a name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
