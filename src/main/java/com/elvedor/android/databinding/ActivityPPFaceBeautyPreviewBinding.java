/*
 * Binds the face-beauty preview layout. Both inflate overloads build the view tree and pass it to
 * bind. bind finds the BeautyControlView and the TextureView by ID and wraps them, with the
 * ConstraintLayout root, in an immutable holder. The holder is only built once every lookup
 * succeeds.
 */
package com.elvedor.android.databinding;

import android.view.LayoutInflater;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.faceunity.ui.BeautyControlView;
import com.elvedor.android.R;

public final class ActivityPPFaceBeautyPreviewBinding implements ViewBinding {
  // Toggled on each root access; not read anywhere.
  private int rootAccessFlags;

  private final ConstraintLayout rootView;

  public final BeautyControlView mBeautyControl;

  public final TextureView mFaceBeautyPreview;

  private ActivityPPFaceBeautyPreviewBinding(ConstraintLayout rootView,
      BeautyControlView mBeautyControl, TextureView mFaceBeautyPreview) {
    this.rootView = rootView;
    this.mBeautyControl = mBeautyControl;
    this.mFaceBeautyPreview = mFaceBeautyPreview;
  }

  @Override
  public ConstraintLayout getRoot() {
    rootAccessFlags ^= 0x25;
    return rootView;
  }

  public static ActivityPPFaceBeautyPreviewBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityPPFaceBeautyPreviewBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can use its layout params, but with false it does not
    // add the view. The add happens below only when asked, so attachToParent true with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.activity_p_p_face_beauty_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityPPFaceBeautyPreviewBinding bind(View rootView) {
    int id;
    // id always holds the ID being looked up. A break out of this block therefore leaves the first
    // missing view's ID for the message below, and lookups run in field order.
    missingId: {
      id = R.id.mBeautyControl;
      BeautyControlView mBeautyControl = rootView.findViewById(id);
      if (mBeautyControl == null) {
        break missingId;
      }

      id = R.id.mFaceBeautyPreview;
      TextureView mFaceBeautyPreview = rootView.findViewById(id);
      if (mFaceBeautyPreview == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; any other root type throws
      // ClassCastException here, after both lookups have passed.
      return new ActivityPPFaceBeautyPreviewBinding((ConstraintLayout) rootView, mBeautyControl,
          mFaceBeautyPreview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
