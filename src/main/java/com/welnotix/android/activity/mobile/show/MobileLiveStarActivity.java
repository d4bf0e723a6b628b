package com.welnotix.android.activity.mobile.show;

import android.os.Bundle;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

import com.welnotix.android.fragment.live.MobileLiveStarFragment;
import com.welnotix.android.framework.base.BaseActivity;
import com.elvedor.android.R;

/**
 * 手机开播: the star's own broadcast screen, hosting MobileLiveStarFragment full screen.
 */
public class MobileLiveStarActivity extends BaseActivity {
    private static final String FRAGMENT_TAG = "MobileLiveStarFragment";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FrameLayout container = new FrameLayout(this);
        container.setId(R.id.mobileLiveStarContainer);
        setContentView(container);
        Fragment fragment = getSupportFragmentManager().findFragmentByTag(FRAGMENT_TAG);
        if (fragment == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.mobileLiveStarContainer, new MobileLiveStarFragment(), FRAGMENT_TAG)
                    .commit();
        }
    }
}
