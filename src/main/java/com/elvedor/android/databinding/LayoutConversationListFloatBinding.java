/*
 * Binds the fourteen views of the conversation-list float layout to final fields, including the
 * custom FloatActivityEntryView. Creation follows one path. inflate builds
 * R.layout.layout_conversation_list_float and passes its root to bind, and bind finds every child
 * by id before the private constructor stores them. If any view cannot be found, no binding is
 * made and a NullPointerException names the first missing id. The layout mixes id styles such as
 * ll_activity_entry and llOpenTreasureChest. Each lookup uses the id exactly as it appears in the
 * layout, so renaming an id there means changing the matching constant here.
 */
package com.elvedor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.elvedor.android.R;
import com.elvedor.android.widget.FloatActivityEntryView;

public final class LayoutConversationListFloatBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageSignFamily;

  @NonNull
  public final ImageView ivCallFloatFree;

  @NonNull
  public final ImageView ivOpenTreasureChest;

  @NonNull
  public final LinearLayout llActivityEntry;

  @NonNull
  public final LinearLayout llFloatFree;

  @NonNull
  public final LinearLayout llOpenTreasureChest;

  @NonNull
  public final TextView rcMentionMessageCount;

  @NonNull
  public final LinearLayout rcMentionMessageLayout;

  @NonNull
  public final ImageButton rcNewMessageCount;

  @NonNull
  public final TextView rcUnreadMessageCount;

  @NonNull
  public final TextView tvCanCarveUp;

  @NonNull
  public final TextView tvNoticePhoneFree;

  @NonNull
  public final TextView tvTotalCountLemon;

  /**
   * Looked up and stored like the plain widgets. bind only needs the view with this id to be of
   * this class, or assigning the lookup result fails.
   */
  @NonNull
  public final FloatActivityEntryView viewActivityEntry;

  /**
   * Private: the only caller is bind, which passes each argument after a null check.
   */
  private LayoutConversationListFloatBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageSignFamily, @NonNull ImageView ivCallFloatFree,
      @NonNull ImageView ivOpenTreasureChest, @NonNull LinearLayout llActivityEntry,
      @NonNull LinearLayout llFloatFree, @NonNull LinearLayout llOpenTreasureChest,
      @NonNull TextView rcMentionMessageCount, @NonNull LinearLayout rcMentionMessageLayout,
      @NonNull ImageButton rcNewMessageCount, @NonNull TextView rcUnreadMessageCount,
      @NonNull TextView tvCanCarveUp, @NonNull TextView tvNoticePhoneFree,
      @NonNull TextView tvTotalCountLemon, @NonNull FloatActivityEntryView viewActivityEntry) {
    this.rootView = rootView;
    this.imageSignFamily = imageSignFamily;
    this.ivCallFloatFree = ivCallFloatFree;
    this.ivOpenTreasureChest = ivOpenTreasureChest;
    this.llActivityEntry = llActivityEntry;
    this.llFloatFree = llFloatFree;
    this.llOpenTreasureChest = llOpenTreasureChest;
    this.rcMentionMessageCount = rcMentionMessageCount;
    this.rcMentionMessageLayout = rcMentionMessageLayout;
    this.rcNewMessageCount = rcNewMessageCount;
    this.rcUnreadMessageCount = rcUnreadMessageCount;
    this.tvCanCarveUp = tvCanCarveUp;
    this.tvNoticePhoneFree = tvNoticePhoneFree;
    this.tvTotalCountLemon = tvTotalCountLemon;
    this.viewActivityEntry = viewActivityEntry;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutConversationListFloatBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is detached and any layout params it gets come later
    // from whoever adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutConversationListFloatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced to false so the inflater returns the layout's own root rather than the
    // parent. Adding the view by hand below keeps the caller's choice, and in that case parent
    // must not be null. Passing parent still lets the root's layout params be made for it.
    View root = inflater.inflate(R.layout.layout_conversation_list_float, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on the layout root in both paths, so whether the view was attached makes no
    // difference to the lookups.
    return bind(root);
  }

  @NonNull
  public static LayoutConversationListFloatBinding bind(@NonNull View rootView) {
    // The id being looked up is kept so a missing view can be named in the exception.
    int id;
    missingId: {
      // Each step sets id before the lookup so the failure path knows which one failed. For
      // example, if rc_new_message_count is absent, the eight views before it have already been
      // found, the block exits there, and the later five are never searched.
      id = R.id.image_sign_family;
      ImageView imageSignFamily = rootView.findViewById(id);
      if (imageSignFamily == null) {
        break missingId;
      }

      id = R.id.iv_call_float_free;
      ImageView ivCallFloatFree = rootView.findViewById(id);
      if (ivCallFloatFree == null) {
        break missingId;
      }

      id = R.id.ivOpenTreasureChest;
      ImageView ivOpenTreasureChest = rootView.findViewById(id);
      if (ivOpenTreasureChest == null) {
        break missingId;
      }

      id = R.id.ll_activity_entry;
      LinearLayout llActivityEntry = rootView.findViewById(id);
      if (llActivityEntry == null) {
        break missingId;
      }

      id = R.id.ll_float_free;
      LinearLayout llFloatFree = rootView.findViewById(id);
      if (llFloatFree == null) {
        break missingId;
      }

      id = R.id.llOpenTreasureChest;
      LinearLayout llOpenTreasureChest = rootView.findViewById(id);
      if (llOpenTreasureChest == null) {
        break missingId;
      }

      id = R.id.rc_mention_message_count;
      TextView rcMentionMessageCount = rootView.findViewById(id);
      if (rcMentionMessageCount == null) {
        break missingId;
      }

      id = R.id.rc_mention_message_layout;
      LinearLayout rcMentionMessageLayout = rootView.findViewById(id);
      if (rcMentionMessageLayout == null) {
        break missingId;
      }

      id = R.id.rc_new_message_count;
      ImageButton rcNewMessageCount = rootView.findViewById(id);
      if (rcNewMessageCount == null) {
        break missingId;
      }

      id = R.id.rc_unread_message_count;
      TextView rcUnreadMessageCount = rootView.findViewById(id);
      if (rcUnreadMessageCount == null) {
        break missingId;
      }

      id = R.id.tvCanCarveUp;
      TextView tvCanCarveUp = rootView.findViewById(id);
      if (tvCanCarveUp == null) {
        break missingId;
      }

      id = R.id.tv_notice_phone_free;
      TextView tvNoticePhoneFree = rootView.findViewById(id);
      if (tvNoticePhoneFree == null) {
        break missingId;
      }

      id = R.id.tvTotalCountLemon;
      TextView tvTotalCountLemon = rootView.findViewById(id);
      if (tvTotalCountLemon == null) {
        break missingId;
      }

      id = R.id.view_activity_entry;
      FloatActivityEntryView viewActivityEntry = rootView.findViewById(id);
      if (viewActivityEntry == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeeded. The cast needs the root view to be a
      // ConstraintLayout and throws ClassCastException if not.
      return new LayoutConversationListFloatBinding((ConstraintLayout) rootView, imageSignFamily,
          ivCallFloatFree, ivOpenTreasureChest, llActivityEntry, llFloatFree, llOpenTreasureChest,
          rcMentionMessageCount, rcMentionMessageLayout, rcNewMessageCount, rcUnreadMessageCount,
          tvCanCarveUp, tvNoticePhoneFree, tvTotalCountLemon, viewActivityEntry);
    }
    // Turns the last assigned id into its full resource name, such as one ending in
    // id/rc_new_message_count, for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
