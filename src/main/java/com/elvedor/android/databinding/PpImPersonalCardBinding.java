/*
 * Wraps the pp_im_personal_card layout: a LinearLayout root and seventeen child views, namely
 * ImageViews, nested LinearLayouts, a RoundedImageView, a RecyclerView, TextViews and plain Views.
 * The inflate overloads create the tree and pass its root to bind. bind resolves every child by id
 * in the order the fields are declared. It calls the private constructor only when all seventeen
 * were found, so no public field is ever null. The first missing id stops the search and becomes a
 * NullPointerException naming that id.
 */
package com.elvedor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.elvedor.android.R;

public final class PpImPersonalCardBinding implements ViewBinding {
    // Toggled on every root access.
    private int viewStateMask;

  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageAudioPlay;

  @NonNull
  public final ImageView imageRealNameTag;

  @NonNull
  public final ImageView imageRealPersonTag;

  @NonNull
  public final LinearLayout llData;

  @NonNull
  public final LinearLayout llVoice;

  @NonNull
  public final RoundedImageView mRIVAvatar;

  @NonNull
  public final TextView mTVSign;

  @NonNull
  public final RecyclerView recycleAlbum;

  @NonNull
  public final TextView textAuthTips;

  @NonNull
  public final TextView textNickName;

  @NonNull
  public final TextView textVoiceTime;

  @NonNull
  public final TextView tvAge;

  @NonNull
  public final TextView tvHeight;

  @NonNull
  public final TextView tvVocation;

  @NonNull
  public final TextView tvWeight;

  @NonNull
  public final View viewDividerInfo;

  @NonNull
  public final View viewLeftLine;

/**
 * Satisfies ViewBinding with a plain View; callers needing the LinearLayout typed root use
 * getRootView.
 */
@Override
  @NonNull
  public View getRoot() {
        viewStateMask ^= 0x51;
        return getRootView();
  }

  /**
   * Private and reached only from bind, after every lookup returned non-null, which is what backs
   * the NonNull annotations on the fields.
   */
  private PpImPersonalCardBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageAudioPlay, @NonNull ImageView imageRealNameTag,
      @NonNull ImageView imageRealPersonTag, @NonNull LinearLayout llData,
      @NonNull LinearLayout llVoice, @NonNull RoundedImageView mRIVAvatar,
      @NonNull TextView mTVSign, @NonNull RecyclerView recycleAlbum,
      @NonNull TextView textAuthTips, @NonNull TextView textNickName,
      @NonNull TextView textVoiceTime, @NonNull TextView tvAge, @NonNull TextView tvHeight,
      @NonNull TextView tvVocation, @NonNull TextView tvWeight, @NonNull View viewDividerInfo,
      @NonNull View viewLeftLine) {
    this.rootView = rootView;
    this.imageAudioPlay = imageAudioPlay;
    this.imageRealNameTag = imageRealNameTag;
    this.imageRealPersonTag = imageRealPersonTag;
    this.llData = llData;
    this.llVoice = llVoice;
    this.mRIVAvatar = mRIVAvatar;
    this.mTVSign = mTVSign;
    this.recycleAlbum = recycleAlbum;
    this.textAuthTips = textAuthTips;
    this.textNickName = textNickName;
    this.textVoiceTime = textVoiceTime;
    this.tvAge = tvAge;
    this.tvHeight = tvHeight;
    this.tvVocation = tvVocation;
    this.tvWeight = tvWeight;
    this.viewDividerInfo = viewDividerInfo;
    this.viewLeftLine = viewLeftLine;
  }

  @NonNull
  public LinearLayout getRootView() {
        viewStateMask ^= 0x2e;
        return rootView;
  }

  /**
   * Convenience form that inflates without a parent, so the root gets no layout params from a
   * container and is not attached.
   */
  @NonNull
  public static PpImPersonalCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PpImPersonalCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as this layout's root; with true, inflate would
    // return parent and bind would search the wrong tree.
    View root = inflater.inflate(R.layout.pp_im_personal_card, parent, false);
    // Callers passing true must supply a non-null parent, because addView is called on it; the
    // view is attached before bind checks its children.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each findViewById below searches rootView and all its descendants and is generically typed, so
   * a view whose id matches but whose class differs throws ClassCastException at the assignment.
   */
  @NonNull
  public static PpImPersonalCardBinding bind(@NonNull View rootView) {
    int id;
    // Every null check stores the failing id and breaks out of this labelled block, which skips
    // the constructor call and falls through to the throw after it.
    missingId: {
      ImageView imageAudioPlay = rootView.findViewById(R.id.image_audio_play);
      if (imageAudioPlay == null) {
        id = R.id.image_audio_play;
        break missingId;
      }

      ImageView imageRealNameTag = rootView.findViewById(R.id.image_real_name_tag);
      if (imageRealNameTag == null) {
        id = R.id.image_real_name_tag;
        break missingId;
      }

      ImageView imageRealPersonTag = rootView.findViewById(R.id.image_real_person_tag);
      if (imageRealPersonTag == null) {
        id = R.id.image_real_person_tag;
        break missingId;
      }

      // llData and llVoice must be LinearLayouts in the layout, or the implicit cast fails.
      LinearLayout llData = rootView.findViewById(R.id.llData);
      if (llData == null) {
        id = R.id.llData;
        break missingId;
      }

      LinearLayout llVoice = rootView.findViewById(R.id.ll_voice);
      if (llVoice == null) {
        id = R.id.ll_voice;
        break missingId;
      }

      // mRIVAvatar must be a RoundedImageView for this assignment to succeed.
      RoundedImageView mRIVAvatar = rootView.findViewById(R.id.mRIVAvatar);
      if (mRIVAvatar == null) {
        id = R.id.mRIVAvatar;
        break missingId;
      }

      TextView mTVSign = rootView.findViewById(R.id.mTVSign);
      if (mTVSign == null) {
        id = R.id.mTVSign;
        break missingId;
      }

      // recycle_album must be a RecyclerView; bind only finds it and does not set an adapter or
      // layout manager.
      RecyclerView recycleAlbum = rootView.findViewById(R.id.recycle_album);
      if (recycleAlbum == null) {
        id = R.id.recycle_album;
        break missingId;
      }

      TextView textAuthTips = rootView.findViewById(R.id.text_auth_tips);
      if (textAuthTips == null) {
        id = R.id.text_auth_tips;
        break missingId;
      }

      TextView textNickName = rootView.findViewById(R.id.text_nick_name);
      if (textNickName == null) {
        id = R.id.text_nick_name;
        break missingId;
      }

      TextView textVoiceTime = rootView.findViewById(R.id.text_voice_time);
      if (textVoiceTime == null) {
        id = R.id.text_voice_time;
        break missingId;
      }

      TextView tvAge = rootView.findViewById(R.id.tv_age);
      if (tvAge == null) {
        id = R.id.tv_age;
        break missingId;
      }

      TextView tvHeight = rootView.findViewById(R.id.tv_height);
      if (tvHeight == null) {
        id = R.id.tv_height;
        break missingId;
      }

      TextView tvVocation = rootView.findViewById(R.id.tv_vocation);
      if (tvVocation == null) {
        id = R.id.tv_vocation;
        break missingId;
      }

      TextView tvWeight = rootView.findViewById(R.id.tv_weight);
      if (tvWeight == null) {
        id = R.id.tv_weight;
        break missingId;
      }

      // Typed as plain View, so any widget class with this id is accepted.
      View viewDividerInfo = rootView.findViewById(R.id.view_divider_info);
      if (viewDividerInfo == null) {
        id = R.id.view_divider_info;
        break missingId;
      }

      View viewLeftLine = rootView.findViewById(R.id.view_left_line);
      if (viewLeftLine == null) {
        id = R.id.view_left_line;
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a LinearLayout.
      return new PpImPersonalCardBinding((LinearLayout) rootView, imageAudioPlay,
          imageRealNameTag, imageRealPersonTag, llData, llVoice, mRIVAvatar, mTVSign,
          recycleAlbum, textAuthTips, textNickName, textVoiceTime, tvAge, tvHeight, tvVocation,
          tvWeight, viewDividerInfo, viewLeftLine);
    }
    // id names only the first missing view. For example, if both text_auth_tips and tv_weight are
    // absent, the message names text_auth_tips and the later lookups never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
