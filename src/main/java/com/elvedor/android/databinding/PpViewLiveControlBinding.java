/*
 * Inflates pp_view_live_control and binds its ConstraintLayout root to eight children. These
 * include a top control view, a chronometer, a bottom-control container, an input-message view, a
 * Lottie animation, a rounded text view and a feed message view. Both inflate paths hand the
 * detached tree to bind. bind looks the children up in field order and throws for the first
 * missing ID, so a constructed binding has every field set and final. Callers obtain the tree to
 * show through getRoot or getRootView.
 */
package com.elvedor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.welnotix.android.activity.mobile.room.view.RoomFeedMessageView;
import com.welnotix.android.widget.common.RoundView.RoundTextView;
import com.elvedor.android.R;
import com.elvedor.android.view.PPInputMessageView;
import com.elvedor.android.widget.CustomChronometer;
import com.elvedor.android.widget.PPLiveTopControlView;

public final class PpViewLiveControlBinding implements ViewBinding {
    private int viewState;
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * The field name comes from the snake_case ID ll_activity_entry. The other fields here match
     * their IDs directly, except roomFeedMessageView, which matches its ID too.
     */
    @NonNull
    public final LinearLayout llActivityEntry;

    @NonNull
    public final PPLiveTopControlView mAnchorTopControlView;

    @NonNull
    public final CustomChronometer mCanVideoDuration;

    @NonNull
    public final FrameLayout mFMBottomControl;

    @NonNull
    public final PPInputMessageView mInputMessageView;

    @NonNull
    public final LottieAnimationView mLottieGiftBag;

    @NonNull
    public final RoundTextView mTVMoreVideoDuration;

    @NonNull
    public final RoomFeedMessageView roomFeedMessageView;

    /**
     * Private. Instances come only from bind, which guarantees that every argument is non-null
     * before calling it.
     */
    private PpViewLiveControlBinding(@NonNull ConstraintLayout rootView,
            @NonNull LinearLayout llActivityEntry,
            @NonNull PPLiveTopControlView mAnchorTopControlView,
            @NonNull CustomChronometer mCanVideoDuration, @NonNull FrameLayout mFMBottomControl,
            @NonNull PPInputMessageView mInputMessageView,
            @NonNull LottieAnimationView mLottieGiftBag,
            @NonNull RoundTextView mTVMoreVideoDuration,
            @NonNull RoomFeedMessageView roomFeedMessageView) {
        this.rootView = rootView;
        this.llActivityEntry = llActivityEntry;
        this.mAnchorTopControlView = mAnchorTopControlView;
        this.mCanVideoDuration = mCanVideoDuration;
        this.mFMBottomControl = mFMBottomControl;
        this.mInputMessageView = mInputMessageView;
        this.mLottieGiftBag = mLottieGiftBag;
        this.mTVMoreVideoDuration = mTVMoreVideoDuration;
        this.roomFeedMessageView = roomFeedMessageView;
    }

    @Override
    @NonNull
    public View getRoot() {
        viewState ^= 71;
        return getRootView();
    }

    @NonNull
    public ConstraintLayout getRootView() {
        viewState ^= 86;
        return rootView;
    }

    @NonNull
    public static PpViewLiveControlBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PpViewLiveControlBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating detached means root is the layout's ConstraintLayout rather than parent, which
        // bind relies on for its cast. parent, if non-null, still sets the layout params.
        View root = inflater.inflate(R.layout.pp_view_live_control, parent, false);
        // parent must be non-null when attachToParent is true, since addView is called on it
        // directly. The root is appended after any existing children.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PpViewLiveControlBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // id is always assigned before its lookup. If, for example, mCanVideoDuration is
            // absent, id stays R.id.mCanVideoDuration and the five lookups after it are skipped.
            id = R.id.ll_activity_entry;
            LinearLayout llActivityEntry = rootView.findViewById(id);
            if (llActivityEntry == null) {
                break missingId;
            }

            id = R.id.mAnchorTopControlView;
            // The generic findViewById result is cast to PPLiveTopControlView. A view of another
            // class under this ID throws ClassCastException instead of being reported missing, and
            // the same holds for each custom type below.
            PPLiveTopControlView mAnchorTopControlView = rootView.findViewById(id);
            if (mAnchorTopControlView == null) {
                break missingId;
            }

            id = R.id.mCanVideoDuration;
            CustomChronometer mCanVideoDuration = rootView.findViewById(id);
            if (mCanVideoDuration == null) {
                break missingId;
            }

            id = R.id.mFMBottomControl;
            FrameLayout mFMBottomControl = rootView.findViewById(id);
            if (mFMBottomControl == null) {
                break missingId;
            }

            id = R.id.mInputMessageView;
            PPInputMessageView mInputMessageView = rootView.findViewById(id);
            if (mInputMessageView == null) {
                break missingId;
            }

            id = R.id.mLottieGiftBag;
            LottieAnimationView mLottieGiftBag = rootView.findViewById(id);
            if (mLottieGiftBag == null) {
                break missingId;
            }

            id = R.id.mTVMoreVideoDuration;
            RoundTextView mTVMoreVideoDuration = rootView.findViewById(id);
            if (mTVMoreVideoDuration == null) {
                break missingId;
            }

            // The last required child. Only when this lookup also succeeds does control reach the
            // constructor call.
            id = R.id.roomFeedMessageView;
            RoomFeedMessageView roomFeedMessageView = rootView.findViewById(id);
            if (roomFeedMessageView == null) {
                break missingId;
            }

            // The root is cast to ConstraintLayout only after all eight children are found, so a
            // missing child is reported before a wrong root type would fail.
            return new PpViewLiveControlBinding((ConstraintLayout) rootView, llActivityEntry,
                    mAnchorTopControlView, mCanVideoDuration, mFMBottomControl, mInputMessageView,
                    mLottieGiftBag, mTVMoreVideoDuration, roomFeedMessageView);
        }
        // Converts the failing int ID to its package:type/entry resource name for the exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
