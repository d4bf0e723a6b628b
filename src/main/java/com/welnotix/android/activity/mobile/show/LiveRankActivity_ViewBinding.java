/*
 * Fills the tab bar and view pager fields of a LiveRankActivity from views under a source view,
 * and clears them in unbind. The one-argument constructor searches the activity's decor view.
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

public class LiveRankActivity_ViewBinding implements Unbinder {
    private LiveRankActivity target;

    @UiThread
    public LiveRankActivity_ViewBinding(LiveRankActivity target) {
        // The layout must be set before this runs, or neither id can be found.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public LiveRankActivity_ViewBinding(LiveRankActivity target, View source) {
        this.target = target;

        // A missing id or a view of another class throws with the quoted field name.
        target.mFavNavigation = Utils.findRequiredViewAsType(source, R.id.action_bar_fav_navigation, "field 'mFavNavigation'", ScrollableTabGroup.class);
        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.content_viewpager, "field 'mViewPager'", CompatibleViewPager.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        LiveRankActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Once target is null, a second unbind throws.
        this.target = null;

        target.mFavNavigation = null;
        target.mViewPager = null;
    }
}
