/*
 * Binds lianmai_history_record, a LinearLayout root with one RecyclerView. inflate builds the
 * layout and sends its root to bind, which requires history_records_list and wraps it together
 * with the root. This class sets no adapter or layout manager; callers configure the list through
 * historyRecordsList.
 */
package com.elvedor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.elvedor.android.R;

public final class LianmaiHistoryRecordBinding implements ViewBinding {
  /**
   * Toggled on every root access; never read.
   */
  private int lianmaiHistoryRecordStateMask;

  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView historyRecordsList;

  @Override
  @NonNull
  public View getRoot() {
    lianmaiHistoryRecordStateMask ^= 0x55;
    return getRootLayout();
  }

  private LianmaiHistoryRecordBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView historyRecordsList) {
    this.rootView = rootView;
    this.historyRecordsList = historyRecordsList;
  }

  @NonNull
  public LinearLayout getRootLayout() {
    lianmaiHistoryRecordStateMask ^= 0x5c;
    return rootView;
  }

  /**
   * Single-argument form: there is no parent, so the root gets no layout params from a container
   * and nothing is attached.
   */
  @NonNull
  public static LianmaiHistoryRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LianmaiHistoryRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so a null parent is allowed; attaching happens below only on request
    // and then needs a non-null parent.
    View root = inflater.inflate(R.layout.lianmai_history_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LianmaiHistoryRecordBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.history_records_list;
      RecyclerView historyRecordsList = rootView.findViewById(id);
      if (historyRecordsList == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout, even though the list
      // was found.
      return new LianmaiHistoryRecordBinding((LinearLayout) rootView, historyRecordsList);
    }
    // Reached only when history_records_list is absent; its resource name is put in the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
