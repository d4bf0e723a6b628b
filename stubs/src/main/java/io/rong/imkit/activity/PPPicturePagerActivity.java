/* Stand-in for the app's customised IM UI kit (io.rong.imkit.activity): shows the image of the "message" extra full screen; a tap closes it. */
package io.rong.imkit.activity;

import android.app.Activity;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.widget.ImageView;

import io.rong.imlib.model.Message;
import io.rong.message.ImageMessage;

public class PPPicturePagerActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ImageView image = new ImageView(this);
        image.setBackgroundColor(Color.BLACK);
        image.setScaleType(ImageView.ScaleType.FIT_CENTER);
        image.setOnClickListener(v -> finish());
        setContentView(image);
        Message message = getIntent().getParcelableExtra("message");
        if (message != null && message.getContent() instanceof ImageMessage) {
            ImageMessage content = (ImageMessage) message.getContent();
            Uri uri = content.getLocalUri() != null ? content.getLocalUri() : content.getThumUri();
            if (uri != null && ("file".equals(uri.getScheme()) || "content".equals(uri.getScheme()))) image.setImageURI(uri);
        }
    }
}
