/*
 * Fills each view field of SendRedPacketDialog with the view found by the matching id under a
 * source view, and nulls them all again in unbind. The one-argument constructor takes the dialog
 * window's decor view as the source, so the layout must already be in the window when binding
 * runs. Utils.findRequiredViewAsType throws when an id is absent or its view has another type, and
 * names the field in the message.
 */
package com.welnotix.android.widget.dialog;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elvedor.android.R;

public class SendRedPacketDialog_ViewBinding implements Unbinder {
  private SendRedPacketDialog target;

  @UiThread
  public SendRedPacketDialog_ViewBinding(SendRedPacketDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SendRedPacketDialog_ViewBinding(SendRedPacketDialog target, View source) {
    this.target = target;

    // Each lookup is required: a missing id stops binding at that field with an exception.
    target.llRedpacketType = Utils.findRequiredViewAsType(source, R.id.llRedpacketType, "field 'llRedpacketType'", LinearLayout.class);
    target.llRedpacketCount = Utils.findRequiredViewAsType(source, R.id.llRedpacketCount, "field 'llRedpacketCount'", LinearLayout.class);
    target.tvPraiseRedPacketHint = Utils.findRequiredViewAsType(source, R.id.tvPraiseRedPacketHint, "field 'tvPraiseRedPacketHint'", TextView.class);
    target.tvPraiseRedPacketTitle = Utils.findRequiredViewAsType(source, R.id.tvPraiseRedPacketTitle, "field 'tvPraiseRedPacketTitle'", TextView.class);
    target.llPraiseRedPacketTarget = Utils.findRequiredViewAsType(source, R.id.llPraiseRedPacketTarget, "field 'llPraiseRedPacketTarget'", LinearLayout.class);
    target.etInputCount = Utils.findRequiredViewAsType(source, R.id.etInputCount, "field 'etInputCount'", EditText.class);
    target.imgClose = Utils.findRequiredViewAsType(source, R.id.imgClose, "field 'imgClose'", ImageView.class);
    target.redpacketPrice = Utils.findRequiredViewAsType(source, R.id.redpacketUnitPrice, "field 'redpacketPrice'", TextView.class);
    target.tvCoinPrice = Utils.findRequiredViewAsType(source, R.id.tvCoinPrice, "field 'tvCoinPrice'", TextView.class);
    target.btnSendRedPacket = Utils.findRequiredViewAsType(source, R.id.btnSendRedPacket, "field 'btnSendRedPacket'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SendRedPacketDialog target = this.target;
    // A second unbind throws; the target reference is dropped before the fields are cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, dialog code that touches these fields sees null.
    target.llRedpacketType = null;
    target.llRedpacketCount = null;
    target.tvPraiseRedPacketHint = null;
    target.tvPraiseRedPacketTitle = null;
    target.llPraiseRedPacketTarget = null;
    target.etInputCount = null;
    target.imgClose = null;
    target.redpacketPrice = null;
    target.tvCoinPrice = null;
    target.btnSendRedPacket = null;
  }
}
