/*
 * Binds the views of the activity_upload_dynamic layout: a text editor with a length label, an
 * image grid, topic controls built from ShapeLinearLayout, a status-bar spacer and a title bar
 * with back and confirm actions. Callers get an instance from either inflate overload, or from
 * bind on an existing view. bind resolves thirteen ids in a fixed order and throws naming the
 * first one absent, so every public field is non-null once the binding is constructed.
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.elvedor.android.R;

public final class ActivityUploadDynamicBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeLinearLayout addTopic;

  @NonNull
  public final GridView albumGridView;

  @NonNull
  public final ImageView delTopic;

  @NonNull
  public final EditText editContent;

  @NonNull
  public final ImageView imgBackOther;

  /**
   * In this layout layout_title is a RelativeLayout, while the other bindings type the same id as
   * LinearLayout. Each binding's field type follows the class its own layout declares.
   */
  @NonNull
  public final RelativeLayout layoutTitle;

  @NonNull
  public final LinearLayout llEdit;

  @NonNull
  public final View statisBarSpace;

  @NonNull
  public final TextView tevConfirm;

  @NonNull
  public final TextView tevContentLength;

  @NonNull
  public final TextView tevTitle;

  @NonNull
  public final TextView topic;

  @NonNull
  public final ShapeLinearLayout topicLayout;

  /**
   * Only bind calls this, after every lookup succeeded. All fields are final and set exactly once.
   */
  private ActivityUploadDynamicBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeLinearLayout addTopic, @NonNull GridView albumGridView,
      @NonNull ImageView delTopic, @NonNull EditText editContent, @NonNull ImageView imgBackOther,
      @NonNull RelativeLayout layoutTitle, @NonNull LinearLayout llEdit,
      @NonNull View statisBarSpace, @NonNull TextView tevConfirm,
      @NonNull TextView tevContentLength, @NonNull TextView tevTitle, @NonNull TextView topic,
      @NonNull ShapeLinearLayout topicLayout) {
    this.rootView = rootView;
    this.addTopic = addTopic;
    this.albumGridView = albumGridView;
    this.delTopic = delTopic;
    this.editContent = editContent;
    this.imgBackOther = imgBackOther;
    this.layoutTitle = layoutTitle;
    this.llEdit = llEdit;
    this.statisBarSpace = statisBarSpace;
    this.tevConfirm = tevConfirm;
    this.tevContentLength = tevContentLength;
    this.tevTitle = tevTitle;
    this.topic = topic;
    this.topicLayout = topicLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUploadDynamicBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_* attributes are dropped because no container
    // generates its layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUploadDynamicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, whatever attachToParent says. This keeps the return value the
    // layout root that bind expects.
    View root = inflater.inflate(R.layout.activity_upload_dynamic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUploadDynamicBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, so the error can name it.
    int id;
    missingId: {
      // Order matters only for reporting. If addTopic and topic are both absent, the exception
      // names addTopic, the earlier lookup.
      id = R.id.addTopic;
      ShapeLinearLayout addTopic = rootView.findViewById(id);
      if (addTopic == null) {
        break missingId;
      }

      id = R.id.album_grid_view;
      GridView albumGridView = rootView.findViewById(id);
      if (albumGridView == null) {
        break missingId;
      }

      id = R.id.delTopic;
      ImageView delTopic = rootView.findViewById(id);
      if (delTopic == null) {
        break missingId;
      }

      id = R.id.edit_content;
      EditText editContent = rootView.findViewById(id);
      if (editContent == null) {
        break missingId;
      }

      id = R.id.img_back_other;
      ImageView imgBackOther = rootView.findViewById(id);
      if (imgBackOther == null) {
        break missingId;
      }

      id = R.id.layout_title;
      RelativeLayout layoutTitle = rootView.findViewById(id);
      if (layoutTitle == null) {
        break missingId;
      }

      id = R.id.ll_edit;
      LinearLayout llEdit = rootView.findViewById(id);
      if (llEdit == null) {
        break missingId;
      }

      // The local is typed as plain View, so any view class under statisBarSpace passes. Only
      // absence triggers the break.
      id = R.id.statisBarSpace;
      View statisBarSpace = rootView.findViewById(id);
      if (statisBarSpace == null) {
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

      id = R.id.topic;
      TextView topic = rootView.findViewById(id);
      if (topic == null) {
        break missingId;
      }

      id = R.id.topicLayout;
      // The generic findViewById result is cast to ShapeLinearLayout on assignment. A differently
      // typed view under topicLayout throws ClassCastException instead of breaking out.
      ShapeLinearLayout topicLayout = rootView.findViewById(id);
      if (topicLayout == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root element, matching getRoot's return type.
      return new ActivityUploadDynamicBinding((ConstraintLayout) rootView, addTopic, albumGridView,
          delTopic, editContent, imgBackOther, layoutTitle, llEdit, statisBarSpace, tevConfirm,
          tevContentLength, tevTitle, topic, topicLayout);
    }
    // Reachable only through a break. id is the first absent view, and getResourceName renders it
    // as package:id/name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
