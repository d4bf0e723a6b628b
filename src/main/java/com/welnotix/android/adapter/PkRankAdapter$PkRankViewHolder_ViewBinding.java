/*
 * Fills the @BindView fields of a PkRankViewHolder from its item view, and clears them again on
 * unbind. The constructor looks up each view by id and casts it to the field's type, failing with
 * the quoted field name if a required view is missing. unbind may be called only once.
 */
package com.welnotix.android.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welnotix.android.widget.common.RoundImageView;
import com.elvedor.android.R;

public class PkRankAdapter$PkRankViewHolder_ViewBinding implements Unbinder {
    private PkRankAdapter.PkRankViewHolder target;

    @UiThread
    public PkRankAdapter$PkRankViewHolder_ViewBinding(PkRankAdapter.PkRankViewHolder target, View view) {
        this.target = target;
        target.ivTopNum = Utils.findRequiredViewAsType(view, R.id.ivTopNum, "field 'ivTopNum'",
                ImageView.class);
        target.tvTopNum = Utils.findRequiredViewAsType(view, R.id.tvTopNum, "field 'tvTopNum'",
                TextView.class);
        target.tvScore = Utils.findRequiredViewAsType(view, R.id.tvScore, "field 'tvScore'", TextView.class);
        target.rivHead = Utils.findRequiredViewAsType(view, R.id.rivHead, "field 'rivHead'", RoundImageView.class);
        target.ivMvp = Utils.findRequiredViewAsType(view, R.id.ivMvp, "field 'ivMvp'", ImageView.class);
        target.tvNickname = Utils.findRequiredViewAsType(view, R.id.tvNickname, "field 'tvNickname'",
                TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // Clearing target first makes a second unbind throw instead of running twice; the holder's
        // view fields are then nulled so they stop holding views.
        PkRankAdapter.PkRankViewHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.ivTopNum = null;
        target.tvTopNum = null;
        target.tvScore = null;
        target.rivHead = null;
        target.ivMvp = null;
        target.tvNickname = null;
    }
}
