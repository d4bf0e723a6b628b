/*
 * Holds typed, non-null references to the twenty-one required views of the
 * fragment_call_waiting_receive_normal layout. Its root is a FrameLayout, and the views include a
 * TextureView, an ExoPlayer PlayerView and a ProgressBar. The inflate overloads inflate the layout
 * detached, optionally attach it to a parent, and delegate to bind. bind resolves every view by id
 * in field order and builds the instance through the private constructor only if none is missing;
 * otherwise it throws with the first missing id's name. getRoot and getRootView share one int that
 * each XORs on every root read.
 */
package com.elvedor.android.databinding;

import android.view.LayoutInflater;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.exoplayer2.ui.PlayerView;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.makeramen.roundedimageview.RoundedImageView;
import com.elvedor.android.R;
import com.elvedor.android.view.SexAgeTextView;
import com.elvedor.android.view.SoundLevelAnimView;
import com.elvedor.android.widget.roundview.RoundTextView;

public final class FragmentCallWaitingReceiveNormalBinding implements ViewBinding {
    // XOR-toggled on each root access.
    private int receiveNormalRootKey;
    /**
     * The view given to bind, exposed as a FrameLayout by getRootView and as a plain View by
     * getRoot.
     */
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final SoundLevelAnimView animAnswerView;

    @NonNull
    public final RoundedImageView imageAvatar;

    @NonNull
    public final ImageView imageVipTag;

    @NonNull
    public final ImageView imgBgAvatar;

    @NonNull
    public final ImageView ivNobilityIcon;

    @NonNull
    public final ShapeLinearLayout llAnswerAction;

    @NonNull
    public final LinearLayout llCityAndLevel;

    @NonNull
    public final LinearLayout llNickName;

    @NonNull
    public final ShapeLinearLayout llRejectAction;

    @NonNull
    public final ProgressBar progressTime;

    @NonNull
    public final SexAgeTextView tevAge;

    @NonNull
    public final RoundTextView tevLeval;

    @NonNull
    public final TextView tevLocation;

    @NonNull
    public final TextView tevName;

    @NonNull
    public final TextView textCallCancelTime;

    @NonNull
    public final TextView textHint;

    @NonNull
    public final TextView textIncomeTip;

    @NonNull
    public final TextView textTip;

    @NonNull
    public final TextureView textureView;

    @NonNull
    public final View viewMaskBg;

    /**
     * ExoPlayer's PlayerView, stored as found; no player is attached to it here.
     */
    @NonNull
    public final PlayerView viewPlayer;

    @Override
    @NonNull
    public View getRoot() {

        // Goes through getRootView, so one getRoot call applies XOR 94 and then XOR 78. The net
        // change is 16 (1011110 ^ 1001110 = 0010000), and two getRoot calls cancel out.
        receiveNormalRootKey ^= 94;
        return getRootView();
    }

    /**
     * Only bind reaches this private constructor, and only after all twenty-one lookups returned a
     * view, so no field is ever null.
     */
    private FragmentCallWaitingReceiveNormalBinding(@NonNull FrameLayout rootView,
        @NonNull SoundLevelAnimView animAnswerView, @NonNull RoundedImageView imageAvatar,
        @NonNull ImageView imageVipTag, @NonNull ImageView imgBgAvatar, @NonNull ImageView ivNobilityIcon,
        @NonNull ShapeLinearLayout llAnswerAction, @NonNull LinearLayout llCityAndLevel,
        @NonNull LinearLayout llNickName, @NonNull ShapeLinearLayout llRejectAction, @NonNull ProgressBar progressTime,
        @NonNull SexAgeTextView tevAge, @NonNull RoundTextView tevLeval, @NonNull TextView tevLocation,
        @NonNull TextView tevName, @NonNull TextView textCallCancelTime, @NonNull TextView textHint,
        @NonNull TextView textIncomeTip, @NonNull TextView textTip, @NonNull TextureView textureView,
        @NonNull View viewMaskBg, @NonNull PlayerView viewPlayer) {
        this.rootView = rootView;
        this.animAnswerView = animAnswerView;
        this.imageAvatar = imageAvatar;
        this.imageVipTag = imageVipTag;
        this.imgBgAvatar = imgBgAvatar;
        this.ivNobilityIcon = ivNobilityIcon;
        this.llAnswerAction = llAnswerAction;
        this.llCityAndLevel = llCityAndLevel;
        this.llNickName = llNickName;
        this.llRejectAction = llRejectAction;
        this.progressTime = progressTime;
        this.tevAge = tevAge;
        this.tevLeval = tevLeval;
        this.tevLocation = tevLocation;
        this.tevName = tevName;
        this.textCallCancelTime = textCallCancelTime;
        this.textHint = textHint;
        this.textIncomeTip = textIncomeTip;
        this.textTip = textTip;
        this.textureView = textureView;
        this.viewMaskBg = viewMaskBg;
        this.viewPlayer = viewPlayer;
    }

    @NonNull
    public FrameLayout getRootView() {

        receiveNormalRootKey ^= 78;
        return rootView;
    }

    @NonNull
    public static FragmentCallWaitingReceiveNormalBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent, the root element's layout_ attributes are not applied as
        // LayoutParams.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentCallWaitingReceiveNormalBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is always false here, so the result is the layout root, and parent only
        // provides LayoutParams for it.
        View root = inflater.inflate(R.layout.fragment_call_waiting_receive_normal, parent, false);
        if (attachToParent) {
            // When attachToParent is true, parent must be non-null or addView throws
            // NullPointerException before binding starts.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentCallWaitingReceiveNormalBinding bind(@NonNull View rootView) {
        // Overwritten just before each lookup, so on failure it holds exactly the id that was not
        // found.
        int id;
        missingId: {
            id = R.id.animAnswerView;
            // findViewById checks rootView and its descendants. null breaks out of the labeled
            // block, and a view of the wrong class fails the implicit cast with ClassCastException
            // instead.
            SoundLevelAnimView animAnswerView = rootView.findViewById(id);
            if (animAnswerView == null) {
                break missingId;
            }

            id = R.id.imageAvatar;
            RoundedImageView imageAvatar = rootView.findViewById(id);
            if (imageAvatar == null) {
                break missingId;
            }

            // The id image_vip_tag and the tev_ ids below use underscores while their fields are
            // camelCase, so the layout must be searched by the id shown here.
            id = R.id.image_vip_tag;
            ImageView imageVipTag = rootView.findViewById(id);
            if (imageVipTag == null) {
                break missingId;
            }

            id = R.id.imgBgAvatar;
            ImageView imgBgAvatar = rootView.findViewById(id);
            if (imgBgAvatar == null) {
                break missingId;
            }

            id = R.id.ivNobilityIcon;
            ImageView ivNobilityIcon = rootView.findViewById(id);
            if (ivNobilityIcon == null) {
                break missingId;
            }

            id = R.id.llAnswerAction;
            // The view must be a ShapeLinearLayout; a plain LinearLayout under this id would pass
            // the null check but fail the cast.
            ShapeLinearLayout llAnswerAction = rootView.findViewById(id);
            if (llAnswerAction == null) {
                break missingId;
            }

            id = R.id.llCityAndLevel;
            LinearLayout llCityAndLevel = rootView.findViewById(id);
            if (llCityAndLevel == null) {
                break missingId;
            }

            id = R.id.llNickName;
            LinearLayout llNickName = rootView.findViewById(id);
            if (llNickName == null) {
                break missingId;
            }

            id = R.id.llRejectAction;
            ShapeLinearLayout llRejectAction = rootView.findViewById(id);
            if (llRejectAction == null) {
                break missingId;
            }

            id = R.id.progressTime;
            ProgressBar progressTime = rootView.findViewById(id);
            if (progressTime == null) {
                break missingId;
            }

            id = R.id.tev_age;
            SexAgeTextView tevAge = rootView.findViewById(id);
            if (tevAge == null) {
                break missingId;
            }

            id = R.id.tev_leval;
            RoundTextView tevLeval = rootView.findViewById(id);
            if (tevLeval == null) {
                break missingId;
            }

            id = R.id.tev_location;
            TextView tevLocation = rootView.findViewById(id);
            if (tevLocation == null) {
                break missingId;
            }

            id = R.id.tev_name;
            TextView tevName = rootView.findViewById(id);
            if (tevName == null) {
                break missingId;
            }

            id = R.id.textCallCancelTime;
            TextView textCallCancelTime = rootView.findViewById(id);
            if (textCallCancelTime == null) {
                break missingId;
            }

            id = R.id.textHint;
            TextView textHint = rootView.findViewById(id);
            if (textHint == null) {
                break missingId;
            }

            id = R.id.textIncomeTip;
            TextView textIncomeTip = rootView.findViewById(id);
            if (textIncomeTip == null) {
                break missingId;
            }

            id = R.id.textTip;
            TextView textTip = rootView.findViewById(id);
            if (textTip == null) {
                break missingId;
            }

            id = R.id.textureView;
            TextureView textureView = rootView.findViewById(id);
            if (textureView == null) {
                break missingId;
            }

            id = R.id.viewMaskBg;
            View viewMaskBg = rootView.findViewById(id);
            if (viewMaskBg == null) {
                break missingId;
            }

            // This is the last lookup. A failure here reports viewPlayer even though the twenty
            // earlier views were found, because only the first missing id is ever named.
            id = R.id.viewPlayer;
            PlayerView viewPlayer = rootView.findViewById(id);
            if (viewPlayer == null) {
                break missingId;
            }

            // The cast of rootView to FrameLayout comes after every lookup, so a root of another
            // type throws ClassCastException despite all children being present.
            return new FragmentCallWaitingReceiveNormalBinding((FrameLayout) rootView, animAnswerView, imageAvatar,
                imageVipTag, imgBgAvatar, ivNobilityIcon, llAnswerAction, llCityAndLevel, llNickName, llRejectAction,
                progressTime, tevAge, tevLeval, tevLocation, tevName, textCallCancelTime, textHint, textIncomeTip,
                textTip, textureView, viewMaskBg, viewPlayer);
        }
        // Resolves the saved id to its full name, such as package:id/viewPlayer. The result is
        // reported in a NullPointerException that also escapes both inflate overloads.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
