/*
 * Binds the views of the normal_card_screen_view layout, whose root is a
 * FixedAspectRatioRelativeLayout, into a single object of final, typed references. The inflate
 * overloads inflate that layout and pass its root to bind, and bind can also be called on a root
 * inflated elsewhere. bind fetches each child by id in a fixed order and throws on the first one
 * missing, so a returned instance always has every field set. One field, rootLayout, is not looked
 * up at all; it is the root itself, so it and getRootView refer to the same view.
 */
package com.elvedor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welnotix.android.adapter.multiple_view.CardTopicView;
import com.welnotix.android.widget.NiceImageView;
import com.welnotix.android.widget.PreViewVideoPlayer;
import com.welnotix.android.widget.common.DinNumTextView;
import com.welnotix.android.widget.common.RoundView.RoundRelativeLayout;
import com.welnotix.android.widget.common.aspectratio.FixedAspectRatioRelativeLayout;
import com.elvedor.android.R;

/**
 * Fields are final and are set only through the private constructor, so the binding stays tied to
 * the view tree it was built from.
 */
public final class NormalCardScreenViewBinding implements ViewBinding {
    private int xorState;
    /**
     * Declared with the fully qualified name of the same class imported below as
     * FixedAspectRatioRelativeLayout, so both spellings refer to one type.
     */
    @NonNull
    private final com.welnotix.android.widget.common.aspectratio.FixedAspectRatioRelativeLayout rootView;

    @NonNull
    public final ImageView bgHeat;

    @NonNull
    public final CardTopicView cardTopic;

    @NonNull
    public final PreViewVideoPlayer idPlayer;

    @NonNull
    public final ImageView idRoomHeadTag;

    @NonNull
    public final ImageView imgLeft;

    @NonNull
    public final ImageView imgMiddle;

    @NonNull
    public final ImageView imgRight;

    /**
     * Typed as NiceImageView rather than ImageView, so callers can use that class's own methods
     * without casting.
     */
    @NonNull
    public final NiceImageView ivBg;

    @NonNull
    public final ImageView ivLiveTag;

    @NonNull
    public final FrameLayout layHeat;

    /**
     * Typed as RoundRelativeLayout, a container, so callers can add to or style its children
     * rather than set text or an image on it.
     */
    @NonNull
    public final RoundRelativeLayout liveState;

    @NonNull
    public final LinearLayout llCorer;

    @NonNull
    public final RelativeLayout mCustomLayout;

    /**
     * Not a separate child: bind assigns the root view itself here, so it is the very object
     * getRootView returns.
     */
    @NonNull
    public final FixedAspectRatioRelativeLayout rootLayout;

    @NonNull
    public final RoundRelativeLayout roundLayout;

    @NonNull
    public final TextView tvCorer;

    @NonNull
    public final TextView tvHeat;

    /**
     * Typed as DinNumTextView, so callers get that subclass's methods directly.
     */
    @NonNull
    public final DinNumTextView tvLiveNum;

    @NonNull
    public final TextView tvNickName;

    @NonNull
    public final TextView tvRoomTheme;

    @NonNull
    public final TextView tvStageName;

    /**
     * Receives the root twice, as rootView and as rootLayout, and bind passes the same object for
     * both.
     */
    private NormalCardScreenViewBinding(
            @NonNull com.welnotix.android.widget.common.aspectratio.FixedAspectRatioRelativeLayout rootView,
            @NonNull ImageView bgHeat, @NonNull CardTopicView cardTopic,
            @NonNull PreViewVideoPlayer idPlayer, @NonNull ImageView idRoomHeadTag,
            @NonNull ImageView imgLeft, @NonNull ImageView imgMiddle, @NonNull ImageView imgRight,
            @NonNull NiceImageView ivBg, @NonNull ImageView ivLiveTag, @NonNull FrameLayout layHeat,
            @NonNull RoundRelativeLayout liveState, @NonNull LinearLayout llCorer,
            @NonNull RelativeLayout mCustomLayout,
            @NonNull FixedAspectRatioRelativeLayout rootLayout,
            @NonNull RoundRelativeLayout roundLayout, @NonNull TextView tvCorer, @NonNull TextView tvHeat,
            @NonNull DinNumTextView tvLiveNum, @NonNull TextView tvNickName,
            @NonNull TextView tvRoomTheme, @NonNull TextView tvStageName) {
        this.rootView = rootView;
        this.bgHeat = bgHeat;
        this.cardTopic = cardTopic;
        this.idPlayer = idPlayer;
        this.idRoomHeadTag = idRoomHeadTag;
        this.imgLeft = imgLeft;
        this.imgMiddle = imgMiddle;
        this.imgRight = imgRight;
        this.ivBg = ivBg;
        this.ivLiveTag = ivLiveTag;
        this.layHeat = layHeat;
        this.liveState = liveState;
        this.llCorer = llCorer;
        this.mCustomLayout = mCustomLayout;
        this.rootLayout = rootLayout;
        this.roundLayout = roundLayout;
        this.tvCorer = tvCorer;
        this.tvHeat = tvHeat;
        this.tvLiveNum = tvLiveNum;
        this.tvNickName = tvNickName;
        this.tvRoomTheme = tvRoomTheme;
        this.tvStageName = tvStageName;
    }

    @Override
    @NonNull
    public View getRoot() {
        xorState ^= 0x54;
        return getRootView();
    }

    @NonNull
    public com.welnotix.android.widget.common.aspectratio.FixedAspectRatioRelativeLayout getRootView() {
        {
            xorState ^= 12;
            return rootView;
        }
    }

    @NonNull
    public static NormalCardScreenViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NormalCardScreenViewBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false, so the returned view is the layout root rather than the
        // parent; parent only supplies LayoutParams.
        View root = inflater.inflate(R.layout.normal_card_screen_view, parent, false);
        // parent must be non-null when attachToParent is true, since addView is called on it
        // without a check.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NormalCardScreenViewBinding bind(@NonNull View rootView) {
        // Holds the id of the first view found missing, read after the labelled block ends.
        int id;
        // The first null lookup breaks out of this block with its id; falling through to the
        // return means all looked-up views exist.
        missingId:
        {
            // Order matters only for error reporting: with several views absent, the earliest one
            // here is named in the exception.
            ImageView bgHeat = rootView.findViewById(R.id.bgHeat);
            if (bgHeat == null) {
                id = R.id.bgHeat;
                break missingId;
            }

            CardTopicView cardTopic = rootView.findViewById(R.id.cardTopic);
            if (cardTopic == null) {
                id = R.id.cardTopic;
                break missingId;
            }

            PreViewVideoPlayer idPlayer = rootView.findViewById(R.id.id_player);
            if (idPlayer == null) {
                id = R.id.id_player;
                break missingId;
            }

            ImageView idRoomHeadTag = rootView.findViewById(R.id.id_room_head_tag);
            if (idRoomHeadTag == null) {
                id = R.id.id_room_head_tag;
                break missingId;
            }

            ImageView imgLeft = rootView.findViewById(R.id.imgLeft);
            if (imgLeft == null) {
                id = R.id.imgLeft;
                break missingId;
            }

            ImageView imgMiddle = rootView.findViewById(R.id.imgMiddle);
            if (imgMiddle == null) {
                id = R.id.imgMiddle;
                break missingId;
            }

            ImageView imgRight = rootView.findViewById(R.id.imgRight);
            if (imgRight == null) {
                id = R.id.imgRight;
                break missingId;
            }

            NiceImageView ivBg = rootView.findViewById(R.id.ivBg);
            if (ivBg == null) {
                id = R.id.ivBg;
                break missingId;
            }

            ImageView ivLiveTag = rootView.findViewById(R.id.ivLiveTag);
            if (ivLiveTag == null) {
                id = R.id.ivLiveTag;
                break missingId;
            }

            FrameLayout layHeat = rootView.findViewById(R.id.lay_heat);
            if (layHeat == null) {
                id = R.id.lay_heat;
                break missingId;
            }

            RoundRelativeLayout liveState = rootView.findViewById(R.id.live_state);
            if (liveState == null) {
                id = R.id.live_state;
                break missingId;
            }

            LinearLayout llCorer = rootView.findViewById(R.id.llCorer);
            if (llCorer == null) {
                id = R.id.llCorer;
                break missingId;
            }

            RelativeLayout mCustomLayout = rootView.findViewById(R.id.mCustomLayout);
            if (mCustomLayout == null) {
                id = R.id.mCustomLayout;
                break missingId;
            }

            // Taken from the root instead of a lookup, so there is nothing to null-check. The cast
            // throws ClassCastException if the layout root has another type, which can happen only
            // after the thirteen lookups above have succeeded.
            FixedAspectRatioRelativeLayout rootLayout = (FixedAspectRatioRelativeLayout) rootView;

            RoundRelativeLayout roundLayout = rootView.findViewById(R.id.roundLayout);
            if (roundLayout == null) {
                id = R.id.roundLayout;
                break missingId;
            }

            TextView tvCorer = rootView.findViewById(R.id.tvCorer);
            if (tvCorer == null) {
                id = R.id.tvCorer;
                break missingId;
            }

            TextView tvHeat = rootView.findViewById(R.id.tvHeat);
            if (tvHeat == null) {
                id = R.id.tvHeat;
                break missingId;
            }

            DinNumTextView tvLiveNum = rootView.findViewById(R.id.tvLiveNum);
            if (tvLiveNum == null) {
                id = R.id.tvLiveNum;
                break missingId;
            }

            TextView tvNickName = rootView.findViewById(R.id.tvNickName);
            if (tvNickName == null) {
                id = R.id.tvNickName;
                break missingId;
            }

            TextView tvRoomTheme = rootView.findViewById(R.id.tvRoomTheme);
            if (tvRoomTheme == null) {
                id = R.id.tvRoomTheme;
                break missingId;
            }

            TextView tvStageName = rootView.findViewById(R.id.tvStageName);
            if (tvStageName == null) {
                id = R.id.tvStageName;
                break missingId;
            }

            // The root is cast again for the rootView parameter; it is the same object already
            // held in rootLayout.
            return new NormalCardScreenViewBinding((FixedAspectRatioRelativeLayout) rootView, bgHeat, cardTopic,
                    idPlayer, idRoomHeadTag, imgLeft, imgMiddle, imgRight, ivBg, ivLiveTag, layHeat, liveState,
                    llCorer, mCustomLayout, rootLayout, roundLayout, tvCorer, tvHeat, tvLiveNum, tvNickName,
                    tvRoomTheme, tvStageName);
        }
        // Converts the failing numeric id into its package:type/entry resource name, so the
        // message reads like "...id/tvHeat" instead of a raw number.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing here, rather than returning null, guarantees that every returned binding has
        // all of its @NonNull fields filled.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
