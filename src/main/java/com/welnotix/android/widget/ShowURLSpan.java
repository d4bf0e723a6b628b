/*
 * A link span that, on click, opens the room screen when the URL has the room-link prefix followed
 * by a numeric id, and otherwise opens BannerActivity with the URL and a title. Nothing happens
 * when the URL is empty or the span has no context.
 */
package com.welnotix.android.widget;

import android.content.Context;
import android.content.Intent;
import android.text.style.URLSpan;
import android.view.View;

import com.elvedor.android.R;
import com.welnotix.android.activity.BannerActivity;
import com.welnotix.android.activity.mobile.room.BroadCastRoomActivity;
import com.welnotix.android.sdk.lib.util.StringUtils;

/**
 * @ClassName: ShowURLSpan
 * @Description: 链接点击
 */
public class ShowURLSpan extends URLSpan {

    private Context context;
    private String title;

    public ShowURLSpan(Context context, String url, String title) {
        super(url);
        this.context = context;
        this.title = title;
    }

    @Override
    public void onClick(View widget) {
        String url = getURL();
        if (!StringUtils.isEmpty(url) && this.context != null) {
            if (url.startsWith("http://room.example/")) {
                try {
                    // Everything after the prefix must parse as a long: a tail of 12345 gives room
                    // id 12345, while a non-numeric tail falls through to the banner page.
                    long roomId = Long.parseLong(url.substring("http://room.example/".length(), url.length()));
                    Intent intent = new Intent(context, BroadCastRoomActivity.class);
                    // Activities above an existing room activity in the task are cleared.
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    intent.putExtra("room_id", roomId);
                    context.startActivity(intent);
                    // Returning here keeps the banner page from opening as well.
                    return;
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
            }
            Intent intent = new Intent(context, BannerActivity.class);
            intent.putExtra("click_url", getURL());

            // When no title was given, the app name is used instead.
            String displayTitle = StringUtils.isEmpty(title) ? context.getString(R.string.app_name) : title;

            intent.putExtra("title", displayTitle);
            context.startActivity(intent);
        }
    }
}
