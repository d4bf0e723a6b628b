/*
 * ButterKnife binding that fills the seven @BindView fields of AudioLianMaiStatePopMenu from a
 * view hierarchy and nulls them again on unbind.
 */
package com.welnotix.android.widget.live;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welnotix.android.widget.common.RoundView.RoundRelativeLayout;
import com.elvedor.android.R;

public class AudioLianMaiStatePopMenu_ViewBinding implements Unbinder {
  private AudioLianMaiStatePopMenu target;

  @UiThread
  public AudioLianMaiStatePopMenu_ViewBinding(AudioLianMaiStatePopMenu target) {
    // Without an explicit source, views are searched in the dialog window's decor view, which
    // holds the inflated content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AudioLianMaiStatePopMenu_ViewBinding(AudioLianMaiStatePopMenu target, View source) {
    this.target = target;

    // findRequiredViewAsType fails if an id is missing from the layout or has another view type,
    // naming the field in its message.
    target.mDuarationTv = Utils.findRequiredViewAsType(source, R.id.in_mic_duaration, "field 'mDuarationTv'", TextView.class);
    target.mMicHintTv = Utils.findRequiredViewAsType(source, R.id.mic_hint_tv, "field 'mMicHintTv'", TextView.class);
    target.mFinishTv = Utils.findRequiredViewAsType(source, R.id.finish_text, "field 'mFinishTv'", TextView.class);
    target.mSwitchMicLayout = Utils.findRequiredViewAsType(source, R.id.swith_mic_layout, "field 'mSwitchMicLayout'", LinearLayout.class);
    target.mFinishMicLayout = Utils.findRequiredViewAsType(source, R.id.finish_mic_layout, "field 'mFinishMicLayout'", LinearLayout.class);
    target.mMicLayout = Utils.findRequiredViewAsType(source, R.id.open_or_close_mai, "field 'mMicLayout'", RoundRelativeLayout.class);
    target.mMicIv = Utils.findRequiredViewAsType(source, R.id.mic_pic, "field 'mMicIv'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AudioLianMaiStatePopMenu target = this.target;
    // A second unbind throws, since the first one nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields releases the views; after this, menu methods that touch them can't be
    // used.
    target.mDuarationTv = null;
    target.mMicHintTv = null;
    target.mFinishTv = null;
    target.mSwitchMicLayout = null;
    target.mFinishMicLayout = null;
    target.mMicLayout = null;
    target.mMicIv = null;
  }
}
