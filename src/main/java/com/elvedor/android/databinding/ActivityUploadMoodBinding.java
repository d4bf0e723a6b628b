/*
 * Builds the upload-mood screen's view tree from activity_upload_mood and wraps it in typed
 * references. inflate produces the tree and hands it to bind, which looks up fifteen required
 * children by id and passes them to the private constructor. A binding exists only once every
 * lookup has succeeded, so its public fields are never null and all point into the tree returned
 * by getRoot. Callers holding an existing tree can call bind directly, as long as its root is a
 * ConstraintLayout.
 */
package com.elvedor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.welnotix.android.widget.common.RoundImageView;
import com.elvedor.android.R;
import com.elvedor.android.view.VideoPlayView;

public final class ActivityUploadMoodBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, whose ConstraintLayout return type spares callers a
   * cast.
   */
  private final ConstraintLayout rootView;

  public final GridView albumGridView;

  public final EditText editContent;

  public final ImageView imgAddVideo;

  public final ImageView imgBackOther;

  public final RoundImageView imgCover;

  public final LinearLayout layoutTitle;

  public final LinearLayout llEdit;

  public final RelativeLayout relVideo;

  public final TextView tevConfirm;

  public final TextView tevContentLength;

  public final TextView tevEdit;

  public final TextView tevSave;

  public final TextView tevTitle;

  public final ImageView videoDelete;

  public final VideoPlayView videoView;

  /**
   * Private, so every instance comes from bind, which has already checked each argument for null.
   */
  private ActivityUploadMoodBinding(ConstraintLayout rootView, GridView albumGridView,
      EditText editContent, ImageView imgAddVideo, ImageView imgBackOther, RoundImageView imgCover,
      LinearLayout layoutTitle, LinearLayout llEdit, RelativeLayout relVideo, TextView tevConfirm,
      TextView tevContentLength, TextView tevEdit, TextView tevSave, TextView tevTitle,
      ImageView videoDelete, VideoPlayView videoView) {
    this.rootView = rootView;
    this.albumGridView = albumGridView;
    this.editContent = editContent;
    this.imgAddVideo = imgAddVideo;
    this.imgBackOther = imgBackOther;
    this.imgCover = imgCover;
    this.layoutTitle = layoutTitle;
    this.llEdit = llEdit;
    this.relVideo = relVideo;
    this.tevConfirm = tevConfirm;
    this.tevContentLength = tevContentLength;
    this.tevEdit = tevEdit;
    this.tevSave = tevSave;
    this.tevTitle = tevTitle;
    this.videoDelete = videoDelete;
    this.videoView = videoView;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ActivityUploadMoodBinding inflate(LayoutInflater inflater) {
    // With a null parent, the root's layout parameters from the XML are not resolved against any
    // container, so whoever adds the view later must supply them.
    return inflate(inflater, null, false);
  }

  public static ActivityUploadMoodBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Always inflates unattached, so the returned view is the layout's own root rather than the
    // parent, which is what bind needs. A given parent still supplies layout parameters. Attaching
    // is done by hand below, and attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_upload_mood, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityUploadMoodBinding bind(View rootView) {
    // id holds the view being looked up, so the first missing one can be reported by name.
    int id;
    // Labeled block: a failed lookup breaks out of it, skipping the return and reaching the throw
    // with id still set. Lookups run in this fixed order, so only the first absence is reported.
    // For example, if album_grid_view is found but edit_content is not, the error names
    // edit_content and the later ids are never checked.
    missingId: {
      id = R.id.album_grid_view;
      // findViewById searches rootView and its descendants and returns the first match. The result
      // is cast to the local's type, so a view with this id but another class throws
      // ClassCastException instead of reaching the null check.
      GridView albumGridView = rootView.findViewById(id);
      if (albumGridView == null) {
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

      id = R.id.tev_edit;
      TextView tevEdit = rootView.findViewById(id);
      if (tevEdit == null) {
        break missingId;
      }

      id = R.id.tev_save;
      TextView tevSave = rootView.findViewById(id);
      if (tevSave == null) {
        break missingId;
      }

      id = R.id.tev_title;
      TextView tevTitle = rootView.findViewById(id);
      if (tevTitle == null) {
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

      // Assumes the layout root is a ConstraintLayout; a tree with another root type passes every
      // lookup and then fails here with ClassCastException.
      return new ActivityUploadMoodBinding((ConstraintLayout) rootView, albumGridView, editContent,
          imgAddVideo, imgBackOther, imgCover, layoutTitle, llEdit, relVideo, tevConfirm,
          tevContentLength, tevEdit, tevSave, tevTitle, videoDelete, videoView);
    }
    // Reached only after a break. getResourceName yields the package:type/entry form, so the
    // message ends in something like id/edit_content.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
