/*
 * Connects LianMaiSelectDialog to its layout by looking up each annotated field by id and casting
 * it to its declared type. The six clickable views forward clicks to the dialog's onClick. Those
 * views are also kept here so unbind can remove their listeners after it has cleared every field
 * on the dialog. A second unbind throws.
 */
package com.welnotix.android.widget.dialog.lianmai;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welnotix.android.widget.common.RoundView.RoundRelativeLayout;
import com.welnotix.android.widget.common.RoundView.RoundTextView;
import com.elvedor.android.R;

public class LianMaiSelectDialog_ViewBinding implements Unbinder {
  /**
   * The dialog whose fields are filled; unbind sets it to null.
   */
  private LianMaiSelectDialog target;

  /**
   * Kept only so unbind can detach the click listener from this view, since the dialog's own field
   * is cleared first.
   */
  private View viewFriendLianmaiLayout;

  private View viewRandomLianmaiLayout;

  private View viewAudienceLianmaiLayout;

  private View viewActionLeft;

  private View viewActionRight;

  private View viewLianmaiHistory;

  @UiThread
  public LianMaiSelectDialog_ViewBinding(LianMaiSelectDialog target) {
    // Searches the dialog window's decor view, so the dialog's content must already be set when
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LianMaiSelectDialog_ViewBinding(final LianMaiSelectDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from the layout; the description string names
    // the field and method in that error.
    view = Utils.findRequiredView(source, R.id.friend_lianmai_layout, "field 'mFriendLianmaiLayout' and method 'onClick'");
    target.mFriendLianmaiLayout = Utils.castView(view, R.id.friend_lianmai_layout, "field 'mFriendLianmaiLayout'", RelativeLayout.class);
    viewFriendLianmaiLayout = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so a double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.random_lianmai_layout, "field 'mRandomLianmaiLayout' and method 'onClick'");
    target.mRandomLianmaiLayout = Utils.castView(view, R.id.random_lianmai_layout, "field 'mRandomLianmaiLayout'", RelativeLayout.class);
    viewRandomLianmaiLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.audience_lianmai_layout, "field 'mAudienceLianmaiLayout' and method 'onClick'");
    target.mAudienceLianmaiLayout = Utils.castView(view, R.id.audience_lianmai_layout, "field 'mAudienceLianmaiLayout'", RoundRelativeLayout.class);
    viewAudienceLianmaiLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Display-only views get no listener and are not kept for unbind.
    target.mAudienceLianmaiTv = Utils.findRequiredViewAsType(source, R.id.audience_text, "field 'mAudienceLianmaiTv'", RoundTextView.class);
    target.mAudienceLianmaiIv = Utils.findRequiredViewAsType(source, R.id.audience_img, "field 'mAudienceLianmaiIv'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.action_left, "field 'mActionLeft' and method 'onClick'");
    target.mActionLeft = Utils.castView(view, R.id.action_left, "field 'mActionLeft'", ImageView.class);
    viewActionLeft = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mLeftTips = Utils.findRequiredViewAsType(source, R.id.left_tips, "field 'mLeftTips'", TextView.class);
    view = Utils.findRequiredView(source, R.id.action_right, "field 'mActionRight' and method 'onClick'");
    target.mActionRight = Utils.castView(view, R.id.action_right, "field 'mActionRight'", ImageView.class);
    viewActionRight = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_lianmai_history, "field 'mLianmaiHistory' and method 'onClick'");
    target.mLianmaiHistory = Utils.castView(view, R.id.id_lianmai_history, "field 'mLianmaiHistory'", TextView.class);
    viewLianmaiHistory = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mFriendLianmaiBtn = Utils.findRequiredViewAsType(source, R.id.friend_lianmai, "field 'mFriendLianmaiBtn'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LianMaiSelectDialog target = this.target;
    // target doubles as the bound flag: null means unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mFriendLianmaiLayout = null;
    target.mRandomLianmaiLayout = null;
    target.mAudienceLianmaiLayout = null;
    target.mAudienceLianmaiTv = null;
    target.mAudienceLianmaiIv = null;
    target.mActionLeft = null;
    target.mLeftTips = null;
    target.mActionRight = null;
    target.mLianmaiHistory = null;
    target.mFriendLianmaiBtn = null;

    // Listeners are detached after the fields are cleared so the views no longer call back into
    // the dialog.
    viewFriendLianmaiLayout.setOnClickListener(null);
    viewFriendLianmaiLayout = null;
    viewRandomLianmaiLayout.setOnClickListener(null);
    viewRandomLianmaiLayout = null;
    viewAudienceLianmaiLayout.setOnClickListener(null);
    viewAudienceLianmaiLayout = null;
    viewActionLeft.setOnClickListener(null);
    viewActionLeft = null;
    viewActionRight.setOnClickListener(null);
    viewActionRight = null;
    viewLianmaiHistory.setOnClickListener(null);
    viewLianmaiHistory = null;
  }
}
