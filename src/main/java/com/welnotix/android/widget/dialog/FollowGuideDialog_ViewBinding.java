/*
 * Binds FollowGuideDialog's close button, two leave buttons and head image into its fields. Clicks
 * on all three buttons go to the single onClick(View), which tells them apart by id. Lookups throw
 * if a view is missing or of the wrong type, and unbind() clears the fields and listeners but may
 * run only once.
 */
package com.welnotix.android.widget.dialog;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welnotix.android.widget.common.RoundImageView;
import com.welnotix.android.widget.common.RoundView.RoundTextView;
import com.elvedor.android.R;

public class FollowGuideDialog_ViewBinding implements Unbinder {
  private FollowGuideDialog target;

  private View ivCloseClickView;

  /**
   * Each clicked view is kept here so unbind() can detach its listener even after the dialog's
   * field is nulled.
   */
  private View immeLeaveClickView;

  private View followLeaveClickView;

  @UiThread
  public FollowGuideDialog_ViewBinding(FollowGuideDialog target) {
    // The dialog window's decor view is the lookup root, so the layout must already be set when
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FollowGuideDialog_ViewBinding(final FollowGuideDialog target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_close, "field 'ivClose' and method 'onClick'");
    target.ivClose = Utils.castView(view, R.id.iv_close, "field 'ivClose'", ImageView.class);
    ivCloseClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // The clicked view is passed through so onClick can switch on its id.
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.imme_leave, "field 'immeLeave' and method 'onClick'");
    target.immeLeave = Utils.castView(view, R.id.imme_leave, "field 'immeLeave'", RoundTextView.class);
    immeLeaveClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.follow_leave, "field 'followLeave' and method 'onClick'");
    target.followLeave = Utils.castView(view, R.id.follow_leave, "field 'followLeave'", RoundTextView.class);
    followLeaveClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // rivHead gets no listener. It only receives the image set in showFollowGuide().
    target.rivHead = Utils.findRequiredViewAsType(source, R.id.riv_head, "field 'rivHead'", RoundImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FollowGuideDialog target = this.target;
    // A second call throws here rather than reaching the click views the first call nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivClose = null;
    target.immeLeave = null;
    target.followLeave = null;
    target.rivHead = null;

    // Removing the listeners ends the anonymous classes' hold on the dialog.
    ivCloseClickView.setOnClickListener(null);
    ivCloseClickView = null;
    immeLeaveClickView.setOnClickListener(null);
    immeLeaveClickView = null;
    followLeaveClickView.setOnClickListener(null);
    followLeaveClickView = null;
  }
}
