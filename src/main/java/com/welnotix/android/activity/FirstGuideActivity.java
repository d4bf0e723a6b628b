/*
 * Shows one full-screen guide image in a ViewPager and leaves it after three seconds or on a tap,
 * whichever comes first. Both paths go through goNext, which opens the main screen for a logged-in
 * user or the login entry screen otherwise, then finishes. The mFinished flag and the message
 * removal in finish stop a delayed message that arrives late from launching a second screen.
 */
package com.welnotix.android.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import com.welnotix.android.adapter.ViewPagerAdapter;
import com.welnotix.android.framework.base.BaseActivity;
import com.welnotix.android.framework.utils.UserUtils;
import com.elvedor.android.R;

import java.util.ArrayList;
import java.util.List;

public class FirstGuideActivity extends BaseActivity {

    private static final int MSG_GO_NEXT = 1;

    /**
     * Only handles MSG_GO_NEXT, and only while the activity has not been finished, so a tap
     * followed by the timer cannot run goNext twice.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (MSG_GO_NEXT == msg.what && !mFinished) {
                goNext();
            }
        }
    };
    /**
     * Set false in onCreate and true in finish; the handler checks it before acting.
     */
    private boolean mFinished;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_first_guide);
        ViewPager viewPager = findViewById(R.id.id_first_guide_pager);
        List<ImageView> imgList = new ArrayList<>();
        mFinished = false;
        ImageView imageView = new ImageView(this);
        imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        imageView.setImageResource(R.drawable.img_first_guide);
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                goNext();
            }
        });
        imgList.add(imageView);
        viewPager.setAdapter(new ViewPagerAdapter<ImageView>(imgList));
        // Starts the three-second auto-advance; a tap on the image reaches goNext sooner and
        // cancels this message there.
        mHandler.sendEmptyMessageDelayed(MSG_GO_NEXT, 3000);
    }


    @Override
    public void finish() {
        // Setting the flag before clearing the queue also covers a message already taken off the
        // queue but not yet handled.
        mFinished = true;
        mHandler.removeMessages(MSG_GO_NEXT);
        mHandler.removeCallbacksAndMessages(null);
        super.finish();
    }

    private void goNext() {
        // Cancels the pending timer so a tap-triggered exit is not repeated when the three seconds
        // pass.
        mHandler.removeMessages(MSG_GO_NEXT);
        if (UserUtils.isLoggedIn()) {
            startActivity(new Intent(FirstGuideActivity.this, MainActivity.class));
            FirstGuideActivity.this.overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
        } else {
            startActivity(new Intent(FirstGuideActivity.this, EntryLoginActivity.class));
            FirstGuideActivity.this.overridePendingTransition(R.anim.login_entry_activity_fade_in, R.anim.login_entry_activity_fade_out);
        }
        this.finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        System.gc();
    }
}
