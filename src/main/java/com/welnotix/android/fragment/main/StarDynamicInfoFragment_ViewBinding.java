/*
 * Finds each view in the inflated layout by id and type and assigns it to the matching field of
 * StarDynamicInfoFragment, whose ButterKnife.bind call picks up this class by name. unbind clears
 * the same fields, and the fragment's null checks on views depend on that.
 */
package com.welnotix.android.fragment.main;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;
import com.welnotix.android.widget.common.RoundImageView;
import com.welnotix.android.widget.common.RoundView.RoundRelativeLayout;
import com.welnotix.android.widget.like.LikeButton;
import com.elvedor.android.R;

public class StarDynamicInfoFragment_ViewBinding implements Unbinder {
    /**
     * Holds the bound fragment; it is null after unbind, and that marks the binding as cleared.
     */
    private StarDynamicInfoFragment fragment;

    @UiThread
    public StarDynamicInfoFragment_ViewBinding(StarDynamicInfoFragment fragment, View source) {
        this.fragment = fragment;
        fragment.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
        fragment.imgHeader = Utils.findRequiredViewAsType(source, R.id.imgHeader, "field 'imgHeader'", RoundImageView.class);
        fragment.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
        fragment.tvCount = Utils.findRequiredViewAsType(source, R.id.tvCount, "field 'tvCount'", TextView.class);
        fragment.llHeader = Utils.findRequiredViewAsType(source, R.id.llHeader, "field 'llHeader'", LinearLayout.class);
        fragment.llGuide = Utils.findRequiredViewAsType(source, R.id.llGuide, "field 'llGuide'", LinearLayout.class);
        fragment.imgClose = Utils.findRequiredViewAsType(source, R.id.imgClose, "field 'imgClose'", ImageView.class);
        fragment.llTitle = Utils.findRequiredViewAsType(source, R.id.llTitle, "field 'llTitle'", RelativeLayout.class);
        fragment.imgPraise = Utils.findRequiredViewAsType(source, R.id.A137b001, "field 'imgPraise'", LikeButton.class);
        fragment.tvPraiseCount = Utils.findRequiredViewAsType(source, R.id.tvPraiseCount, "field 'tvPraiseCount'", TextView.class);
        fragment.imgShare = Utils.findRequiredViewAsType(source, R.id.A137b002, "field 'imgShare'", ImageView.class);
        fragment.tvShareCount = Utils.findRequiredViewAsType(source, R.id.tvShareCount, "field 'tvShareCount'", TextView.class);
        fragment.imgPlaying = Utils.findRequiredViewAsType(source, R.id.imgPlaying, "field 'imgPlaying'", LottieAnimationView.class);
        fragment.llGoLive = Utils.findRequiredViewAsType(source, R.id.llGoLive, "field 'llGoLive'", LinearLayout.class);
        fragment.tvAttention = Utils.findRequiredViewAsType(source, R.id.A137b003, "field 'tvAttention'", TextView.class);
        fragment.tvLiveCount = Utils.findRequiredViewAsType(source, R.id.tvLiveCount, "field 'tvLiveCount'", TextView.class);
        fragment.imgGo = Utils.findRequiredViewAsType(source, R.id.imgGo, "field 'imgGo'", ImageView.class);
        fragment.rlLive = Utils.findRequiredViewAsType(source, R.id.A137b004, "field 'rlLive'", RoundRelativeLayout.class);
        fragment.rlEnterRoom = Utils.findRequiredViewAsType(source, R.id.rlEnterRoom, "field 'rlEnterRoom'", RelativeLayout.class);
        fragment.llBottom = Utils.findRequiredViewAsType(source, R.id.llBottom, "field 'llBottom'", RelativeLayout.class);

    }

    @CallSuper
    @Override
    public void unbind() {
        StarDynamicInfoFragment fragment = this.fragment;
        // A second call throws, because the first call already cleared the reference.
        if (fragment == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            // Clears its own reference first, which makes any later unbind fail at the check
            // above.
            this.fragment = null;
            fragment.viewPager = null;
            fragment.imgHeader = null;
            fragment.tvName = null;
            fragment.tvCount = null;
            fragment.llHeader = null;
            fragment.llGuide = null;
            fragment.imgClose = null;
            fragment.llTitle = null;
            fragment.imgPraise = null;
            fragment.tvPraiseCount = null;
            fragment.imgShare = null;
            fragment.tvShareCount = null;
            fragment.imgPlaying = null;
            fragment.llGoLive = null;
            fragment.tvAttention = null;
            fragment.tvLiveCount = null;
            fragment.imgGo = null;
            fragment.rlLive = null;
            fragment.rlEnterRoom = null;
            fragment.llBottom = null;
        }
    }
}
