/*
 * An Action over an ImageView; its setters change the icon on that view, while clicks and
 * visibility come from Action.
 */
package com.welnotix.android.activity.base;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

/**
 * ActionBar中的图标Action
 */
public class ImageAction extends Action<ImageView>
{
    public ImageAction(ImageView img)
    {
        super(img);
    }
    
    public void setImageResource(int resid)
    {
        this.getView().setImageResource(resid);
    }
    
    public void setImageDrawable(Drawable d)
    {
        this.getView().setImageDrawable(d);
    }
}
