/*
 * Binds the views of a layout that is inflated straight into a caller-supplied parent, so the
 * parent itself serves as the root. Both entry points end in bind: inflate first adds the layout's
 * children to the parent and then binds the parent, while a direct bind call works on any view
 * that already contains them. bind resolves six required views by ID and passes them to the
 * private constructor, and the resulting holder never changes afterwards.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.elvedor.android.R;

public final class LayoutGroupChatCollapseBinding implements ViewBinding {
  /**
   * Holds whatever view bind received; after inflate this is the caller's parent, not a newly
   * created view, so getRoot hands back a container the caller already owns.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView imageChatMute;

  @NonNull
  public final LinearLayout llChatCollapse;

  @NonNull
  public final LinearLayout llChatMute;

  @NonNull
  public final RecyclerView recyclerViewers;

  @NonNull
  public final TextView textChatMute;

  @NonNull
  public final AppCompatTextView textViewersCount;

  /**
   * Private, so bind is the only way to build an instance, and it reaches here only after every
   * lookup has returned non-null.
   */
  private LayoutGroupChatCollapseBinding(@NonNull View rootView, @NonNull ImageView imageChatMute,
      @NonNull LinearLayout llChatCollapse, @NonNull LinearLayout llChatMute,
      @NonNull RecyclerView recyclerViewers, @NonNull TextView textChatMute,
      @NonNull AppCompatTextView textViewersCount) {
    this.rootView = rootView;
    this.imageChatMute = imageChatMute;
    this.llChatCollapse = llChatCollapse;
    this.llChatMute = llChatMute;
    this.recyclerViewers = recyclerViewers;
    this.textChatMute = textChatMute;
    this.textViewersCount = textViewersCount;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGroupChatCollapseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    // The parent is required despite the Nullable annotation: the inflated children have nowhere
    // else to go, so a null parent fails here before anything is inflated.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Given a non-null root and no attach flag, LayoutInflater adds the inflated children to
    // parent, which is why bind can then search parent for them; calling inflate twice on the same
    // parent adds a second set of children.
    inflater.inflate(R.layout.layout_group_chat_collapse, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutGroupChatCollapseBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup stores its ID in id before searching, so the first null result breaks out with
    // id still naming the missing view; later lookups are skipped.
    missingId: {
      id = R.id.image_chat_mute;
      ImageView imageChatMute = rootView.findViewById(id);
      if (imageChatMute == null) {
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

      return new LayoutGroupChatCollapseBinding((View) rootView, imageChatMute, llChatCollapse,
          llChatMute, recyclerViewers, textChatMute, textViewersCount);
    }
    // Converts the failing ID to its resource name, a string of the form
    // package:id/text_viewers_count, so the exception message names the view instead of a raw
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
