/*
 * Links AudioRoomSelectTargetUserView's annotated fields to views found by id under a source view,
 * with the one-argument constructor using the view itself as source. Utils.findRequiredViewAsType
 * fails if an id is missing or has another type, and puts the quoted field name in the error
 * message. unbind sets every field back to null and may run only once.
 */
package com.welnotix.android.widget.live.bottom;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welnotix.android.widget.HorizontalListView;
import com.welnotix.android.widget.common.RoundImageView;
import com.welnotix.android.widget.common.RoundView.RoundTextView;
import com.elvedor.android.R;

public class AudioRoomSelectTargetUserView_ViewBinding implements Unbinder {
  /**
   * A null here marks the bindings as cleared, and unbind relies on that.
   */
  private AudioRoomSelectTargetUserView target;

  @UiThread
  public AudioRoomSelectTargetUserView_ViewBinding(AudioRoomSelectTargetUserView target) {
 	 this(target, target);
 }

  @UiThread
  public AudioRoomSelectTargetUserView_ViewBinding(AudioRoomSelectTargetUserView target, View source) {
   this.target = target;
   // Each lookup casts to the field's declared type; the quoted strings are only used in error
   // messages.
   target.mSelectTargetList = Utils.findRequiredViewAsType(source, R.id.id_select_target_list,
       "field 'mSelectTargetList'", HorizontalListView.class);
   target.mHintView = Utils.findRequiredViewAsType(source, R.id.id_select_user_hint, "field 'mHintView'",
      TextView.class);
   target.mTargetItem = Utils.findRequiredViewAsType(source, R.id.target_item, "field 'mTargetItem'",
     LinearLayout.class);
   target.mHeadIcon = Utils.findRequiredViewAsType(source, R.id.head_icon, "field 'mHeadIcon'",
      RoundImageView.class);
   target.mMicIndex = Utils.findRequiredViewAsType(source, R.id.mic_index, "field 'mMicIndex'",
      RoundTextView.class);
   target.mNickName = Utils.findRequiredViewAsType(source, R.id.nick_name, "field 'mNickName'",
      TextView.class);
   target.mMoreUserListAction = Utils.findRequiredViewAsType(source, R.id.more_user_list_action,
      "field 'mMoreUserListAction'", ImageView.class);
   target.mUserAppointmentLayout = Utils.findRequiredViewAsType(source, R.id.user_appointment_layout,
      "field 'mUserAppointmentLayout'", LinearLayout.class);
   target.mLookUserCard = Utils.findRequiredViewAsType(source, R.id.look_user_card, "field 'mLookUserCard'",
      RoundTextView.class);
   target.mAudioRoomAppointment = Utils.findRequiredViewAsType(source, R.id.audio_room_appointment,
      "field 'mAudioRoomAppointment'", ImageView.class);
   target.mToAllMicIv = Utils.findRequiredViewAsType(source, R.id.mToAllMicIv, "field 'mToAllMicIv'",
      ImageView.class);
   target.mToAllMicLayout = Utils.findRequiredViewAsType(source, R.id.mToAllMicLayout, "field 'mToAllMicLayout'",
      RelativeLayout.class);
 }

  @Override
  @CallSuper
  public void unbind() {
     AudioRoomSelectTargetUserView target = this.target;
    if (target == null) {
   	 throw new IllegalStateException("Bindings already cleared.");
   }
    // target is cleared before the fields, so a second unbind call reaches the
    // IllegalStateException above.
    this.target = null;

  	target.mSelectTargetList = null;
  	target.mHintView = null;
  	target.mTargetItem = null;
  	target.mHeadIcon = null;
  	target.mMicIndex = null;
  	target.mNickName = null;
  	target.mMoreUserListAction = null;
  	target.mUserAppointmentLayout = null;
  	target.mLookUserCard = null;
  	target.mAudioRoomAppointment = null;
  	target.mToAllMicIv = null;
  	target.mToAllMicLayout = null;
 }
}
