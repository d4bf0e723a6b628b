/*
 * Binds the views of one conversation-list item layout, whose root is a LinearLayout. Besides
 * twenty-three views, it holds a nested LayoutSendMessageBinding for an included sub-layout. The
 * layout is used in one of two ways: inflate builds R.layout.layout_conversation_list_item_view
 * and hands the root to bind, or bind is applied to an existing item view. bind checks the ids in
 * a fixed order and builds the nested binding from the included view as soon as that view is
 * found. It then finishes the remaining lookups and passes everything to the private constructor.
 * The binding is therefore all-or-nothing: either every field is non-null, or an exception names
 * the first missing view and nothing is returned.
 */
package com.elvedor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welnotix.android.widget.common.RoundImageView;
import com.welnotix.android.widget.common.RoundView.RoundTextView;
import com.elvedor.android.R;

public final class LayoutConversationListItemViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundTextView enterRoomBtn;

  @NonNull
  public final RelativeLayout idAbstractLayout;

  @NonNull
  public final RoundImageView idCoverIv;

  @NonNull
  public final TextView idMessageTimeTag;

  @NonNull
  public final TextView idMsgTv;

  @NonNull
  public final RoundImageView idMyHeadImg;

  @NonNull
  public final RoundImageView idOthersHeadImg;

  @NonNull
  public final TextView idTitleTv;

  @NonNull
  public final ImageView imgPlayingVoice;

  @NonNull
  public final ImageView imgUnreadGroupVoice;

  @NonNull
  public final RelativeLayout layoutGroupVoiceItem;

  @NonNull
  public final RelativeLayout layoutGroupVoiceMsg;

  /**
   * Unlike the other fields, this one is a binding object, not a view. Its own fields give access
   * to the included layout's children, and its root is the view found under layout_send_message.
   */
  @NonNull
  public final LayoutSendMessageBinding layoutSendMessage;

  @NonNull
  public final TextView richDatetime;

  @NonNull
  public final TextView richHintMsg;

  @NonNull
  public final RoundImageView richImage;

  @NonNull
  public final RelativeLayout richReadMore;

  @NonNull
  public final LinearLayout richReceivedLayout;

  @NonNull
  public final TextView richTitle;

  @NonNull
  public final TextView txtChatReceivedMessage;

  @NonNull
  public final TextView txtChatReceivedTitle;

  @NonNull
  public final TextView txtConversationSysMessage;

  @NonNull
  public final TextView txtGroupVoiceSeconds;

  @NonNull
  public final LinearLayout txtReceivedLayout;

  /**
   * Private. Every argument has been checked for null by bind, and the nested binding has already
   * been built, before this runs.
   */
  private LayoutConversationListItemViewBinding(@NonNull LinearLayout rootView,
      @NonNull RoundTextView enterRoomBtn, @NonNull RelativeLayout idAbstractLayout,
      @NonNull RoundImageView idCoverIv, @NonNull TextView idMessageTimeTag,
      @NonNull TextView idMsgTv, @NonNull RoundImageView idMyHeadImg,
      @NonNull RoundImageView idOthersHeadImg, @NonNull TextView idTitleTv,
      @NonNull ImageView imgPlayingVoice, @NonNull ImageView imgUnreadGroupVoice,
      @NonNull RelativeLayout layoutGroupVoiceItem, @NonNull RelativeLayout layoutGroupVoiceMsg,
      @NonNull LayoutSendMessageBinding layoutSendMessage, @NonNull TextView richDatetime,
      @NonNull TextView richHintMsg, @NonNull RoundImageView richImage,
      @NonNull RelativeLayout richReadMore, @NonNull LinearLayout richReceivedLayout,
      @NonNull TextView richTitle, @NonNull TextView txtChatReceivedMessage,
      @NonNull TextView txtChatReceivedTitle, @NonNull TextView txtConversationSysMessage,
      @NonNull TextView txtGroupVoiceSeconds, @NonNull LinearLayout txtReceivedLayout) {
    this.rootView = rootView;
    this.enterRoomBtn = enterRoomBtn;
    this.idAbstractLayout = idAbstractLayout;
    this.idCoverIv = idCoverIv;
    this.idMessageTimeTag = idMessageTimeTag;
    this.idMsgTv = idMsgTv;
    this.idMyHeadImg = idMyHeadImg;
    this.idOthersHeadImg = idOthersHeadImg;
    this.idTitleTv = idTitleTv;
    this.imgPlayingVoice = imgPlayingVoice;
    this.imgUnreadGroupVoice = imgUnreadGroupVoice;
    this.layoutGroupVoiceItem = layoutGroupVoiceItem;
    this.layoutGroupVoiceMsg = layoutGroupVoiceMsg;
    this.layoutSendMessage = layoutSendMessage;
    this.richDatetime = richDatetime;
    this.richHintMsg = richHintMsg;
    this.richImage = richImage;
    this.richReadMore = richReadMore;
    this.richReceivedLayout = richReceivedLayout;
    this.richTitle = richTitle;
    this.txtChatReceivedMessage = txtChatReceivedMessage;
    this.txtChatReceivedTitle = txtChatReceivedTitle;
    this.txtConversationSysMessage = txtConversationSysMessage;
    this.txtGroupVoiceSeconds = txtGroupVoiceSeconds;
    this.txtReceivedLayout = txtReceivedLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Always the exact view given to bind, so it is the item root whether the binding came from
    // inflate or from bind.
    return rootView;
  }

  @NonNull
  public static LayoutConversationListItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutConversationListItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced to false so the returned view is the item's own root, which bind casts to
    // LinearLayout; with true the inflater would return the parent. Passing parent still shapes
    // the root's layout params. Attaching by hand afterward requires parent to be non-null.
    View root = inflater.inflate(R.layout.layout_conversation_list_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutConversationListItemViewBinding bind(@NonNull View rootView) {
    // The id being looked up is kept so a missing view can be named in the exception.
    int id;
    missingId: {
      // id is overwritten before every lookup so that, after a break, it names the view that was
      // missing. findViewById searches the whole subtree, so a view nested at any depth under the
      // root is found.
      id = R.id.enter_room_btn;
      RoundTextView enterRoomBtn = rootView.findViewById(id);
      if (enterRoomBtn == null) {
        break missingId;
      }

      id = R.id.id_abstract_layout;
      RelativeLayout idAbstractLayout = rootView.findViewById(id);
      if (idAbstractLayout == null) {
        break missingId;
      }

      id = R.id.id_cover_iv;
      RoundImageView idCoverIv = rootView.findViewById(id);
      if (idCoverIv == null) {
        break missingId;
      }

      id = R.id.id_message_time_tag;
      TextView idMessageTimeTag = rootView.findViewById(id);
      if (idMessageTimeTag == null) {
        break missingId;
      }

      id = R.id.id_msg_tv;
      TextView idMsgTv = rootView.findViewById(id);
      if (idMsgTv == null) {
        break missingId;
      }

      id = R.id.id_my_head_img;
      RoundImageView idMyHeadImg = rootView.findViewById(id);
      if (idMyHeadImg == null) {
        break missingId;
      }

      id = R.id.id_others_head_img;
      RoundImageView idOthersHeadImg = rootView.findViewById(id);
      if (idOthersHeadImg == null) {
        break missingId;
      }

      id = R.id.id_title_tv;
      TextView idTitleTv = rootView.findViewById(id);
      if (idTitleTv == null) {
        break missingId;
      }

      id = R.id.img_playing_voice;
      ImageView imgPlayingVoice = rootView.findViewById(id);
      if (imgPlayingVoice == null) {
        break missingId;
      }

      id = R.id.img_unread_group_voice;
      ImageView imgUnreadGroupVoice = rootView.findViewById(id);
      if (imgUnreadGroupVoice == null) {
        break missingId;
      }

      id = R.id.layout_group_voice_item;
      RelativeLayout layoutGroupVoiceItem = rootView.findViewById(id);
      if (layoutGroupVoiceItem == null) {
        break missingId;
      }

      id = R.id.layout_group_voice_msg;
      RelativeLayout layoutGroupVoiceMsg = rootView.findViewById(id);
      if (layoutGroupVoiceMsg == null) {
        break missingId;
      }

      // The include's root is looked up as a plain View because only its id is checked here. Its
      // children are then resolved by the nested binding.
      id = R.id.layout_send_message;
      View layoutSendMessage = rootView.findViewById(id);
      if (layoutSendMessage == null) {
        break missingId;
      }
      // LayoutSendMessageBinding.bind is given the included view, not this item's root, so its
      // lookups are limited to that subtree. It runs before rich_datetime and the later ids are
      // searched, so any error it raises comes before theirs. id is not changed by that call, so
      // this block's failure message only ever names ids looked up here.
      LayoutSendMessageBinding binding_layoutSendMessage = LayoutSendMessageBinding.bind(layoutSendMessage);

      // Lookups continue in rootView after the nested binding. An id that appears only inside the
      // included layout would also be found from here, since findViewById searches the whole tree.
      id = R.id.rich_datetime;
      TextView richDatetime = rootView.findViewById(id);
      if (richDatetime == null) {
        break missingId;
      }

      id = R.id.rich_hint_msg;
      TextView richHintMsg = rootView.findViewById(id);
      if (richHintMsg == null) {
        break missingId;
      }

      id = R.id.rich_image;
      RoundImageView richImage = rootView.findViewById(id);
      if (richImage == null) {
        break missingId;
      }

      id = R.id.rich_read_more;
      RelativeLayout richReadMore = rootView.findViewById(id);
      if (richReadMore == null) {
        break missingId;
      }

      id = R.id.rich_received_layout;
      LinearLayout richReceivedLayout = rootView.findViewById(id);
      if (richReceivedLayout == null) {
        break missingId;
      }

      id = R.id.rich_title;
      TextView richTitle = rootView.findViewById(id);
      if (richTitle == null) {
        break missingId;
      }

      id = R.id.txt_chat_received_message;
      TextView txtChatReceivedMessage = rootView.findViewById(id);
      if (txtChatReceivedMessage == null) {
        break missingId;
      }

      id = R.id.txt_chat_received_title;
      TextView txtChatReceivedTitle = rootView.findViewById(id);
      if (txtChatReceivedTitle == null) {
        break missingId;
      }

      id = R.id.txt_conversation_sys_message;
      TextView txtConversationSysMessage = rootView.findViewById(id);
      if (txtConversationSysMessage == null) {
        break missingId;
      }

      id = R.id.txt_group_voice_seconds;
      TextView txtGroupVoiceSeconds = rootView.findViewById(id);
      if (txtGroupVoiceSeconds == null) {
        break missingId;
      }

      id = R.id.txt_received_layout;
      LinearLayout txtReceivedLayout = rootView.findViewById(id);
      if (txtReceivedLayout == null) {
        break missingId;
      }

      // Reached only when all twenty-four lookups succeeded and the nested binding was built. The
      // cast throws ClassCastException if the view given to bind is not a LinearLayout.
      return new LayoutConversationListItemViewBinding((LinearLayout) rootView, enterRoomBtn,
          idAbstractLayout, idCoverIv, idMessageTimeTag, idMsgTv, idMyHeadImg, idOthersHeadImg,
          idTitleTv, imgPlayingVoice, imgUnreadGroupVoice, layoutGroupVoiceItem, layoutGroupVoiceMsg,
          binding_layoutSendMessage, richDatetime, richHintMsg, richImage, richReadMore,
          richReceivedLayout, richTitle, txtChatReceivedMessage, txtChatReceivedTitle,
          txtConversationSysMessage, txtGroupVoiceSeconds, txtReceivedLayout);
    }
    // Only the first missing id is reported. For example, if both rich_image and
    // txt_received_layout are absent, the block exits at rich_image and the message ends in
    // id/rich_image.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
