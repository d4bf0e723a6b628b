/*
 * A TextView that always draws with the icon font from TypefaceUtils.getIconFont(). Every
 * constructor chains to the three-argument one, and setTypeface swaps in that font whatever
 * typeface it is given.
 */
package com.welnotix.android.widget.common;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.TextView;

import com.welnotix.android.framework.utils.TypefaceUtils;

///////////////////////////////////////////////////////////////////////////
// 描    述：Icon字体
///////////////////////////////////////////////////////////////////////////
public class IFontTextView extends TextView {

    public IFontTextView(Context context) {
        this(context,null);
    }

    public IFontTextView(Context context, AttributeSet attrs) {
        this(context, attrs,0);
    }

    public IFontTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void setTypeface(Typeface tf) {
        // The argument is ignored. Any Typeface passed, including null, is replaced by the icon
        // font, so this view cannot be switched to another typeface through this method.
        super.setTypeface(TypefaceUtils.getIconFont());
    }
}
