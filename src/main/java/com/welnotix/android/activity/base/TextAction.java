/*
 * An Action over a TextView; its setters pass text, from a string resource or a character
 * sequence, and a color state list on to that view.
 */
package com.welnotix.android.activity.base;

import android.content.res.ColorStateList;
import android.widget.TextView;

/**
 * ActionBar中的文字Action
 */
public class TextAction extends Action<TextView>
{
    
    public TextAction(TextView tv)
    {
        super(tv);
    }

    public void setText(int resid)
    {
        this.getView().setText(resid);
    }
    
    public void setText(CharSequence text)
    {
        this.getView().setText(text);
    }
    
    public void setTextColor(ColorStateList color)
    {
        this.getView().setTextColor(color);
    }
}
