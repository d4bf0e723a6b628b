/*
 * Base activity that wraps each content layout in a LinearLayout whose header is the action bar,
 * so subclasses call setContentView as usual and get the bar above their content. super.onCreate
 * here must run before any setContentView, because the wrapping reads mActionBarController. The
 * back button calls onBackPressed with a 500 ms debounce and records the last two back-button
 * pages in crash-report user data. While the header is hidden, content views are set directly
 * without the wrapper.
 */
package com.welnotix.android.activity.base;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.welnotix.android.framework.base.BaseActivity;
import com.elvedor.android.R;
import com.tencent.bugly.crashreport.CrashReport;

/**
 * ActionBarActivity
 * 具备最基本的ActionBar视图，提供title以及左边的返回按钮
 */
public class ActionBarActivity extends BaseActivity
{
    protected ActionBarController mActionBarController;
    protected LinearLayout mRootView;
    //记录上一次响应back事件的时间
    private long mPrewClickBackTime = 0L;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // Inflated with no parent; it becomes the screen only when buildContentView returns it.
        mRootView = (LinearLayout) View.inflate(this, R.layout.activity_actionbar, null);
        mActionBarController = ActionBarController.attach(mRootView.findViewById(R.id.action_bar_controller));
        mActionBarController.setTitle(getTitle());
        mActionBarController.getBackView().setOnClickListener(new View.OnClickListener()
        {
            @Override
            public synchronized void onClick(View v)
            {
                //如果在防抖间隔时间内重复触发返回动作，直接过滤掉
                if (mPrewClickBackTime > 0 && System.currentTimeMillis() - mPrewClickBackTime < 500) {
                    return;
                }
                mPrewClickBackTime = System.currentTimeMillis();
                String currentPage = ActionBarActivity.this.toString();
                StringBuilder pageInfo = new StringBuilder();
                pageInfo.append(System.currentTimeMillis()).append(": ").append(currentPage);
                // Moves the previous M08 value to M07, then writes the current "time: activity"
                // entry to M08, keeping a two-entry history in the crash report.
                String oncePage = CrashReport.getUserData(getBaseContext(), "M08");
                if (oncePage != null) {
                    CrashReport.putUserData(getBaseContext(), "M07", oncePage);
                }
                CrashReport.putUserData(getBaseContext(), "M08", pageInfo.toString());
                onBackPressed();
            }
        });
    }

    @Override
    public void setContentView(int layoutResID)
    {
        // Inflating with a null parent ignores the layout_ attributes on the XML root;
        // buildContentView then adds the view with MATCH_PARENT for both sizes.
        super.setContentView(this.buildContentView(getLayoutInflater().inflate(
                layoutResID, null)));
    }

    @Override
    public void setContentView(View view)
    {
        super.setContentView(this.buildContentView(view));
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params)
    {
        // With the header visible, the wrapper is set first and the view is appended to mRootView
        // with the caller's params; buildContentView(null) adds no child of its own.
        if (mActionBarController.isSwitcherVisible())
        {
            super.setContentView(this.buildContentView(null));
            if (view != null)
            {
                mRootView.addView(view, params);
            }
        } else
        {
            super.setContentView(this.buildContentView(view), params);
        }
    }

    @Override
    public void setTitle(CharSequence title)
    {
        super.setTitle(title);
        mActionBarController.setTitle(title);
    }

    @Override
    public void setTitle(int titleId)
    {
        super.setTitle(titleId);
        mActionBarController.setTitleResource(titleId);
    }

    /**
     * Returns mRootView with the view appended below the header, or the bare view when the header
     * is hidden. Each call while the header is visible appends another child to mRootView rather
     * than replacing the previous one.
     */
    protected View buildContentView(View view)
    {
        if (mActionBarController.isSwitcherVisible())
        {
            if (view != null)
            {
                mRootView.addView(view, new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
            }
            return mRootView;
        } else
        {
            return view;
        }
    }

    /**
     * Only hides the header; content already wrapped stays inside mRootView.
     */
    public void hideActionBar()
    {
        mActionBarController.setSwitcherVisible(false);
    }

    public void showActionBar()
    {
        mActionBarController.setSwitcherVisible(true);
    }

    public ActionBarController getActionBarController()
    {
        return mActionBarController;
    }

    protected final View getRootView()
    {
        return mRootView;
    }

    public void setTitleBold()
    {
        mActionBarController.setTitleBold();
    }

    public void setTitleSize(int size)
    {
        mActionBarController.setTitleSize(size);
    }
}
