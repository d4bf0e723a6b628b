/*
 * Looks up the child views of a MobileLianmaiPkView by resource id and stores them in that view's
 * fields, then clears them again on unbind. Either constructor fills every field at once: the
 * one-argument form searches the target itself, and the two-argument form searches a given root
 * view. The instance keeps the target only so that unbind can reach it. Unbind is meant to be
 * called once, after which the target's bound fields are null and a second call throws.
 */
package com.welnotix.android.widget.live.game.star_pk;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welnotix.android.widget.PKLGZView;
import com.elvedor.android.R;

public class MobileLianmaiPkView_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind uses null here as the marker that bindings
   * were already cleared.
   */
  private MobileLianmaiPkView target;

  @UiThread
  public MobileLianmaiPkView_ViewBinding(MobileLianmaiPkView target) {
    // Passing the target as the search root means its own subtree must contain every id below.
    this(target, target);
  }

  @UiThread
  public MobileLianmaiPkView_ViewBinding(MobileLianmaiPkView target, View source) {
    this.target = target;

    // Each required lookup fails with an exception naming the field if the id is absent or the
    // view has the wrong type, so construction either binds all fields or fails.
    target.left_result = Utils.findRequiredViewAsType(source, R.id.left_result, "field 'left_result'", ImageView.class);
    target.dogfall_result = Utils.findRequiredViewAsType(source, R.id.dogfall_result, "field 'dogfall_result'", ImageView.class);
    target.right_result = Utils.findRequiredViewAsType(source, R.id.right_result, "field 'right_result'", ImageView.class);
    target.mPkResultLayout = Utils.findRequiredViewAsType(source, R.id.pk_result_layout, "field 'mPkResultLayout'", RelativeLayout.class);
    target.leftPkList = Utils.findRequiredViewAsType(source, R.id.leftPkList, "field 'leftPkList'", RecyclerView.class);
    target.rightPkList = Utils.findRequiredViewAsType(source, R.id.rightPkList, "field 'rightPkList'", RecyclerView.class);
    target.mPkMvpLayout = Utils.findRequiredViewAsType(source, R.id.pk_mvp_layout, "field 'mPkMvpLayout'", RelativeLayout.class);
    // Both star layouts are found without a type check, so these fields accept any View.
    target.mLeftStarLayout = Utils.findRequiredView(source, R.id.left_star, "field 'mLeftStarLayout'");
    target.mRightStarLayout = Utils.findRequiredView(source, R.id.right_star, "field 'mRightStarLayout'");
    target.mMyJuiceNum = Utils.findRequiredViewAsType(source, R.id.my_juice_num, "field 'mMyJuiceNum'", TextView.class);
    target.mVsJuiceNum = Utils.findRequiredViewAsType(source, R.id.vs_juice_num, "field 'mVsJuiceNum'", TextView.class);
    target.mPkDetailBarLayout = Utils.findRequiredViewAsType(source, R.id.pk_detail_bar_layout, "field 'mPkDetailBarLayout'", RelativeLayout.class);
    target.mPunishContent = Utils.findRequiredViewAsType(source, R.id.punish_content, "field 'mPunishContent'", TextView.class);
    target.mCounterDownTxt = Utils.findRequiredViewAsType(source, R.id.counter_down_txt, "field 'mCounterDownTxt'", TextView.class);
    target.mCounterDownLayout = Utils.findRequiredViewAsType(source, R.id.counter_down_layout, "field 'mCounterDownLayout'", LinearLayout.class);
    target.mLianMaiPkLayout = Utils.findRequiredViewAsType(source, R.id.lianmai_pk_layout, "field 'mLianMaiPkLayout'", RelativeLayout.class);
    target.ivFirstDouble = Utils.findRequiredViewAsType(source, R.id.ivFirstDouble, "field 'ivFirstDouble'", ImageView.class);
    target.ivMask = Utils.findRequiredViewAsType(source, R.id.ivMask, "field 'ivMask'", ImageView.class);
    // The view with id GamePkView must be a PKLGZView, or the lookup fails.
    target.mPkLGZView = Utils.findRequiredViewAsType(source, R.id.GamePkView, "field 'mPkLGZView'", PKLGZView.class);
    target.mPkJuiceNumLayout = Utils.findRequiredViewAsType(source, R.id.pk_juice_num_layout, "field 'mPkJuiceNumLayout'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reading the target into a local before nulling the field lets the fields below still be
    // cleared, while any later unbind call sees null and throws.
    MobileLianmaiPkView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the target's references to its child views; code on the target that
    // reads these fields after unbind gets null.
    target.left_result = null;
    target.dogfall_result = null;
    target.right_result = null;
    target.mPkResultLayout = null;
    target.leftPkList = null;
    target.rightPkList = null;
    target.mPkMvpLayout = null;
    target.mLeftStarLayout = null;
    target.mRightStarLayout = null;
    target.mMyJuiceNum = null;
    target.mVsJuiceNum = null;
    target.mPkDetailBarLayout = null;
    target.mPunishContent = null;
    target.mCounterDownTxt = null;
    target.mCounterDownLayout = null;
    target.mLianMaiPkLayout = null;
    target.ivFirstDouble = null;
    target.ivMask = null;
    target.mPkLGZView = null;
    target.mPkJuiceNumLayout = null;
  }
}
