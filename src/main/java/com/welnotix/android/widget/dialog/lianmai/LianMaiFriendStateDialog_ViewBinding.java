/*
 * Wires the friend-state dialog's layout into the dialog's view fields and sends action-button
 * taps to the dialog's onClick. The constructor looks up each view by id under the given root,
 * failing at once if a view is missing or of the wrong type. unbind reverses this: it nulls every
 * bound field and detaches the click listener, and it may be called only once per binding.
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

public class LianMaiFriendStateDialog_ViewBinding implements Unbinder {
  private LianMaiFriendStateDialog target;

  /**
   * Kept so unbind can detach the click listener after the dialog's own field has been cleared.
   */
  private View actionBtnView;

  @UiThread
  public LianMaiFriendStateDialog_ViewBinding(LianMaiFriendStateDialog target) {
    // Uses the window's decor view as the search root, so the dialog's window and content must
    // already exist when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LianMaiFriendStateDialog_ViewBinding(final LianMaiFriendStateDialog target, View source) {
    this.target = target;

    View view;
    // Throws IllegalStateException, quoting this description, when the layout has no such id, so a
    // layout and field mismatch shows up here rather than later as a null.
    view = Utils.findRequiredView(source, R.id.action_btn, "field 'mActionBtn' and method 'onClick'");
    target.mActionBtn = Utils.castView(view, R.id.action_btn, "field 'mActionBtn'", TextView.class);
    actionBtnView = view;
    // The debouncing listener ignores a repeat tap that arrives while an earlier one is still
    // pending, so a double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mStateTips = Utils.findRequiredViewAsType(source, R.id.state_tips, "field 'mStateTips'", TextView.class);
    target.mLianmaiState = Utils.findRequiredViewAsType(source, R.id.lianmai_state, "field 'mLianmaiState'", TextView.class);
    target.mRemoteHeadPic = Utils.findRequiredViewAsType(source, R.id.remote_head_pic, "field 'mRemoteHeadPic'", RoundImageView.class);
    target.mNickName = Utils.findRequiredViewAsType(source, R.id.nick_name, "field 'mNickName'", TextView.class);
    target.mUserID = Utils.findRequiredViewAsType(source, R.id.userid, "field 'mUserID'", TextView.class);
    target.mLianmaiMode = Utils.findRequiredViewAsType(source, R.id.lianmai_mode, "field 'mLianmaiMode'", RoundTextView.class);
    target.mPunishHelperTxt = Utils.findRequiredViewAsType(source, R.id.punish_helper_txt, "field 'mPunishHelperTxt'", RoundTextView.class);
    target.mTalkHelperTxt = Utils.findRequiredViewAsType(source, R.id.talk_helper_txt, "field 'mTalkHelperTxt'", RoundTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LianMaiFriendStateDialog target = this.target;
    // A second unbind fails loudly instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mActionBtn = null;
    target.mStateTips = null;
    target.mLianmaiState = null;
    target.mRemoteHeadPic = null;
    target.mNickName = null;
    target.mUserID = null;
    target.mLianmaiMode = null;
    target.mPunishHelperTxt = null;
    target.mTalkHelperTxt = null;

    // Removing the listener drops the anonymous listener's reference to the dialog, so the view no
    // longer keeps it reachable.
    actionBtnView.setOnClickListener(null);
    actionBtnView = null;
  }
}
