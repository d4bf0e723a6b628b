/*
 * Collects the views of the pp_dialog_conversation_topics layout into one immutable object built
 * by bind. inflate creates the hierarchy without attaching it, adds it to the parent by hand if
 * asked, and then calls bind. bind walks seven required IDs in order: close image, list,
 * add-language text, common-language text, its tips label, hot-topics text and spacer. If any
 * lookup returns null, the walk stops and a NullPointerException names that view.
 */
package com.elvedor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.elvedor.android.R;
import com.elvedor.android.widget.roundview.RoundTextView;

public final class PpDialogConversationTopicsBinding implements ViewBinding {
  private int bindingFlags;

  /**
   * The layout's outermost view; bind casts the view it receives to LinearLayout, so this binding
   * only fits a hierarchy whose root has that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView imageClose;

  /**
   * The RecyclerView as found in the layout; this class attaches no adapter or layout manager, so
   * that setup is left to the caller.
   */
  @NonNull
  public final RecyclerView recyclerList;

  @NonNull
  public final AppCompatTextView textAddLanguage;

  @NonNull
  public final TextView textCommonLanguage;

  @NonNull
  public final RoundTextView textCommonLanguageTips;

  @NonNull
  public final TextView textHotTopics;

  /**
   * Typed as plain View, so bind checks only that the view exists, not what kind of widget it is.
   */
  @NonNull
  public final View viewSpace;

  private PpDialogConversationTopicsBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView imageClose, @NonNull RecyclerView recyclerList,
      @NonNull AppCompatTextView textAddLanguage, @NonNull TextView textCommonLanguage,
      @NonNull RoundTextView textCommonLanguageTips, @NonNull TextView textHotTopics,
      @NonNull View viewSpace) {
    this.rootView = rootView;
    this.imageClose = imageClose;
    this.recyclerList = recyclerList;
    this.textAddLanguage = textAddLanguage;
    this.textCommonLanguage = textCommonLanguage;
    this.textCommonLanguageTips = textCommonLanguageTips;
    this.textHotTopics = textHotTopics;
    this.viewSpace = viewSpace;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    bindingFlags ^= 0x38;
    return rootView;
  }

  @NonNull
  public static PpDialogConversationTopicsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is inflated with attachToRoot false even when a parent is given, so that root is
   * the layout root that bind expects; the parent then only supplies layout params until addView
   * runs, and attaching with a null parent is not possible.
   */
  @NonNull
  public static PpDialogConversationTopicsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pp_dialog_conversation_topics, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PpDialogConversationTopicsBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets any failed lookup jump straight to the error path; id always holds
    // the last ID tried, which is the missing one.
    missingId: {
      id = R.id.image_close;
      AppCompatImageView imageClose = rootView.findViewById(id);
      if (imageClose == null) {
        break missingId;
      }

      id = R.id.recycler_list;
      RecyclerView recyclerList = rootView.findViewById(id);
      if (recyclerList == null) {
        break missingId;
      }

      id = R.id.text_add_language;
      AppCompatTextView textAddLanguage = rootView.findViewById(id);
      if (textAddLanguage == null) {
        break missingId;
      }

      id = R.id.text_common_language;
      TextView textCommonLanguage = rootView.findViewById(id);
      if (textCommonLanguage == null) {
        break missingId;
      }

      id = R.id.text_common_language_tips;
      RoundTextView textCommonLanguageTips = rootView.findViewById(id);
      if (textCommonLanguageTips == null) {
        break missingId;
      }

      id = R.id.text_hot_topics;
      TextView textHotTopics = rootView.findViewById(id);
      if (textHotTopics == null) {
        break missingId;
      }

      id = R.id.view_space;
      View viewSpace = rootView.findViewById(id);
      if (viewSpace == null) {
        break missingId;
      }

      // At this point all seven references are non-null, so the fields can be final and @NonNull.
      return new PpDialogConversationTopicsBinding((LinearLayout) rootView, imageClose, recyclerList,
          textAddLanguage, textCommonLanguage, textCommonLanguageTips, textHotTopics, viewSpace);
    }
    // Example: with image_close and view_space both absent, image_close is tried first, so the
    // message names only image_close.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
