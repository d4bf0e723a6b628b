/*
 * Gives typed, non-null access to every required view of the fragment_call_waiting layout, whose
 * root is a ConstraintLayout. Both inflate overloads inflate the layout detached, optionally add
 * it to a parent, and pass the root to bind. bind looks up each view by id, binds the nested
 * view_suggest_pp subtree through ViewSuggestPpBinding, and only then calls the private
 * constructor. Because every lookup must succeed first, an instance never holds a null view, and a
 * missing id ends in an exception instead. The only mutable state is an int that getRoot and
 * getRootView flip with XOR each time the root is read.
 */
package com.elvedor.android.databinding;

import android.view.LayoutInflater;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.hjq.shape.view.ShapeImageView;
import com.hjq.shape.view.ShapeTextView;
import com.makeramen.roundedimageview.RoundedImageView;
import com.elvedor.android.R;
import com.elvedor.android.view.SexAgeTextView;
import com.elvedor.android.widget.roundview.RoundTextView;

public final class FragmentCallWaitingBinding implements ViewBinding {
    // XOR-toggled on each root access.
    private int callWaitingRootKey;
    /**
     * Holds the view passed to bind. getRootView returns it as a ConstraintLayout, while getRoot
     * returns the same object as a plain View.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ShapeImageView imageBottomCameraState;

    @NonNull
    public final ImageView imageContentBg;

    @NonNull
    public final ImageView imageMoreAction;

    @NonNull
    public final RoundedImageView imageTargetAvatar;

    @NonNull
    public final ImageView imageVipTag;

    @NonNull
    public final ImageView ivNobilityIcon;

    @NonNull
    public final LinearLayout llBottomCameraAction;

    @NonNull
    public final LinearLayout llCityAndLevel;

    @NonNull
    public final LinearLayout llNickName;

    @NonNull
    public final ShapeTextView stTips;

    @NonNull
    public final ShapeTextView stVieoHint;

    @NonNull
    public final SexAgeTextView tevAge;

    @NonNull
    public final RoundTextView tevLeval;

    @NonNull
    public final TextView tevLocation;

    @NonNull
    public final TextView tevName;

    @NonNull
    public final TextView textBottomCameraState;

    @NonNull
    public final TextView textFinishCall;

    @NonNull
    public final ShapeTextView textSecurityReminders;

    @NonNull
    public final TextureView textureView;

    @NonNull
    public final View viewMaskBg;

    @NonNull
    public final View viewStatus;

    /**
     * Stores the binding for the view_suggest_pp subtree rather than the raw view, so views inside
     * that subtree are reached through this nested object.
     */
    @NonNull
    public final ViewSuggestPpBinding viewSuggestPp;

    @Override
    @NonNull
    public View getRoot() {

        // getRoot goes through getRootView, so one call applies XOR 82 and then XOR 60. The net
        // change is 110 (1010010 ^ 0111100 = 1101110), and two getRoot calls restore the previous
        // value.
        callWaitingRootKey ^= 82;
        return getRootView();
    }

    /**
     * Private, so bind is the only way to build an instance. Its arguments arrive in the same
     * order as the lookups in bind.
     */
    private FragmentCallWaitingBinding(@NonNull ConstraintLayout rootView, @NonNull ShapeImageView imageBottomCameraState,
        @NonNull ImageView imageContentBg, @NonNull ImageView imageMoreAction,
        @NonNull RoundedImageView imageTargetAvatar, @NonNull ImageView imageVipTag, @NonNull ImageView ivNobilityIcon,
        @NonNull LinearLayout llBottomCameraAction, @NonNull LinearLayout llCityAndLevel,
        @NonNull LinearLayout llNickName, @NonNull ShapeTextView stTips, @NonNull ShapeTextView stVieoHint,
        @NonNull SexAgeTextView tevAge, @NonNull RoundTextView tevLeval, @NonNull TextView tevLocation,
        @NonNull TextView tevName, @NonNull TextView textBottomCameraState, @NonNull TextView textFinishCall,
        @NonNull ShapeTextView textSecurityReminders, @NonNull TextureView textureView, @NonNull View viewMaskBg,
        @NonNull View viewStatus, @NonNull ViewSuggestPpBinding viewSuggestPp) {
        this.rootView = rootView;
        this.imageBottomCameraState = imageBottomCameraState;
        this.imageContentBg = imageContentBg;
        this.imageMoreAction = imageMoreAction;
        this.imageTargetAvatar = imageTargetAvatar;
        this.imageVipTag = imageVipTag;
        this.ivNobilityIcon = ivNobilityIcon;
        this.llBottomCameraAction = llBottomCameraAction;
        this.llCityAndLevel = llCityAndLevel;
        this.llNickName = llNickName;
        this.stTips = stTips;
        this.stVieoHint = stVieoHint;
        this.tevAge = tevAge;
        this.tevLeval = tevLeval;
        this.tevLocation = tevLocation;
        this.tevName = tevName;
        this.textBottomCameraState = textBottomCameraState;
        this.textFinishCall = textFinishCall;
        this.textSecurityReminders = textSecurityReminders;
        this.textureView = textureView;
        this.viewMaskBg = viewMaskBg;
        this.viewStatus = viewStatus;
        this.viewSuggestPp = viewSuggestPp;
    }

    @NonNull
    public ConstraintLayout getRootView() {

        // A direct getRootView call changes the key only by 60. For example, one getRoot plus one
        // getRootView gives 110 ^ 60 = 82.
        callWaitingRootKey ^= 60;
        return rootView;
    }

    @NonNull
    public static FragmentCallWaitingBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflater cannot turn the root element's layout_ attributes into
        // LayoutParams.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentCallWaitingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
        boolean attachToParent) {
        // Always inflates with attachToParent false, so parent only supplies LayoutParams for the
        // root. This way the returned view is the layout root itself and not the parent. Attaching
        // is done by hand below.
        View root = inflater.inflate(R.layout.fragment_call_waiting, parent, false);
        if (attachToParent) {
            // Reached only when attachToParent is true; a null parent then throws
            // NullPointerException here, before any lookup runs.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentCallWaitingBinding bind(@NonNull View rootView) {
        // Keeps the id of the latest lookup, so the code after the labeled block knows which id to
        // report.
        int id;
        // Each break leaves this block at the first missing view, skipping the remaining lookups
        // and the constructor. Lookups run in field order: if both imageContentBg and viewStatus
        // were absent, only imageContentBg would be named.
        missingId: {
            id = R.id.imageBottomCameraState;
            // findViewById searches rootView and its descendants and returns null when no view has
            // the id. A view that has the id but is of another class fails the implicit cast with
            // ClassCastException instead of the missing-id error.
            ShapeImageView imageBottomCameraState = rootView.findViewById(id);
            if (imageBottomCameraState == null) {
                break missingId;
            }

            id = R.id.imageContentBg;
            ImageView imageContentBg = rootView.findViewById(id);
            if (imageContentBg == null) {
                break missingId;
            }

            id = R.id.imageMoreAction;
            ImageView imageMoreAction = rootView.findViewById(id);
            if (imageMoreAction == null) {
                break missingId;
            }

            id = R.id.imageTargetAvatar;
            RoundedImageView imageTargetAvatar = rootView.findViewById(id);
            if (imageTargetAvatar == null) {
                break missingId;
            }

            // The layout id is image_vip_tag while the field is imageVipTag. The underscored ids
            // here and in the tev_ lookups map to camelCase fields, so search the layout by the
            // id, not by the field name.
            id = R.id.image_vip_tag;
            ImageView imageVipTag = rootView.findViewById(id);
            if (imageVipTag == null) {
                break missingId;
            }

            id = R.id.ivNobilityIcon;
            ImageView ivNobilityIcon = rootView.findViewById(id);
            if (ivNobilityIcon == null) {
                break missingId;
            }

            id = R.id.llBottomCameraAction;
            LinearLayout llBottomCameraAction = rootView.findViewById(id);
            if (llBottomCameraAction == null) {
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

            id = R.id.stTips;
            ShapeTextView stTips = rootView.findViewById(id);
            if (stTips == null) {
                break missingId;
            }

            id = R.id.stVieoHint;
            ShapeTextView stVieoHint = rootView.findViewById(id);
            if (stVieoHint == null) {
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

            id = R.id.textBottomCameraState;
            TextView textBottomCameraState = rootView.findViewById(id);
            if (textBottomCameraState == null) {
                break missingId;
            }

            id = R.id.textFinishCall;
            TextView textFinishCall = rootView.findViewById(id);
            if (textFinishCall == null) {
                break missingId;
            }

            id = R.id.textSecurityReminders;
            ShapeTextView textSecurityReminders = rootView.findViewById(id);
            if (textSecurityReminders == null) {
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

            id = R.id.viewStatus;
            View viewStatus = rootView.findViewById(id);
            if (viewStatus == null) {
                break missingId;
            }

            id = R.id.view_suggest_pp;
            // Fetched as a plain View, then handed to ViewSuggestPpBinding.bind. Any exception
            // that call throws leaves this method directly rather than through the missingId path.
            View viewSuggestPp = rootView.findViewById(id);
            if (viewSuggestPp == null) {
                break missingId;
            }
            ViewSuggestPpBinding binding_viewSuggestPp = ViewSuggestPpBinding.bind(viewSuggestPp);

            // The cast to ConstraintLayout runs only after all lookups succeed. A root of another
            // type therefore throws ClassCastException even when every child was found.
            return new FragmentCallWaitingBinding((ConstraintLayout) rootView, imageBottomCameraState, imageContentBg,
                imageMoreAction, imageTargetAvatar, imageVipTag, ivNobilityIcon, llBottomCameraAction, llCityAndLevel,
                llNickName, stTips, stVieoHint, tevAge, tevLeval, tevLocation, tevName, textBottomCameraState,
                textFinishCall, textSecurityReminders, textureView, viewMaskBg, viewStatus, binding_viewSuggestPp);
        }
        // Turns the saved id into its full resource name, of the form package:id/imageContentBg.
        // The NullPointerException below propagates out of bind and both inflate overloads.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
