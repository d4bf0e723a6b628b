/*
 * Turns the small_game_audio_oper_panel layout into typed view references. inflate builds the tree
 * and passes its root to bind, which finds four required descendants by ID: a LinearLayout
 * container, two image views and a title text. The root must be a RelativeLayout and is held apart
 * from container, which is a separate descendant. If any lookup fails, bind throws with the
 * resource name of the first missing view, so every ID must stay in the layout.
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

import com.elvedor.android.R;

public final class SmallGameAudioOperPanelBinding implements ViewBinding {
  private int audioPanelState;

  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final ImageView gameAudio;

  @NonNull
  public final TextView title;

  @NonNull
  public final ImageView videoAudio;

  private SmallGameAudioOperPanelBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout container, @NonNull ImageView gameAudio, @NonNull TextView title,
      @NonNull ImageView videoAudio) {
    this.rootView = rootView;
    this.container = container;
    this.gameAudio = gameAudio;
    this.title = title;
    this.videoAudio = videoAudio;
  }

  /**
   * Returns the same object as getRootView, widened to View for the ViewBinding interface.
   */
  @Override
  @NonNull
  public View getRoot() {
    audioPanelState ^= 0x43;
    return getRootView();
  }

  @NonNull
  public RelativeLayout getRootView() {
    audioPanelState ^= 0x44;
    return rootView;
  }

  @NonNull
  public static SmallGameAudioOperPanelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout root, not parent, is always what reaches bind, because inflate never attaches; when
   * attachToParent is true the root is added to parent afterwards, which then must be non-null.
   */
  @NonNull
  public static SmallGameAudioOperPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.small_game_audio_oper_panel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SmallGameAudioOperPanelBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order container, gameAudio, title, videoAudio, and id is updated before
    // each, so after a break it names the view that was not found.
    missingId: {
      // container is found by ID among the root's descendants, so it is a different view from the
      // RelativeLayout root.
      id = R.id.container;
      LinearLayout container = (LinearLayout) rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = R.id.gameAudio;
      ImageView gameAudio = (ImageView) rootView.findViewById(id);
      if (gameAudio == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.videoAudio;
      ImageView videoAudio = (ImageView) rootView.findViewById(id);
      if (videoAudio == null) {
        break missingId;
      }

      // The root is cast only after all four lookups succeed, so a wrong root type throws
      // ClassCastException only once every child is present.
      return new SmallGameAudioOperPanelBinding((RelativeLayout) rootView, container, gameAudio,
          title, videoAudio);
    }
    // getResourceName maps the remembered ID to package:type/name, so a missing title gives a
    // message ending in id/title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
