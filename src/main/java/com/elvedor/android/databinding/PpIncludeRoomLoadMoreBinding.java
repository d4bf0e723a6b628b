/*
 * Binds the load-more footer layout, a FrameLayout root holding three FrameLayout state
 * containers, a LinearLayout, a ProgressBar and four TextViews. Callers inflate through either
 * overload or pass an existing tree to bind. bind resolves all nine children by id in a fixed
 * order and constructs the binding only if each one is found. A single missing view stops
 * construction with an exception that names its resource. Once built, the instance only holds
 * these references and returns the root through getRoot or getRootLayout.
 */
package com.elvedor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elvedor.android.R;

/**
 * Construction is limited to bind through the private constructor, so holders of an instance can
 * rely on every public view field being non-null.
 */
public final class PpIncludeRoomLoadMoreBinding implements ViewBinding {
  // Toggled on every root access; never read.
  private int rootAccessFlags;

  /**
   * bind casts the supplied root to FrameLayout; if the layout's top element is a different type,
   * binding fails with a ClassCastException before any instance exists.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout loadMoreLoadCompleteView;

  @NonNull
  public final FrameLayout loadMoreLoadEndView;

  @NonNull
  public final FrameLayout loadMoreLoadFailView;

  @NonNull
  public final LinearLayout loadMoreLoadingView;

  @NonNull
  public final ProgressBar loadingProgress;

  @NonNull
  public final TextView loadingText;

  @NonNull
  public final TextView mTVEnd;

  @NonNull
  public final TextView mTvComplete;

  @NonNull
  public final TextView tvPrompt;

  /**
   * Parameter order mirrors the call in bind; several FrameLayout and TextView parameters share a
   * type, so reordering would compile yet attach the wrong views.
   */
  private PpIncludeRoomLoadMoreBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout loadMoreLoadCompleteView, @NonNull FrameLayout loadMoreLoadEndView,
      @NonNull FrameLayout loadMoreLoadFailView, @NonNull LinearLayout loadMoreLoadingView,
      @NonNull ProgressBar loadingProgress, @NonNull TextView loadingText, @NonNull TextView mTVEnd,
      @NonNull TextView mTvComplete, @NonNull TextView tvPrompt) {
    this.rootView = rootView;
    this.loadMoreLoadCompleteView = loadMoreLoadCompleteView;
    this.loadMoreLoadEndView = loadMoreLoadEndView;
    this.loadMoreLoadFailView = loadMoreLoadFailView;
    this.loadMoreLoadingView = loadMoreLoadingView;
    this.loadingProgress = loadingProgress;
    this.loadingText = loadingText;
    this.mTVEnd = mTVEnd;
    this.mTvComplete = mTvComplete;
    this.tvPrompt = tvPrompt;
  }

  /**
   * Delegates to getRootLayout, so the ViewBinding accessor and the typed accessor hand back the
   * same FrameLayout.
   */
  @Override
  @NonNull
  public View getRoot() {
    rootAccessFlags ^= 0x20;
    return getRootLayout();
  }

  @NonNull
  public FrameLayout getRootLayout() {
    rootAccessFlags ^= 0x17;
    return this.rootView;
  }

  @NonNull
  public static PpIncludeRoomLoadMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return PpIncludeRoomLoadMoreBinding.inflate(inflater, null, false);
  }

  @NonNull
  public static PpIncludeRoomLoadMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here even when attaching is requested, so the call returns the
    // inflated root itself rather than the parent, and bind receives the right view.
    View root = inflater.inflate(R.layout.pp_include_room_load_more, parent, false);
    // Passing true with a null parent throws a NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return PpIncludeRoomLoadMoreBinding.bind(root);
  }

  @NonNull
  public static PpIncludeRoomLoadMoreBinding bind(@NonNull View rootView) {
    int id;
    // Leaving this labeled block with break skips the constructor and goes straight to the
    // exception. For example, if mTvComplete is missing, id equals R.id.mTvComplete at the break
    // and the message reports that name.
    missingId: {
      id = R.id.load_more_load_complete_view;
      FrameLayout loadMoreLoadCompleteView = (FrameLayout) rootView.findViewById(id);
      if (loadMoreLoadCompleteView == null) {
        break missingId;
      }

      id = R.id.load_more_load_end_view;
      FrameLayout loadMoreLoadEndView = (FrameLayout) rootView.findViewById(id);
      if (loadMoreLoadEndView == null) {
        break missingId;
      }

      id = R.id.load_more_load_fail_view;
      FrameLayout loadMoreLoadFailView = (FrameLayout) rootView.findViewById(id);
      if (loadMoreLoadFailView == null) {
        break missingId;
      }

      id = R.id.load_more_loading_view;
      LinearLayout loadMoreLoadingView = (LinearLayout) rootView.findViewById(id);
      if (loadMoreLoadingView == null) {
        break missingId;
      }

      id = R.id.loading_progress;
      ProgressBar loadingProgress = (ProgressBar) rootView.findViewById(id);
      if (loadingProgress == null) {
        break missingId;
      }

      id = R.id.loading_text;
      TextView loadingText = (TextView) rootView.findViewById(id);
      if (loadingText == null) {
        break missingId;
      }

      id = R.id.mTVEnd;
      TextView mTVEnd = (TextView) rootView.findViewById(id);
      if (mTVEnd == null) {
        break missingId;
      }

      id = R.id.mTvComplete;
      TextView mTvComplete = (TextView) rootView.findViewById(id);
      if (mTvComplete == null) {
        break missingId;
      }

      id = R.id.tv_prompt;
      TextView tvPrompt = (TextView) rootView.findViewById(id);
      if (tvPrompt == null) {
        break missingId;
      }

      return new PpIncludeRoomLoadMoreBinding((FrameLayout) rootView, loadMoreLoadCompleteView,
          loadMoreLoadEndView, loadMoreLoadFailView, loadMoreLoadingView, loadingProgress,
          loadingText, mTVEnd, mTvComplete, tvPrompt);
    }
    // Only the first missing view is reported; once a break occurs, later ids in the order are
    // never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
