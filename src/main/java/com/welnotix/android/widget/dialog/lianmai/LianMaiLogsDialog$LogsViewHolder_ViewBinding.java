/*
 * Looks up five required views under a list row's view and stores them, already typed, in the
 * fields of a LianMaiLogsDialog.LogsViewHolder, and unbind clears those references again. The
 * binding must happen before the holder reads its fields.
 */
package com.welnotix.android.widget.dialog.lianmai;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welnotix.android.widget.GradientTextView;
import com.welnotix.android.widget.common.RoundImageView;
import com.welnotix.android.widget.common.RoundView.RoundTextView;
import com.elvedor.android.R;

public class LianMaiLogsDialog$LogsViewHolder_ViewBinding implements Unbinder {
  private LianMaiLogsDialog.LogsViewHolder target;

  @UiThread
  public LianMaiLogsDialog$LogsViewHolder_ViewBinding(LianMaiLogsDialog.LogsViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws, naming the field, if the id is missing or the view has another class, so
    // a layout mismatch fails here rather than as a later null.
    target.mHeadPic = Utils.findRequiredViewAsType(source, R.id.head_pic, "field 'mHeadPic'", RoundImageView.class);
    target.mNickName = Utils.findRequiredViewAsType(source, R.id.id_nick_name, "field 'mNickName'", TextView.class);
    target.mLianmaiType = Utils.findRequiredViewAsType(source, R.id.id_lianmai_type, "field 'mLianmaiType'", RoundTextView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.id_time, "field 'time'", TextView.class);
    target.pkResult = Utils.findRequiredViewAsType(source, R.id.id_lianmai_result, "field 'pkResult'", GradientTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LianMaiLogsDialog.LogsViewHolder target = this.target;
    // Clearing target first means a second unbind call on the same binding throws instead of
    // running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mHeadPic = null;
    target.mNickName = null;
    target.mLianmaiType = null;
    target.time = null;
    target.pkResult = null;
  }
}
