/*
 * Binds the invite dialog's avatar, nickname, user id and mode labels into its fields, and routes
 * both the refuse and accept buttons to the dialog's single onClick. Each lookup searches the
 * given root by id and throws if the view is absent or of the wrong type. unbind nulls the fields,
 * detaches both listeners and rejects a second call.
 */
package com.welnotix.android.widget.dialog.lianmai;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welnotix.android.widget.common.RoundImageView;
import com.welnotix.android.widget.common.RoundView.RoundTextView;
import com.elvedor.android.R;

public class LianMaiInviteDialog_ViewBinding implements Unbinder {
  private LianMaiInviteDialog target;

  /**
   * The refuse and accept views are held separately so unbind can clear each listener without
   * going through the dialog's fields.
   */
  private View refuseBtnView;

  private View acceptBtnView;

  @UiThread
  public LianMaiInviteDialog_ViewBinding(LianMaiInviteDialog target) {
    // Searches from the window's decor view, so this needs the dialog's window to be created
    // first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LianMaiInviteDialog_ViewBinding(final LianMaiInviteDialog target, View source) {
    this.target = target;

    View view;
    target.mRoundImageView = Utils.findRequiredViewAsType(source, R.id.remote_head_pic, "field 'mRoundImageView'", RoundImageView.class);
    target.mNickName = Utils.findRequiredViewAsType(source, R.id.remote_nick_name, "field 'mNickName'", TextView.class);
    target.mRemoteUserId = Utils.findRequiredViewAsType(source, R.id.remote_userid, "field 'mRemoteUserId'", TextView.class);
    // The local view variable is reused for both buttons; each button's listener is attached right
    // after its own lookup, before the variable is overwritten.
    view = Utils.findRequiredView(source, R.id.btn_refuse, "field 'mBtnRefuse' and method 'onClick'");
    target.mBtnRefuse = Utils.castView(view, R.id.btn_refuse, "field 'mBtnRefuse'", TextView.class);
    refuseBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Both buttons call the same onClick with the tapped view, so that method must tell refuse
        // from accept by the view it receives.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_accept, "field 'mBtnAccept' and method 'onClick'");
    target.mBtnAccept = Utils.castView(view, R.id.btn_accept, "field 'mBtnAccept'", TextView.class);
    acceptBtnView = view;
    // Debounced like the refuse button, so rapid repeat taps on accept trigger onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mPkMode = Utils.findRequiredViewAsType(source, R.id.pk_mode, "field 'mPkMode'", RoundTextView.class);
    target.mNeedPunish = Utils.findRequiredViewAsType(source, R.id.need_punish, "field 'mNeedPunish'", RoundTextView.class);
    target.mTopicMode = Utils.findRequiredViewAsType(source, R.id.topic_mode, "field 'mTopicMode'", RoundTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LianMaiInviteDialog target = this.target;
    // Guards against double unbinding; after the first call the target reference is null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRoundImageView = null;
    target.mNickName = null;
    target.mRemoteUserId = null;
    target.mBtnRefuse = null;
    target.mBtnAccept = null;
    target.mPkMode = null;
    target.mNeedPunish = null;
    target.mTopicMode = null;

    // Clearing both listeners removes the anonymous listeners' hold on the dialog once it is
    // unbound.
    refuseBtnView.setOnClickListener(null);
    refuseBtnView = null;
    acceptBtnView.setOnClickListener(null);
    acceptBtnView = null;
  }
}
