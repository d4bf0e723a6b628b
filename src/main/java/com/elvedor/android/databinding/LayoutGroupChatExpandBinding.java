/*
 * Binds the views of a layout that is inflated directly into a caller-supplied parent, which then
 * acts as the root. It covers twenty required views: containers, mute and close controls, a viewer
 * list with its count, nine GroupChatPositionView slots (host plus guests one to eight) and a tips
 * view. inflate adds the layout's children to the parent and delegates to bind. bind looks up each
 * ID in turn, stops at the first one that is absent and reports it by resource name; once every
 * lookup succeeds, it builds a holder whose fields never change.
 */
package com.elvedor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.elvedor.android.R;
import com.elvedor.android.widget.GroupChatPositionView;

public final class LayoutGroupChatExpandBinding implements ViewBinding {
  /**
   * Holds the view that was passed to bind; after inflate this is the caller's own parent, so
   * getRoot returns a container the caller already holds.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final FrameLayout flChatManager;

  @NonNull
  public final ImageView imageChatMute;

  @NonNull
  public final AppCompatImageView imageClose;

  @NonNull
  public final LinearLayout llChatCollapse;

  @NonNull
  public final LinearLayout llChatMute;

  @NonNull
  public final LinearLayout llChatViewers;

  @NonNull
  public final RecyclerView recyclerViewers;

  @NonNull
  public final TextView textChatMute;

  @NonNull
  public final AppCompatTextView textViewersCount;

  /**
   * The host field and guest fields one to eight are nine fields of the same type, each tied to
   * its own ID; bind fails if any one of them is absent from the hierarchy.
   */
  @NonNull
  public final GroupChatPositionView viewChatGuestEight;

  @NonNull
  public final GroupChatPositionView viewChatGuestFive;

  @NonNull
  public final GroupChatPositionView viewChatGuestFour;

  @NonNull
  public final GroupChatPositionView viewChatGuestOne;

  @NonNull
  public final GroupChatPositionView viewChatGuestSeven;

  @NonNull
  public final GroupChatPositionView viewChatGuestSix;

  @NonNull
  public final GroupChatPositionView viewChatGuestThree;

  @NonNull
  public final GroupChatPositionView viewChatGuestTwo;

  @NonNull
  public final GroupChatPositionView viewChatHost;

  /**
   * Declared as a plain View, so any view type carrying this ID satisfies bind, and callers get
   * only the View API on it.
   */
  @NonNull
  public final View viewChatManagerTips;

  /**
   * Reached only from bind, after all twenty lookups have succeeded. Many parameters share a type,
   * so the argument order in bind must match this list exactly: swapping two GroupChatPositionView
   * arguments would still compile but would wire each slot to the wrong view.
   */
  private LayoutGroupChatExpandBinding(@NonNull View rootView, @NonNull FrameLayout flChatManager,
      @NonNull ImageView imageChatMute, @NonNull AppCompatImageView imageClose,
      @NonNull LinearLayout llChatCollapse, @NonNull LinearLayout llChatMute,
      @NonNull LinearLayout llChatViewers, @NonNull RecyclerView recyclerViewers,
      @NonNull TextView textChatMute, @NonNull AppCompatTextView textViewersCount,
      @NonNull GroupChatPositionView viewChatGuestEight,
      @NonNull GroupChatPositionView viewChatGuestFive,
      @NonNull GroupChatPositionView viewChatGuestFour,
      @NonNull GroupChatPositionView viewChatGuestOne,
      @NonNull GroupChatPositionView viewChatGuestSeven,
      @NonNull GroupChatPositionView viewChatGuestSix,
      @NonNull GroupChatPositionView viewChatGuestThree,
      @NonNull GroupChatPositionView viewChatGuestTwo,
      @NonNull GroupChatPositionView viewChatHost, @NonNull View viewChatManagerTips) {
    this.rootView = rootView;
    this.flChatManager = flChatManager;
    this.imageChatMute = imageChatMute;
    this.imageClose = imageClose;
    this.llChatCollapse = llChatCollapse;
    this.llChatMute = llChatMute;
    this.llChatViewers = llChatViewers;
    this.recyclerViewers = recyclerViewers;
    this.textChatMute = textChatMute;
    this.textViewersCount = textViewersCount;
    this.viewChatGuestEight = viewChatGuestEight;
    this.viewChatGuestFive = viewChatGuestFive;
    this.viewChatGuestFour = viewChatGuestFour;
    this.viewChatGuestOne = viewChatGuestOne;
    this.viewChatGuestSeven = viewChatGuestSeven;
    this.viewChatGuestSix = viewChatGuestSix;
    this.viewChatGuestThree = viewChatGuestThree;
    this.viewChatGuestTwo = viewChatGuestTwo;
    this.viewChatHost = viewChatHost;
    this.viewChatManagerTips = viewChatManagerTips;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGroupChatExpandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    // The parent is required even though it is annotated Nullable, because the layout's children
    // are added to it; a null value is rejected before any inflation happens.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null root and no attach flag, LayoutInflater attaches the inflated children to
    // parent, so bind below can find them by searching parent; repeating the call on the same
    // parent adds the children again.
    inflater.inflate(R.layout.layout_group_chat_expand, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutGroupChatExpandBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes its ID to id before calling findViewById, so a break out of this block
    // leaves id naming the first view that could not be found.
    missingId: {
      id = R.id.fl_chat_manager;
      FrameLayout flChatManager = rootView.findViewById(id);
      if (flChatManager == null) {
        break missingId;
      }

      id = R.id.image_chat_mute;
      ImageView imageChatMute = rootView.findViewById(id);
      if (imageChatMute == null) {
        break missingId;
      }

      id = R.id.image_close;
      AppCompatImageView imageClose = rootView.findViewById(id);
      if (imageClose == null) {
        break missingId;
      }

      id = R.id.ll_chat_collapse;
      LinearLayout llChatCollapse = rootView.findViewById(id);
      if (llChatCollapse == null) {
        break missingId;
      }

      id = R.id.ll_chat_mute;
      LinearLayout llChatMute = rootView.findViewById(id);
      if (llChatMute == null) {
        break missingId;
      }

      id = R.id.ll_chat_viewers;
      LinearLayout llChatViewers = rootView.findViewById(id);
      if (llChatViewers == null) {
        break missingId;
      }

      id = R.id.recycler_viewers;
      RecyclerView recyclerViewers = rootView.findViewById(id);
      if (recyclerViewers == null) {
        break missingId;
      }

      id = R.id.text_chat_mute;
      TextView textChatMute = rootView.findViewById(id);
      if (textChatMute == null) {
        break missingId;
      }

      id = R.id.text_viewers_count;
      AppCompatTextView textViewersCount = rootView.findViewById(id);
      if (textViewersCount == null) {
        break missingId;
      }

      // The guest slots are looked up in alphabetical ID order (eight, five, four, one, seven,
      // six, three, two), not seat order; if guests two and eight are both missing, the exception
      // names view_chat_guest_eight.
      id = R.id.view_chat_guest_eight;
      GroupChatPositionView viewChatGuestEight = rootView.findViewById(id);
      if (viewChatGuestEight == null) {
        break missingId;
      }

      id = R.id.view_chat_guest_five;
      GroupChatPositionView viewChatGuestFive = rootView.findViewById(id);
      if (viewChatGuestFive == null) {
        break missingId;
      }

      id = R.id.view_chat_guest_four;
      GroupChatPositionView viewChatGuestFour = rootView.findViewById(id);
      if (viewChatGuestFour == null) {
        break missingId;
      }

      id = R.id.view_chat_guest_one;
      GroupChatPositionView viewChatGuestOne = rootView.findViewById(id);
      if (viewChatGuestOne == null) {
        break missingId;
      }

      id = R.id.view_chat_guest_seven;
      GroupChatPositionView viewChatGuestSeven = rootView.findViewById(id);
      if (viewChatGuestSeven == null) {
        break missingId;
      }

      id = R.id.view_chat_guest_six;
      GroupChatPositionView viewChatGuestSix = rootView.findViewById(id);
      if (viewChatGuestSix == null) {
        break missingId;
      }

      id = R.id.view_chat_guest_three;
      GroupChatPositionView viewChatGuestThree = rootView.findViewById(id);
      if (viewChatGuestThree == null) {
        break missingId;
      }

      id = R.id.view_chat_guest_two;
      GroupChatPositionView viewChatGuestTwo = rootView.findViewById(id);
      if (viewChatGuestTwo == null) {
        break missingId;
      }

      id = R.id.view_chat_host;
      GroupChatPositionView viewChatHost = rootView.findViewById(id);
      if (viewChatHost == null) {
        break missingId;
      }

      // This is the last lookup; reaching the constructor call means all twenty views were found.
      id = R.id.view_chat_manager_tips;
      View viewChatManagerTips = rootView.findViewById(id);
      if (viewChatManagerTips == null) {
        break missingId;
      }

      return new LayoutGroupChatExpandBinding((View) rootView, flChatManager, imageChatMute,
          imageClose, llChatCollapse, llChatMute, llChatViewers, recyclerViewers, textChatMute,
          textViewersCount, viewChatGuestEight, viewChatGuestFive, viewChatGuestFour,
          viewChatGuestOne, viewChatGuestSeven, viewChatGuestSix, viewChatGuestThree,
          viewChatGuestTwo, viewChatHost, viewChatManagerTips);
    }
    // Resolves the failing ID to a name of the form package:id/view_chat_host, so the exception
    // tells a maintainer which view is missing rather than printing a numeric ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
