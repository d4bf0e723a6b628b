/*
 * Fills the view's bound fields from its layout by id and clears them again on unbind, in the form
 * ButterKnife's Unbinder expects. The one-argument constructor searches for views inside the
 * target itself. Every lookup is required, so a missing id or a view of the wrong type fails while
 * the binding is constructed.
 */
package com.welnotix.android.widget;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welnotix.android.widget.common.RoundImageView;
import com.opensource.svgaplayer.SVGAImageView;
import com.elvedor.android.R;

public class PKLGZView_ViewBinding implements Unbinder {
	private PKLGZView target;

	@UiThread
	public PKLGZView_ViewBinding(PKLGZView target) {
		this(target, target);
	}

	@UiThread
	public PKLGZView_ViewBinding(PKLGZView target, View source) {
		this.target = target;

		target.rivHead = Utils.findRequiredViewAsType(source, R.id.rivHead, "field 'rivHead'", RoundImageView.class);
		target.ivSvga = Utils.findRequiredViewAsType(source, R.id.ivSvga, "field 'ivSvga'", SVGAImageView.class);
		target.ivFightX = Utils.findRequiredViewAsType(source, R.id.ivFightX, "field 'ivFightX'", ImageView.class);
		target.tvbloodProgress = Utils.findRequiredViewAsType(source, R.id.tvbloodProgress, "field 'tvbloodProgress'", BloodProgressTextView.class);
		target.ivPKKillAll = Utils.findRequiredViewAsType(source, R.id.ivPKKillAll, "field 'ivPKKillAll'", ImageView.class);
        target.bloodAnimationView = Utils.findRequiredViewAsType(source, R.id.BloodAnimationView, "field 'bloodAnimationView'",BloodAnimationView.class);
		target.mAnimationHead = Utils.findRequiredViewAsType(source, R.id.AnimationHead, "field 'mAnimationHead'", RoundImageView.class);
	}

	@Override
	@CallSuper
	public void unbind() {
		PKLGZView target = this.target;
		// A second unbind throws, because the first one nulls target.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		// Only the fields are cleared; the views themselves stay in the layout.
		target.rivHead = null;
		target.ivSvga = null;
		target.ivFightX = null;
		target.tvbloodProgress = null;
		target.ivPKKillAll = null;
        target.bloodAnimationView = null;
		target.mAnimationHead = null;
	}
}
