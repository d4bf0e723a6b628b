/*
 * Binds lianmai_history_record_item: a LinearLayout root with TextViews clear and clear_history, a
 * View history_line, a RelativeLayout item_layout, a nickname TextView and a DinNumTextView for
 * userid. inflate creates the row and passes its root to bind, which checks all six children in a
 * fixed order and fails on the first one absent. The instance keeps only references, so any change
 * to text or visibility is made by the caller through the public fields.
 */
package com.elvedor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welnotix.android.widget.common.DinNumTextView;
import com.elvedor.android.R;

public final class LianmaiHistoryRecordItemBinding implements ViewBinding {
  /**
   * Toggled on every root access; never read.
   */
  private int historyRecordItemStateMask;

  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView clear;

  @NonNull
  public final TextView clearHistory;

  /**
   * Typed only as View, so only base View methods are available on it without a cast.
   */
  @NonNull
  public final View historyLine;

  @NonNull
  public final RelativeLayout itemLayout;

  @NonNull
  public final TextView nickName;

  @NonNull
  public final DinNumTextView userid;

  @Override
  @NonNull
  public View getRoot() {
    historyRecordItemStateMask ^= 0xd;
    return getRootLayout();
  }

  private LianmaiHistoryRecordItemBinding(@NonNull LinearLayout rootView, @NonNull TextView clear,
      @NonNull TextView clearHistory, @NonNull View historyLine,
      @NonNull RelativeLayout itemLayout, @NonNull TextView nickName,
      @NonNull DinNumTextView userid) {
    this.rootView = rootView;
    this.clear = clear;
    this.clearHistory = clearHistory;
    this.historyLine = historyLine;
    this.itemLayout = itemLayout;
    this.nickName = nickName;
    this.userid = userid;
  }

  @NonNull
  public LinearLayout getRootLayout() {
    historyRecordItemStateMask ^= 0x3d;
    return rootView;
  }

  @NonNull
  public static LianmaiHistoryRecordItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LianmaiHistoryRecordItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params but the row is not attached here. addView runs only when
    // attachToParent is true, so a container that adds children itself receives a row that is not
    // yet attached.
    View root = inflater.inflate(R.layout.lianmai_history_record_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LianmaiHistoryRecordItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The six lookups run in field order and id is rewritten before each one, so the exception
      // names the first missing view, for example clear_history when clear exists but
      // clear_history does not.
      id = R.id.clear;
      TextView clear = rootView.findViewById(id);
      if (clear == null) {
        break missingId;
      }

      id = R.id.clear_history;
      TextView clearHistory = rootView.findViewById(id);
      if (clearHistory == null) {
        break missingId;
      }

      id = R.id.history_line;
      View historyLine = rootView.findViewById(id);
      if (historyLine == null) {
        break missingId;
      }

      id = R.id.item_layout;
      RelativeLayout itemLayout = rootView.findViewById(id);
      if (itemLayout == null) {
        break missingId;
      }

      id = R.id.nick_name;
      TextView nickName = rootView.findViewById(id);
      if (nickName == null) {
        break missingId;
      }

      // findViewById's generic result is cast at assignment, so a view with this ID that is not a
      // DinNumTextView throws ClassCastException rather than reaching the missing-ID path.
      id = R.id.userid;
      DinNumTextView userid = rootView.findViewById(id);
      if (userid == null) {
        break missingId;
      }

      return new LianmaiHistoryRecordItemBinding((LinearLayout) rootView, clear, clearHistory,
          historyLine, itemLayout, nickName, userid);
    }
    // Only a break leads here; the resource name of the ID left in id is placed in the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
