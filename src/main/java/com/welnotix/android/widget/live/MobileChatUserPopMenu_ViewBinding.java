/*
 * Binds MobileChatUserPopMenu's view fields to the views of its layout by id using ButterKnife's
 * Utils, and clears them again in unbind. Construction looks up each view and stores it in the
 * matching field of the target, failing at once if an id is missing or the view has the wrong
 * type. unbind may be called only once, after which the target holds none of the bound views.
 */
package com.welnotix.android.widget.live;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welnotix.android.widget.common.RoundImageView;
import com.welnotix.android.widget.common.RoundView.RoundTextView;
import com.elvedor.android.R;

public final class MobileChatUserPopMenu_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; null marks the bindings as cleared.
   */
  private MobileChatUserPopMenu target;

  /**
   * Form used for a dialog: views are searched from the target's window decor view, so its content
   * must already be set when this runs.
   */
  @UiThread
  public MobileChatUserPopMenu_ViewBinding(MobileChatUserPopMenu target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MobileChatUserPopMenu_ViewBinding(MobileChatUserPopMenu target, View source) {
    // Stored so unbind can reach the same target later.
    this.target = target;

    // Each lookup searches source by id, casts to the given class and throws, quoting the field
    // description, if the view is missing or not of that class, so layout and field types must
    // agree.
    target.mUserName = Utils.findRequiredViewAsType(source, R.id.mobile_card_user_name, "field 'mUserName'", TextView.class);
    target.mUserID = Utils.findRequiredViewAsType(source, R.id.chat_user_id, "field 'mUserID'", TextView.class);
    // Several fields use ids from the Atc021b series; the class given must match the layout, e.g.
    // RoundTextView here and LinearLayout for the admin, shut-up, kick-out, private-chat, gift and
    // add-friend rows.
    target.mFollowStarBtn = Utils.findRequiredViewAsType(source, R.id.Atc021b001, "field 'mFollowStarBtn'", RoundTextView.class);
    target.mFollowCount = Utils.findRequiredViewAsType(source, R.id.follow_count, "field 'mFollowCount'", TextView.class);
    target.mUserPicView = Utils.findRequiredViewAsType(source, R.id.user_head_portrait, "field 'mUserPicView'", RoundImageView.class);
    target.mSkipQzone = Utils.findRequiredViewAsType(source, R.id.Atc021b002, "field 'mSkipQzone'", TextView.class);
    target.mLoveFansCount = Utils.findRequiredViewAsType(source, R.id.lovefans_count, "field 'mLoveFansCount'", TextView.class);
    target.mGuarderCount = Utils.findRequiredViewAsType(source, R.id.guard_count, "field 'mGuarderCount'", TextView.class);
    target.mYears = Utils.findRequiredViewAsType(source, R.id.years, "field 'mYears'", RoundTextView.class);
    target.mConstellations = Utils.findRequiredViewAsType(source, R.id.id_star_signs, "field 'mConstellations'", RoundTextView.class);
    target.mLocationAddress = Utils.findRequiredViewAsType(source, R.id.location_address, "field 'mLocationAddress'", RoundTextView.class);
    target.mStarAddTime = Utils.findRequiredViewAsType(source, R.id.star_add_time, "field 'mStarAddTime'", RoundTextView.class);
    target.mStarRanks = Utils.findRequiredViewAsType(source, R.id.id_star_ranks, "field 'mStarRanks'", TextView.class);
    // Names and ids differ here (mStarLevelIcon1 binds a txt0 id); the binding follows the id, not
    // the name.
    target.mStarLevelIcon1 = Utils.findRequiredViewAsType(source, R.id.id_star_level_txt0, "field 'mStarLevelIcon1'", TextView.class);
    target.mStarLevelIcon2 = Utils.findRequiredViewAsType(source, R.id.id_star_level_icon2, "field 'mStarLevelIcon2'", TextView.class);
    // The star and wealth level bars are bound as ProgressBar, the same way as the text views.
    target.mStarLevelProgressBar = Utils.findRequiredViewAsType(source, R.id.id_star_level_progressbar, "field 'mStarLevelProgressBar'", ProgressBar.class);
    target.mWealthRanks = Utils.findRequiredViewAsType(source, R.id.id_wealth_ranks, "field 'mWealthRanks'", TextView.class);
    target.mWealthLevelIcon1 = Utils.findRequiredViewAsType(source, R.id.id_wealth_level_txt0, "field 'mWealthLevelIcon1'", TextView.class);
    target.mWealthLevelIcon2 = Utils.findRequiredViewAsType(source, R.id.id_wealth_level_icon2, "field 'mWealthLevelIcon2'", TextView.class);
    target.mWealthLevelProgressBar = Utils.findRequiredViewAsType(source, R.id.id_wealth_level_progressbar, "field 'mWealthLevelProgressBar'", ProgressBar.class);
    target.mAccuseLayout = Utils.findRequiredViewAsType(source, R.id.Atc021b009, "field 'mAccuseLayout'", LinearLayout.class);
    target.mAccuse = Utils.findRequiredViewAsType(source, R.id.accuse, "field 'mAccuse'", TextView.class);
    target.mAdminTextView = Utils.findRequiredViewAsType(source, R.id.admin, "field 'mAdminTextView'", TextView.class);
    target.mAdminLayout = Utils.findRequiredViewAsType(source, R.id.Atc021b008, "field 'mAdminLayout'", LinearLayout.class);
    target.mShutUp = Utils.findRequiredViewAsType(source, R.id.Atc021b006, "field 'mShutUp'", LinearLayout.class);
    target.mKickOut = Utils.findRequiredViewAsType(source, R.id.Atc021b007, "field 'mKickOut'", LinearLayout.class);
    target.mShutUpTxt = Utils.findRequiredViewAsType(source, R.id.shut_up_txt, "field 'mShutUpTxt'", TextView.class);
    target.mKickOutTxt = Utils.findRequiredViewAsType(source, R.id.kick_out_txt, "field 'mKickOutTxt'", TextView.class);
    target.mPrivateChat = Utils.findRequiredViewAsType(source, R.id.Atc021b004, "field 'mPrivateChat'", LinearLayout.class);
    target.mSndGiftBtn = Utils.findRequiredViewAsType(source, R.id.Atc021b003, "field 'mSndGiftBtn'", LinearLayout.class);
    target.mUserType = Utils.findRequiredViewAsType(source, R.id.mobile_card_user_type, "field 'mUserType'", TextView.class);
    // These three are bound as plain View, so any view type with the id is accepted; only a
    // missing id fails.
    target.mFunctionLayout1Line = Utils.findRequiredView(source, R.id.function_layout1_line, "field 'mFunctionLayout1Line'");
    target.mStarLine1 = Utils.findRequiredView(source, R.id.star_line1, "field 'mStarLine1'");
    target.mStarLine2 = Utils.findRequiredView(source, R.id.star_line2, "field 'mStarLine2'");
    target.mFunctionLayout1 = Utils.findRequiredViewAsType(source, R.id.function_layout1, "field 'mFunctionLayout1'", LinearLayout.class);
    target.mWealthProgressText = Utils.findRequiredViewAsType(source, R.id.wealth_progress_txt, "field 'mWealthProgressText'", TextView.class);
    target.mStarProgressText = Utils.findRequiredViewAsType(source, R.id.star_progress_txt, "field 'mStarProgressText'", TextView.class);
    target.mStarLayout = Utils.findRequiredViewAsType(source, R.id.star_layout, "field 'mStarLayout'", LinearLayout.class);
    // The send-message field is bound as a Button rather than a TextView.
    target.mSendMsgMenuTxt = Utils.findRequiredViewAsType(source, R.id.id_send_message_menu_txt, "field 'mSendMsgMenuTxt'", Button.class);
    target.mAddFriend = Utils.findRequiredViewAsType(source, R.id.Atc021b010, "field 'mAddFriend'", LinearLayout.class);
  }

  /**
   * Releases every view reference that construction stored in the target.
   */
  @Override
  public void unbind() {
    MobileChatUserPopMenu target = this.target;
    // A second call throws because the first one cleared target, so callers must unbind exactly
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so the guard above trips on any later call.
    this.target = null;

    // Fields are nulled in the same order they were bound; a field added to the constructor needs
    // a matching line here.
    target.mUserName = null;
    target.mUserID = null;
    target.mFollowStarBtn = null;
    target.mFollowCount = null;
    target.mUserPicView = null;
    target.mSkipQzone = null;
    target.mLoveFansCount = null;
    target.mGuarderCount = null;
    target.mYears = null;
    target.mConstellations = null;
    target.mLocationAddress = null;
    target.mStarAddTime = null;
    target.mStarRanks = null;
    target.mStarLevelIcon1 = null;
    target.mStarLevelIcon2 = null;
    target.mStarLevelProgressBar = null;
    target.mWealthRanks = null;
    target.mWealthLevelIcon1 = null;
    target.mWealthLevelIcon2 = null;
    target.mWealthLevelProgressBar = null;
    target.mAccuseLayout = null;
    target.mAccuse = null;
    target.mAdminTextView = null;
    target.mAdminLayout = null;
    target.mShutUp = null;
    target.mKickOut = null;
    target.mShutUpTxt = null;
    target.mKickOutTxt = null;
    target.mPrivateChat = null;
    target.mSndGiftBtn = null;
    target.mUserType = null;
    target.mFunctionLayout1Line = null;
    target.mStarLine1 = null;
    target.mStarLine2 = null;
    target.mFunctionLayout1 = null;
    target.mWealthProgressText = null;
    target.mStarProgressText = null;
    target.mStarLayout = null;
    target.mSendMsgMenuTxt = null;
    // After this last field the target holds none of the bound views and this binding cannot be
    // used again.
    target.mAddFriend = null;
  }
}
