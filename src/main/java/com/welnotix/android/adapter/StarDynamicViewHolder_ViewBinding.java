/*
 * Connects the holder's view fields to their layout views by id and clears them again. The
 * constructor looks up each of the nine ids in source and assigns the view to the matching field
 * on target. unbind sets every field to null once; a second call throws.
 */
package com.welnotix.android.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welnotix.android.widget.PreViewVideoPlayer;
import com.welnotix.android.widget.common.DinNumTextView;
import com.welnotix.android.widget.common.RoundImageView;
import com.welnotix.android.widget.common.aspectratio.FixedAspectRatioRelativeLayout;
import com.elvedor.android.R;

public class StarDynamicViewHolder_ViewBinding implements Unbinder {
    /**
     * Held only until unbind; null marks bindings that are already cleared.
     */
    private StarDynamicViewHolder target;

    @UiThread
    public StarDynamicViewHolder_ViewBinding(StarDynamicViewHolder target, View source) {
        this.target = target;

        // Each lookup throws if the id is absent or the view is not of the given class; the quoted
        // string names the field in that error.
        target.imgContent = Utils.findRequiredViewAsType(source, R.id.imgContent, "field 'imgContent'", ImageView.class);
        target.llLiveStatus = Utils.findRequiredViewAsType(source, R.id.llLiveStatus, "field 'llLiveStatus'", LinearLayout.class);
        target.tvPraiseCount = Utils.findRequiredViewAsType(source, R.id.tvPraiseCount, "field 'tvPraiseCount'", DinNumTextView.class);
        target.llPraise = Utils.findRequiredViewAsType(source, R.id.llPraise, "field 'llPraise'", LinearLayout.class);
        target.player = Utils.findRequiredViewAsType(source, R.id.player, "field 'player'", PreViewVideoPlayer.class);
        target.imgHeader = Utils.findRequiredViewAsType(source, R.id.imgHeader, "field 'imgHeader'", RoundImageView.class);
        target.tvStarName = Utils.findRequiredViewAsType(source, R.id.tvStarName, "field 'tvStarName'", TextView.class);
        target.tvUnit = Utils.findRequiredViewAsType(source, R.id.tvUnit, "field 'tvUnit'", TextView.class);
        target.fixedLayout = Utils.findRequiredViewAsType(source, R.id.fixedLayout, "field 'fixedLayout'", FixedAspectRatioRelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        StarDynamicViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields so that any later unbind call fails at the check above.
        this.target = null;

        target.imgContent = null;
        target.llLiveStatus = null;
        target.tvPraiseCount = null;
        target.llPraise = null;
        target.player = null;
        target.imgHeader = null;
        target.tvStarName = null;
        target.tvUnit = null;
        target.fixedLayout = null;
    }
}
