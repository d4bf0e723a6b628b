/*
 * A TextureView whose content is clipped to a rounded outline on Lollipop and later, with a corner
 * radius from DisplayUtils.autoSizeInt(8). Every constructor chain reaches the three-argument
 * constructor, which sets up the outline.
 */
package com.welnotix.android.widget;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.TextureView;

import com.welnotix.android.framework.utils.DisplayUtils;
import com.welnotix.android.widget.common.RoundView.TextureVideoViewOutlineProvider;

public class PreViewVideoPlayer extends TextureView {

    public static final String TAG = "PreViewVideoPlayer";


    public PreViewVideoPlayer(Context context) {
        this(context,null);
        setupOutline(context,null);
    }

    public PreViewVideoPlayer(Context context, AttributeSet attrs) {
        this(context, attrs,0);
        setupOutline(context,attrs);
    }

    public PreViewVideoPlayer(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setupOutline(context,attrs);
    }

    private void setupOutline(Context context,AttributeSet attrs){
        // Outline clipping needs API 21, so on older devices the view stays rectangular.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {

                int radius = DisplayUtils.autoSizeInt(8);
                setOutlineProvider(new TextureVideoViewOutlineProvider(radius));
                setClipToOutline(true);

        }
    }

}
