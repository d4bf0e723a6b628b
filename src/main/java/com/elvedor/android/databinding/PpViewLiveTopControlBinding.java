/*
 * Inflates pp_view_live_top_control and binds its ConstraintLayout root to seventeen children.
 * These are avatars, camera frames, several marker and attention images, three LinearLayout
 * groups, a recharge hint, a chronometer, name and free-duration texts, a TextureView and a
 * run-way view. Both inflate overloads pass the detached tree to bind. bind resolves every child
 * by ID in field order and stops at the first one missing, throwing with that ID's name. A binding
 * therefore exists only when all seventeen views were found, and its public final fields can be
 * read without null checks.
 */
package com.elvedor.android.databinding;

import android.view.LayoutInflater;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.welnotix.android.widget.common.RoundImageView;
import com.elvedor.android.R;
import com.elvedor.android.view.PPRunWayView;
import com.elvedor.android.widget.CustomChronometer;
import com.elvedor.android.widget.PPRechargeHintView;

public final class PpViewLiveTopControlBinding implements ViewBinding {
    private int viewState;
    /**
     * The inflated layout's root, returned by getRootView. bind assigns it by casting the passed
     * view, so it is the same object the caller gave to bind.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final RoundImageView mAnchorAvatar;

    @NonNull
    public final FrameLayout mFMCameraMark;

    @NonNull
    public final FrameLayout mFMUserCamera;

    @NonNull
    public final ImageView mIVAttention;

    @NonNull
    public final ImageView mIVMark;

    @NonNull
    public final ImageView mIVMarkForYellow;

    @NonNull
    public final ImageView mIVMute;

    @NonNull
    public final RoundImageView mIVUserAvatar;

    @NonNull
    public final LinearLayout mLLAvatarData;

    @NonNull
    public final LinearLayout mLLConvertCamera;

    @NonNull
    public final LinearLayout mLLReport;

    @NonNull
    public final PPRechargeHintView mRechargeHint;

    @NonNull
    public final CustomChronometer mTVChatDuration;

    @NonNull
    public final TextView mTVName;

    @NonNull
    public final TextView mTVUserFreeOfChargeDuration;

    /**
     * Declared as TextureView, so the view under mUserTextureView must be a TextureView or a
     * subclass. Otherwise the assignment in bind throws ClassCastException.
     */
    @NonNull
    public final TextureView mUserTextureView;

    /**
     * The field name comes from the snake_case ID view_run_way. All other fields share their ID
     * names exactly.
     */
    @NonNull
    public final PPRunWayView viewRunWay;

    /**
     * Private. It only stores the references, in the same order as bind resolves them, and
     * performs no checks of its own.
     */
    private PpViewLiveTopControlBinding(@NonNull ConstraintLayout rootView,
            @NonNull RoundImageView mAnchorAvatar, @NonNull FrameLayout mFMCameraMark,
            @NonNull FrameLayout mFMUserCamera, @NonNull ImageView mIVAttention,
            @NonNull ImageView mIVMark, @NonNull ImageView mIVMarkForYellow,
            @NonNull ImageView mIVMute, @NonNull RoundImageView mIVUserAvatar,
            @NonNull LinearLayout mLLAvatarData, @NonNull LinearLayout mLLConvertCamera,
            @NonNull LinearLayout mLLReport, @NonNull PPRechargeHintView mRechargeHint,
            @NonNull CustomChronometer mTVChatDuration, @NonNull TextView mTVName,
            @NonNull TextView mTVUserFreeOfChargeDuration, @NonNull TextureView mUserTextureView,
            @NonNull PPRunWayView viewRunWay) {
        this.rootView = rootView;
        this.mAnchorAvatar = mAnchorAvatar;
        this.mFMCameraMark = mFMCameraMark;
        this.mFMUserCamera = mFMUserCamera;
        this.mIVAttention = mIVAttention;
        this.mIVMark = mIVMark;
        this.mIVMarkForYellow = mIVMarkForYellow;
        this.mIVMute = mIVMute;
        this.mIVUserAvatar = mIVUserAvatar;
        this.mLLAvatarData = mLLAvatarData;
        this.mLLConvertCamera = mLLConvertCamera;
        this.mLLReport = mLLReport;
        this.mRechargeHint = mRechargeHint;
        this.mTVChatDuration = mTVChatDuration;
        this.mTVName = mTVName;
        this.mTVUserFreeOfChargeDuration = mTVUserFreeOfChargeDuration;
        this.mUserTextureView = mUserTextureView;
        this.viewRunWay = viewRunWay;
    }

    @Override
    @NonNull
    public View getRoot() {
        viewState ^= 24;
        return getRootView();
    }

    @NonNull
    public ConstraintLayout getRootView() {
        viewState ^= 90;
        return rootView;
    }

    @NonNull
    public static PpViewLiveTopControlBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PpViewLiveTopControlBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated with attachToRoot false so the result is the layout's ConstraintLayout and not
        // parent. bind's cast depends on that, and parent still provides the layout params.
        View root = inflater.inflate(R.layout.pp_view_live_top_control, parent, false);
        // When attachToParent is true, parent must be non-null because addView is called on it
        // directly. The new root is added as its last child.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PpViewLiveTopControlBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // id holds the ID under test before every lookup. The first null therefore breaks out
            // with id naming that view; for example, a missing mIVMute leaves id at R.id.mIVMute
            // and skips the ten lookups after it.
            id = R.id.mAnchorAvatar;
            // The generic findViewById result is cast to RoundImageView. A view of another class
            // under this ID throws ClassCastException instead of being treated as missing, and
            // this holds for every typed lookup below.
            RoundImageView mAnchorAvatar = rootView.findViewById(id);
            if (mAnchorAvatar == null) {
                break missingId;
            }

            id = R.id.mFMCameraMark;
            FrameLayout mFMCameraMark = rootView.findViewById(id);
            if (mFMCameraMark == null) {
                break missingId;
            }

            id = R.id.mFMUserCamera;
            FrameLayout mFMUserCamera = rootView.findViewById(id);
            if (mFMUserCamera == null) {
                break missingId;
            }

            id = R.id.mIVAttention;
            ImageView mIVAttention = rootView.findViewById(id);
            if (mIVAttention == null) {
                break missingId;
            }

            id = R.id.mIVMark;
            ImageView mIVMark = rootView.findViewById(id);
            if (mIVMark == null) {
                break missingId;
            }

            id = R.id.mIVMarkForYellow;
            ImageView mIVMarkForYellow = rootView.findViewById(id);
            if (mIVMarkForYellow == null) {
                break missingId;
            }

            id = R.id.mIVMute;
            ImageView mIVMute = rootView.findViewById(id);
            if (mIVMute == null) {
                break missingId;
            }

            id = R.id.mIVUserAvatar;
            RoundImageView mIVUserAvatar = rootView.findViewById(id);
            if (mIVUserAvatar == null) {
                break missingId;
            }

            id = R.id.mLLAvatarData;
            LinearLayout mLLAvatarData = rootView.findViewById(id);
            if (mLLAvatarData == null) {
                break missingId;
            }

            id = R.id.mLLConvertCamera;
            LinearLayout mLLConvertCamera = rootView.findViewById(id);
            if (mLLConvertCamera == null) {
                break missingId;
            }

            id = R.id.mLLReport;
            LinearLayout mLLReport = rootView.findViewById(id);
            if (mLLReport == null) {
                break missingId;
            }

            // PPRechargeHintView, CustomChronometer and PPRunWayView are located like the
            // framework widgets. bind only checks that they exist and does not configure them.
            id = R.id.mRechargeHint;
            PPRechargeHintView mRechargeHint = rootView.findViewById(id);
            if (mRechargeHint == null) {
                break missingId;
            }

            id = R.id.mTVChatDuration;
            CustomChronometer mTVChatDuration = rootView.findViewById(id);
            if (mTVChatDuration == null) {
                break missingId;
            }

            id = R.id.mTVName;
            TextView mTVName = rootView.findViewById(id);
            if (mTVName == null) {
                break missingId;
            }

            id = R.id.mTVUserFreeOfChargeDuration;
            TextView mTVUserFreeOfChargeDuration = rootView.findViewById(id);
            if (mTVUserFreeOfChargeDuration == null) {
                break missingId;
            }

            id = R.id.mUserTextureView;
            TextureView mUserTextureView = rootView.findViewById(id);
            if (mUserTextureView == null) {
                break missingId;
            }

            // This is the last of the seventeen required lookups. Passing its null check is the
            // only way to reach the constructor.
            id = R.id.view_run_way;
            PPRunWayView viewRunWay = rootView.findViewById(id);
            if (viewRunWay == null) {
                break missingId;
            }

            // The ConstraintLayout cast on the root is done only after every child was found, so
            // missing children are reported before a wrongly typed root.
            return new PpViewLiveTopControlBinding((ConstraintLayout) rootView, mAnchorAvatar,
                    mFMCameraMark, mFMUserCamera, mIVAttention, mIVMark, mIVMarkForYellow,
                    mIVMute, mIVUserAvatar, mLLAvatarData, mLLConvertCamera, mLLReport,
                    mRechargeHint, mTVChatDuration, mTVName, mTVUserFreeOfChargeDuration,
                    mUserTextureView, viewRunWay);
        }
        // getResourceName renders the int ID as package:type/entry, for example
        // package:id/mTVName. The exception takes the place of a binding that would hold a null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
