/*
 * Binds the views of the activity_submit_love_story layout to typed fields, so callers reach the
 * grid, editor, check box, cover image, video player and title controls without repeated lookups.
 * Both inflate overloads end in bind. bind resolves every required child by id, stops at the first
 * one that is absent and throws an exception naming it. Only when all fifteen are found does it
 * build the holder, whose getRoot returns the inflated ConstraintLayout.
 */
package com.elvedor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.welnotix.android.widget.common.RoundImageView;
import com.elvedor.android.R;
import com.elvedor.android.view.VideoPlayView;

public final class ActivitySubmitLoveStoryBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot. It is typed ConstraintLayout because bind casts
   * the inflated root to that class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final GridView albumGridView;

  @NonNull
  public final CheckBox checkPriviteChat;

  @NonNull
  public final EditText editContent;

  @NonNull
  public final ImageView imgAddVideo;

  @NonNull
  public final ImageView imgBackOther;

  @NonNull
  public final RoundImageView imgCover;

  @NonNull
  public final LinearLayout layoutTitle;

  @NonNull
  public final LinearLayout llEdit;

  @NonNull
  public final RelativeLayout relVideo;

  @NonNull
  public final TextView tevConfirm;

  @NonNull
  public final TextView tevContentLength;

  @NonNull
  public final TextView tevTitle;

  @NonNull
  public final TextView tips;

  @NonNull
  public final ImageView videoDelete;

  @NonNull
  public final VideoPlayView videoView;

  /**
   * Only bind calls this, and only after every lookup succeeded, so no field is ever null and none
   * changes afterwards.
   */
  private ActivitySubmitLoveStoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull GridView albumGridView, @NonNull CheckBox checkPriviteChat,
      @NonNull EditText editContent, @NonNull ImageView imgAddVideo,
      @NonNull ImageView imgBackOther, @NonNull RoundImageView imgCover,
      @NonNull LinearLayout layoutTitle, @NonNull LinearLayout llEdit,
      @NonNull RelativeLayout relVideo, @NonNull TextView tevConfirm,
      @NonNull TextView tevContentLength, @NonNull TextView tevTitle, @NonNull TextView tips,
      @NonNull ImageView videoDelete, @NonNull VideoPlayView videoView) {
    this.rootView = rootView;
    this.albumGridView = albumGridView;
    this.checkPriviteChat = checkPriviteChat;
    this.editContent = editContent;
    this.imgAddVideo = imgAddVideo;
    this.imgBackOther = imgBackOther;
    this.imgCover = imgCover;
    this.layoutTitle = layoutTitle;
    this.llEdit = llEdit;
    this.relVideo = relVideo;
    this.tevConfirm = tevConfirm;
    this.tevContentLength = tevContentLength;
    this.tevTitle = tevTitle;
    this.tips = tips;
    this.videoDelete = videoDelete;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySubmitLoveStoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent. With no container to build layout params, the root's own layout_*
    // attributes from the XML are ignored.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySubmitLoveStoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, even when attachToParent is true. Passing parent
    // still lets it generate layout params for the root. Attaching is done explicitly below, so
    // inflate returns the layout root itself, not the parent.
    View root = inflater.inflate(R.layout.activity_submit_love_story, parent, false);
    if (attachToParent) {
      // Adds the root as the parent's last child, carrying the layout params generated during
      // inflation.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySubmitLoveStoryBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, so the error can name it.
    int id;
    missingId: {
      // Lookups run in field order, which only decides which id gets reported. For example, with
      // both tev_confirm and tips absent, the error names tev_confirm.
      id = R.id.album_grid_view;
      GridView albumGridView = rootView.findViewById(id);
      if (albumGridView == null) {
        break missingId;
      }

      id = R.id.checkPriviteChat;
      CheckBox checkPriviteChat = rootView.findViewById(id);
      if (checkPriviteChat == null) {
        break missingId;
      }

      id = R.id.edit_content;
      EditText editContent = rootView.findViewById(id);
      if (editContent == null) {
        break missingId;
      }

      id = R.id.img_add_video;
      ImageView imgAddVideo = rootView.findViewById(id);
      if (imgAddVideo == null) {
        break missingId;
      }

      id = R.id.img_back_other;
      ImageView imgBackOther = rootView.findViewById(id);
      if (imgBackOther == null) {
        break missingId;
      }

      id = R.id.img_cover;
      // findViewById's generic result is cast to RoundImageView on assignment. A view of another
      // class under img_cover throws ClassCastException instead of breaking out.
      RoundImageView imgCover = rootView.findViewById(id);
      if (imgCover == null) {
        break missingId;
      }

      id = R.id.layout_title;
      LinearLayout layoutTitle = rootView.findViewById(id);
      if (layoutTitle == null) {
        break missingId;
      }

      id = R.id.ll_edit;
      LinearLayout llEdit = rootView.findViewById(id);
      if (llEdit == null) {
        break missingId;
      }

      id = R.id.rel_video;
      RelativeLayout relVideo = rootView.findViewById(id);
      if (relVideo == null) {
        break missingId;
      }

      id = R.id.tev_confirm;
      TextView tevConfirm = rootView.findViewById(id);
      if (tevConfirm == null) {
        break missingId;
      }

      id = R.id.tev_content_length;
      TextView tevContentLength = rootView.findViewById(id);
      if (tevContentLength == null) {
        break missingId;
      }

      id = R.id.tev_title;
      TextView tevTitle = rootView.findViewById(id);
      if (tevTitle == null) {
        break missingId;
      }

      id = R.id.tips;
      TextView tips = rootView.findViewById(id);
      if (tips == null) {
        break missingId;
      }

      id = R.id.video_delete;
      ImageView videoDelete = rootView.findViewById(id);
      if (videoDelete == null) {
        break missingId;
      }

      id = R.id.video_view;
      VideoPlayView videoView = rootView.findViewById(id);
      if (videoView == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a ConstraintLayout. Any other root fails
      // here with ClassCastException, not the missing-view error.
      return new ActivitySubmitLoveStoryBinding((ConstraintLayout) rootView, albumGridView,
          checkPriviteChat, editContent, imgAddVideo, imgBackOther, imgCover, layoutTitle, llEdit,
          relVideo, tevConfirm, tevContentLength, tevTitle, tips, videoDelete, videoView);
    }
    // Reached only by a break, so id holds the first absent view. getResourceName renders it as
    // package:id/name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
