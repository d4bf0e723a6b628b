/*
 * Fills the tab bar and view pager fields of a HistorySupportRankActivity from views under a
 * source view, and clears them again in unbind. The one-argument constructor searches the
 * activity's decor view.
 */
package com.welnotix.android.activity.mobile.show;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welnotix.android.widget.common.CompatibleViewPager;
import com.welnotix.android.widget.common.ScrollableTabGroup;
import com.elvedor.android.R;

public class HistorySupportRankActivity_ViewBinding implements Unbinder {
    private HistorySupportRankActivity target;

    @UiThread
    public HistorySupportRankActivity_ViewBinding(HistorySupportRankActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public HistorySupportRankActivity_ViewBinding(HistorySupportRankActivity target, View source) {
        this.target = target;

        // Throws, naming the field, if either id is missing or its view has another type.
        target.mFavNavigation = Utils.findRequiredViewAsType(source, R.id.action_bar_fav_navigation, "field 'mFavNavigation'", ScrollableTabGroup.class);
        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.content_viewpager, "field 'mViewPager'", CompatibleViewPager.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        HistorySupportRankActivity target = this.target;
        // unbind works only once; a repeat call throws because target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mFavNavigation = null;
        target.mViewPager = null;
    }
}
