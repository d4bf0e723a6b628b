/*
 * Wraps one clickable view in the action bar and forwards its clicks to an optional
 * OnActionClickListener, passing the Action itself. Keeps its own enabled flag apart from the
 * view's, so hiding always disables the view and showing restores the stored flag.
 */
package com.welnotix.android.activity.base;

import android.content.Context;
import android.view.View;

/**
 * 顶部ActionBar单元
 */
public class Action<T extends View>
{
    /**
     * With no listener set, clicks on the view are ignored.
     */
    private OnActionClickListener clickListener;
    /**
     * Desired enabled state; while the view is hidden, the view's own enabled state is false
     * whatever this holds.
     */
    private boolean enabled = true;
    private Object tag;
    private T v;
    
    protected Action(T view)
    {
        this.v = view;
        v.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                if (clickListener != null)
                {
                    clickListener.onActionClick(Action.this);
                }
            }
        });
    }
    
    public Context getContext()
    {
        return v.getContext();
    }
    
    public void setEnabled(boolean enabled)
    {
        this.enabled = enabled;
        // While the view is not visible, only the stored flag changes; showView applies it later.
        if (this.isVisible())
        {
            this.v.setEnabled(enabled);
        }
    }
    
    /**
     * 隐藏
     * 
     * @see #hide()
     * @param invisible
     *            该控件是否是不可见的，但是要占用屏幕空间
     */
    public void hideView(boolean invisible)
    {
        v.setVisibility(invisible ? View.INVISIBLE : View.GONE);
        // Hiding disables the view regardless of the stored enabled flag.
        v.setEnabled(false);
    }
    
    public void hide()
    {
        hideView(false);
    }
    
    public void show()
    {
        showView(true);
    }
    
    /**
     * 显示/隐藏时，同时控制Action的enabled属性，防止在Action不可见，但依然能点击的情况
     * 
     * @param visible
     *            是否显示
     */
    public void showView(boolean visible)
    {
        v.setVisibility(visible ? View.VISIBLE : View.GONE);
        // For example, after setEnabled(false) a call to show() makes the view visible but still
        // disabled; showView(false) makes it GONE and disabled.
        v.setEnabled(visible & enabled);
    }
    
    public boolean isVisible()
    {
        return v.getVisibility() == View.VISIBLE;
    }
    
    public boolean isEnabled()
    {
        return this.enabled;
    }
    
    public void setClickListener(OnActionClickListener listener)
    {
        this.clickListener = listener;
    }
    
    public void setTag(Object obj)
    {
        this.tag = obj;
    }
    
    public Object getTag()
    {
        return this.tag;
    }
    
    public T getView()
    {
        return this.v;
    }
}
