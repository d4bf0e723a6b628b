/*
 * Holds typed references to every view in the rc_fragment_conversation_overide layout so callers
 * reach them without repeated lookups. A caller gets an instance from one of the inflate methods,
 * which build the view tree and pass its root to bind, or by calling bind on a tree that is
 * already inflated. bind looks up each id in a fixed order and wraps three included sub-layouts in
 * their own binding classes. It builds the object only once every view is found; otherwise it
 * throws, naming the first missing id. All fields are final and set once in the private
 * constructor, so an instance never changes after bind returns.
 */
package com.elvedor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.effective.android.panel.view.PanelSwitchLayout;
import com.effective.android.panel.view.panel.PanelContainer;
import com.effective.android.panel.view.panel.PanelView;
import com.welnotix.android.activity.im.view.AutoHidePannelRelativeLayout;
import com.elvedor.android.R;
import com.elvedor.android.dialog.FamilyUserEnterAnimView;
import com.elvedor.android.view.ConversationTitleView;
import com.elvedor.android.view.FadingRecyclerView;
import com.elvedor.android.view.GroupAnnouncementView;
import com.elvedor.android.view.PPRunWayView;
import com.elvedor.android.view.PrivateListBottomView;

import io.rong.imkit.widget.refresh.SmartRefreshLayout;

public final class RcFragmentConversationOverideBinding implements ViewBinding {
  /**
   * Root of the tree that bind received; getRoot returns it, and it is the same object as rlRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FamilyUserEnterAnimView familyUserEnterAnim;

  @NonNull
  public final FrameLayout flTips;

  @NonNull
  public final ImageView imageContentBg;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final ImageView imgSetting;

  @NonNull
  public final AutoHidePannelRelativeLayout layoutContent;

  @NonNull
  public final FrameLayout layoutRoomGift;

  /**
   * Held as a nested binding rather than a plain view, so the views inside that included layout
   * are reached through the nested object's own fields.
   */
  @NonNull
  public final LayoutConversationListFloatBinding listFloatContainer;

  @NonNull
  public final FrameLayout llContentBg;

  @NonNull
  public final PrivateListBottomView llPrivateLoveHouse;

  @NonNull
  public final PanelContainer panelContainer;

  @NonNull
  public final PanelView panelEmotion;

  @NonNull
  public final PanelSwitchLayout panelSwitchLayout;

  @NonNull
  public final FadingRecyclerView rcMessageList;

  @NonNull
  public final SmartRefreshLayout rcRefresh;

  @NonNull
  public final RelativeLayout rlNotice;

  /**
   * Not looked up by id: bind casts the root itself into this field, so it always equals
   * getRoot().
   */
  @NonNull
  public final ConstraintLayout rlRoot;

  /**
   * Each stub field keeps pointing at the ViewStub object itself, and ViewStub.inflate removes the
   * stub from the hierarchy, so any inflated content must be taken from that call's return value
   * rather than from these fields.
   */
  @NonNull
  public final ViewStub stubExclusiveCSTop;

  @NonNull
  public final ViewStub stubGiftErrorQuestion;

  @NonNull
  public final ViewStub stubGroupVoiceControl;

  @NonNull
  public final TextView textWarning;

  @NonNull
  public final LayoutConversationBottomActionBinding viewBottomAction;

  @NonNull
  public final GroupAnnouncementView viewGroupAnnouncement;

  @NonNull
  public final LayoutConversationInputBinding viewInputContainer;

  @NonNull
  public final View viewMaskBg;

  @NonNull
  public final PPRunWayView viewRunWay;

  @NonNull
  public final ConversationTitleView viewTitle;

  /**
   * Private, so instances come only from bind after every lookup has succeeded; bind must pass the
   * arguments in exactly this order.
   */
  private RcFragmentConversationOverideBinding(@NonNull ConstraintLayout rootView,
      @NonNull FamilyUserEnterAnimView familyUserEnterAnim, @NonNull FrameLayout flTips,
      @NonNull ImageView imageContentBg, @NonNull ImageView imgClose, @NonNull ImageView imgSetting,
      @NonNull AutoHidePannelRelativeLayout layoutContent, @NonNull FrameLayout layoutRoomGift,
      @NonNull LayoutConversationListFloatBinding listFloatContainer,
      @NonNull FrameLayout llContentBg, @NonNull PrivateListBottomView llPrivateLoveHouse,
      @NonNull PanelContainer panelContainer, @NonNull PanelView panelEmotion,
      @NonNull PanelSwitchLayout panelSwitchLayout, @NonNull FadingRecyclerView rcMessageList,
      @NonNull SmartRefreshLayout rcRefresh, @NonNull RelativeLayout rlNotice,
      @NonNull ConstraintLayout rlRoot, @NonNull ViewStub stubExclusiveCSTop,
      @NonNull ViewStub stubGiftErrorQuestion, @NonNull ViewStub stubGroupVoiceControl,
      @NonNull TextView textWarning, @NonNull LayoutConversationBottomActionBinding viewBottomAction,
      @NonNull GroupAnnouncementView viewGroupAnnouncement,
      @NonNull LayoutConversationInputBinding viewInputContainer, @NonNull View viewMaskBg,
      @NonNull PPRunWayView viewRunWay, @NonNull ConversationTitleView viewTitle) {
    this.rootView = rootView;
    this.familyUserEnterAnim = familyUserEnterAnim;
    this.flTips = flTips;
    this.imageContentBg = imageContentBg;
    this.imgClose = imgClose;
    this.imgSetting = imgSetting;
    this.layoutContent = layoutContent;
    this.layoutRoomGift = layoutRoomGift;
    this.listFloatContainer = listFloatContainer;
    this.llContentBg = llContentBg;
    this.llPrivateLoveHouse = llPrivateLoveHouse;
    this.panelContainer = panelContainer;
    this.panelEmotion = panelEmotion;
    this.panelSwitchLayout = panelSwitchLayout;
    this.rcMessageList = rcMessageList;
    this.rcRefresh = rcRefresh;
    this.rlNotice = rlNotice;
    this.rlRoot = rlRoot;
    this.stubExclusiveCSTop = stubExclusiveCSTop;
    this.stubGiftErrorQuestion = stubGiftErrorQuestion;
    this.stubGroupVoiceControl = stubGroupVoiceControl;
    this.textWarning = textWarning;
    this.viewBottomAction = viewBottomAction;
    this.viewGroupAnnouncement = viewGroupAnnouncement;
    this.viewInputContainer = viewInputContainer;
    this.viewMaskBg = viewMaskBg;
    this.viewRunWay = viewRunWay;
    this.viewTitle = viewTitle;
  }

  /**
   * Narrows the ViewBinding return type to ConstraintLayout so callers need no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the XML layout params of the root are not
   * resolved against any container and the caller must add the root to a parent itself.
   */
  @NonNull
  public static RcFragmentConversationOverideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: parent must be non-null when attachToParent is true, because addView is then
   * called on it.
   */
  @NonNull
  public static RcFragmentConversationOverideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachment off, passing parent only so the root gets layout params
    // generated for that container; attaching is done separately below so that the new root, not
    // the parent, is what reaches bind.
    View root = inflater.inflate(R.layout.rc_fragment_conversation_overide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attachment, so if a view is missing the exception is thrown with the
    // root already added to parent.
    return bind(root);
  }

  /**
   * Works on any view tree that contains these ids, whether it came from inflate or from
   * elsewhere; the root must be a ConstraintLayout, or the casts below throw ClassCastException.
   */
  @NonNull
  public static RcFragmentConversationOverideBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that its last assigned value survives the break and
    // names the lookup that failed.
    int id;
    // Each step sets id before calling findViewById, and a null result breaks out of the block
    // past the return to the throw below. For example, if fl_tips is absent,
    // family_user_enter_anim has already been found, id holds R.id.fl_tips, and the message names
    // fl_tips.
    missingId: {
      id = R.id.family_user_enter_anim;
      // findViewById searches the root and all its descendants, and the result is cast to the
      // declared type on assignment, so a view with the right id but the wrong class throws
      // ClassCastException instead of reaching the null check.
      FamilyUserEnterAnimView familyUserEnterAnim = rootView.findViewById(id);
      if (familyUserEnterAnim == null) {
        break missingId;
      }

      id = R.id.fl_tips;
      FrameLayout flTips = rootView.findViewById(id);
      if (flTips == null) {
        break missingId;
      }

      id = R.id.image_content_bg;
      ImageView imageContentBg = rootView.findViewById(id);
      if (imageContentBg == null) {
        break missingId;
      }

      id = R.id.imgClose;
      ImageView imgClose = rootView.findViewById(id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.imgSetting;
      ImageView imgSetting = rootView.findViewById(id);
      if (imgSetting == null) {
        break missingId;
      }

      id = R.id.layout_content;
      AutoHidePannelRelativeLayout layoutContent = rootView.findViewById(id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.layoutRoomGift;
      FrameLayout layoutRoomGift = rootView.findViewById(id);
      if (layoutRoomGift == null) {
        break missingId;
      }

      id = R.id.listFloatContainer;
      View listFloatContainer = rootView.findViewById(id);
      if (listFloatContainer == null) {
        break missingId;
      }
      // The included layout is bound by its own class; if one of its required children is missing,
      // that nested bind throws and this bind never finishes.
      LayoutConversationListFloatBinding binding_listFloatContainer = LayoutConversationListFloatBinding.bind(listFloatContainer);

      id = R.id.ll_content_bg;
      FrameLayout llContentBg = rootView.findViewById(id);
      if (llContentBg == null) {
        break missingId;
      }

      id = R.id.ll_private_love_house;
      PrivateListBottomView llPrivateLoveHouse = rootView.findViewById(id);
      if (llPrivateLoveHouse == null) {
        break missingId;
      }

      id = R.id.panel_container;
      PanelContainer panelContainer = rootView.findViewById(id);
      if (panelContainer == null) {
        break missingId;
      }

      id = R.id.panel_emotion;
      PanelView panelEmotion = rootView.findViewById(id);
      if (panelEmotion == null) {
        break missingId;
      }

      id = R.id.panel_switch_layout;
      PanelSwitchLayout panelSwitchLayout = rootView.findViewById(id);
      if (panelSwitchLayout == null) {
        break missingId;
      }

      id = R.id.rc_message_list;
      FadingRecyclerView rcMessageList = rootView.findViewById(id);
      if (rcMessageList == null) {
        break missingId;
      }

      id = R.id.rc_refresh;
      SmartRefreshLayout rcRefresh = rootView.findViewById(id);
      if (rcRefresh == null) {
        break missingId;
      }

      id = R.id.rl_notice;
      RelativeLayout rlNotice = rootView.findViewById(id);
      if (rlNotice == null) {
        break missingId;
      }

      // The root fills rlRoot directly, with no lookup and no null check, and this step leaves id
      // unchanged.
      ConstraintLayout rlRoot = (ConstraintLayout) rootView;

      id = R.id.stubExclusiveCSTop;
      ViewStub stubExclusiveCSTop = rootView.findViewById(id);
      if (stubExclusiveCSTop == null) {
        break missingId;
      }

      id = R.id.stubGiftErrorQuestion;
      ViewStub stubGiftErrorQuestion = rootView.findViewById(id);
      if (stubGiftErrorQuestion == null) {
        break missingId;
      }

      id = R.id.stub_group_voice_control;
      ViewStub stubGroupVoiceControl = rootView.findViewById(id);
      if (stubGroupVoiceControl == null) {
        break missingId;
      }

      id = R.id.text_warning;
      TextView textWarning = rootView.findViewById(id);
      if (textWarning == null) {
        break missingId;
      }

      id = R.id.view_bottom_action;
      View viewBottomAction = rootView.findViewById(id);
      if (viewBottomAction == null) {
        break missingId;
      }
      // Same wrapping as for listFloatContainer; the plain view is kept only long enough to build
      // the nested binding.
      LayoutConversationBottomActionBinding binding_viewBottomAction = LayoutConversationBottomActionBinding.bind(viewBottomAction);

      id = R.id.view_group_announcement;
      GroupAnnouncementView viewGroupAnnouncement = rootView.findViewById(id);
      if (viewGroupAnnouncement == null) {
        break missingId;
      }

      id = R.id.view_input_container;
      View viewInputContainer = rootView.findViewById(id);
      if (viewInputContainer == null) {
        break missingId;
      }
      // The input container is wrapped the same way, so a failure inside its layout also aborts
      // this bind.
      LayoutConversationInputBinding binding_viewInputContainer = LayoutConversationInputBinding.bind(viewInputContainer);

      id = R.id.view_mask_bg;
      View viewMaskBg = rootView.findViewById(id);
      if (viewMaskBg == null) {
        break missingId;
      }

      id = R.id.view_run_way;
      PPRunWayView viewRunWay = rootView.findViewById(id);
      if (viewRunWay == null) {
        break missingId;
      }

      id = R.id.view_title;
      ConversationTitleView viewTitle = rootView.findViewById(id);
      if (viewTitle == null) {
        break missingId;
      }

      // Reached only when every lookup found a view; the root is cast again for the rootView
      // field, so rootView and rlRoot hold the same reference.
      return new RcFragmentConversationOverideBinding((ConstraintLayout) rootView, familyUserEnterAnim,
          flTips, imageContentBg, imgClose, imgSetting, layoutContent, layoutRoomGift,
          binding_listFloatContainer, llContentBg, llPrivateLoveHouse, panelContainer, panelEmotion,
          panelSwitchLayout, rcMessageList, rcRefresh, rlNotice, rlRoot, stubExclusiveCSTop,
          stubGiftErrorQuestion, stubGroupVoiceControl, textWarning, binding_viewBottomAction,
          viewGroupAnnouncement, binding_viewInputContainer, viewMaskBg, viewRunWay, viewTitle);
    }
    // Runs only after a break and turns the failing numeric id into its full resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception type is NullPointerException even though no null was dereferenced, so code
    // that handles failures of bind must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
