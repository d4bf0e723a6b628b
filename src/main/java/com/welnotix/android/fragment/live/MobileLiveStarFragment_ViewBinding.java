/*
 * Binds the views of a MobileLiveStarFragment's layout to its fields and clears them again. The
 * constructor looks up each view by id in the source view and assigns it to the matching field of
 * the target, and unbind sets every one of those fields to null. Butter Knife's findRequired
 * helpers throw when an id is missing from the layout, naming the field from the description
 * string. unbind may be called only once per binding.
 */
package com.welnotix.android.fragment.live;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welnotix.android.widget.common.RoundView.RoundRelativeLayout;
import com.welnotix.android.widget.live.video.LianmaiVideoView;
import com.elvedor.android.R;

public class MobileLiveStarFragment_ViewBinding implements Unbinder {
  /**
   * Fragment whose fields are filled; unbind sets this to null to mark the bindings as cleared.
   */
  private MobileLiveStarFragment target;

  @UiThread
  public MobileLiveStarFragment_ViewBinding(MobileLiveStarFragment target, View source) {
    this.target = target;

    // The AsType lookups also cast the view to the given class, so a layout view of another type
    // fails here rather than at first use.
    target.mLianmaiVideo = Utils.findRequiredViewAsType(source, R.id.lianmai_video, "field 'mLianmaiVideo'", LianmaiVideoView.class);
    target.mCoverImageView = Utils.findRequiredViewAsType(source, R.id.cover_image_view, "field 'mCoverImageView'", ImageView.class);
    target.mStartShowBtn = Utils.findRequiredViewAsType(source, R.id.start_show_btn, "field 'mStartShowBtn'", TextView.class);
    target.mBeautyIconSetting = Utils.findRequiredViewAsType(source, R.id.beauty_icon_setting, "field 'mBeautyIconSetting'", ImageView.class);
    // Fields that need only a View use the lookup without a cast.
    target.mLocationBt = Utils.findRequiredView(source, R.id.location_layout, "field 'mLocationBt'");
    target.mLocationAddress = Utils.findRequiredViewAsType(source, R.id.id_location_address, "field 'mLocationAddress'", TextView.class);
    target.mSwitchAudioBtn = Utils.findRequiredView(source, R.id.star_audio_btn, "field 'mSwitchAudioBtn'");
    target.mSwitchEffectBtn = Utils.findRequiredView(source, R.id.star_effect_btn, "field 'mSwitchEffectBtn'");
    target.mSwitchBeautyBtn = Utils.findRequiredView(source, R.id.star_beauty_btn, "field 'mSwitchBeautyBtn'");
    target.mSwitchBeautyIcon = Utils.findRequiredViewAsType(source, R.id.beauty_icon, "field 'mSwitchBeautyIcon'", ImageView.class);
    target.mSwitchCameraBtn = Utils.findRequiredView(source, R.id.star_switch_camera, "field 'mSwitchCameraBtn'");
    target.mSwitchMicBtn = Utils.findRequiredViewAsType(source, R.id.star_switch_mic, "field 'mSwitchMicBtn'", ImageView.class);
    target.mSettingBtn = Utils.findRequiredView(source, R.id.star_setting_bt, "field 'mSettingBtn'");
    target.mMenuLayout = Utils.findRequiredView(source, R.id.star_menu_layout, "field 'mMenuLayout'");
    target.mLiveBackBtn = Utils.findRequiredView(source, R.id.id_live_back, "field 'mLiveBackBtn'");
    target.mLiveCloseBtn = Utils.findRequiredView(source, R.id.star_close_layout, "field 'mLiveCloseBtn'");
    // mSwitchLayout is typed as RoundRelativeLayout, so the element with this id must be that
    // class.
    target.mSwitchLayout = Utils.findRequiredViewAsType(source, R.id.star_switch_layout, "field 'mSwitchLayout'", RoundRelativeLayout.class);
    target.mReplaceCoverBtn = Utils.findRequiredView(source, R.id.id_replace_cover_bt, "field 'mReplaceCoverBtn'");
    target.mStarInfoLayout = Utils.findRequiredView(source, R.id.star_edit_info_layout, "field 'mStarInfoLayout'");
    target.mLight = Utils.findRequiredView(source, R.id.photograph_light_layout, "field 'mLight'");
    target.mAnchor = Utils.findRequiredView(source, R.id.anchor, "field 'mAnchor'");
    target.mCloseLive = Utils.findRequiredView(source, R.id.close_live, "field 'mCloseLive'");
  }

  @Override
  @CallSuper
  public void unbind() {
    MobileLiveStarFragment target = this.target;
    // A second unbind on the same binding throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target reference is dropped before its fields are cleared, so a failed or repeated call
    // sees the cleared state.
    this.target = null;

    // Nulling each field drops the fragment's references to views from the layout it was bound to.
    target.mLianmaiVideo = null;
    target.mCoverImageView = null;
    target.mStartShowBtn = null;
    target.mBeautyIconSetting = null;
    target.mLocationBt = null;
    target.mLocationAddress = null;
    target.mSwitchAudioBtn = null;
    target.mSwitchEffectBtn = null;
    target.mSwitchBeautyBtn = null;
    target.mSwitchBeautyIcon = null;
    target.mSwitchCameraBtn = null;
    target.mSwitchMicBtn = null;
    target.mSettingBtn = null;
    target.mMenuLayout = null;
    target.mLiveBackBtn = null;
    target.mLiveCloseBtn = null;
    target.mSwitchLayout = null;
    target.mReplaceCoverBtn = null;
    target.mStarInfoLayout = null;
    target.mLight = null;
    target.mAnchor = null;
    target.mCloseLive = null;
  }
}
