/*
 * Gives typed access to the task-finish dialog's views, which are inflated directly into a parent
 * container that then serves as the binding's root. inflate rejects a null parent, attaches the
 * layout to it and binds against it. bind can also be called on any view that already holds these
 * children. Eight children are looked up in a fixed order, and the first one absent stops the
 * lookup and is reported by resource name in a NullPointerException.
 */
package com.elvedor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.elvedor.android.R;

import java.util.Objects;

public final class LayoutTaskFinishDialogBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  /**
   * Kept as a plain View, so bind only checks that the ID exists and applies no widget cast.
   */
  @NonNull
  public final View bgReward;

  @NonNull
  public final ImageView imageBgTaskFinishView1;

  @NonNull
  public final ImageView imageBgView3;

  @NonNull
  public final ImageView imageClose;

  @NonNull
  public final ImageView imageGet;

  @NonNull
  public final ImageView imageReward;

  @NonNull
  public final TextView textReward;

  @NonNull
  public final TextView textTitle;

  /**
   * Private; bind is the only caller and passes nothing null.
   */
  private LayoutTaskFinishDialogBinding(@NonNull View rootView, @NonNull View bgReward,
      @NonNull ImageView imageBgTaskFinishView1, @NonNull ImageView imageBgView3,
      @NonNull ImageView imageClose, @NonNull ImageView imageGet, @NonNull ImageView imageReward,
      @NonNull TextView textReward, @NonNull TextView textTitle) {
    this.rootView = rootView;
    this.bgReward = bgReward;
    this.imageBgTaskFinishView1 = imageBgTaskFinishView1;
    this.imageBgView3 = imageBgView3;
    this.imageClose = imageClose;
    this.imageGet = imageGet;
    this.imageReward = imageReward;
    this.textReward = textReward;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTaskFinishDialogBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Must come before inflation; with a null parent the views could not be attached and bind
    // would have no container to search.
    Objects.requireNonNull(parent, "parent");
    // Attaches the inflated views to parent in the same call, so there is no attach flag to
    // handle.
    inflater.inflate(R.layout.layout_task_finish_dialog, parent);
    // parent itself becomes getRoot(), not a new view taken from the layout.
    return bind(parent);
  }

  @NonNull
  public static LayoutTaskFinishDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.bg_reward;
      // No cast, so a view of any type with this ID passes.
      View bgReward = rootView.findViewById(id);
      if (bgReward == null) {
        break missingId;
      }

      id = R.id.image_bg_task_finish_view1;
      ImageView imageBgTaskFinishView1 = (ImageView) rootView.findViewById(id);
      if (imageBgTaskFinishView1 == null) {
        break missingId;
      }

      id = R.id.image_bg_view_3;
      ImageView imageBgView3 = (ImageView) rootView.findViewById(id);
      if (imageBgView3 == null) {
        break missingId;
      }

      id = R.id.image_close;
      ImageView imageClose = (ImageView) rootView.findViewById(id);
      if (imageClose == null) {
        break missingId;
      }

      id = R.id.image_get;
      ImageView imageGet = (ImageView) rootView.findViewById(id);
      if (imageGet == null) {
        break missingId;
      }

      id = R.id.image_reward;
      ImageView imageReward = (ImageView) rootView.findViewById(id);
      if (imageReward == null) {
        break missingId;
      }

      id = R.id.text_reward;
      TextView textReward = (TextView) rootView.findViewById(id);
      if (textReward == null) {
        break missingId;
      }

      id = R.id.text_title;
      TextView textTitle = (TextView) rootView.findViewById(id);
      if (textTitle == null) {
        break missingId;
      }

      // rootView is passed uncast, so bind accepts any View as the root.
      return new LayoutTaskFinishDialogBinding(rootView, bgReward, imageBgTaskFinishView1,
          imageBgView3, imageClose, imageGet, imageReward, textReward, textTitle);
    }
    // For example, if every lookup before image_reward succeeded and that one fails, id still
    // equals R.id.image_reward here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
