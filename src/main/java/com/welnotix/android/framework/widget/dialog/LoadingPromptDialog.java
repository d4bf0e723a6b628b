/*
 * A loading dialog that plays an SVGA animation from the app assets, with an optional line of
 * status text. The constructor finds the animation view, makes the platform title divider
 * transparent if one exists, and starts decoding the animation. The decode reports back through a
 * callback, which starts playback on whatever view reference is current at that moment. onStop
 * drops that reference and onStart restores it and decodes again, so a show after a stop replays
 * the animation.
 */
package com.welnotix.android.framework.widget.dialog;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import com.welnotix.android.framework.R;
import com.welnotix.android.sdk.lib.util.StringUtils;
import com.opensource.svgaplayer.SVGADrawable;
import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;

import org.jetbrains.annotations.NotNull;

/**
 * 自定义的带提示信息的加载判断框
 * 
 */
public class LoadingPromptDialog extends BaseDialog {
    private SVGAImageView svgaImage;
    public LoadingPromptDialog(Context context) {
        super(context, R.layout.loading_dialog_view);
        svgaImage = (SVGAImageView) findViewById(R.id.svgaView);
        try {
            // The platform divider is looked up by resource name at run time; any failure is
            // printed and ignored, leaving the dialog usable.
            int id = context.getResources().getIdentifier("android:id/titleDivider", null, null);
            // 获取头部分割线
            View divider = findViewById(id);
            if (divider != null)
            {
                int color = Color.TRANSPARENT;
                // 分割线设置为透明
                divider.setBackgroundColor(color);
            }
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        playLoadingAnimation();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // On the first start after construction the reference is still set and decoding has
        // already begun, so nothing happens here.
        if (svgaImage == null) {
            svgaImage = (SVGAImageView) findViewById(R.id.svgaView);
            playLoadingAnimation();
        }
    }

    private void playLoadingAnimation() {
        SVGAParser.Companion.shareParser().decodeFromAssets("svga/loding.svga",new SVGAParser.ParseCompletion() {
            @Override
            public void onComplete(@NotNull SVGAVideoEntity svgaVideoEntity) {
                // The reference can be null if the dialog stopped before decoding finished;
                // playback is then skipped.
                if (svgaImage != null) {
                    svgaImage.setImageDrawable(new SVGADrawable(svgaVideoEntity));
                    svgaImage.setLoops(0);
                    svgaImage.startAnimation();
                }
            }

            @Override
            public void onError() {

            }
        });
    }

    @Override
    protected void onStop() {
        super.onStop();
        // The view reference is dropped here; onStart looks it up again and replays the
        // animation when this dialog is shown again.
        if (svgaImage != null) {
            svgaImage.stopAnimation(true);
            svgaImage.clearAnimation();
            svgaImage =null;
        }
    }

    /**
     * 更新加载状态提示文字
     * 
     * @param text
     */
    public void setContentText(String text) {
        // Null or empty text is ignored, so the previous status text stays.
        if (!StringUtils.isEmpty(text))
        {
            // Without a window there is no view tree to search, so the update is skipped.
            if (getWindow() == null)
                return;

            TextView textView = (TextView) findViewById(R.id.id_content_text);
            if (textView != null)
            {
                textView.setText(text);
            }
        }
    }

}
