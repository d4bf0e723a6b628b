/*
 * Shows star dynamic pages in a vertical pager that opens at a position passed through the intent,
 * and sends analytics events for page swipes and for finished shares. The pages come from
 * StarDynamicFragmentAdtapter. The star id for each report is read from the shared
 * StarDynamicDataHelper singleton: its list for swipes and its current dynamic info for shares.
 * The activity listens for WeChat and QQ share-finish notifications from onCreate until onDestroy,
 * where it also unbinds its views.
 */
package com.welnotix.android.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.welnotix.android.adapter.StarDynamicFragmentAdtapter;
import com.welnotix.android.cloudapi.result.StarDynamicInfoResult;
import com.welnotix.android.cloudapi.result.StarDynamicResult;
import com.welnotix.android.framework.base.BaseActivity;
import com.welnotix.android.framework.control.observer.DataChangeNotification;
import com.welnotix.android.framework.control.observer.IssueKey;
import com.welnotix.android.framework.control.observer.OnDataChangeObserver;
import com.welnotix.android.framework.support.sensors.SensorsReportHelper;
import com.welnotix.android.framework.utils.hook.InputMethodManagerLeakUtil;
import com.welnotix.android.utils.BaseOnPageChangeListener;
import com.welnotix.android.utils.StarDynamicDataHelper;
import com.welnotix.android.widget.viewpager.VerticalViewPager;
import com.elvedor.android.R;

public class StarDynamicActivity extends BaseActivity implements OnDataChangeObserver {

    private static final float CRITICAL_VALUE = 20;
    /**
     * Intent extra key for the starting page index; open() writes it and onCreate reads it back
     * with 0 as the default.
     */
    public static final String STAR_DYNAMIC_POSITION = "mPosition";
    private StarDynamicFragmentAdtapter mAdapter;
    @BindView(R.id.verticalViewPager)
    VerticalViewPager verticalViewPager;
    private Unbinder bind;
    private int mPosition;

    /**
     * Starts this activity from any context at the given page; the position is not range-checked
     * here and goes straight to the pager.
     */
    public static final void open(Context context, int position) {
        Intent intent = new Intent(context, StarDynamicActivity.class);
        intent.putExtra(STAR_DYNAMIC_POSITION, position);
        context.startActivity(intent);

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_star_dynamic);
        bind = ButterKnife.bind(this);
        mPosition = getIntent().getIntExtra(STAR_DYNAMIC_POSITION, 0);
        mAdapter = new StarDynamicFragmentAdtapter(getSupportFragmentManager());
        verticalViewPager.setAdapter(mAdapter);
        // Jumps to the requested page without a scroll animation; the page listener is added
        // afterwards, so this first jump sends no swipe report.
        verticalViewPager.setCurrentItem(mPosition, false);
        // Both share channels are delivered to onDataChanged; onDestroy undoes the registration.
        DataChangeNotification.getInstance().registerObserver(IssueKey.ISSUE_WECHAT_SHARE_FINISH, this);
        DataChangeNotification.getInstance().registerObserver(IssueKey.ISSUE_QQ_SHARE_FINISH, this);
        verticalViewPager.addOnPageChangeListener(new BaseOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                try {
                    // Reads the star id from the helper's list at the selected position; an
                    // out-of-range index or a null list throws, the catch only prints it, and no
                    // report is sent.
                    StarDynamicResult.DynamicData dynamicData = StarDynamicDataHelper.getInstance().getDynamicList().get(position);
                    new SensorsReportHelper()
                            .withMemeId()
                            .put("owner_id", dynamicData.getStarId())
                            .put("slide_type", "slide_up_down")
                            .track2("meme_circle_slideing_operation")
                    ;
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (bind != null) {
            bind.unbind();
        }
        DataChangeNotification.getInstance().unregisterObserver(this);
        InputMethodManagerLeakUtil.fixInputMethodLeak(this);
    }

    @Override
    public void onDataChanged(IssueKey key, Object data) {
        if (key == IssueKey.ISSUE_WECHAT_SHARE_FINISH || key == IssueKey.ISSUE_QQ_SHARE_FINISH) {
            // A share can only be attributed while the helper holds current dynamic info; without
            // it nothing is reported.
            StarDynamicInfoResult.DynamicData dynamicData = StarDynamicDataHelper.getInstance().getDynamicInfo();
            if (dynamicData == null) {
                return;

            }
            try {
                // The payload is read as an error code: null becomes -1 and only 0 counts as
                // success, so a payload of 3 is reported with is_share_success false. A
                // non-Integer payload fails the cast and ends in the catch.
                int errorCode = data==null? -1 :(int)data;
                new SensorsReportHelper()
                        .withMemeId()
                        .put("shared_user_id", dynamicData.getStarId())
                        .put("is_share_success", errorCode == 0)
                        .putDate("timestamp")
                        .track2("meme_circle_share");
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }
}
